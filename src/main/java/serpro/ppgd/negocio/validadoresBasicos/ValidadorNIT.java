/*
 * Checks the check digit of an 11-digit NIT/PIS/PASEP using only the digits of the field, so a
 * masked value is read the same as a bare one.
 */
package serpro.ppgd.negocio.validadoresBasicos;

import classes.Mensagens;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Confere o dígito verificador de um NIT/PIS/PASEP (11 dígitos, pesos 3,2,9,8,7,6,5,4,3,2,
 * módulo 11). Campo vazio passa.
 */
public class ValidadorNIT extends ValidadorDefault {

	private static final int[] PESOS = { 3, 2, 9, 8, 7, 6, 5, 4, 3, 2 };

	private final String nomeCampo;

	public ValidadorNIT(byte severidade, String nomeCampo) {
		super(severidade);
		this.nomeCampo = nomeCampo;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		String nit = getInformacao().naoFormatado().replaceAll("\\D", "");
		if (nit.isEmpty() || isNitValido(nit)) {
			return null;
		}
		String mensagem = getMensagemValidacao() != null ? getMensagemValidacao()
				: Mensagens.getMensagem("nit_pis_pasep_invalido", new String[] { nomeCampo });
		return new RetornoValidacao(mensagem, getSeveridade());
	}

	private static boolean isNitValido(String nit) {
		// A number made of one repeated digit is refused before the sum, even if its last digit
		// would match.
		if (!nit.matches("\\d{11}") || nit.matches("(\\d)\\1{10}")) {
			return false;
		}
		int soma = 0;
		for (int i = 0; i < PESOS.length; i++) {
			soma += (nit.charAt(i) - '0') * PESOS[i];
		}
		// Remainders 0 and 1 give 11 and 10, and both become 0. For example, a sum of 23 gives 23
		// % 11 = 1, then 11 - 1 = 10, so the digit is 0.
		int digito = 11 - soma % 11;
		if (digito >= 10) {
			digito = 0;
		}
		return digito == nit.charAt(10) - '0';
	}
}
