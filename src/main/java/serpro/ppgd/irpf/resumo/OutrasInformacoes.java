package serpro.ppgd.irpf.resumo;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Outras informações do resumo: impostos apurados fora do ajuste anual (ganhos de capital, moeda
 * estrangeira, renda variável) e as doações a campanhas eleitorais.
 */
public class OutrasInformacoes extends ObjetoNegocio {

	/**
	 * Written by Resumo on every recalculation as the sum over the three capital-gains
	 * collections. A value set here by hand is replaced on the next change.
	 */
	private Valor impostoDevidoGCAP = new Valor(this, "Imposto devido sobre ganhos de capital");
	private Valor impostoDiferidoGCAP = new Valor(this, "Imposto diferido dos ganhos de capital");
	/**
	 * Filled from goods acquired in foreign currency. Tax on cash in foreign currency goes to
	 * CalculoImposto.getImpostoEspecie instead.
	 */
	private Valor impostoDevidoGCME = new Valor(this, "Imposto devido sobre ganhos de capital em moeda estrangeira");
	private Valor impostoDevidoRendaVariavel = new Valor(this, "Imposto devido sobre renda variável");
	private Valor totalDoacoesCampanhasEleitorais = new Valor(this, "Doações a partidos políticos e candidatos");

	public Valor getImpostoDevidoGCAP() {
		return impostoDevidoGCAP;
	}

	public Valor getImpostoDiferidoGCAP() {
		return impostoDiferidoGCAP;
	}

	public Valor getImpostoDevidoGCME() {
		return impostoDevidoGCME;
	}

	public Valor getImpostoDevidoRendaVariavel() {
		return impostoDevidoRendaVariavel;
	}

	public Valor getTotalDoacoesCampanhasEleitorais() {
		return totalDoacoesCampanhasEleitorais;
	}
}
