package classes;

/**
 * Erro do serviço on-line (sem conexão, serviço fora do ar, palavra-chave ou captcha errados...).
 * A mensagem é a da chave dada em /mensagens.properties.
 */
public class ExcecaoNuvem extends Exception {

	private static final long serialVersionUID = 1L;

	public ExcecaoNuvem(String chave) {
		// The key is resolved when the exception is created, so getMessage gives the text, not the
		// key.
		super(Mensagens.getMensagem(chave));
	}

	public ExcecaoNuvem(String chave, Throwable causa) {
		super(Mensagens.getMensagem(chave), causa);
	}

}
