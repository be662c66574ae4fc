package serpro.ppgd.irpf.resumo;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Resumo da declaração: o cálculo do imposto no modelo escolhido e as outras informações.
 */
public class Resumo extends ObjetoNegocio {

	private CalculoImposto calculoImposto = new CalculoImposto();
	private OutrasInformacoes outrasInformacoes = new OutrasInformacoes();

	/**
	 * Refaz o cálculo dos dois modelos, a comparação entre eles e o resultado do modelo
	 * escolhido na declaração.
	 */
	public void calcular(DeclaracaoIRPF declaracao) {
		declaracao.getModeloCompleta().calcular(declaracao);
		declaracao.getModeloSimplificada().calcular(declaracao);
		declaracao.getComparativo().atualizar(declaracao.getModeloCompleta(), declaracao.getModeloSimplificada());
		calculoImposto.atualizar(declaracao.getModelo());
	}

	public CalculoImposto getCalculoImposto() {
		return calculoImposto;
	}

	public OutrasInformacoes getOutrasInformacoes() {
		return outrasInformacoes;
	}
}
