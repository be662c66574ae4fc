/*
 * Filters edits to the captcha answer field. Every insert goes through replace, which keeps only
 * ASCII letters and digits, makes them upper case and trims them so the field holds at most 6
 * characters.
 */
package serpro.ppgd.irpf.gui.nuvem;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Filtro da resposta do captcha: só letras e algarismos, em maiúsculas, até 6 caracteres.
 */
public class CaptchaDocumentFilter extends DocumentFilter {

    private static final int TAMANHO = 6;

    public CaptchaDocumentFilter() {
    }

    @Override
    public void insertString(FilterBypass fb, int offset, String texto, AttributeSet atributos) throws BadLocationException {
        // An insert is a replace of zero characters, so both paths share one filter.
        replace(fb, offset, 0, texto, atributos);
    }

    @Override
    public void replace(FilterBypass fb, int offset, int tamanho, String texto, AttributeSet atributos) throws BadLocationException {
        if (texto != null) {
            StringBuilder aceito = new StringBuilder();
            for (char c : texto.toCharArray()) {
                // The c < 128 test drops accented and other non-ASCII letters that isLetterOrDigit
                // accepts.
                if (Character.isLetterOrDigit(c) && c < 128) {
                    aceito.append(Character.toUpperCase(c));
                }
            }
            // Room left once the replaced span is gone. With 4 characters present and 1 replaced,
            // livre is 6 - 3 = 3, so typing "ab1x" keeps "AB1". Math.max keeps a negative livre
            // from reaching substring.
            int livre = TAMANHO - (fb.getDocument().getLength() - tamanho);
            texto = aceito.length() > livre ? aceito.substring(0, Math.max(livre, 0)) : aceito.toString();
        }
        // A null texto passes through unchanged, as in a pure deletion.
        fb.replace(offset, tamanho, texto, atributos);
    }
}
