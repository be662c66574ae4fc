package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Classe que vai fazer a ligação entre os botões do dialog e suas chamadas
 */
final class DarfEcaAlternateActionListener implements ActionListener {

    /** Painel ao qual o listener está associado */
    private PainelImprimirDarfECA painel;
    
    /**
     * Construtor que recebe o painel
     */
    DarfEcaAlternateActionListener(PainelImprimirDarfECA painel) {
        super();
        this.painel = painel;
    }

    /** {@inheritDoc} */
    public final void actionPerformed(ActionEvent evt) {
        // Every action event from the bound button is forwarded to cancelar.
        painel.cancelar(evt);
    }

}
