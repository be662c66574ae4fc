package serpro.ppgd.irpf;

/**
 * Item do quadro de Meação/Dissolução
 */
public class ItemQuadroMeacaoDissolucao extends ItemQuadroAuxiliar {
	/**
	 * Adds nothing to the base item.
	 */
	public ItemQuadroMeacaoDissolucao(DeclaracaoIRPF d) {
		super(d);
	}
}
