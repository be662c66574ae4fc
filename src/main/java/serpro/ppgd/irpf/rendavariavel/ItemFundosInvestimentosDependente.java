/*
 * Pairs a dependent's CPF with that dependent's own FundosInvestimentos record. Both are created
 * along with the object, and callers reach them only through the getters.
 */
package serpro.ppgd.irpf.rendavariavel;

import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Os fundos de investimento imobiliário de um dependente.
 */
public class ItemFundosInvestimentosDependente extends ObjetoNegocio {

	private CPF cpf = new CPF(this, "CPF do dependente");
	private FundosInvestimentos fundosInvestimentos = new FundosInvestimentos();

	public CPF getCpf() {
		return cpf;
	}

	public FundosInvestimentos getFundosInvestimentos() {
		return fundosInvestimentos;
	}
}
