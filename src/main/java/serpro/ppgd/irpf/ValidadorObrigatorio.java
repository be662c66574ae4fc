package serpro.ppgd.irpf;

import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 * Campo obrigatório da declaração: recusa o campo vazio, com a mensagem dada ou a padrão.
 */
public class ValidadorObrigatorio extends ValidadorNaoNulo {

	public ValidadorObrigatorio(byte severidade) {
		super(severidade);
	}

	/** @param mensagem texto mostrado quando o campo está vazio */
	public ValidadorObrigatorio(byte severidade, String mensagem) {
		super(severidade);
		// This is set after super, so the given text replaces the base message.
		setMensagemValidacao(mensagem);
	}
}
