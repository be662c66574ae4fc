package serpro.ppgd.irpf.gui.dialogs;

import java.io.File;

import classes.AcaoEntregarDeclaracao;
import classes.CarteiraDeclaracao;
import classes.Dialogos;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;

/**
 * Verifica as pendências da declaração selecionada no painel, grava na pasta das declarações
 * gravadas o seu arquivo de entrega (.DEC) e o entrega (painel.transmitirDeclaracao). Entregue, a
 * declaração é guardada com o número do recibo.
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
            DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(id.getCpf().naoFormatado());
            // A aberta já foi verificada por AcaoEntregarDeclaracao, antes do painel
            if (declaracao != TratadorDeclaracao.getDeclaracao() && !AcaoEntregarDeclaracao.liberarEntrega(declaracao)) {
                return;
            }
            // Same path as TarefaGravarEntrega.arquivoEntrega, inside pastaGravadas.
            CarteiraDeclaracao arquivo = new CarteiraDeclaracao("ARQ_IRPF", TarefaGravarEntrega.arquivoEntrega(id, pastaGravadas));
            // The file is exported first because transmitirDeclaracao receives it.
            arquivo.exportarCompleta(id);
            if (painel.transmitirDeclaracao(arquivo, id)) {
                // Saved only when the transmission returns true.
                IRPFFacade.getInstancia().salvarDeclaracao(id.getCpf().naoFormatado());
            }
        } catch (RuntimeException e) {
            // Only runtime exceptions are caught; they are shown in a dialog instead of
            // propagating to the caller.
            Dialogos.exibirExcecao(e);
        }
    }

}
