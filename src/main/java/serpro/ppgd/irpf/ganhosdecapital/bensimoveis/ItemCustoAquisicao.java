package serpro.ppgd.irpf.ganhosdecapital.bensimoveis;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Uma parte do custo de um imóvel: a aquisição ou uma edificação, ampliação ou reforma.
 */
public class ItemCustoAquisicao extends ObjetoNegocio {

	private Data data = new Data(this, "Data");
	private Alfa descricao = new Alfa(this, "Descrição", 60);
	/**
	 * Only this value enters the property's acquisition cost. The date and description are not
	 * used in that sum.
	 */
	private Valor valor = new Valor(this, "Valor");

	public Data getData() {
		return data;
	}

	public Alfa getDescricao() {
		return descricao;
	}

	public Valor getValor() {
		return valor;
	}
}
