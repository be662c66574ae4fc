/*
 * Tests delivering a declaration: the blocking pending issues, transmission through the delivery
 * program, and the use of the receipt. Setup points the saved, transmitted and received folders at
 * the temporary folder and starts a daemon thread. Every 100 ms that thread scans the windows on
 * the event thread, records each message dialog's text and answers No. On the delivery panel it
 * selects the first row and presses Ok instead. criar builds and saves a complete declaration with
 * one legal-entity income whose payer CNPJ each test chooses. nomeArquivo gives the base name
 * shared by the .DEC and .REC files.
 */
package serpro.ppgd.irpf.gui.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static serpro.ppgd.irpf.TesteComDeclaracao.CPF;

import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import classes.AcaoEntregarDeclaracao;
import classes.CarteiraDeclaracao;
import classes.Progresso;
import classes.RelatorioDarfCodBarrasTest;
import classes.RelatorioJasper;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.TesteComDeclaracao;
import serpro.ppgd.irpf.TesteComPasta;
import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/** Entregar: pendências, transmissão pelo programa de entrega e o recibo. */
class PainelGravarTransmitirTest extends TesteComPasta {

	/**
	 * Textos dos diálogos de mensagem mostrados, respondidos com "Não" por um vigia, que também
	 * escolhe a declaração no painel de entrega e aperta o Ok.
	 */
	private final List<String> mensagens = new CopyOnWriteArrayList<>();

	/**
	 * Daemon, so a loop left running cannot keep the JVM alive; it is interrupted after each test.
	 */
	private Thread vigia;

	@BeforeEach
	void preparar() {
		// The saved and transmitted folder properties are pointed into the temporary folder so
		// that no test writes outside it.
		for (String chave : new String[] { "gravadas", "transmitidas" }) {
			FabricaUtilitarios.getProperties().setProperty("aplicacao.diretorio." + chave, pasta.resolve(chave).toString());
		}
		FabricaUtilitarios.getProperties().setProperty("receitanet.diretorio.recebidas", pasta.resolve("recebidas").toString());
		vigia = new Thread(this::responderDialogos);
		vigia.setDaemon(true);
		vigia.start();
	}

	@AfterEach
	void pararVigia() {
		vigia.interrupt();
	}

	/**
	 * Any exception ends the loop, including the InterruptedException thrown by sleep or
	 * invokeAndWait once pararVigia interrupts the thread.
	 */
	private void responderDialogos() {
		try {
			while (true) {
				Thread.sleep(100);
				SwingUtilities.invokeAndWait(() -> {
					for (Window janela : Window.getWindows()) {
						// Only showing dialogs are handled; Window.getWindows can still return
						// windows that are no longer visible.
						Object conteudo = janela.isShowing() && janela instanceof JDialog
								? ((JDialog) janela).getContentPane().getComponent(0) : null;
						if (conteudo instanceof JOptionPane) {
							JOptionPane opcoes = (JOptionPane) conteudo;
							Object mensagem = opcoes.getMessage();
							// The message may be a JLabel or any other object; other objects are
							// recorded by their String.valueOf text.
							mensagens.add(mensagem instanceof JLabel ? ((JLabel) mensagem).getText() : String.valueOf(mensagem));
							// Setting the value on a pane shown by a JOptionPane dialog closes
							// that dialog as if No had been clicked.
							opcoes.setValue(JOptionPane.NO_OPTION);
						} else if (conteudo instanceof PainelGravarTransmitir) {
							PainelGravarTransmitir painel = (PainelGravarTransmitir) conteudo;
							painel.cpfList.setRowSelectionInterval(0, 0);
							// Ok is queued rather than clicked inside this invokeAndWait, so the
							// vigia thread is not held if Ok opens another modal dialog.
							SwingUtilities.invokeLater(painel.btnOk::doClick);
						}
					}
				});
			}
		} catch (Exception e) {
			// interrompido no fim do teste
		}
	}

	private static DeclaracaoIRPF criar(String cnpjFontePagadora) throws Exception {
		TesteComDeclaracao.criar(IdentificadorDeclaracao.TIPO_COMPLETA);
		DeclaracaoIRPF irpf = IRPFFacade.getInstancia().abrirDeclaracao(CPF);
		irpf.getContribuinte().getDataNascimento().setConteudo("10/02/1970");
		RendPJTitular rendimento = irpf.getRendPJ().getColecaoRendPJTitular().instanciaNovoObjeto();
		rendimento.getNIFontePagadora().setConteudo(cnpjFontePagadora);
		rendimento.getNomeFontePagadora().setConteudo("Empresa");
		rendimento.getRendRecebidoPJ().setConteudo("80.000,00");
		irpf.getRendPJ().getColecaoRendPJTitular().itens().add(rendimento);
		IRPFFacade.getInstancia().salvarDeclaracao(irpf);
		return irpf;
	}

	private String nomeArquivo() {
		// Every test uses this same base name to find the .DEC and .REC files.
		return Progresso.gerarNomeArquivo(CPF, "origi", "A", null);
	}

	@Test
	void declaracaoCompletaEEntregueComRecibo() throws Exception {
		// This payer CNPJ is expected to produce no blocking issue, unlike the one used in the
		// pending-issue tests.
		criar("11222333000181");
		// The action runs on the event thread; because the vigia answers its dialogs,
		// invokeAndWait returns once transmission and the receipt message are done.
		SwingUtilities.invokeAndWait(() -> new AcaoEntregarDeclaracao().tratarAcao(null));
		File dec = pasta.resolve("transmitidas").resolve(nomeArquivo() + ".DEC").toFile();
		File rec = pasta.resolve("transmitidas").resolve(nomeArquivo() + ".REC").toFile();
		assertTrue(dec.exists() && rec.exists());
		// The receipt number is read from the NR_HASH header field of the transmitted file, and
		// the single message shown must contain it.
		String numero = new CarteiraDeclaracao("ARQ_IRPF", dec).lerHeader().getCampo("NR_HASH").getValor();
		assertEquals(1, mensagens.size());
		// <BR> tags are removed before searching, so a line break in the message cannot split the
		// expected text.
		assertTrue(mensagens.get(0).replace("<BR>", "").contains("Número do recibo: " + numero), mensagens.get(0));
		// o recibo confere, dá o número à declaração, que o guarda, e pode ser impresso
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		// verificarRecibo fills the receipt number into a fresh identifier, and that number must
		// match the header value.
		new CarteiraDeclaracao("ARQ_IRPF", rec).verificarRecibo(id);
		assertEquals(numero, id.getNumReciboDecRetif().naoFormatado());
		// After closing, the stored identifier is expected to keep the receipt number as well.
		fechar();
		assertEquals(numero, IRPFFacade.getInstancia().recuperarIdDeclaracao(CPF).getNumReciboDecRetif().naoFormatado());
		// o recibo traz os valores da declaração entregue, formatados (nada a restituir: 0,00)
		List<String> textos = RelatorioDarfCodBarrasTest.textos(
				PainelImprimirRecibo.criarRelatorio(dec.getPath(), RelatorioJasper.GERAR_PDF).preencher());
		assertTrue(textos.contains("80.000,00") && textos.contains("0,00"), textos.toString());
		// entregue depois do prazo: o DARF da multa sai da notificação gravada junto do recibo
		File recibo = pasta.resolve("gravadas").resolve(nomeArquivo() + ".REC").toFile();
		// The DARF report is built from the .REC file in gravadas, and one of its texts must
		// contain the receipt number.
		assertTrue(RelatorioDarfCodBarrasTest.textos(PainelImprimirDARFMaed.criarRelatorio(recibo, RelatorioJasper.GERAR_PDF)
				.preencher()).stream().anyMatch(texto -> texto.contains(numero)));
	}

	@Test
	void arquivoDanificadoERecusadoComAMensagemDoProgramaDeEntrega() throws Exception {
		criar("11222333000181");
		// The exported file is written at the top of the temporary folder, not under transmitidas.
		File dec = pasta.resolve(nomeArquivo() + ".DEC").toFile();
		new CarteiraDeclaracao("ARQ_IRPF", dec).exportarCompleta(IRPFFacade.getInstancia().recuperarIdDeclaracao(CPF));
		List<String> linhas = Files.readAllLines(dec.toPath(), StandardCharsets.UTF_8);
		// Replacing a name in the first line makes the file's content differ from what was
		// exported, as a damaged file would.
		linhas.set(0, linhas.get(0).replace("Maria", "Mario"));
		Files.write(dec.toPath(), linhas, StandardCharsets.UTF_8);
		SwingUtilities.invokeAndWait(() -> {
			// The delivery program must be initialised before transmitirDeclaracao is called
			// directly.
			assertTrue(PainelGravarTransmitir.inicializarReceitanet());
			IdentificadorDeclaracao id = IRPFFacade.getInstancia().recuperarIdDeclaracao(CPF);
			assertFalse(new PainelGravarTransmitir().transmitirDeclaracao(new CarteiraDeclaracao("ARQ_IRPF", dec), id));
		});
		// The delivery program's refusal is the first message recorded, and no receipt is written
		// next to the damaged file.
		assertTrue(mensagens.get(0).contains("corrompidas"), mensagens.get(0));
		assertFalse(pasta.resolve(nomeArquivo() + ".REC").toFile().exists());
	}

	@Test
	void pendenciaImpeditivaParaAEntregaComALista() throws Exception {
		// This payer CNPJ is expected to produce a blocking issue, so delivery stops after the
		// list of issues.
		criar("11222333000100");
		SwingUtilities.invokeAndWait(() -> new AcaoEntregarDeclaracao().tratarAcao(null));
		assertEquals(1, mensagens.size());
		assertTrue(mensagens.get(0).contains("impedem a entrega"), mensagens.get(0));
		assertTrue(mensagens.get(0).contains("CNPJ"), mensagens.get(0));
		// A blocked delivery writes no .DEC into gravadas.
		assertFalse(pasta.resolve("gravadas").resolve(nomeArquivo() + ".DEC").toFile().exists());
	}

	@Test
	void pendenciaImpeditivaDaDeclaracaoEscolhidaComOutraAberta() throws Exception {
		criar("11222333000100");
		// A second declaration for another CPF is created and left open. The vigia still selects
		// row 0 of the delivery panel, and the CNPJ issue of the first declaration is expected.
		IdentificadorDeclaracao aberta = new IdentificadorDeclaracao();
		aberta.getCpf().setConteudo("98765432100");
		aberta.getNome().setConteudo("João da Silva");
		aberta.getTipoDeclaracaoAES().setConteudo("A");
		IRPFFacade.criarDeclaracao(aberta);
		IRPFFacade.getInstancia().abrirDeclaracao("98765432100").getContribuinte().getDataNascimento()
				.setConteudo("10/02/1970");
		SwingUtilities.invokeAndWait(() -> new AcaoEntregarDeclaracao().tratarAcao(null));
		assertEquals(1, mensagens.size());
		assertTrue(mensagens.get(0).contains("impedem a entrega") && mensagens.get(0).contains("CNPJ"), mensagens.get(0));
		assertFalse(pasta.resolve("gravadas").resolve(nomeArquivo() + ".DEC").toFile().exists());
	}

}
