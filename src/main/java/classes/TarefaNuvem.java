/*
 * Background worker for a cloud action: doInBackground disables the panel inputs, shows the busy
 * label, validates and then calls the action's executar, while done reports the outcome and
 * restores the panel. Validation errors and failures reach done as exceptions from get, where
 * ExcecaoNegocio and ExcecaoNuvem are shown as they are and anything else as a generic error.
 */
package classes;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

import lombok.SneakyThrows;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;

/**
 * Tarefa útil para não travar a interface com o usuário enquanto acessa a
 * nuvem.
 *
 */
final class TarefaNuvem extends SwingWorker {

  private AcaoNuvem acao;

  TarefaNuvem(AcaoNuvem acao) {
    this.acao = acao;
  }

  @Override
  @SneakyThrows
  protected final Object doInBackground() {
    this.acao.painel.getBusyLabel().setVisible(true);
    this.acao.painel.getBusyLabel().setBusy(true);

    this.acao.painel.getCampoCpf().setEnabled(false);
    this.acao.painel.getCampoPalavraChave().setEnabled(false);
    this.acao.painel.getCampoCaptcha().setEnabled(false);
    this.acao.painel.getOkButton().setEnabled(false);

    // All validation messages are joined with the line separator into one ExcecaoNegocio, so two
    // errors show as two lines and executar is never reached.
    if (!this.isCancelled()) {
      StringBuilder mensagens = new StringBuilder();

      List<String> erros = new ArrayList<String>();
      erros.addAll(acao.listarErrosValidacao());

      for (String erro : erros) {
        mensagens.append(erro);
        mensagens.append(System.getProperty("line.separator"));
      }
      if (mensagens.length() > 0) {
        throw new ExcecaoNegocio(mensagens.toString(), false);
      }
    }

    if (!this.isCancelled()) {

      return acao.executar(acao.nuvem, acao.modelo);

    } else {
      // A cancelled worker reports false instead of contacting the cloud.
      return false;
    }
  }

  @Override
  protected final void done() {
    try {
      Boolean sucesso = (Boolean) get();

      // A false result still closes the panel below, only without the success message.
      if (sucesso == true) {

        String[] args = acao.getArgumentosSucesso();

        if (args == null) {
          Dialogos.exibirInformacao(acao.getMensagemSucesso());
        } else {
          Dialogos.exibirInformacaoTexto(TratadorDeclaracao.getJanelaPrincipal(),
              Mensagens.getMensagem(acao.getMensagemSucesso(), args));
        }

      }

      Dialogos.fecharPainel(acao.painel);

    } catch (CancellationException cExc) {
    } catch (InterruptedException | ExecutionException e) {

      if (e instanceof ExecutionException) {

        if (e.getCause() instanceof ExcecaoNegocio) {
          Dialogos.exibirExcecao(e.getCause());
        } else if (e.getCause() instanceof ExcecaoNuvem) {
          Dialogos.exibirExcecao(e.getCause());
        } else {
          Dialogos.exibirErro("nuvem.erro.inesperado");
        }

      } else {
        Dialogos.exibirErro("nuvem.erro.inesperado");
      }

      // On failure the captcha is reloaded while the panel stays open for another attempt.
      if (acao.painel != null) {
        acao.painel.reloadCaptcha();
      }

    } finally {

      acao.painel.getBusyLabel().setVisible(false);
      acao.painel.getBusyLabel().setBusy(false);

      acao.painel.getCampoCpf().setEnabled(true);
      acao.painel.getCampoPalavraChave().setEnabled(true);
      acao.painel.getCampoCaptcha().setEnabled(true);
      acao.painel.getOkButton().setEnabled(true);

      acao.tarefa = null;
    }
  }

}
