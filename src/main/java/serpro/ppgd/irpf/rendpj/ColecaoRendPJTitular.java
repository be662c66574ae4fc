/*
 * Holds the titular's company income items, each created with the declaration's identifier. On
 * demand, it sums the official pension contributions and finds the NI of the source that paid the
 * largest amount. It also reports whether any item is incomplete.
 */
package serpro.ppgd.irpf.rendpj;

import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.Valor;

/**
 * Os rendimentos recebidos de pessoa jurídica pelo titular.
 */
public class ColecaoRendPJTitular extends Colecao<RendPJTitular> {

	private transient IdentificadorDeclaracao identificador;

	public ColecaoRendPJTitular(IdentificadorDeclaracao identificador) {
		this.identificador = identificador;
	}

	public RendPJTitular instanciaNovoObjeto() {
		return new RendPJTitular(identificador);
	}

	public Valor getTotaisContribuicaoPrevOficial() {
		Valor total = new Valor();
		for (RendPJTitular rendimento : itens()) {
			total.append('+', rendimento.getContribuicaoPrevOficial());
		}
		return total;
	}

	/** CPF/CNPJ da fonte que pagou o maior rendimento (a primeira, no empate); vazio sem rendimentos. */
	public NI getNiMaiorFontePagadora() {
		RendPJTitular maior = null;
		for (RendPJTitular rendimento : itens()) {
			// The strict comparison keeps the first item on ties. For incomes of 100, 300 and 300,
			// the second item wins.
			if (maior == null || rendimento.getRendRecebidoPJ().compareTo(maior.getRendRecebidoPJ()) > 0) {
				maior = rendimento;
			}
		}
		// Returns an empty NI when there are no items.
		return maior == null ? new NI() : maior.getNIFontePagadora();
	}

	public boolean existeRendimentoComDadosIncompletos() {
		for (RendPJTitular rendimento : itens()) {
			if (rendimento.isDadosIncompletos()) {
				return true;
			}
		}
		return false;
	}
}
