/*
 * Groups the rural activity abroad in the same shape as the Brazilian part, with two differences:
 * properties are plain ImovelAR without a Nirf, and the result calculation is the dollar-based
 * ApuracaoResultadoExterior. The three objects are created once per instance and returned as they
 * are.
 */
package serpro.ppgd.irpf.atividaderural.exterior;

import serpro.ppgd.irpf.atividaderural.ColecaoDividaAR;
import serpro.ppgd.irpf.atividaderural.ColecaoImovelAR;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * A atividade rural no exterior: imóveis explorados, dívidas e apuração do resultado.
 */
public class AtividadeRuralExterior extends ObjetoNegocio {

	private ColecaoImovelAR identificacaoImovel = new ColecaoImovelAR();
	private ColecaoDividaAR dividas = new ColecaoDividaAR();
	private ApuracaoResultadoExterior apuracaoResultado = new ApuracaoResultadoExterior();

	public ColecaoImovelAR getIdentificacaoImovel() {
		return identificacaoImovel;
	}

	public ColecaoDividaAR getDividas() {
		return dividas;
	}

	public ApuracaoResultadoExterior getApuracaoResultado() {
		return apuracaoResultado;
	}
}
