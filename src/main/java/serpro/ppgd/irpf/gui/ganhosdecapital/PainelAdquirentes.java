/*
 * Shows a titled list of the adquirentes of a ganhos de capital item in an AdquirentesTable inside
 * a scroll pane. The no-argument constructor builds the components and the layout and gives the
 * table a model over a newly created ColecaoAdquirentes. The item constructor runs that setup
 * first and then points the table at the item's own collection.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital;

import java.awt.Color;
import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoAdquirentes;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosGCap;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Modela o painel de adquirentes no cadastro de ganhos de capital.
 */
public class PainelAdquirentes extends PainelDemonstrativoAb {

    private static final long serialVersionUID = 1L;

    private JLabel listaLabel;

    private JScrollPane scrollPane;

    private AdquirentesTable adquirentesTable;

    /**
     * Cria uma instancia de PainelAdquirentes.
     */
    public PainelAdquirentes() {
        scrollPane = new JScrollPane();
        adquirentesTable = new AdquirentesTable();
        listaLabel = new JLabel();
        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));
        // Setting this model means the table always has a collection, even when the panel is built
        // without an item.
        adquirentesTable.setModel(new AdquirentesTableModel(
            new ColecaoAdquirentes()));
        scrollPane.setViewportView(adquirentesTable);
        listaLabel.setFont(new Font("Arial", 1, 12)); // NOI18N
        listaLabel.setForeground(new Color(0, 74, 106));
        listaLabel.setText("Lista de Adquirentes");
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The scroll pane prefers a width of 538 and can grow without limit, so the table fills
        // the panel's width between the container gaps, and the label is left-aligned above it.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
            layout.createSequentialGroup().addContainerGap().addGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(
                    scrollPane, GroupLayout.DEFAULT_SIZE, 538,
                    Short.MAX_VALUE).addComponent(listaLabel)).addContainerGap()));
        // The label sits at the top, the scroll pane prefers a height of 336 and takes all the
        // remaining height, and a related gap separates the two.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
            layout.createSequentialGroup().addContainerGap().addComponent(listaLabel).addPreferredGap(
                LayoutStyle.ComponentPlacement.RELATED).addComponent(scrollPane,
                GroupLayout.DEFAULT_SIZE, 336, Short.MAX_VALUE).addContainerGap()));
    }

    /**
     * Cria uma nova instancia de PainelAdquirentes.
     * 
     * @param item item de ganhos de capital cujos adquirentes serao exibidos
     */
    public PainelAdquirentes(ItemDadosGCap item) {
        // this() must run first because it creates adquirentesTable. A null item throws
        // NullPointerException on getAdquirentes.
        this();
        adquirentesTable.setColecaoAdquirentes(item.getAdquirentes());
    }

}
