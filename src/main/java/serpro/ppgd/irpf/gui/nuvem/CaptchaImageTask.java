package serpro.ppgd.irpf.gui.nuvem;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import javax.swing.ImageIcon;
import javax.swing.SwingWorker;

import serpro.ppgd.irpf.nuvem.CaptchaClient;

/**
 * Busca em segundo plano a imagem de um desafio novo e a mostra no painel. Enquanto busca, o
 * painel fica ocupado e os botões OK, atualizar e áudio ficam desligados. Sem o serviço, a
 * mensagem do erro aparece no lugar da imagem.
 */
public class CaptchaImageTask extends SwingWorker<byte[], Void> {

    private final CaptchaClient client;
    private final PainelCaptchaAb painel;

    public CaptchaImageTask(CaptchaClient client, PainelCaptchaAb painel) {
        this.client = client;
        this.painel = painel;
        ocupar(painel, true);
        // Clears both the old image and any earlier error text, so neither shows while the new
        // image loads.
        painel.getCaptchaLabel().setIcon(null);
        painel.getCaptchaLabel().setText(null);
    }

    @Override
    protected byte[] doInBackground() throws Exception {
        return client.carregarImagem();
    }

    @Override
    protected void done() {
        try {
            // done runs on the event thread after doInBackground ends, so get returns at once.
            painel.getCaptchaLabel().setIcon(new ImageIcon(get()));
        } catch (CancellationException | InterruptedException e) {
        } catch (ExecutionException e) {
            // The html wrapper lets a long error message span several lines in the label.
            painel.getCaptchaLabel().setText("<html>" + e.getCause().getMessage() + "</html>");
        } finally {
            // Runs on every outcome, cancellation included, so the buttons are always enabled
            // again.
            ocupar(painel, false);
        }
    }

    /** Liga ou desliga o indicador de ocupado e, ao contrário, os botões do painel. */
    static void ocupar(PainelCaptchaAb painel, boolean ocupado) {
        painel.getBusyLabel().setVisible(ocupado);
        painel.getBusyLabel().setBusy(ocupado);
        painel.getOkButton().setEnabled(!ocupado);
        painel.getReloadButton().setEnabled(!ocupado);
        painel.getAudioButton().setEnabled(!ocupado);
    }
}
