/*
 * Cloud action that downloads a stored declaration, decodes it to bytes, imports it through
 * ImportadorDeclaracao and then reloads the open declaration. The constructor fixes whether an
 * existing local declaration is replaced; executar either imports directly or first asks the user
 * when one exists for the CPF, and its boolean result tells TarefaNuvem whether to show the
 * success message.
 */
package classes;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import lombok.SneakyThrows;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.nuvem.PainelInformarPalavraChave;
import serpro.ppgd.irpf.nuvem.ClienteNuvem;
import serpro.ppgd.irpf.nuvem.DecodificadorNuvem;
import serpro.ppgd.irpf.nuvem.InformarPalavraChaveModel;
import serpro.ppgd.irpf.nuvem.ServicoNuvem;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;

/**
 * Ação para recuperar uma declaração armazenada na nuvem
 *
 */
public final class RecuperarDeclaracaoNuvem extends AcaoNuvem {

  private static final long serialVersionUID = 1L;
  private boolean substituirDeclaracao = false;
  private boolean recalcular = false;
  private boolean ignorarExistente = false;
  private String tipoDeclaracao = TipoDeclaracao.AJUSTE.getCodigo();

  public RecuperarDeclaracaoNuvem(ServicoNuvem nuvem, InformarPalavraChaveModel modelo, PainelInformarPalavraChave painel, boolean recalcular,
          boolean ignorarExistente, String tipoDeclaracao) {
    super(nuvem, modelo, painel);

    // A prefilled CPF is locked, and replacement is then on unless ignorarExistente is set; with
    // an empty CPF replacement stays off. For example, a filled CPF with ignorarExistente false
    // gives substituirDeclaracao true, so no prompt appears.
    if (!modelo.getCpf().isVazio()) {
      modelo.getCpf().setHabilitado(false);
      if (ignorarExistente) {
        substituirDeclaracao = false;
      } else {
        substituirDeclaracao = true;
      }
    }

    this.recalcular = recalcular;
    this.ignorarExistente = ignorarExistente;
    this.tipoDeclaracao = tipoDeclaracao;
  }

  @Override
  @SneakyThrows
  protected final Boolean executar(ServicoNuvem nuvem, InformarPalavraChaveModel modelo) {
    // Progress state is 2 for the whole call and goes back to 0 in finally, even when the
    // download, decoding or import throws.
    Progresso.setEstado(2);

    boolean retorno = false;

    try {
      String recuperada = ClienteNuvem.recuperar(nuvem, modelo);
      byte[] descriptografado = DecodificadorNuvem.decodificar(recuperada);
      ByteArrayInputStream bais = new ByteArrayInputStream(descriptografado);
      String cpf = modelo.getCpf().naoFormatado();
      boolean importar = true;
      // Declining the prompt returns false, so TarefaNuvem closes the panel without a success
      // message.
      if (!substituirDeclaracao && !ignorarExistente && IRPFFacade.existeDeclaracao(cpf)) {
        importar = Dialogos.confirmarTexto(TratadorDeclaracao.getJanelaPrincipal(),
            Mensagens.getMensagem("nuvem.info.ja.existe.declaracao", new String[]{cpf}));
      }

      if (importar) {
        new ImportadorDeclaracao();
        try {
          ImportadorDeclaracao.importar(bais, substituirDeclaracao, recalcular, tipoDeclaracao);
        } catch (IOException | ArchiveException e) {
          e.printStackTrace();
          throw new ExcecaoNegocio("nuvem.erro.recuperar.online", e);
        }
        TratadorDeclaracao.recarregar();
      }

      retorno = importar;
    } catch (Exception exc) {
      exc.printStackTrace();
      // Lombok's SneakyThrows lets checked exceptions be rethrown undeclared; TarefaNuvem receives
      // them as the cause of an ExecutionException.
      throw exc;
    } finally {
      Progresso.setEstado(0);
    }

    return retorno;
  }

  @Override
  protected final String getMensagemSucesso() {
    return "nuvem.info.declaracao.recuperada";
  }

  /**
   * Returning null makes TarefaNuvem pass the message key straight to Dialogos.exibirInformacao.
   */
  @Override
  protected final String[] getArgumentosSucesso() {
    return null;
  }
}
