package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Grava a marcação da caixa de pessoa com deficiência ou doença grave.
 */
final class DeficienteActionListener implements ActionListener {

  private PainelContribuinte painel;

  DeficienteActionListener(PainelContribuinte painel) {
    super();
    this.painel = painel;
  }

  public final void actionPerformed(ActionEvent evento) {
    // The handler reads the check box state itself, not the event, and stores S or N.
    PainelContribuinte.deficienteAlterado(painel, evento);
  }
}
