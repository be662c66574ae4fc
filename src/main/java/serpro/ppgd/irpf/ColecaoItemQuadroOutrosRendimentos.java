/*
 * Specializes ColecaoItemQuadroAuxiliar for other exempt income: the inherited total sums each
 * item's getValor, and instanciaNovoObjeto binds new items to the declaration.
 */
package serpro.ppgd.irpf;

/**
 * Quadro auxiliar de outros rendimentos isentos.
 */
public class ColecaoItemQuadroOutrosRendimentos extends ColecaoItemQuadroAuxiliar<ItemQuadroOutrosRendimentos> {

	public ColecaoItemQuadroOutrosRendimentos(DeclaracaoIRPF declaracao) {
		super(declaracao);
	}

	@Override
	public ItemQuadroOutrosRendimentos instanciaNovoObjeto() {
		return new ItemQuadroOutrosRendimentos(declaracao);
	}
}
