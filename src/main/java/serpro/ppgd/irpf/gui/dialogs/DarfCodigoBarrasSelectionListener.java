package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listener para gerenciar a seleção do usuário na lista de declarações
 */
final class DarfCodigoBarrasSelectionListener implements ListSelectionListener {

    /** Dialog de geração      */
    private PainelImprimirDARFCodigoBarras painel;
	
    /**
     * Construtor mais simples
     */
    DarfCodigoBarrasSelectionListener(PainelImprimirDARFCodigoBarras painel) {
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
