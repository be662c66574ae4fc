/*
 * Describes one item of taxable income the taxpayer received from a legal entity: the payer's
 * CPF/CNPJ and name, the amount received, the official social security contribution and the tax
 * withheld. Each field is a business value owned by this object. Completeness depends only on the
 * payer's identification, never on the amounts.
 */
package serpro.ppgd.irpf.rendpj;

import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNI;

/**
 * Rendimento tributável recebido de pessoa jurídica pelo titular.
 */
public class RendPJTitular extends ObjetoNegocio {

	/**
	 * A single NI field takes either a CPF or a CNPJ for the payer; the validator added in the
	 * constructor checks it.
	 */
	private NI NIFontePagadora = new NI(this, "CPF/CNPJ da fonte pagadora");
	private Alfa nomeFontePagadora = new Alfa(this, "Nome da fonte pagadora", 60);
	private Valor rendRecebidoPJ = new Valor(this, "Rendimentos recebidos de pessoa jurídica");
	private Valor contribuicaoPrevOficial = new Valor(this, "Contribuição previdenciária oficial");
	private Valor impostoRetidoFonte = new Valor(this, "Imposto retido na fonte");

	/** @param identificador identificação da declaração a que o rendimento pertence */
	public RendPJTitular(IdentificadorDeclaracao identificador) {
		NIFontePagadora.addValidador(new ValidadorNI((byte) 3));
	}

	/** Falta a fonte pagadora (CPF/CNPJ ou nome). */
	public boolean isDadosIncompletos() {
		// The amounts do not count here, so an item with the payer filled in and every amount
		// empty is still complete.
		return NIFontePagadora.isVazio() || nomeFontePagadora.isVazio();
	}

	public NI getNIFontePagadora() {
		return NIFontePagadora;
	}

	public Alfa getNomeFontePagadora() {
		return nomeFontePagadora;
	}

	public Valor getRendRecebidoPJ() {
		return rendRecebidoPJ;
	}

	public Valor getContribuicaoPrevOficial() {
		return contribuicaoPrevOficial;
	}

	public Valor getImpostoRetidoFonte() {
		return impostoRetidoFonte;
	}
}
