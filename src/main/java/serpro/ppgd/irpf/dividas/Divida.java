package serpro.ppgd.irpf.dividas;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Uma dívida ou ônus real, com a situação no fim do ano anterior e do ano-base.
 */
public class Divida extends ObjetoNegocio {

	private Alfa codigo = new Alfa(this, "Código", 2);
	private Alfa discriminacao = new Alfa(this, "Discriminação", 512);
	/**
	 * Balance at the end of the previous year. The next field holds the balance at the end of the
	 * base year.
	 */
	private Valor valorExercicioAnterior = new Valor(this, "Situação no ano anterior");
	private Valor valorExercicioAtual = new Valor(this, "Situação no ano-base");

	public Alfa getCodigo() {
		return codigo;
	}

	public Alfa getDiscriminacao() {
		return discriminacao;
	}

	public Valor getValorExercicioAnterior() {
		return valorExercicioAnterior;
	}

	public Valor getValorExercicioAtual() {
		return valorExercicioAtual;
	}
}
