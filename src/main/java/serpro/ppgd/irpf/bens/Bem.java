/*
 * Holds one asset or right: code, description, country, the amounts at the end of the previous
 * year and of the base year, and a location made of CEP, UF, municipality and city. The
 * constructor gives the country and the UF their tables and attaches an ObservadorUfMunicipio to
 * the UF. The municipality list gets no table here; it is filled only through that observer.
 */
package serpro.ppgd.irpf.bens;

import java.util.ArrayList;

import serpro.ppgd.irpf.ObservadorUfMunicipio;
import serpro.ppgd.irpf.TabelasCodigos;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Um bem ou direito, com a situação no fim do ano anterior e do ano-base.
 */
public class Bem extends ObjetoNegocio {

	private Alfa codigo = new Alfa(this, "Código", 2);
	private Alfa discriminacao = new Alfa(this, "Discriminação", 512);
	private Codigo pais = new Codigo(this, "País", new ArrayList<ElementoTabela>());
	/**
	 * These two amounts sit side by side: the first is the closing value of the previous year, the
	 * second the closing value of the base year.
	 */
	private Valor valorExercicioAnterior = new Valor(this, "Situação no ano anterior");
	private Valor valorExercicioAtual = new Valor(this, "Situação no ano-base");
	// Localização do bem (espólio)
	private Alfa cep = new Alfa(this, "CEP", 8);
	// A UF vem antes do município: escolher a UF refaz a tabela de municípios
	private Codigo uf = new Codigo(this, "UF", new ArrayList<ElementoTabela>());
	private Codigo municipio = new Codigo(this, "Município", new ArrayList<ElementoTabela>());
	/**
	 * This is free-text city input, separate from the table-backed municipio.
	 */
	private Alfa cidade = new Alfa(this, "Cidade", 40);

	public Bem() {
		TabelasCodigos.preencher(pais, TabelasCodigos.PAISES);
		TabelasCodigos.preencher(uf, TabelasCodigos.UF);
		// The observer receives this object's own municipio field, so a new Bem starts with an
		// empty municipality list until a UF is chosen.
		uf.addObservador(new ObservadorUfMunicipio(municipio));
	}

	public Alfa getCodigo() {
		return codigo;
	}

	public Alfa getDiscriminacao() {
		return discriminacao;
	}

	public Codigo getPais() {
		return pais;
	}

	public Valor getValorExercicioAnterior() {
		return valorExercicioAnterior;
	}

	public Valor getValorExercicioAtual() {
		return valorExercicioAtual;
	}

	public Alfa getCep() {
		return cep;
	}

	public Codigo getMunicipio() {
		return municipio;
	}

	public Codigo getUf() {
		return uf;
	}

	public Alfa getCidade() {
		return cidade;
	}
}
