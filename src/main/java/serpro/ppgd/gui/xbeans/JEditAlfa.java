package serpro.ppgd.gui.xbeans;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.PlainDocument;

import serpro.ppgd.negocio.Alfa;

/**
 * Editor de texto livre. Grava o texto na Informacao ao perder o foco ou no Enter. Os editores
 * de valor, inteiro, NI e mascara partem dele e trocam so a conversao entre texto e conteudo.
 */
public class JEditAlfa extends JEditCampo {

	private static final long serialVersionUID = 1L;

	protected JTextField campoTexto;

	private PainelBotao painelBotao;

	/** 0: sem limite proprio, vale o tamanho maximo do Alfa ligado. */
	private int maxChars;

	private boolean naoValidar;

	/** Ligado enquanto o editor mostra o conteudo do modelo: os filtros de digitacao nao se aplicam. */
	protected boolean exibindoConteudo;

	public JEditAlfa() {
		super();
	}

	protected JTextField criaCampoTexto() {
		return new JTextField();
	}

	protected void buildComponente() {
		setLayout(new BorderLayout());
		setOpaque(false);
		campoTexto = criaCampoTexto();
		((PlainDocument) campoTexto.getDocument()).setDocumentFilter(new FiltroTamanho());
		add(campoTexto, BorderLayout.CENTER);
		painelBotao = new PainelBotao(getButtonMensagem());
		add(painelBotao, BorderLayout.EAST);
		campoTexto.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setarCampo();
			}
		});
		campoTexto.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// foco para fora do programa, ou campo sem informacao ou nao editavel: nada a gravar
				if (e.getOppositeComponent() == null || !isFocusLostAtivo()) {
					return;
				}
				// On an impeditive rejection the old content has already been restored, so nothing
				// is written.
				if (!verificaValidacoesImpeditivas(textoParaConteudo(campoTexto.getText()))) {
					return;
				}
				setarCampo();
				// With setValidar(false) the value is still written, only validation is skipped.
				if (!naoValidar) {
					chamaValidacao();
				}
			}
		});
	}

	/** Grava o texto do editor na Informacao (tambem chamado pelo Ok dos dialogos). */
	public void setarCampo() {
		// Edits reach only a bound, enabled, editable Informacao. Otherwise the text stays only in
		// the editor.
		if (campo != null && campo.isHabilitado() && !campo.isReadOnly()) {
			campo.setConteudo(textoParaConteudo(campoTexto.getText()));
			// Redraws from the stored content, so the field shows the value as the model formats
			// it.
			informacaoModificada();
		}
	}

	/** Texto do editor como a Informacao o recebe. */
	protected String textoParaConteudo(String texto) {
		return texto;
	}

	/** Conteudo da Informacao como o editor o mostra. */
	protected String conteudoParaTexto() {
		return campo.formatado();
	}

	public Object getConteudo() {
		return campoTexto.getText();
	}

	public void setConteudo(String texto) {
		campoTexto.setText(texto);
	}

	public void setMaxChars(int maxChars) {
		this.maxChars = maxChars;
	}

	/** false: o campo nao e validado nem marcado ao perder o foco. */
	public void setValidar(boolean validar) {
		naoValidar = !validar;
		painelBotao.setVisible(validar);
	}

	private int getLimiteCaracteres() {
		if (maxChars > 0) {
			return maxChars;
		}
		if (campo instanceof Alfa) {
			return ((Alfa) campo).getTamanhoMaximo();
		}
		// Neither a positive maxChars nor an Alfa: no limit applies.
		return 0;
	}

	/** Corta o que passar do limite de caracteres. */
	private class FiltroTamanho extends DocumentFilter {
		public void insertString(FilterBypass fb, int offset, String texto, AttributeSet atributos) throws BadLocationException {
			replace(fb, offset, 0, texto, atributos);
		}

		public void replace(FilterBypass fb, int offset, int tamanho, String texto, AttributeSet atributos) throws BadLocationException {
			int limite = getLimiteCaracteres();
			if (texto != null && limite > 0 && !exibindoConteudo) {
				// Replaced characters count as gone. For example, limit 10, document 8, replacing
				// 2 leaves 4 free, so a 6-character paste keeps its first 4.
				int livre = limite - (fb.getDocument().getLength() - tamanho);
				if (livre < texto.length()) {
					// Math.max covers a document already over the limit, where livre is negative
					// and nothing is inserted.
					texto = texto.substring(0, Math.max(livre, 0));
				}
			}
			fb.replace(offset, tamanho, texto, atributos);
		}
	}

	public JComponent getComponenteEditor() {
		return campoTexto;
	}

	public JComponent getComponenteFoco() {
		return campoTexto;
	}

	protected void habilitadoPropertyChange(boolean habilitado) {
		campoTexto.setEnabled(habilitado);
	}

	protected void readOnlyPropertyChange(boolean readOnly) {
		campoTexto.setEditable(!readOnly);
	}

	public void conteudoPropertyChange(PropertyChangeEvent evt) {
		informacaoModificada();
	}

	public void implementacaoPropertyChange(PropertyChangeEvent evt) {
	}

	protected void informacaoModificada() {
		String texto = conteudoParaTexto();
		// Setting only on a difference avoids resetting the text and caret for an unchanged value.
		if (!texto.equals(campoTexto.getText())) {
			// The reset is in finally, so a failing setText does not leave the filters switched
			// off.
			exibindoConteudo = true;
			try {
				campoTexto.setText(texto);
			} finally {
				exibindoConteudo = false;
			}
		}
	}
}
