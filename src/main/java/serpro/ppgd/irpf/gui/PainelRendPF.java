package serpro.ppgd.irpf.gui;

import serpro.ppgd.irpf.rendpf.RendPF;

/**
 * Ficha dos rendimentos tributáveis recebidos de pessoa física e do exterior pelo titular: o
 * NIT/PIS/PASEP e uma aba por mês do ano-base.
 */
public class PainelRendPF extends ContainerAbas {

	private static final long serialVersionUID = 1L;

	private static final String[] MESES = { "JAN", "FEV", "MAR", "ABR", "MAI", "JUN", "JUL", "AGO", "SET", "OUT", "NOV", "DEZ" };

	public PainelRendPF() {
		super(RendPF.FICHA_TITULAR);
		RendPF rendPF = TratadorDeclaracao.getDeclaracao().getRendPFTitular();
		// The NIT tab comes first and the month tabs follow. The loop index 0 to 11 is passed to
		// getMes, so JAN is month 0.
		adicionarAba("NIT", new PainelFormularioItem(rendPF));
		for (int mes = 0; mes < MESES.length; mes++) {
			adicionarAba(MESES[mes], new PainelFormularioItem(rendPF.getMes(mes), "mes"));
		}
	}
}
