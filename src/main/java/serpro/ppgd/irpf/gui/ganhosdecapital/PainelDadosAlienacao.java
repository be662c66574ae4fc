package serpro.ppgd.irpf.gui.ganhosdecapital;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import classes.Dialogos;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.PainelFormularioItem;
import serpro.ppgd.negocio.Informacao;

/**
 * Formulário de uma alienação: uma pergunta ou rótulo por linha, com o editor do tipo do campo.
 * Mostra as respostas que definem a alienação ao incluí-la e a identificação das participações
 * societárias, que não têm painel próprio.
 */
public class PainelDadosAlienacao extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private final JPanel campos = new JPanel(new GridBagLayout());

	private int linhas;

	private JComponent primeiro;

	public PainelDadosAlienacao(String titulo) {
		setBackground(new Color(241, 245, 249));
		setLayout(new GridBagLayout());
		JLabel labelTitulo = new JLabel(titulo);
		labelTitulo.setFont(new Font("Arial", Font.BOLD, 12));
		labelTitulo.setForeground(new Color(0, 74, 106));
		campos.setBackground(Color.WHITE);
		campos.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(8, 8, 4, 8);
		add(labelTitulo, c);
		// Fill and weights are set after the title is added. GridBagLayout keeps its own copy of
		// the constraints, so they apply to campos only.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		c.weighty = 1;
		add(campos, c);
	}

	/** Uma linha com o rótulo e o editor do campo. */
	public void adicionar(String rotulo, Informacao campo) {
		JEditCampo editor = PainelFormularioItem.criarEditor(campo);
		// Wrapped in HTML so that long questions can break across lines. Any markup in rotulo is
		// rendered as markup.
		JLabel label = new JLabel("<html>" + rotulo + "</html>");
		label.setFont(new Font("Arial", Font.PLAIN, 11));
		label.setForeground(new Color(89, 89, 89));
		GridBagConstraints c = new GridBagConstraints();
		// Each call takes the next grid row, so the rows show in call order.
		c.gridy = linhas++;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(6, 8, 6, 8);
		// The label column takes 60% of the spare width and the editor 40%.
		c.weightx = 0.6;
		c.fill = GridBagConstraints.HORIZONTAL;
		campos.add(label, c);
		c.gridx = 1;
		c.weightx = 0.4;
		campos.add(editor, c);
		if (primeiro == null) {
			// The first editor added gets the initial focus. Before any adicionar call,
			// getComponentePrincipal returns null.
			primeiro = editor;
		}
	}

	/** Um botão OK, que fecha o diálogo em que o formulário é mostrado. */
	public void adicionarBotaoOk() {
		JButton ok = new JButton("OK");
		ok.addActionListener(e -> Dialogos.fecharPainel(this));
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.setOpaque(false);
		botoes.add(ok);
		GridBagConstraints c = new GridBagConstraints();
		// gridy is left RELATIVE, so the button row goes below whatever was added last.
		c.gridx = 0;
		c.anchor = GridBagConstraints.EAST;
		add(botoes, c);
	}

	@Override
	public JComponent getComponentePrincipal() {
		return primeiro;
	}
}
