/*
 * Checks the report builders behind the print dialogs by filling each Jasper report and searching
 * its texts. The list of declarations is filled straight from a compiled template with map rows.
 * The full and summary declaration reports and the ECA DARF are built from one declaration. The
 * receipt and MAED DARF builders read files placed in the `pasta` folder from TesteComPasta. Every
 * test turns the filled print into plain strings with RelatorioDarfCodBarrasTest.textos and then
 * checks for values, or for their order.
 */
package serpro.ppgd.irpf.gui.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import classes.RelatorioDarfCodBarrasTest;
import classes.RelatorioJasper;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRMapArrayDataSource;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.TesteComPasta;
import serpro.ppgd.irpf.doacoes.Doacao;

class RelatoriosImpressaoTest extends TesteComPasta {

	/**
	 * Builds one row for the declarations template, keyed by the field names the report reads.
	 * Only the name, CPF, transmitted flag and receipt number vary; the declaration type, AES
	 * type, rectifying flag and result are fixed for every row.
	 */
	private static Map<String, String> linha(String nome, String cpf, String transmitida, String recibo) {
		Map<String, String> linha = new HashMap<>();
		linha.put("tipodeclaracao", "0");
		linha.put("transmitida", transmitida);
		linha.put("numerorecibo", recibo);
		linha.put("cpf", cpf);
		linha.put("nome", nome);
		linha.put("tipodeclaracaoAES", "A");
		linha.put("declaracaoretificadora", "N");
		linha.put("resultado", "IAP");
		return linha;
	}

	@Test
	void relacaoListaAsDuasDeclaracoesPorNome() throws Exception {
		// List.of is immutable, so it is copied into an ArrayList that sort can reorder in place.
		List<Object> linhas = new ArrayList<>(List.of(linha("MARIA DA SILVA", "529.982.247-25", "0", ""),
				linha("Álvaro Souza", "111.444.777-35", "1", "12.34.56.78.90")));
		linhas.sort(new DeclarationComparator(null));
		// JRMapArrayDataSource turns each map in the array into one report row; the "exercicio"
		// parameter is passed in a mutable HashMap.
		JasperPrint print = JasperFillManager.fillReport(getClass().getResourceAsStream("/relDeclaracoes.jasper"),
				new HashMap<>(Map.of("exercicio", "2024")), new JRMapArrayDataSource(linhas.toArray()));
		List<String> textos = RelatorioDarfCodBarrasTest.textos(print);
		assertTrue(textos.indexOf("Álvaro Souza") < textos.indexOf("MARIA DA SILVA"));
		// The row with flag "1" and a receipt number is expected to print as "Transmitida - "
		// followed by that receipt.
		assertTrue(textos.contains("Transmitida - 12.34.56.78.90"));
		assertTrue(textos.contains("Total de declarações: 2"));
	}

	@Test
	void declaracaoEDarfEcaTrazemOsValoresDaDeclaracao() throws Exception {
		// The paying source "EMPRESA EXEMPLO" and the value "11.942,87" asserted below come from
		// this shared fixture.
		DeclaracaoIRPF declaracao = RelatorioDarfCodBarrasTest.declaracaoComQuotas(false);
		Doacao doacao = declaracao.getDoacoes().instanciaNovoObjeto();
		doacao.getNomeFundo().setConteudo("FUNDO DA CRIANCA");
		doacao.getValorPago().setConteudo("500,00");
		// The donation must be in the collection before the ECA DARF is built, or its 500,00 would
		// not appear in that report.
		declaracao.getDoacoes().itens().add(doacao);

		RelatorioJasper relatorio = PainelImprimirDeclaracao.criarRelatorio(declaracao, PainelImprimirDeclaracao.TIPO_COMPLETA,
				RelatorioJasper.GERAR_PDF);
		List<String> textos = RelatorioDarfCodBarrasTest.textos(relatorio.preencher());
		assertTrue(textos.contains("EMPRESA EXEMPLO"));
		assertTrue(textos.contains("11.942,87"));
		// Output name follows IRPF2024, the CPF digits, the report kind and "origi".
		assertEquals("IRPF2024-52998224725-declaracao-origi", relatorio.getNomeArquivoSaida());
		// só o resumo: sem a lista das fontes pagadoras
		textos = RelatorioDarfCodBarrasTest.textos(PainelImprimirDeclaracao.criarRelatorio(declaracao,
				PainelImprimirDeclaracao.TIPO_RESUMO, RelatorioJasper.GERAR_PDF).preencher());
		// The summary keeps the computed value but leaves out the list of paying sources.
		assertTrue(!textos.contains("EMPRESA EXEMPLO") && textos.contains("11.942,87"));

		textos = RelatorioDarfCodBarrasTest.textos(PainelImprimirDarfECA.criarRelatorio(declaracao,
				RelatorioJasper.GERAR_PDF).preencher());
		assertTrue(textos.contains("500,00"));
		assertTrue(textos.contains("3351"));
		assertTrue(textos.contains("30/04/2024"));
	}

	@Test
	void reciboEMultaSemArquivosNaoGeramRelatorio() throws Exception {
		// The .DEC path is only resolved, never written, so the receipt builder has no file and
		// returns null.
		File dec = pasta.resolve("IRPF2024-52998224725-A-origi.DEC").toFile();
		assertNull(PainelImprimirRecibo.criarRelatorio(dec.getPath(), RelatorioJasper.GERAR_PDF));
		File rec = Files.writeString(pasta.resolve("IRPF2024-52998224725-A-origi.REC"), "").toFile();
		// An empty .REC with no .MAED beside it is also expected to give no report.
		assertNull(PainelImprimirDARFMaed.criarRelatorio(rec, RelatorioJasper.GERAR_PDF));
	}

	@Test
	void multaVemDaNotificacaoAoLadoDoRecibo() throws Exception {
		File rec = Files.writeString(pasta.resolve("IRPF2024-52998224725-A-retif.REC"), "").toFile();
		// The MAED notice sits next to the .REC with the same base name and holds key=value lines;
		// the report shows the CPF formatted as 529.982.247-25.
		Files.writeString(pasta.resolve("IRPF2024-52998224725-A-retif.MAED"), "cpf=52998224725\nnome=MARIA DA SILVA\n"
				+ "codigoReceita=5617\nperiodoApuracao=31/05/2024\nvalorMulta=165,74\ndataVencimento=30/07/2024\n");
		RelatorioJasper relatorio = PainelImprimirDARFMaed.criarRelatorio(rec, RelatorioJasper.GERAR_PDF);
		List<String> textos = RelatorioDarfCodBarrasTest.textos(relatorio.preencher());
		assertTrue(textos.contains("165,74") && textos.contains("30/07/2024") && textos.contains("529.982.247-25"));
		assertEquals("IRPF2024-52998224725-darfmaed-retif", relatorio.getNomeArquivoSaida());
	}

}
