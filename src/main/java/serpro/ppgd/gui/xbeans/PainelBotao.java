package serpro.ppgd.gui.xbeans;

import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

/**
 * Suporte transparente do JButtonMensagem ao lado de um editor: mantem o botao centrado e guarda
 * o seu espaco mesmo enquanto ele esta escondido, para o editor nao mudar de largura.
 */
public class PainelBotao extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JButtonMensagem botao;

	public PainelBotao(JButtonMensagem botao) {
		// GridBagLayout with default constraints keeps the single child centred.
		super(new GridBagLayout());
		this.botao = botao;
		setOpaque(false);
		add(botao);
	}

	/**
	 * The size comes from the button itself, so the space stays the same while the button is
	 * hidden.
	 */
	public Dimension getPreferredSize() {
		return botao.getPreferredSize();
	}

	public Dimension getMinimumSize() {
		return botao.getMinimumSize();
	}
}
