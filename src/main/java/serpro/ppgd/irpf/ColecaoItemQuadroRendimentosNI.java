package serpro.ppgd.irpf;

/**
 * Quadro auxiliar de rendimentos com a fonte pagadora identificada por CPF ou CNPJ.
 */
public class ColecaoItemQuadroRendimentosNI extends ColecaoItemQuadroAuxiliar<ItemQuadroRendimentosNI> {

	public ColecaoItemQuadroRendimentosNI(DeclaracaoIRPF declaracao) {
		super(declaracao);
	}

	@Override
	public ItemQuadroRendimentosNI instanciaNovoObjeto() {
		// Items get only the declaration, never this collection or a parent ficha.
		return new ItemQuadroRendimentosNI(declaracao);
	}
}
