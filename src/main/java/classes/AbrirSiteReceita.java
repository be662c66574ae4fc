/*
 * Menu action that passes one fixed web address to Navegador.abrirUrl; if that call throws
 * IOException, the user instead gets the "site_receita_inacessivel" warning through Dialogos.
 */
package classes;

import java.awt.event.ActionEvent;
import java.io.IOException;

import serpro.ppgd.irpf.gui.Navegador;

public final class AbrirSiteReceita extends AcaoMenu {

  private static final long serialVersionUID = 1L;

  @Override
  public final void tratarAcao(ActionEvent evt) {
    try {
      Navegador.abrirUrl("http://idg.receita.fazenda.gov.br/acesso-rapido/processos/orientacoes-gerais/conheca-as-vantagens-de-aderir-ao-domicilio-tributario-eletronico-dte");
    } catch (IOException exc) {
      Dialogos.exibirAviso("site_receita_inacessivel");
    }
  }

}
