/*
 * An editable combo box that filters its FilterableComboBoxModel as the user types.
 * AutoCompleteDocument reports each text edit to onTextChanged, which narrows the list, selects an
 * exact match on display text and reopens the popup. Two flags stop this loop from feeding itself.
 * updatingModel marks programmatic model and selection changes, so the text they write is not
 * treated as typing. adjusting makes the document drop edits while a filter is being applied.
 */
package classes;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.text.JTextComponent;

import serpro.ppgd.negocio.ElementoTabela;

public final class AutoCompleteComboBox extends JComboBox {

    private static final long serialVersionUID = 1L;

    private final JTextComponent textEditor;
    private boolean ignoreChanges;
    private String filterText;
    private boolean filtering;
    private boolean adjusting;
    private boolean updatingModel;
    private boolean pendingUpdate;

    public AutoCompleteComboBox() {
        super(new FilterableComboBoxModel());
        ignoreChanges = false;
        adjusting = false;
        updatingModel = false;
        pendingUpdate = false;
        filtering = false;
        setEditable(true);
        // Taken before setEditor wraps the editor. The wrapper delegates to this same component,
        // so the reference stays the visible text field.
        textEditor = (JTextComponent) getEditor().getEditorComponent();
        textEditor.setDocument(new AutoCompleteDocument(this));
        setRenderer(new TableItemCellRenderer());
        setEditor(new TableItemComboBoxEditor(getEditor()));
        setMaximumRowCount(12);
        setUI(new AutoCompleteComboBoxUI(this));
    }

    @Override
    public void setModel(ComboBoxModel aModel) {
        updatingModel = true;
        super.setModel(aModel);
        updatingModel = false;
    }

    @Override
    public void setSelectedIndex(int index) {
        updatingModel = true;
        super.setSelectedIndex(index);
        updatingModel = false;
    }

    @Override
    public void setSelectedItem(Object anObject) {
        updatingModel = true;
        super.setSelectedItem(anObject);
        updatingModel = false;
    }

    public void selectMatchingItem(String anObject) {
        updatingModel = true;
        ((FilterableComboBoxModel) getModel()).selectByText(anObject);
        updatingModel = false;
    }

    public void onTextChanged(String newText) {
        if (!updatingModel) {
            this.filterText = newText;
            this.filtering = true;
            if (this.filtering && this.isDisplayable()) {
                // Hiding the popup now and reshowing it below makes it recompute its height for
                // the new row count; an empty result leaves it closed.
                this.setPopupVisible(false);
                this.adjusting = true;
                ((FilterableComboBoxModel) this.getModel()).applyFilter(this.filterText);
                ElementoTabela elemento = ((FilterableComboBoxModel) this.getModel()).findByText(this.filterText);
                // Set on the model directly while adjusting is on, so the editor text the combo
                // rewrites for the new selection is discarded and the typed text stays. The item
                // is null when no row's display text matches exactly.
                this.getModel().setSelectedItem(elemento);
                this.adjusting = false;
                if (this.getModel().getSize() > 0) {
                    this.setPopupVisible(true);
                }
                this.pendingUpdate = false;
                this.filtering = false;
            }
        }
    }

    public boolean isAdjusting() {
        return adjusting;
    }

    public JTextComponent getTextEditor() {
        return textEditor;
    }
}
