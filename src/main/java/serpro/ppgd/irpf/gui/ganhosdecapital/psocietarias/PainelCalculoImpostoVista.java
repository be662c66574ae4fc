/*
 * Shows the tax calculation for a sale paid at once. The six labelled value fields are the gain,
 * the rate, the tax due, the tax withheld at source, the tax due after offset, and the tax paid.
 * The no-argument constructor builds and lays out the empty widgets in a white bordered panel
 * under a bold title. The item constructor runs it first, binds all six fields to the item's value
 * objects, and then shows or hides the withheld-tax and after-offset rows based on the item's
 * species code. The gain field is the component returned for initial focus.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ItemDadosPSocietarias;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

public class PainelCalculoImpostoVista extends PainelDemonstrativoAb {

    private static final long serialVersionUID = 1L;

    /**
     * A JEditValor that holds a percentage, as its "(%)" label shows, rather than an amount in
     * reais.
     */
    private JEditValor aliquota;

    private JEditValor ganhoCapital;

    private JEditValor impostoDevido;

    /**
     * Tax due after offset; its label and field are visible only when the item's species is
     * shares.
     */
    private JEditValor impostoAposCompensacao;

    private JEditValor impostoPago;

    /**
     * Tax withheld at source; it is shown or hidden together with impostoAposCompensacao.
     */
    private JEditValor impostoRendaFonte;

    private JPanel painelDados;

    private JLabel labelAliquota;

    private JLabel labelGanhoCapital;

    private JLabel labelImpostoDevido;

    private JLabel labelImpostoAposCompensacao;

    private JLabel labelImpostoPago;

    private JLabel labelImpostoRendaFonte;

    private JLabel labelTitulo;

    /**
     * Creates, styles and lays out every widget without data, so that all the fields are non-null
     * before the item constructor binds them.
     */
    public PainelCalculoImpostoVista() {
        painelDados = new JPanel();
        labelGanhoCapital = new JLabel();
        ganhoCapital = new JEditValor();
        labelAliquota = new JLabel();
        aliquota = new JEditValor();
        labelImpostoDevido = new JLabel();
        impostoDevido = new JEditValor();
        labelImpostoRendaFonte = new JLabel();
        impostoRendaFonte = new JEditValor();
        labelImpostoAposCompensacao = new JLabel();
        impostoAposCompensacao = new JEditValor();
        labelImpostoPago = new JLabel();
        impostoPago = new JEditValor();
        labelTitulo = new JLabel();

        setBackground(new java.awt.Color(241, 245, 249));
        setForeground(new java.awt.Color(255, 255, 255));

        painelDados.setBackground(new java.awt.Color(255, 255, 255));
        painelDados.setBorder(BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

        // Each label uses the plain Arial 11 font, a grey foreground, and a 1-pixel bottom matte
        // border that underlines its row; the value fields use only the font.
        labelGanhoCapital.setFont(new java.awt.Font("Arial", 0, 11));
        labelGanhoCapital.setForeground(new java.awt.Color(89, 89, 89));
        labelGanhoCapital.setText("Ganho de Capital - (R$)");
        labelGanhoCapital.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        ganhoCapital.setFont(new java.awt.Font("Arial", 0, 11));

        labelAliquota.setFont(new java.awt.Font("Arial", 0, 11));
        labelAliquota.setForeground(new java.awt.Color(89, 89, 89));
        labelAliquota.setText("Alíquota - (%)");
        labelAliquota.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        aliquota.setFont(new java.awt.Font("Arial", 0, 11));

        labelImpostoDevido.setFont(new java.awt.Font("Arial", 0, 11));
        labelImpostoDevido.setForeground(new java.awt.Color(89, 89, 89));
        labelImpostoDevido.setText("Imposto Devido - (R$)");
        labelImpostoDevido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        impostoDevido.setFont(new java.awt.Font("Arial", 0, 11));

        labelImpostoRendaFonte.setFont(new java.awt.Font("Arial", 0, 11));
        labelImpostoRendaFonte.setForeground(new java.awt.Color(89, 89, 89));
        labelImpostoRendaFonte.setText("Imposto sobre a Renda na Fonte (Lei nº 11.033, de 2004) - (R$)");
        labelImpostoRendaFonte.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        impostoRendaFonte.setFont(new java.awt.Font("Arial", 0, 11));

        labelImpostoAposCompensacao.setFont(new java.awt.Font("Arial", 0, 11));
        labelImpostoAposCompensacao.setForeground(new java.awt.Color(89, 89, 89));
        labelImpostoAposCompensacao.setText("Imposto Devido após Compensação - (R$)");
        labelImpostoAposCompensacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        impostoAposCompensacao.setFont(new java.awt.Font("Arial", 0, 11));

        labelImpostoPago.setFont(new java.awt.Font("Arial", 0, 11));
        labelImpostoPago.setForeground(new java.awt.Color(89, 89, 89));
        labelImpostoPago.setText("Imposto Pago - (R$)");
        labelImpostoPago.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        impostoPago.setFont(new java.awt.Font("Arial", 0, 11));

        GroupLayout painelDadosLayout = new GroupLayout(painelDados);
        painelDados.setLayout(painelDadosLayout);
        // All six labels share one column, added with LEADING alignment inside a TRAILING group.
        // The column prefers 310 pixels and stretches, so it absorbs any extra width. The field
        // column prefers 173 pixels: ganhoCapital is fixed at that size and the other five fields
        // may grow.
        painelDadosLayout.setHorizontalGroup(painelDadosLayout.createParallelGroup(GroupLayout.LEADING).add(painelDadosLayout.createSequentialGroup().addContainerGap().add(painelDadosLayout.createParallelGroup(GroupLayout.TRAILING).add(GroupLayout.LEADING, labelImpostoPago, GroupLayout.DEFAULT_SIZE, 310, Short.MAX_VALUE).add(GroupLayout.LEADING, labelImpostoAposCompensacao, GroupLayout.DEFAULT_SIZE, 310, Short.MAX_VALUE).add(GroupLayout.LEADING, labelImpostoRendaFonte, GroupLayout.DEFAULT_SIZE, 310, Short.MAX_VALUE).add(GroupLayout.LEADING, labelImpostoDevido, GroupLayout.DEFAULT_SIZE, 310, Short.MAX_VALUE).add(GroupLayout.LEADING, labelAliquota, GroupLayout.DEFAULT_SIZE, 310, Short.MAX_VALUE).add(labelGanhoCapital, GroupLayout.DEFAULT_SIZE, 310, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(painelDadosLayout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, ganhoCapital, GroupLayout.PREFERRED_SIZE, 173, GroupLayout.PREFERRED_SIZE).add(aliquota, GroupLayout.DEFAULT_SIZE, 173, Short.MAX_VALUE).add(impostoDevido, GroupLayout.DEFAULT_SIZE, 173, Short.MAX_VALUE).add(impostoRendaFonte, GroupLayout.DEFAULT_SIZE, 173, Short.MAX_VALUE).add(impostoAposCompensacao, GroupLayout.DEFAULT_SIZE, 173, Short.MAX_VALUE).add(impostoPago, GroupLayout.DEFAULT_SIZE, 173, Short.MAX_VALUE)).addContainerGap()));
        // Linking the fields horizontally makes all six the width of the widest one, so the
        // fixed-width ganhoCapital matches the stretchable fields.
        painelDadosLayout.linkSize(new Component[] { aliquota, ganhoCapital, impostoDevido, impostoAposCompensacao, impostoPago, impostoRendaFonte }, GroupLayout.HORIZONTAL);

        // The rows stack vertically as gain, rate, tax due, withheld tax, after-offset tax and tax
        // paid, with UNRELATED gaps between them. In the last three rows the labels are fixed at
        // 14 pixels high. A final gap that can stretch to Short.MAX_VALUE takes any extra height,
        // which keeps the rows at the top.
        painelDadosLayout.setVerticalGroup(painelDadosLayout.createParallelGroup(GroupLayout.LEADING).add(painelDadosLayout.createSequentialGroup().addContainerGap().add(painelDadosLayout.createParallelGroup(GroupLayout.TRAILING).add(ganhoCapital, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(labelGanhoCapital)).addPreferredGap(LayoutStyle.UNRELATED).add(painelDadosLayout.createParallelGroup(GroupLayout.TRAILING).add(aliquota, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(labelAliquota)).addPreferredGap(LayoutStyle.UNRELATED).add(painelDadosLayout.createParallelGroup(GroupLayout.TRAILING).add(impostoDevido, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(labelImpostoDevido)).addPreferredGap(LayoutStyle.UNRELATED).add(painelDadosLayout.createParallelGroup(GroupLayout.TRAILING).add(impostoRendaFonte, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(labelImpostoRendaFonte, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.UNRELATED).add(painelDadosLayout.createParallelGroup(GroupLayout.TRAILING).add(impostoAposCompensacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(labelImpostoAposCompensacao, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.UNRELATED).add(painelDadosLayout.createParallelGroup(GroupLayout.TRAILING).add(impostoPago, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(labelImpostoPago, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // Accessible names give each field a spoken name for screen readers; for two of the fields
        // this adds "em Reais" to the visible label text.
        ganhoCapital.getAccessibleContext().setAccessibleName("Ganho de Capital");

        aliquota.getAccessibleContext().setAccessibleName("Alíquota");

        impostoDevido.getAccessibleContext().setAccessibleName("Imposto Devido em Reais");

        impostoRendaFonte.getAccessibleContext().setAccessibleName("Imposto sobre a Renda na Fonte (Lei nº 11.033, de 2004)");

        impostoAposCompensacao.getAccessibleContext().setAccessibleName("Imposto Devido após Compensação");

        impostoPago.getAccessibleContext().setAccessibleName("Imposto Pago em Reais");

        // The title uses Font.BOLD (style 1) at size 12 in a dark blue-green, unlike the plain
        // grey labels.
        labelTitulo.setFont(new java.awt.Font("Arial", 1, 12));
        labelTitulo.setForeground(new java.awt.Color(0, 74, 106));
        labelTitulo.setText("Cálculo do Imposto");

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // The title prefers a fixed 228 pixels, while painelDados stretches to the full width
        // between the container gaps.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(GroupLayout.LEADING).add(labelTitulo, GroupLayout.PREFERRED_SIZE, 228, GroupLayout.PREFERRED_SIZE).add(painelDados, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(labelTitulo).addPreferredGap(LayoutStyle.RELATED).add(painelDados, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
    }

    /**
     * Each getter is called on item, so a null item throws NullPointerException once the widgets
     * already exist.
     */
    public PainelCalculoImpostoVista(final ItemDadosPSocietarias item) {
        this();

        // The bindings come before the species check, so the hidden fields are still bound to the
        // item's values.
        aliquota.setInformacao(item.getAliquota());
        ganhoCapital.setInformacao(item.getGanhoCapital());
        impostoDevido.setInformacao(item.getImpostoDevido());
        impostoAposCompensacao.setInformacao(item.getImpostoAposComp());
        impostoPago.setInformacao(item.getImpostoPago());
        impostoRendaFonte.setInformacao(item.getImpostoRendaFonte());

        // Only species "A" (shares) shows these rows; any other code, blank included, hides the
        // withheld-tax and after-offset rows.
        boolean alienouAcoes = item.getEspecie().naoFormatado().equals(ItemDadosPSocietarias.ESPECIE_ACOES);
        // Passing the boolean both ways means an item of species shares makes the rows visible and
        // any other item hides them; it does not only hide.
        labelImpostoRendaFonte.setVisible(alienouAcoes);
        labelImpostoAposCompensacao.setVisible(alienouAcoes);
        impostoRendaFonte.setVisible(alienouAcoes);
        impostoAposCompensacao.setVisible(alienouAcoes);
    }

    /**
     * Marked final so subclasses keep the gain field as the component that receives the initial
     * focus.
     */
    @Override
    public final JComponent getComponentePrincipal() {
        return ganhoCapital; // inicializa o foco aqui!
    }
}
