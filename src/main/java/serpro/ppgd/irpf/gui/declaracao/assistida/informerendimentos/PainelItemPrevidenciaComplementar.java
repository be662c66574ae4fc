/*
 * Builds one white panel that summarizes a single pension payment item: the fund's CNPJ and name,
 * its type, the amount paid and, for one code, the public sponsor's contribution. The constructor
 * stores the item, builds and lays out the labels in initComponents, hides the bottom separator
 * when this panel is the last one, and then fills the labels from the item through updateLabels.
 * The item is read only during construction, so later changes to it do not show here unless
 * updateLabels runs again.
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

import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPagamento;

public class PainelItemPrevidenciaComplementar extends JPanel {

	private static final long serialVersionUID = 1L;
	/**
	 * Source of every value shown; it is assigned before initComponents and updateLabels, which
	 * read it.
	 */
	private ItemPagamento pagamento;
	private javax.swing.JLabel cnpjFundoLabel;
    private javax.swing.JLabel nomeFundoLabel;
    private javax.swing.JLabel separatorLabel;
    private javax.swing.JLabel tipoLabel;
    private JLabel contribuicaoEnteLabel;
    private JLabel valorPagoLabel;

    /**
     * Pass ultimo as true for the final entry of a list, so that no rule is drawn below it.
     */
    public PainelItemPrevidenciaComplementar(ItemPagamento pagamento, boolean ultimo) {
    	this.pagamento = pagamento;
        // This must run first, because the next two lines use label fields that are still null
        // until it creates them.
        initComponents();
        separatorLabel.setVisible(!ultimo);
        updateLabels();
    }

    /**
     * Each text is an HTML fragment with a bold caption and a value from the item's formatted
     * getters; Swing renders label text that begins with html as markup. It replaces the initial
     * texts set in initComponents.
     */
    private void updateLabels() {
        cnpjFundoLabel.setText("<html><b>CNPJ do Fundo:</b> " + pagamento.getNiPrestadorServico().formatado() + "</html>");
        nomeFundoLabel.setText("<html><b>Nome do Fundo:</b> " + pagamento.getNomePrestadorServico().formatado() + "</html>");
        tipoLabel.setText("<html><b>Tipo:</b> " + pagamento.obterCodigoMaisDescricaoPagamentoPrevidencia() + "</html>");
        valorPagoLabel.setText("<html><b>Valor Pago:</b> R$ " + pagamento.getValorPago().formatado() + "</html>");
        // The sponsor contribution is shown only when the unformatted code is exactly "3". For any
        // other code the label gets empty text, but its fixed 336-pixel slot stays blank in the
        // second row.
        if (pagamento.getCodigo().naoFormatado().equals("3")) {
			contribuicaoEnteLabel.setText("<html><b>Contribuição do ente público patrocinador:</b> R$ " + pagamento.getValorContribuicaoPatrocinador().formatado() + "</html>");

        } else {
        	contribuicaoEnteLabel.setText("");
        }
        
    }
    
    private void initComponents() {

        cnpjFundoLabel = new javax.swing.JLabel();
        nomeFundoLabel = new javax.swing.JLabel();
        tipoLabel = new javax.swing.JLabel();
        separatorLabel = new javax.swing.JLabel();
        valorPagoLabel = new JLabel();
        contribuicaoEnteLabel = new JLabel();
        
        // The panel is white, and each caption is 11-point Arial in dark gray.
        setBackground(new java.awt.Color(255, 255, 255));
        cnpjFundoLabel.setFont(new java.awt.Font("Arial", 0, 11));
        cnpjFundoLabel.setForeground(new java.awt.Color(89, 89, 89));
        cnpjFundoLabel.setText("<html><b>CNPJ do Fundo:");
        cnpjFundoLabel.setAlignmentY(0.0F);

        nomeFundoLabel.setFont(new java.awt.Font("Arial", 0, 11));
        nomeFundoLabel.setForeground(new java.awt.Color(89, 89, 89));
        nomeFundoLabel.setText("<html><b>Nome do Fundo:");
        nomeFundoLabel.setAlignmentY(0.0F);

        tipoLabel.setFont(new java.awt.Font("Arial", 0, 11));
        tipoLabel.setForeground(new java.awt.Color(89, 89, 89));
        tipoLabel.setText("<html><b>Tipo:");
        tipoLabel.setAlignmentY(0.0F);

        separatorLabel.setFont(new java.awt.Font("Arial", 0, 11));
        separatorLabel.setForeground(new java.awt.Color(89, 89, 89));
        // The row of spaces gives the label a height, and its 2-pixel light-gray top border draws
        // a horizontal rule across the panel.
        separatorLabel.setText("                  ");
        separatorLabel.setBorder(BorderFactory.createMatteBorder(2, 0, 0, 0, new java.awt.Color(189, 189, 189)));

        valorPagoLabel.setFont(new Font("Arial", 0, 11));
        valorPagoLabel.setForeground(new Color(89, 89, 89));
        valorPagoLabel.setText("<html><b>Valor Pago:</b> 99.999.999.999,99");
        valorPagoLabel.setAlignmentY(0.0F);

        contribuicaoEnteLabel.setFont(new Font("Arial", 0, 11));
        contribuicaoEnteLabel.setForeground(new Color(89, 89, 89));
        contribuicaoEnteLabel.setText("<html><b>Contribuição do ente público patrocinador:</b> 99.999.999.999,99");
        contribuicaoEnteLabel.setAlignmentY(0.0F);
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The first row has the CNPJ at a fixed 229 pixels, then the name, which starts at 750 and
        // can grow without limit. The second row has the type, value and contribution at fixed
        // widths of 437, 170 and 336. The separator spans the full width, outside the container
        // gaps.
        layout.setHorizontalGroup(
        	layout.createParallelGroup(Alignment.LEADING)
        		.addGroup(layout.createSequentialGroup()
        			.addContainerGap()
        			.addGroup(layout.createParallelGroup(Alignment.LEADING)
        				.addGroup(layout.createSequentialGroup()
        					.addComponent(cnpjFundoLabel, GroupLayout.PREFERRED_SIZE, 229, GroupLayout.PREFERRED_SIZE)
        					.addPreferredGap(ComponentPlacement.UNRELATED)
        					.addComponent(nomeFundoLabel, GroupLayout.DEFAULT_SIZE, 750, Short.MAX_VALUE))
        				.addGroup(layout.createSequentialGroup()
        					.addComponent(tipoLabel, GroupLayout.PREFERRED_SIZE, 437, GroupLayout.PREFERRED_SIZE)
        					.addPreferredGap(ComponentPlacement.UNRELATED)
        					.addComponent(valorPagoLabel, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)
        					.addPreferredGap(ComponentPlacement.UNRELATED)
        					.addComponent(contribuicaoEnteLabel, GroupLayout.PREFERRED_SIZE, 336, GroupLayout.PREFERRED_SIZE)
        					.addContainerGap())))
        		.addComponent(separatorLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        // There are two baseline-aligned rows of 16-pixel labels with a small gap between them,
        // then an 18-pixel gap before the separator.
        layout.setVerticalGroup(
        	layout.createParallelGroup(Alignment.LEADING)
        		.addGroup(layout.createSequentialGroup()
        			.addGroup(layout.createParallelGroup(Alignment.BASELINE)
        				.addComponent(cnpjFundoLabel, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
        				.addComponent(nomeFundoLabel, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE))
        			.addPreferredGap(ComponentPlacement.RELATED)
        			.addGroup(layout.createParallelGroup(Alignment.BASELINE)
        				.addComponent(tipoLabel)
        				.addComponent(valorPagoLabel, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
        				.addComponent(contribuicaoEnteLabel, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE))
        			.addGap(18, 18, 18)
        			.addComponent(separatorLabel)));
    }
}
