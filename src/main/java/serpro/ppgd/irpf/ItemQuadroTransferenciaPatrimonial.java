package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.NI;

/**
 * Item do quadro de transferências patrimoniais (doações e heranças): o doador (CPF ou CNPJ, que
 * não pode ser o do beneficiário) e o seu nome.
 */
public class ItemQuadroTransferenciaPatrimonial extends ItemQuadroAuxiliar {

	private NI niDoador = new NI(this, "CPF/CNPJ do doador");
	private Alfa nomeDoador = new Alfa(this, "Nome do doador", 60);

	public ItemQuadroTransferenciaPatrimonial(DeclaracaoIRPF d) {
		super(d);
		this.niDoador.addValidador(new ValidadorObrigatorio((byte) 3));
		this.niDoador.addValidador(new TransferenciaPatrimonialCampoInvalidoValidator(this, (byte) 3));
		// The donor's number is also compared with the beneficiary CPF on this item, and an equal
		// value is refused.
		this.niDoador.addValidador(new TransferenciaPatrimonialCpfBeneficiarioValidator(this, (byte) 3));
	}

	public NI getNiDoador() {
		return this.niDoador;
	}

	public Alfa getNomeDoador() {
		return this.nomeDoador;
	}
}
