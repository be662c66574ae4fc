/*
 * Drives the rural activity form of an open declaration through its Swing components: the property
 * lists, the property detail screen, the F1 key and the choice of result calculation. Setup opens
 * the shared declaration in the main window and navigates to the IMOVEL_EXPLORADO panel, which is
 * kept as ficha. The helpers find tabs by title and locate editors by accessible name with a
 * recursive component walk. They type by posting an action event and answer modal message dialogs
 * by clicking the first button. Saved data is checked by reopening the declaration through the
 * facade.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import classes.Mensagens;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.TesteComDeclaracao;
import serpro.ppgd.irpf.TesteComPasta;
import serpro.ppgd.irpf.atividaderural.AtividadeRural;
import serpro.ppgd.irpf.atividaderural.brasil.ApuracaoResultadoBrasil;
import serpro.ppgd.irpf.gui.TipoPainel;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;

class PainelAtividadeRuralTest extends TesteComPasta {

	/**
	 * Panel shown after setup; the tests assert that navigating back to IMOVEL_EXPLORADO returns
	 * this same instance.
	 */
	private PainelAtividadeRural ficha;

	@BeforeEach
	void abreAFicha() throws Exception {
		TesteComDeclaracao.abrirNaJanela();
		SwingUtilities.invokeAndWait(() -> {
			TratadorDeclaracao.abrirPainel(TipoPainel.IMOVEL_EXPLORADO);
			ficha = (PainelAtividadeRural) TratadorDeclaracao.getPainelAtual();
		});
	}

	@AfterEach
	void fecha() throws Exception {
		TesteComDeclaracao.fecharJanela();
	}

	/**
	 * The first child of the form is expected to be the tab pane; an unknown title makes
	 * indexOfTab return -1, and getComponentAt then throws.
	 */
	private Component aba(String titulo) {
		JTabbedPane abas = (JTabbedPane) ficha.getComponent(0);
		return abas.getComponentAt(abas.indexOfTab(titulo));
	}

	/** Digita no editor da tela atual com o nome acessível dado. */
	private static void digita(Container tela, String nome, String texto) {
		// getComponenteFoco returns the inner editing component, cast here to a text field; if no
		// editor has the name, procura returns null and this line throws NullPointerException.
		JTextField campo = (JTextField) procura(tela, nome).getComponenteFoco();
		campo.setText(texto);
		// postActionEvent notifies the field's action listeners as pressing Enter would, so the
		// text is committed without moving focus.
		campo.postActionEvent();
	}

	private static JEditCampo procura(Container tela, String nome) {
		// Depth-first walk in component order; the first JEditCampo whose accessible name matches
		// is returned, so with duplicate names the earlier one wins.
		for (Component c : tela.getComponents()) {
			if (c instanceof JEditCampo && nome.equals(c.getAccessibleContext().getAccessibleName())) {
				return (JEditCampo) c;
			}
			if (c instanceof Container && procura((Container) c, nome) != null) {
				return procura((Container) c, nome);
			}
		}
		return null;
	}

	/** Espera o diálogo de mensagem, confere o texto e escolhe o primeiro botão (Sim / OK). */
	private static void responde(String mensagem) throws Exception {
		// esperaDialogo blocks until a dialog shows; the option pane is expected as the first
		// child of its content pane.
		JOptionPane opcoes = (JOptionPane) TesteComDeclaracao.esperaDialogo().getContentPane().getComponent(0);
		assertEquals(mensagem, opcoes.getMessage());
		// The click runs on the event thread and closes the dialog, which lets the event-thread
		// call that opened it return.
		SwingUtilities.invokeAndWait(() -> primeiroBotao(opcoes).doClick());
	}

	private static JButton primeiroBotao(Container c) {
		for (Component filho : c.getComponents()) {
			// A JButton child is taken directly, another container is searched recursively, and
			// any other component yields null; the first non-null result in depth-first order is
			// returned.
			JButton botao = filho instanceof JButton ? (JButton) filho
					: filho instanceof Container ? primeiroBotao((Container) filho) : null;
			if (botao != null) {
				return botao;
			}
		}
		return null;
	}

	@Test
	void imoveisIncluidosEditadosEUmExcluidoFicamGravados() throws Exception {
		PainelAbaDadosImovelBrasilLista lista = (PainelAbaDadosImovelBrasilLista) aba("Imóveis Brasil");
		// Each pass includes one property, fills its name, picks the first activity code, then
		// returns to the form. A separate invokeAndWait per property makes each detail screen
		// finish before the next one starts.
		for (String nome : new String[] { "Sítio Boa Vista", "Fazenda Santa Rita" }) {
			SwingUtilities.invokeAndWait(() -> {
				lista.getBarraBotoes().getBotaoIncluir().doClick();
				digita(TratadorDeclaracao.getPainelAtual(), "Nome", nome);
				((JComboBox<?>) procura(TratadorDeclaracao.getPainelAtual(), "Código da atividade").getComponenteFoco()).setSelectedIndex(0);
				// Reopening IMOVEL_EXPLORADO leaves the detail screen; the test then expects the
				// original ficha instance to be current.
				TratadorDeclaracao.abrirPainel(TipoPainel.IMOVEL_EXPLORADO);
			});
		}
		assertSame(ficha, TratadorDeclaracao.getPainelAtual());
		assertEquals(2, lista.getTabela().getRowCount());
		// Editar o primeiro: o detalhe mostra o mesmo imóvel
		SwingUtilities.invokeAndWait(() -> {
			lista.getTabela().setRowSelectionInterval(0, 0);
			lista.getBarraBotoes().getBotaoEditar().doClick();
			digita(TratadorDeclaracao.getPainelAtual(), "Localização", "Campinas");
			TratadorDeclaracao.abrirPainel(TipoPainel.IMOVEL_EXPLORADO);
			// The second property, at row 1, is selected for the delete that follows.
			lista.getTabela().setRowSelectionInterval(1, 1);
		});
		// Delete is queued with invokeLater because its confirmation is modal; responde answers
		// Yes from this thread.
		SwingUtilities.invokeLater(lista.getBarraBotoes().getBotaoExcluir()::doClick);
		responde(Mensagens.getMensagem("ConfirmaExcluirItens1", new String[] { "imóvel(is)" }));
		// The exterior tab is typed into directly, with no include click, and one exterior
		// property is still expected after reopening.
		SwingUtilities.invokeAndWait(() -> digita((Container) aba("Imóvel Exterior"), "Nome", "Estancia del Sur"));

		// Saving, closing and reopening through the facade checks the persisted data rather than
		// the objects held in memory.
		TratadorDeclaracao.salvarDeclaracao();
		fechar();
		AtividadeRural ar = IRPFFacade.getInstancia().abrirDeclaracao(TesteComDeclaracao.CPF).getAtividadeRural();
		// Of the two properties included, the second was deleted, leaving the first with the
		// location typed while editing.
		assertEquals(1, ar.getBrasil().getIdentificacaoImovel().itens().size());
		assertEquals("Sítio Boa Vista", ar.getBrasil().getIdentificacaoImovel().itens().get(0).getNome().naoFormatado());
		assertEquals("Campinas", ar.getBrasil().getIdentificacaoImovel().itens().get(0).getLocalizacao().naoFormatado());
		// Abrir o imóvel para editar não apaga o código escolhido
		assertEquals("1", ar.getBrasil().getIdentificacaoImovel().itens().get(0).getCodigo().naoFormatado());
		assertEquals("Estancia del Sur", ar.getExterior().getIdentificacaoImovel().itens().get(0).getNome().naoFormatado());
	}

	@Test
	void f1NoDetalheDoImovelVoltaAFichaDoImovelExplorado() throws Exception {
		PainelAbaDadosImovelBrasilLista lista = (PainelAbaDadosImovelBrasilLista) aba("Imóveis Brasil");
		// Include opens the property detail screen, where F1 is pressed next.
		SwingUtilities.invokeAndWait(lista.getBarraBotoes().getBotaoIncluir()::doClick);
		// Numa ajuda aberta por engano, o aviso modal não prende o teste: a fila segue dentro dele
		SwingUtilities.invokeLater(() -> TratadorDeclaracao.getJanelaPrincipal().getRootPane()
				.getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0)).actionPerformed(null));
		// This empty task runs only after the queued F1 action has run, because events run in
		// order, so the assertion sees the result of that action.
		SwingUtilities.invokeAndWait(() -> { });
		// F1 on the detail screen is expected to bring back the same form instance.
		assertSame(ficha, TratadorDeclaracao.getPainelAtual());
	}

	@Test
	void opcaoPeloLimiteAvisaETributaOsVintePorCento() throws Exception {
		PainelAbaApuracaoResultadoBrasil apuracao = (PainelAbaApuracaoResultadoBrasil) aba("Apuração Brasil");
		ApuracaoResultadoBrasil modelo = IRPFFacade.getInstancia().getAtividadeRural().getBrasil().getApuracaoResultado();
		// The prior-year loss is set on the model before typing, so the result computed from the
		// typed values already subtracts it.
		modelo.getPrejuizoExercicioAnterior().setConteudo("5.000,00");
		SwingUtilities.invokeAndWait(() -> {
			digita(apuracao, "Receita bruta total", "50.000,00");
			digita(apuracao, "Despesa de custeio e investimento total", "30.000,00");
		});
		// 50.000,00 revenue minus 30.000,00 expenses gives 20.000,00; minus the 5.000,00 prior
		// loss this leaves 15.000,00 taxable.
		assertEquals("15.000,00", modelo.getResultadoTributavel().formatado());
		// Queued with invokeLater because the radio opens a modal warning that responde answers
		// from this thread.
		SwingUtilities.invokeLater(apuracao.radioPeloLimite::doClick);
		responde(Mensagens.getMensagem("ar_apuracao_resultado_limite_20_perda_direito"));
		assertTrue(apuracao.radioPeloLimite.isSelected());
		// By the limit, the taxable result is 20% of the 50.000,00 revenue, that is 10.000,00, and
		// no loss is left to carry over.
		assertEquals("10.000,00", modelo.getResultadoTributavel().formatado());
		assertEquals("0,00", modelo.getPrejuizoCompensar().formatado());
	}
}
