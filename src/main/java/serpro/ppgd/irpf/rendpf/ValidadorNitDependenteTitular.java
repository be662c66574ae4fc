/*
 * Stops a dependent's income from carrying the holder's NIT/PIS/PASEP: the holder's number comes
 * from the declaration's titular income data and the dependent's from its own rendimentos.
 */
package serpro.ppgd.irpf.rendpf;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorNitDependenteTitular extends ValidadorDefault 
{
	private ItemRendPFDependente dependente;
	
	ValidadorNitDependenteTitular(ItemRendPFDependente dependente, byte severidade) 
	{
		super((byte)3);
		this.dependente = dependente;
	}

	public final RetornoValidacao validarImplementado() 
	{
		DeclaracaoIRPF declaracaoIRPF = dependente.declaracaoRef.get();
		
		Alfa nitPispasep = declaracaoIRPF.getRendPFTitular().getNITPISPASEP();

		// An empty holder number skips the check, so blank numbers on both sides never clash;
		// otherwise an unformatted match returns nit_dependente_igual_titular at severity 3.
		if (!nitPispasep.isVazio() && dependente.getRendimentos().getNITPISPASEP().naoFormatado().equals(nitPispasep.naoFormatado()))
		{
			return new RetornoValidacao(Mensagens.getMensagem("nit_dependente_igual_titular"), (byte)3);
		}
		
		return null;
	}
}
