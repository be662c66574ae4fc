package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.infraestrutura.util.Tarefa;

/**
 * Tarefa que remove da tabela de arquivos as linhas selecionadas
 */
final class DarfMaedRemoveTask extends Tarefa {


    private PainelImprimirDARFMaed painel;

 
    DarfMaedRemoveTask(PainelImprimirDARFMaed painel) {
        super();
        this.painel = painel;

    }

    /** {@inheritDoc} */
    public final Object run() {
        // Converte as linhas da view para o modelo
        int[] arquivosSelecionados = painel.tabelaArquivos.getSelectedRows();
        // All view indexes are converted before any row is removed, because each removal changes
        // how the remaining rows map.
        int[] linhasModelo = new int[arquivosSelecionados.length];
        for (int i = 0; i<linhasModelo.length; i++){
            // The cast requires that the table's row sorter is a TableRowSorter.
            linhasModelo[i] = ((TableRowSorter) painel.tabelaArquivos.getRowSorter()).convertRowIndexToModel(arquivosSelecionados[i]);
        }
        // apaga as linhas
        for (int i = 0; i<linhasModelo.length; i++){
            // A converted index of -1 has no model row and is skipped.
            if (linhasModelo[i] != -1) {
                painel.removerLinha(linhasModelo[i]);
            }
        }
        return null;
    }
}
