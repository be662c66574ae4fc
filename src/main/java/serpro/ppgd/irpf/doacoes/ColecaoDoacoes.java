package serpro.ppgd.irpf.doacoes;

import java.math.BigDecimal;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Valor;

/**
 * As doações ao ECA feitas diretamente na declaração; deduzem do imposto até 3% dele.
 */
public class ColecaoDoacoes extends Colecao<Doacao> {

	/** Percentual do imposto que as doações podem deduzir. */
	public static final BigDecimal PERCENTUAL_LIMITE = new BigDecimal(3);

	public Doacao instanciaNovoObjeto() {
		return new Doacao();
	}

	/**
	 * A new Valor on each call, so changing the result changes no donation. It must be called
	 * again after any edit.
	 */
	public Valor getTotal() {
		Valor total = new Valor();
		for (Doacao doacao : itens()) {
			total.append('+', doacao.getValorPago());
		}
		return total;
	}
}
