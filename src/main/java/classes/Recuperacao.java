package classes;

/**
 * Trabalho executado por TarefaExecucao; recuperar devolve o resultado da tarefa.
 */
public interface Recuperacao {

	/**
	 * The result type depends on each task, so callers must cast it.
	 */
	Object recuperar();

}
