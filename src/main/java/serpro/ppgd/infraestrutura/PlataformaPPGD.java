package serpro.ppgd.infraestrutura;

import java.awt.Component;
import java.awt.Window;
import java.beans.Beans;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;

import classes.AbrirAjudaReceita;

/**
 * A plataforma do programa (única): guarda a janela principal, o objeto raiz dos caminhos
 * ligados aos campos ("contribuinte.cpfConjuge") e os tópicos de ajuda, e encerra o programa.
 */
public final class PlataformaPPGD {

	/** Propriedade do componente onde setHelpID guarda o tópico de ajuda. */
	public static final String TOPICO_AJUDA = "ajuda.topico";

	private static PlataformaPPGD plataforma;

	private JFrame janelaPrincipal;

	private Object objetoRaiz;

	private PlataformaPPGD() {
	}

	/**
	 * Synchronized so concurrent first calls still share one instance.
	 */
	public static synchronized PlataformaPPGD getPlataforma() {
		if (plataforma == null) {
			plataforma = new PlataformaPPGD();
		}
		return plataforma;
	}

	/** true dentro de um editor visual de telas. */
	public static boolean isEmDesign() {
		// This is the JavaBeans design-time flag. It stays false when running normally.
		return Beans.isDesignTime();
	}

	public JFrame getJanelaPrincipal() {
		return janelaPrincipal;
	}

	public void setJanelaPrincipal(JFrame janelaPrincipal) {
		this.janelaPrincipal = janelaPrincipal;
	}

	public Object getObjetoRaiz() {
		return objetoRaiz;
	}

	public void setObjetoRaiz(Object objetoRaiz) {
		this.objetoRaiz = objetoRaiz;
	}

	/** Guarda o tópico de ajuda no componente, em TOPICO_AJUDA; um botão passa a abrir a ajuda nele. */
	public void setHelpID(Component componente, String topico) {
		// Plain AWT components get no topic stored.
		if (componente instanceof JComponent) {
			((JComponent) componente).putClientProperty(TOPICO_AJUDA, topico);
		}
		// Each call adds another listener, so repeated calls on one button stack up listeners.
		if (componente instanceof AbstractButton) {
			((AbstractButton) componente).addActionListener(new AbrirAjudaReceita(topico));
		}
	}

	/** Fecha todas as janelas e encerra o programa. */
	public void exitPgd() {
		// Every window known to the runtime, hidden ones included, is disposed before exiting.
		for (Window janela : Window.getWindows()) {
			janela.dispose();
		}
		// This never returns.
		System.exit(0);
	}

}
