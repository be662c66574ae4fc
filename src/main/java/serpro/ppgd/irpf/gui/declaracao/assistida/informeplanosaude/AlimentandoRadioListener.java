package serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude;

import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPagamento;

/**
 * Opção Alimentando escolhida: o pagamento passa a ser de um alimentando.
 */
final class AlimentandoRadioListener extends DependenteRadioListener {

	/**
	 * Same handling as the parent; only the type code written to the item is different.
	 */
	AlimentandoRadioListener(PainelItemPagamentosPlanoSaude painel) {
		super(painel, ItemPagamento.TIPO_BENEFICIARIO_ALIMENTANDO);
	}
}
