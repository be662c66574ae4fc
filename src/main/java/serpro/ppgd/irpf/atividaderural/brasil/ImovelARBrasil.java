package serpro.ppgd.irpf.atividaderural.brasil;

import serpro.ppgd.irpf.atividaderural.ImovelAR;
import serpro.ppgd.negocio.NI;

/**
 * Um imóvel explorado na atividade rural no Brasil, com o seu Nirf.
 */
public class ImovelARBrasil extends ImovelAR {

	/**
	 * The only field added to ImovelAR. The code tables are inherited.
	 */
	private NI nirf = new NI(this, "Nirf");

	public NI getNirf() {
		return nirf;
	}
}
