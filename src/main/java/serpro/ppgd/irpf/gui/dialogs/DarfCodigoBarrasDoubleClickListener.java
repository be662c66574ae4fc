package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Listener para gerenciar cliques duplos para ativar o botão de geração
 * em um double-click no nome da declaração
 */
final class DarfCodigoBarrasDoubleClickListener extends MouseAdapter {

    /** Dialog de geração      */
    private PainelImprimirDARFCodigoBarras painel;

    /**
     * Construtor mais simples
     */
    DarfCodigoBarrasDoubleClickListener(PainelImprimirDARFCodigoBarras painel) {
        super();
        this.painel = painel;
    }
    
    /**
     * Executa quando o mouse clica no painel de lista
     */
    @Override
    public final void mouseClicked(MouseEvent evt){
        // Only a double click with an existing selection generates the DARF; simular receives null
        // because there is no action event.
        if (evt.getClickCount() == 2) {
            if (painel.tabelaDeclaracoes.getSelectedRowCount() > 0) {
                painel.simular(null);
            }
        }
    }
	
}
