/*
 * Drives the pensão quadro list panel against the open test declaration: it includes, edits, and
 * edits then cancels an item through the modal edit dialog. It then checks the list total, the
 * pensão line shown on a new PainelRendIsentos ficha, and the state after the quadro is emptied.
 * Buttons that open the dialog are clicked with invokeLater; the test thread waits for the dialog
 * and then acts on it through invokeAndWait.
 */
package serpro.ppgd.irpf.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.ItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.irpf.TesteComDeclaracao;
import serpro.ppgd.irpf.gui.rendIsentos.PainelRendIsentos;
import serpro.ppgd.irpf.rendIsentos.RendIsentos;

class PainelQuadroAuxiliarListaTest extends TesteComDeclaracao {

	/** O painel de edição aberto pelo quadro (num diálogo modal). */
	private static PainelEdicaoItemPensaoMolestiaGrave painelAberto() throws Exception {
		// The edit panel is the first component in the content pane of the dialog that
		// esperaDialogo finds.
		return (PainelEdicaoItemPensaoMolestiaGrave) esperaDialogo().getContentPane().getComponent(0);
	}

	@Test
	void pensaoIncluidaEEditadaNoQuadroChegaALinhaDaFichaEExcluidaSai() throws Exception {
		RendIsentos isentos = IRPFFacade.getInstancia().getRendIsentos();
		AtomicReference<PainelQuadroAuxiliarValorPensaoMolestiaGraveLista> lista = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> lista.set(new PainelQuadroAuxiliarValorPensaoMolestiaGraveLista(isentos.getPensaoQuadroAuxiliar(), "Pensão")));

		// invokeLater is used because the modal dialog blocks the click until it closes, so
		// invokeAndWait would not return.
		SwingUtilities.invokeLater(() -> lista.get().botaoIncluir.doClick());
		PainelEdicaoItemPensaoMolestiaGrave edicao = painelAberto();
		SwingUtilities.invokeAndWait(() -> {
			ItemQuadroPensaoMolestiaGrave item = edicao.item;
			item.getNiEmpresa().setConteudo("11222333000181");
			item.getValor().setConteudo("1.000,00");
			item.getValor13Salario().setConteudo("100,00");
			// The OK handler is static and takes the panel it acts on, with the event argument
			// passed as null.
			PainelEdicaoItemPensaoMolestiaGrave.botaoOkActionPerformed(edicao, null);
		});
		// An empty task waits until the events queued by closing the dialog have run, so the table
		// and total are up to date.
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals(1, lista.get().tabela.getRowCount());
		// 1.000,00 plus 100,00 of 13º gives 1.100,00.
		assertEquals("1.100,00", lista.get().campoTotal.getInformacao().formatado());

		SwingUtilities.invokeAndWait(() -> lista.get().tabela.setRowSelectionInterval(0, 0));
		SwingUtilities.invokeLater(() -> lista.get().botaoEditar.doClick());
		PainelEdicaoItemPensaoMolestiaGrave edicao2 = painelAberto();
		SwingUtilities.invokeAndWait(() -> {
			edicao2.item.getValor().setConteudo("2.000,00");
			PainelEdicaoItemPensaoMolestiaGrave.botaoOkActionPerformed(edicao2, null);
		});
		SwingUtilities.invokeAndWait(() -> { });
		SwingUtilities.invokeAndWait(() -> lista.get().tabela.setRowSelectionInterval(0, 0));
		SwingUtilities.invokeLater(() -> lista.get().botaoEditar.doClick());
		PainelEdicaoItemPensaoMolestiaGrave edicao3 = painelAberto();
		SwingUtilities.invokeAndWait(() -> {
			edicao3.item.getValor().setConteudo("9.000,00");
			// Cancel discards the 9.000,00 just typed, so the item keeps 2.000,00 and the line
			// stays at 2.000,00 plus 100,00.
			PainelEdicaoItemPensaoMolestiaGrave.botaoCancelarActionPerformed(edicao3, null);
		});
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals(1, lista.get().tabela.getRowCount());
		AtomicReference<String> linha = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			// A new ficha is built to read what its pensão line shows from the model.
			PainelRendIsentos ficha = new PainelRendIsentos();
			linha.set(((JTextField) findValor(ficha, isentos)).getText());
		});
		assertEquals("2.100,00", linha.get());
		assertEquals("2.100,00", isentos.getTotal().formatado());

		isentos.getPensaoQuadroAuxiliar().itens().clear();
		// Emptying the quadro sets the pensão line to zero and leaves it editable.
		assertEquals("0,00", isentos.getPensao().formatado());
		assertFalse(isentos.getPensao().isReadOnly());
	}

	/** O campo de texto da ficha ligado à linha de pensão. */
	private static java.awt.Component findValor(java.awt.Container raiz, RendIsentos isentos) {
		// Depth-first search for the JEditValor bound, by identity, to the pensão Informacao;
		// returns its focus component, or null if none is found.
		for (java.awt.Component c : raiz.getComponents()) {
			if (c instanceof serpro.ppgd.gui.xbeans.JEditValor
					&& ((serpro.ppgd.gui.xbeans.JEditValor) c).getInformacao() == isentos.getPensao()) {
				return ((serpro.ppgd.gui.xbeans.JEditValor) c).getComponenteFoco();
			}
			if (c instanceof java.awt.Container) {
				java.awt.Component achado = findValor((java.awt.Container) c, isentos);
				if (achado != null) {
					return achado;
				}
			}
		}
		return null;
	}
}
