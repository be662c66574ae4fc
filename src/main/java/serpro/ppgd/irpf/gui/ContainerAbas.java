package serpro.ppgd.irpf.gui;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;

/**
 * Ficha feita de abas: cada aba é um painel com o seu título; o navegador volta a uma aba pelo
 * título.
 */
public class ContainerAbas extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private final String titulo;

	private final JTabbedPane abas = new JTabbedPane();

	public ContainerAbas(String titulo) {
		this.titulo = titulo;
		setLayout(new BorderLayout());
		add(abas, BorderLayout.CENTER);
		// Switching tabs refreshes the newly chosen tab.
		abas.addChangeListener(e -> atualizaPainel());
	}

	public void adicionarAba(String tituloAba, JComponent aba) {
		abas.addTab(tituloAba, aba);
	}

	/** Escolhe a aba com o título dado; com foco, o seu componente principal o recebe. */
	public void selecionarAba(String tituloAba, boolean foco) {
		// An unknown title is ignored and the current tab stays.
		int indice = abas.indexOfTab(tituloAba);
		if (indice >= 0) {
			abas.setSelectedIndex(indice);
			// Focus is given only to tabs that are PainelDemonstrativoAb and have a main
			// component.
			if (foco && abas.getSelectedComponent() instanceof PainelDemonstrativoAb) {
				JComponent principal = ((PainelDemonstrativoAb) abas.getSelectedComponent()).getComponentePrincipal();
				if (principal != null) {
					principal.requestFocusInWindow();
				}
			}
		}
	}

	/** Atualiza a aba escolhida. */
	@Override
	public void atualizaPainel() {
		// Tabs that are not PainelDemonstrativoAb are not refreshed.
		if (abas.getSelectedComponent() instanceof PainelDemonstrativoAb) {
			((PainelDemonstrativoAb) abas.getSelectedComponent()).atualizaPainel();
		}
	}

	@Override
	public String getTitulo() {
		return titulo;
	}

}
