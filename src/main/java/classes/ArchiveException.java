package classes;

/**
 * Arquivo de declaração ou de recibo inválido ou corrompido (registro que falta, linha alterada).
 */
public class ArchiveException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * This is a checked exception, yet ArquivoRegistros.carregar throws it undeclared through
	 * SneakyThrows.
	 */
	public ArchiveException(String mensagem) {
		super(mensagem);
	}

}
