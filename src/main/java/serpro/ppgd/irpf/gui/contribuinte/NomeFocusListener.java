package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

/**
 * Ao receber o foco, o nome é mostrado a partir do primeiro caractere (como CaretFocusGainedListener
 * faz nos combos).
 */
final class NomeFocusListener extends FocusAdapter {

  private PainelContribuinte painel;

  NomeFocusListener(PainelContribuinte painel) {
    super();
    this.painel = painel;
  }

  /**
   * Assumes the focus component is a JTextField; putting the caret at 0 shows the start of a long
   * name.
   */
  @Override
  public final void focusGained(FocusEvent evento) {
    ((JTextField) painel.nome.getComponenteFoco()).setCaretPosition(0);
  }
}
