package serpro.ppgd.gui;

import javax.swing.JComponent;

/** Ajustes de fonte dos componentes. */
public final class UtilitariosGUI {

	private UtilitariosGUI() {
	}

	/** Aumenta a fonte do componente em tantos pontos. */
	public static void aumentaFonte(JComponent componente, int pontos) {
		// Adds to the current float size, so repeated calls accumulate; a negative pontos shrinks
		// the font.
		componente.setFont(componente.getFont().deriveFont(componente.getFont().getSize2D() + pontos));
	}

	/** Troca o estilo da fonte (Font.BOLD, Font.PLAIN...). */
	public static void estiloFonte(JComponent componente, int estilo) {
		componente.setFont(componente.getFont().deriveFont(estilo));
	}
}
