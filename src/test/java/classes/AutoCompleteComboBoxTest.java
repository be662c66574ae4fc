/*
 * Checks, on the event thread, that text typed into the combo's editor filters the three states
 * without regard to accents or case. A partial match selects nothing, typing a full name selects
 * that item, and empty text brings back the whole list.
 */
package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import serpro.ppgd.negocio.ElementoTabela;

class AutoCompleteComboBoxTest {

    @Test
    void filtraAoDigitarIgnorandoAcentosESelecionaOTextoExato() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            AutoCompleteComboBox combo = new AutoCompleteComboBox();
            combo.setModel(new FilterableComboBoxModel(Arrays.asList(new ElementoTabela("SP", "São Paulo"),
                    new ElementoTabela("SC", "Santa Catarina"), new ElementoTabela("RJ", "Rio de Janeiro"))));
            JFrame janela = new JFrame();
            janela.add(combo);
            janela.pack();
            janela.setVisible(true);
            try {
                combo.getTextEditor().setText("sa");
                assertEquals(2, combo.getModel().getSize());
                // "sao" keeps only São Paulo, so the accent and the capital letter are ignored.
                combo.getTextEditor().setText("sao");
                assertEquals(1, combo.getModel().getSize());
                // Filtering down to one entry does not select it by itself.
                assertNull(combo.getSelectedItem());
                combo.getTextEditor().setText("santa catarina");
                // The full name typed in lower case selects the item whose column 0 is "SC".
                assertEquals("SC", ((ElementoTabela) combo.getSelectedItem()).getConteudo(0));
                combo.getTextEditor().setText("");
                assertEquals(3, combo.getModel().getSize());
            } finally {
                janela.dispose();
            }
        });
    }
}
