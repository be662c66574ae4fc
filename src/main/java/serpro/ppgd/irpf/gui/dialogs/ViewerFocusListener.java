package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
 * Mantém o visualizador da relação de declarações à frente da janela principal: quando o foco
 * passa dele para a janela principal, ele volta para a frente.
 */
final class ViewerFocusListener implements WindowFocusListener {

    ViewerFocusListener(PainelImprimirRelacaoDeclaracoes painel) {
        super();
    }

    public void windowGainedFocus(WindowEvent evt) {
        // nada a fazer
    }

    public void windowLostFocus(WindowEvent evt) {
        // When focus goes to another application, the opposite window is null and the viewer is
        // not brought back to the front.
        if (evt.getOppositeWindow() != null
                && evt.getOppositeWindow() == PlataformaPPGD.getPlataforma().getJanelaPrincipal()) {
            ((Window) evt.getSource()).toFront();
        }
    }

}
