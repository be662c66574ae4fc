package classes;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.MutableComboBoxModel;

import serpro.ppgd.negocio.ElementoTabela;

/**
 * Combo model that keeps every item in allItems and shows a filtered subset in visibleItems.
 * Indexes, adds and removals all refer to the visible list.
 */
public final class FilterableComboBoxModel extends AbstractListModel implements MutableComboBoxModel {

    private static final long serialVersionUID = 1L;
    private ArrayList<ElementoTabela> allItems;
    private ArrayList<ElementoTabela> visibleItems;
    private ElementoTabela selectedItem;
    /**
     * Neither flag is read by the shown code.
     */
    private boolean dirty;
    private boolean changing;

    public FilterableComboBoxModel() {
        this.allItems = new ArrayList<>();
        this.visibleItems = new ArrayList<>();
        this.dirty = false;
        this.changing = false;
    }

    public FilterableComboBoxModel(List<ElementoTabela> elementosTabela) {
        this.allItems = new ArrayList<>();
        this.allItems.addAll(elementosTabela);
        this.visibleItems = new ArrayList<>();
        this.visibleItems.addAll(elementosTabela);
        // The first item starts out selected; an empty list leaves the selection null.
        if(this.getSize() > 0) {
            this.selectedItem = (ElementoTabela) getElementAt(0);
        }
    }

    @Override
    public Object getElementAt(int index) {
        return visibleItems.get(index);
    }

    @Override
    public int getSize() {
        return visibleItems.size();
    }

    @Override
    public void addElement(Object o) {
        // Adds only to the visible list and fires no event, so views are not told about the new
        // row.
        visibleItems.add((ElementoTabela) o);
    }

    @Override
    public void insertElementAt(Object o, int i) {
        visibleItems.add(i, (ElementoTabela) o);
        this.fireIntervalAdded(this, i, i);
    }

    @Override
    public void removeElement(Object o) {
        int index;
        if((index = visibleItems.indexOf(o)) != -1) {
            removeElementAt(index);
        }
    }

    @Override
    public void removeElementAt(int i) {
        ElementoTabela anElement = (ElementoTabela) getElementAt(i);
        // A removed selected item moves the selection to its neighbor: the next one when it is
        // first, otherwise the previous one, or null when it was the only item.
        if(anElement == selectedItem) {
            if(i == 0) {
                setSelectedItem(getSize() == 1 ? null : getElementAt(i + 1));
            }
            else {
                setSelectedItem(getElementAt(i - 1));
            }
        }
        visibleItems.remove(i);
        this.fireIntervalRemoved(this, i, i);

    }

    @Override
    public Object getSelectedItem() {
        return selectedItem;
    }

    @Override
    public void setSelectedItem(Object o) {
        ElementoTabela anObject;
        // String input, such as the editor's text, is matched against column 1. Any other type is
        // cast, so anything other than an ElementoTabela or null throws.
        if (o instanceof String) {
            String text = (String) o;
            anObject = findByText(text);
        }
        else {
            anObject = (ElementoTabela) o;
        }        
        // An event is fired only on a real change; setting the same item again is silent.
        if ((selectedItem != null && !selectedItem.equals(anObject)) || (selectedItem == null && anObject != null)) {
            selectedItem = anObject;
            this.fireContentsChanged(this, -1, -1);
        }
    }

    public void selectByText(String text) {
        Iterator it = visibleItems.iterator();
        while(it.hasNext()) {
            ElementoTabela eT = (ElementoTabela) it.next();
            // Compares column 0 without regard to case. When several rows match, the last one
            // stays selected and an event fires for each match.
            if(eT.getConteudo(0).toLowerCase().equals(text.toLowerCase())) {
                this.selectedItem = eT;
                this.fireContentsChanged(this, -1, -1);
            }
        }
    }

    public ElementoTabela findByText(String s) {
        // Empty text never matches, so clearing the editor clears the selection.
        if(s == null || s.isEmpty()) {
            return null;
        }
        Iterator it = visibleItems.iterator();
        while(it.hasNext()) {
            ElementoTabela eT;
            if((eT = (ElementoTabela) it.next()).getConteudo(1).toLowerCase().equals(s.toLowerCase())) {
                return eT;
            }
        }
        return null;
    }

    public void applyFilter(String filter) {
        // Armazena o tamanho atual da lista visivel
        int oldSize = this.getSize();

        // Limpa completamente a lista de itens visiveis
        visibleItems.clear();

        // Verifica se o filtro eh nulo ou vazio
        // Caso seja, os itens sao jogados de volta na lista de itens visiveis
        // De outro modo, eh feito um processo de filtragem baseado no filtro
        if (filter == null || filter.isEmpty()) {
            visibleItems.addAll(allItems);
        } else {
            // Deixando o filtro minusculo para facilitar a filtragem
            String lFilter = filter.toLowerCase();

            // Iterando pela lista completa de itens para filtragem
            Iterator it = allItems.iterator();
            while (it.hasNext()) {
                ElementoTabela temp = (ElementoTabela) it.next();
                String eltStr = temp.getConteudo(1).toLowerCase();
                // Both sides are decomposed with NFD and non-ASCII marks are stripped, so accents
                // are ignored. Example: filter "sao" matches "São Paulo".
                String aux = Normalizer.normalize(eltStr, Normalizer.Form.NFD);
                aux = aux.replaceAll("[^\\p{ASCII}]", "");
                String aux2 = Normalizer.normalize(lFilter, Normalizer.Form.NFD);
                aux2 = aux2.replaceAll("[^\\p{ASCII}]", "");
                if (aux.contains(aux2)) {
                    visibleItems.add(temp);
                }
            }
        }

        // Armazenando o novo tamanho apos a filtragem
        int newSize = getSize();

        // Verificando a diferenca entre o tamanho atual e o novo tamanho apos a filtragem
        // Caso o tamanho antigo seja menor que o novo tamanho, eh porque, provavelmente, o filtro foi removido
        if (oldSize < newSize) {
            // Rows up to the old size are reported as changed and the extra rows as added.
            // Example: 3 to 10 rows gives added 3..9 and changed 0..2.
            fireIntervalAdded(this, oldSize, newSize - 1);
            fireContentsChanged(this, 0, oldSize - 1);
        } // Caso o tamanho antigo seja maior que o novo tamanho, eh porque, provavelmente, o filtro foi aplicado
        else if (oldSize > newSize) {
            // When the sizes are equal, no event fires even if the contents changed.
            fireIntervalRemoved(this, newSize, oldSize - 1);
            fireContentsChanged(this, 0, newSize - 1);
        }
    }
}
