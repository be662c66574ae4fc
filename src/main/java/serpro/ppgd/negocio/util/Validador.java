package serpro.ppgd.negocio.util;

import java.time.YearMonth;

import classes.Mensagens;
import serpro.ppgd.negocio.RetornoValidacao;

/**
 * Validações sem estado.
 */
public final class Validador {

	private Validador() {
	}

	/** O texto inteiro casa com a expressão regular. */
	public static boolean validarString(String valor, String expressao) {
		// The whole text must match; a match on part of it is not enough.
		return valor.matches(expressao);
	}

	/** @return null para uma data "dd/MM/yyyy" possível; o defeito (severidade 3) para as outras */
	public static RetornoValidacao validarData(String data) {
		// The shape is checked first, so the parseInt calls below cannot fail.
		if (data == null || !data.matches("\\d{2}/\\d{2}/\\d{4}")) {
			return erro("data_invalida");
		}
		int dia = Integer.parseInt(data.substring(0, 2));
		int mes = Integer.parseInt(data.substring(3, 5));
		int ano = Integer.parseInt(data.substring(6));
		// The month is checked before YearMonth.of, which throws when the month is out of range.
		// lengthOfMonth handles leap years: 29/02/2023 is refused and 29/02/2024 is accepted.
		if (mes < 1 || mes > 12 || dia < 1 || dia > YearMonth.of(ano, mes).lengthOfMonth()) {
			return erro("data_invalida");
		}
		return null;
	}

	private static RetornoValidacao erro(String chave) {
		return new RetornoValidacao(Mensagens.getMensagem(chave), (byte) 3);
	}
}
