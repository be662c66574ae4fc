package serpro.ppgd.irpf;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Imposto sobre ganho de capital, em reais. O imposto de um ganho segue as faixas progressivas:
 * 15% da parte até R$ 5.000.000,00, 17,5% da parte até R$ 10.000.000,00, 22,5% da parte até
 * R$ 30.000.000,00 e 25% do que passa disso.
 */
public class ValorImpostoGanhosCapital extends Valor {

	// Limite superior de cada faixa, em reais (a última não tem), e a sua alíquota em %
	private static final BigDecimal[] LIMITES = { new BigDecimal("5000000"), new BigDecimal("10000000"),
			new BigDecimal("30000000") };
	private static final BigDecimal[] ALIQUOTAS = { new BigDecimal("15"), new BigDecimal("17.5"),
			new BigDecimal("22.5"), new BigDecimal("25") };
	private static final BigDecimal CEM = new BigDecimal("100");

	public ValorImpostoGanhosCapital() {
		super();
	}

	public ValorImpostoGanhosCapital(ObjetoNegocio dono, String nomeCampo) {
		super(dono, nomeCampo);
	}

	/** Este imposto passa a ser o do ganho (zero para ganho zero ou negativo). */
	public void calcular(Valor ganho) {
		BigDecimal base = emReais(ganho);
		BigDecimal imposto = BigDecimal.ZERO;
		BigDecimal inicioFaixa = BigDecimal.ZERO;
		// A zero or negative gain never enters the loop, giving zero. For example, 6.000.000 gives
		// 15% of 5.000.000 plus 17,5% of 1.000.000, which is 925.000.
		for (int i = 0; i < ALIQUOTAS.length && base.compareTo(inicioFaixa) > 0; i++) {
			BigDecimal fimFaixa = i < LIMITES.length ? base.min(LIMITES[i]) : base;
			// Dividing by 100 always terminates, so the unscaled divide never throws.
			imposto = imposto.add(fimFaixa.subtract(inicioFaixa).multiply(ALIQUOTAS[i]).divide(CEM));
			// After the last band the start becomes the base, which ends the loop.
			inicioFaixa = i < LIMITES.length ? LIMITES[i] : base;
		}
		atribui(this, imposto);
	}

	/** Alíquota (%) da faixa mais alta que o ganho alcança; zero sem ganho. */
	public static BigDecimal aliquota(Valor ganho) {
		BigDecimal base = emReais(ganho);
		if (base.signum() <= 0) {
			return BigDecimal.ZERO;
		}
		int faixa = 0;
		// A gain exactly at a limit stays in the lower band, so 5.000.000 gives 15.
		while (faixa < LIMITES.length && base.compareTo(LIMITES[faixa]) > 0) {
			faixa++;
		}
		return ALIQUOTAS[faixa];
	}

	/** O conteúdo do Valor como número em reais. */
	public static BigDecimal emReais(Valor valor) {
		// naoFormatado must be the unscaled digits, so "12345" with 2 decimals is 123,45. Any
		// other text throws NumberFormatException.
		return new BigDecimal(new BigInteger(valor.naoFormatado()), valor.getParteDecimal());
	}

	/** Grava no Valor o número, arredondado nas casas decimais dele. */
	public static void atribui(Valor valor, BigDecimal numero) {
		// Rounding is HALF_UP, so 0,125 at 2 decimals becomes 0,13. longValue keeps only the low
		// 64 bits of a larger number.
		valor.setConteudo(numero.setScale(valor.getParteDecimal(), RoundingMode.HALF_UP).unscaledValue().longValue());
	}
}
