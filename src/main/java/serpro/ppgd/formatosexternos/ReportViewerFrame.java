package serpro.ppgd.formatosexternos;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewer;

/** Janela que mostra um relatorio preenchido, com a barra de ferramentas do JRViewer. */
public class ReportViewerFrame extends JFrame {

	private static final long serialVersionUID = 1L;

	/** fecharSaindo: fechar a janela encerra o programa; false apenas descarta a janela. */
	public ReportViewerFrame(JasperPrint relatorio, boolean fecharSaindo, Locale localidade) {
		super();
		// EXIT_ON_CLOSE ends the whole program, so it fits only a viewer that runs on its own.
		setDefaultCloseOperation(fecharSaindo ? WindowConstants.EXIT_ON_CLOSE : WindowConstants.DISPOSE_ON_CLOSE);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(new JRViewer(relatorio, localidade), BorderLayout.CENTER);
		// ocupa boa parte da tela, centrada
		Dimension tela = Toolkit.getDefaultToolkit().getScreenSize();
		// For example, a 1920×1080 screen gives a 1440×972 window.
		setSize(tela.width * 3 / 4, tela.height * 9 / 10);
		// Null centers the window on the screen. This call comes after setSize so the centering
		// uses the final size.
		setLocationRelativeTo(null);
	}
}
