/*
 * Accepts a file name that matches the receipt pattern, or that has eight digits, any one
 * character, then REC or rec. The constructor's argument is ignored.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.ExpressoesRegulares;

import java.io.File;
import java.io.FilenameFilter;

import serpro.ppgd.negocio.util.Validador;

/**
 * Classe responsável por tratar nomes de arquivos
 *
 */
final class ReciboFileFilter implements FilenameFilter {

    ReciboFileFilter(PainelImprimirDARFMaed dialog) {
        //construtor
    }

    public final boolean accept(File diretorio, String nome) {
        return (Validador.validarString(nome, ExpressoesRegulares.padraoRecibo) || Validador.validarString(nome,
                "\\d{8}.(REC|rec)"));
    }
}
