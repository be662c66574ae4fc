/*
 * Holds two separate collections of the same type for income from legal entities with suspended
 * tax liability, one for the taxpayer and one for the dependents. Both are created with the object
 * and have no setters, so callers always receive the same instances.
 */
package serpro.ppgd.irpf.rendpj;

import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Rendimentos de pessoa jurídica com exigibilidade suspensa, do titular e dos dependentes.
 */
public class RendPJComExigibilidade extends ObjetoNegocio {

	private ColecaoRendPJComExigibilidade colecaoRendPJComExigibilidadeTitular = new ColecaoRendPJComExigibilidade();
	private ColecaoRendPJComExigibilidade colecaoRendPJComExigibilidadeDependente = new ColecaoRendPJComExigibilidade();

	public ColecaoRendPJComExigibilidade getColecaoRendPJComExigibilidadeTitular() {
		return colecaoRendPJComExigibilidadeTitular;
	}

	public ColecaoRendPJComExigibilidade getColecaoRendPJComExigibilidadeDependente() {
		return colecaoRendPJComExigibilidadeDependente;
	}
}
