package serpro.ppgd.irpf.gui.dialogs;

import serpro.ppgd.irpf.gui.componente.JImagemPanel;

/**
 * Quadro da declaração de Ajuste Anual na tela de nova declaração; começa com a imagem "1a", que
 * PainelNovaDeclaracao troca conforme o quadro escolhido.
 */
public class PainelImagemNovaDeclaracaoAjuste extends JImagemPanel {

    private static final long serialVersionUID = 1L;

    public PainelImagemNovaDeclaracaoAjuste() {
        // Passes the image PainelNovaDeclaracao.imagemAjuste1a holds at the moment this
        // constructor runs to JImagemPanel.
        super(PainelNovaDeclaracao.imagemAjuste1a);
    }
}
