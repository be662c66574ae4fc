package serpro.ppgd.irpf.nuvem;

import classes.ExcecaoNuvem;

/**
 * O desafio de captcha em uso: busca a imagem (e o áudio) no serviço on-line e guarda o
 * identificador do desafio, que vai com a resposta nos pedidos de ClienteNuvem.
 */
public class CaptchaClient {

    private byte[] captchaData;
    private String captchaId;

    /** Pede um desafio novo; devolve a imagem PNG, que fica em getCaptchaData. */
    public byte[] carregarImagem() throws ExcecaoNuvem {
        // obterCaptcha also stores the new challenge id here, so image and id always come from the
        // same request.
        setCaptchaData(ClienteNuvem.obterCaptcha(new ServicoNuvem(this)));
        return captchaData;
    }

    /** O áudio do desafio em uso. */
    public byte[] carregarAudio() throws ExcecaoNuvem {
        // Uses the current captchaId, so call it after carregarImagem.
        return ClienteNuvem.obterAudioCaptcha(new ServicoNuvem(this));
    }

    public void setCaptchaData(byte[] dados) {
        captchaData = dados;
    }

    public String getCaptchaId() {
        return captchaId;
    }

    void setCaptchaId(String captchaId) {
        this.captchaId = captchaId;
    }
}
