package serpro.ppgd.irpf.declaracao.assistida.informerendimentos;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Pensão alimentícia descontada de um rendimento recebido acumuladamente: o alimentando e o valor.
 */
public class ItemPensaoAlimenticiaRendAcm extends ObjetoNegocio {

	/**
	 * One row per alimentando, kept in ColecaoItemPensaoAlimenticiaRendAcm.
	 */
	private CPF cpf = new CPF(this, "CPF do alimentando");
	private Alfa nome = new Alfa(this, "Nome do alimentando", 60);
	private Valor valor = new Valor(this, "Valor da pensão");

	public CPF getCpf() {
		return cpf;
	}

	public Alfa getNome() {
		return nome;
	}

	public Valor getValor() {
		return valor;
	}
}
