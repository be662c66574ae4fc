package serpro.ppgd.gui.xbeans;

import java.awt.Component;
import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import serpro.ppgd.gui.ConstantesGlobaisGUI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.RetornosValidacoes;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Base dos editores ligados a uma Informacao. Mostra o conteudo, grava as edicoes com
 * setConteudo, segue os estados habilitado/readOnly do modelo e exibe o resultado da validacao
 * no JButtonMensagem.
 */
public abstract class JEditCampo extends JPanel implements PropertyChangeListener {

	private static final long serialVersionUID = 1L;

	/** Informacao ligada ao editor (lida tambem pelos listeners de foco do pacote classes). */
	public Informacao<?> campo;

	protected int incrementoTamanhoFonte;

	/**
	 * -1 means the original size has not been captured yet.
	 */
	protected float tamanhoOriginal = -1;

	/**
	 * Initialized with the field, before buildComponente runs, so subclasses can place the button
	 * while building.
	 */
	private final JButtonMensagem buttonMensagem = new JButtonMensagem();

	/** Editor ainda sem Informacao; ela chega depois por setInformacao ou setInformacaoAssociada. */
	public JEditCampo() {
		// Subclass fields assigned in buildComponente must have no initializer. Initializers run
		// after this call and would overwrite them.
		buildComponente();
	}

	/** Os componentes sao criados aqui, antes do corpo do construtor da subclasse. */
	public JEditCampo(Informacao<?> informacao) {
		buildComponente();
		setInformacao(informacao);
	}

	protected abstract void buildComponente();

	public abstract JComponent getComponenteEditor();

	public abstract JComponent getComponenteFoco();

	protected abstract void habilitadoPropertyChange(boolean habilitado);

	protected abstract void readOnlyPropertyChange(boolean readOnly);

	public abstract void conteudoPropertyChange(PropertyChangeEvent evt);

	public abstract void implementacaoPropertyChange(PropertyChangeEvent evt);

	protected abstract void informacaoModificada();

	/** Estilo da fonte (Font.BOLD, Font.PLAIN...) do componente de edicao. */
	public void setEstiloFonte(int estilo) {
		getComponenteEditor().setFont(getComponenteEditor().getFont().deriveFont(estilo));
	}

	public void setIncrementoTamanhoFonte(int incremento) {
		incrementoTamanhoFonte = incremento;
		Font fonte = getComponenteEditor().getFont();
		// o tamanho original e guardado uma vez, para os incrementos nao se somarem
		if (tamanhoOriginal == -1) {
			tamanhoOriginal = fonte.getSize2D();
		}
		// Worked example: original 12 with incremento 2 gives 14. A later incremento 1 gives 13,
		// not 15.
		getComponenteEditor().setFont(fonte.deriveFont(tamanhoOriginal + incremento));
	}

	public int getIncrementoTamanhoFonte() {
		return incrementoTamanhoFonte;
	}

	public int getBaseline(int largura, int altura) {
		// The baseline comes from the editor, so the panel lines up with labels in
		// baseline-aligned layouts.
		return getComponenteEditor().getBaseline(largura, altura);
	}

	public Component.BaselineResizeBehavior getBaselineResizeBehavior() {
		return getComponenteEditor().getBaselineResizeBehavior();
	}

	/**
	 * Liga o editor a informacao: deixa de ouvir a anterior, passa a ouvir a nova, entrega-a ao
	 * botao de mensagem e atualiza a tela e os estados.
	 */
	public void setInformacao(Informacao<?> informacao) {
		if (campo != null) {
			// The previous Informacao stops reaching this editor.
			campo.getObservadores().removePropertyChangeListener(this);
		}
		campo = informacao;
		// informacao must not be null.
		campo.getObservadores().addPropertyChangeListener(this);
		buttonMensagem.setInformacao(campo);
		informacaoModificada();
		habilitadoPropertyChange(campo.isHabilitado());
		// nos editores que usam setEnabled para os dois estados, readOnly(false) nao pode
		// reabilitar um campo desabilitado
		if (campo.isHabilitado() || campo.isReadOnly()) {
			readOnlyPropertyChange(campo.isReadOnly());
		}
	}

	public Informacao<?> getInformacao() {
		return campo;
	}

	/** Liga pelo caminho de getters a partir do objeto raiz, ex.: "contribuinte.cpfConjuge". */
	public void setInformacaoAssociada(String caminho) {
		setInformacao(resolverCaminho(caminho));
	}

	/**
	 * Percorre o caminho pontuado chamando os getters a partir de
	 * PlataformaPPGD.getPlataforma().getObjetoRaiz().
	 */
	public static Informacao<?> resolverCaminho(String caminho) {
		Object objeto = PlataformaPPGD.getPlataforma().getObjetoRaiz();
		try {
			for (String parte : caminho.split("\\.")) {
				// Each segment names a getter, so "cpfConjuge" calls getCpfConjuge(). An empty
				// segment throws StringIndexOutOfBoundsException. A null intermediate value throws
				// NullPointerException, not IllegalArgumentException.
				Method getter = objeto.getClass().getMethod("get" + Character.toUpperCase(parte.charAt(0)) + parte.substring(1));
				objeto = getter.invoke(objeto);
			}
		} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
			throw new IllegalArgumentException("Caminho invalido: " + caminho, e);
		}
		// The last getter must return an Informacao, or this cast throws ClassCastException.
		return (Informacao<?>) objeto;
	}

	protected JButtonMensagem getButtonMensagem() {
		return buttonMensagem;
	}

	/** A verificacao na perda de foco so vale para campo ligado, habilitado e editavel. */
	public boolean isFocusLostAtivo() {
		return campo != null && campo.isHabilitado() && !campo.isReadOnly();
	}

	/**
	 * Submete o candidato (um ElementoTabela ou um texto) aos validadores impeditivos. Se um
	 * deles recusar, o conteudo anterior volta, a mensagem e exibida e o foco fica no campo.
	 */
	public boolean verificaValidacoesImpeditivas(Object candidato) {
		List<ValidadorDefault> impeditivos = campo.getListaValidadoresImpeditivos();
		// With no impeditive validators the candidate is accepted without touching the content.
		if (impeditivos.isEmpty()) {
			return true;
		}
		String valor;
		if (candidato instanceof ElementoTabela) {
			// From a table element only column 0, the stored code, is tested.
			valor = ((ElementoTabela) candidato).getConteudo(0);
		} else if (candidato == null) {
			valor = "";
		} else {
			valor = candidato.toString();
		}
		String anterior = campo.naoFormatado();
		// Stored first because the validators take no argument and read the Informacao itself. If
		// all accept, the candidate stays stored.
		campo.setConteudo(valor);
		for (ValidadorDefault validador : impeditivos) {
			RetornoValidacao retorno = validador.validar();
			if (!retorno.isValido()) {
				// Undoes the trial write and redraws the editor before the message appears.
				campo.setConteudo(anterior);
				informacaoModificada();
				JOptionPane.showMessageDialog(this, retorno.getMensagemValidacao(), campo.getNomeCampo(), JOptionPane.ERROR_MESSAGE);
				getComponenteFoco().requestFocusInWindow();
				return false;
			}
		}
		return true;
	}

	/** Valida o campo; o resultado chega ao botao de mensagem pelo evento "validacao". */
	public void chamaValidacao() {
		if (campo != null) {
			campo.validar();
		}
	}

	public void propertyChange(PropertyChangeEvent evt) {
		String nome = evt.getPropertyName();
		if ("conteudo".equals(nome)) {
			conteudoPropertyChange(evt);
		} else if ("habilitado".equals(nome)) {
			// "habilitado" and "readOnly" events must carry a Boolean new value.
			habilitadoPropertyChange(((Boolean) evt.getNewValue()).booleanValue());
		} else if ("readOnly".equals(nome)) {
			readOnlyPropertyChange(((Boolean) evt.getNewValue()).booleanValue());
		} else if ("validacao".equals(nome)) {
			exibeValidacao(buttonMensagem, (RetornosValidacoes) evt.getNewValue());
		} else {
			// Other properties go to the subclass, for example "ComboReiniciado" in JEditCodigo.
			implementacaoPropertyChange(evt);
		}
	}

	/** Mesmo criterio do JButtonMensagem: 0 esconde, 1 atencao, demais erro. */
	static void exibeValidacao(JButtonMensagem botao, RetornosValidacoes retornos) {
		RetornoValidacao retorno = retornos.getPrimeiroRetornoValidacaoMaisSevero();
		if (retorno.getSeveridade() == 0) {
			botao.setVisible(false);
			return;
		}
		botao.setIcon(retorno.getSeveridade() == 1 ? ConstantesGlobaisGUI.ICO_ATENCAO : ConstantesGlobaisGUI.ICO_ERRO);
		botao.setToolTipText(retorno.getMensagemValidacaoExtendida());
		botao.setVisible(true);
	}

	/** A dica aparece sobre o componente de edicao, que cobre o painel. */
	public void setToolTipText(String texto) {
		super.setToolTipText(texto);
		getComponenteEditor().setToolTipText(texto);
	}

	/** A fonte vale para o componente de edicao, que e o que aparece. */
	public void setFont(Font fonte) {
		super.setFont(fonte);
		// The JPanel constructor already calls setFont, before buildComponente has created the
		// editor.
		if (getComponenteEditor() != null) {
			getComponenteEditor().setFont(fonte);
		}
	}
}
