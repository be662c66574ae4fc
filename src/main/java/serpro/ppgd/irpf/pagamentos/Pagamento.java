package serpro.ppgd.irpf.pagamentos;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Um pagamento dedutível: a quem foi pago e para quem (titular, dependente ou alimentando).
 */
public class Pagamento extends ObjetoNegocio {

	/** Valores de tipo: pagamento do titular, de dependente ou de alimentando. */
	public static final String TIPO_TITULAR = "T";
	/**
	 * ColecaoPagamentos counts instruction expenses separately for "D" and "A".
	 */
	public static final String TIPO_DEPENDENTE = "D";
	public static final String TIPO_ALIMENTANDO = "A";

	/**
	 * Holds two-digit codes compared as text, such as "37" and "01".
	 */
	private Alfa codigo = new Alfa(this, "Código", 2);
	private Alfa tipo = new Alfa(this, "Tipo", 1);
	private NI niBeneficiario = new NI(this, "CPF/CNPJ do beneficiário");
	private Alfa nomeBeneficiario = new Alfa(this, "Nome do beneficiário", 60);
	private Alfa nitEmpregadoDomestico = new Alfa(this, "NIT do empregado doméstico", 11);
	// Nome do dependente ou alimentando a quem o pagamento se refere
	private Alfa dependenteOuAlimentando = new Alfa(this, "Dependente ou alimentando", 60);
	private Valor valorPago = new Valor(this, "Valor pago");
	/**
	 * Subtracted from valorPago for the Funpresp total up to the limit, and summed alone for the
	 * total above it.
	 */
	private Valor parcelaNaoDedutivel = new Valor(this, "Parcela não dedutível");

	public Alfa getCodigo() {
		return codigo;
	}

	public Alfa getTipo() {
		return tipo;
	}

	public NI getNiBeneficiario() {
		return niBeneficiario;
	}

	public Alfa getNomeBeneficiario() {
		return nomeBeneficiario;
	}

	public Alfa getNitEmpregadoDomestico() {
		return nitEmpregadoDomestico;
	}

	public Alfa getDependenteOuAlimentando() {
		return dependenteOuAlimentando;
	}

	public Valor getValorPago() {
		return valorPago;
	}

	public Valor getParcelaNaoDedutivel() {
		return parcelaNaoDedutivel;
	}
}
