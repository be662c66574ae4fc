package classes;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import serpro.ppgd.negocio.ElementoTabela;

/**
 * Focus-lost handler for the ComboBoxCampo editor. It uses the same checks as the other combo
 * listeners but commits through atualizaConteudo.
 */
final class ComboBoxFocusLostListener extends FocusAdapter {
	private ComboBoxCampo pai;

	ComboBoxFocusLostListener(ComboBoxCampo pai) {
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
			// With a single item, any unmatched text selects it instead of being cleared.
			if (pai.combo.getItemCount() == 1) {
				pai.combo.setSelectedIndex(0);
			} else {
				// Editor text and field content are both cleared so they agree, and the popup is
				// closed so a stale list is not left open.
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
			// This is reached only after the blocking validators accept, so rejected selections
			// never reach the field content.
			pai.atualizaConteudo();
		} // fim de if(!informacao.getListaValidadoresImpeditivos().isEmpty())

		// se o foco for removido, chama os validadores nao impeditivos do campo e
		// termina sua execucao.
		pai.chamaValidacao();
		pai.combo.getTextEditor().setCaretPosition(0);
	}
}
