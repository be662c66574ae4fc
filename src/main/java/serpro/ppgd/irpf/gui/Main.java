package serpro.ppgd.irpf.gui;

import java.util.Locale;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
 * Início do programa: aparência TinyLaF, plataforma e janela principal.
 */
public final class Main {

	private Main() {
	}

	public static void main(String[] args) {
		// Os botões dos diálogos do Swing (Sim/Não, Cancelar) em português
		Locale.setDefault(new Locale("pt", "BR"));
		try {
			// The look and feel is named by class name, so a missing library fails here at run
			// time and is caught.
			UIManager.setLookAndFeel("de.muntjak.tinylookandfeel.TinyLookAndFeel");
		} catch (Exception e) {
			// Sem a TinyLaF o programa segue com a aparência padrão do Java.
			e.printStackTrace();
		}

		// The platform is taken on the main thread, before the window exists.
		final PlataformaPPGD plataforma = PlataformaPPGD.getPlataforma();

		SwingUtilities.invokeLater(() -> {
			JanelaPrincipal janela = new JanelaPrincipal();
			// The window is registered with the platform before it is shown, so it is already set
			// when windowOpened fires.
			plataforma.setJanelaPrincipal(janela);
			janela.setVisible(true);
		});
	}

}
