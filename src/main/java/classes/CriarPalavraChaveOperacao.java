package classes;

import java.io.File;
import java.nio.file.Files;

import lombok.SneakyThrows;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.nuvem.PainelInformarPalavraChave;
import serpro.ppgd.irpf.nuvem.CaptchaClient;
import serpro.ppgd.irpf.nuvem.ClienteNuvem;
import serpro.ppgd.irpf.nuvem.DecodificadorNuvem;
import serpro.ppgd.irpf.nuvem.InformarPalavraChaveModel;
import serpro.ppgd.irpf.nuvem.ServicoNuvem;
import serpro.ppgd.negocio.Logico;

/**
 * Ação do painel de palavra-chave em "Salvar On-line": grava o rascunho da declaração aberta e o
 * envia ao serviço on-line sob o CPF e a palavra-chave informados.
 */
public final class CriarPalavraChaveOperacao extends AcaoNuvem {

  private static final long serialVersionUID = 1L;

  public CriarPalavraChaveOperacao(CaptchaClient captchaClient, InformarPalavraChaveModel modelo, PainelInformarPalavraChave painel) {
    super(new ServicoNuvem(captchaClient), modelo, painel);

    // The draft is the open declaration's, so it is saved under that declaration's CPF.
    DeclaracaoIRPF aberta = IRPFFacade.getInstancia().getDeclaracao();
    if (aberta != null) {
      modelo.getCpf().setConteudo(aberta.getIdentificadorDeclaracao().getCpf().naoFormatado());
      // The CPF is locked so the draft cannot be saved under a CPF other than the open
      // declaration's.
      modelo.getCpf().setHabilitado(false);
    }
  }

  /**
   * Saída, Espólio and rectifying declarations are refused before anything is sent.
   */
  @Override
  @SneakyThrows
  protected final Boolean executar(ServicoNuvem nuvem, InformarPalavraChaveModel modelo) {
    DeclaracaoIRPF irpf = IRPFFacade.getInstancia().getDeclaracao();
    IdentificadorDeclaracao id = irpf.getIdentificadorDeclaracao();
    String tipo = id.getTipoDeclaracaoAES().naoFormatado();

    // The first matching rule decides which refusal message is shown.
    if (TipoDeclaracao.SAIDA.getCodigo().equals(tipo)) {
      throw new ExcecaoNegocio("nuvem.erro.salvar.saida");
    } else if (TipoDeclaracao.ESPOLIO.getCodigo().equals(tipo)) {
      throw new ExcecaoNegocio("nuvem.erro.salvar.espolio");
    } else if (Logico.SIM.equals(id.getDeclaracaoRetificadora().naoFormatado())) {
      throw new ExcecaoNegocio("nuvem.erro.salvar.retificadora");
    }

    // The draft is written to a temporary file and read back as bytes before encoding; the
    // IOException this may throw passes through @SneakyThrows without a throws clause.
    File arquivo = File.createTempFile("rascunho", ".txt");
    try {
      new CarteiraDeclaracao("ARQ_IRPF", arquivo).gravarRascunho(irpf);
      ClienteNuvem.salvar(nuvem, modelo, DecodificadorNuvem.codificar(Files.readAllBytes(arquivo.toPath())));
    } finally {
      // Deleted in finally so the file does not outlive a failed write or upload; the delete
      // result is ignored.
      arquivo.delete();
    }
    return true;
  }

  @Override
  protected final String getMensagemSucesso() {
    return "nuvem.info.declaracao.salva";
  }

  @Override
  protected final String[] getArgumentosSucesso() {
    return null;
  }
}
