/*
 * Holds the titular's and the dependents' accumulated-income collections separately; each is built
 * with the object, and its getter always returns that same instance.
 */
package serpro.ppgd.irpf.rendacm;

import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Rendimentos tributáveis recebidos acumuladamente, do titular e dos dependentes.
 */
public class RendAcm extends ObjetoNegocio {

	private ColecaoRendAcm colecaoRendAcmTitular = new ColecaoRendAcm();
	private ColecaoRendAcm colecaoRendAcmDependente = new ColecaoRendAcm();

	public ColecaoRendAcm getColecaoRendAcmTitular() {
		return colecaoRendAcmTitular;
	}

	public ColecaoRendAcm getColecaoRendAcmDependente() {
		return colecaoRendAcmDependente;
	}
}
