package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import serpro.ppgd.irpf.gui.ganhosdecapital.TabelaEditavel;

/**
 * Tabela das partes do custo de aquisição de um imóvel.
 */
public class TabelaCustoAquisicao extends TabelaEditavel {

	private static final long serialVersionUID = 1L;

	public TabelaCustoAquisicao() {
		// Each table builds its own new ModeloTabelaCustoAquisicao, so no model is shared.
		super(new ModeloTabelaCustoAquisicao());
	}
}
