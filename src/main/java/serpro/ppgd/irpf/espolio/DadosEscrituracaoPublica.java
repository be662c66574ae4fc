/*
 * Holds the public deed of the inventory: registry office CNPJ and name, book, pages, state,
 * municipality and date of drawing up. The constructor fills the state code table and attaches an
 * ObservadorUfMunicipio that holds the municipality field, so the state choice drives that field.
 * The municipality starts with an empty table.
 */
package serpro.ppgd.irpf.espolio;

import java.util.ArrayList;

import serpro.ppgd.irpf.ObservadorUfMunicipio;
import serpro.ppgd.irpf.TabelasCodigos;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CNPJ;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Escritura pública do inventário (partilha feita em cartório).
 */
public class DadosEscrituracaoPublica extends ObjetoNegocio {

	private CNPJ cnpjCartorio = new CNPJ(this, "CNPJ do cartório");
	private Alfa nome = new Alfa(this, "Nome do cartório", 60);
	private Alfa livro = new Alfa(this, "Livro", 10);
	private Alfa folhas = new Alfa(this, "Folhas", 10);
	// A UF vem antes do município: escolher a UF refaz a tabela de municípios
	private Codigo uf = new Codigo(this, "UF", new ArrayList<ElementoTabela>());
	/**
	 * Gets no table here; its entries come from the observer added to the state field in the
	 * constructor.
	 */
	private Codigo municipio = new Codigo(this, "Município", new ArrayList<ElementoTabela>());
	private Data dataLavratura = new Data(this, "Data da lavratura");

	public DadosEscrituracaoPublica() {
		TabelasCodigos.preencher(uf, TabelasCodigos.UF);
		uf.addObservador(new ObservadorUfMunicipio(municipio));
	}

	public CNPJ getCnpjCartorio() {
		return cnpjCartorio;
	}

	public Alfa getNome() {
		return nome;
	}

	public Alfa getLivro() {
		return livro;
	}

	public Alfa getFolhas() {
		return folhas;
	}

	public Codigo getMunicipio() {
		return municipio;
	}

	public Codigo getUf() {
		return uf;
	}

	public Data getDataLavratura() {
		return dataLavratura;
	}
}
