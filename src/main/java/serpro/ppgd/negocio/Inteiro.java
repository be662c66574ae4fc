/*
 * Integer field stored as decimal text, clamped between a minimum and a maximum on each
 * assignment. Empty stays empty and reads as 0.
 */
package serpro.ppgd.negocio;

/**
 * Número inteiro entre um limite mínimo e um máximo; um número fora deles fica no limite.
 */
public class Inteiro extends Informacao<Inteiro> {

	private int limiteMinimo = Integer.MIN_VALUE;
	private int limiteMaximo = Integer.MAX_VALUE;
	private String conteudo = "";

	public Inteiro() {
		super();
	}

	public Inteiro(ObjetoNegocio dono, String nomeCampo) {
		super(dono, nomeCampo);
	}

	public int getLimiteMinimo() {
		return limiteMinimo;
	}

	/**
	 * Changing a limit affects only later assignments and does not re-clamp stored content.
	 */
	public void setLimiteMinimo(int limiteMinimo) {
		this.limiteMinimo = limiteMinimo;
	}

	public int getLimiteMaximo() {
		return limiteMaximo;
	}

	public void setLimiteMaximo(int limiteMaximo) {
		this.limiteMaximo = limiteMaximo;
	}

	@Override
	protected void atribuiConteudo(String texto) {
		// Every non-digit is dropped, so "1.234" becomes 1234.
		String digitos = texto.replaceAll("\\D", "");
		if (digitos.isEmpty()) {
			conteudo = "";
			return;
		}
		// Input with more digits than a long can hold makes parseLong throw NumberFormatException.
		long numero = Long.parseLong(digitos);
		// A minus sign counts only at the start of the trimmed text: "-12" gives -12, but "1-2"
		// gives 12.
		if (texto.trim().startsWith("-")) {
			numero = -numero;
		}
		// With limits 0 and 100, "250" is stored as "100" and "-5" as "0".
		conteudo = Long.toString(Math.max(limiteMinimo, Math.min(limiteMaximo, numero)));
	}

	public void setConteudo(int numero) {
		setConteudo(Integer.toString(numero));
	}

	@Override
	public String naoFormatado() {
		return conteudo;
	}

	/** O número; 0 quando vazio. */
	public int getConteudoInteiro() {
		// Clamping to int limits keeps the stored text within int range, so parseInt here cannot
		// overflow.
		return conteudo.isEmpty() ? 0 : Integer.parseInt(conteudo);
	}
}
