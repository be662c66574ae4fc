package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.Valor;

/**
 * Item do quadro de pensão e proventos por moléstia grave: fonte pagadora (CPF ou CNPJ), os
 * valores do ano e do 13º salário, o imposto retido e a previdência oficial. O total do item é o
 * rendimento mais o 13º salário.
 */
public class ItemQuadroPensaoMolestiaGrave extends ItemQuadroAuxiliar {

	private NI niEmpresa = new NI(this, "CPF/CNPJ da fonte pagadora");
	private Alfa nomeFonte = new Alfa(this, "Nome da fonte pagadora", 60);
	private Valor valor13Salario = new Valor(this, "13º salário");
	private Valor valorIRRF = new Valor(this, "IRRF");
	private Valor valorIRRF13Salario = new Valor(this, "IRRF sobre o 13º salário");
	private Valor valorPrevidenciaOficial = new Valor(this, "Contribuição previdenciária oficial");
	// Calculado pelo PensaoGraveTotalObservador
	private transient Valor valorTotal = new Valor(this, "Total");

	public ItemQuadroPensaoMolestiaGrave(DeclaracaoIRPF d) {
		super(d);
		// The source number must be filled, pass the CPF/CNPJ check, and differ from the
		// beneficiary CPF on this item.
		this.niEmpresa.addValidador(new ValidadorObrigatorio((byte) 3));
		this.niEmpresa.addValidador(new PensaoGraveCampoInvalidoValidator(this, (byte) 3));
		this.niEmpresa.addValidador(new PensaoGraveCpfBeneficiarioValidator(this, (byte) 3));
		// rendimento e 13º salário: um dos dois tem de ser informado
		this.getValor().addValidador(new PensaoGraveValor13SalarioValidator(this, (byte) 3));
		// This mirrors the check above. The 13th salary is required only while the yearly value is
		// empty, so at least one of the two must be filled.
		this.valor13Salario.addValidador(new PensaoGraveValorVazioValidator(this, (byte) 3));
		// One observer is shared by both fields, so a change to either recomputes the total as
		// value plus 13th salary.
		PensaoGraveTotalObservador total = new PensaoGraveTotalObservador(this, (byte) 3);
		this.getValor().addObservador(total);
		this.valor13Salario.addObservador(total);
		// The total is written only by the observer above, so it cannot be edited directly.
		this.valorTotal.setReadOnly(true);
	}

	public NI getNiEmpresa() {
		return this.niEmpresa;
	}

	public Alfa getNomeFonte() {
		return this.nomeFonte;
	}

	public Valor getValor13Salario() {
		return this.valor13Salario;
	}

	public Valor getValorIRRF() {
		return this.valorIRRF;
	}

	public Valor getValorIRRF13Salario() {
		return this.valorIRRF13Salario;
	}

	public Valor getValorPrevidenciaOficial() {
		return this.valorPrevidenciaOficial;
	}

	public Valor getValorTotal() {
		return this.valorTotal;
	}
}
