package serpro.ppgd.negocio;

/**
 * Número de identificação: CPF (11 dígitos) ou CNPJ (14), com a máscara escolhida pelo tamanho.
 */
public class NI extends Informacao<NI> {

	private String conteudo = "";

	public NI() {
		super();
	}

	public NI(ObjetoNegocio dono, String nomeCampo) {
		super(dono, nomeCampo);
	}

	/** Guarda só os dígitos (aceita o texto com máscara). */
	@Override
	protected void atribuiConteudo(String texto) {
		// Every non-digit is dropped, so "111.444.777-35" and "11144477735" store the same
		// content. A text with no digits leaves the content empty.
		conteudo = texto.replaceAll("\\D", "");
	}

	@Override
	public String naoFormatado() {
		return conteudo;
	}

	@Override
	public String formatado() {
		if (conteudo.length() == 11) {
			return mascaraCPF(conteudo);
		}
		if (conteudo.length() == 14) {
			return mascaraCNPJ(conteudo);
		}
		// Any other length, including empty, is shown bare with no mask.
		return conteudo;
	}

	/** "00000000000" vira "000.000.000-00". */
	static String mascaraCPF(String d) {
		return d.substring(0, 3) + "." + d.substring(3, 6) + "." + d.substring(6, 9) + "-" + d.substring(9);
	}

	/** "00000000000000" vira "00.000.000/0000-00". */
	static String mascaraCNPJ(String d) {
		return d.substring(0, 2) + "." + d.substring(2, 5) + "." + d.substring(5, 8) + "/" + d.substring(8, 12) + "-"
				+ d.substring(12);
	}
}
