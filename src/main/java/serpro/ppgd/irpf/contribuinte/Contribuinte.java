/*
 * Holds the taxpayer's data: birth date, voter ID, disability flag, occupation, the spouse's and
 * the proxy's CPFs, and two address groups. One address is in Brazil, with UF and municipality;
 * the other is abroad, with a country. The constructor adds the CPF validators, gives the
 * occupation, UF and country codes their tables, and links the UF to the municipality. The
 * retificadora flag and the changed-address flag are not kept here: their getters read them from
 * the IdentificadorDeclaracao passed to the constructor.
 */
package serpro.ppgd.irpf.contribuinte;

import java.util.ArrayList;

import classes.TipoDeclaracao;

import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ObservadorUfMunicipio;
import serpro.ppgd.irpf.TabelasCodigos;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

/**
 * Dados do contribuinte: nascimento, título de eleitor, endereço no Brasil ou no exterior,
 * ocupação, cônjuge e procurador.
 */
public class Contribuinte extends ObjetoNegocio {

	/**
	 * Coluna da tabela de ocupações que marca com "S" as ocupações que exigem o número do registro
	 * profissional (coluna 0 código, 1 descrição).
	 */
	public static final int COLUNA_REGISTRO_PROFISSIONAL_OBRIGATORIO = 2;

	// A retificadora e a mudança de endereço são as da identificação da declaração
	private transient IdentificadorDeclaracao identificador;

	private Data dataNascimento = new Data(this, "Data de nascimento");
	private Alfa tituloEleitor = new Alfa(this, "Título de eleitor", 13);
	private Logico deficiente = new Logico(this, "Pessoa com deficiência");
	private Logico exterior = new Logico(this, "Endereço no exterior");
	private Logico conjuge = new Logico(this, "Cônjuge ou companheiro");
	/**
	 * Checked by a ValidadorCPF added in the constructor, as cpfProcurador is.
	 */
	private CPF cpfConjuge = new CPF(this, "CPF do cônjuge ou companheiro");
	private CPF cpfProcurador = new CPF(this, "CPF do procurador");
	private Codigo naturezaOcupacao = new Codigo(this, "Natureza da ocupação", new ArrayList<ElementoTabela>());
	/**
	 * Column 2 of this field's table is what isOcupacaoComRegistroProfissionalObrigatorio reads to
	 * decide whether registroProfissional must be filled.
	 */
	private Codigo ocupacaoPrincipal = new Codigo(this, "Ocupação principal", new ArrayList<ElementoTabela>());
	private Alfa registroProfissional = new Alfa(this, "Registro profissional", 20);

	// Endereço no Brasil
	private Alfa tipoLogradouro = new Alfa(this, "Tipo de logradouro", 15);
	private Alfa logradouro = new Alfa(this, "Logradouro", 40);
	private Alfa numero = new Alfa(this, "Número", 6);
	private Alfa complemento = new Alfa(this, "Complemento", 21);
	private Alfa bairro = new Alfa(this, "Bairro", 19);
	private Alfa cep = new Alfa(this, "CEP", 8);
	// A UF vem antes do município: escolher a UF refaz a tabela de municípios
	private Codigo uf = new Codigo(this, "UF", new ArrayList<ElementoTabela>());
	/**
	 * Gets no table in the constructor; its list comes from the observer attached to uf.
	 */
	private Codigo municipio = new Codigo(this, "Município", new ArrayList<ElementoTabela>());
	private Alfa ddd = new Alfa(this, "DDD", 4);
	private Alfa telefone = new Alfa(this, "Telefone", 9);

	// Endereço no exterior
	private Codigo pais = new Codigo(this, "País", new ArrayList<ElementoTabela>());
	/**
	 * The fields from here on form the address abroad; pais is the only one of them backed by a
	 * table.
	 */
	private Alfa codigoExterior = new Alfa(this, "Código do exterior", 4);
	private Alfa cidade = new Alfa(this, "Cidade", 40);
	private Alfa logradouroExt = new Alfa(this, "Logradouro", 40);
	private Alfa numeroExt = new Alfa(this, "Número", 6);
	private Alfa complementoExt = new Alfa(this, "Complemento", 21);
	private Alfa bairroExt = new Alfa(this, "Bairro", 19);
	private Alfa cepExt = new Alfa(this, "Código postal", 9);
	private Alfa ddi = new Alfa(this, "DDI", 4);
	private Alfa telefoneExt = new Alfa(this, "Telefone", 15);

	public Contribuinte(IdentificadorDeclaracao identificador) {
		// The identifier is stored before anything else, so both delegating getters work once
		// construction ends.
		this.identificador = identificador;
		// Each CPF field gets its own ValidadorCPF instance, built with the same byte argument.
		cpfConjuge.addValidador(new ValidadorCPF((byte) 3));
		cpfProcurador.addValidador(new ValidadorCPF((byte) 3));
		TabelasCodigos.preencher(naturezaOcupacao, TabelasCodigos.NATUREZAS_OCUPACAO);
		TabelasCodigos.preencher(ocupacaoPrincipal, TabelasCodigos.OCUPACOES);
		TabelasCodigos.preencher(uf, TabelasCodigos.UF);
		// The UF table is filled before the observer is attached, and the observer is given this
		// object's own municipio field.
		uf.addObservador(new ObservadorUfMunicipio(municipio));
		TabelasCodigos.preencher(pais, TabelasCodigos.PAISES);
	}

	/**
	 * Diz se a ocupação principal escolhida exige o registro profissional. O espólio não o
	 * informa.
	 *
	 * @param tipoDeclaracaoAES o código do tipo da declaração ("A", "E" ou "S")
	 */
	public boolean isOcupacaoComRegistroProfissionalObrigatorio(String tipoDeclaracaoAES) {
		// The espólio check comes first, so for that type of declaration the answer is false
		// whatever occupation is chosen.
		if (TipoDeclaracao.ESPOLIO.getCodigo().equals(tipoDeclaracaoAES)) {
			return false;
		}
		// Reads column 2 of the chosen occupation's row. Example: a row with Logico.SIM in that
		// column gives true; any other value there gives false.
		return Logico.SIM.equals(ocupacaoPrincipal.getConteudoAtual(COLUNA_REGISTRO_PROFISSIONAL_OBRIGATORIO));
	}

	public Logico getDeclaracaoRetificadora() {
		// Read from the shared identifier on each call, so it matches what the declaration's
		// identification holds.
		return identificador.getDeclaracaoRetificadora();
	}

	public Logico getEnderecoDiferente() {
		// Also delegated, so changing the address flag on the identifier is seen here at once.
		return identificador.getEnderecoDiferente();
	}

	public Data getDataNascimento() {
		return dataNascimento;
	}

	public Alfa getTituloEleitor() {
		return tituloEleitor;
	}

	public Logico getDeficiente() {
		return deficiente;
	}

	public Logico getExterior() {
		return exterior;
	}

	public Logico getConjuge() {
		return conjuge;
	}

	public CPF getCpfConjuge() {
		return cpfConjuge;
	}

	public CPF getCpfProcurador() {
		return cpfProcurador;
	}

	public Codigo getNaturezaOcupacao() {
		return naturezaOcupacao;
	}

	public Codigo getOcupacaoPrincipal() {
		return ocupacaoPrincipal;
	}

	public Alfa getRegistroProfissional() {
		return registroProfissional;
	}

	public Alfa getTipoLogradouro() {
		return tipoLogradouro;
	}

	public Alfa getLogradouro() {
		return logradouro;
	}

	public Alfa getNumero() {
		return numero;
	}

	public Alfa getComplemento() {
		return complemento;
	}

	public Alfa getBairro() {
		return bairro;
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

	public Alfa getDdd() {
		return ddd;
	}

	public Alfa getTelefone() {
		return telefone;
	}

	public Codigo getPais() {
		return pais;
	}

	public Alfa getCodigoExterior() {
		return codigoExterior;
	}

	public Alfa getCidade() {
		return cidade;
	}

	public Alfa getLogradouroExt() {
		return logradouroExt;
	}

	public Alfa getNumeroExt() {
		return numeroExt;
	}

	public Alfa getComplementoExt() {
		return complementoExt;
	}

	public Alfa getBairroExt() {
		return bairroExt;
	}

	public Alfa getCepExt() {
		return cepExt;
	}

	public Alfa getDdi() {
		return ddi;
	}

	public Alfa getTelefoneExt() {
		return telefoneExt;
	}
}
