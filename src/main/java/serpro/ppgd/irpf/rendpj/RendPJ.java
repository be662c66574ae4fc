/*
 * Bundles the taxable income received from legal entities into two collections, one for the
 * taxpayer and one for the dependents. Both are created once in the constructor from the
 * declaration and are exposed only through getters, never replaced.
 */
package serpro.ppgd.irpf.rendpj;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Rendimentos tributáveis recebidos de pessoa jurídica, do titular e dos dependentes.
 */
public class RendPJ extends ObjetoNegocio {

	private ColecaoRendPJTitular colecaoRendPJTitular;
	private ColecaoRendPJDependente colecaoRendPJDependente;

	public RendPJ(DeclaracaoIRPF declaracao) {
		colecaoRendPJTitular = new ColecaoRendPJTitular(declaracao.getIdentificadorDeclaracao());
		colecaoRendPJDependente = new ColecaoRendPJDependente(declaracao);
	}

	public ColecaoRendPJTitular getColecaoRendPJTitular() {
		return colecaoRendPJTitular;
	}

	public ColecaoRendPJDependente getColecaoRendPJDependente() {
		return colecaoRendPJDependente;
	}
}
