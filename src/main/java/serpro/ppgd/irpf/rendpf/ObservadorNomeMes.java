/*
 * Fills the account's month-name field whenever a date-like value changes, turning the first two
 * characters of the new value into a month number and its spelled-out name.
 */
package serpro.ppgd.irpf.rendpf;

import serpro.ppgd.negocio.Observador;

final class ObservadorNomeMes extends Observador {
    private Conta conta;

    ObservadorNomeMes(Conta conta) {
		super();
        this.conta = conta;
    }

    public final void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
        // A non-string, too-short or non-numeric new value throws here; the exception is printed
        // and nomeMes keeps its previous content.
        try {
            conta.nomeMes.setConteudo(conta.getNomeMesExtenso(Integer.valueOf(((String) valorNovo).substring(0, 2)).intValue()));
        } catch (Exception excecao) {
            excecao.printStackTrace();
        }
    }
}
