/*
 * Models one livro-caixa entry of a month. The constructor wires an observer from the month code
 * to the month name. It also wires a shared observer to both the "payer is beneficiary" flag and
 * the payer CPF. The payer CPF gets three validators, run on its value: CPF format, a check
 * against the titular's CPF, and a professional-registration check. The beneficiary CPF gets only
 * the format check.
 */
package serpro.ppgd.irpf.rendpf;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

/**
 * Um lançamento do livro-caixa de um mês: quem pagou, quem recebeu o serviço e o valor do
 * trabalho não assalariado.
 */
public class Conta extends ObjetoNegocio {

	/**
	 * Indexed by month minus one, so getNomeMesExtenso(1) returns "Janeiro".
	 */
	private static final String[] NOMES_MESES = { "Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho", "Julho",
			"Agosto", "Setembro", "Outubro", "Novembro", "Dezembro" };

	private transient ContasMes contasMes;
	// CPF do titular da declaração, que não pode ser o pagador
	transient CPF cpfContribuinte;

	// "01" a "12"
	private Alfa mes = new Alfa(this, "Mês", 2);
	/**
	 * Nine characters fit the longest names, such as "Fevereiro".
	 */
	Alfa nomeMes = new Alfa(this, "Mês", 9);
	private CPF cpfTitularPagamento = new CPF(this, "CPF do titular do pagamento");
	private Logico indTitularEhBeneficiario = new Logico(this, "O titular do pagamento é o beneficiário do serviço");
	private CPF cpfBeneficiarioServico = new CPF(this, "CPF do beneficiário do serviço");
	private Valor valor = new Valor(this, "Valor");

	public Conta(ContasMes contasMes, CPF cpfContribuinte) {
		this.contasMes = contasMes;
		this.cpfContribuinte = cpfContribuinte;
		mes.addObservador(new ObservadorNomeMes(this));
		// One observer instance serves both fields, so a change to either one triggers the same
		// handling.
		ObservadorCpfBeneficiario observadorCpf = new ObservadorCpfBeneficiario(this);
		indTitularEhBeneficiario.addObservador(observadorCpf);
		cpfTitularPagamento.addObservador(observadorCpf);
		cpfTitularPagamento.addValidador(new ValidadorCPF((byte) 3));
		cpfTitularPagamento.addValidador(new ValidadorCpfIgualTitular(this, (byte) 3));
		cpfTitularPagamento.addValidador(new ValidadorRegistroProfissionalObrigatorio(this, (byte) 3,
				cpfTitularPagamento.getNomeCampo()));
		cpfBeneficiarioServico.addValidador(new ValidadorCPF((byte) 3));
	}

	/** @param mes de 1 a 12 */
	public String getNomeMesExtenso(int mes) {
		// Values outside 1..12 throw ArrayIndexOutOfBoundsException.
		return NOMES_MESES[mes - 1];
	}

	/** Nome da ficha do lançamento (titular ou dependentes). */
	public String getFicha() {
		// Walks from the entry to its month and then to that month's RendPF. It therefore needs
		// contasMes to have been set by the constructor.
		return contasMes.getMesRendPF().getRendPF().getFicha();
	}

	public Alfa getMes() {
		return mes;
	}

	public Alfa getNomeMes() {
		return nomeMes;
	}

	public CPF getCpfTitularPagamento() {
		return cpfTitularPagamento;
	}

	public Logico getIndTitularEhBeneficiario() {
		return indTitularEhBeneficiario;
	}

	public CPF getCpfBeneficiarioServico() {
		return cpfBeneficiarioServico;
	}

	public Valor getValor() {
		return valor;
	}
}
