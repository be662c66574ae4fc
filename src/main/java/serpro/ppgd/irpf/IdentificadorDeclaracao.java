/*
 * Holds the identifying data of one declaration as framework fields owned by this object. The
 * constructor attaches the validators, clear() empties the fields, and the is* methods classify
 * the declaration by comparing the unformatted content of three fields against fixed codes.
 * Getters hand out the field objects themselves, so screens and IRPFFacade read and write through
 * them.
 */
package serpro.ppgd.irpf;

import classes.TipoDeclaracao;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 * Identificação de uma declaração: CPF, nome, exercício, tipo (completa/simplificada e
 * ajuste/espólio/saída), retificadora e os indicadores de uso gravados junto.
 */
public class IdentificadorDeclaracao extends ObjetoNegocio {

	/** Valores de tipoDeclaracao. */
	public static final String TIPO_COMPLETA = "0";
	public static final String TIPO_SIMPLIFICADA = "1";

	/**
	 * Each field is created with this object as owner, which ties it to this identifier; the
	 * string is the label of the field.
	 */
	private CPF cpf = new CPF(this, "CPF");
	private Alfa nome = new Alfa(this, "Nome", 60);
	private Alfa exercicio = new Alfa(this, "Exercício", 4);
	// "0" completa, "1" simplificada
	private Alfa tipoDeclaracao = new Alfa(this, "Tipo da declaração", 1);
	// Código de TipoDeclaracao: "A" ajuste, "E" espólio, "S" saída
	private Alfa tipoDeclaracaoAES = new Alfa(this, "Tipo da declaração", 1);
	private Logico declaracaoRetificadora = new Logico(this, "Declaração retificadora");
	private Alfa numReciboDecRetif = new Alfa(this, "Número do recibo da declaração a retificar", 12);
	// Da última declaração entregue, do exercício anterior (pedido na declaração original)
	private Alfa numReciboDecAnterior = new Alfa(this, "Número do recibo da declaração anterior", 12);
	private Logico enderecoDiferente = new Logico(this, "Mudança de endereço");
	private Alfa pathArquivo = new Alfa(this, "Arquivo", 255);
	private Alfa resultadoDeclaracao = new Alfa(this, "Resultado da declaração", 3);
	private Alfa tpIniciada = new Alfa(this, "Tipo de início", 1);
	private Logico prepreenchida = new Logico(this, "Utilizou a pré-preenchida");
	private Logico inPendencia = new Logico(this, "Pendência");
	private Logico inUtilizouAPP = new Logico(this, "Utilizou o aplicativo");
	private Logico inUtilizouAssistidaFontePagadora = new Logico(this, "Utilizou a assistida de fontes pagadoras");
	private Logico inUtilizouAssistidaPlanoSaude = new Logico(this, "Utilizou a assistida de plano de saúde");
	private Logico inUtilizouOnLine = new Logico(this, "Utilizou a declaração on-line");
	private Logico inUtilizouPGD = new Logico(this, "Utilizou o programa");
	private Logico inUtilizouRascunho = new Logico(this, "Utilizou o rascunho");
	private Logico inUtilizouSalvarRecuperarOnLine = new Logico(this, "Utilizou salvar e recuperar on-line");

	public IdentificadorDeclaracao() {
		// Only the CPF and the name get validators here, both with severity 3; the other fields
		// accept any content as far as this class goes.
		cpf.addValidador(new ValidadorCPF((byte) 3));
		nome.addValidador(new ValidadorNaoNulo((byte) 3));
	}

	/** Esvazia todos os campos. */
	public void clear() {
		// Lists every field one by one: a field added to the class and not added here keeps its
		// content after clear().
		cpf.clear();
		nome.clear();
		exercicio.clear();
		tipoDeclaracao.clear();
		tipoDeclaracaoAES.clear();
		declaracaoRetificadora.clear();
		numReciboDecRetif.clear();
		numReciboDecAnterior.clear();
		enderecoDiferente.clear();
		pathArquivo.clear();
		resultadoDeclaracao.clear();
		tpIniciada.clear();
		prepreenchida.clear();
		inPendencia.clear();
		inUtilizouAPP.clear();
		inUtilizouAssistidaFontePagadora.clear();
		inUtilizouAssistidaPlanoSaude.clear();
		inUtilizouOnLine.clear();
		inUtilizouPGD.clear();
		inUtilizouRascunho.clear();
		inUtilizouSalvarRecuperarOnLine.clear();
	}

	/**
	 * Only the exact code "0" counts as complete; an empty or unknown tipoDeclaracao gives false,
	 * so callers cannot tell an unset type from a simplified one through this method.
	 */
	public boolean isCompleta() {
		return TIPO_COMPLETA.equals(tipoDeclaracao.naoFormatado());
	}

	public boolean isRetificadora() {
		// Compares against Logico.SIM, so an empty field reads as not a retificadora.
		return Logico.SIM.equals(declaracaoRetificadora.naoFormatado());
	}

	public boolean isAjuste() {
		// These three checks take their codes from TipoDeclaracao, so the accepted codes are
		// defined there and not in this class.
		return TipoDeclaracao.AJUSTE.getCodigo().equals(tipoDeclaracaoAES.naoFormatado());
	}

	public boolean isEspolio() {
		return TipoDeclaracao.ESPOLIO.getCodigo().equals(tipoDeclaracaoAES.naoFormatado());
	}

	public boolean isSaida() {
		return TipoDeclaracao.SAIDA.getCodigo().equals(tipoDeclaracaoAES.naoFormatado());
	}

	/**
	 * IRPFFacade names the declaration file and matches the open declaration by
	 * getCpf().naoFormatado(), so changing the CPF makes the next save write a different file.
	 */
	public CPF getCpf() {
		return cpf;
	}

	public Alfa getNome() {
		return nome;
	}

	public Alfa getExercicio() {
		// IRPFFacade.criarDeclaracao fills this with the current exercise when it comes empty.
		return exercicio;
	}

	public Alfa getTipoDeclaracao() {
		return tipoDeclaracao;
	}

	public Alfa getTipoDeclaracaoAES() {
		return tipoDeclaracaoAES;
	}

	public Logico getDeclaracaoRetificadora() {
		return declaracaoRetificadora;
	}

	public Alfa getNumReciboDecRetif() {
		return numReciboDecRetif;
	}

	public Alfa getNumReciboDecAnterior() {
		return numReciboDecAnterior;
	}

	public Logico getEnderecoDiferente() {
		return enderecoDiferente;
	}

	public Alfa getPathArquivo() {
		return pathArquivo;
	}

	public Alfa getResultadoDeclaracao() {
		return resultadoDeclaracao;
	}

	public Alfa getTpIniciada() {
		return tpIniciada;
	}

	public Logico getPrepreenchida() {
		return prepreenchida;
	}

	public Logico getInPendencia() {
		return inPendencia;
	}

	public Logico getInUtilizouAPP() {
		return inUtilizouAPP;
	}

	public Logico getInUtilizouAssistidaFontePagadora() {
		return inUtilizouAssistidaFontePagadora;
	}

	public Logico getInUtilizouAssistidaPlanoSaude() {
		return inUtilizouAssistidaPlanoSaude;
	}

	public Logico getInUtilizouOnLine() {
		return inUtilizouOnLine;
	}

	public Logico getInUtilizouPGD() {
		return inUtilizouPGD;
	}

	public Logico getInUtilizouRascunho() {
		return inUtilizouRascunho;
	}

	public Logico getInUtilizouSalvarRecuperarOnLine() {
		return inUtilizouSalvarRecuperarOnLine;
	}
}
