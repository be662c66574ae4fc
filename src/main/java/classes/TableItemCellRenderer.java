/*
 * Renders each ElementoTabela in the combo's list by its column 1 text, using the default list
 * renderer; a null value is passed on as null text.
 */
package classes;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import serpro.ppgd.negocio.ElementoTabela;

public final class TableItemCellRenderer extends DefaultListCellRenderer {

    private static final long serialVersionUID = 1L;

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        ElementoTabela item = null;
        String text = null;
        if (value != null) {
            item = (ElementoTabela) value;
            text = item.getConteudo(1);
        }
        return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
    }
}
