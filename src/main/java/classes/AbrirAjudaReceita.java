package classes;

import java.awt.event.ActionEvent;
import java.io.IOException;

import serpro.ppgd.irpf.gui.Navegador;

public final class AbrirAjudaReceita extends AcaoMenu {

  private static final long serialVersionUID = 1L;

  // Tópico da ajuda; null abre a página inicial
  private final String topico;

  public AbrirAjudaReceita() {
    this(null);
  }

  /** Ajuda no tópico dado (PlataformaPPGD.setHelpID, PainelDemonstrativoAb.getCaminhoAjuda). */
  public AbrirAjudaReceita(String topico) {
    this.topico = topico;
  }

  @Override
  public final void tratarAcao(ActionEvent evt) {
    try {
      // A browser failure shows a warning instead of propagating.
      Navegador.abrirUrl(UrlAjuda.getUrlAjuda(topico));
    } catch (IOException exc) {
      Dialogos.exibirAviso("site_receita_inacessivel");
    }
  }

}
