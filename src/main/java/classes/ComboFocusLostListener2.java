package classes;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import serpro.ppgd.negocio.ElementoTabela;

/**
 * Focus-lost handler for the CpfComboField editor. It resolves or clears typed text that matches
 * no item, then runs the blocking validators and then the non-blocking ones.
 */
final class ComboFocusLostListener2 extends FocusAdapter {
	private CpfComboField pai;

	ComboFocusLostListener2(CpfComboField pai) {
		this.pai = pai;
	}

	@Override
	public final void focusLost(FocusEvent evt) {
		// caso 1a: o foco nao foi para outro componente desta aplicacao ==> nao
		// verifica nada...
		if (evt.getOppositeComponent() == null) {
			return;
		}

		// caso 1b: o evento de focus lost nao deve ser aplicado neste campo... ==> nao
		// verifica nada...
		if (!pai.isFocusLostAtivo()) {
			return;
		}

		// primeiro caso: o campo teve o foco perdido com seu texto sendo algo que nao
		// seja um elemento da colecao
		// ==> limpa o texto do campo.
		if (pai.combo.getTextEditor().getText().isEmpty() == false && pai.combo.getSelectedIndex() == -1) {
			// When only one item exists, unmatched text is resolved to that item instead of being
			// erased.
			if (pai.combo.getItemCount() == 1) {
				pai.combo.setSelectedIndex(0);
			} else {
				pai.combo.getTextEditor().setText("");
				pai.campo.setConteudo("");
				pai.combo.setPopupVisible(false);
			}
		}

		// segundo caso: existem validadores impeditivos para este campo
		if (pai.getInformacao().getListaValidadoresImpeditivos().isEmpty() == false) {

			// pegamos o elemento tabela correspondente ao item atual do campo

			ElementoTabela item = (ElementoTabela) pai.combo.getModel().getSelectedItem();

			// testamos se os validadores do campo aceitam a selecao feita

			boolean passou = pai.verificaValidacoesImpeditivas(item);

			// se nao aceitarem, a funcao ja retorna o foco para este campo e termina sua
			// execucao.
			// se aceitarem, atualiza o conteudo e chama os validadores nao-impeditivos
			// abaixo.

			if (!passou)
				return;

			// The field content is copied from the combo only after the blocking validators accept
			// the selection. A rejection returned above, so non-blocking validation is skipped
			// too.
			pai.updateValueFromCombo();

		} // fim de if(!informacao.getListaValidadoresImpeditivos().isEmpty())

		// se o foco for removido, chama os validadores nao impeditivos do campo e
		// termina sua execucao.
		pai.chamaValidacao();
		// Caret at the start so long item text is shown from its beginning.
		pai.combo.getTextEditor().setCaretPosition(0);
	} // fim de focusLost()

}
