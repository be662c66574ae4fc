/*
 * Rejects a CPF equal to the taxpayer's own by comparing the validated information with the
 * account's cpfContribuinte.
 */
package serpro.ppgd.irpf.rendpf;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

final class ValidadorCpfIgualTitular extends ValidadorNaoNulo {
    private Conta conta;

    ValidadorCpfIgualTitular(Conta conta, byte severidade) {
        super((byte) 3);
        this.conta = conta;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        // Both sides are compared unformatted, so punctuation differences cannot hide a match; a
        // match returns message 400020 at severity 3, otherwise null.
        if (getInformacao().naoFormatado().equals(conta.cpfContribuinte.naoFormatado())) {
            return new RetornoValidacao(Mensagens.getMensagem("400020"), (byte) 3);
        }
        return null;
    }
}
