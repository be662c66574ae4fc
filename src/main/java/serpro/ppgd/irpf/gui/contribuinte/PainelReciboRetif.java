package serpro.ppgd.irpf.gui.contribuinte;

/**
 * Número do recibo da declaração que esta retificadora corrige.
 */
public class PainelReciboRetif extends PainelReciboAnterior {

  private static final long serialVersionUID = 1L;

  /**
   * Same mask and layout as the parent. Only the label and the bound receipt field differ.
   */
  public PainelReciboRetif() {
    super("Número do recibo da declaração a retificar", "idDeclaracaoAberto.numReciboDecRetif");
  }
}
