package serpro.ppgd.gui.xbeans;

import javax.swing.JRadioButton;

/** Opcao de um JButtonGroupPanel: carrega o valor gravado na Informacao quando e selecionada. */
public class PPGDRadioItem extends JRadioButton {

	private static final long serialVersionUID = 1L;

	/**
	 * This stays null until set.
	 */
	private String valorSelecionadoTrue;

	public PPGDRadioItem() {
		super();
	}

	public String getValorSelecionadoTrue() {
		return valorSelecionadoTrue;
	}

	/**
	 * This is the value the group stores in the Informacao when this item is selected.
	 */
	public void setValorSelecionadoTrue(String valorSelecionadoTrue) {
		this.valorSelecionadoTrue = valorSelecionadoTrue;
	}
}
