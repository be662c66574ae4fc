package serpro.ppgd.irpf.rendpj;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Rendimento de pessoa jurídica com a exigibilidade do imposto suspensa (por decisão judicial),
 * do titular ou de um dependente, e o depósito judicial do imposto.
 */
public class RendPJComExigibilidadeSuspensa extends ObjetoNegocio {

	/**
	 * Income and judicial deposit are separate fields; nothing here checks one against the other.
	 */
	private Valor rendExigSuspensa = new Valor(this, "Rendimentos com exigibilidade suspensa");
	private Valor depositoJudicial = new Valor(this, "Depósito judicial do imposto");

	public Valor getRendExigSuspensa() {
		return rendExigSuspensa;
	}

	public Valor getDepositoJudicial() {
		return depositoJudicial;
	}
}
