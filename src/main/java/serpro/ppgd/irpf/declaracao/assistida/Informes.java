/*
 * Gathers the informes that a pre-filled declaration brings: health-plan payments, supplementary
 * pension payments, accumulated income, and exempt and exclusively taxed income. Each getter
 * returns the collection created with the instance. Exempt and exclusively taxed income share one
 * collection type.
 */
package serpro.ppgd.irpf.declaracao.assistida;

import serpro.ppgd.irpf.declaracao.assistida.informeplanosaude.ColecaoItemPagamentoPlanoSaude;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ColecaoItemPagamento;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ColecaoItemRendAcm;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ColecaoItemRendIsentoOuTributacaoExclusiva;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Os informes que a declaração pré-preenchida traz (planos de saúde e informes de rendimentos),
 * mostrados na ficha dos informes.
 */
public class Informes extends ObjetoNegocio {

	/**
	 * Health-plan items are ItemPagamentoPlanoSaude, a subclass of ItemPagamento, but they are
	 * kept in their own collection apart from previdenciaComplementar.
	 */
	private ColecaoItemPagamentoPlanoSaude pagamentosPlanoSaude = new ColecaoItemPagamentoPlanoSaude();
	private ColecaoItemPagamento previdenciaComplementar = new ColecaoItemPagamento();
	private ColecaoItemRendAcm rendAcm = new ColecaoItemRendAcm();
	/**
	 * This and the next field are distinct instances of one type. The item picks its description
	 * table from the ISENTO or TRIBUTACAO_EXCLUSIVA position passed to getDescricaoPorCodigo, not
	 * from the collection that holds it.
	 */
	private ColecaoItemRendIsentoOuTributacaoExclusiva rendIsentos = new ColecaoItemRendIsentoOuTributacaoExclusiva();
	private ColecaoItemRendIsentoOuTributacaoExclusiva rendTributacaoExclusiva = new ColecaoItemRendIsentoOuTributacaoExclusiva();

	public ColecaoItemPagamentoPlanoSaude getPagamentosPlanoSaude() {
		return pagamentosPlanoSaude;
	}

	public ColecaoItemPagamento getPrevidenciaComplementar() {
		return previdenciaComplementar;
	}

	public ColecaoItemRendAcm getRendAcm() {
		return rendAcm;
	}

	public ColecaoItemRendIsentoOuTributacaoExclusiva getRendIsentos() {
		return rendIsentos;
	}

	public ColecaoItemRendIsentoOuTributacaoExclusiva getRendTributacaoExclusiva() {
		return rendTributacaoExclusiva;
	}
}
