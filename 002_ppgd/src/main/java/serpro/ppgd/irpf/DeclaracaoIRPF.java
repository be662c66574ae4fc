package serpro.ppgd.irpf;

import serpro.ppgd.irpf.alimentandos.Alimentando;
import serpro.ppgd.irpf.alimentandos.ColecaoAlimentandos;
import serpro.ppgd.irpf.bens.ColecaoBem;
import serpro.ppgd.irpf.contribuinte.Contribuinte;
import serpro.ppgd.irpf.dependentes.ColecaoDependentes;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.dividas.ColecaoDividas;
import serpro.ppgd.irpf.espolio.Espolio;
import serpro.ppgd.irpf.impostopago.ImpostoPago;
import serpro.ppgd.irpf.pagamentos.ColecaoPagamentos;
import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.irpf.rendpf.ColecaoRendPFDependente;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.irpf.rendpj.RendPJ;
import serpro.ppgd.irpf.saida.Saida;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Uma declaração inteira: a identificação e cada uma das suas fichas.
 */
public class DeclaracaoIRPF extends ObjetoNegocio {

	// Ficha em validação, para as mensagens
	private transient String ficha;

	// A identificação vem primeiro: as outras partes a usam ao serem criadas
	private IdentificadorDeclaracao identificadorDeclaracao = new IdentificadorDeclaracao();
	private Contribuinte contribuinte = new Contribuinte(identificadorDeclaracao);
	private ColecaoDependentes dependentes = new ColecaoDependentes(this);
	private ColecaoAlimentandos alimentandos = new ColecaoAlimentandos(this);
	private ColecaoPagamentos pagamentos = new ColecaoPagamentos();
	private ColecaoBem bens = new ColecaoBem();
	private ColecaoDividas dividas = new ColecaoDividas();
	private ImpostoPago impostoPago = new ImpostoPago();
	private RendPF rendPFTitular = new RendPF(this, RendPF.FICHA_TITULAR);
	private ColecaoRendPFDependente rendPFDependente = new ColecaoRendPFDependente(this);
	private RendPJ rendPJ = new RendPJ(this);
	private Espolio espolio = new Espolio();
	private Saida saida = new Saida();

	public DeclaracaoIRPF() {
		dependentes.addObservador(new ObservadorDependente(this));
	}

	/** A declaração não tem dependentes. */
	public boolean apenasTitular() {
		return dependentes.itens().isEmpty();
	}

	/**
	 * Nome do dependente (pagamento de tipo D) ou do alimentando (tipo A) com a chave dada; vazio
	 * quando não há.
	 */
	public String getNomeDependenteOuAlimentandoPorChave(Pagamento pagamento, String chave) {
		String tipo = pagamento.getTipo().naoFormatado();
		if (Pagamento.TIPO_DEPENDENTE.equals(tipo)) {
			for (Dependente dependente : dependentes.itens()) {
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
}
