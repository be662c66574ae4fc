package serpro.ppgd.irpf.rendavariavel;

import serpro.ppgd.negocio.Valor;

/**
 * Os fundos de investimento imobiliário dos dependentes, com os totais de todos eles.
 */
public class ColecaoFundosInvestimentosDependente extends ColecaoApuracaoDependente<ItemFundosInvestimentosDependente, FundosInvestimentos> {

	public ItemFundosInvestimentosDependente instanciaNovoObjeto() {
		return new ItemFundosInvestimentosDependente();
	}

	@Override
	protected FundosInvestimentos getApuracao(ItemFundosInvestimentosDependente item) {
		return item.getFundosInvestimentos();
	}

	/**
	 * Sums each dependent's getTotalBaseCalcImposto. With no dependents the result is an empty
	 * Valor.
	 */
	public Valor getTotalBaseCalculo() {
		return soma(FundosInvestimentos::getTotalBaseCalcImposto);
	}
}
