/*
 * Checks the real-estate capital-gains list panel and the acquirers table model. A property sold
 * in instalments is added to the facade's declaration. The list panel is refreshed, the item is
 * chosen, and its tabs are inspected. The model then rejects an acquirer with an empty NI and
 * writes typed cells back into the property's acquirers. All Swing work runs on the event thread.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import classes.Mensagens;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.TesteComDeclaracao;
import serpro.ppgd.irpf.ganhosdecapital.Adquirente;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis.PainelCalculoImpostoAlienacaoPrazo;
import serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis.PainelListaBensImoveis;
import serpro.ppgd.negocio.Logico;

class PainelListaGanhosCapitalTest extends TesteComDeclaracao {

	/**
	 * Searches only the panel's direct children and returns the first JTabbedPane, or null when
	 * none is found.
	 */
	private static JTabbedPane abas(Container painel) {
		for (Component c : painel.getComponents()) {
			if (c instanceof JTabbedPane) {
				return (JTabbedPane) c;
			}
		}
		return null;
	}

	@Test
	void imovelEscolhidoAbreAsSuasAbasEAceitaAdquirentes() throws Exception {
		ItemDadosBemImovel imovel = new ItemDadosBemImovel();
		// With instalment sale set to SIM, the fourth tab is expected to hold
		// PainelCalculoImpostoAlienacaoPrazo.
		imovel.getIndAlienacaoPrazo().setConteudo(Logico.SIM);
		IRPFFacade.getInstancia().getDeclaracao().getGanhosDeCapital().getBensImoveis().itens().add(imovel);
		// invokeAndWait rethrows failures from the runnable wrapped in InvocationTargetException,
		// so a failed assertion on the event thread still fails the test.
		SwingUtilities.invokeAndWait(() -> {
			PainelListaBensImoveis painel = new PainelListaBensImoveis();
			painel.atualizaPainel();
			// Index 0 is the property added above; atualizaPainel must run first so the list holds
			// it.
			painel.escolher(0);
			JTabbedPane abas = abas(painel);
			assertEquals(4, abas.getTabCount());
			assertTrue(((JScrollPane) abas.getComponentAt(3)).getViewport().getView() instanceof PainelCalculoImpostoAlienacaoPrazo);

			AdquirentesTableModel modelo = new AdquirentesTableModel(imovel.getAdquirentes());
			assertEquals(Mensagens.getMensagem("gcap_adquirente_ni_vazio"),
					modelo.recusaDoItem(new Adquirente()).getMensagemValidacao());
			// Column 0 takes the NI and column 1 the name; after these edits the collection's
			// first acquirer carries the name typed here.
			modelo.setValueAt("111.444.777-35", 0, 0);
			modelo.setValueAt("João", 0, 1);
			assertEquals("João", imovel.getAdquirentes().itens().get(0).getNome().naoFormatado());
		});
	}
}
