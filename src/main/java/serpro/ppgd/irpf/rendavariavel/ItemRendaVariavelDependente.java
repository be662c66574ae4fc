/*
 * Links a dependent's CPF to a RendaVariavel that holds that dependent's monthly variable-income
 * figures. Both are built with the object and exposed only through getters.
 */
package serpro.ppgd.irpf.rendavariavel;

import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * A renda variável de um dependente.
 */
public class ItemRendaVariavelDependente extends ObjetoNegocio {

	private CPF cpf = new CPF(this, "CPF do dependente");
	private RendaVariavel rendaVariavel = new RendaVariavel();

	public CPF getCpf() {
		return cpf;
	}

	public RendaVariavel getRendaVariavel() {
		return rendaVariavel;
	}
}
