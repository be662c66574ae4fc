package serpro.ppgd.irpf.gui.dialogs;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Observador;

/**
 * Troca do banco nos dados para restituição: o dígito da conta e o aviso seguem o banco.
 */
final class ObservadorBanco extends Observador {

    private final PainelDadosRestituicao painel;
    private final Codigo banco;

    ObservadorBanco(PainelDadosRestituicao painel, Codigo banco) {
        super();
        this.painel = painel;
        this.banco = banco;
    }

    public final void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
        // The notification arguments are ignored; the current bank is always read from the
        // observed code. The check digit is adjusted before the panel's bank-change handling.
        painel.ajustarDigitoVerificador(banco.naoFormatado());
        PainelDadosRestituicao.bancoAlterado(painel, banco);
    }
}
