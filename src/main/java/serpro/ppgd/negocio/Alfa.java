package serpro.ppgd.negocio;

/**
 * Texto livre de até tamanhoMaximo caracteres; formatado e sem máscara são o mesmo texto.
 */
public class Alfa extends Informacao<Alfa> {

	/**
	 * With no limit given, the text is never cut.
	 */
	private int tamanhoMaximo = Integer.MAX_VALUE;
	private String conteudo = "";

	public Alfa() {
		super();
	}

	public Alfa(ObjetoNegocio dono, String nomeCampo, int tamanhoMaximo) {
		super(dono, nomeCampo);
		this.tamanhoMaximo = tamanhoMaximo;
	}

	public int getTamanhoMaximo() {
		return tamanhoMaximo;
	}

	/** Corta o texto no tamanho máximo. */
	@Override
	protected void atribuiConteudo(String texto) {
		// Longer text is cut silently, with no error. For example, 70 characters in a 60-character
		// field keep the first 60.
		conteudo = texto.length() > tamanhoMaximo ? texto.substring(0, tamanhoMaximo) : texto;
	}

	@Override
	public String naoFormatado() {
		return conteudo;
	}
}
