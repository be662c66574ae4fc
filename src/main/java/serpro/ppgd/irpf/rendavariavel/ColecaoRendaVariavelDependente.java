/*
 * Binds the dependent collection to variable income: getApuracao takes each item's RendaVariavel,
 * and the two extra totals add up that field over every dependent through the inherited soma.
 */
package serpro.ppgd.irpf.rendavariavel;

import serpro.ppgd.negocio.Valor;

/**
 * A renda variável dos dependentes, com os totais de todos eles.
 */
public class ColecaoRendaVariavelDependente extends ColecaoApuracaoDependente<ItemRendaVariavelDependente, RendaVariavel> {

	public ItemRendaVariavelDependente instanciaNovoObjeto() {
		return new ItemRendaVariavelDependente();
	}

	@Override
	protected RendaVariavel getApuracao(ItemRendaVariavelDependente item) {
		return item.getRendaVariavel();
	}

	public Valor getTotalBaseCalculo() {
		return soma(RendaVariavel::getTotalBaseCalculo);
	}

	public Valor getTotalIRFonteDayTrade() {
		return soma(RendaVariavel::getTotalIRFonteDayTrade);
	}
}
