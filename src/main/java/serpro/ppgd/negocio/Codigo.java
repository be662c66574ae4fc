package serpro.ppgd.negocio;

import java.util.ArrayList;
import java.util.List;

/**
 * Código escolhido numa tabela de ElementoTabela: o conteúdo é a coluna 0 de uma das linhas.
 */
public class Codigo extends Informacao<Codigo> {

	private List<ElementoTabela> colecaoElementoTabela;
	private String conteudo = "";

	public Codigo(ObjetoNegocio dono, String nomeCampo, List tabela) {
		super(dono, nomeCampo);
		// The table is copied, so later changes to the caller's list do not affect this field.
		this.colecaoElementoTabela = new ArrayList<>(tabela);
	}

	public List<ElementoTabela> getColecaoElementoTabela() {
		return colecaoElementoTabela;
	}

	/** Troca a tabela e avisa os editores ("ComboReiniciado") para refazerem a lista. */
	public void setColecaoElementoTabela(List<ElementoTabela> tabela) {
		List<ElementoTabela> antiga = colecaoElementoTabela;
		// The current code is kept. If the new table lacks it, getIndiceElementoTabela gives -1
		// while naoFormatado still returns the code.
		colecaoElementoTabela = new ArrayList<>(tabela);
		// PropertyChangeSupport sends nothing when the old and new lists are equal in content, so
		// a table with the same rows fires no "ComboReiniciado".
		getObservadores().firePropertyChange("ComboReiniciado", antiga, colecaoElementoTabela);
	}

	/** Um código fora da tabela deixa o campo vazio. */
	@Override
	protected void atribuiConteudo(String texto) {
		// Cleared first so a code missing from the table leaves the field empty. The match is
		// exact: case-sensitive and untrimmed.
		conteudo = "";
		for (ElementoTabela elemento : colecaoElementoTabela) {
			if (elemento.getConteudo(0).equals(texto)) {
				conteudo = texto;
			}
		}
	}

	@Override
	public String naoFormatado() {
		return conteudo;
	}

	/** @param indice posição na tabela; -1 (nenhum) dá null */
	public ElementoTabela getElementoTabela(int indice) {
		// An index at or past the table size throws IndexOutOfBoundsException.
		return indice < 0 ? null : colecaoElementoTabela.get(indice);
	}

	/** Posição do código atual na tabela, ou -1. */
	public int getIndiceElementoTabela() {
		for (int i = 0; i < colecaoElementoTabela.size(); i++) {
			// If codes repeat, the first matching row wins.
			if (colecaoElementoTabela.get(i).getConteudo(0).equals(conteudo)) {
				return i;
			}
		}
		return -1;
	}

	/** Coluna da linha do código atual; vazio quando nenhum está escolhido. */
	public String getConteudoAtual(int coluna) {
		ElementoTabela elemento = getElementoTabela(getIndiceElementoTabela());
		return elemento == null ? "" : elemento.getConteudo(coluna);
	}
}
