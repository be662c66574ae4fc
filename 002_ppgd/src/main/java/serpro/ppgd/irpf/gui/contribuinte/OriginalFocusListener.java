package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;

/**
 * O botão de opção não tem texto próprio: enquanto ele tem o foco, o rótulo "Declaração Original" ao seu
 * lado ganha uma moldura, no lugar da borda vazia de 1 pixel que o painel lhe deu.
 */
final class OriginalFocusListener implements FocusListener {

  private PainelContribuinte painel;

  OriginalFocusListener(PainelContribuinte painel) {
    super();
    this.painel = painel;
  }

  public final void focusGained(FocusEvent evento) {
    painel.labelDeclaracaoOriginal.setBorder(BorderFactory.createLineBorder(new Color(0, 74, 106)));
  }

  public final void focusLost(FocusEvent evento) {
    painel.labelDeclaracaoOriginal.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
  }
}
