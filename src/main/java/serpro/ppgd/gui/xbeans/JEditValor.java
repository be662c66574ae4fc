/*
 * Edits a Valor as a formatted number that is rebuilt whole on every keystroke. The document
 * filter pulls the digits out of the current text, adds or drops digits at the right end, and
 * hands them to formata, which pads with zeros and inserts the thousands dots and the decimal
 * comma. Text set from the model while exibindoConteudo is on goes through untouched.
 */
package serpro.ppgd.gui.xbeans;

import java.awt.Toolkit;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.PlainDocument;

import serpro.ppgd.negocio.Valor;

/**
 * Editor de Valor no formato "1.234,56", alinhado a direita. Os digitos entram pela direita,
 * como numa maquina registradora; o backspace tira o ultimo. O sinal '-' so e aceito quando
 * setAceitaNumerosNegativos(true).
 */
public class JEditValor extends JEditAlfa {

	private static final long serialVersionUID = 1L;

	private boolean aceitaNumerosNegativos;

	public JEditValor() {
		super();
	}

	protected void buildComponente() {
		super.buildComponente();
		campoTexto.setHorizontalAlignment(JTextField.RIGHT);
		((PlainDocument) campoTexto.getDocument()).setDocumentFilter(new FiltroRegistradora());
	}

	public void setAceitaFoco(boolean aceitaFoco) {
		campoTexto.setFocusable(aceitaFoco);
	}

	public void setAceitaNumerosNegativos(boolean aceitaNumerosNegativos) {
		this.aceitaNumerosNegativos = aceitaNumerosNegativos;
	}

	private int getParteInteira() {
		// Without a linked Valor, 13 integer places and 2 decimal places apply.
		return campo instanceof Valor ? ((Valor) campo).getParteInteira() : 13;
	}

	private int getParteDecimal() {
		return campo instanceof Valor ? ((Valor) campo).getParteDecimal() : 2;
	}

	/** Monta "1.234,56" a partir dos digitos "123456". */
	private String formata(boolean negativo, String digitos) {
		int decimais = getParteDecimal();
		StringBuilder numero = new StringBuilder(digitos);
		// Pads to at least one integer digit: "5" with 2 decimals becomes "005", which is shown as
		// "0,05".
		while (numero.length() < decimais + 1) {
			numero.insert(0, '0');
		}
		int fimInteira = numero.length() - decimais;
		StringBuilder texto = new StringBuilder();
		for (int i = 0; i < fimInteira; i++) {
			// A dot goes before each group of three counted from the right: "123456" with 2
			// decimals gives fimInteira 4 and the text "1.234,56".
			if (i > 0 && (fimInteira - i) % 3 == 0) {
				texto.append('.');
			}
			texto.append(numero.charAt(i));
		}
		if (decimais > 0) {
			texto.append(',').append(numero, fimInteira, numero.length());
		}
		return (negativo ? "-" : "") + texto;
	}

	private static String digitos(String texto) {
		StringBuilder digitos = new StringBuilder();
		for (char c : texto.toCharArray()) {
			if (Character.isDigit(c)) {
				digitos.append(c);
			}
		}
		// zeros a esquerda nao contam
		int inicio = 0;
		// Stripping leading zeros lets "0,05" yield "5", so the next digit shifts the value left
		// instead of piling up zeros.
		while (inicio < digitos.length() && digitos.charAt(inicio) == '0') {
			inicio++;
		}
		return digitos.substring(inicio);
	}

	/** Reescreve o documento inteiro a cada tecla, sempre formatado. */
	private class FiltroRegistradora extends DocumentFilter {

		public void insertString(FilterBypass fb, int offset, String texto, AttributeSet atributos) throws BadLocationException {
			replace(fb, offset, 0, texto, atributos);
		}

		public void remove(FilterBypass fb, int offset, int tamanho) throws BadLocationException {
			String atual = fb.getDocument().getText(0, fb.getDocument().getLength());
			// A removal that covers the whole text, or one made while showing the model's content,
			// is applied as is.
			if (exibindoConteudo || tamanho >= atual.length()) {
				fb.remove(offset, tamanho);
				return;
			}
			// apaga tantos digitos do fim quantos havia no trecho removido (ao menos um)
			String digitos = digitos(atual);
			// Selecting "3,4" in "1.234,56" removes two digits from the end: "123456" becomes
			// "1234", shown as "12,34". A backspace over a dot or comma still removes one digit.
			int apagar = Math.max(1, digitos(atual.substring(offset, offset + tamanho)).length());
			digitos = digitos.substring(0, Math.max(0, digitos.length() - apagar));
			fb.replace(0, atual.length(), formata(atual.startsWith("-"), digitos), null);
		}

		public void replace(FilterBypass fb, int offset, int tamanho, String texto, AttributeSet atributos) throws BadLocationException {
			if (texto == null) {
				texto = "";
			}
			String atual = fb.getDocument().getText(0, fb.getDocument().getLength());
			if (exibindoConteudo) {
				fb.replace(offset, tamanho, texto, atributos);
				return;
			}
			boolean substituiTudo = tamanho >= atual.length();
			// A full replacement drops the old sign along with the old digits.
			boolean negativo = !substituiTudo && atual.startsWith("-");
			if (texto.indexOf('-') >= 0) {
				if (!aceitaNumerosNegativos) {
					Toolkit.getDefaultToolkit().beep();
					return;
				}
				// Typing '-' toggles the sign and keeps the digits.
				negativo = !negativo;
			}
			String digitos = (substituiTudo ? "" : digitos(atual)) + texto.replaceAll("\\D", "");
			digitos = digitos(digitos);
			// Too many digits: the keystroke is refused with a beep and the document stays
			// unchanged.
			if (digitos.length() > getParteInteira() + getParteDecimal()) {
				Toolkit.getDefaultToolkit().beep();
				return;
			}
			fb.replace(0, atual.length(), formata(negativo, digitos), atributos);
		}
	}
}
