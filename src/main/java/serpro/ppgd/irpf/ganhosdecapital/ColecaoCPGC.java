package serpro.ppgd.irpf.ganhosdecapital;

import serpro.ppgd.negocio.Colecao;

/**
 * As parcelas recebidas no ano de uma alienação a prazo.
 */
public class ColecaoCPGC extends Colecao<ParcelaCPGC> {

	/**
	 * ItemDadosGCap hooks each ParcelaCPGC it is notified of into its recalculation, so new
	 * instalments recompute the tax.
	 */
	public ParcelaCPGC instanciaNovoObjeto() {
		return new ParcelaCPGC();
	}
}
