package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Valida a mudança de endereço quando o foco sai do botão Não para fora do par Sim/Não.
 */
final class NaoMudancaEnderecoFocusListener extends FocusAdapter {

  private PainelContribuinte painel;

  NaoMudancaEnderecoFocusListener(PainelContribuinte painel) {
    super();
    this.painel = painel;
  }

  @Override
  public final void focusLost(FocusEvent evento) {
    // Moving focus to the Sim button skips validation; a null opposite component, when the window
    // loses focus, still validates.
    PainelContribuinte.radioNaoMudancaEnderecoFocusLost(painel, evento);
  }
}
