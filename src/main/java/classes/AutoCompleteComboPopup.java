/*
 * Drop-down for AutoCompleteComboBox that sizes its height to the rows still visible after
 * filtering and lets wide rows scroll sideways.
 */
package classes;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicComboPopup;

final class AutoCompleteComboPopup extends BasicComboPopup {

    private static final long serialVersionUID = 1L;

    AutoCompleteComboPopup(AutoCompleteComboBoxUI ui, JComboBox combo) {
        super(combo);
    }

    @Override
    protected int getPopupHeightForRowCount(int maxRowCount) {
        // The height is the sum of the preferred heights of at most maxRowCount rows, plus the
        // scroller's border insets. For example, 3 rows of 18 pixels give 54.
        int rowCount = Math.min(maxRowCount, comboBox.getItemCount());
        int height = 0;
        ListCellRenderer renderer = list.getCellRenderer();
        int largestWidth = 0;

        int renderHeight;
        Component comp;

        for (int i = 0; i < rowCount; i++) {
            Object value = list.getModel().getElementAt(i);
            comp = renderer.getListCellRendererComponent(list, value, i, false, false);
            renderHeight = comp.getPreferredSize().height;
            height += renderHeight;
            largestWidth = Math.max(largestWidth, comp.getPreferredSize().width);
        }

        // With no rows, the combo's own height is used so the popup is not zero pixels tall.
        if (height == 0) {
            height = comboBox.getHeight();
        }

        Border border = scroller.getViewportBorder();

        Insets insets;
        if (border != null) {
            insets = border.getBorderInsets(null);
            height += insets.top + insets.bottom;
        }

        border = scroller.getBorder();
        if (border != null) {
            insets = border.getBorderInsets(null);
            height += insets.top + insets.bottom;
        }

        // The scroller shows a horizontal bar as needed, so room is added for it when the widest
        // row is wider than the combo.
        if (comboBox.getWidth() < largestWidth) {
            height += (int) scroller.getHorizontalScrollBar().getMaximumSize().getHeight();
        }

        return height;
    }

    @Override
    protected JScrollPane createScroller() {
        // Horizontal scrolling as needed lets long display texts be reached instead of being cut
        // off.
        return new JScrollPane(list, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    }
}
