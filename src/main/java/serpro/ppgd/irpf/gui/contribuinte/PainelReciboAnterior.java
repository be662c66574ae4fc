/*
 * Shows a receipt-number entry as one row: a grey label followed by a masked field that accepts
 * only digits and is bound to a field of the declaration. The public constructor fills in the
 * previous-year label and path. The protected one lets subclasses give their own label text and
 * information path.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.Color;
import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditMascara;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Na declaração original: número do recibo da última declaração entregue, do exercício
 * anterior.
 */
public class PainelReciboAnterior extends JPanel {

  private static final long serialVersionUID = 1L;

  private JLabel labelRecibo = new JLabel();
  private JEditMascara recibo = new JEditMascara();

  public PainelReciboAnterior() {
    // The exercise year comes from ConstantesGlobais, so the label follows that constant rather
    // than a fixed year.
    this("Número do recibo da última declaração entregue, do exercício " + ConstantesGlobais.EXERCICIO_ANTERIOR,
        "idDeclaracaoAberto.numReciboDecAnterior");
  }

  /** O rótulo e o campo da declaração (caminho de setInformacaoAssociada) com o número do recibo. */
  protected PainelReciboAnterior(String rotulo, String informacao) {
    // Non-opaque, so the background of the containing panel shows through.
    setOpaque(false);

    labelRecibo.setFont(new Font("Arial", 0, 11));
    labelRecibo.setForeground(new Color(89, 89, 89));
    labelRecibo.setText(rotulo);

    // Only digits can be typed; the dots and dash come from the mask.
    recibo.setCaracteresValidos("0123456789");
    // Twelve digit slots in six pairs, shown as dots between pairs and a dash before the last
    // pair.
    recibo.setMascara("##.##.##.##.##-##");
    recibo.setInformacaoAssociada(informacao);
    // Copies the label text, so it must run after setText above, or screen readers would get an
    // empty name.
    recibo.getAccessibleContext().setAccessibleName(labelRecibo.getText());

    GroupLayout layout = new GroupLayout(this);
    setLayout(layout);
    // Label, a related gap, then the field fixed at 150 px wide; the trailing container gap
    // stretches to take any extra width.
    layout.setHorizontalGroup(layout.createSequentialGroup()
        .addComponent(labelRecibo)
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(recibo, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
    // Baseline alignment keeps the label text level with the field text, and the field stays at
    // its preferred height.
    layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
        .addComponent(labelRecibo)
        .addComponent(recibo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE));
  }
}
