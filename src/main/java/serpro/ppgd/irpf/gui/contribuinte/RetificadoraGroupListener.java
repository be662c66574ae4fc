package serpro.ppgd.irpf.gui.contribuinte;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

/**
 * Troca o campo de recibo quando o usuário escolhe entre declaração original e retificadora.
 */
final class RetificadoraGroupListener implements GroupPanelListener {

  private PainelContribuinte painel;

  RetificadoraGroupListener(PainelContribuinte painel) {
    super();
    this.painel = painel;
  }

  /**
   * Only delegates: the static method receives the panel kept at construction together with the
   * event.
   */
  public final void opcaoAlterada(GroupPanelEvent evento) {
    PainelContribuinte.retificadoraAlterada(painel, evento);
  }
}
