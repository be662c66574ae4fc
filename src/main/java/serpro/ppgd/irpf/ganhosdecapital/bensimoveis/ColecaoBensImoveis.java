/*
 * Collection of property sales, whose instanciaNovoObjeto supplies each new element as an empty
 * ItemDadosBemImovel.
 */
package serpro.ppgd.irpf.ganhosdecapital.bensimoveis;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoGCap;

/**
 * As alienações de imóveis.
 */
public class ColecaoBensImoveis extends ColecaoGCap<ItemDadosBemImovel> {

	public ItemDadosBemImovel instanciaNovoObjeto() {
		return new ItemDadosBemImovel();
	}
}
