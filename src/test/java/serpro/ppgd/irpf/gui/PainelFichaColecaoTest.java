/*
 * Drives the real main window: each test opens a new declaration in JanelaPrincipal on the
 * Dependentes ficha and works its buttons and editors on the Swing event thread. Dependentes are
 * added through the Incluir form, then checked on the list, in the model, and after saving and
 * reopening. An invalid CPF keeps the form open with its message, and a value typed for one month
 * on PainelRendPF reaches the year total.
 */
package serpro.ppgd.irpf.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import classes.Mensagens;
import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.TesteComDeclaracao;
import serpro.ppgd.irpf.TesteComPasta;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.negocio.Informacao;

class PainelFichaColecaoTest extends TesteComPasta {

	/**
	 * JUnit runs the superclass setup first, so the declarations property already points at the
	 * temporary folder when the declaration is created here.
	 */
	@BeforeEach
	void abreDeclaracao() throws Exception {
		TesteComDeclaracao.abrirNaJanela();
		SwingUtilities.invokeAndWait(() -> TratadorDeclaracao.mostraPainel(PainelFichaColecao.Dependentes.class.getName()));
	}

	/**
	 * This runs before TesteComPasta closes the declaration, so the window is disposed first.
	 */
	@AfterEach
	void fecha() throws Exception {
		TesteComDeclaracao.fecharJanela();
	}

	/** Incluir na ficha Dependentes e digitar nome e CPF no formulário aberto. */
	private static PainelFormularioItem incluiDependente(String nome, String cpf) throws Exception {
		PainelFichaColecao lista = (PainelFichaColecao) TratadorDeclaracao.getPainelAtual();
		SwingUtilities.invokeAndWait(lista.getBarraBotoes().getBotaoIncluir()::doClick);
		PainelFormularioItem formulario = (PainelFormularioItem) TratadorDeclaracao.getPainelAtual();
		// On a fresh declaration the item created by Incluir is the only one, so index 0 is that
		// item, and it is already in the collection while the form is open.
		Dependente dependente = (Dependente) lista.getColecao().itens().get(0);
		SwingUtilities.invokeAndWait(() -> {
			((JEditAlfa) editor(formulario, dependente.getNome())).setConteudo(nome);
			((JEditAlfa) editor(formulario, dependente.getCpfDependente())).setConteudo(cpf);
			// With a valid CPF, OK returns to the list; with an invalid one the form stays
			// current.
			formulario.botaoOk.doClick();
		});
		return formulario;
	}

	/**
	 * Depth-first search of the component tree for the JEditCampo bound to this very Informacao
	 * object, compared by identity; returns null when none is found.
	 */
	private static JEditCampo editor(Container painel, Informacao<?> informacao) {
		for (Component componente : painel.getComponents()) {
			if (componente instanceof JEditCampo && ((JEditCampo) componente).getInformacao() == informacao) {
				return (JEditCampo) componente;
			}
			if (componente instanceof Container && editor((Container) componente, informacao) != null) {
				return editor((Container) componente, informacao);
			}
		}
		return null;
	}

	/**
	 * The same depth-first search, returning the first JButtonMensagem found under the panel.
	 */
	private static JButtonMensagem botaoMensagem(Container painel) {
		for (Component componente : painel.getComponents()) {
			if (componente instanceof JButtonMensagem) {
				return (JButtonMensagem) componente;
			}
			if (componente instanceof Container && botaoMensagem((Container) componente) != null) {
				return botaoMensagem((Container) componente);
			}
		}
		return null;
	}

	@Test
	void dependenteIncluidoPelaFichaFicaNaDeclaracaoSalvaEReaberta() throws Exception {
		PainelFichaColecao lista = (PainelFichaColecao) TratadorDeclaracao.getPainelAtual();
		incluiDependente("João da Silva", "111.444.777-35");
		assertSame(lista, TratadorDeclaracao.getPainelAtual());
		assertEquals("João da Silva", lista.getTabela().getValueAt(0, 0));

		SwingUtilities.invokeAndWait(() -> {
			// Save and close run on the event thread as the program runs them, and the cache is
			// cleared afterwards so reopening reads the saved file.
			TratadorDeclaracao.salvarDeclaracao();
			TratadorDeclaracao.fecharDeclaracao();
		});
		IRPFFacade.limpaCacheDeclaracoes();
		DeclaracaoIRPF reaberta = IRPFFacade.getInstancia().abrirDeclaracao(TesteComDeclaracao.CPF);
		assertEquals(1, reaberta.getDependentes().itens().size());
		assertEquals("João da Silva", reaberta.getDependentes().itens().get(0).getNome().naoFormatado());
		// The CPF typed with the mask is stored as bare digits.
		assertEquals("11144477735", reaberta.getDependentes().itens().get(0).getCpfDependente().naoFormatado());
	}

	@Test
	void cpfInvalidoNoFormularioERecusadoComASuaMensagem() throws Exception {
		PainelFormularioItem formulario = incluiDependente("João da Silva", "111.444.777-00");
		assertSame(formulario, TratadorDeclaracao.getPainelAtual());
		Dependente dependente = TratadorDeclaracao.getDeclaracao().getDependentes().itens().get(0);
		assertEquals(Mensagens.getMensagem("dependente_cpf_invalido"),
				dependente.getCpfDependente().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao());
		// The message button beside the CPF editor is shown for the error.
		assertTrue(botaoMensagem(editor(formulario, dependente.getCpfDependente())).isVisible());

		// Voltar desfaz a inclusão
		SwingUtilities.invokeAndWait(formulario::voltar);
		assertTrue(TratadorDeclaracao.getDeclaracao().getDependentes().itens().isEmpty());
		assertTrue(TratadorDeclaracao.getPainelAtual() instanceof PainelFichaColecao.Dependentes);
	}

	@Test
	void valorDoMesNaFichaDePessoaFisicaChegaAoTotalDoAno() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			TratadorDeclaracao.mostraPainel(PainelRendPF.class.getName());
			DeclaracaoIRPF declaracao = TratadorDeclaracao.getDeclaracao();
			JEditAlfa aluguel = (JEditAlfa) editor((Container) TratadorDeclaracao.getPainelAtual(),
					declaracao.getRendPFTitular().getMes(1).getAlugueis());
			aluguel.setConteudo("1.500,00");
			// setarCampo writes the typed text into the model, which then updates the year total.
			aluguel.setarCampo();
			// This assertion runs on the event thread, and a failure here still reaches the test
			// through invokeAndWait.
			assertEquals("1.500,00", declaracao.getRendPFTitular().getTotalAlugueis().formatado());
		});
	}

}
