package serpro.ppgd.irpf.ganhosdecapital;

import java.math.BigDecimal;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ValorImpostoGanhosCapital;
import serpro.ppgd.negocio.Colecao;

/**
 * As alienações de um tipo de bem.
 */
public abstract class ColecaoGCap<T extends ItemDadosGCap> extends Colecao<T> {

	public abstract T instanciaNovoObjeto();

	/** Refaz o cálculo de cada alienação (depois de ler os itens de um arquivo). */
	public void calculaTotal(DeclaracaoIRPF declaracao) {
		// Each item only recalculates itself; nothing is summed or stored here.
		for (T item : itens()) {
			item.calcular();
		}
	}

	/** Soma do imposto pago das alienações. */
	public BigDecimal totalImpostoPago() {
		// An empty collection gives zero. Each paid tax goes through emReais before the sum.
		BigDecimal total = BigDecimal.ZERO;
		for (T item : itens()) {
			total = total.add(ValorImpostoGanhosCapital.emReais(item.getImpostoPago()));
		}
		return total;
	}
}
