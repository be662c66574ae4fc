package serpro.ppgd.negocio;

import java.io.Serializable;

/**
 * Base de todos os validadores. Informacao.addValidador liga o validador ao campo.
 */
public abstract class ValidadorDefault implements Serializable {

	private final byte severidade;
	/**
	 * When left null, each validator shown falls back to its own message from Mensagens.
	 */
	private String mensagemValidacao;
	/**
	 * Null until setInformacao is called. The validators shown read it in validarImplementado, so
	 * binding must come before validar.
	 */
	private Informacao informacao;
	private boolean impeditivo;

	public ValidadorDefault(byte severidade) {
		this.severidade = severidade;
	}

	/** @return o defeito encontrado, ou null quando o conteúdo está certo */
	public abstract RetornoValidacao validarImplementado();

	/** Executa o validador; a falta de defeito vira um retorno de severidade 0. */
	public RetornoValidacao validar() {
		// Callers never get null: "no defect" becomes severity 0 with an empty message, which
		// isValido accepts.
		RetornoValidacao retorno = validarImplementado();
		return retorno != null ? retorno : new RetornoValidacao("", (byte) 0);
	}

	public Informacao getInformacao() {
		return informacao;
	}

	public void setInformacao(Informacao informacao) {
		this.informacao = informacao;
	}

	public byte getSeveridade() {
		return severidade;
	}

	public String getMensagemValidacao() {
		return mensagemValidacao;
	}

	public void setMensagemValidacao(String mensagemValidacao) {
		this.mensagemValidacao = mensagemValidacao;
	}

	/** Impeditivo: o editor não aceita a escolha enquanto este validador a recusar. */
	public boolean isImpeditivo() {
		return impeditivo;
	}

	public void setImpeditivo(boolean impeditivo) {
		this.impeditivo = impeditivo;
	}
}
