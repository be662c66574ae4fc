/*
 * Describes a dependent's taxable income from a legal entity: every field of the taxpayer's item
 * plus the dependent's CPF, which also counts toward completeness.
 */
package serpro.ppgd.irpf.rendpj;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.CPF;

/**
 * Rendimento tributável recebido de pessoa jurídica por um dependente.
 */
public class RendPJDependente extends RendPJTitular {

	private CPF cpfDependente = new CPF(this, "CPF do dependente");

	public RendPJDependente(DeclaracaoIRPF declaracao) {
		super(declaracao.getIdentificadorDeclaracao());
	}

	@Override
	public boolean isDadosIncompletos() {
		// The item is incomplete when the CPF is empty; in that case the parent's payer checks are
		// not evaluated.
		return cpfDependente.isVazio() || super.isDadosIncompletos();
	}

	public CPF getCpfDependente() {
		return cpfDependente;
	}
}
