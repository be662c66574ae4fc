package serpro.ppgd.gui.xbeans;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.PlainDocument;

/**
 * Editor de NI (CPF ou CNPJ). Aceita digitos e os separadores . / -; grava so os digitos e
 * mostra o NI com a mascara que o proprio NI escolhe pelo numero de digitos.
 */
public class JEditNI extends JEditAlfa {

	private static final long serialVersionUID = 1L;

	/** Tamanho do CNPJ com mascara: "00.000.000/0000-00". */
	private static final int TAMANHO_MAXIMO = 18;

	public JEditNI() {
		super();
	}

	protected void buildComponente() {
		super.buildComponente();
		((PlainDocument) campoTexto.getDocument()).setDocumentFilter(new FiltroNI());
	}

	protected String textoParaConteudo(String texto) {
		// Only digits are stored, so "12.345.678/0001-90" becomes "12345678000190".
		return texto.replaceAll("[^0-9]", "");
	}

	private class FiltroNI extends DocumentFilter {

		public void insertString(FilterBypass fb, int offset, String texto, AttributeSet atributos) throws BadLocationException {
			// Inserts go through replace, so typing and pasting get the same filtering.
			replace(fb, offset, 0, texto, atributos);
		}

		public void replace(FilterBypass fb, int offset, int tamanho, String texto, AttributeSet atributos) throws BadLocationException {
			// Text written while exibindoConteudo is set passes unfiltered and unlimited.
			if (texto != null && !exibindoConteudo) {
				texto = texto.replaceAll("[^0-9./-]", "");
				// The room left is measured after the replaced range is removed. For example, 16
				// characters with 2 selected leaves 18 - 14 = 4.
				int livre = TAMANHO_MAXIMO - (fb.getDocument().getLength() - tamanho);
				// The max with 0 turns a full document into an empty insert instead of a negative
				// substring.
				texto = texto.substring(0, Math.max(0, Math.min(livre, texto.length())));
			}
			fb.replace(offset, tamanho, texto, atributos);
		}
	}
}
