/*
 * Holds one month of real-estate fund taxation, where four user-entered values drive five derived
 * ones. A change to the net result, the earlier loss, or the withheld tax of this month or earlier
 * months notifies a shared observer that reruns calcular. calcular first lets Operacoes.apurar
 * split the result into base or loss and compute the 20% tax. It then hands the due tax and the
 * combined withheld tax to GanhosLiquidosOuPerdas.abate, whose result becomes the tax to pay.
 * impostoPago has no observer added here, so editing it does not recalculate anything.
 */
package serpro.ppgd.irpf.rendavariavel;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Um mês de fundos de investimento imobiliário: o resultado líquido informado, o prejuízo
 * anterior compensado, a base de cálculo, o imposto devido (20%), o IR retido na fonte (Lei nº
 * 11.033/2004) do mês e dos anteriores abatido dele, o imposto a pagar e o pago.
 */
public class MesFundosInvestimentos extends ObjetoNegocio {

	/**
	 * This is a percentage. apurar multiplies the base by BigDecimal.valueOf(20, 2) = 0.20, so a
	 * base of 1.000,00 gives a due tax of 200,00.
	 */
	public static final int ALIQUOTA = 20;

	private Valor resultadoLiquidoMes = new Valor(this, "Resultado líquido do mês");
	/**
	 * The loss not yet compensated, which apurar subtracts from the month's result. For example, a
	 * result of 500,00 against 800,00 here leaves -300,00: the base is cleared and the loss to
	 * compensate becomes 300,00.
	 */
	private Valor resultadoNegativoMesAnterior = new Valor(this, "Resultado negativo até o mês anterior");
	private Valor baseCalculoImposto = new Valor(this, "Base de cálculo do imposto");
	private Valor prejuizoCompensar = new Valor(this, "Prejuízo a compensar");
	private Valor impostoDevido = new Valor(this, "Imposto devido");
	private Valor impostoRetidoFonteLei11033 = new Valor(this, "Imposto retido na fonte (Lei nº 11.033/2004) no mês");
	private Valor impostoRetidoFonteLei11033MesesAnteriores = new Valor(this, "Imposto retido na fonte nos meses anteriores");
	private Valor impostoRetidoFonteLei11033MesesCompensar = new Valor(this, "Imposto retido na fonte a compensar");
	private Valor impostoApagar = new Valor(this, "Imposto a pagar");
	private Valor impostoPago = new Valor(this, "Imposto pago");

	public MesFundosInvestimentos() {
		// The derived fields are read-only because calcular rewrites them on every change of an
		// input.
		baseCalculoImposto.setReadOnly(true);
		prejuizoCompensar.setReadOnly(true);
		impostoDevido.setReadOnly(true);
		impostoRetidoFonteLei11033MesesCompensar.setReadOnly(true);
		impostoApagar.setReadOnly(true);
		// The observer ignores its arguments, so any watched change reruns the whole calculation.
		Observador calculo = new Observador() {
			@Override
			public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
				calcular();
			}
		};
		resultadoLiquidoMes.addObservador(calculo);
		resultadoNegativoMesAnterior.addObservador(calculo);
		impostoRetidoFonteLei11033.addObservador(calculo);
		impostoRetidoFonteLei11033MesesAnteriores.addObservador(calculo);
	}

	private void calcular() {
		// apurar must run first so that impostoDevido is current when abate reads it below.
		Operacoes.apurar(resultadoLiquidoMes, resultadoNegativoMesAnterior, baseCalculoImposto, prejuizoCompensar, impostoDevido, ALIQUOTA);
		// operacao returns the sum without changing either input. For example, 30,00 withheld this
		// month plus 50,00 from earlier months gives 80,00.
		Valor retido = impostoRetidoFonteLei11033.operacao('+', impostoRetidoFonteLei11033MesesAnteriores);
		impostoApagar.setConteudo(GanhosLiquidosOuPerdas.abate(impostoDevido, retido, impostoRetidoFonteLei11033MesesCompensar));
	}

	/**
	 * Only the four user-entered fields count. The derived values and the earlier-months withheld
	 * tax are not checked.
	 */
	boolean isVazio() {
		return resultadoLiquidoMes.isVazio() && resultadoNegativoMesAnterior.isVazio() && impostoRetidoFonteLei11033.isVazio()
				&& impostoPago.isVazio();
	}

	public Valor getResultadoLiquidoMes() {
		return resultadoLiquidoMes;
	}

	public Valor getResultadoNegativoMesAnterior() {
		return resultadoNegativoMesAnterior;
	}

	public Valor getBaseCalculoImposto() {
		return baseCalculoImposto;
	}

	public Valor getPrejuizoCompensar() {
		return prejuizoCompensar;
	}

	public Valor getImpostoDevido() {
		return impostoDevido;
	}

	public Valor getImpostoRetidoFonteLei11033() {
		return impostoRetidoFonteLei11033;
	}

	public Valor getImpostoRetidoFonteLei11033MesesAnteriores() {
		return impostoRetidoFonteLei11033MesesAnteriores;
	}

	public Valor getImpostoRetidoFonteLei11033MesesCompensar() {
		return impostoRetidoFonteLei11033MesesCompensar;
	}

	public Valor getImpostoApagar() {
		return impostoApagar;
	}

	public Valor getImpostoPago() {
		return impostoPago;
	}
}
