/*
 * Groups the Brazilian part of the rural activity: a collection of properties that each carry a
 * Nirf, a debt collection of the same type the part abroad uses, and the result calculation. Each
 * object is created with the instance, and its getter returns that same object.
 */
package serpro.ppgd.irpf.atividaderural.brasil;

import serpro.ppgd.irpf.atividaderural.ColecaoDividaAR;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * A atividade rural no Brasil: imóveis explorados, dívidas e apuração do resultado.
 */
public class AtividadeRuralBrasil extends ObjetoNegocio {

	private ColecaoImovelARBrasil identificacaoImovel = new ColecaoImovelARBrasil();
	private ColecaoDividaAR dividas = new ColecaoDividaAR();
	private ApuracaoResultadoBrasil apuracaoResultado = new ApuracaoResultadoBrasil();

	public ColecaoImovelARBrasil getIdentificacaoImovel() {
		return identificacaoImovel;
	}

	public ColecaoDividaAR getDividas() {
		return dividas;
	}

	public ApuracaoResultadoBrasil getApuracaoResultado() {
		return apuracaoResultado;
	}
}
