package serpro.ppgd.irpf.gui.contribuinte;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

/**
 * Mostra ou esconde o CPF do cônjuge quando o usuário responde se tem cônjuge.
 */
final class ConjugeGroupListener implements GroupPanelListener {

  private PainelContribuinte painel;

  ConjugeGroupListener(PainelContribuinte painel) {
    super();
    this.painel = painel;
  }

  public final void opcaoAlterada(GroupPanelEvent evento) {
    // The handler ignores the event and rereads the stored conjuge value, so the panel follows the
    // declaration.
    PainelContribuinte.conjugeAlterado(painel, evento);
  }
}
