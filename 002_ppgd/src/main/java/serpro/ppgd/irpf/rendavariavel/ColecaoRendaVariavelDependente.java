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
 * A renda variável dos dependentes, com os totais de todos eles.
 */
public class ColecaoRendaVariavelDependente extends Colecao<ItemRendaVariavelDependente> {

	// Observadores dos totais, passados também aos dependentes incluídos depois
	private transient List<Observador> observadoresTotais;

	public ColecaoRendaVariavelDependente() {
		super.addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
				if ("ObjetoInserido".equals(propriedade)) {
					for (Observador observador : getObservadoresTotais()) {
						((ItemRendaVariavelDependente) valorNovo).getRendaVariavel().addObservador(observador);
					}
				}
			}
		});
	}

	private List<Observador> getObservadoresTotais() {
		if (observadoresTotais == null) {
			observadoresTotais = new ArrayList<>();
		}
		return observadoresTotais;
	}

	public ItemRendaVariavelDependente instanciaNovoObjeto() {
		return new ItemRendaVariavelDependente();
	}

	/**
	 * O observador ouve a inclusão e a exclusão de dependentes e as mudanças que alteram os totais
	 * de cada um (RendaVariavel.addObservador).
	 */
	@Override
	public void addObservador(Observador observador) {
		super.addObservador(observador);
		getObservadoresTotais().add(observador);
		for (ItemRendaVariavelDependente item : itens()) {
			item.getRendaVariavel().addObservador(observador);
		}
	}

	private Valor soma(Function<RendaVariavel, Valor> total) {
		Valor soma = new Valor();
		for (ItemRendaVariavelDependente item : itens()) {
			soma.append('+', total.apply(item.getRendaVariavel()));
		}
		return soma;
	}

	public Valor getTotalBaseCalculo() {
		return soma(RendaVariavel::getTotalBaseCalculo);
	}

	public Valor getTotalIRFonteDayTrade() {
		return soma(RendaVariavel::getTotalIRFonteDayTrade);
	}

	public Valor getTotalImpostoPago() {
		return soma(RendaVariavel::getTotalImpostoPago);
	}

	public Valor getTotalImpostoRetidoFonteLei11033() {
		return soma(RendaVariavel::getTotalImpostoRetidoFonteLei11033);
	}

	/** Nenhum dependente com renda variável informada. */
	public boolean isVazio() {
		for (ItemRendaVariavelDependente item : itens()) {
			if (!item.getRendaVariavel().isVazio()) {
				return false;
			}
		}
		return true;
	}

	public boolean temResultadoLiquido() {
		for (ItemRendaVariavelDependente item : itens()) {
			if (item.getRendaVariavel().temResultadoLiquido()) {
				return true;
			}
		}
		return false;
	}

	/** Os totais do ano (RendaVariavel.obterTotalAnual) somados de todos os dependentes. */
	public Map<String, Valor> obterTotalAnual() {
		Map<String, Valor> total = new LinkedHashMap<>();
		for (ItemRendaVariavelDependente item : itens()) {
			RendaVariavel.somarTotalAnual(total, item.getRendaVariavel().obterTotalAnual());
		}
		return total;
	}
}
