package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Point;

import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.Timer;

/**
 * Rola devagar o conteúdo do painel de rolagem para baixo e, chegando ao fim, recomeça do
 * alto (os créditos).
 */
public class AutoScroller {

    private static final int INTERVALO_MS = 50;

    private final JScrollPane rolagem;
    private final Timer timer;

    public AutoScroller(JScrollPane rolagem) {
        this.rolagem = rolagem;
        // javax.swing.Timer fires on the event dispatch thread, so rolar can move the viewport
        // directly.
        this.timer = new Timer(INTERVALO_MS, e -> rolar());
    }

    public void start() {
        timer.start();
    }

    /** Desce um pixel; no fim (ou com o painel já fechado) volta ao topo ou para. */
    private void rolar() {
        if (!rolagem.isShowing()) {
            // A hidden pane keeps the timer running and waits; only a missing or undisplayable
            // window stops it, and start must then be called again.
            if (rolagem.getTopLevelAncestor() == null || !rolagem.getTopLevelAncestor().isDisplayable()) {
                timer.stop();
            }
            return;
        }
        JViewport janela = rolagem.getViewport();
        Point posicao = janela.getViewPosition();
        // With a view 500 pixels high and a viewport 200 high the limit is 300, so at y 300 the
        // next tick jumps back to 0; a view shorter than the viewport gives a negative limit and
        // the position stays at 0.
        int limite = janela.getView().getHeight() - janela.getExtentSize().height;
        janela.setViewPosition(new Point(posicao.x, posicao.y >= limite ? 0 : posicao.y + 1));
    }

}
