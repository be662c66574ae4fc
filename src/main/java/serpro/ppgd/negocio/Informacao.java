package serpro.ppgd.negocio;

import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Um campo do modelo: o conteúdo, o nome mostrado ao usuário, os validadores e os
 * observadores. T é a própria classe do campo (Valor, Data...), usada na cópia de conteúdo.
 */
public abstract class Informacao<T extends Informacao<T>> implements Serializable {

	private String nomeCampo;
	private final List<ValidadorDefault> validadores = new ArrayList<>();
	private boolean readOnly;
	private boolean habilitado = true;

	// Observadores e eventos dos editores não vão junto com o modelo gravado
	private transient List<Observador> listaObservadores;
	/**
	 * Created lazily, since transient fields are null after deserialization.
	 */
	private transient PropertyChangeSupport observadores;
	// Resultado da última validação; null quando o conteúdo mudou desde então
	private transient RetornosValidacoes retornoTodasValidacoes;

	protected Informacao() {
	}

	protected Informacao(ObjetoNegocio dono, String nomeCampo) {
		this.nomeCampo = nomeCampo;
	}

	public String getNomeCampo() {
		return nomeCampo;
	}

	/** Grava o conteúdo a partir do texto, formatado ou não, já normalizado pela subclasse. */
	protected abstract void atribuiConteudo(String texto);

	/** Conteúdo sem máscara (dígitos, código, "S"/"N"). */
	public abstract String naoFormatado();

	/** Conteúdo como é mostrado. */
	public String formatado() {
		return naoFormatado();
	}

	/** Aceita o texto formatado ou não; avisa os observadores se o conteúdo mudou. */
	public void setConteudo(String texto) {
		// Changes are detected by comparing formatted text. For example, on a Data, "01/02/2024"
		// after "01022024" notifies nothing.
		String antigo = formatado();
		// Null is treated as an empty text.
		atribuiConteudo(texto == null ? "" : texto);
		avisaAlteracao(antigo);
	}

	/** Copia o conteúdo de outro campo do mesmo tipo. */
	public void setConteudo(T outra) {
		// Copies the unformatted content, which every subclass's atribuiConteudo accepts.
		setConteudo(outra.naoFormatado());
	}

	/**
	 * Chamado depois de cada gravação de conteúdo, com o texto formatado anterior: se mudou,
	 * avisa os observadores e os editores.
	 */
	protected void avisaAlteracao(String antigo) {
		String novo = formatado();
		if (antigo.equals(novo)) {
			return;
		}
		// The cached result is dropped so the next getRetornoTodasValidacoes validates again.
		retornoTodasValidacoes = null;
		// Iterates over a copy because observers may add observers while being notified, as
		// ObservadorCalculo does.
		for (Observador observador : new ArrayList<>(getListaObservadores())) {
			observador.notifica(this, getNomeCampo(), antigo, novo);
		}
		getObservadores().firePropertyChange("conteudo", antigo, novo);
	}

	public boolean isVazio() {
		return naoFormatado().trim().isEmpty();
	}

	public void clear() {
		setConteudo("");
	}

	@Override
	public String toString() {
		return formatado();
	}

	private List<Observador> getListaObservadores() {
		if (listaObservadores == null) {
			listaObservadores = new ArrayList<>();
		}
		return listaObservadores;
	}

	public void addObservador(Observador observador) {
		getListaObservadores().add(observador);
	}

	public void removeObservador(Observador observador) {
		getListaObservadores().remove(observador);
	}

	/**
	 * Eventos para os editores: "conteudo", "habilitado", "readOnly", "ComboReiniciado" e
	 * "validacao", com a própria Informacao como origem.
	 */
	public PropertyChangeSupport getObservadores() {
		if (observadores == null) {
			observadores = new PropertyChangeSupport(this);
		}
		return observadores;
	}

	public void addValidador(ValidadorDefault validador) {
		// The validator is bound to this field before it can run.
		validador.setInformacao(this);
		validadores.add(validador);
		// A new validator invalidates the cached result.
		retornoTodasValidacoes = null;
	}

	public List<ValidadorDefault> getListaValidadoresImpeditivos() {
		List<ValidadorDefault> impeditivos = new ArrayList<>();
		for (ValidadorDefault validador : validadores) {
			if (validador.isImpeditivo()) {
				impeditivos.add(validador);
			}
		}
		return impeditivos;
	}

	/** Executa todos os validadores, guarda e publica os resultados ("validacao"). */
	public RetornosValidacoes validar() {
		RetornosValidacoes retornos = new RetornosValidacoes();
		for (ValidadorDefault validador : new ArrayList<>(validadores)) {
			retornos.getLista().add(validador.validar());
		}
		retornoTodasValidacoes = retornos;
		// With a null old value PropertyChangeSupport always fires, even when the results did not
		// change.
		getObservadores().firePropertyChange("validacao", null, retornos);
		return retornos;
	}

	/** Resultados da última validação; valida de novo se o conteúdo mudou desde ela. */
	public RetornosValidacoes getRetornoTodasValidacoes() {
		// Also null after deserialization, since the field is transient.
		if (retornoTodasValidacoes == null) {
			validar();
		}
		return retornoTodasValidacoes;
	}

	public boolean isValido() {
		return getRetornoTodasValidacoes().isValido();
	}

	public RetornoValidacao getPrimeiroRetornoValidacaoMaisSevero() {
		return getRetornoTodasValidacoes().getPrimeiroRetornoValidacaoMaisSevero();
	}

	/** Tira dos editores a marca de erro enquanto o campo é editado. */
	public void sinalizaValidoEdit() {
		// Publishes an empty result to the editors without touching the cached validation.
		getObservadores().firePropertyChange("validacao", null, new RetornosValidacoes());
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		boolean antigo = this.readOnly;
		this.readOnly = readOnly;
		// Setting the same value fires nothing, since the old and new values are equal.
		getObservadores().firePropertyChange("readOnly", antigo, readOnly);
	}

	public boolean isHabilitado() {
		return habilitado;
	}

	public void setHabilitado(boolean habilitado) {
		boolean antigo = this.habilitado;
		this.habilitado = habilitado;
		getObservadores().firePropertyChange("habilitado", antigo, habilitado);
	}
}
