package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNI;

/**
 * Item do quadro de outros rendimentos isentos: fonte pagadora (CPF ou CNPJ e nome) e a descrição
 * do rendimento.
 */
public class ItemQuadroOutrosRendimentos extends ItemQuadroAuxiliar {

	private NI cnpjEmpresa = new NI(this, "CPF/CNPJ da fonte pagadora");
	/**
	 * Only nomeFonte has no validator, so it may be left empty.
	 */
	private Alfa nomeFonte = new Alfa(this, "Nome da fonte pagadora", 60);
	private Alfa descricaoRendimento = new Alfa(this, "Descrição", 60);

	public ItemQuadroOutrosRendimentos(DeclaracaoIRPF d) {
		super(d);
		// Required, and checked by ValidadorNI, which takes the CPF or CNPJ of the fonte pagadora.
		this.cnpjEmpresa.addValidador(new ValidadorObrigatorio((byte) 3));
		this.cnpjEmpresa.addValidador(new ValidadorNI((byte) 3));
		this.descricaoRendimento.addValidador(new ValidadorObrigatorio((byte) 3));
	}

	public NI getCnpjEmpresa() {
		return this.cnpjEmpresa;
	}

	public Alfa getNomeFonte() {
		return this.nomeFonte;
	}

	public Alfa getDescricaoRendimento() {
		return this.descricaoRendimento;
	}
}
