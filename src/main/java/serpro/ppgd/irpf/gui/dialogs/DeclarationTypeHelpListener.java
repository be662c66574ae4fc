package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Botão Ajuda da escolha do tipo de declaração a importar. A ajuda no tópico do painel já vem de
 * PlataformaPPGD.setHelpID(helpButton, helpId); abri-la aqui também a abriria duas vezes.
 */
final class DeclarationTypeHelpListener implements ActionListener {

    /**
     * The panel argument is accepted but not kept, since the empty handler needs nothing from it.
     */
    DeclarationTypeHelpListener(PainelEscolherTipoNovo painel) {
        super();
    }

    public final void actionPerformed(ActionEvent evt) {
    }
}
