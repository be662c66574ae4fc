package serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPagamento;

/**
 * Opção Dependente escolhida: o pagamento passa a ser de um dependente.
 */
final class DependenteRadioListener implements ItemListener {

	private final PainelItemPagamentosPlanoSaude painel;

	DependenteRadioListener(PainelItemPagamentosPlanoSaude painel) {
		this.painel = painel;
	}

	public final void itemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED) {
			painel.itemPagamento.getTipoBeneficiario().setConteudo(ItemPagamento.TIPO_BENEFICIARIO_DEPENDENTE);
		}
	}
}
