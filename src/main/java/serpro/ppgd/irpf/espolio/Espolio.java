/*
 * Holds the data of an estate return: the executor's CPF, name and address, the year of death, the
 * spouse flags, and the partition, which is either judicial (process number, court, district,
 * state, decision and final-judgment dates) or by public deed, kept in a nested
 * DadosEscrituracaoPublica. Both sets of partition fields always exist; the tipoJudicial flag
 * tells which one applies, and nothing here clears the other set. The constructor adds a CPF check
 * at severity 3 to the executor's CPF and fills the state table.
 */
package serpro.ppgd.irpf.espolio;

import java.util.ArrayList;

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
 * Dados do espólio: o inventariante, o óbito e a partilha, judicial (processo) ou em cartório
 * (escrituração pública).
 */
public class Espolio extends ObjetoNegocio {

	private CPF cpfInventariante = new CPF(this, "CPF do inventariante");
	private Alfa nomeInventariante = new Alfa(this, "Nome do inventariante", 60);
	private Alfa endInventariante = new Alfa(this, "Endereço do inventariante", 100);
	/**
	 * The year is kept as 4-character text, not as a date, so no date check applies to it here.
	 */
	private Alfa anoObito = new Alfa(this, "Ano do óbito", 4);
	private Logico conjugeMeeiro = new Logico(this, "Cônjuge meeiro");
	private Alfa nomeConjugeCompanheiro = new Alfa(this, "Nome do cônjuge ou companheiro", 60);
	private Logico inventarioConjunto = new Logico(this, "Inventário conjunto");
	private Logico morteAmbosConjuges = new Logico(this, "Morte de ambos os cônjuges");
	// SIM: partilha por processo judicial; NAO: por escritura pública
	private Logico tipoJudicial = new Logico(this, "Partilha judicial");
	private Alfa numProcessoJudicial = new Alfa(this, "Número do processo judicial", 30);
	private Alfa idVaraCivil = new Alfa(this, "Vara cível", 30);
	private Alfa comarca = new Alfa(this, "Comarca", 40);
	/**
	 * Unlike the state field of the deed, this one has no observer tying it to a municipality
	 * field.
	 */
	private Codigo uf = new Codigo(this, "UF", new ArrayList<ElementoTabela>());
	private Data dtDecisaoJud = new Data(this, "Data da decisão judicial");
	private Data dtTransito = new Data(this, "Data do trânsito em julgado");
	/**
	 * Created with the estate and never replaced in this class, so getEscrituracaoPublica returns
	 * an object even for a judicial partition.
	 */
	private DadosEscrituracaoPublica escrituracaoPublica = new DadosEscrituracaoPublica();

	public Espolio() {
		cpfInventariante.addValidador(new ValidadorCPF((byte) 3));
		TabelasCodigos.preencher(uf, TabelasCodigos.UF);
	}

	public CPF getCpfInventariante() {
		return cpfInventariante;
	}

	public Alfa getNomeInventariante() {
		return nomeInventariante;
	}

	public Alfa getEndInventariante() {
		return endInventariante;
	}

	public Alfa getAnoObito() {
		return anoObito;
	}

	public Logico getConjugeMeeiro() {
		return conjugeMeeiro;
	}

	public Alfa getNomeConjugeCompanheiro() {
		return nomeConjugeCompanheiro;
	}

	public Logico getInventarioConjunto() {
		return inventarioConjunto;
	}

	public Logico getMorteAmbosConjuges() {
		return morteAmbosConjuges;
	}

	public Logico getTipoJudicial() {
		return tipoJudicial;
	}

	public Alfa getNumProcessoJudicial() {
		return numProcessoJudicial;
	}

	public Alfa getIdVaraCivil() {
		return idVaraCivil;
	}

	public Alfa getComarca() {
		return comarca;
	}

	public Codigo getUf() {
		return uf;
	}

	public Data getDtDecisaoJud() {
		return dtDecisaoJud;
	}

	public Data getDtTransito() {
		return dtTransito;
	}

	public DadosEscrituracaoPublica getEscrituracaoPublica() {
		return escrituracaoPublica;
	}
}
