/*
 * Checks the monthly variable-income form. Values are typed into private fields of the monthly
 * panels, reached by reflection, so a February loss carries over into March's tax base and into
 * the exclusive-taxation total. Clicks on section labels are also sent straight to their mouse
 * listeners to collapse and expand the bodies. All Swing work runs inside invokeAndWait.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.lang.reflect.Field;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.TesteComDeclaracao;

class PainelRendaVariavelTest extends TesteComDeclaracao {

	/** Digita o valor no editor, como o usuário, e confirma com Enter. */
	private static void digita(JTextField campo, String teclas) {
		// Each character goes through replaceSelection, so the editor's document filtering applies
		// just as it does for keys typed one by one.
		for (char c : teclas.toCharArray()) {
			campo.replaceSelection(String.valueOf(c));
		}
		// postActionEvent fires the field's action listeners as Enter would, which commits the
		// value.
		campo.postActionEvent();
	}

	/** Um componente privado do painel, pelo nome do campo. */
	private static Object componente(PainelRendaVariavelMensal painel, String nome) {
		try {
			// Fields are found by name on PainelRendaVariavelMensal itself; a renamed field fails
			// here at run time.
			Field campo = PainelRendaVariavelMensal.class.getDeclaredField(nome);
			campo.setAccessible(true);
			return campo.get(painel);
		} catch (ReflectiveOperationException e) {
			// Checked reflection exceptions are wrapped because the Runnable lambdas passed to
			// invokeAndWait cannot throw them.
			throw new IllegalStateException(e);
		}
	}

	private static JTextField texto(PainelRendaVariavelMensal painel, String nome) {
		return (JTextField) ((JEditValor) componente(painel, nome)).getComponenteEditor();
	}

	@Test
	void perdaDigitadaEmFevereiroReduzABaseDeMarco() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			PainelRendaVariavel ficha = new PainelRendaVariavel();
			// Twelve month tabs are expected, from index 0 to "DEZ" at 11, so February is index 1
			// and March is index 2.
			JTabbedPane abas = (JTabbedPane) ficha.getComponent(0);
			assertEquals(12, abas.getTabCount());
			assertEquals("DEZ", abas.getTitleAt(11));
			PainelRendaVariavelMensal fevereiro = (PainelRendaVariavelMensal) abas.getComponentAt(1);
			PainelRendaVariavelMensal marco = (PainelRendaVariavelMensal) abas.getComponentAt(2);
			// Digits are typed as cents, so "12345-" is a loss of 123,45 and "123456" is a gain of
			// 1.234,56.
			digita(texto(fevereiro, "vistaAcoesComuns"), "12345-");
			digita(texto(marco, "vistaAcoesComuns"), "123456");
			assertEquals("123,45", texto(marco, "resultadoNegativoComuns").getText());
			// March's base is 1.234,56 − 123,45 = 1.111,11, and its tax is 15% of that, 166,6665,
			// shown as 166,67.
			assertEquals("1.111,11", texto(marco, "baseCalculoComuns").getText());
			assertEquals("166,67", texto(marco, "impostoDevidoComuns").getText());
		});
		// This is read after invokeAndWait has returned, once the Swing edits have reached the
		// facade's declaration.
		assertEquals("1.111,11", IRPFFacade.getInstancia().getRendTributacaoExclusiva().getTotal().formatado());
	}

	@Test
	void secoesRecolhemEExpandem() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			PainelRendaVariavelMensal painel = new PainelRendaVariavelMensal(new PainelRendaVariavel(), "JUN");
			// The event is handed to the first listener directly instead of being dispatched, so
			// only that listener runs.
			MouseEvent clique = new MouseEvent(painel.lblMercadoVista, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false);
			painel.lblMercadoVista.getMouseListeners()[0].mouseClicked(clique);
			assertFalse(painel.bodyMercadoVista.isVisible());
			// Collapsing the spot-market section leaves the options section open.
			assertTrue(painel.bodyMercadoOpcoes.isVisible());
			((JLabel) componente(painel, "lblRecolherTodos")).getMouseListeners()[0].mouseClicked(clique);
			assertFalse(painel.bodyResultados.isVisible());
			((JLabel) componente(painel, "lblExpandirTodos")).getMouseListeners()[0].mouseClicked(clique);
			assertTrue(painel.bodyMercadoVista.isVisible() && painel.bodyResultados.isVisible());
		});
	}
}
