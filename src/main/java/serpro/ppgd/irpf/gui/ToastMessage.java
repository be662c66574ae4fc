package serpro.ppgd.irpf.gui;

import java.awt.Color;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.Timer;

/**
 * Aviso breve sobre a janela dada, que some sozinho.
 */
public class ToastMessage extends JWindow {

	private static final long serialVersionUID = 1L;

	/** Tempo em que o aviso fica na tela, em milissegundos. */
	private static final int DURACAO = 2000;

	private ToastMessage(Window dono, String texto) {
		super(dono);
		JLabel rotulo = new JLabel(texto);
		rotulo.setOpaque(true);
		rotulo.setBackground(new Color(0, 74, 106));
		rotulo.setForeground(Color.WHITE);
		rotulo.setBorder(BorderFactory.createEmptyBorder(8, 16, 8, 16));
		getContentPane().add(rotulo);
		// Sized before it is placed, so setLocationRelativeTo centres the real size over the
		// owner.
		pack();
		setLocationRelativeTo(dono);
	}

	public static ToastMessage create(Window dono, String texto) {
		return new ToastMessage(dono, texto);
	}

	/** Mostra o aviso e o fecha depois de DURACAO. */
	public void display() {
		setVisible(true);
		// A Swing timer runs dispose on the event thread. Without setRepeats(false) it would fire
		// again every 2000 ms.
		Timer temporizador = new Timer(DURACAO, e -> dispose());
		temporizador.setRepeats(false);
		temporizador.start();
	}

}
