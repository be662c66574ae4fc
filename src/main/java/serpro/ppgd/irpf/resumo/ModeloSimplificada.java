/*
 * Computes the taxable base under the simplified discount. The discount is 20% of taxable income,
 * capped at the annual limit and never below zero. Both the income total and the discount are
 * recorded in fields, and the base is income minus the discount.
 */
package serpro.ppgd.irpf.resumo;

import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.atribui;
import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.emReais;

import java.math.BigDecimal;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Valor;

/**
 * Tributação pelo desconto simplificado: 20% dos rendimentos tributáveis, até o limite do ano,
 * no lugar de todas as deduções.
 */
public class ModeloSimplificada extends Modelo {

	private static final BigDecimal PERCENTUAL_DESCONTO = new BigDecimal("0.20");

	private Valor totalResultadosTributaveis = new Valor(this, "Total de rendimentos tributáveis");
	private Valor descontoSimplificado = new Valor(this, "Desconto simplificado");

	@Override
	protected BigDecimal calcularBase(DeclaracaoIRPF declaracao, BigDecimal rendimentos) {
		atribui(totalResultadosTributaveis, rendimentos);
		// For income 100.000,00, 20% is 20.000,00, which the cap cuts to 16.754,34, giving a base
		// of 83.245,66. Negative income gives a zero discount.
		atribui(descontoSimplificado, rendimentos.multiply(PERCENTUAL_DESCONTO)
				.min(decimal(ConstantesGlobais.LIMITE_DESCONTO_SIMPLIFICADO)).max(BigDecimal.ZERO));
		// The discount is read back from its field with emReais, so the base comes from the stored
		// value.
		return rendimentos.subtract(emReais(descontoSimplificado));
	}

	public Valor getTotalResultadosTributaveis() {
		return totalResultadosTributaveis;
	}

	public Valor getDescontoSimplificado() {
		return descontoSimplificado;
	}
}
