package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Classe que representa um registro do quadro de Pensão alimentícia
 */
public class ItemQuadroPensaoAlimenticia extends ObjetoNegocio {

	/**
	 * The name of the person receiving the alimony, up to 60 characters.
	 */
	private Alfa alimentando = new Alfa(this, "Alimentando", 60);

	/**
	 * Unlike ItemQuadroAuxiliar, this item has no validators and no beneficiary type or CPF.
	 */
	private Valor valor = new Valor(this, "Valor");

	public Alfa getAlimentando() {
		return this.alimentando;
	}

	public Valor getValor() {
		return this.valor;
	}
}
