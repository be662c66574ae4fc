package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listener para gerenciar a seleção do usuário na lista de declarações
 */
final class DarfEcaSelectionListener implements ListSelectionListener {

    /** Dialog de geração      */
    private PainelImprimirDarfECA painel;
	
    /**
     * Construtor mais simples
     */
    DarfEcaSelectionListener(PainelImprimirDarfECA painel) {
        super();
        this.painel = painel;
    }
	
    /**
     * Executa quando o valor da seleção muda
     */
    public final void valueChanged(ListSelectionEvent evt){
        // The print button stays enabled only while at least one declaration row is selected.
        if (painel.tabelaDeclaracoes.getSelectedRowCount() > 0) {
            painel.btnImprimir.setEnabled(true);
        } else {
            painel.btnImprimir.setEnabled(false);
        }
    }
	
}
