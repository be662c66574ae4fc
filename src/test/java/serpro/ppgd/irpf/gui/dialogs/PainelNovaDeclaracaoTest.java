/*
 * Drives the new-declaration screen through its own Ok buttons for the Ajuste, Espolio and Saida
 * boxes. Setup installs a main window when the platform has none and builds a fresh panel on the
 * event thread. confirma types a CPF and a name into one box, queues a click on its Ok and hands
 * over to respondeDialogos. respondeDialogos polls the showing dialogs, keeps the text of any
 * message pane, picks simplified in the regime dialog and disposes any other dialog. The error
 * returned, or null, is compared with message keys, and successful cases are checked through the
 * facade's open identifier.
 */
package serpro.ppgd.irpf.gui.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import classes.Mensagens;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.TesteComDeclaracao;
import serpro.ppgd.irpf.TesteComPasta;
import serpro.ppgd.irpf.gui.JanelaPrincipal;

/**
 * A tela de nova declaração pelo seu próprio Ok (roda com tela, no xvfb-run): cada erro é
 * recusado com a sua mensagem; os dados certos criam a declaração do tipo do quadro.
 */
class PainelNovaDeclaracaoTest extends TesteComPasta {

	/**
	 * Rebuilt before each test; the tests reach its fields and Ok buttons directly.
	 */
	private PainelNovaDeclaracao painel;

	@BeforeEach
	void preparaTela() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// The main window is kept across tests and created only when it is missing.
			if (PlataformaPPGD.getPlataforma().getJanelaPrincipal() == null) {
				PlataformaPPGD.getPlataforma().setJanelaPrincipal(new JanelaPrincipal());
			}
			painel = new PainelNovaDeclaracao();
		});
	}

	/** Digita nos campos do quadro e aperta o seu Ok sem sair do campo; devolve o texto do erro mostrado, ou null. */
	private String confirma(JEditCPF campoCpf, JEditAlfa campoNome, JButton ok, String cpf, String nome) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			((JTextField) campoCpf.getComponenteFoco()).setText(cpf);
			((JTextField) campoNome.getComponenteFoco()).setText(nome);
		});
		// Queued with invokeLater because Ok may open a modal dialog that would hold an
		// invokeAndWait; this thread then answers it.
		SwingUtilities.invokeLater(() -> ok.doClick());
		return respondeDialogos();
	}

	/**
	 * Responde aos diálogos que o Ok abre, até a fila do Swing esvaziar: guarda a mensagem de
	 * erro, escolhe "desconto simplificado" na forma de tributação e fecha os outros.
	 */
	private String respondeDialogos() throws Exception {
		String erro = null;
		// Each dialog found resets the counter to 0, so a chain of dialogs is followed to its end,
		// and polling stops after about a second with no dialog showing.
		for (int espera = 0; espera < 10; espera++) {
			Thread.sleep(100);
			for (Window janela : Window.getWindows()) {
				if (janela instanceof JDialog && janela.isShowing()) {
					espera = 0;
					JOptionPane aviso = procura(janela, JOptionPane.class);
					PainelInformaRegimeTributacao regime = procura(janela, PainelInformaRegimeTributacao.class);
					if (aviso != null) {
						// The message is expected to be a JLabel; if several errors appear, only
						// the last one is returned.
						erro = ((JLabel) aviso.getMessage()).getText();
						// Disposed on the event thread, which ends the modal show and lets the Ok
						// handler continue.
						SwingUtilities.invokeAndWait(() -> janela.dispose());
					} else if (regime != null) {
						SwingUtilities.invokeAndWait(() -> {
							// Choosing simplified here is why the created Ajuste declaration is
							// expected to be TIPO_SIMPLIFICADA.
							regime.radioSimplificada.doClick();
							regime.botaoOk.doClick();
						});
					} else {
						SwingUtilities.invokeAndWait(() -> janela.dispose());
					}
				}
			}
		}
		// A final empty task waits for any work queued by the last dialog before the result is
		// returned.
		SwingUtilities.invokeAndWait(() -> { });
		return erro;
	}

	/**
	 * Searches only the descendants of pai, not pai itself, in depth-first order, and returns the
	 * first instance of the class or null.
	 */
	private static <T> T procura(Container pai, Class<T> classe) {
		for (Component filho : pai.getComponents()) {
			if (classe.isInstance(filho)) {
				return classe.cast(filho);
			}
			if (filho instanceof Container) {
				T achado = procura((Container) filho, classe);
				if (achado != null) {
					return achado;
				}
			}
		}
		return null;
	}

	@Test
	void recusaCpfVazioCpfInvalidoNomeVazioECpfJaExistente() throws Exception {
		// The checks run in order on the same panel: blank CPF, a CPF that differs from the valid
		// one only in its last digit, and blank name.
		assertEquals(Mensagens.getMensagem("cpf_branco"),
				confirma(painel.campoCpfAjuste, painel.campoNomeAjuste, painel.botaoOkAjuste, "", "Maria"));
		assertEquals(Mensagens.getMensagem("cpf_invalido"),
				confirma(painel.campoCpfAjuste, painel.campoNomeAjuste, painel.botaoOkAjuste, "529.982.247-26", "Maria"));
		assertEquals(Mensagens.getMensagem("nome_branco"),
				confirma(painel.campoCpfAjuste, painel.campoNomeAjuste, painel.botaoOkAjuste, "529.982.247-25", ""));

		// Creating the shared declaration first means the CPF typed next already exists.
		TesteComDeclaracao.criar(null);
		assertEquals(Mensagens.getMensagem("existe_cpf"),
				confirma(painel.campoCpfAjuste, painel.campoNomeAjuste, painel.botaoOkAjuste, "529.982.247-25", "Maria"));
	}

	@Test
	void criaEAbreADeclaracaoDoTipoEscolhido() throws Exception {
		// Each success opens the declaration just created, so getIdDeclaracaoAberto reflects the
		// box used last.
		assertEquals(null, confirma(painel.campoCpfAjuste, painel.campoNomeAjuste, painel.botaoOkAjuste, "529.982.247-25", "Maria"));
		IdentificadorDeclaracao ajuste = IRPFFacade.getInstancia().getIdDeclaracaoAberto();
		assertTrue(ajuste.isAjuste());
		assertEquals(IdentificadorDeclaracao.TIPO_SIMPLIFICADA, ajuste.getTipoDeclaracao().naoFormatado());

		assertEquals(null, confirma(painel.campoCpfEspolio, painel.campoNomeEspolio, painel.botaoOkEspolio, "111.444.777-35", "João"));
		assertTrue(IRPFFacade.getInstancia().getIdDeclaracaoAberto().isEspolio());

		assertEquals(null, confirma(painel.campoCpfSaida, painel.campoNomeSaida, painel.botaoOkSaida, "390.533.447-05", "Ana"));
		IdentificadorDeclaracao saida = IRPFFacade.getInstancia().getIdDeclaracaoAberto();
		assertTrue(saida.isSaida());
		assertEquals("Ana", saida.getNome().naoFormatado());
	}
}
