/*
 * Specializes the auxiliary quadro for serious illness pensions. The inherited total and the
 * per-type totals sum each item's getValorTotal instead of getValor. The previdência totals sum
 * each item's official pension contribution, filtered by beneficiary type (titular or dependent).
 */
package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Valor;

/**
 * Quadro auxiliar de pensão e proventos por moléstia grave; cada item entra no total com o
 * rendimento mais o 13º salário.
 */
public class ColecaoItemQuadroPensaoMolestiaGrave extends ColecaoItemQuadroAuxiliar<ItemQuadroPensaoMolestiaGrave> {

	public ColecaoItemQuadroPensaoMolestiaGrave(DeclaracaoIRPF declaracao) {
		super(declaracao);
	}

	@Override
	public ItemQuadroPensaoMolestiaGrave instanciaNovoObjeto() {
		return new ItemQuadroPensaoMolestiaGrave(declaracao);
	}

	@Override
	protected Valor getValorItem(ItemQuadroPensaoMolestiaGrave item) {
		return item.getValorTotal();
	}

	public Valor getTotalPrevidenciaOficialTitular() {
		return getTotalPrevidenciaOficial(ItemQuadroAuxiliar.TIPO_TITULAR);
	}

	public Valor getTotalPrevidenciaOficialDependentes() {
		return getTotalPrevidenciaOficial(ItemQuadroAuxiliar.TIPO_DEPENDENTE);
	}

	private Valor getTotalPrevidenciaOficial(String tipo) {
		Valor soma = new Valor();
		for (ItemQuadroPensaoMolestiaGrave item : itens()) {
			// An item whose type matches neither constant enters no per-type sum.
			if (tipo.equals(item.getTipo().naoFormatado())) {
				soma.append('+', item.getValorPrevidenciaOficial());
			}
		}
		return soma;
	}
}
