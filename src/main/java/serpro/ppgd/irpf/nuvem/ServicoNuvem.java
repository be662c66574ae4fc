package serpro.ppgd.irpf.nuvem;

import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * O serviço on-line usado numa operação: o endereço configurado (nuvem.servico.url) e o captcha
 * cujo desafio acompanha os pedidos.
 */
public final class ServicoNuvem {

    private final String endereco;
    private final CaptchaClient captchaClient;

    public ServicoNuvem(CaptchaClient captchaClient) {
        // Read at construction, so each ServicoNuvem uses the value configured at that moment.
        this.endereco = FabricaUtilitarios.getProperties().getProperty("nuvem.servico.url");
        this.captchaClient = captchaClient;
    }

    public String getEndereco() {
        return endereco;
    }

    public CaptchaClient getCaptchaClient() {
        return captchaClient;
    }
}
