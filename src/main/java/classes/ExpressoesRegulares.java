package classes;

/**
 * Expressões regulares dos nomes de arquivos procurados nas pastas.
 */
public final class ExpressoesRegulares {

	/** Recibo gravado junto da declaração entregue: o nome da declaração com a extensão REC. */
	public static String padraoRecibo = "IRPF\\d{4}-\\d{11}-[AES]-(origi|retif)\\.(REC|rec)";

	/** Arquivo da multa por atraso na entrega (MAED): o nome da declaração com a extensão MAED. */
	public static String padraoArquivoMaed = "IRPF\\d{4}-\\d{11}-[AES]-(origi|retif)\\.(MAED|maed)";

	/**
	 * Holds only static patterns, so there is no instance.
	 */
	private ExpressoesRegulares() {
	}

}
