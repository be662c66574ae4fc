/*
 * Assembles a whole declaration as one object tree whose non-transient fields ArquivoDeclaracao
 * writes and reads by path, so each field name here is also a key in the saved file. Once the
 * field initializers have built every part, the constructor wires observers. Dependents, donations
 * and PJ dependent income each get their own observer. ObservadorCalculo is attached to the fields
 * and the summary is computed. One GanhosRendaVariavelObservador is shared by the four
 * variable-income and fund parts. The getters return the parts themselves, so callers edit the
 * declaration in place.
 */
package serpro.ppgd.irpf;

import classes.GanhosRendaVariavelObservador;
import serpro.ppgd.irpf.alimentandos.Alimentando;
import serpro.ppgd.irpf.alimentandos.ColecaoAlimentandos;
import serpro.ppgd.irpf.atividaderural.AtividadeRural;
import serpro.ppgd.irpf.bens.ColecaoBem;
import serpro.ppgd.irpf.contribuinte.Contribuinte;
import serpro.ppgd.irpf.declaracao.assistida.Informes;
import serpro.ppgd.irpf.dependentes.ColecaoDependentes;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.dividas.ColecaoDividas;
import serpro.ppgd.irpf.doacoes.ColecaoDoacoes;
import serpro.ppgd.irpf.espolio.Espolio;
import serpro.ppgd.irpf.ganhosdecapital.GanhosDeCapital;
import serpro.ppgd.irpf.moedaestrangeira.MoedaEstrangeira;
import serpro.ppgd.irpf.impostopago.ImpostoPago;
import serpro.ppgd.irpf.pagamentos.ColecaoPagamentos;
import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.irpf.rendpf.ColecaoRendPFDependente;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.irpf.rendpj.RendPJ;
import serpro.ppgd.irpf.rendpj.RendPJComExigibilidade;
import serpro.ppgd.irpf.rendacm.RendAcm;
import serpro.ppgd.irpf.resumo.Comparativo;
import serpro.ppgd.irpf.resumo.Modelo;
import serpro.ppgd.irpf.resumo.ModeloCompleta;
import serpro.ppgd.irpf.resumo.ModeloSimplificada;
import serpro.ppgd.irpf.resumo.ObservadorCalculo;
import serpro.ppgd.irpf.resumo.Resumo;
import serpro.ppgd.irpf.rendIsentos.RendIsentos;
import serpro.ppgd.irpf.rendTributacaoExclusiva.RendTributacaoExclusiva;
import serpro.ppgd.irpf.rendavariavel.ColecaoFundosInvestimentosDependente;
import serpro.ppgd.irpf.rendavariavel.ColecaoRendaVariavelDependente;
import serpro.ppgd.irpf.rendavariavel.FundosInvestimentos;
import serpro.ppgd.irpf.rendavariavel.RendaVariavel;
import serpro.ppgd.irpf.saida.Saida;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Uma declaração inteira: a identificação e cada uma das suas fichas.
 */
public class DeclaracaoIRPF extends ObjetoNegocio {

	// Ficha em validação, para as mensagens
	private transient String ficha;

	// A identificação vem primeiro: as outras partes a usam ao serem criadas
	private IdentificadorDeclaracao identificadorDeclaracao = new IdentificadorDeclaracao();
	/**
	 * Java runs field initializers in textual order, so this line sees the identification already
	 * built; moved above the identificadorDeclaracao line, it would receive null.
	 */
	private Contribuinte contribuinte = new Contribuinte(identificadorDeclaracao);
	/**
	 * Passing this from an initializer exposes the declaration while the fields declared below,
	 * such as rendPJ or rendIsentos, are still null.
	 */
	private ColecaoDependentes dependentes = new ColecaoDependentes(this);
	private ColecaoAlimentandos alimentandos = new ColecaoAlimentandos(this);
	private ColecaoPagamentos pagamentos = new ColecaoPagamentos();
	private ColecaoBem bens = new ColecaoBem();
	private ColecaoDividas dividas = new ColecaoDividas();
	private ImpostoPago impostoPago = new ImpostoPago();
	/**
	 * FICHA_TITULAR marks this instance as the titular's sheet; each dependent's PF income is kept
	 * in rendPFDependente instead.
	 */
	private RendPF rendPFTitular = new RendPF(this, RendPF.FICHA_TITULAR);
	private ColecaoRendPFDependente rendPFDependente = new ColecaoRendPFDependente(this);
	private RendPJ rendPJ = new RendPJ(this);
	private Espolio espolio = new Espolio();
	private Saida saida = new Saida();
	private GanhosDeCapital ganhosDeCapital = new GanhosDeCapital();
	private ColecaoDoacoes doacoes = new ColecaoDoacoes();
	// Cálculo do imposto: escrito por ObservadorCalculo a cada alteração das fichas
	private ModeloCompleta modeloCompleta = new ModeloCompleta();
	private ModeloSimplificada modeloSimplificada = new ModeloSimplificada();
	private Comparativo comparativo = new Comparativo();
	private Resumo resumo = new Resumo();
	/**
	 * Transient, so it is neither saved nor read back; the constructor builds a new one for every
	 * declaration.
	 */
	private transient ObservadorCalculo observadorCalculo;
	private AtividadeRural atividadeRural = new AtividadeRural();
	private RendIsentos rendIsentos = new RendIsentos(this);
	private RendaVariavel rendaVariavel = new RendaVariavel();
	/**
	 * Dependents' variable income is kept apart from the titular's rendaVariavel; the gains
	 * observer wired in the constructor watches both.
	 */
	private ColecaoRendaVariavelDependente rendaVariavelDependente = new ColecaoRendaVariavelDependente();
	private FundosInvestimentos fundosInvestimentos = new FundosInvestimentos();
	private ColecaoFundosInvestimentosDependente fundosInvestimentosDependente = new ColecaoFundosInvestimentosDependente();
	private RendTributacaoExclusiva rendTributacaoExclusiva = new RendTributacaoExclusiva(this);
	private MoedaEstrangeira moedaEstrangeira = new MoedaEstrangeira();
	private RendAcm rendAcm = new RendAcm();
	private RendPJComExigibilidade rendPJComExigibilidade = new RendPJComExigibilidade();
	// Informes trazidos pela declaração pré-preenchida
	private Informes informes = new Informes();

	/**
	 * Runs after every field initializer, so all parts exist before any observer is attached to
	 * them.
	 */
	public DeclaracaoIRPF() {
		dependentes.addObservador(new ObservadorDependente(this));
		doacoes.addObservador(new ObservadorDoacao(this));
		// The PJ dependents observer goes on the collection inside rendPJ, not on rendPJ itself.
		rendPJ.getColecaoRendPJDependente().addObservador(new ObservadorRendPJDependente(this));
		observadorCalculo = new ObservadorCalculo(this);
		// Must stay after the line above: adicionaObservadoresCalculosLate uses observadorCalculo,
		// which is null until then.
		adicionaObservadoresCalculosLate();
		// Os ganhos líquidos da renda variável e dos fundos vão para a tributação exclusiva
		GanhosRendaVariavelObservador ganhosRendaVariavel = new GanhosRendaVariavelObservador(rendaVariavel,
				rendaVariavelDependente, fundosInvestimentos, fundosInvestimentosDependente, rendTributacaoExclusiva);
		// One shared instance is registered on all four parts, so a change in any of them reaches
		// the same observer that also holds rendTributacaoExclusiva.
		rendaVariavel.addObservador(ganhosRendaVariavel);
		rendaVariavelDependente.addObservador(ganhosRendaVariavel);
		fundosInvestimentos.addObservador(ganhosRendaVariavel);
		fundosInvestimentosDependente.addObservador(ganhosRendaVariavel);
	}

	/**
	 * Liga o cálculo do imposto aos campos das fichas (os que ainda não estão ligados, como os
	 * incluídos depois de uma leitura) e o refaz.
	 */
	public void adicionaObservadoresCalculosLate() {
		observadorCalculo.observar(this);
		// Values set before observation, such as those read from a file, raised no notification to
		// the calculation, so the summary is computed here directly.
		resumo.calcular(this);
	}

	/** O modelo de cálculo da opção de tributação da declaração. */
	public Modelo getModelo() {
		// isCompleta alone picks the model; both models stay as fields, so switching the option
		// changes only which one this returns, without moving values between them.
		return identificadorDeclaracao.isCompleta() ? modeloCompleta : modeloSimplificada;
	}

	public ModeloCompleta getModeloCompleta() {
		return modeloCompleta;
	}

	public ModeloSimplificada getModeloSimplificada() {
		return modeloSimplificada;
	}

	public Comparativo getComparativo() {
		return comparativo;
	}

	public Resumo getResumo() {
		return resumo;
	}

	public ColecaoDoacoes getDoacoes() {
		return doacoes;
	}

	public Informes getInformes() {
		return informes;
	}

	/** A declaração não tem dependentes. */
	public boolean apenasTitular() {
		// Only dependents count: a declaration with alimentandos but no dependents still returns
		// true.
		return dependentes.itens().isEmpty();
	}

	/**
	 * Nome do dependente (pagamento de tipo D) ou do alimentando (tipo A) com a chave dada; vazio
	 * quando não há.
	 */
	public String getNomeDependenteOuAlimentandoPorChave(Pagamento pagamento, String chave) {
		// Example: a type D pagamento with chave "2" returns the name of the first dependent whose
		// chave is "2". With type A, the same chave is searched among alimentandos. Any other type
		// returns "" without searching.
		String tipo = pagamento.getTipo().naoFormatado();
		if (Pagamento.TIPO_DEPENDENTE.equals(tipo)) {
			for (Dependente dependente : dependentes.itens()) {
				// Both sides are compared unformatted, so chave must be passed unformatted; with
				// repeated keys, the first item in the list wins.
				if (dependente.getChave().naoFormatado().equals(chave)) {
					return dependente.getNome().naoFormatado();
				}
			}
		} else if (Pagamento.TIPO_ALIMENTANDO.equals(tipo)) {
			for (Alimentando alimentando : alimentandos.itens()) {
				if (alimentando.getChave().naoFormatado().equals(chave)) {
					return alimentando.getNome().naoFormatado();
				}
			}
		}
		return "";
	}

	/**
	 * The field is transient, so the ficha set here is not saved with the declaration.
	 */
	public void setFicha(String ficha) {
		this.ficha = ficha;
	}

	public IdentificadorDeclaracao getIdentificadorDeclaracao() {
		return identificadorDeclaracao;
	}

	public Contribuinte getContribuinte() {
		return contribuinte;
	}

	public ColecaoDependentes getDependentes() {
		return dependentes;
	}

	public ColecaoAlimentandos getAlimentandos() {
		return alimentandos;
	}

	public ColecaoPagamentos getPagamentos() {
		return pagamentos;
	}

	public ColecaoBem getBens() {
		return bens;
	}

	public ColecaoDividas getDividas() {
		return dividas;
	}

	public ImpostoPago getImpostoPago() {
		return impostoPago;
	}

	public RendPF getRendPFTitular() {
		return rendPFTitular;
	}

	public ColecaoRendPFDependente getRendPFDependente() {
		return rendPFDependente;
	}

	public RendPJ getRendPJ() {
		return rendPJ;
	}

	public Espolio getEspolio() {
		return espolio;
	}

	public Saida getSaida() {
		return saida;
	}

	public MoedaEstrangeira getMoedaEstrangeira() {
		return moedaEstrangeira;
	}

	public GanhosDeCapital getGanhosDeCapital() {
		return ganhosDeCapital;
	}

	public AtividadeRural getAtividadeRural() {
		return atividadeRural;
	}

	public RendIsentos getRendIsentos() {
		return rendIsentos;
	}

	public RendaVariavel getRendaVariavel() {
		return rendaVariavel;
	}

	public ColecaoRendaVariavelDependente getRendaVariavelDependente() {
		return rendaVariavelDependente;
	}

	public FundosInvestimentos getFundosInvestimentos() {
		return fundosInvestimentos;
	}

	public ColecaoFundosInvestimentosDependente getFundosInvestimentosDependente() {
		return fundosInvestimentosDependente;
	}

	public RendTributacaoExclusiva getRendTributacaoExclusiva() {
		return rendTributacaoExclusiva;
	}

	/** Os ganhos líquidos da renda variável levados à tributação exclusiva. */
	public Valor recuperarRendaVariavelTribExclusiva() {
		return rendTributacaoExclusiva.getGanhosRendaVariavel();
	}

	/** Os rendimentos exclusivos dos quadros auxiliares e do 13º, do titular e dos dependentes. */
	public Valor recuperarSubTotalExclusivoTransporteRendTribExclusiva() {
		// The titular's and the dependents' exclusive totals are added with operacao; for example,
		// 1000 for the titular and 250 for the dependents give 1250.
		return rendTributacaoExclusiva.recuperarExclusivosTitular()
				.operacao('+', rendTributacaoExclusiva.recuperarExclusivosDependentes());
	}

	public RendAcm getRendAcm() {
		return rendAcm;
	}

	public RendPJComExigibilidade getRendPJComExigibilidade() {
		return rendPJComExigibilidade;
	}
}
