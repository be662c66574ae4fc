/*
 * Keeps an item's total in step with its parts: on each notification it adds the item's value and
 * 13th-salary value and writes the sum into the total field.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

final class PensaoGraveTotalObservador extends Observador {
	private ItemQuadroPensaoMolestiaGrave item;

	public final void notifica(Object origem, String nomeComponente, Object valorAntigo, Object valorNovo) {
		// A fresh Valor is built on every call, so the total is recomputed from both parts rather
		// than accumulated.
		Valor total = new Valor();
		total.append('+', item.getValor());
		total.append('+', item.getValor13Salario());
		item.getValorTotal().setConteudo(total);
	}
	private PensaoGraveTotalObservador(ItemQuadroPensaoMolestiaGrave item) {
		this.item = item;
	}

	PensaoGraveTotalObservador(ItemQuadroPensaoMolestiaGrave item, byte marcador) {
		this(item);
	}
}
