package serpro.ppgd.irpf.resumo;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Recusa uma agência, conta ou dígito da conta que não pode existir: só algarismos, não todos
 * zero, a conta não mais longa que a do banco e, no Banco do Brasil, o dígito do módulo 11.
 */
public class ValidadorDadosBancarios extends ValidadorDefault {

	/**
	 * Which field this validator checks; each bank field gets its own instance.
	 */
	static final int AGENCIA = 0;
	static final int CONTA = 1;
	static final int DV = 2;

	private static final String BANCO_DO_BRASIL = "001";
	private static final int COLUNA_DIGITOS_CONTA = 3;

	private final CalculoImposto calculo;
	private final int campo;

	ValidadorDadosBancarios(CalculoImposto calculo, int campo) {
		super((byte) 3);
		// Marked impeditive, so Informacao.getListaValidadoresImpeditivos lists it.
		setImpeditivo(true);
		this.calculo = calculo;
		this.campo = campo;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		String texto = getInformacao().naoFormatado().trim();
		// An empty field is not judged here.
		if (texto.isEmpty()) {
			return null;
		}
		if (campo == AGENCIA && !numeroValido(texto)) {
			return erro("agencia_invalida");
		}
		if (campo == CONTA) {
			// Column 3 of the chosen bank's row holds the maximum number of account digits. It is
			// empty when no bank is chosen, and then the length is not checked. A non-numeric
			// entry there makes Integer.parseInt throw.
			String digitos = calculo.getBanco().getConteudoAtual(COLUNA_DIGITOS_CONTA);
			if (!numeroValido(texto) || (!digitos.isEmpty() && texto.length() > Integer.parseInt(digitos))) {
				return erro("conta_invalida");
			}
		}
		if (campo == DV) {
			String conta = calculo.getContaCredito().naoFormatado().trim();
			// One or two characters, digits or X in either case.
			boolean formato = texto.matches("[0-9Xx]{1,2}");
			// The module-11 check runs only for bank "001" with an account filled in. The
			// comparison ignores case, so "x" matches "X".
			if (!formato || (BANCO_DO_BRASIL.equals(calculo.getBanco().naoFormatado()) && !conta.isEmpty()
					&& !texto.equalsIgnoreCase(calcularDvBancoDoBrasil(conta)))) {
				return erro("dv_conta_invalido");
			}
		}
		return null;
	}

	private RetornoValidacao erro(String chave) {
		return new RetornoValidacao(Mensagens.getMensagem(chave), getSeveridade());
	}

	/** Só algarismos, não todos zero. */
	private static boolean numeroValido(String texto) {
		// For example, "0000" and "12a" are rejected, while "0012" is accepted.
		return texto.matches("\\d+") && !texto.matches("0+");
	}

	/**
	 * Dígito da conta no Banco do Brasil: pesos de 2 a 9 da direita para a esquerda, 11 menos o
	 * resto da soma por 11; 10 dá "X" e 11 dá "0".
	 */
	static String calcularDvBancoDoBrasil(String conta) {
		// For example, account "123" gives 3×2 + 2×3 + 1×4 = 16. Then 16 % 11 = 5 and 11 − 5 = 6,
		// so the digit is "6". A remainder of 0 gives "0", and a remainder of 1 gives "X".
		int soma = 0;
		int peso = 2;
		for (int i = conta.length() - 1; i >= 0; i--) {
			soma += (conta.charAt(i) - '0') * peso;
			// After weight 9 the weights start over at 2.
			peso = peso == 9 ? 2 : peso + 1;
		}
		int dv = 11 - soma % 11;
		return dv == 10 ? "X" : dv == 11 ? "0" : Integer.toString(dv);
	}
}
