/*
 * Base for the cloud menu actions: it keeps the cloud service, the keyword model and the panel,
 * which a TarefaNuvem worker reads through package access. A click creates the worker, which runs
 * listarErrosValidacao and then the subclass's executar off the event thread, and finally reports
 * success using getMensagemSucesso and getArgumentosSucesso.
 */
package classes;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.irpf.gui.nuvem.PainelInformarPalavraChave;
import serpro.ppgd.irpf.nuvem.InformarPalavraChaveModel;
import serpro.ppgd.irpf.nuvem.ServicoNuvem;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.RetornosValidacoes;

/**
 * Ação base para as outras ações da nuvem
 *
 */
public abstract class AcaoNuvem extends AcaoMenu {

  private static final long serialVersionUID = 1L;
  ServicoNuvem nuvem;
  InformarPalavraChaveModel modelo;
  PainelInformarPalavraChave painel;
  TarefaNuvem tarefa;

  public AcaoNuvem(ServicoNuvem servico, InformarPalavraChaveModel modelo, PainelInformarPalavraChave painel) {
    this.nuvem = servico;
    this.modelo = modelo;
    this.painel = painel;
  }

  @Override
  public final void tratarAcao(ActionEvent event) {
    // The worker is built lazily and reused while it runs; TarefaNuvem.done clears tarefa, so the
    // next OK gets a new one, as a SwingWorker executes only once.
    if (tarefa == null) {
      tarefa = new TarefaNuvem(this);
    }

    if (event.getActionCommand().equals("OK")) {

      tarefa.execute();

    } else if (event.getActionCommand().equals("Cancelar")) {
      tarefa.cancel(true);
    }
  }

  protected abstract Boolean executar(ServicoNuvem nuvem, InformarPalavraChaveModel modelo);

  protected abstract String getMensagemSucesso();

  protected abstract String[] getArgumentosSucesso();

  /**
   * An empty result means the input may go to the cloud; for example, a rejected CPF plus an empty
   * keyword gives two messages.
   */
  final List<String> listarErrosValidacao() {
    List<String> retorno = new ArrayList<String>();

    RetornosValidacoes retornoCpf = modelo.getCpf().validar();
    RetornosValidacoes retornoCaptcha = modelo.getRespostaCaptcha().validar();

    List<RetornoValidacao> lista = new ArrayList<RetornoValidacao>();

    lista.addAll(retornoCpf.getLista());
    lista.addAll(retornoCaptcha.getLista());

    for (RetornoValidacao item : lista) {
      if (!item.isValido()) {
        retorno.add(item.getMensagemValidacao());
      }
    }

    if (modelo.getPalavraChave().length == 0) {
      retorno.add(Mensagens.getMensagem("msg_validador_nao_nulo", new String[]{"Palavra-Chave"}));
    }

    return retorno;

  }
}
