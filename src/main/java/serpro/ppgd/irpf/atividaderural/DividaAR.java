/*
 * Holds one rural-activity debt as a description and the amount contracted up to the previous
 * year; ColecaoDividaAR creates these for both the Brazil part and the part abroad.
 */
package serpro.ppgd.irpf.atividaderural;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Uma dívida vinculada à atividade rural.
 */
public class DividaAR extends ObjetoNegocio {

	private Alfa discriminacao = new Alfa(this, "Discriminação", 512);
	private Valor contraidasAteExercicioAnterior = new Valor(this, "Contraídas até o ano anterior");

	public Alfa getDiscriminacao() {
		return discriminacao;
	}

	public Valor getContraidasAteExercicioAnterior() {
		return contraidasAteExercicioAnterior;
	}
}
