package serpro.ppgd.irpf.gui;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

/**
 * Modelo só de leitura de uma lista: cada célula mostra o texto formatado de um campo do item.
 */
public abstract class ModeloListagem extends ModeloTabelaBase {

	private static final long serialVersionUID = 1L;

	protected ModeloListagem(Colecao<?> colecao, String... nomesColunas) {
		super(colecao, nomesColunas);
	}

	/** O campo do item da linha mostrado na coluna, ou null para uma célula vazia. */
	public abstract Informacao getInformacao(int linha, int coluna);

	@Override
	public Object getValueAt(int linha, int coluna) {
		Informacao informacao = getInformacao(linha, coluna);
		// A null field becomes "", so the table never receives a null cell value.
		return informacao == null ? "" : informacao.formatado();
	}

}
