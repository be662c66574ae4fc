/*
 * When the Titular option becomes selected, sets the payment item's beneficiary type to titular.
 * It then copies the CPF and name of the declaration's holder into the selected-beneficiary
 * fields.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPagamento;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;

/**
 * Opção Titular escolhida: o pagamento passa a ser do titular, que é a pessoa associada.
 */
final class TitularRadioListener implements ItemListener {

	private final PainelItemPagamentosPlanoSaude painel;

	TitularRadioListener(PainelItemPagamentosPlanoSaude painel) {
		this.painel = painel;
	}

	public final void itemStateChanged(ItemEvent e) {
		// Only selection counts; the deselection event of the option left behind changes nothing.
		if (e.getStateChange() == ItemEvent.SELECTED) {
			// The holder's data is read at the moment of the click, so it reflects the
			// identification as it is then.
			IdentificadorDeclaracao titular = TratadorDeclaracao.getDeclaracao().getIdentificadorDeclaracao();
			painel.itemPagamento.getTipoBeneficiario().setConteudo(ItemPagamento.TIPO_BENEFICIARIO_TITULAR);
			painel.itemPagamento.getCpfBeneficiarioSelecionado().setConteudo(titular.getCpf().naoFormatado());
			painel.itemPagamento.getNomeBeneficiarioSelecionado().setConteudo(titular.getNome().naoFormatado());
		}
	}
}
