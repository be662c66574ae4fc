/*
 * Look-and-feel combo UI whose only change is to create AutoCompleteComboPopup as the drop-down
 * list.
 */
package classes;

import de.muntjak.tinylookandfeel.TinyComboBoxUI;

import javax.swing.plaf.basic.ComboPopup;

public final class AutoCompleteComboBoxUI extends TinyComboBoxUI {

    public AutoCompleteComboBoxUI(AutoCompleteComboBox combo) {
    }

    @Override
    protected ComboPopup createPopup() {
        return new AutoCompleteComboPopup(this, comboBox);
    }
}
