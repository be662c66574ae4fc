package serpro.ppgd.infraestrutura.util;

/**
 * Uma unidade de trabalho executada por ProcessoSwing.executa; run devolve o resultado
 * da tarefa (ou null).
 */
public abstract class Tarefa {

	public Tarefa() {
	}

	/**
	 * ProcessoSwing.executa discards the returned result.
	 */
	public abstract Object run();

}
