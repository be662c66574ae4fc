/*
 * Holds one dependent's data (key, name, CPF, birth date) as field objects; the getters hand out
 * those objects themselves, so callers read and change values through them.
 */
package serpro.ppgd.irpf.dependentes;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Um dependente da declaração.
 */
public class Dependente extends ObjetoNegocio {

	private transient DeclaracaoIRPF declaracao;

	// Número que liga o dependente aos pagamentos feitos a ele
	private Alfa chave = new Alfa(this, "Chave", 5);
	private Alfa nome = new Alfa(this, "Nome", 60);
	private CPF cpfDependente = new CPF(this, "CPF do dependente");
	private Data dataNascimento = new Data(this, "Data de nascimento");

	public Dependente(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}

	public Alfa getChave() {
		return chave;
	}

	/**
	 * Stores the text as given; ColecaoDependentes passes one more than the highest key in use,
	 * e.g. "3" when keys 1 and 2 exist.
	 */
	public void setChave(String chave) {
		this.chave.setConteudo(chave);
	}

	public Alfa getNome() {
		return nome;
	}

	public CPF getCpfDependente() {
		return cpfDependente;
	}

	public Data getDataNascimento() {
		return dataNascimento;
	}
}
