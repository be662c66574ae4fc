package classes;

import java.awt.event.ActionEvent;
import java.io.IOException;

import serpro.ppgd.irpf.gui.Navegador;

public final class AbrirAjudaReceita extends AcaoMenu {

  private static final long serialVersionUID = 1L;

  @Override
  public final void tratarAcao(ActionEvent evt) {
    try {
      // A browser failure shows a warning instead of propagating.
      Navegador.abrirUrl(UrlAjuda.getUrlSite());
    } catch (IOException exc) {
      Dialogos.exibirAviso("site_receita_inacessivel");
    }
  }

}
