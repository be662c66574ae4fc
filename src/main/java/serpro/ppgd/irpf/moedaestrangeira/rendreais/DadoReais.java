package serpro.ppgd.irpf.moedaestrangeira.rendreais;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import serpro.ppgd.irpf.ValorImpostoGanhosCapital;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.atribui;
import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.emReais;

/**
 * Apuração do ganho de capital de um bem (ou de uma parcela dele) em reais: ganho 1 = alienação
 * menos custo; ganho 2 = ganho 1 menos as reduções; ganho 3 = ganho 2 menos a isenção do imóvel
 * residencial; imposto devido sobre o ganho 3, menos o imposto pago no exterior que pode ser
 * compensado (até o imposto devido).
 */
public class DadoReais extends ObjetoNegocio {

	private CPF cpf = new CPF(this, "CPF");
	private Valor alienacao = new Valor(this, "Valor da Alienação");
	private Valor aquisicao = new Valor(this, "Custo de Aquisição");
	private Valor ganhoCapital1 = new Valor(this, "Ganho de Capital 1");
	private Valor reducao7713 = new Valor(this, "Valor da Redução Lei nº 7.713/1988");
	private Valor reducaoMP252 = new Valor(this, "Valor da Redução Lei nº 11.196/2005");
	private Valor ganhoCapital2 = new Valor(this, "Ganho de Capital 2");
	private Valor compensacaoMP252 = new Valor(this, "Isenção Aquisição Imóvel Residencial");
	private Valor ganhoCapital3 = new Valor(this, "Ganho de Capital 3");
	private ValorImpostoGanhosCapital totalImpostoDevido = new ValorImpostoGanhosCapital(this, "Imposto Devido");
	private Valor totalImpostoPagoExteriorPassivelCompensacao = new Valor(this, "Imposto Pago no Exterior Passível de Compensação");
	private Valor totalImpostoDevido2 = new Valor(this, "Imposto Devido 2");
	private Valor totalImpostoPago = new Valor(this, "Imposto Pago no Brasil");

	public DadoReais() {
		// Derived fields are read only. totalImpostoPago stays editable because it is informed by
		// the user.
		for (Valor calculado : new Valor[] { ganhoCapital1, ganhoCapital2, ganhoCapital3, totalImpostoDevido,
				totalImpostoPagoExteriorPassivelCompensacao, totalImpostoDevido2 }) {
			calculado.setReadOnly(true);
		}
	}

	/** Grava e devolve o ganho 1 em reais (nunca negativo). */
	protected BigDecimal calculaGanho1() {
		// A loss becomes zero. A sale of 80,000 against a cost of 100,000 gives a gain of 0.
		BigDecimal ganho = emReais(alienacao).subtract(emReais(aquisicao)).max(BigDecimal.ZERO);
		atribui(ganhoCapital1, ganho);
		return ganho;
	}

	/** Apura este bem de uma vez, com o imposto pago no exterior dado. */
	public void calcula(BigDecimal impostoExterior) {
		// Example: gain 1 of 50,000 with reductions of 10,000 and 5,000 gives gain 2 of 35,000.
		// Reductions larger than the gain leave zero, never a negative value.
		BigDecimal ganho2 = calculaGanho1().subtract(emReais(reducao7713)).subtract(emReais(reducaoMP252)).max(BigDecimal.ZERO);
		atribui(ganhoCapital2, ganho2);
		BigDecimal ganho3 = ganho2.subtract(emReais(compensacaoMP252)).max(BigDecimal.ZERO);
		atribui(ganhoCapital3, ganho3);
		// The tax is computed from the stored gain 3.
		totalImpostoDevido.calcular(ganhoCapital3);
		BigDecimal devido = emReais(totalImpostoDevido);
		// Compensation is capped by the tax due and floored at zero. Foreign tax of 8,000 against
		// 5,000 due compensates 5,000 and leaves Imposto Devido 2 at 0.
		BigDecimal compensavel = impostoExterior.min(devido).max(BigDecimal.ZERO);
		atribui(totalImpostoPagoExteriorPassivelCompensacao, compensavel);
		atribui(totalImpostoDevido2, devido.subtract(compensavel));
	}

	/**
	 * Apura a alienação a prestação: cada parcela leva o custo e o imposto pago no exterior na
	 * proporção do que recebeu sobre o valor total da alienação; este total soma as parcelas.
	 */
	public void calculaParcelas(List<? extends DadoReais> parcelas, BigDecimal impostoExterior) {
		// When the contracted total is zero, every factor is zero, so each installment gets no
		// cost and no foreign tax.
		BigDecimal total = emReais(alienacao);
		Valor[] somados = camposSomados();
		BigDecimal[] somas = new BigDecimal[somados.length];
		java.util.Arrays.fill(somas, BigDecimal.ZERO);
		for (DadoReais parcela : parcelas) {
			// The factor is the installment's sale amount divided by the contracted total, to 10
			// decimals. 25,000 out of 100,000 gives 0.25, so the installment bears a quarter of
			// the cost and of the foreign tax.
			BigDecimal fator = total.signum() == 0 ? BigDecimal.ZERO
					: emReais(parcela.alienacao).divide(total, 10, RoundingMode.HALF_UP);
			// The installment's own cost is overwritten on every run.
			atribui(parcela.aquisicao, emReais(aquisicao).multiply(fator));
			parcela.calcula(impostoExterior.multiply(fator));
			// This relies on camposSomados returning fields in the same order for the total and
			// each installment, so overrides may only append.
			Valor[] daParcela = parcela.camposSomados();
			for (int i = 0; i < somas.length; i++) {
				somas[i] = somas[i].add(emReais(daParcela[i]));
			}
		}
		// The total's fields are replaced by the installments' sums, including the informed
		// totalImpostoPago. The total's own calcula is not run for installment sales.
		for (int i = 0; i < somados.length; i++) {
			atribui(somados[i], somas[i]);
		}
	}

	/** Campos do total que são a soma dos das parcelas. */
	protected Valor[] camposSomados() {
		return new Valor[] { ganhoCapital1, ganhoCapital2, ganhoCapital3, totalImpostoDevido,
				totalImpostoPagoExteriorPassivelCompensacao, totalImpostoDevido2, totalImpostoPago };
	}

	public CPF getCpf() {
		return cpf;
	}

	public Valor getAlienacao() {
		return alienacao;
	}

	public Valor getAquisicao() {
		return aquisicao;
	}

	public Valor getGanhoCapital1() {
		return ganhoCapital1;
	}

	public Valor getReducao7713() {
		return reducao7713;
	}

	public Valor getReducaoMP252() {
		return reducaoMP252;
	}

	public Valor getGanhoCapital2() {
		return ganhoCapital2;
	}

	public Valor getCompensacaoMP252() {
		return compensacaoMP252;
	}

	public Valor getGanhoCapital3() {
		return ganhoCapital3;
	}

	public ValorImpostoGanhosCapital getTotalImpostoDevido() {
		return totalImpostoDevido;
	}

	public Valor getTotalImpostoPagoExteriorPassivelCompensacao() {
		return totalImpostoPagoExteriorPassivelCompensacao;
	}

	public Valor getTotalImpostoDevido2() {
		return totalImpostoDevido2;
	}

	public Valor getTotalImpostoPago() {
		return totalImpostoPago;
	}
}
