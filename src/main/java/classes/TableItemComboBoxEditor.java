/*
 * Wraps the combo's default editor so it shows an ElementoTabela as its column 1 text, while the
 * editor component and listeners are delegated unchanged.
 */
package classes;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.ComboBoxEditor;

import serpro.ppgd.negocio.ElementoTabela;

public final class TableItemComboBoxEditor implements ComboBoxEditor {

    private final ComboBoxEditor delegate;
    private ElementoTabela item;

    public TableItemComboBoxEditor(ComboBoxEditor editor) {
        delegate = editor;
    }

    @Override
    public Component getEditorComponent() {
        return delegate.getEditorComponent();
    }

    @Override
    public void setItem(Object item) {
        this.item = (ElementoTabela) item;
        if (this.item != null) {
            delegate.setItem(this.item.getConteudo(1));
        } else {
            delegate.setItem(null);
        }
    }

    @Override
    public Object getItem() {
        // Returns the display text of the last item passed to setItem, not any text typed since.
        // The combo passes this String to FilterableComboBoxModel.setSelectedItem, which maps it
        // back to a row through findByText.
        if (item != null) {
            return item.getConteudo(1);
        }
        return null;
    }

    @Override
    public void selectAll() {
        delegate.selectAll();
    }

    @Override
    public void addActionListener(ActionListener listener) {
        delegate.addActionListener(listener);
    }

    @Override
    public void removeActionListener(ActionListener listener) {
        delegate.removeActionListener(listener);
    }
}
