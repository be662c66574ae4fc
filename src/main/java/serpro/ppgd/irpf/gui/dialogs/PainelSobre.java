package serpro.ppgd.irpf.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import classes.Dialogos;
import classes.Mensagens;
import classes.UrlAjuda;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Conteúdo do diálogo Ajuda/Sobre: o programa, o exercício e a versão; o botão Créditos abre os
 * créditos num diálogo por cima deste.
 */
public class PainelSobre extends JPanel {

	/**
	 * Serialization version of the panel.
	 */
	private static final long serialVersionUID = 1L;

	/** Criado na primeira chamada de getInstance e reutilizado depois. */
	private static PainelSobre instancia = null;

	private final JButton botaoCreditos = new JButton("Créditos");

	private final JButton botaoOk = new JButton("OK");

	/**
	 * Private so that every opening goes through getInstance and shares one panel.
	 */
	private PainelSobre() {
		super(new BorderLayout());
		// The empty border is 16 top, 24 left, 12 bottom and 24 right, in pixels.
		setBorder(BorderFactory.createEmptyBorder(16, 24, 12, 24));

		JPanel textos = new JPanel();
		// Y_AXIS stacks logo, title, exercise and version top to bottom. The struts add 12 and
		// then 6 pixels between them.
		textos.setLayout(new BoxLayout(textos, BoxLayout.Y_AXIS));
		textos.add(new JLabel(Dialogos.carregarIcone("/imagens/marcaReceita.png")));
		textos.add(Box.createVerticalStrut(12));
		JLabel rotuloPrograma = new JLabel(Mensagens.getMensagem("TituloJanelaPrincipal"));
		rotuloPrograma.setFont(new Font("Arial", Font.BOLD, 14));
		rotuloPrograma.setForeground(new Color(0, 74, 106));
		textos.add(rotuloPrograma);
		textos.add(Box.createVerticalStrut(6));
		textos.add(new JLabel("Exercício " + ConstantesGlobais.EXERCICIO + " - Ano-calendário " + ConstantesGlobais.ANO_BASE));
		textos.add(Box.createVerticalStrut(6));
		JLabel rotuloVersao = new JLabel("Versão " + UrlAjuda.getVersionText());
		rotuloVersao.setFont(new Font("Arial", Font.BOLD, 12));
		rotuloVersao.setForeground(new Color(90, 150, 180));
		textos.add(rotuloVersao);
		add(textos, BorderLayout.CENTER);

		// Listeners are added only here. Because the instance is reused, each button keeps exactly
		// one listener across openings.
		botaoCreditos.addActionListener(this::exibirCreditos);
		// OK closes the panel through Dialogos instead of disposing a window directly.
		botaoOk.addActionListener(e -> Dialogos.fecharPainel(this));
		// Como nos créditos, as teclas são observadas enquanto o botão OK tem o foco.
		botaoOk.addKeyListener(new EasterEggKeyListener());
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.add(botaoCreditos);
		botoes.add(botaoOk);
		add(botoes, BorderLayout.SOUTH);
	}

	/**
	 * The same panel, with its labels, is returned on every call after the first.
	 */
	public static PainelSobre getInstance() {
		if (instancia == null) {
			instancia = new PainelSobre();
		}
		return instancia;
	}

	/** Mostra os créditos num diálogo modal sobre o Sobre. */
	private void exibirCreditos(ActionEvent evt) {
		// The credits panel also comes from getInstance, so repeated clicks show the same panel.
		Dialogos.exibirDialogo(PainelCreditos.getInstance(), true, "Créditos", false);
	}

}
