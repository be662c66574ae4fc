package classes;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;

/**
 * Focus-lost handler for the CampoBanco combo. The flow is the same as in the other combo
 * listeners, but the element is taken from the Codigo table by selected index.
 */
final class CodigoFocusLostListener  extends FocusAdapter {
	private CampoBanco pai;

	CodigoFocusLostListener(CampoBanco pai) {
		this.pai = pai;
	}

	@Override
	public final void focusLost(FocusEvent evt)
	{
		// caso 1a: o foco nao foi para outro componente desta aplicacao ==> nao verifica nada...
		if(evt.getOppositeComponent() == null) {
			return;
		}

		// caso 1b: o evento de focus lost nao deve ser aplicado neste campo... ==> nao verifica nada...
		if(!pai.isFocusLostAtivo()) {
			return;
		}

		// primeiro caso: o campo teve o foco perdido com seu texto sendo algo que nao seja um elemento da colecao
		// ==> limpa o texto do campo.
		if(pai.combo.getTextEditor().getText().isEmpty() == false && pai.combo.getSelectedIndex() == -1) {
			if (pai.combo.getItemCount() == 1) {
				pai.combo.setSelectedIndex(0);
			} else {
				pai.combo.getTextEditor().setText("");
				pai.campo.setConteudo("");
				pai.combo.setPopupVisible(false);
			}
		}

		// segundo caso: existem validadores impeditivos para este campo
		if(pai.getInformacao().getListaValidadoresImpeditivos().isEmpty() == false)
		{
			// pegamos o elemento tabela correspondente ao item atual do campo
			ElementoTabela item = ((Codigo) pai.getInformacao()).getElementoTabela(pai.combo.getSelectedIndex());

			// testamos se os validadores do campo aceitam a selecao feita
			boolean passou = pai.verificaValidacoesImpeditivas(item);

			// se nao aceitarem, a funcao ja retorna o foco para este campo e termina sua execucao.
			// se aceitarem, atualiza o conteudo e chama os validadores nao-impeditivos abaixo.
			if(!passou)
			{
				return;
			}
			// This is reached only when the blocking validators accept, so the content is never
			// updated from a rejected selection.
			pai.updateValueFromCombo();
		}//fim de if(!informacao.getListaValidadoresImpeditivos().isEmpty())

		// se o foco for removido, chama os validadores nao impeditivos do campo e termina sua execucao.
		pai.chamaValidacao();
		// The caret is reset only when an item is selected. Unlike the other combo listeners, text
		// left without a match keeps its caret.
		if(pai.combo.getSelectedIndex() != -1)
		{
			pai.combo.getTextEditor().setCaretPosition(0);
		}
	}

} // fim de classe CodigoFocusLostListener
