package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;

/**
 * Ações de uma lista da declaração: incluir, editar e excluir itens, com o rótulo da aba e os
 * textos da confirmação da exclusão.
 */
public interface ListaAcoes {

	/** Botão Incluir: um item novo, aberto para edição. */
	void incluirItem(ActionEvent evento);

	/** Botão Editar ou duplo clique: abre o item escolhido. */
	void editarItem();

	/** Botão Excluir: retira da declaração os itens escolhidos, depois de confirmar. */
	void excluirItens();

	/** Nome dos itens na confirmação da exclusão (argumentos da mensagem). */
	String[] getNomesItens();

	/** Chave da mensagem que confirma a exclusão. */
	String getMensagemConfirmaExclusao();

	/** Título da aba da lista. */
	String getRotuloAba();

}
