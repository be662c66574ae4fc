package serpro.ppgd.negocio;

/**
 * CPF: 11 dígitos, mostrado como "000.000.000-00". Os dígitos verificadores são conferidos pelo
 * ValidadorCPF.
 */
public class CPF extends NI {

	public CPF() {
		super();
	}

	public CPF(ObjetoNegocio dono, String nomeCampo) {
		super(dono, nomeCampo);
	}

	@Override
	public String formatado() {
		String digitos = naoFormatado();
		// Any length other than 11 is shown as stored, without the mask.
		return digitos.length() == 11 ? mascaraCPF(digitos) : digitos;
	}
}
