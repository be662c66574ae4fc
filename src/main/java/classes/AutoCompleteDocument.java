/*
 * Text model for the combo's editor. It keeps the text free of leading spaces and reports the full
 * text to onTextChanged after every accepted insert or removal.
 */
package classes;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public final class AutoCompleteDocument extends PlainDocument {

    private static final long serialVersionUID = 1L;

    private AutoCompleteComboBox autoCompleteComboBox;

    public AutoCompleteDocument(AutoCompleteComboBox autoCompleteComboBox) {
        this.autoCompleteComboBox = autoCompleteComboBox;
    }

    @Override
    public void insertString(int offset, String text, AttributeSet attributeSet) throws BadLocationException {
        // While the combo is applying a filter, the edits it makes to show the selection are
        // dropped, which keeps the user's typed text.
        if (autoCompleteComboBox.isAdjusting()) {
            return;
        }

        if (offset == 0) {
            text = removeLeadingSpaces(text);
        }

        super.insertString(offset, text, attributeSet);

        autoCompleteComboBox.onTextChanged(getText(0, getLength()));
    }

    @Override
    public void remove(int offset, int length) throws BadLocationException {
        if (autoCompleteComboBox.isAdjusting()) {
            return;
        }

        super.remove(offset, length);

        // Deleting at the start can expose spaces; for example, removing "a" from "a b" leaves "
        // b", which becomes "b".
        if (offset == 0) {
            String currentText = getText(0, getLength());
            int leadingSpaces = 0;

            for (int i = 0; i < currentText.length() && currentText.charAt(i) == ' '; i++) {
                leadingSpaces++;
            }

            if (leadingSpaces > 0) {
                super.remove(offset, leadingSpaces);
            }
        }

        autoCompleteComboBox.onTextChanged(getText(0, getLength()));
    }

    /**
     * Drops only ' ' characters that come before the first other character; later spaces stay, so
     * "  a b" becomes "a b".
     */
    private String removeLeadingSpaces(String text) {
        StringBuilder sb = new StringBuilder();
        boolean foundFirstNonSpace = false;

        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != ' ') {
                foundFirstNonSpace = true;
            }
            if (foundFirstNonSpace || c != ' ') {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
