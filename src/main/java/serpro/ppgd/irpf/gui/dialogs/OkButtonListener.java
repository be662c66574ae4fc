package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Botão Ok do imposto a pagar (confirma o número de quotas) ou da relação de declarações; vai ao
 * painel do construtor usado.
 */
final class OkButtonListener implements ActionListener {

    /**
     * Only one of these two panel fields is set, depending on which constructor built the
     * listener.
     */
    private PainelImpostoPagar painelImpostoPagar;
    private PainelImprimirRelacaoDeclaracoes painelRelacao;

    OkButtonListener(PainelImpostoPagar painel) {
        super();
        this.painelImpostoPagar = painel;
    }

    OkButtonListener(PainelImprimirRelacaoDeclaracoes painel) {
        super();
        this.painelRelacao = painel;
    }

    public final void actionPerformed(ActionEvent evt) {
        // The relation panel is checked first; a listener built for the tax panel leaves it null
        // and falls to the else branch.
        if (painelRelacao != null) {
            PainelImprimirRelacaoDeclaracoes.okActionPerformed(painelRelacao, evt);
        } else {
            PainelImpostoPagar.okButtonActionPerformed(painelImpostoPagar, evt);
        }
    }
}
