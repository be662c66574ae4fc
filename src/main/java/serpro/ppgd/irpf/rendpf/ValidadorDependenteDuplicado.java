/*
 * Flags a dependent CPF that is used by more than one of the declaration's dependent income
 * entries.
 */
package serpro.ppgd.irpf.rendpf;

import classes.Mensagens;

import java.util.Iterator;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorDependenteDuplicado extends ValidadorDefault
{
	private ItemRendPFDependente dependente;
	
	ValidadorDependenteDuplicado(ItemRendPFDependente dependente, byte severidade) 
	{
		super((byte)3);
		this.dependente = dependente;
	}

	public final RetornoValidacao validarImplementado()
	{
		int ocorrencias = 0;
		
		DeclaracaoIRPF declaracaoIRPF = dependente.declaracaoRef.get();
		
		ItemRendPFDependente dependenteComparado;
		
		// The scan includes the entry being validated, so a CPF used once counts 1; two entries
		// sharing one CPF count 2 and each of them fails.
		for (Iterator it = declaracaoIRPF.getRendPFDependente().itens().iterator(); it.hasNext();)
		{
			dependenteComparado = (ItemRendPFDependente)it.next();

			if (dependenteComparado.getCpf().naoFormatado().equals(dependente.getCpf().naoFormatado())) {
				ocorrencias++;
			}
		}

		// The threshold is above one because the entry's own occurrence is always counted; the
		// failure carries rendpf_dependente_duplicado at severity 3.
		if (ocorrencias > 1) {
			return new RetornoValidacao(Mensagens.getMensagem("rendpf_dependente_duplicado"), (byte)3);
		}

		return null;
	}
}
