package serpro.ppgd.irpf.gui.dialogs;

import java.io.File;

import classes.Progresso;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Primeira parte de "Gravar para entregar": escolhe o arquivo da declaração selecionada na pasta
 * das declarações gravadas (painel.arquivoGravacao), que GravadorEntrega grava em seguida.
 */
public class TarefaGravarEntrega extends Tarefa {

    private PainelGravarEntrega painel;

    public TarefaGravarEntrega(PainelGravarEntrega painel) {
        this.painel = painel;
    }

    /** @return o arquivo escolhido */
    @Override
    public Object run() {
        // Uses the row selected in cpfList, so a declaration must be selected before run.
        IdentificadorDeclaracao id = painel.cpfList.obterIdentificadorDeclaracao(painel.cpfList.getSelectedRow());
        // Stored on the panel for GravadorEntrega to use, and also returned as the task result.
        painel.arquivoGravacao = arquivoEntrega(id, new File(UtilitariosArquivo.getPathGravadas()));
        return painel.arquivoGravacao;
    }

    /** O arquivo de entrega (.DEC) da declaração na pasta dada. */
    static File arquivoEntrega(IdentificadorDeclaracao id, File pasta) {
        // TransmissorDeclaracao builds its path with this same method, so both refer to the same
        // .DEC name for a declaration.
        String nome = Progresso.gerarNomeArquivo(id.getCpf().naoFormatado(), id.isRetificadora() ? "retif" : "origi",
                id.getTipoDeclaracaoAES().naoFormatado(), null);
        return new File(pasta, nome + ".DEC");
    }

}
