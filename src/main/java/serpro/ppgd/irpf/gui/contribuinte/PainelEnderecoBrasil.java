/*
 * Builds the contributor's Brazilian address form. Each editor is bound by a "contribuinte.*" path
 * to its declaration field. The editors are laid out in three rows by adicionaLinha, which puts
 * each label above its field. PainelEnderecoExterior reuses adicionaLinha for its own rows.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import classes.CampoBanco;

import java.awt.Color;
import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCEP;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditMascara;

/**
 * Endereço do contribuinte no Brasil. O município oferece os municípios da UF escolhida.
 */
public class PainelEnderecoBrasil extends JPanel {

  private static final long serialVersionUID = 1L;

  private JEditAlfa tipoLogradouro = new JEditAlfa();
  private JEditAlfa logradouro = new JEditAlfa();
  private JEditAlfa numero = new JEditAlfa();
  private JEditAlfa complemento = new JEditAlfa();
  private JEditAlfa bairro = new JEditAlfa();
  private JEditCEP cep = new JEditCEP();
  private JEditCodigo uf = new JEditCodigo();
  private CampoBanco municipio = new CampoBanco();
  private JEditMascara ddd = new JEditMascara();
  private JEditMascara telefone = new JEditMascara();

  public PainelEnderecoBrasil() {
    setBackground(new Color(255, 255, 255));

    tipoLogradouro.setInformacaoAssociada("contribuinte.tipoLogradouro");
    logradouro.setInformacaoAssociada("contribuinte.logradouro");
    numero.setInformacaoAssociada("contribuinte.numero");
    complemento.setInformacaoAssociada("contribuinte.complemento");
    bairro.setInformacaoAssociada("contribuinte.bairro");
    cep.setInformacaoAssociada("contribuinte.cep");
    uf.setInformacaoAssociada("contribuinte.uf");
    municipio.setInformacaoAssociada("contribuinte.municipio");
    // The DDD accepts digits only and has a two-position mask.
    ddd.setCaracteresValidos("0123456789");
    ddd.setMascara("##");
    ddd.setInformacaoAssociada("contribuinte.ddd");
    // The phone accepts digits and spaces in nine positions.
    telefone.setCaracteresValidos("0123456789 ");
    telefone.setMascara("*********");
    telefone.setInformacaoAssociada("contribuinte.telefone");

    GroupLayout layout = new GroupLayout(this);
    setLayout(layout);
    GroupLayout.ParallelGroup horizontal = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
    GroupLayout.SequentialGroup vertical = layout.createSequentialGroup();
    // Each array holds triples of label text, editor and fixed width. Row one, for example, is
    // 110, 300, 60 and 120 pixels wide plus the gaps.
    adicionaLinha(layout, horizontal, vertical, new Object[] {
        "Tipo de logradouro", tipoLogradouro, 110, "Logradouro", logradouro, 300, "Número", numero, 60, "Complemento", complemento, 120 });
    adicionaLinha(layout, horizontal, vertical, new Object[] {
        "Bairro/Distrito", bairro, 150, "CEP", cep, 90, "UF", uf, 130, "Município", municipio, 230 });
    adicionaLinha(layout, horizontal, vertical, new Object[] {
        "DDD", ddd, 50, "Telefone", telefone, 110 });
    // The horizontal layout gets container gaps on both sides. The vertical layout gets only the
    // related gap added before each row.
    layout.setHorizontalGroup(layout.createSequentialGroup().addContainerGap().addGroup(horizontal).addContainerGap());
    layout.setVerticalGroup(vertical);
  }

  /**
   * Acrescenta uma linha de campos, cada um com o seu rótulo em cima: o texto do rótulo, o campo
   * e a largura, para cada campo da linha.
   */
  static void adicionaLinha(GroupLayout layout, GroupLayout.ParallelGroup horizontal, GroupLayout.SequentialGroup vertical,
      Object[] campos) {
    GroupLayout.SequentialGroup linha = layout.createSequentialGroup();
    GroupLayout.ParallelGroup rotulos = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
    GroupLayout.ParallelGroup editores = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
    // The array length must be a multiple of three. Each triple must hold a String, a JComponent
    // and an Integer, or the lookups and casts below throw.
    for (int i = 0; i < campos.length; i += 3) {
      JLabel rotulo = new JLabel((String) campos[i]);
      rotulo.setFont(new Font("Arial", 0, 11));
      rotulo.setForeground(new Color(89, 89, 89));
      JComponent campo = (JComponent) campos[i + 1];
      // The label is not tied to the field with setLabelFor, so the field takes its accessible
      // name directly from the label text.
      campo.getAccessibleContext().setAccessibleName(rotulo.getText());
      // The unrelated gap goes only between fields, never before the first one.
      if (i > 0) {
        linha.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED);
      }
      // Minimum and maximum are both PREFERRED_SIZE and the preferred size is the given width, so
      // the field stays at that width. The label sits above it in the same column.
      linha.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(rotulo)
          .addComponent(campo, GroupLayout.PREFERRED_SIZE, (Integer) campos[i + 2], GroupLayout.PREFERRED_SIZE));
      // All labels of the row share one vertical band, and all editors share the next.
      rotulos.addComponent(rotulo);
      editores.addComponent(campo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE);
    }
    // The rows sit in one leading-aligned group, so they all start at the same left edge.
    horizontal.addGroup(linha);
    // Each row adds, below the previous one, a related gap, the labels, a 1-pixel gap and the
    // editors.
    vertical.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(rotulos).addGap(1).addGroup(editores);
  }
}
