package serpro.ppgd.irpf;

/**
 * Quadro auxiliar de ganhos líquidos em ações ou de ganho de capital em ouro; cada item confere o
 * limite do ano contra os outros itens da coleção.
 */
public class ColecaoItemQuadroGanhosAcoesOuro extends ColecaoItemQuadroAuxiliar<ItemQuadroGanhosAcoesOuro> {

	public ColecaoItemQuadroGanhosAcoesOuro(DeclaracaoIRPF declaracao) {
		super(declaracao);
	}

	@Override
	public ItemQuadroGanhosAcoesOuro instanciaNovoObjeto() {
		// Unlike the other quadros, the item gets this collection as well as the declaration, so
		// it can reach its sibling items.
		return new ItemQuadroGanhosAcoesOuro(declaracao, this);
	}
}
