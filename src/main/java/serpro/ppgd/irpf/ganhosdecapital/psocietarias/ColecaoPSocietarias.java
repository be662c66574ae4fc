/*
 * Collection of shareholding sales, whose instanciaNovoObjeto supplies each new element as an
 * empty ItemDadosPSocietarias.
 */
package serpro.ppgd.irpf.ganhosdecapital.psocietarias;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoGCap;

/**
 * As alienações de participações societárias.
 */
public class ColecaoPSocietarias extends ColecaoGCap<ItemDadosPSocietarias> {

	public ItemDadosPSocietarias instanciaNovoObjeto() {
		return new ItemDadosPSocietarias();
	}
}
