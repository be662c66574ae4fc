/*
 * Platform Tarefa whose run simply returns the result of the given Recuperacao's recuperar call.
 */
package classes;

import serpro.ppgd.infraestrutura.util.Tarefa;

final class TarefaExecucao extends Tarefa {

  private Recuperacao recuperacao;

  TarefaExecucao(Recuperacao recuperacao) {
    this.recuperacao = recuperacao;
  }

  @Override
  public final Object run() {
    return recuperacao.recuperar();
  }
}
