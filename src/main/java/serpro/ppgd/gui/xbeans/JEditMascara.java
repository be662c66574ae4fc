package serpro.ppgd.gui.xbeans;

import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Editor com mascara no formato do MaskFormatter: '#' um digito, '*' qualquer caractere valido
 * (setCaracteresValidos); os demais caracteres sao literais. A Informacao recebe so as posicoes
 * editaveis, sem os literais.
 */
public class JEditMascara extends JEditAlfa {

	private static final long serialVersionUID = 1L;

	/**
	 * MaskFormatter treats these characters as editable positions. Any other character in mascara
	 * is a literal that the Informacao never receives.
	 */
	private static final String CARACTERES_MASCARA = "#ULA?*H";

	private String mascara;

	private String caracteresValidos;

	public JEditMascara() {
		super();
	}

	protected JTextField criaCampoTexto() {
		JFormattedTextField campoFormatado = new JFormattedTextField();
		// o texto incompleto fica como esta ate ser gravado, sem ser revertido
		campoFormatado.setFocusLostBehavior(JFormattedTextField.PERSIST);
		return campoFormatado;
	}

	/** A mascara pode ser trocada com o editor em uso. */
	public void setMascara(String mascara) {
		this.mascara = mascara;
		aplicaMascara();
	}

	public void setCaracteresValidos(String caracteresValidos) {
		this.caracteresValidos = caracteresValidos;
		aplicaMascara();
	}

	private void aplicaMascara() {
		// Without a mask, valid characters are only stored. Calling setCaracteresValidos before
		// setMascara is fine, because they take effect once the mask arrives.
		if (mascara == null) {
			return;
		}
		MaskFormatter formatador;
		try {
			// ParseException is rethrown unchecked, so callers of the setters need no try block.
			formatador = new MaskFormatter(mascara);
		} catch (ParseException e) {
			throw new IllegalArgumentException("Mascara invalida: " + mascara, e);
		}
		// Unfilled positions show as spaces, which textoParaConteudo trims off the ends.
		formatador.setPlaceholderCharacter(' ');
		// The value holds only the editable characters, matching what informacaoModificada passes
		// to setValue.
		formatador.setValueContainsLiteralCharacters(false);
		// With null, MaskFormatter accepts any character at '*' positions.
		formatador.setValidCharacters(caracteresValidos);
		((JFormattedTextField) campoTexto).setFormatterFactory(new DefaultFormatterFactory(formatador));
		// Once a field is bound, its content is redisplayed so the text follows the new mask.
		if (campo != null) {
			informacaoModificada();
		}
	}

	private boolean isLiteral(int posicao) {
		return CARACTERES_MASCARA.indexOf(mascara.charAt(posicao)) < 0;
	}

	/** Fica com as posicoes editaveis do texto, sem os literais nem os espacos das pontas. */
	protected String textoParaConteudo(String texto) {
		if (mascara == null) {
			return texto.trim();
		}
		StringBuilder conteudo = new StringBuilder();
		// Characters are matched to the mask by position, and anything past the shorter of the two
		// is ignored. For example, "1.234.567-8" with "#.###.###-#" gives "12345678".
		for (int i = 0; i < texto.length() && i < mascara.length(); i++) {
			if (!isLiteral(i)) {
				conteudo.append(texto.charAt(i));
			}
		}
		return conteudo.toString().trim();
	}

	/** O formatado do modelo sem os literais da mascara; o MaskFormatter os repoe. */
	protected void informacaoModificada() {
		if (mascara == null) {
			super.informacaoModificada();
			return;
		}
		String formatado = campo.formatado();
		StringBuilder valor = new StringBuilder();
		for (char c : formatado.toCharArray()) {
			boolean literal = false;
			for (int i = 0; i < mascara.length(); i++) {
				// A character is dropped if it equals any literal of the mask, at whatever
				// position it appears.
				if (isLiteral(i) && mascara.charAt(i) == c) {
					literal = true;
				}
			}
			if (!literal) {
				valor.append(c);
			}
		}
		((JFormattedTextField) campoTexto).setValue(valor.toString());
	}
}
