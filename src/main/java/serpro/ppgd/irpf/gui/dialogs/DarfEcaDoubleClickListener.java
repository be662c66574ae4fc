package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Listener para gerenciar cliques duplos para ativar o botão de geração
 * em um double-click no nome da declaração
 */
final class DarfEcaDoubleClickListener extends MouseAdapter {

    /** Dialog de geração      */
    private PainelImprimirDarfECA painel;

    /**
     * Construtor mais simples
     */
    DarfEcaDoubleClickListener(PainelImprimirDarfECA painel) {
        super();
        this.painel = painel;
    }
    
    /**
     * Executa quando o mouse clica no painel de lista
     */
    @Override
    public final void mouseClicked(MouseEvent evt){
        // Only a double click with an existing selection triggers generation; simular receives
        // null.
        if (evt.getClickCount() == 2) {
            if (painel.tabelaDeclaracoes.getSelectedRowCount() > 0) {
                painel.simular(null);
            }
        }
    }
	
}
