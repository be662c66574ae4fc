package serpro.ppgd.irpf.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import classes.Dialogos;

/**
 * Aviso junto a um campo: o ícone de informação e o texto. O aviso compacto mostra só o ícone, com
 * o texto na dica, para caber ao lado de outros campos na mesma linha.
 */
public class AvisoConta extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JLabel rotulo = new JLabel();

	private final boolean compacto;

	/**
	 * Full-text notice with no message. setMensagem sets the text later.
	 */
	public AvisoConta() {
		this("", false);
	}

	public AvisoConta(String mensagem) {
		this(mensagem, false);
	}

	/** @param compacto true: só o ícone, com a mensagem como dica */
	public AvisoConta(String mensagem, boolean compacto) {
		super(new BorderLayout());
		this.compacto = compacto;
		setBackground(new Color(255, 255, 225));
		setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(230, 219, 140)),
				BorderFactory.createEmptyBorder(2, 4, 2, 4)));
		rotulo.setIcon(Dialogos.carregarIcone("/icones/png10px/info.png"));
		rotulo.setIconTextGap(6);
		// Text aligned to the icon's top, for messages over several lines.
		rotulo.setVerticalTextPosition(SwingConstants.TOP);
		rotulo.setFont(new Font("Arial", 0, 11));
		rotulo.setForeground(new Color(89, 89, 89));
		add(rotulo, BorderLayout.CENTER);
		setMensagem(mensagem);
	}

	/** Troca o texto do aviso. */
	public void setMensagem(String mensagem) {
		if (compacto) {
			// The tooltip goes on both panel and label, so hovering either shows it. The label
			// itself has no text.
			setToolTipText(mensagem);
			rotulo.setToolTipText(mensagem);
		} else {
			// Wrapped in html so long messages break into lines. The message is read as HTML, so
			// it may carry its own tags.
			rotulo.setText("<html>" + mensagem + "</html>");
		}
	}
}
