/*
 * Holds the five values of the tax paid or withheld form, each a Valor owned by this object.
 * isVazio looks at only three of them.
 */
package serpro.ppgd.irpf.impostopago;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Ficha Imposto Pago/Retido.
 */
public class ImpostoPago extends ObjetoNegocio {

	private Valor impostoComplementar = new Valor(this, "Imposto complementar");
	private Valor impostoPagoExterior = new Valor(this, "Imposto pago no exterior");
	private Valor impostoRetidoFonte = new Valor(this, "Imposto retido na fonte (Lei nº 11.033/2004)");
	private Valor impostoDevidoSemRendExterior = new Valor(this, "Imposto devido sem os rendimentos do exterior");
	private Valor limiteImpPagoExterior = new Valor(this, "Limite do imposto pago no exterior");

	/** Nenhum imposto pago ou retido informado. */
	public boolean isVazio() {
		// The tax due without foreign income and the limit of tax paid abroad are not checked. For
		// example, if only the limit is filled in, this still returns true.
		return impostoComplementar.isVazio() && impostoPagoExterior.isVazio() && impostoRetidoFonte.isVazio();
	}

	public Valor getImpostoComplementar() {
		return impostoComplementar;
	}

	public Valor getImpostoPagoExterior() {
		return impostoPagoExterior;
	}

	public Valor getImpostoRetidoFonte() {
		return impostoRetidoFonte;
	}

	public Valor getImpostoDevidoSemRendExterior() {
		return impostoDevidoSemRendExterior;
	}

	public Valor getLimiteImpPagoExterior() {
		return limiteImpPagoExterior;
	}
}
