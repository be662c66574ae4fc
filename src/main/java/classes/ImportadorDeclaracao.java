package classes;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import serpro.ppgd.irpf.IRPFFacade;

/**
 * Importa um rascunho recuperado do serviço on-line (o arquivo já decodificado) para as
 * declarações do usuário.
 */
public class ImportadorDeclaracao {

	public ImportadorDeclaracao() {
	}

	/**
	 * @param substituirDeclaracao true: os dados entram na declaração já existente do CPF; false:
	 *            uma declaração nova do tipo dado toma o lugar da existente
	 * @param recalcular true: a declaração importada é lida de novo e gravada, de modo que os
	 *            valores calculados pelos observadores do modelo sigam os valores importados
	 * @param tipoDeclaracao código de TipoDeclaracao ("A", "E" ou "S")
	 */
	public static void importar(InputStream dados, boolean substituirDeclaracao, boolean recalcular,
			String tipoDeclaracao) throws IOException, ArchiveException {
		// The stream is copied to a temporary file because CarteiraDeclaracao reads from a File;
		// the finally block deletes it whether the import succeeds or throws.
		File arquivo = File.createTempFile("rascunho", ".txt");
		try {
			Files.copy(dados, arquivo.toPath(), StandardCopyOption.REPLACE_EXISTING);
			CarteiraDeclaracao carteira = new CarteiraDeclaracao("ARQ_IRPF", arquivo);
			carteira.importarDeclaracao(substituirDeclaracao, true, tipoDeclaracao);
			if (recalcular) {
				// The CPF comes from the contributor record of the file just imported, so the
				// re-read and save target that declaration.
				String cpf = carteira.lerRegistroContribuinte().campo("NR_CPF").getTexto();
				IRPFFacade.limpaCacheDeclaracoes();
				IRPFFacade fachada = IRPFFacade.getInstancia();
				fachada.salvarDeclaracao(fachada.recuperarDeclaracaoIRPF(cpf));
			}
		} finally {
			arquivo.delete();
		}
	}

}
