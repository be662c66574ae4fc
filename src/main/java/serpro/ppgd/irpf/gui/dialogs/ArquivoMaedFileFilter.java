/*
 * Accepts a file name only when it matches the MAED file-name pattern. The directory argument and
 * the panel given to the constructor are not used.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.ExpressoesRegulares;

import java.io.File;
import java.io.FilenameFilter;

import serpro.ppgd.negocio.util.Validador;

/**
 * Filtro de nomes de arquivos MAED
 */
final class ArquivoMaedFileFilter implements FilenameFilter {
    ArquivoMaedFileFilter(PainelImprimirDARFMaed dialog) {
        //construtor
    }

    public final boolean accept(File diretorio, String nome) {
        return (Validador.validarString(nome, ExpressoesRegulares.padraoArquivoMaed));
    }
}
