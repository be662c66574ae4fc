package serpro.ppgd.irpf.gui.dialogs;

import classes.FavoritesStore;
import classes.TextoCodificado;

import java.awt.BorderLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.irpf.gui.componente.EstadoComponente;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/** Classe responsável pela exibição do "Easter Egg" disperos na aplicação.
 *  Easter Eggs são funcionalidades escondidas na aplicação e são ativadas quando determinada sequência de teclas é pressionada. */
public final class EasterEggKeyListener extends KeyAdapter {
	
	/** Armazena as teclas pressionadas */
	private String typedKeys = "";
	
	/** Momento em que a tecla foi pressionada */
	private long lastKeyTime = 0L;
	
	/** Sequência que deve ser pressionada para ativar o Easter Egg */
    private String secretSequence = new TextoCodificado(new long[] {
        3939818065788374886L,
        6787470176254708821L
    }).toString();
    
	/**
	 * Keys are buffered only while the handler is enabled, a session is active, the component is
	 * available and there are favorites; otherwise the event is ignored and the buffer stays
	 * untouched.
	 */
	@Override
	public final void keyPressed(KeyEvent evt) {
		if (TratadorDeclaracao.isHabilitado()
				&& TratadorDeclaracao.isDeclaracaoAberta()
				&& EstadoComponente.isDisponivel()
				&& !FavoritesStore.getFavorites().isEmpty()) {
			long now = System.currentTimeMillis();
			if (lastKeyTime > 0) {
				// A pause of more than 1000 ms since the previous key restarts the buffer, so the
				// sequence must be typed with at most one second between keys.
				long interval = now - lastKeyTime;
				if (interval > 1000) {
					typedKeys = "";
				}
			}
			lastKeyTime = now;

			char keyChar = evt.getKeyChar();
			// The buffer grows without bound; after a wrong key the sequence can no longer match
			// until a pause clears it.
			typedKeys = typedKeys + Character.toString(keyChar);

			// The comparison is exact against the whole buffer, so any extra leading key prevents
			// the match.
			if (typedKeys.equals(secretSequence)) {
				final JDialog dialog = new JDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal());
				final JPanel panel = new JPanel(new BorderLayout());
				ImageIcon img = new ImageIcon(UtilitariosArquivo.localizaArquivoEmClasspath("/icones/ee.icns")); //$NON-NLS-1$
				final JLabel label = new JLabel(img);
				panel.add(label, BorderLayout.CENTER);
				dialog.setContentPane(panel);
				dialog.pack();
				dialog.setResizable(false);
				dialog.setLocationRelativeTo(null);
				dialog.setVisible(true);
				((JDialog) SwingUtilities.getRoot(PainelSobre.getInstance())).setVisible(false);
				((JDialog) SwingUtilities.getRoot(PainelCreditos.getInstance())).setVisible(false);
				// The About and Credits dialogs are hidden after this dialog is shown, so focus is
				// requested here last.
				dialog.requestFocus();
			}
		}
	}
	
}
