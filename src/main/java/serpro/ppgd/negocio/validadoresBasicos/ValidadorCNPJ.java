package serpro.ppgd.negocio.validadoresBasicos;

import classes.Mensagens;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Confere os dois dígitos verificadores (módulo 11) de um CNPJ. Campo vazio passa.
 */
public class ValidadorCNPJ extends ValidadorDefault {

	public ValidadorCNPJ(byte severidade) {
		super(severidade);
	}

	@Override
	public RetornoValidacao validarImplementado() {
		String cnpj = getInformacao().naoFormatado();
		// An empty field passes; requiring a value is ValidadorNaoNulo's job.
		if (cnpj.isEmpty() || isCnpjValido(cnpj)) {
			return null;
		}
		String mensagem = getMensagemValidacao() != null ? getMensagemValidacao()
				: Mensagens.getMensagem("campo_invalido", new String[] { getInformacao().getNomeCampo() });
		return new RetornoValidacao(mensagem, getSeveridade());
	}

	/** 14 dígitos, não todos iguais, com os dois verificadores certos. */
	static boolean isCnpjValido(String cnpj) {
		// Strings of one repeated digit are refused whatever their check digits.
		if (!cnpj.matches("\\d{14}") || cnpj.matches("(\\d)\\1{13}")) {
			return false;
		}
		// The second check digit is computed over the first 13 digits, including the first check
		// digit.
		return digitoVerificador(cnpj, 12) == cnpj.charAt(12) - '0' && digitoVerificador(cnpj, 13) == cnpj.charAt(13) - '0';
	}

	/** Dígito dos primeiros n dígitos, com pesos de 2 a 9 repetidos da direita para a esquerda. */
	private static int digitoVerificador(String cnpj, int n) {
		int soma = 0;
		int peso = 2;
		for (int i = n - 1; i >= 0; i--) {
			soma += (cnpj.charAt(i) - '0') * peso;
			// The weights cycle right to left: for 12 digits they are 2 to 9, then 2 to 5.
			peso = peso == 9 ? 2 : peso + 1;
		}
		int resto = soma % 11;
		// Remainders 0 and 1 give 0. For 11222333000181, the first sum is 102, the remainder 3,
		// and the digit 8.
		return resto < 2 ? 0 : 11 - resto;
	}
}
