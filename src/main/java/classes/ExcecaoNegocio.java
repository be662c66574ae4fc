package classes;

/**
 * Erro de regra de negócio. A mensagem é uma chave de /mensagens.properties,
 * a não ser que o construtor com o indicador diga que é texto pronto.
 */
public class ExcecaoNegocio extends Exception {

	private static final long serialVersionUID = 1L;

	public ExcecaoNegocio(String chave) {
		// The key is resolved here, so getMessage returns the final text and the key is not kept.
		super(Mensagens.getMensagem(chave));
	}

	public ExcecaoNegocio(String chave, Throwable causa) {
		super(Mensagens.getMensagem(chave), causa);
	}

	/** Com ehChave false a mensagem é usada como está. */
	public ExcecaoNegocio(String mensagem, boolean ehChave) {
		// With ehChave true this is the same as the one-argument constructor.
		super(ehChave ? Mensagens.getMensagem(mensagem) : mensagem);
	}

}
