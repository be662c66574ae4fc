package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Classe que vai fazer a ligação entre os botões do dialog e suas chamadas
 */
final class ComunicacaoActionListener implements ActionListener {

    /** Painel ao qual o listener está associado */
    private PainelImprimirComunicacaoSaida painel;
    
    /**
     * Construtor que recebe o painel
     */
    ComunicacaoActionListener(PainelImprimirComunicacaoSaida painel) {
        super();
        this.painel = painel;
    }

    /** {@inheritDoc} */
    public final void actionPerformed(ActionEvent evt) {
        // Every action event from the bound button is forwarded to simular together with its
        // event.
        painel.simular(evt);
    }

}
