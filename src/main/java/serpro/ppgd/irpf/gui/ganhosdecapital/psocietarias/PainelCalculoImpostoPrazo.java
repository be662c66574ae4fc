/*
 * Shows the figures of an instalment sale. These are a table of instalments, the value received in
 * earlier years, a yes/no choice for whether the final instalment was received in
 * ConstantesGlobais.ANO_BASE, and that instalment's receipt date. The no-argument constructor
 * builds and lays out the empty widgets. The item constructor runs it first, then loads the table
 * model with the item's collection, binds the three fields, makes the yes/no radio buttons
 * transparent, and hides the date row when the answer is "N". The scroll pane around the table is
 * the component returned for initial focus.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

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
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ItemDadosPSocietarias;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis.ModeloTabelaCPGC;
import serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis.TabelaCPGC;
import serpro.ppgd.negocio.ConstantesGlobais;

public class PainelCalculoImpostoPrazo extends PainelDemonstrativoAb {

    private static final long serialVersionUID = 1L;

    private JEditData dataUltimaParcela;

    /**
     * A yes/no choice rendered as radio buttons; its unformatted value decides whether the date
     * row is shown.
     */
    private JEditLogico indRecebimentoUltimaParcela;

    private JEditValor valorRecebidoAnosAnteriores;

    private JLabel labelValorAnosAnteriores;

    private JLabel labelDataUltimaParcela;

    private JLabel labelParcelaFinal;

    private JPanel painelDados;

    private JScrollPane scrollTabela;

    private JLabel labelTitulo;

    /**
     * The instalment table; the item constructor replaces its model's collection, and it is
     * reached through scrollTabela.
     */
    private TabelaCPGC tabelaParcelas;

    /**
     * Creates and lays out every widget without data; the item constructor needs tabelaParcelas
     * and its model to exist before it runs.
     */
    public PainelCalculoImpostoPrazo() {
        painelDados = new JPanel();
        scrollTabela = new JScrollPane();
        tabelaParcelas = new TabelaCPGC();
        labelDataUltimaParcela = new JLabel();
        labelValorAnosAnteriores = new JLabel();
        valorRecebidoAnosAnteriores = new JEditValor();
        labelParcelaFinal = new JLabel();
        indRecebimentoUltimaParcela = new JEditLogico();
        dataUltimaParcela = new JEditData();
        labelTitulo = new JLabel();

        setBackground(new java.awt.Color(241, 245, 249));
        setForeground(new java.awt.Color(255, 255, 255));

        painelDados.setBackground(new java.awt.Color(255, 255, 255));
        painelDados.setBorder(BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

        // Putting the table in the scroll pane's viewport gives it a header and scrolling; the
        // panel lays out scrollTabela, not the table itself.
        scrollTabela.setViewportView(tabelaParcelas);

        labelDataUltimaParcela.setFont(new java.awt.Font("Arial", 0, 11));
        labelDataUltimaParcela.setForeground(new java.awt.Color(89, 89, 89));
        labelDataUltimaParcela.setText("Data de Recebimento da Última Parcela:");
        labelDataUltimaParcela.setBorder(null);

        labelValorAnosAnteriores.setFont(new java.awt.Font("Arial", 0, 11));
        labelValorAnosAnteriores.setForeground(new java.awt.Color(89, 89, 89));
        labelValorAnosAnteriores.setText("Valor Recebido em Anos Anteriores:");
        labelValorAnosAnteriores.setBorder(null);

        valorRecebidoAnosAnteriores.setFont(new java.awt.Font("Arial", 0, 11));

        labelParcelaFinal.setFont(new java.awt.Font("Arial", 0, 11));
        labelParcelaFinal.setForeground(new java.awt.Color(89, 89, 89));
        // The question text is built once, here, from ConstantesGlobais.ANO_BASE, so the year
        // shown is fixed when the panel is constructed.
        labelParcelaFinal.setText("A Prestação/Parcela final foi recebida em " + ConstantesGlobais.ANO_BASE + "?");
        labelParcelaFinal.setBorder(null);

        indRecebimentoUltimaParcela.setOrientacaoTexto(0);
        // The read-only background is white to match painelDados, so the choice does not show as a
        // grey block.
        indRecebimentoUltimaParcela.setCorBackgroundComponenteReadOnly(new java.awt.Color(255, 255, 255));

        GroupLayout painelDadosLayout = new GroupLayout(painelDados);
        painelDados.setLayout(painelDadosLayout);
        // Horizontally, the table prefers 677 pixels and stretches. Below it, the earlier-years
        // label (236) and field (167) sit 18 pixels apart. Under them, the question label (299)
        // and radio choice (167) share one column, and the date label (231) and date field (115)
        // share a second. A trailing gap from 0 to Short.MAX_VALUE keeps these rows packed to the
        // left.
        painelDadosLayout.setHorizontalGroup(painelDadosLayout.createParallelGroup(GroupLayout.LEADING).add(painelDadosLayout.createSequentialGroup().addContainerGap().add(painelDadosLayout.createParallelGroup(GroupLayout.LEADING).add(scrollTabela, GroupLayout.DEFAULT_SIZE, 677, Short.MAX_VALUE).add(painelDadosLayout.createSequentialGroup().add(painelDadosLayout.createParallelGroup(GroupLayout.LEADING).add(painelDadosLayout.createSequentialGroup().add(labelValorAnosAnteriores, GroupLayout.PREFERRED_SIZE, 236, GroupLayout.PREFERRED_SIZE).add(18, 18, 18).add(valorRecebidoAnosAnteriores, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE)).add(painelDadosLayout.createSequentialGroup().add(painelDadosLayout.createParallelGroup(GroupLayout.LEADING).add(indRecebimentoUltimaParcela, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE).add(labelParcelaFinal, GroupLayout.PREFERRED_SIZE, 299, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED).add(painelDadosLayout.createParallelGroup(GroupLayout.LEADING).add(dataUltimaParcela, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE).add(labelDataUltimaParcela, GroupLayout.PREFERRED_SIZE, 231, GroupLayout.PREFERRED_SIZE)))).add(0, 0, Short.MAX_VALUE))).addContainerGap()));
        // Vertically: the earlier-years row is aligned on the baseline, then comes an 18-pixel
        // gap, then the table, which prefers 341 pixels and takes any extra height. After that
        // come the two labels on one baseline, then the radio choice beside the date field, which
        // is fixed at 21 pixels high.
        painelDadosLayout.setVerticalGroup(painelDadosLayout.createParallelGroup(GroupLayout.LEADING).add(painelDadosLayout.createSequentialGroup().addContainerGap().add(painelDadosLayout.createParallelGroup(GroupLayout.BASELINE).add(valorRecebidoAnosAnteriores, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(labelValorAnosAnteriores)).add(18, 18, 18).add(scrollTabela, GroupLayout.DEFAULT_SIZE, 341, Short.MAX_VALUE).addPreferredGap(LayoutStyle.UNRELATED).add(painelDadosLayout.createParallelGroup(GroupLayout.BASELINE).add(labelParcelaFinal).add(labelDataUltimaParcela)).addPreferredGap(LayoutStyle.RELATED).add(painelDadosLayout.createParallelGroup(GroupLayout.LEADING).add(indRecebimentoUltimaParcela, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(dataUltimaParcela, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)).addContainerGap()));

        valorRecebidoAnosAnteriores.getAccessibleContext().setAccessibleName("Rendimento Isento e Não Tributável");

        labelTitulo.setFont(new java.awt.Font("Arial", 1, 12));
        labelTitulo.setForeground(new java.awt.Color(0, 74, 106));
        labelTitulo.setText("Cálculo do Imposto - Alienação a Prazo");

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // The title has a fixed width of 467 pixels, wider than in the sibling panels because its
        // text is longer.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(GroupLayout.LEADING).add(painelDados, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(layout.createSequentialGroup().add(labelTitulo, GroupLayout.PREFERRED_SIZE, 467, GroupLayout.PREFERRED_SIZE).add(0, 0, Short.MAX_VALUE))).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(labelTitulo).addPreferredGap(LayoutStyle.RELATED).add(painelDados, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
    }

    public PainelCalculoImpostoPrazo(ItemDadosPSocietarias item) {
        this();
        // The cast assumes TabelaCPGC always creates a ModeloTabelaCPGC; another model type would
        // throw ClassCastException here.
        ModeloTabelaCPGC model = (ModeloTabelaCPGC) tabelaParcelas.getModel();

        // The table shows the collection the item holds, not a copy made here.
        model.setColecao(item.getColCPGC());
        valorRecebidoAnosAnteriores.setInformacao(item.getValorRecebidoAnosAnteriores());
        dataUltimaParcela.setInformacao(item.getDataRecebimentoUltimaParcela());
        indRecebimentoUltimaParcela.setInformacao(item.getIndRecebimentoUltimaParcela());

        item.getIndRecebimentoUltimaParcela().setReadOnly(false);
        item.getIndRecebimentoUltimaParcela().setReadOnly(true);

        // getRadios returns a raw map, and each value is cast to JRadioButton below; any other
        // element type would throw ClassCastException. Setting the buttons non-opaque lets the
        // white panel show through behind them.
        Collection jRadios = indRecebimentoUltimaParcela.getRadios().values();

        for (Iterator it = jRadios.iterator(); it.hasNext(); ) {
            JRadioButton jRadio = (JRadioButton) it.next();
            jRadio.setOpaque(false);
        }

        // Only an unformatted value of exactly "N" hides the date label and field; any other
        // value, blank included, leaves them visible. No code in this class shows them again, so
        // the visibility reflects the value at construction time.
        if (indRecebimentoUltimaParcela.getInformacao().naoFormatado().equals("N")) {
            labelDataUltimaParcela.setVisible(false);
            dataUltimaParcela.setVisible(false);
        }
    }

    /**
     * Marked final so subclasses cannot change which component receives the initial focus.
     */
    @Override
    public final JComponent getComponentePrincipal() {
        return scrollTabela; // inicializa o foco aqui!
    }
}
