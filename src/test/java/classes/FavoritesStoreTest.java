/*
 * Exercises FavoritesStore against a declaration opened in a real main window. Marking panels as
 * favorites shows a toast and survives closing and reopening the declaration, and unmarking
 * removes only the panel on screen. Favorites live in user Preferences under a node named by the
 * CPF. That node is removed before and after each test so runs never see each other's marks. All
 * GUI work goes through invokeAndWait, so each assertion runs after the event thread has finished
 * the step before it.
 */
package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.TesteComDeclaracao;
import serpro.ppgd.irpf.TesteComPasta;
import serpro.ppgd.irpf.gui.JanelaPrincipal;
import serpro.ppgd.irpf.gui.ToastMessage;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.irpf.gui.contribuinte.PainelContribuinte;
import serpro.ppgd.irpf.gui.espolio.PainelEspolioAjusteAnual;

class FavoritesStoreTest extends TesteComPasta {

	private static final String CPF = "11144477735";

	private IdentificadorDeclaracao id;

	@BeforeEach
	void abreDeclaracao() throws Exception {
		// Clearing the node first keeps marks left by an earlier run out of this one.
		esqueceFavoritos();
		id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo(CPF);
		id.getNome().setConteudo("Maria da Silva");
		id.getTipoDeclaracaoAES().setConteudo("E");
		IRPFFacade.criarDeclaracao(id);
		naTela(() -> PlataformaPPGD.getPlataforma().setJanelaPrincipal(new JanelaPrincipal()));
		naTela(this::abrir);
	}

	@AfterEach
	void fecha() throws Exception {
		TesteComDeclaracao.fecharJanela();
		esqueceFavoritos();
	}

	@Test
	void fichasMarcadasFicamAposReabrirEDesmarcadaSai() throws Exception {
		String contribuinte = PainelContribuinte.class.getName();
		String espolio = PainelEspolioAjusteAnual.class.getName();
		// setFavorite acts on the panel shown right after opening. The toast check runs after
		// invokeAndWait returns, so the toast window already exists.
		naTela(() -> FavoritesStore.setFavorite(true));
		assertTrue(avisoNaTela(Mensagens.getMensagem("favoritos.ficha.adicionada")));
		naTela(() -> {
			TratadorDeclaracao.mostraPainel(espolio);
			FavoritesStore.setFavorite(true);
		});

		naTela(() -> {
			TratadorDeclaracao.fecharDeclaracao();
			abrir();
		});
		// Sorted so the check does not depend on the order getFavorites returns.
		assertEquals(List.of(contribuinte, espolio), FavoritesStore.getFavorites().stream().sorted().toList());

		// A primeira ficha (Contribuinte) está na tela depois de reabrir
		naTela(() -> FavoritesStore.setFavorite(false));
		assertTrue(avisoNaTela(Mensagens.getMensagem("favoritos.ficha.removida")));
		// Unmarking drops only the shown panel's entry and leaves the other one stored.
		assertEquals(List.of(espolio), FavoritesStore.getFavorites());
	}

	private void abrir() {
		try {
			TratadorDeclaracao.abrirDeclaracao(id, false);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Scans every window for a visible ToastMessage whose first content component is a JLabel with
	 * exactly this text. The cast means a toast with another first component throws
	 * ClassCastException instead of returning false.
	 */
	private static boolean avisoNaTela(String texto) {
		for (Window janela : Window.getWindows()) {
			if (janela instanceof ToastMessage && janela.isShowing()
					&& texto.equals(((JLabel) ((ToastMessage) janela).getContentPane().getComponent(0)).getText())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * invokeAndWait blocks until the task ends and rethrows its failure wrapped in
	 * InvocationTargetException, which is why callers declare Exception.
	 */
	private static void naTela(Runnable tarefa) throws Exception {
		SwingUtilities.invokeAndWait(tarefa);
	}

	private static void esqueceFavoritos() throws Exception {
		// node(CPF) creates the child if it is absent, so removeNode also works on the first run
		// when nothing was stored.
		Preferences.userNodeForPackage(DeclaracaoIRPF.class).node(CPF).removeNode();
	}

}
