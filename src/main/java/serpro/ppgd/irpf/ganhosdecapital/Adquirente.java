/*
 * Holds one buyer of a sold asset: a CPF-or-CNPJ number and a name. The number gets two blocking
 * validators at severity 3, added in this order: a required-field check with its own message, then
 * the CPF/CNPJ check. The name has no check.
 */
package serpro.ppgd.irpf.ganhosdecapital;

import classes.Mensagens;
import serpro.ppgd.irpf.ValidadorObrigatorio;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNI;

/**
 * Um adquirente do bem alienado: CPF ou CNPJ, que não pode ficar vazio, e nome.
 */
public class Adquirente extends ObjetoNegocio {

	private NI niAdquirente = new NI(this, "CPF/CNPJ do Adquirente");
	private Alfa nome = new Alfa(this, "Nome do Adquirente", 60);

	public Adquirente() {
		ValidadorObrigatorio obrigatorio = new ValidadorObrigatorio((byte) 3,
				Mensagens.getMensagem("gcap_adquirente_ni_vazio"));
		obrigatorio.setImpeditivo(true);
		niAdquirente.addValidador(obrigatorio);
		ValidadorNI validadorNI = new ValidadorNI((byte) 3);
		validadorNI.setImpeditivo(true);
		niAdquirente.addValidador(validadorNI);
	}

	public NI getNiAdquirente() {
		return niAdquirente;
	}

	public Alfa getNome() {
		return nome;
	}
}
