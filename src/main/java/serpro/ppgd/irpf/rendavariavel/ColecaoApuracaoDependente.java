package serpro.ppgd.irpf.rendavariavel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Os dependentes, cada um com a sua apuração (renda variável ou fundos), com os totais de todos
 * eles.
 */
public abstract class ColecaoApuracaoDependente<T, A extends ApuracaoMensal> extends Colecao<T> {

	// Observadores dos totais, passados também aos dependentes incluídos depois
	private transient List<Observador> observadoresTotais;

	protected ColecaoApuracaoDependente() {
		// Calls super.addObservador, so this internal listener is neither kept in
		// observadoresTotais nor attached to the apurações.
		super.addObservador(new Observador() {
			@Override
			@SuppressWarnings("unchecked")
			public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
				// A dependent included later receives every total observer registered so far.
				// valorNovo is cast to T unchecked.
				if ("ObjetoInserido".equals(propriedade)) {
					for (Observador observador : getObservadoresTotais()) {
						getApuracao((T) valorNovo).addObservador(observador);
					}
				}
			}
		});
	}

	/** A apuração do dependente. */
	protected abstract A getApuracao(T item);

	private List<Observador> getObservadoresTotais() {
		// The field is transient, so after deserialization it is null and is rebuilt empty here.
		// Always read it through this method.
		if (observadoresTotais == null) {
			observadoresTotais = new ArrayList<>();
		}
		return observadoresTotais;
	}

	/**
	 * O observador ouve a inclusão e a exclusão de dependentes e as mudanças que alteram os totais
	 * de cada um (ApuracaoMensal.addObservador).
	 */
	@Override
	public void addObservador(Observador observador) {
		super.addObservador(observador);
		getObservadoresTotais().add(observador);
		// Dependents already present get the observer now; later ones get it from the insertion
		// listener.
		for (T item : itens()) {
			getApuracao(item).addObservador(observador);
		}
	}

	protected Valor soma(Function<A, Valor> total) {
		Valor soma = new Valor();
		for (T item : itens()) {
			soma.append('+', total.apply(getApuracao(item)));
		}
		return soma;
	}

	public Valor getTotalImpostoPago() {
		return soma(ApuracaoMensal::getTotalImpostoPago);
	}

	public Valor getTotalImpostoRetidoFonteLei11033() {
		return soma(ApuracaoMensal::getTotalImpostoRetidoFonteLei11033);
	}

	/** Nenhum dependente com a apuração informada. */
	public boolean isVazio() {
		// With no dependents, isVazio is true, temResultadoLiquido is false and the sums are
		// empty.
		for (T item : itens()) {
			if (!getApuracao(item).isVazio()) {
				return false;
			}
		}
		return true;
	}

	public boolean temResultadoLiquido() {
		for (T item : itens()) {
			if (getApuracao(item).temResultadoLiquido()) {
				return true;
			}
		}
		return false;
	}

	/** Os totais do ano (ApuracaoMensal.obterTotalAnual) somados de todos os dependentes. */
	public Map<String, Valor> obterTotalAnual() {
		Map<String, Valor> total = new LinkedHashMap<>();
		for (T item : itens()) {
			RendaVariavel.somarTotalAnual(total, getApuracao(item).obterTotalAnual());
		}
		return total;
	}
}
