/*
 * Holds one month of carnê-leão income and deductions. The constructor stores the owning RendPF
 * and the month index, creates this month's ContasMes, and observes that collection's total
 * through ObservadorPessoaFisica. The dependents deduction is validated against table version
 * INDICE_VERSAO_TABELA. Monthly values are summed into yearly totals by RendPF.
 */
package serpro.ppgd.irpf.rendpf;

import serpro.ppgd.negocio.Inteiro;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Um mês do carnê-leão: rendimentos recebidos de pessoa física e do exterior e as deduções.
 */
public class MesRendPF extends ObjetoNegocio {

	// Versão da tabela de dedução por dependente em vigor em todo o ano-base
	static final int INDICE_VERSAO_TABELA = 3;

	/**
	 * Back-reference read by ContasMes, for the contributor CPF, and by Conta.getFicha.
	 */
	private transient RendPF rendPF;

	// De 0 (janeiro) a 11 (dezembro)
	private Inteiro mes = new Inteiro(this, "Mês");
	// Trabalho não assalariado: o total dos lançamentos do mês
	Valor pessoaFisica = new Valor(this, "Trabalho não assalariado");
	private Valor alugueis = new Valor(this, "Aluguéis");
	private Valor outros = new Valor(this, "Outros");
	private Valor exterior = new Valor(this, "Exterior");
	private Valor previdencia = new Valor(this, "Previdência oficial");
	Valor dependentes = new Valor(this, "Dependentes");
	private Valor pensao = new Valor(this, "Pensão alimentícia");
	private Valor livroCaixa = new Valor(this, "Livro-caixa");
	private Valor darfPago = new Valor(this, "DARF pago");
	private Valor impostoPagoExteriorCompensar = new Valor(this, "Imposto pago no exterior a compensar");
	private ContasMes contas;

	public MesRendPF(RendPF rendPF, int mes) {
		this.rendPF = rendPF;
		// RendPF passes its loop index, so the values run from 0 to 11.
		this.mes.setConteudo(mes);
		// rendPF is assigned before this line, because ContasMes.instanciaNovoObjeto later reads
		// it through getMesRendPF().getRendPF().
		contas = new ContasMes(this);
		contas.getTotalRendTrabNaoAssPF().addObservador(new ObservadorPessoaFisica(this));
		dependentes.addValidador(new ValidadorValorDependentesIncorreto(this, (byte) 3, INDICE_VERSAO_TABELA));
	}

	public Inteiro getMes() {
		return mes;
	}

	public Valor getPessoaFisica() {
		return pessoaFisica;
	}

	public Valor getAlugueis() {
		return alugueis;
	}

	public Valor getOutros() {
		return outros;
	}

	public Valor getExterior() {
		return exterior;
	}

	public Valor getPrevidencia() {
		return previdencia;
	}

	public Valor getDependentes() {
		return dependentes;
	}

	public Valor getPensao() {
		return pensao;
	}

	public Valor getLivroCaixa() {
		return livroCaixa;
	}

	public Valor getDarfPago() {
		return darfPago;
	}

	public Valor getImpostoPagoExteriorCompensar() {
		return impostoPagoExteriorCompensar;
	}

	public ContasMes getContas() {
		return contas;
	}

	RendPF getRendPF() {
		return rendPF;
	}
}
