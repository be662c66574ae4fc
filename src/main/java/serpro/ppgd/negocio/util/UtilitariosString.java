package serpro.ppgd.negocio.util;

import java.text.Normalizer;

/**
 * Funções de texto.
 */
public final class UtilitariosString {

	private UtilitariosString() {
	}

	/** "ddMMyyyy" vira "dd/MM/yyyy". */
	public static String formataData(String data) {
		// Expects exactly 8 digits, with no check: "10021970" gives "10/02/1970".
		return data.substring(0, 2) + "/" + data.substring(2, 4) + "/" + data.substring(4);
	}

	/** Tira os acentos ("ção" vira "cao") e os caracteres fora do ASCII visível. */
	public static String retiraCaracteresEspeciais(String texto) {
		// NFD splits each letter from its accent mark, and \p{M} then removes the marks: "ç"
		// becomes "c".
		String semAcentos = Normalizer.normalize(texto, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		// Characters with no plain letter under them are removed entirely, as are tabs and line
		// breaks.
		return semAcentos.replaceAll("[^\\x20-\\x7E]", "");
	}

	/** Põe a quebra depois de cada grupo de largura caracteres (não no fim). */
	public static String insereQuebraDeLinha(String texto, int largura, String quebra) {
		StringBuilder resultado = new StringBuilder();
		// largura must be at least 1; with 0 the loop never advances.
		for (int i = 0; i < texto.length(); i += largura) {
			if (i > 0) {
				resultado.append(quebra);
			}
			// The last group may be shorter: ("12345", 2) gives "12.34.5". Empty text gives "".
			resultado.append(texto, i, Math.min(texto.length(), i + largura));
		}
		return resultado.toString();
	}

	/** Põe um ponto a cada grupo de caracteres: ("123456", 2) vira "12.34.56". */
	public static String formataComPontos(String texto, int grupo) {
		return insereQuebraDeLinha(texto, grupo, ".");
	}
}
