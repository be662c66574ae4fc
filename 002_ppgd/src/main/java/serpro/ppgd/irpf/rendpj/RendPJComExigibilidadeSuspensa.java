package serpro.ppgd.irpf.rendpj;

import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Rendimento de pessoa jurídica com a exigibilidade do imposto suspensa (por decisão judicial),
 * do titular ou de um dependente, e o depósito judicial do imposto.
 */
public class RendPJComExigibilidadeSuspensa extends ObjetoNegocio {

	private CPF cpfBeneficiario = new CPF(this, "CPF do beneficiário");
	private NI niFontePagadora = new NI(this, "CPF/CNPJ da fonte pagadora");
	private Alfa nomeFontePagadora = new Alfa(this, "Nome da fonte pagadora", 60);
	private Valor rendExigSuspensa = new Valor(this, "Rendimentos com exigibilidade suspensa");
	private Valor depositoJudicial = new Valor(this, "Depósito judicial do imposto");

	public CPF getCpfBeneficiario() {
		return cpfBeneficiario;
	}

	public NI getNiFontePagadora() {
		return niFontePagadora;
	}

	public Alfa getNomeFontePagadora() {
		return nomeFontePagadora;
	}

	public Valor getRendExigSuspensa() {
		return rendExigSuspensa;
	}

	public Valor getDepositoJudicial() {
		return depositoJudicial;
	}
}
