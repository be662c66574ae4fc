package serpro.ppgd.irpf;

import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Quadro auxiliar de transporte detalhado (fonte pagadora, beneficiário e valor), usado por várias
 * linhas de Rendimentos Isentos e de Tributação Exclusiva.
 */
public class ColecaoItemQuadroTransporteDetalhado extends ColecaoItemQuadroAuxiliar<ItemQuadroTransporteDetalhado> {

	/**
	 * Stays false in the declaration-only and parent constructors.
	 */
	private boolean verificarCPF;
	// Ficha dona dos itens quando não é Rendimentos Isentos
	private transient ObjetoNegocio parent;

	public ColecaoItemQuadroTransporteDetalhado(DeclaracaoIRPF declaracao) {
		super(declaracao);
	}

	/** @param verificarCPF os itens conferem a idade do beneficiário pelo CPF */
	public ColecaoItemQuadroTransporteDetalhado(DeclaracaoIRPF declaracao, boolean verificarCPF) {
		super(declaracao);
		this.verificarCPF = verificarCPF;
	}

	/**
	 * With a parent, new items belong to that ficha instead of Rendimentos Isentos.
	 */
	public ColecaoItemQuadroTransporteDetalhado(DeclaracaoIRPF declaracao, ObjetoNegocio parent) {
		super(declaracao);
		this.parent = parent;
	}

	@Override
	public ItemQuadroTransporteDetalhado instanciaNovoObjeto() {
		// A parent takes priority. Each constructor sets at most one of parent and verificarCPF,
		// so the two never clash.
		if (parent != null) {
			return new ItemQuadroTransporteDetalhado(declaracao, parent);
		}
		return new ItemQuadroTransporteDetalhado(declaracao, verificarCPF);
	}
}
