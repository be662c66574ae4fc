/*
 * Builds the contributor's foreign address form: nine editors, each bound to a "contribuinte.*"
 * field. They are laid out in three rows of three by PainelEnderecoBrasil.adicionaLinha, so
 * labels, gaps and fixed widths work as in the Brazilian form.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import classes.CampoBanco;

import java.awt.Color;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

import serpro.ppgd.gui.xbeans.JEditAlfa;

/**
 * Endereço do contribuinte no exterior.
 */
public class PainelEnderecoExterior extends JPanel {

  private static final long serialVersionUID = 1L;

  private CampoBanco pais = new CampoBanco();
  private JEditAlfa cidade = new JEditAlfa();
  private JEditAlfa cepExt = new JEditAlfa();
  private JEditAlfa logradouroExt = new JEditAlfa();
  private JEditAlfa numeroExt = new JEditAlfa();
  private JEditAlfa complementoExt = new JEditAlfa();
  private JEditAlfa bairroExt = new JEditAlfa();
  private JEditAlfa ddi = new JEditAlfa();
  private JEditAlfa telefoneExt = new JEditAlfa();

  public PainelEnderecoExterior() {
    setBackground(new Color(255, 255, 255));

    pais.setInformacaoAssociada("contribuinte.pais");
    cidade.setInformacaoAssociada("contribuinte.cidade");
    cepExt.setInformacaoAssociada("contribuinte.cepExt");
    logradouroExt.setInformacaoAssociada("contribuinte.logradouroExt");
    numeroExt.setInformacaoAssociada("contribuinte.numeroExt");
    complementoExt.setInformacaoAssociada("contribuinte.complementoExt");
    bairroExt.setInformacaoAssociada("contribuinte.bairroExt");
    ddi.setInformacaoAssociada("contribuinte.ddi");
    telefoneExt.setInformacaoAssociada("contribuinte.telefoneExt");

    GroupLayout layout = new GroupLayout(this);
    setLayout(layout);
    GroupLayout.ParallelGroup horizontal = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
    GroupLayout.SequentialGroup vertical = layout.createSequentialGroup();
    // Each triple is label, editor and width. The first row is 250 + 220 + 110 pixels wide plus
    // unrelated gaps. None of these editors gets a mask or a set of valid characters here.
    PainelEnderecoBrasil.adicionaLinha(layout, horizontal, vertical, new Object[] {
        "País", pais, 250, "Cidade", cidade, 220, "Código postal", cepExt, 110 });
    PainelEnderecoBrasil.adicionaLinha(layout, horizontal, vertical, new Object[] {
        "Logradouro", logradouroExt, 330, "Número", numeroExt, 70, "Complemento", complementoExt, 180 });
    PainelEnderecoBrasil.adicionaLinha(layout, horizontal, vertical, new Object[] {
        "Bairro/Distrito", bairroExt, 170, "DDI", ddi, 50, "Telefone", telefoneExt, 150 });
    // Container gaps frame the rows on the left and right only.
    layout.setHorizontalGroup(layout.createSequentialGroup().addContainerGap().addGroup(horizontal).addContainerGap());
    layout.setVerticalGroup(vertical);
  }
}
