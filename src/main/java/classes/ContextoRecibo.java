package classes;

/**
 * Estado do encadeamento dos hashes de controle das linhas de um arquivo de registros: o valor
 * calculado para a linha anterior entra no cálculo da linha seguinte.
 */
public class ContextoRecibo {

	/**
	 * Reads as 0 until encadear is first called.
	 */
	private long anterior;

	public ContextoRecibo() {
	}

	/** Encadeia o valor calculado para a linha anterior. */
	public void encadear(long anterior) {
		// Each call replaces the earlier value; nothing accumulates.
		this.anterior = anterior;
	}

	public long getAnterior() {
		return anterior;
	}

}
