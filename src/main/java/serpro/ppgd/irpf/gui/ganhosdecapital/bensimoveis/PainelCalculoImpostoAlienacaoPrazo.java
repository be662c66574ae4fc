/*
 * Shows, for one real-estate item sold in installments, the capital-gain table, the amount
 * received in earlier years, whether the final installment was received in the base year, and the
 * date it was received. The no-argument constructor creates, styles and lays out every component
 * with nothing bound. The item constructor calls it first and then binds each field to the item's
 * values, so every component exists before any setInformacao call. The installment indicator is
 * shown but disabled. The date label and field are hidden when the indicator's unformatted value
 * is "N". getComponentePrincipal hands out the scroll pane that holds the table.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import java.awt.Color;
import java.awt.Font;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.ConstantesGlobais;

public class PainelCalculoImpostoAlienacaoPrazo extends PainelDemonstrativoAb {
    private static final long serialVersionUID = 1L;

    /**
     * Bound to the item's last-installment receipt date. It is hidden together with
     * labelDataRecebimento when the indicator reads "N".
     */
    private JEditData campoDataRecebimento;

    /**
     * Yes/no radio editor for whether the final installment came in the base year. It is disabled
     * in the no-argument constructor and left read-only after binding, so the user can see it but
     * not change it.
     */
    private JEditLogico campoIndRecebimento;

    private JEditValor campoValorAnosAnteriores;

    private JLabel labelValorAnosAnteriores;

    private JLabel labelDataRecebimento;

    private JLabel labelPrestacaoFinal;

    private JPanel painelCampos;

    private JScrollPane scrollTabela;

    private JLabel labelTitulo;

    /**
     * Its model is cast to ModeloTabelaCPGC and filled with the item's CPGC collection. The table
     * is shown only through scrollTabela.
     */
    private TabelaCPGC tabelaCPGC;

    /**
     * The item must be non-null, since its getters are called directly. this() runs first so that
     * every field referenced below is already built.
     */
    public PainelCalculoImpostoAlienacaoPrazo(ItemDadosBemImovel item) {
        this();

        // The cast assumes TabelaCPGC installs a ModeloTabelaCPGC as its model. Any other model
        // type would throw ClassCastException here.
        ModeloTabelaCPGC model = (ModeloTabelaCPGC) tabelaCPGC.getModel();
        model.setColecao(item.getColCPGC());

        campoValorAnosAnteriores.setInformacao(item.getValorRecebidoAnosAnteriores());

        campoDataRecebimento.setInformacao(item.getDataRecebimentoUltimaParcela());
        campoIndRecebimento.setInformacao(item.getIndRecebimentoUltimaParcela());
        // The read-only flag is cleared and then set again on the bound value, so it ends
        // read-only whatever state it arrived in.
        campoIndRecebimento.getInformacao().setReadOnly(false);
        campoIndRecebimento.getInformacao().setReadOnly(true);
        // The collection is raw, and each element is cast to JRadioButton. Each radio is made
        // non-opaque so the white background of painelCampos shows through instead of the radio's
        // own fill.
        Collection radios = campoIndRecebimento.getRadios().values();
        for (Iterator iterator = radios.iterator(); iterator.hasNext();) {
            JRadioButton radio = (JRadioButton) iterator.next();
            radio.setOpaque(false);
        }

        // A data só é exibida quando a última parcela foi recebida no ano-base
        if (campoIndRecebimento.getInformacao().naoFormatado().equals("N")) {
            // Only an exact "N" hides these two components. Any other unformatted value, including
            // an empty string, leaves the date label and field visible.
            labelDataRecebimento.setVisible(false);
            campoDataRecebimento.setVisible(false);
        }
    }

    /**
     * Every component is instantiated before any styling or layout, because the GroupLayout groups
     * below reference all of them.
     */
    public PainelCalculoImpostoAlienacaoPrazo() {
        painelCampos = new JPanel();
        scrollTabela = new JScrollPane();
        tabelaCPGC = new TabelaCPGC();
        labelDataRecebimento = new JLabel();
        labelValorAnosAnteriores = new JLabel();
        campoValorAnosAnteriores = new JEditValor();
        labelPrestacaoFinal = new JLabel();
        campoIndRecebimento = new JEditLogico();
        campoDataRecebimento = new JEditData();
        labelTitulo = new JLabel();

        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));
        painelCampos.setBackground(new Color(255, 255, 255));
        painelCampos.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
        scrollTabela.setViewportView(tabelaCPGC);

        labelDataRecebimento.setFont(new Font("Arial", 0, 11));
        labelDataRecebimento.setForeground(new Color(89, 89, 89));
        labelDataRecebimento.setText("Data de Recebimento da Última Parcela:");
        labelDataRecebimento.setBorder(null);
        labelValorAnosAnteriores.setFont(new Font("Arial", 0, 11));
        labelValorAnosAnteriores.setForeground(new Color(89, 89, 89));
        labelValorAnosAnteriores.setText("Valor Recebido em Anos Anteriores - (R$):");
        labelValorAnosAnteriores.setBorder(null);
        campoValorAnosAnteriores.setFont(new Font("Arial", 0, 11));
        labelPrestacaoFinal.setFont(new Font("Arial", 0, 11));
        labelPrestacaoFinal.setForeground(new Color(89, 89, 89));
        // ANO_BASE is concatenated once, at construction, so the question shows the base year in
        // force when the panel is built.
        labelPrestacaoFinal.setText("A Prestação/Parcela final foi recebida em " + ConstantesGlobais.ANO_BASE + "?");
        labelPrestacaoFinal.setBorder(null);
        // The indicator's read-only background is set to white to match painelCampos, and the
        // indicator is disabled so it cannot be toggled.
        campoIndRecebimento.setOrientacaoTexto(0);
        campoIndRecebimento.setCorBackgroundComponenteReadOnly(new Color(255, 255, 255));
        campoIndRecebimento.setEnabled(false);
        GroupLayout painelCamposLayout = new GroupLayout(painelCampos);
        painelCampos.setLayout(painelCamposLayout);
        // Horizontally, the table spans the full width, 677 px preferred and growing without
        // limit. Below it, the value label (243 px) and its field (167 px) share a row. Two
        // columns follow: the indicator (167 px) over the question label (299 px), then the date
        // field (115 px) over its label (231 px). A trailing 0..MAX gap absorbs any extra width so
        // these fixed widths never stretch.
        painelCamposLayout.setHorizontalGroup(painelCamposLayout
                .createParallelGroup(GroupLayout.LEADING)
                .add(
                        painelCamposLayout.createSequentialGroup().addContainerGap().add(
                                painelCamposLayout.createParallelGroup(GroupLayout.LEADING).add(scrollTabela,
                                        GroupLayout.DEFAULT_SIZE, 677, Short.MAX_VALUE).add(
                                        painelCamposLayout.createSequentialGroup().add(
                                                painelCamposLayout.createParallelGroup(GroupLayout.LEADING).add(
                                                        painelCamposLayout.createSequentialGroup().add(
                                                                labelValorAnosAnteriores, GroupLayout.PREFERRED_SIZE,
                                                                243, GroupLayout.PREFERRED_SIZE).addPreferredGap(
                                                                LayoutStyle.RELATED).add(campoValorAnosAnteriores,
                                                                GroupLayout.PREFERRED_SIZE, 167,
                                                                GroupLayout.PREFERRED_SIZE)).add(
                                                        painelCamposLayout.createSequentialGroup().add(
                                                                painelCamposLayout.createParallelGroup(
                                                                        GroupLayout.LEADING).add(campoIndRecebimento,
                                                                        GroupLayout.PREFERRED_SIZE, 167,
                                                                        GroupLayout.PREFERRED_SIZE).add(
                                                                        labelPrestacaoFinal, GroupLayout.PREFERRED_SIZE,
                                                                        299, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED).add(
                                                                painelCamposLayout.createParallelGroup(
                                                                        GroupLayout.LEADING).add(campoDataRecebimento,
                                                                        GroupLayout.PREFERRED_SIZE, 115,
                                                                        GroupLayout.PREFERRED_SIZE).add(
                                                                        labelDataRecebimento,
                                                                        GroupLayout.PREFERRED_SIZE, 231,
                                                                        GroupLayout.PREFERRED_SIZE))).add(0, 0,
                                                        Short.MAX_VALUE)))).addContainerGap()));
        // Vertically, the order is: the value row, an 18 px gap, the table at a fixed 296 px, a 25
        // px gap, the question and date labels aligned on their baseline, then the indicator and
        // the 21 px date field. Spare height falls to the final container gap.
        painelCamposLayout.setVerticalGroup(painelCamposLayout.createParallelGroup(GroupLayout.LEADING).add(
                painelCamposLayout.createSequentialGroup().addContainerGap().add(
                        painelCamposLayout.createParallelGroup(GroupLayout.BASELINE).add(campoValorAnosAnteriores,
                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                labelValorAnosAnteriores)).add(18, 18, 18).add(scrollTabela,
                        GroupLayout.PREFERRED_SIZE, 296, GroupLayout.PREFERRED_SIZE).add(25, 25, 25).add(
                        painelCamposLayout.createParallelGroup(GroupLayout.BASELINE).add(labelPrestacaoFinal).add(
                                labelDataRecebimento)).addPreferredGap(LayoutStyle.RELATED).add(
                        painelCamposLayout.createParallelGroup(GroupLayout.LEADING).add(campoIndRecebimento,
                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
                                campoDataRecebimento, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)).addContainerGap(
                        GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        campoValorAnosAnteriores.getAccessibleContext().setAccessibleName("Rendimento Isento e Não Tributável");

        labelTitulo.setFont(new Font("Arial", 1, 12));
        labelTitulo.setForeground(new Color(0x00, 0x4a, 0x6a));
        labelTitulo.setText("Cálculo do Imposto - Alienação a Prazo");

        // The outer layout places the title (447 px preferred) above painelCampos. painelCampos
        // stretches horizontally and keeps its preferred height.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
                layout.createSequentialGroup().addContainerGap().add(
                        layout.createParallelGroup(GroupLayout.LEADING).add(painelCampos, GroupLayout.DEFAULT_SIZE,
                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(
                                layout.createSequentialGroup().add(labelTitulo, GroupLayout.PREFERRED_SIZE, 447,
                                        GroupLayout.PREFERRED_SIZE).add(0, 0, Short.MAX_VALUE))).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
                layout.createSequentialGroup().addContainerGap().add(labelTitulo).addPreferredGap(LayoutStyle.RELATED).add(
                        painelCampos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                        GroupLayout.PREFERRED_SIZE).addContainerGap(13, Short.MAX_VALUE)));
    }

    /**
     * Returns the scroll pane wrapping the table, not the table itself, as this panel's main
     * component.
     */
    @Override
    public final JComponent getComponentePrincipal() {
        return scrollTabela;
    }

}
