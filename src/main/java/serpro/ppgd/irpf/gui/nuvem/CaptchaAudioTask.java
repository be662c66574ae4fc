/*
 * Plays the audio of the current captcha. The constructor marks the panel busy. doInBackground
 * loads the bytes from the client and starts a Clip off the event thread. done runs on the event
 * thread, shows any failure and releases the panel.
 */
package serpro.ppgd.irpf.gui.nuvem;

import java.io.ByteArrayInputStream;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.swing.SwingWorker;

import classes.Dialogos;
import serpro.ppgd.irpf.nuvem.CaptchaClient;

/**
 * Busca em segundo plano o áudio do desafio em uso e o toca. Quando o serviço não o fornece, a
 * mensagem do erro é mostrada.
 */
public class CaptchaAudioTask extends SwingWorker<Void, Void> {

    private final CaptchaClient client;
    private final PainelCaptchaAb painel;

    public CaptchaAudioTask(CaptchaClient client, PainelCaptchaAb painel) {
        this.client = client;
        this.painel = painel;
        // The panel is marked busy as soon as the task is created, so its buttons are off before
        // the task runs.
        CaptchaImageTask.ocupar(painel, true);
    }

    @Override
    protected Void doInBackground() throws Exception {
        byte[] audio = client.carregarAudio();
        Clip clip = AudioSystem.getClip();
        clip.open(AudioSystem.getAudioInputStream(new ByteArrayInputStream(audio)));
        // Clip.start returns at once, and playback goes on after doInBackground has ended.
        clip.start();
        return null;
    }

    @Override
    protected void done() {
        try {
            get();
        } catch (CancellationException | InterruptedException e) {
        } catch (ExecutionException e) {
            Dialogos.exibirExcecao(e.getCause());
        } finally {
            // This is in finally so that the panel is released on every outcome.
            CaptchaImageTask.ocupar(painel, false);
        }
    }
}
