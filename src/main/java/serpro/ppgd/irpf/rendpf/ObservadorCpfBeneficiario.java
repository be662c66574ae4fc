/*
 * Keeps an account's beneficiary CPF in step with the payer holder's CPF: on any notification it
 * copies the holder CPF, unformatted, into the beneficiary field, but only while the
 * holder-is-beneficiary flag equals Logico.SIM.
 */
package serpro.ppgd.irpf.rendpf;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;

final class ObservadorCpfBeneficiario extends Observador {
    private Conta conta;

    ObservadorCpfBeneficiario(Conta conta) {
		super();
        this.conta = conta;
    }

    public final void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
        if (conta.getIndTitularEhBeneficiario().naoFormatado().equals(Logico.SIM)) {
            conta.getCpfBeneficiarioServico().setConteudo(conta.getCpfTitularPagamento().naoFormatado());
        }
    }
}
