package serpro.ppgd.irpf.gui.bens;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Liga o clique no botão Consulta CEP à consulta do painel.
 */
final class CepSearchListener extends MouseAdapter {

  private PainelBensDetalheEspolioBrasil painel;

  CepSearchListener(PainelBensDetalheEspolioBrasil painel) {
    super();
    this.painel = painel;
  }

  /**
   * Forwards every click, whatever the button or click count, to the panel given at construction.
   */
  @Override
  public final void mouseClicked(MouseEvent evento) {
    painel.cepButtonMouseClicked(evento);
  }
}
