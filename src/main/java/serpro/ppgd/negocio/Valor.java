package serpro.ppgd.negocio;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import classes.Mensagens;

/**
 * Valor em reais com casas decimais fixas (2, salvo outra escolha), mostrado como "1.234,56".
 * Sem máscara é o número inteiro de centavos (ou da menor casa), com sinal: "123456".
 * Zero conta como vazio.
 */
public class Valor extends Informacao<Valor> implements Comparable<Valor> {

	/**
	 * By default, at most 13 integer digits (checked by ValidadorEstouro) and 2 decimals.
	 */
	private int parteInteira = 13;
	private int parteDecimal = 2;
	/**
	 * The scale always equals parteDecimal, so naoFormatado gives the count in the smallest unit.
	 */
	private BigDecimal conteudo = BigDecimal.ZERO.setScale(2);
	private String msgErroEstourodigitos;

	public Valor() {
		super();
		// Every Valor carries the overflow check, whichever constructor is used.
		addValidador(new ValidadorEstouro());
	}

	/** @param valor conteúdo inicial, formatado ("0,00") ou não ("123456") */
	public Valor(String valor) {
		this();
		setConteudo(valor);
	}

	public Valor(ObjetoNegocio dono, String nomeCampo) {
		super(dono, nomeCampo);
		addValidador(new ValidadorEstouro());
	}

	public Valor(ObjetoNegocio dono, String nomeCampo, int parteInteira, int parteDecimal) {
		super(dono, nomeCampo);
		this.parteInteira = parteInteira;
		this.parteDecimal = parteDecimal;
		// Keeps the scale in step with the chosen decimals. For example, with 3 decimals, zero is
		// 0.000 and naoFormatado is "0".
		this.conteudo = BigDecimal.ZERO.setScale(parteDecimal);
		addValidador(new ValidadorEstouro());
	}

	public int getParteInteira() {
		return parteInteira;
	}

	public int getParteDecimal() {
		return parteDecimal;
	}

	/** Mensagem dada quando a parte inteira passa de getParteInteira() dígitos. */
	public String getMsgErroEstourodigitos() {
		// When no custom message is set, the message is rebuilt from the field name on every call.
		if (msgErroEstourodigitos == null) {
			return Mensagens.getMensagem("msg_estouro_campo", new String[] { getNomeCampo() });
		}
		return msgErroEstourodigitos;
	}

	public void setMsgErroEstourodigitos(String msgErroEstourodigitos) {
		this.msgErroEstourodigitos = msgErroEstourodigitos;
	}

	/**
	 * Texto com vírgula é lido como formatado ("-1.234,56"); sem vírgula, como a menor casa
	 * decimal sem separadores ("-123456"). Texto sem dígitos é zero.
	 */
	private BigDecimal interpreta(String texto) {
		String t = texto.trim();
		// Only the last comma separates the decimals. Dots and other non-digits before it are
		// dropped: "1.234,56" gives 1234 and 56, so 1234.56.
		int virgula = t.lastIndexOf(',');
		BigDecimal numero;
		if (virgula >= 0) {
			String inteira = t.substring(0, virgula).replaceAll("\\D", "");
			String decimal = t.substring(virgula + 1).replaceAll("\\D", "");
			// Extra decimals are rounded half up. For example, "1,005" with 2 decimals becomes
			// 1.01.
			numero = new BigDecimal((inteira.isEmpty() ? "0" : inteira) + "." + (decimal.isEmpty() ? "0" : decimal))
					.setScale(parteDecimal, RoundingMode.HALF_UP);
		} else {
			// Without a comma, every digit counts in the smallest unit, dots included. "123456" is
			// 1234.56, and "1.234" is 12.34.
			String digitos = t.replaceAll("\\D", "");
			numero = new BigDecimal(new BigInteger(digitos.isEmpty() ? "0" : digitos), parteDecimal);
		}
		// The sign comes only from a leading minus after trimming. A minus anywhere else is
		// dropped with the other non-digits.
		return t.startsWith("-") ? numero.negate() : numero;
	}

	@Override
	protected void atribuiConteudo(String texto) {
		conteudo = interpreta(texto);
	}

	/** @param valor o número na menor casa decimal (centavos) */
	public void setConteudo(Long valor) {
		// The old text is captured before the change so observers receive both the old and the new
		// formatted text.
		String antigo = formatado();
		// The Long is in the smallest unit: 12345 with 2 decimals is 123.45.
		conteudo = BigDecimal.valueOf(valor, parteDecimal);
		avisaAlteracao(antigo);
	}

	@Override
	public void setConteudo(Valor valor) {
		String antigo = formatado();
		// Another Valor's decimals are adapted to this one's, rounding half up.
		conteudo = valor.conteudo.setScale(parteDecimal, RoundingMode.HALF_UP);
		avisaAlteracao(antigo);
	}

	@Override
	public String naoFormatado() {
		// Gives the smallest unit with its sign: 1234.56 gives "123456", and -0.50 gives "-50".
		return conteudo.unscaledValue().toString();
	}

	@Override
	public String formatado() {
		DecimalFormatSymbols simbolos = new DecimalFormatSymbols();
		simbolos.setDecimalSeparator(',');
		simbolos.setGroupingSeparator('.');
		simbolos.setMinusSign('-');
		// The comma and dot symbols are set explicitly, so the output does not follow the machine
		// locale. For example, 1234567.8 with 2 decimals gives "1.234.567,80", and with 0 decimals
		// there is no comma.
		String padrao = parteDecimal > 0 ? "#,##0." + "0".repeat(parteDecimal) : "#,##0";
		return new DecimalFormat(padrao, simbolos).format(conteudo);
	}

	@Override
	public boolean isVazio() {
		// Zero counts as empty, so a required Valor filled with 0,00 is refused by
		// ValidadorNaoNulo.
		return conteudo.signum() == 0;
	}

	private BigDecimal calcula(char op, BigDecimal outro) {
		BigDecimal resultado;
		switch (op) {
		case '+':
			resultado = conteudo.add(outro);
			break;
		case '-':
			resultado = conteudo.subtract(outro);
			break;
		case '%':
			// The remainder keeps this value's sign (-7 % 2 is -1). A zero divisor throws
			// ArithmeticException.
			resultado = conteudo.remainder(outro);
			break;
		default:
			throw new IllegalArgumentException("Operação desconhecida: " + op);
		}
		// The result always has this Valor's decimals, so an operand with more decimals is rounded
		// half up.
		return resultado.setScale(parteDecimal, RoundingMode.HALF_UP);
	}

	/** Um Valor com as mesmas casas deste, lido do texto. */
	private Valor valorDe(String texto) {
		// The text is read with this Valor's decimals, so "150" means 1,50 when there are 2
		// decimals.
		Valor valor = new Valor(null, null, parteInteira, parteDecimal);
		valor.conteudo = interpreta(texto);
		return valor;
	}

	/** @return um novo Valor = este op valor ('+', '-' ou '%', o resto da divisão) */
	public Valor operacao(char op, Valor valor) {
		Valor resultado = new Valor(null, null, parteInteira, parteDecimal);
		// The content is set directly, so the new Valor sends no notice.
		resultado.conteudo = calcula(op, valor.conteudo);
		return resultado;
	}

	public Valor operacao(char op, String valor) {
		return operacao(op, valorDe(valor));
	}

	/** Este = este op valor, avisando os observadores. */
	public void append(char op, Valor valor) {
		String antigo = formatado();
		conteudo = calcula(op, valor.conteudo);
		avisaAlteracao(antigo);
	}

	public void append(char op, String valor) {
		append(op, valorDe(valor));
	}

	public Valor getValorAbsoluto() {
		Valor resultado = new Valor(null, null, parteInteira, parteDecimal);
		resultado.conteudo = conteudo.abs();
		return resultado;
	}

	/** @param op ">", "<" ou ">=" */
	public boolean comparacao(String op, Valor valor) {
		// compareTo ignores scale, so 1,5 and 1,50 are equal here.
		int comparacao = compareTo(valor);
		switch (op) {
		case ">":
			return comparacao > 0;
		case "<":
			return comparacao < 0;
		case ">=":
			return comparacao >= 0;
		default:
			throw new IllegalArgumentException("Comparação desconhecida: " + op);
		}
	}

	public boolean comparacao(String op, String valor) {
		return comparacao(op, valorDe(valor));
	}

	@Override
	public int compareTo(Valor valor) {
		return conteudo.compareTo(valor.conteudo);
	}

	/** Recusa uma parte inteira com mais dígitos que getParteInteira(). */
	private static class ValidadorEstouro extends ValidadorDefault {

		ValidadorEstouro() {
			// Severity 3 is an error, so overflow makes the field invalid.
			super((byte) 3);
		}

		@Override
		public RetornoValidacao validarImplementado() {
			Valor valor = (Valor) getInformacao();
			// Sign and decimals are ignored; only the integer digits count. With 13 allowed, 10^13
			// (14 digits) is refused.
			BigInteger inteira = valor.conteudo.abs().toBigInteger();
			if (inteira.toString().length() > valor.parteInteira) {
				return new RetornoValidacao(valor.getMsgErroEstourodigitos(), getSeveridade());
			}
			return null;
		}
	}
}
