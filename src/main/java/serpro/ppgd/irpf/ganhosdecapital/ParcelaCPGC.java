package serpro.ppgd.irpf.ganhosdecapital;

import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Uma parcela recebida no ano de uma alienação a prazo: a data e o valor recebido (informados),
 * a parte do ganho e do imposto que lhe cabem (calculadas) e o imposto pago (informado).
 */
public class ParcelaCPGC extends ObjetoNegocio {

	private Data dataRecebimento = new Data(this, "Data do Recebimento");
	private Valor valorRecebido = new Valor(this, "Valor Recebido");
	private Valor ganhoCapital = new Valor(this, "Ganho de Capital");
	private Valor impostoDevido = new Valor(this, "Imposto Devido");
	private Valor impostoPago = new Valor(this, "Imposto Pago");

	/**
	 * Gain and tax due are calculated and shown read-only. The receipt date, amount received and
	 * tax paid stay editable.
	 */
	public ParcelaCPGC() {
		ganhoCapital.setReadOnly(true);
		impostoDevido.setReadOnly(true);
	}

	public Data getDataRecebimento() {
		return dataRecebimento;
	}

	public Valor getValorRecebido() {
		return valorRecebido;
	}

	public Valor getGanhoCapital() {
		return ganhoCapital;
	}

	public Valor getImpostoDevido() {
		return impostoDevido;
	}

	public Valor getImpostoPago() {
		return impostoPago;
	}
}
