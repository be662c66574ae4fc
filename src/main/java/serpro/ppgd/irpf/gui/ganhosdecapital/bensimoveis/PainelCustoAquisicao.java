/*
 * Shows the acquisition-cost step of a capital-gain calculation: the sale value, the brokerage
 * cost, the net sale value, the acquisition cost and Resultado 1, each as a value field beside its
 * label. It accepts any ItemDadosBem. The item constructor chooses the title and the result label
 * by runtime type: an ItemDadosBemImovel gets real-estate wording, and any other item gets generic
 * wording. As in the sibling panels, the no-argument constructor builds and lays out the
 * components, and the item constructor calls it first and then binds the fields.
 * getComponentePrincipal hands out the sale-value field.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosBem;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

public class PainelCustoAquisicao extends PainelDemonstrativoAb {
    private static final long serialVersionUID = 1L;

    private JEditValor campoCustoAquisicao;

    private JEditValor campoResultado1;

    private JEditValor campoValorAlienacao;

    private JEditValor campoCustoCorretagem;

    private JEditValor campoValorLiquido;

    private JPanel painelCampos;

    private JLabel labelCustoAquisicao;

    private JLabel labelResultado1;

    private JLabel labelTitulo;

    private JLabel labelValorAlienacao;

    private JLabel labelCustoCorretagem;

    private JLabel labelValorLiquido;

    /**
     * The item must be non-null, and so must its getDadosApuracao() result, since both are
     * dereferenced directly. this() runs first so the fields and labels exist before they are
     * bound or relabelled.
     */
    public PainelCustoAquisicao(ItemDadosBem item) {
        this();

        campoCustoAquisicao.setInformacao(item.getCustoAquisicao());

        campoCustoCorretagem.setInformacao(item.getCustoCorretagem());
        campoValorLiquido.setInformacao(item.getValorLiquidoAlienacao());
        campoResultado1.setInformacao(item.getResultado1());
        // Unlike the other four values, the sale value is read from the item's apuracao data
        // rather than from the item itself.
        campoValorAlienacao.setInformacao(item.getDadosApuracao().getAlienacao());
        // The real-estate branch writes the same texts the no-argument constructor already set.
        // Only the else branch actually changes them, to "Resultado 1 - (R$)" and "Apuração do
        // Ganho".
        if (item instanceof ItemDadosBemImovel) {
            labelResultado1.setText("Ganho de Capital - Resultado 1 - (R$)");
            labelTitulo.setText("Custo de Aquisição");
        } else {
            labelResultado1.setText("Resultado 1 - (R$)");
            labelTitulo.setText("Apuração do Ganho");
        }
    }

    /**
     * Used alone, this constructor leaves every field unbound and shows the real-estate wording,
     * because that wording is set below as the default.
     */
    public PainelCustoAquisicao() {

        painelCampos = new JPanel();
        labelValorAlienacao = new JLabel();
        campoValorAlienacao = new JEditValor();
        labelCustoCorretagem = new JLabel();
        campoCustoCorretagem = new JEditValor();
        labelValorLiquido = new JLabel();
        campoValorLiquido = new JEditValor();
        labelCustoAquisicao = new JLabel();
        campoCustoAquisicao = new JEditValor();
        labelResultado1 = new JLabel();
        campoResultado1 = new JEditValor();
        labelTitulo = new JLabel();

        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));
        painelCampos.setBackground(new Color(255, 255, 255));
        painelCampos.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
        // Each label gets Arial 11, gray text and a 1 px light-gray bottom border. The border acts
        // as a row underline on the white panel.
        labelValorAlienacao.setFont(new Font("Arial", 0, 11));
        labelValorAlienacao.setForeground(new Color(89, 89, 89));
        labelValorAlienacao.setText("Valor de Alienação - (R$)");
        labelValorAlienacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, (new Color(230, 230, 230))));
        campoValorAlienacao.setFont(new Font("Arial", 0, 11));
        labelCustoCorretagem.setFont(new Font("Arial", 0, 11));
        labelCustoCorretagem.setForeground(new Color(89, 89, 89));
        labelCustoCorretagem.setText("Valor de Corretagem - (R$)");
        labelCustoCorretagem.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, (new Color(230, 230, 230))));
        campoCustoCorretagem.setFont(new Font("Arial", 0, 11));
        labelValorLiquido.setFont(new Font("Arial", 0, 11));
        labelValorLiquido.setForeground(new Color(89, 89, 89));
        labelValorLiquido.setText("Valor Líquido de Alienação - (R$)");
        labelValorLiquido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, (new Color(230, 230, 230))));
        campoValorLiquido.setFont(new Font("Arial", 0, 11));
        labelCustoAquisicao.setFont(new Font("Arial", 0, 11));
        labelCustoAquisicao.setForeground(new Color(89, 89, 89));
        labelCustoAquisicao.setText("Custo de Aquisição - (R$)");
        labelCustoAquisicao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, (new Color(230, 230, 230))));
        campoCustoAquisicao.setFont(new Font("Arial", 0, 11));
        labelResultado1.setFont(new Font("Arial", 0, 11));
        labelResultado1.setForeground(new Color(89, 89, 89));
        labelResultado1.setText("Ganho de Capital - Resultado 1 - (R$)");
        labelResultado1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, (new Color(230, 230, 230))));
        campoResultado1.setFont(new Font("Arial", 0, 11));
        GroupLayout painelCamposLayout = new GroupLayout(painelCampos);
        painelCampos.setLayout(painelCamposLayout);
        // Horizontally, the labels form one column (280 px default, growing), so any extra panel
        // width goes to them. The fields sit in parallel groups created with resizable set to
        // false. That fixes the column at its widest preferred size (160 px), and because each
        // field may grow to MAX, all five fill that same width.
        painelCamposLayout.setHorizontalGroup(painelCamposLayout.createParallelGroup(GroupLayout.LEADING).add(
                painelCamposLayout.createSequentialGroup().addContainerGap().add(
                        painelCamposLayout.createParallelGroup(GroupLayout.LEADING).add(labelValorAlienacao,
                                GroupLayout.DEFAULT_SIZE, 280, Short.MAX_VALUE).add(labelCustoCorretagem,
                                GroupLayout.DEFAULT_SIZE, 280, Short.MAX_VALUE).add(labelValorLiquido,
                                GroupLayout.DEFAULT_SIZE, 280, Short.MAX_VALUE).add(labelCustoAquisicao,
                                GroupLayout.DEFAULT_SIZE, 280, Short.MAX_VALUE).add(labelResultado1,
                                GroupLayout.DEFAULT_SIZE, 280, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(
                        painelCamposLayout.createParallelGroup(GroupLayout.LEADING, false).add(campoResultado1,
                                GroupLayout.DEFAULT_SIZE, 160, Short.MAX_VALUE).add(
                                painelCamposLayout.createParallelGroup(GroupLayout.LEADING, false).add(campoCustoAquisicao,
                                        GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(
                                        campoValorLiquido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
                                        Short.MAX_VALUE).add(campoCustoCorretagem, GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(GroupLayout.TRAILING, campoValorAlienacao,
                                        GroupLayout.DEFAULT_SIZE, 160, Short.MAX_VALUE))).addContainerGap()));
        // Vertically, each label is aligned with its field on the trailing edge, and the rows are
        // separated by RELATED gaps. Leftover height goes to the bottom container gap.
        painelCamposLayout.setVerticalGroup(painelCamposLayout.createParallelGroup(GroupLayout.LEADING).add(
                painelCamposLayout.createSequentialGroup().addContainerGap().add(
                        painelCamposLayout.createParallelGroup(GroupLayout.TRAILING).add(labelValorAlienacao).add(
                                campoValorAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED).add(
                        painelCamposLayout.createParallelGroup(GroupLayout.TRAILING).add(labelCustoCorretagem).add(
                                campoCustoCorretagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED).add(
                        painelCamposLayout.createParallelGroup(GroupLayout.TRAILING).add(labelValorLiquido).add(
                                campoValorLiquido, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED).add(
                        painelCamposLayout.createParallelGroup(GroupLayout.TRAILING).add(labelCustoAquisicao).add(
                                campoCustoAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED).add(
                        painelCamposLayout.createParallelGroup(GroupLayout.TRAILING).add(labelResultado1).add(
                                campoResultado1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        campoValorAlienacao.getAccessibleContext().setAccessibleName("Valor de Alienação em reais");
        campoCustoAquisicao.getAccessibleContext().setAccessibleName("Custo de Aquisição");
        campoResultado1.getAccessibleContext().setAccessibleName("Ganho de Capital Resultado 1");

        // Style 1 is bold. The text set here is the default title, which the item constructor
        // keeps for real-estate items and replaces for others.
        labelTitulo.setFont(new Font("Arial", 1, 12));
        labelTitulo.setForeground(new Color(0x00, 0x4a, 0x6a));
        labelTitulo.setText("Custo de Aquisição");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The title row is the title (156 px) followed by a gap of at least 322 px. That row
        // requires about 478 px of width plus the container gaps before painelCampos can be
        // narrower.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
                layout.createSequentialGroup().addContainerGap().add(
                        layout.createParallelGroup(GroupLayout.LEADING).add(painelCampos, GroupLayout.DEFAULT_SIZE,
                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(
                                layout.createSequentialGroup().add(labelTitulo, GroupLayout.PREFERRED_SIZE, 156,
                                        GroupLayout.PREFERRED_SIZE).add(0, 322, Short.MAX_VALUE))).addContainerGap()));
        // Unlike the sibling panels, painelCampos here may stretch vertically (DEFAULT..MAX), so
        // spare height enlarges the bordered panel instead of leaving a gap below it.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
                layout.createSequentialGroup().addContainerGap().add(labelTitulo).addPreferredGap(LayoutStyle.RELATED).add(
                        painelCampos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));
    }

    /**
     * Returns the sale-value field, the first row of the form, as this panel's main component.
     */
    @Override
    public final JComponent getComponentePrincipal() {
        return campoValorAlienacao;
    }

}
