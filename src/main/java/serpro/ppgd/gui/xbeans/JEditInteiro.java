package serpro.ppgd.gui.xbeans;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.PlainDocument;

import serpro.ppgd.negocio.Inteiro;

/**
 * Editor de Inteiro: so aceita digitos, e no maximo tantos quantos tem o limite maximo do
 * Inteiro ligado. A faixa permitida e conferida pelo proprio Inteiro.
 */
public class JEditInteiro extends JEditAlfa {

	private static final long serialVersionUID = 1L;

	public JEditInteiro() {
		super();
	}

	protected void buildComponente() {
		super.buildComponente();
		campoTexto.setHorizontalAlignment(JTextField.RIGHT);
		((PlainDocument) campoTexto.getDocument()).setDocumentFilter(new FiltroDigitos());
	}

	private class FiltroDigitos extends DocumentFilter {

		public void insertString(FilterBypass fb, int offset, String texto, AttributeSet atributos) throws BadLocationException {
			replace(fb, offset, 0, texto, atributos);
		}

		public void replace(FilterBypass fb, int offset, int tamanho, String texto, AttributeSet atributos) throws BadLocationException {
			if (texto != null && !exibindoConteudo) {
				// Pasted text keeps only its digits, so signs and separators are dropped.
				texto = texto.replaceAll("[^0-9]", "");
				// os limites sao lidos a cada tecla, porque podem mudar depois da ligacao
				if (campo instanceof Inteiro && ((Inteiro) campo).getLimiteMaximo() > 0) {
					// The width is the digit count of the maximum. Limit 999 allows 3 digits, so
					// with 2 typed and nothing selected, 1 more fits.
					int livre = String.valueOf(((Inteiro) campo).getLimiteMaximo()).length() - (fb.getDocument().getLength() - tamanho);
					texto = texto.substring(0, Math.max(0, Math.min(livre, texto.length())));
				}
			}
			fb.replace(offset, tamanho, texto, atributos);
		}
	}
}
