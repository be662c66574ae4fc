/*
 * Computes the gain on selling shares or quotas as net sale value minus acquisition cost, and the
 * tax left after offsetting withholding. calcularGanho fills ganhoCapital, which getGanho also
 * returns. calcularImpostoFinal starts from getImpostoDevido and subtracts impostoRendaFonte only
 * when the species is ações.
 */
package serpro.ppgd.irpf.ganhosdecapital.psocietarias;

import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.atribui;
import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.emReais;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import serpro.ppgd.irpf.ganhosdecapital.ItemDadosGCap;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Valor;

/**
 * Alienação de participação societária (ações ou quotas). Ganho = valor líquido − custo de
 * aquisição; na alienação de ações, o imposto retido na fonte (Lei nº 11.033, de 2004) é
 * compensado do imposto devido.
 */
public class ItemDadosPSocietarias extends ItemDadosGCap {

	public static final String ESPECIE_ACOES = "A";

	/**
	 * Codes offered for especie; isAcoes compares against the ações code.
	 */
	private static final List<ElementoTabela> ESPECIES = Arrays.asList(new ElementoTabela(ESPECIE_ACOES, "Ações"),
			new ElementoTabela("Q", "Quotas"));

	private Codigo especie = new Codigo(this, "Espécie", ESPECIES);
	private Valor ganhoCapital = new Valor(this, "Ganho de Capital");
	private Valor impostoRendaFonte = new Valor(this, "Imposto sobre a Renda na Fonte (Lei nº 11.033, de 2004)");
	private Valor impostoAposComp = new Valor(this, "Imposto Devido após Compensação");

	public ItemDadosPSocietarias() {
		ganhoCapital.setReadOnly(true);
		impostoAposComp.setReadOnly(true);
		// Registers cost, species and withholding with observar, so changes to them recalculate.
		observar(getCustoAquisicao(), especie, impostoRendaFonte);
	}

	@Override
	protected Valor calcularGanho() {
		// The gain is not clamped: a cost above the net value gives a negative gain, for example
		// 800 − 1.000 = −200.
		atribui(ganhoCapital, emReais(getValorLiquidoAlienacao()).subtract(emReais(getCustoAquisicao())));
		return ganhoCapital;
	}

	/** Imposto após compensação = devido − retido na fonte (só ações), nunca negativo. */
	@Override
	protected void calcularImpostoFinal() {
		// For quotas, any withheld value typed in is ignored. For example, devido 1.000 and fonte
		// 1.200 on ações give max(−200, 0) = 0.
		BigDecimal fonte = isAcoes() ? emReais(impostoRendaFonte) : BigDecimal.ZERO;
		atribui(impostoAposComp, emReais(getImpostoDevido()).subtract(fonte).max(BigDecimal.ZERO));
	}

	public boolean isAcoes() {
		return ESPECIE_ACOES.equals(especie.naoFormatado());
	}

	@Override
	public Valor getGanho() {
		return ganhoCapital;
	}

	public Codigo getEspecie() {
		return especie;
	}

	/**
	 * Taken from the shared apuração data; there is no field of its own.
	 */
	public Valor getValorAlienacao() {
		return getDadosApuracao().getAlienacao();
	}

	public Valor getGanhoCapital() {
		return ganhoCapital;
	}

	public Valor getImpostoRendaFonte() {
		return impostoRendaFonte;
	}

	public Valor getImpostoAposComp() {
		return impostoAposComp;
	}
}
