package serpro.ppgd.irpf.moedaestrangeira;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Identificação de um bem, direito ou aplicação alienado: o bem, a operação, o adquirente e o
 * imposto pago no exterior.
 */
public class Identificacao extends ObjetoNegocio {

	private Alfa numeroItem = new Alfa(this, "Item", 5);
	// O CPF do demonstrativo é o mesmo campo guardado nos dados da apuração
	private CPF cpf;
	private Alfa descricaoBem = new Alfa(this, "Especificação", 512);
	private Alfa enderecoBem = new Alfa(this, "Endereço do Imóvel", 256);
	private Alfa descricaoOperacao = new Alfa(this, "Natureza", 60);
	private Data dataAquisicao = new Data(this, "Data de Aquisição");
	private Data dataAlienacao = new Data(this, "Data de Alienação");
	private Alfa nomeAdquirente = new Alfa(this, "Nome do adquirente", 60);
	private NI numeroAdquirente = new NI(this, "CPF/CNPJ do adquirente");
	private Alfa nomePaisImpostoPago = new Alfa(this, "País", 60);
	private Valor valorImpostoPagoExterior = new Valor(this, "Imposto pago no exterior");
	// N: alienação à vista, apurada de uma vez; S: a prestação, apurada por parcela
	private Logico indicadorPrestacao = new Logico(this, "A alienação foi a prestação?");

	/**
	 * The CPF object is shared, not copied: ItemDadosRendME passes the apuração's CPF, so both
	 * always show the same value. Every asset starts as a cash sale (N).
	 */
	public Identificacao(CPF cpf) {
		this.cpf = cpf;
		indicadorPrestacao.setConteudo(Logico.NAO);
	}

	public Alfa getNumeroItem() {
		return numeroItem;
	}

	public CPF getCpf() {
		return cpf;
	}

	public Alfa getDescricaoBem() {
		return descricaoBem;
	}

	public Alfa getEnderecoBem() {
		return enderecoBem;
	}

	public Alfa getDescricaoOperacao() {
		return descricaoOperacao;
	}

	public Data getDataAquisicao() {
		return dataAquisicao;
	}

	public Data getDataAlienacao() {
		return dataAlienacao;
	}

	public Alfa getNomeAdquirente() {
		return nomeAdquirente;
	}

	public NI getNumeroAdquirente() {
		return numeroAdquirente;
	}

	public Alfa getNomePaisImpostoPago() {
		return nomePaisImpostoPago;
	}

	public Valor getValorImpostoPagoExterior() {
		return valorImpostoPagoExterior;
	}

	public Logico getIndicadorPrestacao() {
		return indicadorPrestacao;
	}

	/** true quando a alienação foi a prestação (apurada pelas parcelas). */
	public boolean isPrestacao() {
		// Any content other than Logico.NAO counts as an installment sale, including empty
		// content.
		return !Logico.NAO.equals(indicadorPrestacao.naoFormatado());
	}
}
