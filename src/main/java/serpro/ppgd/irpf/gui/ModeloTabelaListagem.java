package serpro.ppgd.irpf.gui;

/**
 * Arrumação das colunas de uma lista (PainelListaAb): títulos, coluna pela qual a lista começa
 * ordenada e colunas mostradas (null, todas).
 */
public class ModeloTabelaListagem {

	/** Títulos das colunas do modelo, na ordem do modelo; null deixa os do modelo. */
	public String[] nomesColunas;

	private final ModeloListagem modelo;

	/**
	 * A column index in the model, not in the visible columns.
	 */
	private final int colunaChave;

	/**
	 * Indices into the model's columns; null shows them all.
	 */
	private final Integer[] colunasVisiveis;

	public ModeloTabelaListagem(ModeloListagem modelo, int colunaChave, Integer[] colunasVisiveis) {
		this.modelo = modelo;
		this.colunaChave = colunaChave;
		this.colunasVisiveis = colunasVisiveis;
	}

	public ModeloListagem getModelo() {
		return modelo;
	}

	public int getColunaChave() {
		return colunaChave;
	}

	public Integer[] getColunasVisiveis() {
		return colunasVisiveis;
	}

}
