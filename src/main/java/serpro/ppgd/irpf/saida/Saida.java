/*
 * Holds the definitive-departure data: the attorney's CPF, name and address, and the dates of
 * resident and non-resident status.
 */
package serpro.ppgd.irpf.saida;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

/**
 * Dados da declaração de saída definitiva do país: procurador e datas de mudança de condição.
 */
public class Saida extends ObjetoNegocio {

	private CPF cpfProcurador = new CPF(this, "CPF do procurador");
	/**
	 * Alfa cuts any longer name to its first 60 characters on assignment.
	 */
	private Alfa nomeProcurador = new Alfa(this, "Nome do procurador", 60);
	/**
	 * Addresses are cut to 100 characters in the same way.
	 */
	private Alfa endProcurador = new Alfa(this, "Endereço do procurador", 100);
	private Data dtCondicaoResidente = new Data(this, "Data da condição de residente");
	private Data dtCondicaoNaoResidente = new Data(this, "Data da condição de não residente");

	public Saida() {
		// Only the CPF gets an extra validator here. Both Data fields already carry the date
		// validator from Data's constructor.
		cpfProcurador.addValidador(new ValidadorCPF((byte) 3));
	}

	public CPF getCpfProcurador() {
		return cpfProcurador;
	}

	public Alfa getNomeProcurador() {
		return nomeProcurador;
	}

	public Alfa getEndProcurador() {
		return endProcurador;
	}

	public Data getDtCondicaoResidente() {
		return dtCondicaoResidente;
	}

	public Data getDtCondicaoNaoResidente() {
		return dtCondicaoNaoResidente;
	}
}
