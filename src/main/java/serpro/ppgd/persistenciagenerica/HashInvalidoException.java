package serpro.ppgd.persistenciagenerica;

/**
 * A declaração gravada não confere com o seu hash de integridade (arquivo alterado ou danificado).
 */
public class HashInvalidoException extends Exception {

	/**
	 * A checked exception, so every caller must catch or declare it.
	 */
	public HashInvalidoException(String mensagem) {
		super(mensagem);
	}
}
