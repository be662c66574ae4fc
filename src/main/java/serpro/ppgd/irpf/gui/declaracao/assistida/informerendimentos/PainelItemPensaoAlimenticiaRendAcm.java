/*
 * Shows one alimony entry, read only, as two grey HTML labels: the name with an optional CPF, and
 * the value. A separator label below them has only a top border and is hidden when ultimo is true.
 * GroupLayout places the two labels on one row above the separator.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle.ComponentPlacement;

import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPensaoAlimenticiaRendAcm;

/**
 * Read-only block with one alimony deduction of an accumulated-income item; ultimo hides the
 * separator below it.
 */
public class PainelItemPensaoAlimenticiaRendAcm extends JPanel {

	private static final long serialVersionUID = 1L;
	private JLabel alimentandoLabel = new JLabel();
	private JLabel valorLabel = new JLabel();
	/**
	 * Its text is a single space so it has height, and its top matte border draws the dividing
	 * line.
	 */
	private JLabel separatorLabel = new JLabel();

	public PainelItemPensaoAlimenticiaRendAcm(ItemPensaoAlimenticiaRendAcm item, boolean ultimo) {
		setBackground(Color.WHITE);
		// Same font and colour for the two text labels only; the separator is left as it is.
		for (JLabel rotulo : new JLabel[] { alimentandoLabel, valorLabel }) {
			rotulo.setFont(new Font("Arial", 0, 11));
			rotulo.setForeground(new Color(89, 89, 89));
		}
		// An empty CPF gives an empty suffix, so the label then shows just "Alimentando: " and the
		// name.
		String cpf = item.getCpf().isVazio() ? "" : " (CPF " + item.getCpf().formatado() + ")";
		alimentandoLabel.setText("<html><b>Alimentando:</b> " + item.getNome().formatado() + cpf + "</html>");
		valorLabel.setText("<html><b>Valor da pensão:</b> R$ " + item.getValor().formatado() + "</html>");
		separatorLabel.setText(" ");
		separatorLabel.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, new Color(189, 189, 189)));
		// Hidden for the last entry, so no line is drawn below the final block.
		separatorLabel.setVisible(!ultimo);

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// Horizontally, the name label prefers 400 px and can grow, and the value label is fixed
		// at 220 px, both between container gaps. The separator spans the full width with no gaps.
		layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addContainerGap()
						.addComponent(alimentandoLabel, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
						.addPreferredGap(ComponentPlacement.UNRELATED)
						.addComponent(valorLabel, GroupLayout.PREFERRED_SIZE, 220, GroupLayout.PREFERRED_SIZE)
						.addContainerGap())
				.addComponent(separatorLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		// Vertically, both labels sit on one baseline at a fixed 16 px height, followed by a
		// related gap and the separator.
		layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addGroup(layout.createParallelGroup(Alignment.BASELINE)
								.addComponent(alimentandoLabel, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
								.addComponent(valorLabel, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(separatorLabel)));
	}
}
