package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Valida a mudança de endereço quando o foco sai do botão Sim para fora do par Sim/Não.
 */
final class SimMudancaEnderecoFocusListener extends FocusAdapter {

  private PainelContribuinte painel;

  SimMudancaEnderecoFocusListener(PainelContribuinte painel) {
    super();
    this.painel = painel;
  }

  /**
   * Only focus loss is handled. The event goes to PainelContribuinte along with the panel kept at
   * construction.
   */
  @Override
  public final void focusLost(FocusEvent evento) {
    PainelContribuinte.radioSimMudancaEnderecoFocusLost(painel, evento);
  }
}
