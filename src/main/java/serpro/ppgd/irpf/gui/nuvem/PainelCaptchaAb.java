package serpro.ppgd.irpf.gui.nuvem;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.swingx.JXBusyLabel;

import serpro.ppgd.irpf.nuvem.CaptchaClient;
import serpro.ppgd.negocio.Informacao;

/**
 * Base for panels that show a captcha. It owns the CaptchaClient shared by the image and audio
 * tasks, and subclasses supply the widgets and the answer Informacao through the abstract getters.
 */
public abstract class PainelCaptchaAb extends JPanel {

    protected CaptchaClient captchaClient;
    private CaptchaImageTask captchaImageTask;
    
    private CaptchaAudioTask captchaAudioTask;

    public PainelCaptchaAb() {
        super();
        captchaClient = new CaptchaClient();
    }

    public final void reloadCaptcha() {
        // The previous answer is cleared before a new image is requested, so text typed for the
        // old image is not kept for the new one.
        getCaptchaAnswer().clear();
        // Drops the image data held by the client before the new task runs.
        captchaClient.setCaptchaData(null);
        // Each reload creates a new task. A task from an earlier reload is not cancelled here and
        // may still be running.
        captchaImageTask = new CaptchaImageTask(captchaClient, this);
        captchaImageTask.execute();
    }
   
    protected final void playCaptchaAudio() {
        captchaAudioTask = new CaptchaAudioTask(captchaClient, this);
        captchaAudioTask.execute();
    }

    /**
     * Cancela as tasks em execução de carregar imagem e tocar áudio.
     */
    protected final void cancelCaptchaTasks() {
        // Only tasks that were created and have not finished are cancelled. Either field is null
        // until its first use.
        if (captchaImageTask != null && !captchaImageTask.isDone()) {
            captchaImageTask.cancel(true);
        }
        if (captchaAudioTask != null && !captchaAudioTask.isDone()) {
            captchaAudioTask.cancel(true);
        }
    }

    /**
     * Retorna a label que exibe a imagem do captcha.
     * 
     * @return label que exibe a imagem do captcha.
     */
    protected abstract JLabel getCaptchaLabel();

    /**
     * Retorna a resposta do captcha.
     * 
     * @return resposta do captcha.
     */
    protected abstract Informacao getCaptchaAnswer();

    /**
     * Retorna o JXBusyLabel do painel.
     * 
     * @return JXBusyLabel do painel.
     */
    public abstract JXBusyLabel getBusyLabel();
    
    /**
     * Retorna o botão ok.
     * 
     * @return o botão ok.
     */
    public abstract JButton getOkButton();
    
    /**
     * Retorna o botão atualizar.
     * 
     * @return o botão atualizar.
     */
    public abstract JButton getReloadButton();
    
    /**
     * Retorna o botão áudio.
     * 
     * @return o botão áudio.
     */
    public abstract JButton getAudioButton();
}
