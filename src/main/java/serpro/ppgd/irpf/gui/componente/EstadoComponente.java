package serpro.ppgd.irpf.gui.componente;

import java.awt.Window;
import java.util.Arrays;

import javax.swing.JDialog;

import serpro.ppgd.irpf.gui.dialogs.PainelCreditos;

/**
 * Estado dos diálogos que EasterEggKeyListener esconde.
 */
public final class EstadoComponente {

	private EstadoComponente() {
	}

	/** Se um diálogo mostra o painel dos créditos, que então pode ser escondido. */
	public static boolean isDisponivel() {
		// getWindows also returns hidden windows, hence the isShowing test; only direct children
		// of a dialog's content pane are checked, not nested panels.
		for (Window janela : Window.getWindows()) {
			if (janela instanceof JDialog && janela.isShowing() && Arrays
					.stream(((JDialog) janela).getContentPane().getComponents()).anyMatch(PainelCreditos.class::isInstance)) {
				return true;
			}
		}
		return false;
	}
}
