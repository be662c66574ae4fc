package classes;

import java.io.File;

import serpro.ppgd.irpf.IdentificadorDeclaracao;

/**
 * Procura o recibo de entrega de uma declaração na pasta das declarações gravadas.
 */
public final class ReceiptLookup {

	private ReceiptLookup() {
	}

	/**
	 * O número do recibo (registro RC) do arquivo .REC desta declaração na pasta, ou null quando
	 * a declaração não foi entregue.
	 */
	public static String findReceiptNumber(IdentificadorDeclaracao id, String pastaGravadas) {
		// The name follows the report naming rule, IRPF<exercise>-<cpf>-<tipo>-origi|retif. The
		// .REC file must carry exactly that name to be found.
		String nome = Progresso.gerarNomeArquivo(id.getCpf().naoFormatado(), id.isRetificadora() ? "retif" : "origi",
				id.getTipoDeclaracaoAES().naoFormatado(), null);
		File recibo = new File(pastaGravadas, nome + ".REC");
		if (!recibo.exists()) {
			return null;
		}
		DataRecord registro = new CarteiraDeclaracao("ARQ_IRPF", recibo).lerRegistroRecibo();
		// Also null when the file exists but no receipt record is read from it.
		return registro == null ? null : registro.campo("NR_RECIBO").getTexto();
	}

}
