package serpro.ppgd.irpf.gui.rendTributacaoExclusiva;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Ficha dos rendimentos sujeitos à tributação exclusiva/definitiva: cada linha com o seu valor e,
 * embaixo, o total.
 */
public class PainelRendTributacaoExclusiva extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private JPanel painelRendimentos;
	private JLabel lblGanhosRendaVariavel;
	private JEditValor ganhosRendaVariavel;
	private JLabel lblTotal;
	private JEditValor total;

	public PainelRendTributacaoExclusiva() {
		painelRendimentos = new JPanel();
		lblGanhosRendaVariavel = new JLabel();
		ganhosRendaVariavel = new JEditValor();
		lblTotal = new JLabel();
		total = new JEditValor();

		setBackground(new Color(241, 245, 249));

		painelRendimentos.setBackground(new Color(255, 255, 255));
		painelRendimentos.setBorder(BorderFactory.createTitledBorder(null, "Rendimentos", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 11), new Color(0, 74, 106)));

		lblGanhosRendaVariavel.setFont(new Font("Arial", 0, 11));
		lblGanhosRendaVariavel.setForeground(new Color(89, 89, 89));
		lblGanhosRendaVariavel.setText("<html>Ganhos líquidos em renda variável (bolsa de valores, de mercadorias, de futuros e assemelhados e fundos de investimento imobiliário)</html>");
		// Calculado da ficha Renda Variável: só de leitura
		ganhosRendaVariavel.setInformacaoAssociada("rendTributacaoExclusiva.ganhosRendaVariavel");
		ganhosRendaVariavel.setAceitaFoco(false);

		lblTotal.setFont(new Font("Arial", 1, 11));
		lblTotal.setForeground(new Color(0, 74, 106));
		lblTotal.setText("Total");
		total.setInformacaoAssociada("rendTributacaoExclusiva.total");
		total.setAceitaFoco(false);

		GroupLayout layout = new GroupLayout(painelRendimentos);
		painelRendimentos.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup().addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.LEADING)
								.add(lblGanhosRendaVariavel, GroupLayout.DEFAULT_SIZE, 420, Short.MAX_VALUE)
								.add(lblTotal, GroupLayout.DEFAULT_SIZE, 420, Short.MAX_VALUE))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(layout.createParallelGroup(GroupLayout.LEADING)
								.add(ganhosRendaVariavel, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
								.add(total, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE))
						.addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup().addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.CENTER).add(lblGanhosRendaVariavel).add(ganhosRendaVariavel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(layout.createParallelGroup(GroupLayout.CENTER).add(lblTotal).add(total, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addContainerGap()));

		ganhosRendaVariavel.getAccessibleContext().setAccessibleName("Ganhos líquidos em renda variável");
		total.getAccessibleContext().setAccessibleName("Total dos rendimentos sujeitos à tributação exclusiva");

		GroupLayout layoutPainel = new GroupLayout(this);
		this.setLayout(layoutPainel);
		layoutPainel.setHorizontalGroup(layoutPainel.createParallelGroup(GroupLayout.LEADING)
				.add(layoutPainel.createSequentialGroup().addContainerGap()
						.add(painelRendimentos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addContainerGap()));
		layoutPainel.setVerticalGroup(layoutPainel.createParallelGroup(GroupLayout.LEADING)
				.add(layoutPainel.createSequentialGroup().addContainerGap()
						.add(painelRendimentos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
	}

	@Override
	public final String getTitulo() {
		return "Rendimentos Sujeitos à Tributação Exclusiva/Definitiva";
	}

	@Override
	public final JComponent getComponentePrincipal() {
		return ganhosRendaVariavel;
	}
}
