/*
 * Lets the user pick one directory with the platform file chooser. On approval it stores the
 * directory on the panel, points the file table's model at its path, reloads the model from that
 * path and refreshes the table. Cancelling or closing the chooser leaves the panel and the table
 * unchanged.
 */
package serpro.ppgd.irpf.gui.dialogs;

import serpro.ppgd.gui.filechooser.FileChooser;
import serpro.ppgd.gui.filechooser.FileChooserFactory;
import serpro.ppgd.gui.filechooser.FileChooserResponse;
import serpro.ppgd.gui.filechooser.FileChooserSelectionMode;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.gui.ModeloTabelaArquivos;

/**
 * Modifica o caminho de onde os arquivos MAED serão buscados
 */
final class DarfMaedSelecionarUnidadeTask extends Tarefa {

    private PainelImprimirDARFMaed painel;

    /**
     * Construtor que recebe o painel
     */
    DarfMaedSelecionarUnidadeTask(PainelImprimirDARFMaed painel) {
        super();
        this.painel = painel;
    }

    /** {@inheritDoc} */
    public final Object run() {
        FileChooser seletor = FileChooserFactory.getInstance().createFileChooser();

        seletor.setDialogTitle("Selecionar a unidade para impress\u00e3o de recibo");
        seletor.setApproveButtonText("Selecionar");
        seletor.setApproveButtonToolTipText("Seleciona unidade que cont\u00e9m a declara\u00e7\u00e3o transmitida");
        seletor.setMultiSelectionEnabled(false);
        seletor.setAcceptAllFileFilterUsed(false);
        // Only directories can be chosen and the accept-all filter is hidden, so the user must
        // select a folder, not a file.
        seletor.setFileSelectionMode(FileChooserSelectionMode.DIRECTORIES_ONLY);

        FileChooserResponse res = seletor.showOpenDialog(PlataformaPPGD
                .getPlataforma().getJanelaPrincipal());

        if (res == FileChooserResponse.APPROVE_OPTION) {
            // The directory is stored on the panel first, because the following lines read its
            // path back from the panel. setCaminho runs before carregar.
            painel.diretorioSelecionado = seletor.getSelectedFile();
            ((ModeloTabelaArquivos) painel.tabelaArquivos.getModel()).setCaminho(painel.diretorioSelecionado.getPath());
            ((ModeloTabelaArquivos) painel.tabelaArquivos.getModel()).carregar(painel.diretorioSelecionado.getPath());
            //Atualiza a tabela
            painel.atualizarTabela();
        } 
        return null;
    }
}
