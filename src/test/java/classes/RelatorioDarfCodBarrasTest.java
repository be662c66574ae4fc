/*
 * Tests the DARF with bar code: its data object, the filled RelatorioDarfCodBarras Jasper report,
 * the report's output name and the quota due dates. declaracaoComQuotas creates and stores a
 * complete declaration with one employer income and splits the tax into 3 quotas. That split
 * drives the quota value and dates the report prints. textos flattens a filled report into plain
 * strings, so tests can look for exact texts.
 */
package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintFrame;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.TesteComDeclaracao;
import serpro.ppgd.irpf.TesteComPasta;
import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.negocio.Data;

public class RelatorioDarfCodBarrasTest extends TesteComPasta {

	/** Os textos de todas as páginas do relatório preenchido. */
	public static List<String> textos(JasperPrint print) {
		List<String> textos = new ArrayList<>();
		// Walks every page; frames are descended into so nested texts are found too, and other
		// element kinds are skipped.
		print.getPages().forEach(pagina -> juntar(pagina.getElements(), textos));
		return textos;
	}

	private static void juntar(List<JRPrintElement> elementos, List<String> textos) {
		for (JRPrintElement elemento : elementos) {
			if (elemento instanceof JRPrintText) {
				// getFullText gives the whole text even where the report cuts it short on display.
				textos.add(((JRPrintText) elemento).getFullText());
			} else if (elemento instanceof JRPrintFrame) {
				juntar(((JRPrintFrame) elemento).getElements(), textos);
			}
		}
	}

	/** Declaração guardada com 120.000,00 de rendimentos, 10.000,00 retidos, em 3 quotas. */
	public static DeclaracaoIRPF declaracaoComQuotas(boolean retificadora) {
		IdentificadorDeclaracao id = TesteComDeclaracao.identificacao();
		id.getTipoDeclaracao().setConteudo(IdentificadorDeclaracao.TIPO_COMPLETA);
		// "S" marks a retificadora, which turns the output name suffix from "origi" into "retif"
		// in the tests below.
		id.getDeclaracaoRetificadora().setConteudo(retificadora ? "S" : "N");
		IRPFFacade.criarDeclaracao(id);
		DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(TesteComDeclaracao.CPF);
		RendPJTitular rendimento = declaracao.getRendPJ().getColecaoRendPJTitular().instanciaNovoObjeto();
		rendimento.getNIFontePagadora().setConteudo("33000167000101");
		rendimento.getNomeFontePagadora().setConteudo("EMPRESA EXEMPLO");
		rendimento.getRendRecebidoPJ().setConteudo("120.000,00");
		rendimento.getImpostoRetidoFonte().setConteudo("10.000,00");
		declaracao.getRendPJ().getColecaoRendPJTitular().itens().add(rendimento);
		// Observers are added after the income and before the quota count, so setting 3 quotas
		// feeds the quota value read later.
		declaracao.adicionaObservadoresCalculosLate();
		declaracao.getResumo().getCalculoImposto().getNumQuotas().setConteudo(3);
		return declaracao;
	}

	@Test
	void darfDaPrimeiraQuotaTrazValorVencimentosECodigo() throws Exception {
		DeclaracaoIRPF declaracao = declaracaoComQuotas(false);
		String quota = declaracao.getResumo().getCalculoImposto().getValorQuota().formatado();
		DarfCodigoBarrasDados dados = new DarfCodigoBarrasDados();
		dados.setCodigoDocumento("0064");
		dados.setCpf(declaracao.getIdentificadorDeclaracao().getCpf());
		dados.setCodigoReceita("0211");
		dados.setNumeroReferencia("856");
		dados.setValorPrincipal(quota);
		Data vencimento = new Data();
		// formatLastBusinessDay returns only the day, so month and year are appended to form the
		// due date.
		vencimento.setConteudo(OptionSet.formatLastBusinessDay(4, 2024) + "/04/2024");
		dados.setDataVencimento(vencimento);

		RelatorioDarfCodBarras relatorio = new RelatorioDarfCodBarras("Darf", "relDarfCodBarra.jasper", "", "/classe",
				"529.982.247-25", new boolean[] { true, false, false }, "MARIA DA SILVA", dados, RelatorioJasper.GERAR_PDF);
		JasperPrint print = relatorio.preencher();
		List<String> textos = textos(print);

		// One page is expected, and the due dates of all 3 quotas come as one text with one line
		// per quota.
		assertEquals(1, print.getPages().size());
		assertEquals("4.147,62", quota);
		assertTrue(textos.contains("4.147,62"));
		assertTrue(textos.contains("1ª quota de 3"));
		assertTrue(textos.contains("1ª quota: 30/04/2024\n2ª quota: 31/05/2024\n3ª quota: 28/06/2024"));
		assertTrue(textos.contains(dados.getLinhaDigitavel()));
		// The name combines exercise, unformatted CPF and report kind, and ends in "origi" because
		// the declaration is not a retificadora.
		assertEquals("IRPF2024-52998224725-darfcodbarras-origi", print.getName());
	}

	@Test
	void codigoDeBarrasTemValorEDigitoGeral() {
		DarfCodigoBarrasDados dados = new DarfCodigoBarrasDados();
		dados.setCodigoDocumento("0064");
		dados.setValorPrincipal("3.980,96");
		// With "3.980,96" the 44-digit code holds 00000398096, the value in cents padded to 11
		// digits, at positions 4 to 14. Position 3 is the general check digit, modulo10 of the
		// other 43 digits.
		String codigo = dados.getCodigoBarras();
		assertEquals(44, codigo.length());
		assertEquals("00000398096", codigo.substring(4, 15));
		assertEquals(DarfCodigoBarrasDados.modulo10(codigo.substring(0, 3) + codigo.substring(4)),
				codigo.charAt(3) - '0');
	}

	@Test
	void darfDeRetificadoraTemNomeRetif() {
		declaracaoComQuotas(true);
		DarfCodigoBarrasDados dados = new DarfCodigoBarrasDados();
		dados.getDataVencimento().setConteudo("30/04/2024");
		RelatorioDarfCodBarras relatorio = new RelatorioDarfCodBarras("Darf", "relDarfCodBarra.jasper", "", "/classe",
				"529.982.247-25", new boolean[] { true }, "MARIA DA SILVA", dados,
				RelatorioJasper.GERAR_PDF);
		assertEquals("IRPF2024-52998224725-darfcodbarras-retif", relatorio.getNomeArquivoSaida());
	}

	@Test
	void vencimentoDasQuotasEhOUltimoDiaUtil() {
		// A month ending on a weekend moves back to its last weekday, which is why the second case
		// expects 28.
		assertEquals("30", OptionSet.formatLastBusinessDay(4, 2024));
		// 30/04/2023 é domingo
		assertEquals("28", OptionSet.formatLastBusinessDay(4, 2023));
		// quota de dezembro de 2023 (31 domingo, 30 sábado) e a virada de ano
		assertEquals("29/12/2023", RelatorioDarfCodBarras.getVencimentoQuota("31/10/2023", 2));
		assertEquals("31/01/2024", RelatorioDarfCodBarras.getVencimentoQuota("31/10/2023", 3));
	}

}
