/*
 * Checks that a dependent's income entry names a CPF already registered among the declaration's
 * dependents, reaching the declaration through the entry's declaracaoRef.
 */
package serpro.ppgd.irpf.rendpf;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorCpfDependenteExistente extends ValidadorDefault 
{
	private ItemRendPFDependente dependente;
	
	ValidadorCpfDependenteExistente(ItemRendPFDependente dependente, byte severidade) 
	{
		// Severity is fixed at 3 whatever severidade is passed.
		super((byte)3);
		this.dependente = dependente;
	}

	public final RetornoValidacao validarImplementado()
	{
		DeclaracaoIRPF declaracaoIRPF = dependente.declaracaoRef.get();
	
		// Lookup uses the unformatted CPF; a missing CPF yields message rendpjdep_cpf_nao_existe
		// at severity 3, while null means the entry passes.
		if (!declaracaoIRPF.getDependentes().isExisteCpf(dependente.getCpf().naoFormatado())) {
			return new RetornoValidacao(Mensagens.getMensagem("rendpjdep_cpf_nao_existe"), (byte)3);
		}

		return null;
	}
}
