package serpro.ppgd.irpf.gui.contribuinte;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

/**
 * Troca o endereço do Brasil pelo do exterior (e mostra o procurador) quando o usuário muda a opção.
 */
final class ExteriorGroupListener implements GroupPanelListener {

  private PainelContribuinte painel;

  ExteriorGroupListener(PainelContribuinte painel) {
    super();
    this.painel = painel;
  }

  public final void opcaoAlterada(GroupPanelEvent evento) {
    // One change refreshes both the address panel and the representative's CPF from the stored
    // exterior value.
    PainelContribuinte.exteriorAlterado(painel, evento);
  }
}
