package serpro.ppgd.irpf.gui.wizard;

import javax.swing.Icon;

/**
 * Um passo (um painel) do WizardSimples: o título e o ícone vão no cabeçalho do assistente.
 */
public interface WizardStep {

	/**
	 * This text appears both in the wizard header and as the dialog title.
	 */
	String getTitle();

	Icon getIcon();

	/** Chamado cada vez que o passo é mostrado (por exemplo, para esconder Voltar no primeiro). */
	void refreshVisibility();
}
