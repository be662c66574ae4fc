/*
 * One foreign cash currency entry. The user enters the item number, currency name and CPF. The
 * capital gain and tax due are made read-only in the constructor, because ItemDadosEspecie.calcula
 * writes them.
 */
package serpro.ppgd.irpf.moedaestrangeira.especie;

import serpro.ppgd.irpf.ValorImpostoGanhosCapital;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * A moeda em espécie alienada, de quem é, e o ganho e o imposto das suas vendas.
 */
public class DadoEspecie extends ObjetoNegocio {

	private Alfa numeroItem = new Alfa(this, "Item", 5);
	private Alfa nomeMoeda = new Alfa(this, "Moeda", 60);
	private CPF cpf = new CPF(this, "CPF");
	private Valor ganhoCapital = new Valor(this, "Ganho de Capital");
	/**
	 * Computed by calcular from ganhoCapital each time ItemDadosEspecie recomputes the gain.
	 */
	private ValorImpostoGanhosCapital impostoDevido = new ValorImpostoGanhosCapital(this, "Imposto Devido");

	public DadoEspecie() {
		ganhoCapital.setReadOnly(true);
		impostoDevido.setReadOnly(true);
	}

	public Alfa getNumeroItem() {
		return numeroItem;
	}

	public Alfa getNomeMoeda() {
		return nomeMoeda;
	}

	public CPF getCpf() {
		return cpf;
	}

	public Valor getGanhoCapital() {
		return ganhoCapital;
	}

	public ValorImpostoGanhosCapital getImpostoDevido() {
		return impostoDevido;
	}
}
