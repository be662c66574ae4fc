/*
 * Small panel holding an explanatory text, one CampoValor tied to the path
 * rendIsentos.lucroAlienacao, and an OK button that closes the panel through
 * Dialogos.fecharPainel. The constructor builds everything, and the class keeps no fields.
 */
package serpro.ppgd.irpf.gui.rendIsentos;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import classes.Dialogos;
import serpro.ppgd.irpf.gui.componente.CampoValor;

/**
 * Linha 04 da ficha: o lucro isento na alienação de bens, que vem da ficha de Ganhos de Capital e
 * não é digitado aqui.
 */
public class PainelRendIsentosNaoTributaveisGanhosCapital extends JPanel {

	private static final long serialVersionUID = 1L;

	public PainelRendIsentosNaoTributaveisGanhosCapital() {
		setLayout(new BorderLayout(0, 10));
		setBackground(new Color(241, 245, 249));
		setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		// HTML lets the JLabel wrap the long text and break lines with <br>.
		JLabel texto = new JLabel("<html>Lucro na alienação de bens e/ou direitos de pequeno valor ou do único imóvel; "
				+ "lucro na venda de imóvel residencial para aquisição de outro imóvel residencial; redução do ganho de "
				+ "capital.<br><br>Este valor é transportado dos demonstrativos de Ganhos de Capital importados para a "
				+ "declaração.</html>");
		texto.setFont(new Font("Arial", 0, 11));
		texto.setForeground(new Color(89, 89, 89));
		add(texto, BorderLayout.NORTH);

		JPanel linha = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		// Not opaque, so the panel's light background shows behind the value row; the button row
		// does the same.
		linha.setOpaque(false);
		linha.add(new JLabel("Valor"));
		CampoValor lucroAlienacao = new CampoValor();
		// The value shown depends on this path string handed to setInformacaoAssociada.
		lucroAlienacao.setInformacaoAssociada("rendIsentos.lucroAlienacao");
		// Fixes the width at 150 pixels while keeping the field's own preferred height.
		lucroAlienacao.setPreferredSize(new Dimension(150, lucroAlienacao.getPreferredSize().height));
		linha.add(lucroAlienacao);
		add(linha, BorderLayout.CENTER);

		JButton ok = new JButton("OK");
		ok.setMnemonic('O');
		// OK only closes the panel, and this class adds no code that writes the value.
		ok.addActionListener(e -> Dialogos.fecharPainel(this));
		JPanel botoes = new JPanel();
		botoes.setOpaque(false);
		botoes.add(ok);
		add(botoes, BorderLayout.SOUTH);
	}
}
