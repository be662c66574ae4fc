package serpro.ppgd.irpf.gui.ganhosdecapital;

import java.util.List;

import classes.Dialogos;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.ModeloTabelaBase;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Modelo editável sobre uma coleção de um item de ganho de capital: uma linha por item e, no fim,
 * uma linha em branco; escrever nela inclui um item novo. Um valor recusado por um validador
 * impeditivo não entra, e a sua mensagem é mostrada.
 */
public abstract class ModeloTabelaEditavel<T> extends ModeloTabelaBase {

	private static final long serialVersionUID = 1L;

	private Colecao<T> colecao;

	protected ModeloTabelaEditavel(String... colunas) {
		// The base gets no collection. This class keeps its own in colecao and overrides
		// getColecao.
		super(null, colunas);
	}

	/** O campo do item mostrado na coluna. */
	protected abstract Informacao getInformacao(T item, int coluna);

	/** Um item novo para a linha em branco. */
	protected abstract T novoItem();

	public void setColecao(Colecao<T> colecao) {
		this.colecao = colecao;
		fireTableDataChanged();
	}

	@Override
	public Colecao<T> getColecao() {
		return colecao;
	}

	@Override
	public int getRowCount() {
		// One row per item plus the blank row. With 3 items there are 4 rows, and row 3 is blank.
		// With no collection there are no rows.
		return colecao == null ? 0 : colecao.itens().size() + 1;
	}

	private boolean isLinhaNova(int linha) {
		// Needs a collection. It is only reached for existing rows, and rows exist only once
		// colecao is set.
		return linha == colecao.itens().size();
	}

	@Override
	public Object getValueAt(int linha, int coluna) {
		return isLinhaNova(linha) ? "" : getInformacao(colecao.itens().get(linha), coluna).formatado();
	}

	@Override
	public boolean isCellEditable(int linha, int coluna) {
		// For the blank row, a throwaway item answers the read-only question. That item never
		// enters the collection.
		T item = isLinhaNova(linha) ? novoItem() : colecao.itens().get(linha);
		return !getInformacao(item, coluna).isReadOnly();
	}

	/**
	 * Grava o texto no campo da célula. Na linha em branco o item novo só entra na coleção se os
	 * campos de todas as colunas passam pelos validadores impeditivos (um campo obrigatório ainda
	 * vazio recusa a linha); numa linha existente vale só o campo editado, que volta ao valor
	 * anterior se for recusado.
	 */
	@Override
	public void setValueAt(Object valor, int linha, int coluna) {
		boolean nova = isLinhaNova(linha);
		T item = nova ? novoItem() : colecao.itens().get(linha);
		Informacao campo = getInformacao(item, coluna);
		// The raw text is kept so that a refused edit can be put back.
		String anterior = campo.naoFormatado();
		campo.setConteudo(valor == null ? "" : valor.toString());
		RetornoValidacao recusa = nova ? recusaDoItem(item) : recusa(campo);
		if (recusa != null) {
			// On the blank row there is nothing to restore, because the refused new item is
			// dropped.
			if (!nova) {
				campo.setConteudo(anterior);
			}
			Dialogos.exibirMensagem(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), recusa.getMensagemValidacao());
			return;
		}
		if (nova) {
			// The new item is added only after every one of its columns has passed.
			colecao.itens().add(item);
		}
		fireTableDataChanged();
	}

	/** A primeira recusa dos campos das colunas do item, ou null. */
	public RetornoValidacao recusaDoItem(T item) {
		for (int coluna = 0; coluna < getColumnCount(); coluna++) {
			RetornoValidacao recusa = recusa(getInformacao(item, coluna));
			if (recusa != null) {
				return recusa;
			}
		}
		return null;
	}

	private static RetornoValidacao recusa(Informacao campo) {
		List<ValidadorDefault> impeditivos = campo.getListaValidadoresImpeditivos();
		for (ValidadorDefault validador : impeditivos) {
			RetornoValidacao retorno = validador.validar();
			if (!retorno.isValido()) {
				return retorno;
			}
		}
		return null;
	}

	/** Tira o item da linha (a linha em branco não sai). */
	public void excluir(int linha) {
		if (linha >= 0 && !isLinhaNova(linha)) {
			// linha is a model index.
			colecao.itens().remove(linha);
			fireTableDataChanged();
		}
	}
}
