/*
 * Writes a fixed beneficiary-type code into the panel's payment item when its option becomes
 * selected. The one-argument constructor uses the dependente code; subclasses pass another code.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPagamento;

/**
 * Opção Dependente escolhida: o pagamento passa a ser de um dependente.
 */
class DependenteRadioListener implements ItemListener {

	private final PainelItemPagamentosPlanoSaude painel;
	private final String tipoBeneficiario;

	DependenteRadioListener(PainelItemPagamentosPlanoSaude painel) {
		this(painel, ItemPagamento.TIPO_BENEFICIARIO_DEPENDENTE);
	}

	DependenteRadioListener(PainelItemPagamentosPlanoSaude painel, String tipoBeneficiario) {
		this.painel = painel;
		this.tipoBeneficiario = tipoBeneficiario;
	}

	public final void itemStateChanged(ItemEvent e) {
		// Deselection events are ignored, so only the option just chosen writes its code.
		if (e.getStateChange() == ItemEvent.SELECTED) {
			painel.itemPagamento.getTipoBeneficiario().setConteudo(tipoBeneficiario);
		}
	}
}
