package classes;

import java.util.Arrays;

/**
 * Texto guardado codificado em números. Só guarda os números: nada aqui os decodifica, e
 * toString mostra os números, não o texto escondido.
 */
public final class TextoCodificado {

	private final long[] dados;

	public TextoCodificado(long[] dados) {
		// The array is kept as given, not copied, so later changes by the caller show in toString.
		this.dados = dados;
	}

	@Override
	public String toString() {
		return "TextoCodificado" + Arrays.toString(dados);
	}

}
