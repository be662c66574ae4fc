/*
 * Tests the GUI handler that opens and closes a declaration in the main window, using a temporary
 * folder supplied by the base class. Before each test a declaration is created for the shared test
 * CPF and a fresh main window is installed on the Swing thread. Each handler call runs inside
 * SwingUtilities so panels are built on the event thread. The tests then read the panel tree, the
 * current panel and the saved file. The window is closed after each test.
 */
package serpro.ppgd.irpf.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import classes.Mensagens;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.TesteComDeclaracao;
import serpro.ppgd.irpf.TesteComPasta;
import serpro.ppgd.irpf.gui.contribuinte.PainelContribuinte;

class TratadorDeclaracaoTest extends TesteComPasta {

	private static final String CPF = TesteComDeclaracao.CPF;

	/**
	 * Identifier built in setup and reused by every test; the second test changes its regime
	 * before opening.
	 */
	private IdentificadorDeclaracao id;

	@BeforeEach
	void criaJanelaEDeclaracao() throws Exception {
		id = TesteComDeclaracao.identificacao();
		// The AES type is set before creation so the saved declaration carries it; the first test
		// expects the panel tree to end with the Espólio node.
		id.getTipoDeclaracaoAES().setConteudo("E");
		IRPFFacade.criarDeclaracao(id);
		// The window is built inside invokeAndWait so its Swing components are created on the
		// event thread and exist before any test step runs.
		SwingUtilities.invokeAndWait(() -> PlataformaPPGD.getPlataforma().setJanelaPrincipal(new JanelaPrincipal()));
	}

	@AfterEach
	void fecha() throws Exception {
		TesteComDeclaracao.fecharJanela();
	}

	@Test
	void abrirMostraAsFichasEFecharVoltaALista() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// The Runnable cannot throw checked exceptions, so they are wrapped; invokeAndWait
			// then rethrows the wrapped exception inside an InvocationTargetException, which fails
			// the test.
			try {
				TratadorDeclaracao.abrirDeclaracao(id, false);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		// The root is kept so the same node can be checked again after closing, when it is
		// expected to have no children left.
		TreeNode raiz = (TreeNode) TratadorDeclaracao.getArvorePaineis().getModel().getRoot();
		assertEquals("Identificação do Contribuinte", raiz.getChildAt(0).toString());
		assertEquals("Espólio", raiz.getChildAt(raiz.getChildCount() - 1).toString());
		assertTrue(TratadorDeclaracao.getPainelAtual() instanceof PainelContribuinte);

		SwingUtilities.invokeAndWait(TratadorDeclaracao::fecharDeclaracao);
		assertFalse(TratadorDeclaracao.isDeclaracaoAberta());
		// Closing is expected to empty the existing root rather than leave the fichas attached to
		// it.
		assertEquals(0, raiz.getChildCount());
		IRPFBemVindos bemVindos = (IRPFBemVindos) TratadorDeclaracao.getPainelAtual();
		// The welcome table lists the single declaration created in setup, with the formatted CPF
		// in its first column.
		assertEquals(1, bemVindos.tabelaDeclaracoes.getRowCount());
		assertEquals("529.982.247-25", bemVindos.tabelaDeclaracoes.getValueAt(0, 0));
	}

	@Test
	void declaracaoNovaRecebeORegimeEscolhidoDepoisDeCriada() throws Exception {
		// Simplified is chosen before the declaration is opened as new (second argument true), and
		// it is expected to be stored afterwards.
		id.getTipoDeclaracao().setConteudo(IdentificadorDeclaracao.TIPO_SIMPLIFICADA);
		SwingUtilities.invokeAndWait(() -> {
			try {
				TratadorDeclaracao.abrirDeclaracao(id, true);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		// Closing in the facade and clearing its cache makes the next lookup read the identifier
		// back from storage rather than from memory.
		IRPFFacade.getInstancia().fecharDeclaracao();
		IRPFFacade.limpaCacheDeclaracoes();
		assertEquals(IdentificadorDeclaracao.TIPO_SIMPLIFICADA,
				IRPFFacade.getInstancia().recuperarIdDeclaracao(CPF).getTipoDeclaracao().naoFormatado());
	}

	@Test
	void declaracaoAlteradaForaDoProgramaNaoAbreEAvisa() throws Exception {
		// The saved file is edited outside the program by replacing one name in its text with
		// another, so its content no longer matches what the program wrote.
		File arquivo = pasta.resolve("decl").resolve(CPF + ".irpf").toFile();
		String conteudo = new String(Files.readAllBytes(arquivo.toPath()), StandardCharsets.UTF_8);
		Files.write(arquivo.toPath(), conteudo.replace("Maria", "Marta").getBytes(StandardCharsets.UTF_8));

		SwingUtilities.invokeAndWait(TratadorDeclaracao::exibirBemVindos);
		IRPFBemVindos bemVindos = (IRPFBemVindos) TratadorDeclaracao.getPainelAtual();
		SwingUtilities.invokeAndWait(() -> bemVindos.tabelaDeclaracoes.setRowSelectionInterval(0, 0));
		// Queued with invokeLater because the click opens a modal warning; invokeAndWait would not
		// return while that dialog stays open, and this thread must be free to wait for it.
		SwingUtilities.invokeLater(bemVindos.botaoAbrir::doClick);

		// esperaDialogo blocks until the warning shows, and the option pane is expected to be the
		// first child of its content pane.
		JDialog aviso = TesteComDeclaracao.esperaDialogo();
		JOptionPane opcoes = (JOptionPane) aviso.getContentPane().getComponent(0);
		assertEquals(Mensagens.getMensagem("declaracao_hash_invalido"), opcoes.getMessage());
		SwingUtilities.invokeAndWait(aviso::dispose);
		// After the warning is dismissed, no declaration is open and the welcome panel remains
		// current.
		assertFalse(TratadorDeclaracao.isDeclaracaoAberta());
		assertTrue(TratadorDeclaracao.getPainelAtual() instanceof IRPFBemVindos);
	}

}
