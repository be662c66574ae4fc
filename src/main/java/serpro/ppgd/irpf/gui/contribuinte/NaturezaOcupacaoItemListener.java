package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Ao escolher outra natureza da ocupação, confere de novo se o registro profissional é pedido.
 */
final class NaturezaOcupacaoItemListener implements ItemListener {

  private PainelContribuinte painel;

  NaturezaOcupacaoItemListener(PainelContribuinte painel) {
    super();
    this.painel = painel;
  }

  public final void itemStateChanged(ItemEvent evento) {
    // Item listeners also get a DESELECTED event for the old item; reacting only to SELECTED
    // avoids a second refresh per choice.
    if (evento.getStateChange() == ItemEvent.SELECTED) {
      painel.atualizaRegistroProfissional();
    }
  }
}
