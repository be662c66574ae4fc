/*
 * Specializes the auxiliary quadro for patrimonial transfers; the inherited observer recomputes
 * the total from each item's getValor whenever an item is added, removed or changed.
 */
package serpro.ppgd.irpf;

/**
 * Quadro auxiliar de transferências patrimoniais (doações e heranças).
 */
public class ColecaoItemQuadroTransferenciaPatrimonial extends ColecaoItemQuadroAuxiliar<ItemQuadroTransferenciaPatrimonial> {

	public ColecaoItemQuadroTransferenciaPatrimonial(DeclaracaoIRPF declaracao) {
		super(declaracao);
	}

	@Override
	public ItemQuadroTransferenciaPatrimonial instanciaNovoObjeto() {
		return new ItemQuadroTransferenciaPatrimonial(declaracao);
	}
}
