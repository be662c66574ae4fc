package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import classes.AbrirAjudaReceita;

/**
 * Botão Ajuda da escolha do tipo de declaração a importar: abre a ajuda do programa.
 */
final class DeclarationTypeHelpListener implements ActionListener {

    // A ajuda é a do programa (o painel não tem tópico próprio aberto aqui)
    DeclarationTypeHelpListener(PainelEscolherTipoNovo painel) {
        super();
    }

    public final void actionPerformed(ActionEvent evt) {
        new AbrirAjudaReceita().actionPerformed(evt);
    }
}
