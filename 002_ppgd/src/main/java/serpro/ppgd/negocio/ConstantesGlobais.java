package serpro.ppgd.negocio;

/**
 * Anos da declaração: exercício (ano da entrega) e ano-base (ano dos rendimentos).
 */
public final class ConstantesGlobais {

	public static final String EXERCICIO = "2024";
	public static final String ANO_BASE = "2023";
	public static final String EXERCICIO_ANTERIOR = "2023";
	public static final String ANO_BASE_ANTERIOR = "2022";

	/** Valor zero, no formato dos campos de valor dos registros. */
	public static final String ZERO = "0,00";

	private ConstantesGlobais() {
	}
}
