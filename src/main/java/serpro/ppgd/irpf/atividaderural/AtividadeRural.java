package serpro.ppgd.irpf.atividaderural;

import serpro.ppgd.irpf.atividaderural.brasil.AtividadeRuralBrasil;
import serpro.ppgd.irpf.atividaderural.exterior.AtividadeRuralExterior;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Demonstrativo da atividade rural: a parte do Brasil, a do exterior e os bens.
 */
public class AtividadeRural extends ObjetoNegocio {

	/**
	 * Created with the object and never reassigned here. Callers edit these instances in place.
	 */
	private AtividadeRuralBrasil brasil = new AtividadeRuralBrasil();
	private AtividadeRuralExterior exterior = new AtividadeRuralExterior();
	private ColecaoBemAR bens = new ColecaoBemAR();

	public AtividadeRuralBrasil getBrasil() {
		return brasil;
	}

	public AtividadeRuralExterior getExterior() {
		return exterior;
	}

	public ColecaoBemAR getBens() {
		return bens;
	}
}
