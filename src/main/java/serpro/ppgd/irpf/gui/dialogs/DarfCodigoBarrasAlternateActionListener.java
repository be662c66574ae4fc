package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Classe que vai fazer a ligação entre os botões do dialog e suas chamadas
 */
final class DarfCodigoBarrasAlternateActionListener implements ActionListener {

    /** Painel ao qual o listener está associado */
    private PainelImprimirDARFCodigoBarras painel;
    
    /**
     * Construtor que recebe o painel
     */
    DarfCodigoBarrasAlternateActionListener(PainelImprimirDARFCodigoBarras painel) {
        super();
        this.painel = painel;
    }

    /** {@inheritDoc} */
    public final void actionPerformed(ActionEvent evt) {
        // Every action event from the bound button is forwarded to cancelar together with its
        // event.
        painel.cancelar(evt);
    }

}
