/*
 * Repeats a text a given number of times; String.repeat throws on a negative count.
 */
package classes;

public final class MascaraUtil {

	private MascaraUtil() {
	}

	/** repetir("*", 8) devolve "********". */
	public static String repetir(String texto, int vezes) {
		return texto.repeat(vezes);
	}

}
