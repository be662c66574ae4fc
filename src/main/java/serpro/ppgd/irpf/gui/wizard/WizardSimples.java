package serpro.ppgd.irpf.gui.wizard;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
 * Assistente de passos num diálogo modal sobre a janela principal (a importação de declarações):
 * cada passo mostrado com showPanel se empilha sobre o anterior, back volta ao anterior e finish
 * fecha o assistente.
 */
public final class WizardSimples {

	/**
	 * There is a single shared instance, and its header and content panel are reused on every run,
	 * so iniciar clears the step stack first.
	 */
	private static WizardSimples instancia;

	private final Deque<WizardStep> passos = new ArrayDeque<>();
	private final JLabel cabecalho = new JLabel();
	private final JPanel conteudo = new JPanel(new BorderLayout());
	private JDialog dialogo;

	private WizardSimples() {
		cabecalho.setFont(new Font("Arial", Font.BOLD, 14));
		cabecalho.setForeground(new Color(0, 74, 106));
		cabecalho.setBorder(BorderFactory.createEmptyBorder(8, 10, 8, 10));
	}

	public static synchronized WizardSimples getInstance() {
		if (instancia == null) {
			instancia = new WizardSimples();
		}
		return instancia;
	}

	/** Abre o assistente com o primeiro passo; volta quando ele é fechado. */
	public void iniciar(WizardStep primeiro) {
		passos.clear();
		// The dialog is modal, so setVisible below blocks until it is disposed by finish or by its
		// close button.
		dialogo = new JDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), true);
		dialogo.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialogo.setResizable(false);
		JPanel topo = new JPanel(new BorderLayout());
		topo.setBackground(Color.WHITE);
		topo.add(cabecalho, BorderLayout.CENTER);
		dialogo.getContentPane().setLayout(new BorderLayout());
		dialogo.getContentPane().add(topo, BorderLayout.NORTH);
		dialogo.getContentPane().add(conteudo, BorderLayout.CENTER);
		// The first step is shown before centering because exibir packs the dialog to the step's
		// size.
		showPanel(primeiro);
		dialogo.setLocationRelativeTo(dialogo.getOwner());
		dialogo.setVisible(true);
	}

	/** true quando há um passo anterior ao mostrado. */
	public boolean canGoBack() {
		// The bottom of the stack is the first step, so it is never popped.
		return passos.size() > 1;
	}

	/** Mostra o passo seguinte; o atual fica para back. */
	public void showPanel(WizardStep passo) {
		passos.push(passo);
		exibir(passo);
	}

	/** Volta ao passo anterior. */
	public void back() {
		// With one step or none, back does nothing.
		if (canGoBack()) {
			passos.pop();
			// After the pop, the top of the stack is the previous step.
			exibir(passos.peek());
		}
	}

	/** Fecha o assistente e esquece os passos. */
	public void finish() {
		passos.clear();
		if (dialogo != null) {
			dialogo.dispose();
			dialogo = null;
		}
	}

	private void exibir(WizardStep passo) {
		cabecalho.setText(passo.getTitle());
		cabecalho.setIcon(passo.getIcon());
		dialogo.setTitle(passo.getTitle());
		conteudo.removeAll();
		// Every step must be a Component, or this cast fails.
		conteudo.add((Component) passo, BorderLayout.CENTER);
		passo.refreshVisibility();
		// The dialog is repacked for each step, so it takes the size of each panel; the user
		// cannot resize it.
		dialogo.pack();
		conteudo.repaint();
	}
}
