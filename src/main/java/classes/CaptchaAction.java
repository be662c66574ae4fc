package classes;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.nuvem.PainelCriarPalavraChave;
import serpro.ppgd.irpf.nuvem.CaptchaClient;
import serpro.ppgd.irpf.nuvem.ClienteNuvem;
import serpro.ppgd.irpf.nuvem.CriarPalavraChaveModel;
import serpro.ppgd.irpf.nuvem.ServicoNuvem;
import serpro.ppgd.negocio.RetornoValidacao;

/**
 * Ação dos botões do painel de criar palavra-chave: "OK" confere os dados e cria a palavra-chave
 * no serviço on-line em segundo plano; "Cancelar" cancela a criação em andamento.
 */
public final class CaptchaAction extends AcaoMenu {

  private static final long serialVersionUID = 1L;
  private final ServicoNuvem servico;
  private final CriarPalavraChaveModel modelo;
  private final PainelCriarPalavraChave painel;

  public CaptchaAction(CaptchaClient captchaClient, CriarPalavraChaveModel modelo, PainelCriarPalavraChave painel) {
    // Each action instance builds its own ServicoNuvem from the client.
    this.servico = new ServicoNuvem(captchaClient);
    this.modelo = modelo;
    this.painel = painel;
  }

  @Override
  public final void tratarAcao(ActionEvent event) {
    // OK and Cancelar are two instances of this action; the running task is kept on the panel
    // they share, so Cancelar finds the one OK started.
    if (event.getActionCommand().equals("OK")) {
      List<String> erros = listarErrosValidacao();
      if (!erros.isEmpty()) {
        // All problems are shown together, one per line.
        Dialogos.exibirMensagem(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), String.join(System.getProperty("line.separator"), erros));
        return;
      }
      Criacao criacao = new Criacao();
      // The task is stored before it starts, so a Cancelar right after finds it.
      painel.putClientProperty(CaptchaAction.class, criacao);
      criacao.execute();
    } else if (event.getActionCommand().equals("Cancelar")) {
      Object criacao = painel.getClientProperty(CaptchaAction.class);
      // This is null when no creation is running, because done() clears it.
      if (criacao != null) {
        ((Criacao) criacao).cancel(true);
      }
    }
  }

  /** CPF, data de nascimento, captcha e palavra-chave preenchidos e válidos, e a confirmação igual. */
  private List<String> listarErrosValidacao() {
    List<String> retorno = new ArrayList<String>();
    List<RetornoValidacao> lista = new ArrayList<RetornoValidacao>();
    // Only invalid results are listed. Results that still count as valid pass.
    lista.addAll(modelo.getCpf().validar().getLista());
    lista.addAll(modelo.getDataNascimento().validar().getLista());
    lista.addAll(modelo.getRespostaCaptcha().validar().getLista());
    for (RetornoValidacao item : lista) {
      if (!item.isValido()) {
        retorno.add(item.getMensagemValidacao());
      }
    }
    // An empty key is reported as missing and is not compared with the confirmation. Arrays.equals
    // compares contents.
    if (modelo.getPalavraChave().length == 0) {
      retorno.add(Mensagens.getMensagem("msg_validador_nao_nulo", new String[]{"Palavra-Chave"}));
    } else if (!Arrays.equals(modelo.getPalavraChave(), modelo.getConfirmacaoPalavraChave())) {
      retorno.add(Mensagens.getMensagem("nuvem.erro.palavra_chave.diferente.confirmacao"));
    }
    return retorno;
  }

  /** Criação da palavra-chave fora da thread da interface; o painel fica ocupado enquanto dura. */
  private final class Criacao extends SwingWorker<Void, Void> {

    Criacao() {
      // The constructor runs on the calling thread in tratarAcao, so the panel is busy before the
      // task starts.
      painel.getBusyLabel().setVisible(true);
      painel.getBusyLabel().setBusy(true);
      painel.getOkButton().setEnabled(false);
    }

    @Override
    protected Void doInBackground() throws Exception {
      // This runs off the event thread, and its exceptions reach done() through get().
      ClienteNuvem.criarPalavraChave(servico, modelo);
      return null;
    }

    @Override
    protected void done() {
      // done() runs on the event thread after success, failure or cancel, so the panel is always
      // restored.
      painel.getBusyLabel().setVisible(false);
      painel.getBusyLabel().setBusy(false);
      painel.getOkButton().setEnabled(true);
      // Cleared first, so a later Cancelar cannot reach a finished task.
      painel.putClientProperty(CaptchaAction.class, null);
      // After cancel(true), get throws CancellationException at once and done() may run while the
      // request is still ending. Nothing is shown and the captcha is kept.
      try {
        get();
        Dialogos.exibirInformacao("nuvem.info.palavra_chave.criada");
        Dialogos.fecharPainel(painel);
      } catch (CancellationException | InterruptedException e) {
      } catch (ExecutionException e) {
        // An ExcecaoNuvem is shown as it is. Any other cause gets the generic message.
        if (e.getCause() instanceof ExcecaoNuvem) {
          Dialogos.exibirExcecao(e.getCause());
        } else {
          Dialogos.exibirErro("nuvem.erro.criar.palavra_chave");
        }
        // Each captcha answers one request, so a new one is needed for the next try.
        painel.reloadCaptcha();
      }
    }
  }
}
