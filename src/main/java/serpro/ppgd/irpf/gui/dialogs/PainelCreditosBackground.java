package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Dimension;

import javax.swing.ImageIcon;

import classes.Dialogos;
import serpro.ppgd.irpf.gui.componente.JImagemPanel;

/**
 * Fundo dos créditos: a arte desenhada num tamanho fixo, com os componentes por cima (o
 * PainelCreditos os põe em posições fixas sobre ela).
 */
public class PainelCreditosBackground extends JImagemPanel {

	private static final long serialVersionUID = 1L;

	private static final Dimension TAMANHO = new Dimension(540, 650);

	public PainelCreditosBackground() {
		super();
		ImageIcon arte = Dialogos.carregarIcone("/imagens/fundoCreditos.png");
		// A missing image leaves the panel blank but still at its fixed size.
		if (arte != null) {
			setImagem(arte.getImage());
		}
		// Preferred, minimum and maximum are all 540 by 650, so a layout can neither stretch nor
		// shrink the art under the fixed child positions.
		setPreferredSize(TAMANHO);
		setMinimumSize(TAMANHO);
		setMaximumSize(TAMANHO);
	}

}
