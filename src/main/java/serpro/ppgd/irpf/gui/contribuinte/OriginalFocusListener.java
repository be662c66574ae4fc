package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

/**
 * O botão de opção não tem texto próprio: enquanto ele tem o foco, o rótulo "Declaração Original" ao seu
 * lado ganha uma moldura, no lugar da borda vazia de 1 pixel que o painel lhe deu.
 */
class OriginalFocusListener implements FocusListener {

  private final JLabel rotulo;

  /**
   * Reads the label now, so it must already exist; the panel adds this listener after
   * initComponents.
   */
  OriginalFocusListener(PainelContribuinte painel) {
    this(painel.labelDeclaracaoOriginal);
  }

  OriginalFocusListener(JLabel rotulo) {
    this.rotulo = rotulo;
  }

  public final void focusGained(FocusEvent evento) {
    rotulo.setBorder(BorderFactory.createLineBorder(new Color(0, 74, 106)));
  }

  public final void focusLost(FocusEvent evento) {
    // Same 1-pixel width as the line border, so the label does not shift when focus moves away.
    rotulo.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
  }
}
