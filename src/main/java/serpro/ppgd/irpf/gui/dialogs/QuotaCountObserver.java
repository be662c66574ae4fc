package serpro.ppgd.irpf.gui.dialogs;

import serpro.ppgd.irpf.resumo.CalculoImposto;
import serpro.ppgd.negocio.Observador;

/**
 * Número de quotas editado no imposto a pagar: o valor da quota mostrado passa a ser o do número
 * editado. O número em si só vai para a declaração no Ok; quem abre o diálogo refaz o cálculo
 * depois de fechá-lo.
 */
final class QuotaCountObserver extends Observador {

    private final PainelImpostoPagar painel;

    QuotaCountObserver(PainelImpostoPagar painel) {
        super();
        this.painel = painel;
    }

    public final void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
        // The balance is reread on every notification, so the quota follows the current balance.
        CalculoImposto calculo = painel.declaration.getResumo().getCalculoImposto();
        // The count is read from painel.quotaCount, not from valorNovo; the notifica arguments are
        // ignored.
        calculo.getValorQuota().setConteudo(CalculoImposto.calcularValorQuota(calculo.getSaldoImpostoPagar(),
                painel.quotaCount.getConteudoInteiro()));
    }
}
