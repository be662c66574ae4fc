package classes;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.YearMonth;
import java.util.Set;

import serpro.receitanet.Receitanet;

/**
 * Pequenos utilitários: tamanho de texto, datas de vencimento (último dia útil do mês), cópia de
 * arquivos e o programa de entrega das declarações.
 */
public final class OptionSet {

	/** Feriados nacionais de data fixa. */
	private static final Set<MonthDay> FERIADOS = Set.of(MonthDay.of(1, 1), MonthDay.of(4, 21), MonthDay.of(5, 1),
			MonthDay.of(9, 7), MonthDay.of(10, 12), MonthDay.of(11, 2), MonthDay.of(11, 15), MonthDay.of(12, 25));

	/** Consciência Negra, feriado nacional a partir de 2024. */
	private static final MonthDay CONSCIENCIA_NEGRA = MonthDay.of(11, 20);

	private OptionSet() {
	}

	/** Número de caracteres do texto (0 para null). */
	public static int tamanho(String texto) {
		return texto == null ? 0 : texto.length();
	}

	/**
	 * Dia ("dd") do último dia útil do mês (1 a 12) do ano: o último dia do mês, recuando
	 * sábados, domingos e feriados nacionais de data fixa.
	 */
	public static String formatLastBusinessDay(int mes, int ano) {
		// YearMonth.of throws DateTimeException for a month outside 1 to 12.
		LocalDate dia = YearMonth.of(ano, mes).atEndOfMonth();
		// For February 2025 the 28th is a Friday, giving "28". For November 2025 the 30th is a
		// Sunday, so the loop steps back to Friday the 28th.
		while (!isDiaUtil(dia)) {
			dia = dia.minusDays(1);
		}
		return String.format("%02d", dia.getDayOfMonth());
	}

	/** O programa de entrega das declarações. */
	public static Receitanet loadReceitanet() throws Exception {
		return new Receitanet();
	}

	/** Copia o arquivo para a pasta, com o mesmo nome, substituindo o que lá houver. */
	public static void copyFile(String arquivo, String pastaDestino) throws IOException {
		File origem = new File(arquivo);
		// The result of mkdirs is ignored. If the folder still does not exist, Files.copy fails
		// with an IOException.
		new File(pastaDestino).mkdirs();
		Files.copy(origem.toPath(), new File(pastaDestino, origem.getName()).toPath(),
				StandardCopyOption.REPLACE_EXISTING);
	}

	private static boolean isDiaUtil(LocalDate dia) {
		MonthDay diaMes = MonthDay.from(dia);
		// November 20 is a holiday only from 2024 onward. In earlier years it counts as a business
		// day unless it falls on a weekend.
		return dia.getDayOfWeek() != DayOfWeek.SATURDAY && dia.getDayOfWeek() != DayOfWeek.SUNDAY
				&& !FERIADOS.contains(diaMes) && !(dia.getYear() >= 2024 && diaMes.equals(CONSCIENCIA_NEGRA));
	}

}
