/*
 * Shows one exempt or exclusively taxed income entry: a description line, then a row with the
 * income, the 13th salary and the official social security contribution, then a separator. posicao
 * has two jobs here: it picks the description through the item's getDescricaoPorCodigo, and it is
 * one of the two conditions for showing the extra two labels. The constructor stores both
 * arguments, builds the layout, hides the separator for the last entry and then fills the labels.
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
import javax.swing.SwingConstants;

import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemRendIsentoOuTributacaoExclusiva;

public class PainelItemRendIsentosOuTributacaoExclusiva extends JPanel {

	private static final long serialVersionUID = 1L;
	private ItemRendIsentoOuTributacaoExclusiva item;
	/**
	 * Compared with ItemRendIsentoOuTributacaoExclusiva.TRIBUTACAO_EXCLUSIVA and passed to
	 * getDescricaoPorCodigo, so the same item can read differently depending on the list it is
	 * shown in.
	 */
	private int posicao;
	private JLabel descricaoLabel;
	private JLabel rendimentoLabel;
	private JLabel separatorLabel;
	private JLabel decimoTerceiroLabel;
	private JLabel previdenciaOficialLabel;
	
	public PainelItemRendIsentosOuTributacaoExclusiva(ItemRendIsentoOuTributacaoExclusiva item, int posicao, boolean ultimo) {
		this.item = item;
		this.posicao = posicao;
		// This must come before the following calls, because they use label fields that
		// initComponents creates.
		initComponents();
		separatorLabel.setVisible(!ultimo);
		updateLabels();
	}

	private void updateLabels() {
		// Texts for all four labels are set even if two of them end up hidden, so visibility alone
		// decides what the user sees.
		descricaoLabel.setText("<html><b>Descrição do Rendimento:</b> " + item.getDescricaoPorCodigo(posicao) + "</html>");
        rendimentoLabel.setText("<html><b>Rendimento:</b> R$ " + item.getValor().formatado() + "</html>");
        decimoTerceiroLabel.setText("<html><b>13º salário:</b> R$ " + item.getDecimoTerceiro().formatado() + "</html>");
        previdenciaOficialLabel.setText("<html><b>Contribuição Previdenciária Oficial:</b> R$ " + item.getPrevidenciaOficial().formatado() + "</html>");
        // Both tests must hold: posicao equals TRIBUTACAO_EXCLUSIVA, and the unformatted code is
        // exactly "2". For example, a matching posicao with code "1" hides both labels.
        boolean exibirDecimoTerceiro = ItemRendIsentoOuTributacaoExclusiva.TRIBUTACAO_EXCLUSIVA == posicao && item.getCodigo().naoFormatado().equals("2");
        decimoTerceiroLabel.setVisible(exibirDecimoTerceiro);
        // GroupLayout skips invisible components by default, so with both labels hidden the second
        // row holds only the income label.
        previdenciaOficialLabel.setVisible(exibirDecimoTerceiro);
	}

	private void initComponents() {
		descricaoLabel = new JLabel();
		rendimentoLabel = new JLabel();
		separatorLabel = new JLabel();
		decimoTerceiroLabel = new JLabel();
		previdenciaOficialLabel = new JLabel();

		setBackground(new Color(255, 255, 255));

		descricaoLabel.setFont(new Font("Arial", 0, 11));
		descricaoLabel.setForeground(new Color(89, 89, 89));
		descricaoLabel.setText("<html><b>Descrição do Rendimento:");
		// Unlike the other labels, this one's height is not fixed at 16 in the vertical group, and
		// TOP alignment keeps the text at the top edge when the label is taller.
		descricaoLabel.setVerticalAlignment(SwingConstants.TOP);
		descricaoLabel.setAlignmentY(0.0F);

		rendimentoLabel.setFont(new Font("Arial", 0, 11));
		rendimentoLabel.setForeground(new Color(89, 89, 89));
		rendimentoLabel.setText("<html><b>Rendimento:</b>&nbsp;99.999.999.999,99");
		rendimentoLabel.setAlignmentY(0.0F);

		separatorLabel.setFont(new Font("Arial", 0, 11));
		separatorLabel.setForeground(new Color(89, 89, 89));
		separatorLabel.setText("                  ");
		separatorLabel.setBorder(BorderFactory.createMatteBorder(2, 0, 0, 0, new Color(189, 189, 189)));
		
		decimoTerceiroLabel.setFont(new Font("Arial", 0, 11));
		decimoTerceiroLabel.setForeground(new Color(89, 89, 89));
		decimoTerceiroLabel.setText("<html><b>13º salário:</b>&nbsp;99.999.999.999,99");
		decimoTerceiroLabel.setAlignmentY(0.0F);
		
		previdenciaOficialLabel.setFont(new Font("Arial", 0, 11));
		previdenciaOficialLabel.setForeground(new Color(89, 89, 89));
		previdenciaOficialLabel.setText("<html><b>Contribuição Previdenciária Oficial:</b>&nbsp;99.999.999.999,99");
		previdenciaOficialLabel.setAlignmentY(0.0F);
		
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// The description sits at a fixed 629 pixels, followed by a gap that prefers 145 and can
		// grow. The second row has income 188, 13th salary 177 and contribution 309. The separator
		// spans the full width.
		layout.setHorizontalGroup(
			layout.createParallelGroup(Alignment.LEADING)
				.addComponent(separatorLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addGroup(layout.createSequentialGroup()
					.addContainerGap()
					.addGroup(layout.createParallelGroup(Alignment.LEADING)
						.addGroup(layout.createSequentialGroup()
							.addComponent(rendimentoLabel, GroupLayout.PREFERRED_SIZE, 188, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.UNRELATED)
							.addComponent(decimoTerceiroLabel, GroupLayout.PREFERRED_SIZE, 177, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.UNRELATED)
							.addComponent(previdenciaOficialLabel, GroupLayout.PREFERRED_SIZE, 309, GroupLayout.PREFERRED_SIZE)
							.addContainerGap())
						.addGroup(layout.createSequentialGroup()
							.addComponent(descricaoLabel, GroupLayout.PREFERRED_SIZE, 629, GroupLayout.PREFERRED_SIZE)
							.addGap(0, 145, Short.MAX_VALUE))))
		);
		// The description is shown at its preferred height, then a 16-pixel baseline row, then a
		// gap that prefers 20 pixels and can stretch before the separator.
		layout.setVerticalGroup(
			layout.createParallelGroup(Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
					.addComponent(descricaoLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(layout.createParallelGroup(Alignment.BASELINE)
						.addComponent(rendimentoLabel, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
						.addComponent(decimoTerceiroLabel, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
						.addComponent(previdenciaOficialLabel, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.RELATED, 20, Short.MAX_VALUE)
					.addComponent(separatorLabel))
		);
	}
}
