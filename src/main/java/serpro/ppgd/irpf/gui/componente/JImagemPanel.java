package serpro.ppgd.irpf.gui.componente;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * Painel que desenha uma imagem como fundo, esticada ao seu tamanho, por baixo dos componentes que
 * contém.
 */
public class JImagemPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private Image imagem;

    public JImagemPanel() {
        super();
    }

    public JImagemPanel(Image imagem) {
        super();
        this.imagem = imagem;
    }

    public Image getImagem() {
        return imagem;
    }

    public void setImagem(Image imagem) {
        this.imagem = imagem;
        // paintComponent reads the field only when Swing paints, so a new image needs this repaint
        // to appear.
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (imagem != null) {
            // Passing this as the observer makes the panel repaint once an image that is still
            // loading arrives.
            g.drawImage(imagem, 0, 0, getWidth(), getHeight(), this);
        }
    }
}
