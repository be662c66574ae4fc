package serpro.ppgd.irpf;

/**
 * Estado geral da aplicação, partilhado entre as telas.
 */
public final class EstadoAplicacao {

	/** Sinal de uma troca de opção de tributação feita pelo usuário; as telas o limpam ao tratá-la. */
	public static boolean sinalizador;

	/**
	 * The private constructor leaves only the static field to be used.
	 */
	private EstadoAplicacao() {
	}
}
