/*
 * Shows the capital-gain figures of one ItemDadosPSocietarias as five labelled value fields in a
 * white bordered panel under a bold title. The no-argument constructor only creates, styles and
 * lays out empty widgets. The item constructor runs it first through this() and then binds each
 * field to the item's matching value object with setInformacao, so every field exists before it is
 * bound. getComponentePrincipal gives the PainelDemonstrativoAb caller the alienation-value field
 * as the component to focus first.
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

public class PainelApuracao extends PainelDemonstrativoAb {

    private static final long serialVersionUID = 1L;

    /**
     * Bound to the item's acquisition cost; it is the fourth row from the top in the vertical
     * layout.
     */
    private JEditValor custoAquisicao;

    private JEditValor custoCorretagem;

    /**
     * Bound to the item's capital gain; it is the last row, below the acquisition cost.
     */
    private JEditValor ganhoCapital;

    /**
     * Bound to the item's alienation value; it is the first row and is also the component returned
     * for initial focus.
     */
    private JEditValor valorAlienacao;

    private JEditValor valorLiquidoAlienacao;

    private JLabel labelValorAlienacao;

    private JLabel labelCustoAquisicao;

    private JLabel labelGanhoCapital;

    private JLabel labelCorretagem;

    private JLabel labelValorLiquido;

    /**
     * White container that holds all five label and field rows; the outer layout stacks it under
     * labelTitulo.
     */
    private JPanel painelResultado;

    private JLabel labelTitulo;

    /**
     * Builds the widget tree without any data, so the panel can be created before an item exists;
     * the item constructor relies on every field being non-null once this returns.
     */
    public PainelApuracao() {
        painelResultado = new JPanel();
        valorAlienacao = new JEditValor();
        labelValorAlienacao = new JLabel();
        labelGanhoCapital = new JLabel();
        ganhoCapital = new JEditValor();
        labelCustoAquisicao = new JLabel();
        custoAquisicao = new JEditValor();
        labelCorretagem = new JLabel();
        custoCorretagem = new JEditValor();
        labelValorLiquido = new JLabel();
        valorLiquidoAlienacao = new JEditValor();
        labelTitulo = new JLabel();

        // The panel's light grey-blue background frames the white painelResultado placed inside
        // it.
        setBackground(new java.awt.Color(241, 245, 249));
        setForeground(new java.awt.Color(255, 255, 255));

        painelResultado.setBackground(new java.awt.Color(255, 255, 255));
        painelResultado.setBorder(BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

        // The Font style 0 is Font.PLAIN at size 11; the title further down uses style 1, which is
        // Font.BOLD.
        valorAlienacao.setFont(new java.awt.Font("Arial", 0, 11));

        labelValorAlienacao.setFont(new java.awt.Font("Arial", 0, 11));
        labelValorAlienacao.setForeground(new java.awt.Color(89, 89, 89));
        labelValorAlienacao.setText("Valor de Alienação (R$) ");
        // A matte border of (0, 0, 1, 0) draws only a 1-pixel line under the label, which
        // underlines each row; the same border is repeated for every label.
        labelValorAlienacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        labelGanhoCapital.setFont(new java.awt.Font("Arial", 0, 11));
        labelGanhoCapital.setForeground(new java.awt.Color(89, 89, 89));
        labelGanhoCapital.setText("Ganhos de Capital  - Resultado 1 (R$)");
        labelGanhoCapital.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        ganhoCapital.setFont(new java.awt.Font("Arial", 0, 11));

        labelCustoAquisicao.setFont(new java.awt.Font("Arial", 0, 11));
        labelCustoAquisicao.setForeground(new java.awt.Color(89, 89, 89));
        labelCustoAquisicao.setText("Custo de Aquisição (R$)");
        labelCustoAquisicao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        custoAquisicao.setFont(new java.awt.Font("Arial", 0, 11));

        labelCorretagem.setFont(new java.awt.Font("Arial", 0, 11));
        labelCorretagem.setForeground(new java.awt.Color(89, 89, 89));
        labelCorretagem.setText("Valor de Corretagem (R$) ");
        labelCorretagem.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        custoCorretagem.setFont(new java.awt.Font("Arial", 0, 11));

        labelValorLiquido.setFont(new java.awt.Font("Arial", 0, 11));
        labelValorLiquido.setForeground(new java.awt.Color(89, 89, 89));
        labelValorLiquido.setText("Valor Líquido de Alienação (R$) ");
        labelValorLiquido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        valorLiquidoAlienacao.setFont(new java.awt.Font("Arial", 0, 11));

        // Horizontally, the labels of the alienation, acquisition-cost and gain rows share one
        // column that prefers 290 pixels and can grow without limit. The brokerage and net rows
        // each sit in their own sequence with a field fixed at 143 pixels, so labels take the
        // extra width and fields keep their size.
        GroupLayout painelResultadoLayout = new GroupLayout(painelResultado);
        painelResultado.setLayout(painelResultadoLayout);
        painelResultadoLayout.setHorizontalGroup(painelResultadoLayout.createParallelGroup(GroupLayout.LEADING).add(painelResultadoLayout.createSequentialGroup().addContainerGap().add(painelResultadoLayout.createParallelGroup(GroupLayout.LEADING).add(painelResultadoLayout.createSequentialGroup().add(painelResultadoLayout.createParallelGroup(GroupLayout.LEADING).add(labelCustoAquisicao, GroupLayout.DEFAULT_SIZE, 290, Short.MAX_VALUE).add(GroupLayout.TRAILING, labelValorAlienacao, GroupLayout.DEFAULT_SIZE, 290, Short.MAX_VALUE).add(labelGanhoCapital, GroupLayout.DEFAULT_SIZE, 290, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(painelResultadoLayout.createParallelGroup(GroupLayout.LEADING, false).add(custoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(valorAlienacao, GroupLayout.DEFAULT_SIZE, 143, Short.MAX_VALUE).add(ganhoCapital, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))).add(painelResultadoLayout.createSequentialGroup().add(labelCorretagem, GroupLayout.DEFAULT_SIZE, 290, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(custoCorretagem, GroupLayout.PREFERRED_SIZE, 143, GroupLayout.PREFERRED_SIZE)).add(painelResultadoLayout.createSequentialGroup().add(labelValorLiquido, GroupLayout.DEFAULT_SIZE, 290, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(valorLiquidoAlienacao, GroupLayout.PREFERRED_SIZE, 143, GroupLayout.PREFERRED_SIZE))).addContainerGap()));
        // Linking the five fields horizontally gives them all the width of the widest one, so the
        // fixed 143-pixel fields and the default-sized ones line up in one column.
        painelResultadoLayout.linkSize(new Component[] { custoAquisicao, custoCorretagem, ganhoCapital, valorAlienacao, valorLiquidoAlienacao }, GroupLayout.HORIZONTAL);

        // The rows stack vertically as alienation, brokerage, net value, acquisition cost and
        // gain, with UNRELATED gaps between them. TRAILING alignment puts each label's bottom edge
        // level with its field's bottom edge. The final container gap can stretch to
        // Short.MAX_VALUE and takes any extra height, which keeps the rows at the top.
        painelResultadoLayout.setVerticalGroup(painelResultadoLayout.createParallelGroup(GroupLayout.LEADING).add(painelResultadoLayout.createSequentialGroup().addContainerGap().add(painelResultadoLayout.createParallelGroup(GroupLayout.TRAILING).add(valorAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(labelValorAlienacao)).addPreferredGap(LayoutStyle.UNRELATED).add(painelResultadoLayout.createParallelGroup(GroupLayout.TRAILING).add(custoCorretagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(labelCorretagem)).addPreferredGap(LayoutStyle.UNRELATED).add(painelResultadoLayout.createParallelGroup(GroupLayout.TRAILING).add(valorLiquidoAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(labelValorLiquido)).addPreferredGap(LayoutStyle.UNRELATED).add(painelResultadoLayout.createParallelGroup(GroupLayout.TRAILING).add(custoAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(labelCustoAquisicao, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.UNRELATED).add(painelResultadoLayout.createParallelGroup(GroupLayout.TRAILING).add(labelGanhoCapital, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE).add(ganhoCapital, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // Accessible names are what screen readers announce, and they need not match the visible
        // label text.
        valorAlienacao.getAccessibleContext().setAccessibleName("Valor de Alienação em reais");

        ganhoCapital.getAccessibleContext().setAccessibleName("Ganhos de Capital  Resultado 1");

        custoAquisicao.getAccessibleContext().setAccessibleName("Custo de Aquisição");

        labelTitulo.setFont(new java.awt.Font("Arial", 1, 12));
        labelTitulo.setForeground(new java.awt.Color(0, 74, 106));
        labelTitulo.setText("Apuração do Ganho");

        // The outer layout gives the title a fixed width of 228 pixels followed by a gap that
        // stretches from 0, and lets painelResultado stretch to the full width. Vertically it
        // places the title, then a RELATED gap, then the panel at its preferred height, and leaves
        // any extra space at the bottom.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(GroupLayout.LEADING).add(painelResultado, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(layout.createSequentialGroup().add(labelTitulo, GroupLayout.PREFERRED_SIZE, 228, GroupLayout.PREFERRED_SIZE).add(0, 0, Short.MAX_VALUE))).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(labelTitulo).addPreferredGap(LayoutStyle.RELATED).add(painelResultado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
    }

    /**
     * Each getter is called directly on item, so a null item throws NullPointerException after the
     * widgets are built.
     */
    public PainelApuracao(final ItemDadosPSocietarias item) {
        this();

        custoAquisicao.setInformacao(item.getCustoAquisicao());
        custoCorretagem.setInformacao(item.getCustoCorretagem());
        valorLiquidoAlienacao.setInformacao(item.getValorLiquidoAlienacao());

        ganhoCapital.setInformacao(item.getGanhoCapital());
        valorAlienacao.setInformacao(item.getValorAlienacao());
    }

    /**
     * Marked final so subclasses cannot redirect the initial focus to another component.
     */
    @Override
    public final JComponent getComponentePrincipal() {
        return valorAlienacao; // inicializa o foco aqui!
    }
}
