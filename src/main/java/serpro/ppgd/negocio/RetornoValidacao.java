package serpro.ppgd.negocio;

import java.io.Serializable;

/**
 * Resultado de um validador.
 * Severidade 0: sem defeito; 1: atenção; 2 a 5: erro.
 */
public class RetornoValidacao implements Serializable {

	private final String mensagemValidacao;
	private final String mensagemValidacaoExtendida;
	private final byte severidade;

	public RetornoValidacao(String mensagem, byte severidade) {
		// With a single message, the extended text is that same message.
		this(mensagem, mensagem, severidade);
	}

	public RetornoValidacao(String mensagem, String mensagemExtendida, byte severidade) {
		this.mensagemValidacao = mensagem;
		this.mensagemValidacaoExtendida = mensagemExtendida;
		this.severidade = severidade;
	}

	public byte getSeveridade() {
		return severidade;
	}

	public String getMensagemValidacao() {
		return mensagemValidacao;
	}

	/** Texto longo (dica do botão de mensagem); o mesmo da mensagem quando não foi dado. */
	public String getMensagemValidacaoExtendida() {
		return mensagemValidacaoExtendida;
	}

	/** Uma atenção (severidade 1) não impede; só as severidades de erro invalidam. */
	public boolean isValido() {
		// Severities 0 and 1 are valid. Any value from 2 up is invalid, including values above 5.
		return severidade < 2;
	}
}
