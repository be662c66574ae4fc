/*
 * Shows a CNPJ with its mask only when it holds exactly 14 digits.
 */
package serpro.ppgd.negocio;

/**
 * CNPJ: 14 dígitos, mostrado como "00.000.000/0000-00".
 */
public class CNPJ extends NI {

	public CNPJ(ObjetoNegocio dono, String nomeCampo) {
		super(dono, nomeCampo);
	}

	@Override
	public String formatado() {
		String digitos = naoFormatado();
		// A partial entry such as "123" is shown unmasked.
		return digitos.length() == 14 ? mascaraCNPJ(digitos) : digitos;
	}
}
