/*
 * Recomputes a month's non-salaried work total on every notification by setting
 * totalRendTrabNaoAssPF from getSomaTrabalhoNaoAssalariadoMes(), whichever value changed.
 */
package serpro.ppgd.irpf.rendpf;

import serpro.ppgd.negocio.Observador;

final class ObservadorTotalTrabalhoNaoAssalariado extends Observador {
    private ContasMes contasMes;

    ObservadorTotalTrabalhoNaoAssalariado(ContasMes mes) {
        super();
        this.contasMes = mes;
    }

    public final void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
        contasMes.totalRendTrabNaoAssPF.setConteudo(contasMes.getSomaTrabalhoNaoAssalariadoMes());
    }
}
