package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.NI;

/**
 * Item de quadro auxiliar cuja fonte pagadora é uma pessoa física ou jurídica (CPF ou CNPJ).
 */
public class ItemQuadroRendimentosNI extends ItemQuadroAuxiliar {

	private NI cnpjEmpresa = new NI(this, "CPF/CNPJ da fonte pagadora");
	private Alfa nomeFonte = new Alfa(this, "Nome da fonte pagadora", 60);

	public ItemQuadroRendimentosNI(DeclaracaoIRPF d) {
		super(d);
		// The CPF/CNPJ is required, and a filled one must also pass the NI check. Its message
		// names this field.
		this.cnpjEmpresa.addValidador(new ValidadorObrigatorio((byte) 3));
		this.cnpjEmpresa.addValidador(new RendimentosNiCampoInvalidoValidator(this, (byte) 3));
	}

	public NI getCnpjEmpresa() {
		return this.cnpjEmpresa;
	}

	public Alfa getNomeFonte() {
		return this.nomeFonte;
	}
}
