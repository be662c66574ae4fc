/*
 * Drives the JEditValor text field the way keystrokes do, through replaceSelection. It checks the
 * text shown, the value that postActionEvent writes into the bound Valor, and that a later change
 * to the Valor shows up in the field.
 */
package serpro.ppgd.gui.xbeans;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import serpro.ppgd.negocio.Valor;

class JEditValorTest {

	@Test
	void digitosEntramPelaDireitaEGravamNoValor() {
		Valor valor = new Valor();
		JEditValor editor = new JEditValor();
		editor.setInformacao(valor);
		JTextField texto = (JTextField) editor.getComponenteEditor();

		// cada tecla digitada chega ao campo como replaceSelection
		for (char c : "0123405".toCharArray()) {
			texto.replaceSelection(String.valueOf(c));
		}
		// Digits enter from the right with two decimals: the leading 0 adds nothing, and 1, 2, 3,
		// 4, 0, 5 shift in to give 1.234,05.
		assertEquals("1.234,05", texto.getText());
		// Enter grava no modelo
		texto.postActionEvent();
		assertEquals("1.234,05", valor.formatado());

		valor.setConteudo("7,89");
		assertEquals("7,89", texto.getText());
	}

	@Test
	void sinalSoQuandoPermitido() {
		Valor valor = new Valor();
		JEditValor editor = new JEditValor();
		editor.setInformacao(valor);
		JTextField texto = (JTextField) editor.getComponenteEditor();

		texto.replaceSelection("5");
		texto.replaceSelection("-");
		// With negatives off, the minus is ignored, so the single 5 still reads 0,05.
		assertEquals("0,05", texto.getText());
		editor.setAceitaNumerosNegativos(true);
		texto.replaceSelection("-");
		texto.postActionEvent();
		assertEquals("-0,05", valor.formatado());
	}
}
