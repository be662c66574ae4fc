/*
 * Shows seven values of one DadoReais in a two-column grid under a title, and none of them can be
 * edited. Each row pairs a label with a disabled JEditValor bound to one value. The constructor
 * builds the whole panel, and the class keeps no other state.
 */
package serpro.ppgd.irpf.gui.moedaestrangeira.rendreais;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.DadoReais;
import serpro.ppgd.negocio.Valor;

/**
 * Aba Ajuste de uma alienação a prestação cujas parcelas recebidas não somam o valor da
 * alienação: o valor contratado e o custo ao lado do ganho e do imposto que as parcelas somam.
 */
public class PainelGCMERendReaisAjuste extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	public PainelGCMERendReaisAjuste(DadoReais dado) {
		setLayout(new GridBagLayout());
		setBackground(new Color(241, 245, 249));
		JLabel titulo = new JLabel("Ajuste: as parcelas recebidas não somam o valor da alienação");
		titulo.setForeground(new Color(0, 74, 106));
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 2;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(4, 8, 8, 8);
		add(titulo, c);
		// Each row is {label, Valor}. The loop casts the second element to Valor, so a new row
		// must hold a Valor or the cast fails while the panel is being built.
		Object[][] linhas = { { "Valor da Alienação (R$)", dado.getAlienacao() }, { "Custo de Aquisição (R$)", dado.getAquisicao() },
				{ "Ganho de Capital 1 das parcelas (R$)", dado.getGanhoCapital1() }, { "Ganho de Capital 3 das parcelas (R$)", dado.getGanhoCapital3() },
				{ "Imposto Devido (R$)", dado.getTotalImpostoDevido() }, { "Imposto Devido 2 (R$)", dado.getTotalImpostoDevido2() },
				{ "Imposto Pago no Brasil (R$)", dado.getTotalImpostoPago() } };
		c.gridwidth = 1;
		c.insets = new Insets(2, 8, 2, 8);
		for (Object[] linha : linhas) {
			c.gridy++;
			c.gridx = 0;
			// The label column takes all the extra width. The value column keeps its preferred
			// width plus ipadx 120, and ipadx goes back to 0 after each add so it does not carry
			// over to the next label.
			c.weightx = 1;
			c.fill = GridBagConstraints.HORIZONTAL;
			add(new JLabel((String) linha[0]), c);
			JEditValor campo = new JEditValor();
			campo.setInformacao((Valor) linha[1]);
			// Disabled: this tab only shows the values and the user cannot change them here.
			campo.setEnabled(false);
			c.gridx = 1;
			c.weightx = 0;
			c.ipadx = 120;
			add(campo, c);
			c.ipadx = 0;
		}
		// A final empty label with weighty 1 takes the spare height, so the rows stay packed at
		// the top instead of spreading down.
		c.gridy++;
		c.weighty = 1;
		add(new JLabel(), c);
	}
}
