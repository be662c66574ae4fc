/*
 * Holds what is typed to save or recover the declaration online. ClienteNuvem sends the CPF,
 * palavra-chave and captcha answer from here, and CriarPalavraChaveModel adds its own fields on
 * top.
 */
package serpro.ppgd.irpf.nuvem;

import classes.Mensagens;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 * Dados informados para salvar ou recuperar a declaração on-line: CPF, palavra-chave e resposta
 * do captcha.
 */
public class InformarPalavraChaveModel {

    private final CPF cpf = new CPF();
    private final Alfa respostaCaptcha = new Alfa();
    /**
     * Starts empty, not null, so new String(getPalavraChave()) in ClienteNuvem works before any
     * set. No validator covers it here.
     */
    private char[] palavraChave = new char[0];

    public InformarPalavraChaveModel() {
        cpf.addValidador(new ValidadorNaoNulo((byte) 3, "CPF"));
        cpf.addValidador(new ValidadorCPF((byte) 3));
        // This validator takes its message from Mensagens.
        ValidadorNaoNulo captchaPreenchido = new ValidadorNaoNulo((byte) 3);
        captchaPreenchido.setMensagemValidacao(Mensagens.getMensagem("nuvem.erro.captcha.nao.preenchido"));
        respostaCaptcha.addValidador(captchaPreenchido);
    }

    public CPF getCpf() {
        return cpf;
    }

    public Alfa getRespostaCaptcha() {
        return respostaCaptcha;
    }

    public char[] getPalavraChave() {
        return palavraChave;
    }

    public void setPalavraChave(char[] palavraChave) {
        this.palavraChave = palavraChave;
    }
}
