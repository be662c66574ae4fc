package serpro.ppgd.irpf.gui.dialogs;

import java.io.File;

import classes.CarteiraDeclaracao;
import classes.Dialogos;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

/**
 * Grava no arquivo dado o arquivo de entrega (.DEC) da declaração selecionada no painel e diz
 * ao usuário onde ficou, ou o erro.
 */
public class GravadorEntrega {

    private PainelGravarEntrega painel;
    private File arquivoGravacao;

    public GravadorEntrega(PainelGravarEntrega painel, File arquivoGravacao) {
        this.painel = painel;
        this.arquivoGravacao = arquivoGravacao;
    }

    public void executar() {
        // The row is read when executar runs, not when this object is built, and a row must be
        // selected at that moment.
        IdentificadorDeclaracao id = painel.cpfList.obterIdentificadorDeclaracao(painel.cpfList.getSelectedRow());
        try {
            new CarteiraDeclaracao("ARQ_IRPF", arquivoGravacao).exportarCompleta(id);
            Dialogos.exibirInformacaoTexto(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
                    "A declaração foi gravada para entrega em:\n" + arquivoGravacao.getPath());
        } catch (RuntimeException e) {
            Dialogos.exibirExcecao(e);
        }
    }

}
