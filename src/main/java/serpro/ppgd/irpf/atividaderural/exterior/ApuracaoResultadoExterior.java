package serpro.ppgd.irpf.atividaderural.exterior;

import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.atribui;
import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.emReais;

import java.math.BigDecimal;

import serpro.ppgd.irpf.atividaderural.ApuracaoResultado;
import serpro.ppgd.negocio.Valor;

/**
 * Apuração do resultado da atividade rural no exterior: o resultado é informado em dólares e
 * convertido em reais pela cotação do dólar do ano-base; o limite de 20% é informado em reais.
 */
public class ApuracaoResultadoExterior extends ApuracaoResultado {

	/** Reais por dólar (a mesma do rótulo da ficha). */
	public static final BigDecimal COTACAO_DOLAR = new BigDecimal("3.9042");

	private Valor resultadoI_EmDolar = new Valor(this, "Resultado total - US$");
	private Valor resultadoI_EmReais = new Valor(this, "Resultado total - R$");

	public ApuracaoResultadoExterior() {
		// Only the reais result is derived here. The 20% limit stays editable.
		resultadoI_EmReais.setReadOnly(true);
		observaCalculo(resultadoI_EmDolar);
	}

	@Override
	protected Valor getResultado() {
		return resultadoI_EmReais;
	}

	@Override
	protected void calcular() {
		// Converted before super.calcular reads it. Example: US$ 1,000 × 3.9042 gives R$ 3,904.20.
		atribui(resultadoI_EmReais, emReais(resultadoI_EmDolar).multiply(COTACAO_DOLAR));
		super.calcular();
	}

	@Override
	public void clear() {
		super.clear();
		resultadoI_EmDolar.clear();
	}

	public Valor getResultadoI_EmDolar() {
		return resultadoI_EmDolar;
	}

	public Valor getResultadoI_EmReais() {
		return resultadoI_EmReais;
	}
}
