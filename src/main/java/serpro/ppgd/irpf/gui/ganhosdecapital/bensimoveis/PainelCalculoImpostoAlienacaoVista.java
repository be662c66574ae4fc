/*
 * Shows the tax computation for one real-estate item sold for cash: the gain labelled Resultado 5,
 * the tax rate, the tax due and the tax paid, each as a value field beside its label. The
 * no-argument constructor creates, styles and lays out the components with no data bound. The item
 * constructor calls it first and then binds each of the four fields to the matching value of the
 * item. getComponentePrincipal hands out the Resultado 5 field.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

public class PainelCalculoImpostoAlienacaoVista extends PainelDemonstrativoAb {
    private static final long serialVersionUID = 1L;

    /**
     * Bound to the item's rate, and labelled as a percentage rather than in reais.
     */
    private JEditValor campoAliquota;

    /**
     * Bound to item.getResultado5(). It is the field returned as this panel's main component.
     */
    private JEditValor campoResultado5;

    private JEditValor campoImpostoDevido;

    private JEditValor campoImpostoPago;

    private JLabel labelResultado5;

    private JLabel labelImpostoDevido;

    private JLabel labelAliquota;

    private JLabel labelImpostoPago;

    private JPanel painelCampos;

    private JLabel labelTitulo;


    /**
     * The item must be non-null, since its getters are called directly. this() runs first so the
     * fields exist before setInformacao is called on them.
     */
    public PainelCalculoImpostoAlienacaoVista(ItemDadosBemImovel item) {
        this();

        campoAliquota.setInformacao(item.getAliquota());

        campoResultado5.setInformacao(item.getResultado5());
        campoImpostoDevido.setInformacao(item.getImpostoDevido());
        campoImpostoPago.setInformacao(item.getImpostoPago());
    }


    public PainelCalculoImpostoAlienacaoVista() {
        painelCampos = new JPanel();
        labelImpostoDevido = new JLabel();
        campoImpostoDevido = new JEditValor();
        campoImpostoPago = new JEditValor();
        labelImpostoPago = new JLabel();
        labelResultado5 = new JLabel();
        campoResultado5 = new JEditValor();
        campoAliquota = new JEditValor();
        labelAliquota = new JLabel();
        labelTitulo = new JLabel();

        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));
        painelCampos.setBackground(new Color(255, 255, 255));
        painelCampos.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
        // Every label shares Arial 11, gray text and a 1 px light-gray bottom matte border. The
        // border underlines each label across its full stretched width on the white panel.
        labelImpostoDevido.setFont(new Font("Arial", 0, 11));
        labelImpostoDevido.setForeground(new Color(89, 89, 89));
        labelImpostoDevido.setText("Imposto Devido - (R$)");
        labelImpostoDevido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, (new Color(230, 230, 230))));
        campoImpostoDevido.setFont(new Font("Arial", 0, 11));
        campoImpostoPago.setFont(new Font("Arial", 0, 11));
        labelImpostoPago.setFont(new Font("Arial", 0, 11));
        labelImpostoPago.setForeground(new Color(89, 89, 89));
        labelImpostoPago.setText("Imposto Pago - (R$)");
        labelImpostoPago.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, (new Color(230, 230, 230))));
        labelResultado5.setFont(new Font("Arial", 0, 11));
        labelResultado5.setForeground(new Color(89, 89, 89));
        labelResultado5.setText("Ganho de Capital - Resultado 5 - (R$)");
        labelResultado5.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, (new Color(230, 230, 230))));
        campoResultado5.setFont(new Font("Arial", 0, 11));
        campoAliquota.setFont(new Font("Arial", 0, 11));
        labelAliquota.setFont(new Font("Arial", 0, 11));
        labelAliquota.setForeground(new Color(89, 89, 89));
        labelAliquota.setText("Alíquota - (%)");
        labelAliquota.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, (new Color(230, 230, 230))));
        GroupLayout painelCamposLayout = new GroupLayout(painelCampos);
        painelCampos.setLayout(painelCamposLayout);
        // Horizontally, there are four rows, each with a label (382 px default, growing) followed
        // by its field. Each row is aligned to the trailing edge, so the fields line up on the
        // right. Only campoImpostoPago is declared able to grow (139..MAX); the other fields keep
        // their preferred widths.
        painelCamposLayout.setHorizontalGroup(painelCamposLayout.createParallelGroup(GroupLayout.LEADING).add(
                GroupLayout.TRAILING,
                painelCamposLayout.createSequentialGroup().addContainerGap().add(
                        painelCamposLayout.createParallelGroup(GroupLayout.LEADING).add(
                                GroupLayout.TRAILING,
                                painelCamposLayout.createSequentialGroup().add(labelResultado5, GroupLayout.DEFAULT_SIZE,
                                        382, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(campoResultado5,
                                        GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE)).add(
                                GroupLayout.TRAILING,
                                painelCamposLayout.createSequentialGroup().add(labelAliquota, GroupLayout.DEFAULT_SIZE,
                                        382, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(campoAliquota,
                                        GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE)).add(
                                GroupLayout.TRAILING,
                                painelCamposLayout.createSequentialGroup().add(labelImpostoDevido,
                                        GroupLayout.DEFAULT_SIZE, 382, Short.MAX_VALUE).addPreferredGap(
                                        LayoutStyle.RELATED).add(campoImpostoDevido, GroupLayout.PREFERRED_SIZE, 139,
                                        GroupLayout.PREFERRED_SIZE)).add(
                                GroupLayout.TRAILING,
                                painelCamposLayout.createSequentialGroup().add(labelImpostoPago, GroupLayout.DEFAULT_SIZE,
                                        382, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(campoImpostoPago,
                                        GroupLayout.DEFAULT_SIZE, 139, Short.MAX_VALUE))).addContainerGap()));
        // linkSize gives the four fields one shared width, the largest of their preferred widths.
        // For example, Resultado 5's 132 px and the tax fields' 139 px all become at least 139 px,
        // so the columns line up.
        painelCamposLayout.linkSize(new Component[] { campoAliquota, campoResultado5, campoImpostoDevido,
                campoImpostoPago }, GroupLayout.HORIZONTAL);
        // Vertically, each label and field pair is aligned on its trailing edge, and the rows are
        // separated by UNRELATED gaps. The Imposto Pago label is fixed at 15 px high, and leftover
        // height goes to the bottom container gap.
        painelCamposLayout.setVerticalGroup(painelCamposLayout.createParallelGroup(GroupLayout.LEADING).add(
                painelCamposLayout.createSequentialGroup().addContainerGap().add(
                        painelCamposLayout.createParallelGroup(GroupLayout.TRAILING).add(campoResultado5,
                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                labelResultado5)).addPreferredGap(LayoutStyle.UNRELATED).add(
                        painelCamposLayout.createParallelGroup(GroupLayout.TRAILING).add(campoAliquota,
                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                labelAliquota)).addPreferredGap(LayoutStyle.UNRELATED).add(
                        painelCamposLayout.createParallelGroup(GroupLayout.TRAILING).add(campoImpostoDevido,
                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                labelImpostoDevido)).addPreferredGap(LayoutStyle.UNRELATED).add(
                        painelCamposLayout.createParallelGroup(GroupLayout.TRAILING).add(campoImpostoPago,
                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                labelImpostoPago, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)).addContainerGap(
                        GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        campoImpostoDevido.getAccessibleContext().setAccessibleName("Imposto Devido");
        campoImpostoPago.getAccessibleContext().setAccessibleName("Imposto Pago");
        campoResultado5.getAccessibleContext().setAccessibleName("Ganho de Capital Resultado 4");
        campoAliquota.getAccessibleContext().setAccessibleName("Alíquota");

        // Style 1 is bold, so the title is Arial bold 12 in dark blue, distinct from the 11-point
        // field labels.
        labelTitulo.setFont(new Font("Arial", 1, 12));
        labelTitulo.setForeground(new Color(0x00, 0x4a, 0x6a));
        labelTitulo.setText("Cálculo do Imposto - Alienação à Vista");

        // The outer layout places the title (232 px) above painelCampos. painelCampos stretches
        // horizontally but stays at its preferred height, and any extra vertical space goes below
        // it.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
                layout.createSequentialGroup().addContainerGap().add(
                        layout.createParallelGroup(GroupLayout.LEADING).add(labelTitulo, GroupLayout.PREFERRED_SIZE,
                                232, GroupLayout.PREFERRED_SIZE).add(painelCampos, GroupLayout.DEFAULT_SIZE,
                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
                layout.createSequentialGroup().addContainerGap().add(labelTitulo).addPreferredGap(LayoutStyle.RELATED).add(
                        painelCampos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                        GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
    }

    /**
     * Returns the Resultado 5 field as this panel's main component.
     */
    @Override
    public final JComponent getComponentePrincipal() {
        return campoResultado5;
    }

}
