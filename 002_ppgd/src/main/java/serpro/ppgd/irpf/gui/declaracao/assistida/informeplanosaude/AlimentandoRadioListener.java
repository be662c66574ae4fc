package serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPagamento;

/**
 * Opção Alimentando escolhida: o pagamento passa a ser de um alimentando.
 */
final class AlimentandoRadioListener implements ItemListener {

	private final PainelItemPagamentosPlanoSaude painel;

	AlimentandoRadioListener(PainelItemPagamentosPlanoSaude painel) {
		this.painel = painel;
	}

	public final void itemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED) {
			painel.itemPagamento.getTipoBeneficiario().setConteudo(ItemPagamento.TIPO_BENEFICIARIO_ALIMENTANDO);
		}
	}
}
