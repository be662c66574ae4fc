package serpro.ppgd.irpf.gui.rendavariavel;

import serpro.ppgd.irpf.gui.ContainerAbas;

/**
 * Ficha "Renda Variável": uma aba por mês do ano-base, de janeiro a dezembro.
 */
public class PainelRendaVariavel extends ContainerAbas {

	private static final long serialVersionUID = 1L;

	private static final String[] MESES = { "JAN", "FEV", "MAR", "ABR", "MAI", "JUN", "JUL", "AGO", "SET", "OUT", "NOV", "DEZ" };

	public PainelRendaVariavel() {
		super("Renda Variável");
		// Tabs follow the array order, so JAN is first and DEZ last. Each code must be one that
		// getIndiceMes recognises, or that tab shows January's figures.
		for (String mes : MESES) {
			PainelRendaVariavelMensal aba = new PainelRendaVariavelMensal(this, mes);
			adicionarAba(aba.getMes(), aba);
		}
	}
}
