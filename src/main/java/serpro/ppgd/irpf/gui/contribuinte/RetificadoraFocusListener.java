package serpro.ppgd.irpf.gui.contribuinte;

/**
 * O mesmo que OriginalFocusListener, para o rótulo "Declaração Retificadora".
 */
final class RetificadoraFocusListener extends OriginalFocusListener {

  /**
   * Reuses the parent's focus behaviour, pointed at the panel's retificadora label.
   */
  RetificadoraFocusListener(PainelContribuinte painel) {
    super(painel.labelDeclaracaoRetificadora);
  }
}
