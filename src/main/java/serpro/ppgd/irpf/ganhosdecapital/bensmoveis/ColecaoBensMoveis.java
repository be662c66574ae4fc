/*
 * Collection of movable-asset sales, whose instanciaNovoObjeto supplies each new element as an
 * empty ItemDadosBemMovel.
 */
package serpro.ppgd.irpf.ganhosdecapital.bensmoveis;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoGCap;

/**
 * As alienações de bens móveis.
 */
public class ColecaoBensMoveis extends ColecaoGCap<ItemDadosBemMovel> {

	public ItemDadosBemMovel instanciaNovoObjeto() {
		return new ItemDadosBemMovel();
	}
}
