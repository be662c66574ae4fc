package serpro.ppgd.irpf.gui.dialogs;

import serpro.ppgd.irpf.gui.componente.JImagemPanel;

/**
 * Quadro da declaração de Espólio na tela de nova declaração; começa com a imagem "1a", que
 * PainelNovaDeclaracao troca conforme o quadro escolhido.
 */
public class PainelImagemNovaDeclaracaoEspolio extends JImagemPanel {

    private static final long serialVersionUID = 1L;

    public PainelImagemNovaDeclaracaoEspolio() {
        // Passes the image PainelNovaDeclaracao.imagemEspolio1a holds at the moment this
        // constructor runs to JImagemPanel.
        super(PainelNovaDeclaracao.imagemEspolio1a);
    }
}
