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
 * Os fundos de investimento imobiliário dos dependentes, com os totais de todos eles.
 */
public class ColecaoFundosInvestimentosDependente extends Colecao<ItemFundosInvestimentosDependente> {

	// Observadores dos totais, passados também aos dependentes incluídos depois
	private transient List<Observador> observadoresTotais;

	public ColecaoFundosInvestimentosDependente() {
		super.addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
				if ("ObjetoInserido".equals(propriedade)) {
					for (Observador observador : getObservadoresTotais()) {
						((ItemFundosInvestimentosDependente) valorNovo).getFundosInvestimentos().addObservador(observador);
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

	public ItemFundosInvestimentosDependente instanciaNovoObjeto() {
		return new ItemFundosInvestimentosDependente();
	}

	/**
	 * O observador ouve a inclusão e a exclusão de dependentes e as mudanças que alteram os totais
	 * de cada um (FundosInvestimentos.addObservador).
	 */
	@Override
	public void addObservador(Observador observador) {
		super.addObservador(observador);
		getObservadoresTotais().add(observador);
		for (ItemFundosInvestimentosDependente item : itens()) {
			item.getFundosInvestimentos().addObservador(observador);
		}
	}

	private Valor soma(Function<FundosInvestimentos, Valor> total) {
		Valor soma = new Valor();
		for (ItemFundosInvestimentosDependente item : itens()) {
			soma.append('+', total.apply(item.getFundosInvestimentos()));
		}
		return soma;
	}

	public Valor getTotalBaseCalculo() {
		return soma(FundosInvestimentos::getTotalBaseCalcImposto);
	}

	public Valor getTotalImpostoPago() {
		return soma(FundosInvestimentos::getTotalImpostoPago);
	}

	public Valor getTotalImpostoRetidoFonteLei11033() {
		return soma(FundosInvestimentos::getTotalImpostoRetidoFonteLei11033);
	}

	/** Nenhum dependente com fundos informados. */
	public boolean isVazio() {
		for (ItemFundosInvestimentosDependente item : itens()) {
			if (!item.getFundosInvestimentos().isVazio()) {
				return false;
			}
		}
		return true;
	}

	public boolean temResultadoLiquido() {
		for (ItemFundosInvestimentosDependente item : itens()) {
			if (item.getFundosInvestimentos().temResultadoLiquido()) {
				return true;
			}
		}
		return false;
	}

	/** Os totais do ano (FundosInvestimentos.obterTotalAnual) somados de todos os dependentes. */
	public Map<String, Valor> obterTotalAnual() {
		Map<String, Valor> total = new LinkedHashMap<>();
		for (ItemFundosInvestimentosDependente item : itens()) {
			RendaVariavel.somarTotalAnual(total, item.getFundosInvestimentos().obterTotalAnual());
		}
		return total;
	}
}
