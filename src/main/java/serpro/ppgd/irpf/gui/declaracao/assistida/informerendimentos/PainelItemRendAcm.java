/*
 * Shows one accumulated-income item as a panel with three rows of labeled amounts, the month and
 * number of months, then a titled "Pensões Alimentícias" box, then a separator. The constructor
 * builds the labels and the two nested panels, hides the separator when this is the last item,
 * hides the pension box when the item's auxiliary pension table has no entries, and finally calls
 * updateLabels. updateLabels fills the texts and appends one PainelItemPensaoAlimenticiaRendAcm
 * per pension entry, passing each one the same kind of last-entry flag this class receives.
 * GroupLayout ignores hidden components by default, so a hidden box or separator takes up no
 * space.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.border.TitledBorder;

import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPensaoAlimenticiaRendAcm;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemRendAcm;

public class PainelItemRendAcm extends JPanel {
    
	private static final long serialVersionUID = 1L;
	/**
	 * Item read by the constructor and updateLabels; it must be set before either one uses it.
	 */
	private ItemRendAcm itemRendAcm;
    private JLabel contribuicaoPrevOficialLabel;
    private JLabel despesaJudicialLabel;
    private JLabel impostoRetidoLabel;
    private JLabel mesRecebimentoLabel;
    private JLabel numMesesLabel;
    private JLabel rendRecebidosLabel;
    private JLabel separatorLabel;
    private JLabel valorRRAMolestiaLabel;
    /**
     * Inner container that stacks the pension sub-panels vertically, in the order they are added.
     */
    private JPanel pensoesPanel;
    /**
     * Wrapper that draws the titled border around pensoesPanel; its visibility depends on whether
     * any pension entries exist.
     */
    private JPanel pensoesAlimenticiasPanel;

    public PainelItemRendAcm(ItemRendAcm itemRendAcm, boolean ultimo) {
    	this.itemRendAcm = itemRendAcm;
        initComponents();
        separatorLabel.setVisible(!ultimo);
        // With zero pension entries the whole titled box is hidden. The loop in updateLabels then
        // adds nothing, so no empty bordered frame appears.
        pensoesAlimenticiasPanel.setVisible(itemRendAcm.getPensaoAlimenticiaQuadroAuxiliar().itens().size() > 0);
        updateLabels();
    }

    /**
     * Every call appends sub-panels without removing the ones already there, so a second call
     * would list each pension twice. Only the constructor calls it.
     */
    private void updateLabels() {
        rendRecebidosLabel.setText("<html><b>Rendimentos Recebidos:</b> R$ " + itemRendAcm.getRendRecebidos().formatado() + "</html>");
        contribuicaoPrevOficialLabel.setText("<html><b>Contribuição Previdenciária Oficial:</b> R$ " + itemRendAcm.getContribuicaoPrevOficial().formatado() + "</html>");
        impostoRetidoLabel.setText("<html><b>Imposto sobre a Renda Retido na Fonte:</b> R$ " + itemRendAcm.getImpostoRetidoFonte().formatado() + "</html>");
        mesRecebimentoLabel.setText("<html><b>Mês do Recebimento:</b> " + itemRendAcm.getMesRecebimento().getConteudoAtual(1) + "</html>");
        numMesesLabel.setText("<html><b>Nº de Meses:</b> " + itemRendAcm.getNumMeses().formatado() + "</html>");
        despesaJudicialLabel.setText("<html><b>Despesa com ação judicial:</b> R$" + itemRendAcm.getDespesaJudicial().formatado() + "</html>");
        valorRRAMolestiaLabel.setText("<html><b>Valor RRA moléstia grave:</b> R$" + itemRendAcm.getValorRRAMolestiaGrave().formatado() + "</html>");
        // The loop counts from 1 up to total, so the flag is true only for the final entry. With 3
        // entries the flags are false, false, true, and an empty list adds nothing.
        int total = itemRendAcm.getPensaoAlimenticiaQuadroAuxiliar().itens().size();
        int contador = 0;
		for (ItemPensaoAlimenticiaRendAcm itemPensaoRendAcm : itemRendAcm.getPensaoAlimenticiaQuadroAuxiliar().itens()) {
			contador++;
			pensoesPanel.add(new PainelItemPensaoAlimenticiaRendAcm(itemPensaoRendAcm, (contador == total)));
		}
    }
    
    /**
     * Creates and styles the labels, sets up the inner BoxLayout and the border GroupLayout, and
     * then arranges the outer GroupLayout. The initial caption texts are replaced by updateLabels.
     */
    private void initComponents() {

        rendRecebidosLabel = new javax.swing.JLabel();
        impostoRetidoLabel = new javax.swing.JLabel();
        contribuicaoPrevOficialLabel = new javax.swing.JLabel();
        mesRecebimentoLabel = new javax.swing.JLabel();
        numMesesLabel = new javax.swing.JLabel();
        separatorLabel = new javax.swing.JLabel();
        pensoesAlimenticiasPanel = new JPanel();
        pensoesPanel = new JPanel();
        despesaJudicialLabel = new JLabel();
        valorRRAMolestiaLabel = new JLabel();

        setBackground(new java.awt.Color(255, 255, 255));

        rendRecebidosLabel.setFont(new java.awt.Font("Arial", 0, 11));
        rendRecebidosLabel.setForeground(new java.awt.Color(89, 89, 89));
        rendRecebidosLabel.setText("<html><b>Rendimentos Recebidos:");
        rendRecebidosLabel.setAlignmentY(0.0F);

        impostoRetidoLabel.setFont(new java.awt.Font("Arial", 0, 11));
        impostoRetidoLabel.setForeground(new java.awt.Color(89, 89, 89));
        impostoRetidoLabel.setText("<html><b>Imposto sobre a Renda Retido na Fonte:");
        impostoRetidoLabel.setAlignmentY(0.0F);

        contribuicaoPrevOficialLabel.setFont(new java.awt.Font("Arial", 0, 11));
        contribuicaoPrevOficialLabel.setForeground(new java.awt.Color(89, 89, 89));
        contribuicaoPrevOficialLabel.setText("<html><b>Contribuição Previdenciária Oficial:");
        contribuicaoPrevOficialLabel.setAlignmentY(0.0F);

        mesRecebimentoLabel.setFont(new java.awt.Font("Arial", 0, 11));
        mesRecebimentoLabel.setForeground(new java.awt.Color(89, 89, 89));
        mesRecebimentoLabel.setText("<html><b>Mês do Recebimento:");
        mesRecebimentoLabel.setAlignmentY(0.0F);

        numMesesLabel.setFont(new java.awt.Font("Arial", 0, 11));
        numMesesLabel.setForeground(new java.awt.Color(89, 89, 89));
        numMesesLabel.setText("<html><b>Nº de Meses:");
        numMesesLabel.setAlignmentY(0.0F);

        separatorLabel.setFont(new java.awt.Font("Arial", 0, 11));
        separatorLabel.setForeground(new java.awt.Color(89, 89, 89));
        // The spaces give the label a height, and its 2-pixel top matte border draws the rule
        // between items.
        separatorLabel.setText("                  ");
        separatorLabel.setBorder(BorderFactory.createMatteBorder(2, 0, 0, 0, new java.awt.Color(189, 189, 189)));

        pensoesAlimenticiasPanel.setBackground(new java.awt.Color(255, 255, 255));
        // The titled border uses bold 11-point Arial in a dark blue, which sets the pension group
        // apart from the gray labels.
        pensoesAlimenticiasPanel.setBorder(BorderFactory.createTitledBorder(null, "Pensões Alimentícias", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 11), new java.awt.Color(0, 74, 106)));

        pensoesPanel.setBackground(new java.awt.Color(255, 255, 255));
        pensoesPanel.setLayout(new BoxLayout(pensoesPanel, BoxLayout.Y_AXIS));

        // Inside the bordered box, pensoesPanel fills the width. Vertically it sits at its
        // preferred height after a gap that is at least 0, prefers 10 and can grow, so any extra
        // height goes above the list.
        GroupLayout pensoesPanelLayout = new GroupLayout(pensoesAlimenticiasPanel);
        pensoesAlimenticiasPanel.setLayout(pensoesPanelLayout);
        pensoesPanelLayout.setHorizontalGroup(
            pensoesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(pensoesPanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        pensoesPanelLayout.setVerticalGroup(
            pensoesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, pensoesPanelLayout.createSequentialGroup()
                .addGap(0, 10, Short.MAX_VALUE)
                .addComponent(pensoesPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        despesaJudicialLabel.setFont(new java.awt.Font("Arial", 0, 11));
        despesaJudicialLabel.setForeground(new java.awt.Color(89, 89, 89));
        despesaJudicialLabel.setText("<html><b>Despesa com ação judicial:");
        despesaJudicialLabel.setAlignmentY(0.0F);

        valorRRAMolestiaLabel.setFont(new java.awt.Font("Arial", 0, 11));
        valorRRAMolestiaLabel.setForeground(new java.awt.Color(89, 89, 89));
        valorRRAMolestiaLabel.setText("<html><b>Valor RRA moléstia grave:");
        valorRRAMolestiaLabel.setAlignmentY(0.0F);
        
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The separator spans the full width. The rows are: income 268 and contribution 296; tax
        // 331, month 191 and number of months, which starts at 110 and can stretch; legal expense
        // and serious-illness value at 267 each. The pension box fills the width, and the trailing
        // gap of up to Short.MAX_VALUE lets the fixed rows stay left-aligned.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(separatorLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(impostoRetidoLabel, GroupLayout.PREFERRED_SIZE, 331, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(mesRecebimentoLabel, GroupLayout.PREFERRED_SIZE, 191, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(numMesesLabel, GroupLayout.DEFAULT_SIZE, 110, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(pensoesAlimenticiasPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap())
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(rendRecebidosLabel, GroupLayout.PREFERRED_SIZE, 268, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(contribuicaoPrevOficialLabel, GroupLayout.PREFERRED_SIZE, 296, GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(despesaJudicialLabel, GroupLayout.PREFERRED_SIZE, 267, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(valorRRAMolestiaLabel, GroupLayout.PREFERRED_SIZE, 267, GroupLayout.PREFERRED_SIZE)))
                        .addGap(0, 0, Short.MAX_VALUE))))
        );
        // There are three baseline-aligned rows of 16-pixel labels, then the pension box at its
        // preferred height. That height grows with the number of sub-panels. A gap that prefers 15
        // pixels and can stretch then pushes the separator to the bottom.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(rendRecebidosLabel, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                    .addComponent(contribuicaoPrevOficialLabel, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(impostoRetidoLabel, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mesRecebimentoLabel, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                    .addComponent(numMesesLabel, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(despesaJudicialLabel, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                    .addComponent(valorRRAMolestiaLabel, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(pensoesAlimenticiasPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 15, Short.MAX_VALUE)
                .addComponent(separatorLabel))
        );

    }
}
