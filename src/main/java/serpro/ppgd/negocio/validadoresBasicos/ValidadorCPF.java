package serpro.ppgd.negocio.validadoresBasicos;

import classes.Mensagens;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Confere os dois dígitos verificadores (módulo 11) de um CPF. Campo vazio passa.
 */
public class ValidadorCPF extends ValidadorDefault {

	public ValidadorCPF(byte severidade) {
		super(severidade);
	}

	@Override
	public RetornoValidacao validarImplementado() {
		String cpf = getInformacao().naoFormatado();
		if (cpf.isEmpty() || isCpfValido(cpf)) {
			return null;
		}
		String mensagem = getMensagemValidacao() != null ? getMensagemValidacao() : Mensagens.getMensagem("cpf_invalido");
		return new RetornoValidacao(mensagem, getSeveridade());
	}

	/** 11 dígitos, não todos iguais, com os dois verificadores certos. */
	static boolean isCpfValido(String cpf) {
		// Strings of one repeated digit are refused whatever their check digits.
		if (!cpf.matches("\\d{11}") || cpf.matches("(\\d)\\1{10}")) {
			return false;
		}
		// The second check digit is computed over the first 10 digits, including the first check
		// digit.
		return digitoVerificador(cpf, 9) == cpf.charAt(9) - '0' && digitoVerificador(cpf, 10) == cpf.charAt(10) - '0';
	}

	/** Dígito dos primeiros n dígitos, com pesos n+1 até 2. */
	private static int digitoVerificador(String cpf, int n) {
		int soma = 0;
		for (int i = 0; i < n; i++) {
			// Example, 11144477735: the first sum is 162, remainder 8, digit 3; the second sum is
			// 204, remainder 6, digit 5.
			soma += (cpf.charAt(i) - '0') * (n + 1 - i);
		}
		int resto = soma % 11;
		return resto < 2 ? 0 : 11 - resto;
	}
}
