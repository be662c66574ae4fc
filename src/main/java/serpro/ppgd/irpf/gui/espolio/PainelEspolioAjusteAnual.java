/*
 * Builds the Swing form for identifying the inventariante of an espólio: the CPF, name and address
 * edit fields, each with a grey caption, sit inside a white inner panel with a bold blue title.
 * The constructor builds every component, gives each field its key and accessible name, and then
 * lays out the inner panel and the outer panel with org.jdesktop GroupLayout. getTitulo and
 * getComponentePrincipal give the panel's title and the CPF field to the PainelDemonstrativoAb
 * framework.
 */
package serpro.ppgd.irpf.gui.espolio;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

public class PainelEspolioAjusteAnual extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	/**
	 * The three edit fields are created in the constructor and never reassigned, so
	 * getComponentePrincipal always returns the same CPF field.
	 */
	private JEditAlfa nomeInventariante;
	private JEditAlfa enderecoInventariante;
	private JEditCPF cpfInventariante;

	private JLabel cpfLabel;
    private JLabel nomeLabel;
    private JLabel enderecoLabel;

    private JPanel painelIdentificacao;

	public PainelEspolioAjusteAnual() {
		painelIdentificacao = new JPanel();
        cpfLabel = new JLabel();
        cpfInventariante = new JEditCPF();
        nomeLabel = new JLabel();
        nomeInventariante = new JEditAlfa();
        enderecoLabel = new JLabel();
        enderecoInventariante = new JEditAlfa();

        // With focus-cycle-root set, Tab and Shift+Tab cycle through the three fields inside this
        // panel instead of moving out of it.
        setBackground(new Color(241, 245, 249));
        setFocusCycleRoot(true);

        painelIdentificacao.setBackground(new Color(255, 255, 255));
        // Font style 1 is Font.BOLD and 0, used for the captions below, is Font.PLAIN, so only the
        // border title is bold.
        painelIdentificacao.setBorder(BorderFactory.createTitledBorder(null, "Identificação do inventariante", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 11), new Color(0, 74, 106))); // NOI18N

        cpfLabel.setFont(new Font("Arial", 0, 11));
        cpfLabel.setForeground(new Color(89, 89, 89));
        cpfLabel.setText("CPF");

        // Each field gets a dotted key under "espolio"; the address field's key is
        // "espolio.endInventariante", which differs from its field name.
        cpfInventariante.setInformacaoAssociada("espolio.cpfInventariante");

        nomeLabel.setFont(new Font("Arial", 0, 11));
        nomeLabel.setForeground(new Color(89, 89, 89));
        nomeLabel.setText("Nome");

        nomeInventariante.setInformacaoAssociada("espolio.nomeInventariante");

        enderecoLabel.setFont(new Font("Arial", 0, 11));
        enderecoLabel.setForeground(new Color(89, 89, 89));
        enderecoLabel.setText("Endereço");

        enderecoInventariante.setInformacaoAssociada("espolio.endInventariante");
        enderecoInventariante.setToolTipText("Informe endereço do inventariante");

        GroupLayout layout = new GroupLayout(painelIdentificacao);
        painelIdentificacao.setLayout(layout);
        // The column is a non-resizable parallel group, so it keeps its preferred width, roughly
        // the name field's 452 pixels. The CPF field is fixed at 123, the address field stretches
        // to the column width, and the trailing gap with maximum Short.MAX_VALUE takes any extra
        // width, which keeps the form pinned left.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(cpfLabel)
                    .add(cpfInventariante, GroupLayout.PREFERRED_SIZE, 123, GroupLayout.PREFERRED_SIZE)
                    .add(nomeLabel)
                    .add(nomeInventariante, GroupLayout.DEFAULT_SIZE, 452, Short.MAX_VALUE)
                    .add(enderecoLabel)
                    .add(enderecoInventariante, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Each caption sits 1 pixel above its field, pairs are separated by the look-and-feel's
        // related gap, and fields keep their preferred height; the trailing gap takes any extra
        // height so the rows stay at the top.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(cpfLabel)
                .add(1, 1, 1)
                .add(cpfInventariante, GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(nomeLabel)
                .add(1, 1, 1)
                .add(nomeInventariante, GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(enderecoLabel)
                .add(1, 1, 1)
                .add(enderecoInventariante, GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Screen readers announce these descriptive names, since the short visible captions are
        // not linked to the fields with setLabelFor.
        cpfInventariante.getAccessibleContext().setAccessibleName("Número do CPF do inventariante");
        nomeInventariante.getAccessibleContext().setAccessibleName("Nome do inventariante");
        enderecoInventariante.getAccessibleContext().setAccessibleName("Endereço do inventariante");

        // The outer layout keeps the titled inner panel at its preferred size in the top-left
        // corner, with container gaps before it and flexible gaps after it on both axes.
        GroupLayout layout1 = new GroupLayout(this);
        this.setLayout(layout1);
        layout1.setHorizontalGroup(
            layout1.createParallelGroup(GroupLayout.LEADING)
            .add(layout1.createSequentialGroup()
                .addContainerGap()
                .add(painelIdentificacao, GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout1.setVerticalGroup(
            layout1.createParallelGroup(GroupLayout.LEADING)
            .add(layout1.createSequentialGroup()
                .addContainerGap()
                .add(painelIdentificacao, GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

	}

	@Override
	public final String getTitulo() {
		return "Espólio";
	}

	/**
	 * The CPF edit field is the component this panel hands to the framework as its main component.
	 */
	@Override
	public final JComponent getComponentePrincipal() {
		return cpfInventariante;
	}
}
