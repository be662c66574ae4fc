package serpro.ppgd.irpf.ganhosdecapital.bensmoveis;

import serpro.ppgd.irpf.ganhosdecapital.ItemDadosBem;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Valor;

/**
 * Alienação de um bem móvel. O ganho é o Resultado 1; as alienações do mês que não passam do
 * limite de isenção (bens de pequeno valor) não pagam imposto.
 */
public class ItemDadosBemMovel extends ItemDadosBem {

	private Logico flagSemRegistroPublico = new Logico(this, "Sujeito a registro público");

	public ItemDadosBemMovel() {
		observar(getCustoAquisicao());
	}

	@Override
	protected Valor calcularGanho() {
		calcularResultado1();
		// Ganho tributado: o Resultado 1, ou zero na isenção de pequeno valor
		Valor ganhoTributado = new Valor();
		if (!isPequenoValor()) {
			ganhoTributado.setConteudo(getResultado1());
		}
		return ganhoTributado;
	}

	/**
	 * Shows Resultado 1 as the gain even when the small-value exemption makes the taxed gain zero.
	 */
	@Override
	public Valor getGanho() {
		return getResultado1();
	}

	public Logico getFlagSemRegistroPublico() {
		return flagSemRegistroPublico;
	}
}
