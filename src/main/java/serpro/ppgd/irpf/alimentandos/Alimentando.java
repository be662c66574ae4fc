package serpro.ppgd.irpf.alimentandos;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Um alimentando (quem recebe pensão alimentícia do contribuinte).
 */
public class Alimentando extends ObjetoNegocio {

	/**
	 * Transient, so it is not serialized and is null after deserialization.
	 */
	private transient DeclaracaoIRPF declaracao;

	// Número que liga o alimentando aos pagamentos feitos a ele
	private Alfa chave = new Alfa(this, "Chave", 5);
	private Alfa nome = new Alfa(this, "Nome", 60);
	private CPF cpf = new CPF(this, "CPF do alimentando");
	private Data dtNascimento = new Data(this, "Data de nascimento");
	// Indicador de residência (no Brasil ou no exterior), como vem do arquivo
	private Alfa residente = new Alfa(this, "Residente", 1);

	public Alimentando(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}

	public Alfa getChave() {
		return chave;
	}

	/**
	 * ColecaoAlimentandos sets the key to one more than the largest existing key.
	 */
	public void setChave(String chave) {
		this.chave.setConteudo(chave);
	}

	public Alfa getNome() {
		return nome;
	}

	public CPF getCpf() {
		return cpf;
	}

	public Data getDtNascimento() {
		return dtNascimento;
	}

	public Alfa getResidente() {
		return residente;
	}
}
