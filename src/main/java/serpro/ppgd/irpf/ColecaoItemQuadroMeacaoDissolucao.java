package serpro.ppgd.irpf;

/**
 * Quadro auxiliar de meação e dissolução da sociedade conjugal e da unidade familiar.
 */
public class ColecaoItemQuadroMeacaoDissolucao extends ColecaoItemQuadroAuxiliar<ItemQuadroMeacaoDissolucao> {

	public ColecaoItemQuadroMeacaoDissolucao(DeclaracaoIRPF declaracao) {
		super(declaracao);
	}

	@Override
	public ItemQuadroMeacaoDissolucao instanciaNovoObjeto() {
		// Each call builds a new item from the declaration alone; the item never receives this
		// collection.
		return new ItemQuadroMeacaoDissolucao(declaracao);
	}
}
