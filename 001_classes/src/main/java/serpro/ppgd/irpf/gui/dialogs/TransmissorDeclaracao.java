package serpro.ppgd.irpf.gui.dialogs;

import java.io.File;

import classes.CarteiraDeclaracao;
import classes.Dialogos;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

/**
 * Grava na pasta das declarações gravadas o arquivo de entrega (.DEC) da declaração selecionada no
 * painel e o entrega (painel.transmitirDeclaracao). Entregue, a declaração é guardada com o número
 * do recibo.
 */
public class TransmissorDeclaracao {

    private PainelGravarTransmitir painel;
    private File pastaGravadas;

    public TransmissorDeclaracao(PainelGravarTransmitir painel, File pastaGravadas) {
        this.painel = painel;
        this.pastaGravadas = pastaGravadas;
    }

    public void executar() {
        IdentificadorDeclaracao id = painel.cpfList.obterIdentificadorDeclaracao(painel.cpfList.getSelectedRow());
        try {
            CarteiraDeclaracao arquivo = new CarteiraDeclaracao("ARQ_IRPF", TarefaGravarEntrega.arquivoEntrega(id, pastaGravadas));
            arquivo.exportarCompleta(id);
            if (painel.transmitirDeclaracao(arquivo, id)) {
                IRPFFacade.getInstancia().salvarDeclaracao(id.getCpf().naoFormatado());
            }
        } catch (RuntimeException e) {
            Dialogos.exibirExcecao(e);
        }
    }

}
