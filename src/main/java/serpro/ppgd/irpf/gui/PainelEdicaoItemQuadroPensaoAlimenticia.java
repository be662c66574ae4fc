/*
 * Swing panel that edits one ItemQuadroPensaoAlimenticia in place, using a beneficiary combo and a
 * value editor bound to the item's alimentando and valor Informacao objects. The constructor
 * builds the widgets first, then snapshots both values as formatted strings and binds the editors.
 * The static OK handler hides the enclosing JDialog and may append the item to the collection,
 * while the static Cancel handler may first write the snapshots back. Both handlers take the panel
 * as an argument and read its package-private fields.
 */
package serpro.ppgd.irpf.gui;

import classes.ElementoTabelaFactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ColecaoItemQuadroPensaoAlimenticia;
import serpro.ppgd.irpf.ItemQuadroPensaoAlimenticia;

/**
 * Painel de edição de item do quadro de Pensão Alimentícia .
 *
 */
public class PainelEdicaoItemQuadroPensaoAlimenticia extends JPanel {
  private static final long serialVersionUID = 1L;
  
  /**
   * Item edited in place through its own Informacao objects. When novo is true, OK may append it
   * to itens. When novo is false, Cancel restores the snapshots.
   */
  ItemQuadroPensaoAlimenticia item = null;
  /**
   * Collection whose itens() list receives the item object on OK.
   */
  ColecaoItemQuadroPensaoAlimenticia itens = null;
  boolean novo = false;

  /**
   * Formatted snapshots, assigned once in the constructor; Cancel writes them back through
   * setConteudo when novo is false.
   */
  String alimentandoOriginal = null;
  String valorOriginal = null;

  /**
   * Cria uma nova instância de PainelEdicaoItemQuadroPensaoAlimenticia.
   *
   * @param colecao Coleção à qual o item pertence.
   * @param item Item a ser editado.
   * @param novo Indica se o item editado deve ser acrescentado à coleção ou não.
   */
  public PainelEdicaoItemQuadroPensaoAlimenticia(ColecaoItemQuadroPensaoAlimenticia colecao,ItemQuadroPensaoAlimenticia item,boolean novo) {
    // Runs first so campoAlimentando and campoValor exist before the setInformacao calls below; it
    // also fills the combo's choice list.
    initComponents();
    this.item = item;
    this.itens = colecao;
    this.novo = novo;
    
    // Snapshots are taken before the editors are bound, so they record the values the item had
    // when the panel opened.
    alimentandoOriginal = this.item.getAlimentando().formatado();
    valorOriginal = this.item.getValor().formatado();
    
    // Binds each editor to the Informacao object the item's getter returns; Cancel restores
    // through those same objects.
    campoAlimentando.setInformacao(this.item.getAlimentando());
    campoValor.setInformacao(this.item.getValor());
    
    // Forward focus traversal from both buttons is limited to the unmodified Tab key, and both
    // buttons share one key set.
    Set keys = new HashSet();
    keys.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
    botaoOk.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, keys);
    botaoCancelar.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, keys);
  }

  private void initComponents() {
    painelCampos = new JPanel();
    painelBotoes = new JPanel();
    botaoOk = new JButton();
    botaoCancelar = new JButton();
    labelAlimentando = new JLabel();
    labelValor = new JLabel();
    campoValor = new JEditValor();
    campoAlimentando = new classes.CpfComboField();

    // The outer panel is light grey, while the white, bordered fields panel holds both rows and
    // the nested buttons panel.
    setBackground(new Color(241, 245, 249));

    painelCampos.setBackground(new Color(255, 255, 255));
    painelCampos.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

    painelBotoes.setBackground(new Color(255, 255, 255));

    botaoOk.setMnemonic('O');
    botaoOk.setText("OK");
    // Each button gets a listener object built around this panel.
    botaoOk.addActionListener(new BotaoOkPensaoAlimenticiaListener(this));

    botaoCancelar.setMnemonic('C');
    botaoCancelar.setText("Cancelar");
    botaoCancelar.addActionListener(new BotaoCancelarPensaoAlimenticiaListener(this));

    // Buttons panel: OK then Cancel from the left, with a flexible gap on the right; both are
    // linked to one width here and one height below.
    GroupLayout painelBotoesLayout = new GroupLayout(painelBotoes);
    painelBotoes.setLayout(painelBotoesLayout);
    painelBotoesLayout.setHorizontalGroup(
      painelBotoesLayout.createParallelGroup(GroupLayout.LEADING)
      .add(painelBotoesLayout.createSequentialGroup()
        .addContainerGap()
        .add(botaoOk)
        .addPreferredGap(LayoutStyle.RELATED)
        .add(botaoCancelar)
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

    painelBotoesLayout.linkSize(new Component[] {botaoCancelar, botaoOk}, GroupLayout.HORIZONTAL);

    painelBotoesLayout.setVerticalGroup(
      painelBotoesLayout.createParallelGroup(GroupLayout.LEADING)
      .add(painelBotoesLayout.createSequentialGroup()
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .add(painelBotoesLayout.createParallelGroup(GroupLayout.BASELINE)
          .add(botaoOk)
          .add(botaoCancelar)))
    );

    painelBotoesLayout.linkSize(new Component[] {botaoCancelar, botaoOk}, GroupLayout.VERTICAL);

    labelAlimentando.setFont(new Font("Arial", 0, 11)); // NOI18N
    labelAlimentando.setForeground(new Color(89, 89, 89));
    labelAlimentando.setText("Alimentando:");

    labelValor.setFont(new Font("Arial", 0, 11)); // NOI18N
    labelValor.setForeground(new Color(89, 89, 89));
    labelValor.setText("Valor:");

    // The combo's choice list is filled once here from ElementoTabelaFactory with the code "2";
    // nothing in this panel reloads it later.
    campoAlimentando.setItems(ElementoTabelaFactory.obterElementos("2"));

    GroupLayout painelCamposLayout = new GroupLayout(painelCampos);
    painelCampos.setLayout(painelCamposLayout);
    // Labels form a left column, and the combo and value editors start at 187 pixels and grow with
    // the panel. The buttons panel sits below after a fixed 72-pixel indent.
    painelCamposLayout.setHorizontalGroup(
      painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
      .add(painelCamposLayout.createSequentialGroup()
        .add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
          .add(painelCamposLayout.createSequentialGroup()
            .addContainerGap()
            .add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
              .add(labelAlimentando, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
              .add(labelValor))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
              .add(campoAlimentando, GroupLayout.DEFAULT_SIZE, 187, Short.MAX_VALUE)
              .add(campoValor, GroupLayout.DEFAULT_SIZE, 187, Short.MAX_VALUE)))
          .add(painelCamposLayout.createSequentialGroup()
            .add(72, 72, 72)
            .add(painelBotoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
        .addContainerGap())
    );
    // Vertical order: alimentando row, valor row, then the buttons panel, with a flexible gap
    // taking any spare height at the bottom.
    painelCamposLayout.setVerticalGroup(
      painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
      .add(painelCamposLayout.createSequentialGroup()
        .addContainerGap()
        .add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
          .add(labelAlimentando, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
          .add(campoAlimentando, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelCamposLayout.createParallelGroup(GroupLayout.TRAILING, false)
          .add(labelValor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
          .add(campoValor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelBotoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );
    // All four widgets share one height, so the two label-field rows line up.
    painelCamposLayout.linkSize(new Component[] {campoAlimentando, campoValor, labelAlimentando, labelValor}, GroupLayout.VERTICAL);

    // campoValor gets an accessible name that assistive technologies can announce.
    campoValor.getAccessibleContext().setAccessibleName("Valor");

    // The outer layout stretches painelCampos in both directions between container gaps.
    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .addContainerGap()
        .add(painelCampos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addContainerGap())
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .addContainerGap()
        .add(painelCampos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addContainerGap())
    );
  }

  /**
   * Fecha o diálogo e acrescenta o item preenchido à coleção quando ainda não pertence a ela.
   */
  static void botaoOkActionPerformed(PainelEdicaoItemQuadroPensaoAlimenticia painel, ActionEvent evt) {
    ((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
    // There is no validation here, so OK always closes the dialog. The item is appended only when
    // novo is true and both alimentando and valor are filled. If either is empty, the item is not
    // added.
    if (painel.novo && !painel.item.getAlimentando().isVazio() && !painel.item.getValor().isVazio()) {
      // The item object itself is appended to the collection's list. Example: with novo true,
      // alimentando chosen and valor empty, nothing is added; with both filled, the item is added
      // after the dialog is already hidden.
      painel.itens.itens().add(painel.item);
    }
  }

  /**
   * Restaura os valores originais do item em edição e fecha o diálogo.
   */
  static void botaoCancelarActionPerformed(PainelEdicaoItemQuadroPensaoAlimenticia painel, ActionEvent evt) {
    // Restores only when novo is false. Otherwise the dialog is simply hidden and the item keeps
    // what the editors wrote to it.
    if (!painel.novo) {
      // Writes the two formatted snapshots back into the item's Informacao objects before the
      // dialog is hidden.
      painel.item.getAlimentando().setConteudo(painel.alimentandoOriginal);
      painel.item.getValor().setConteudo(painel.valorOriginal);
    }
    ((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
  }

  /**
   * All widgets are private and stay null until initComponents runs.
   */
  private JButton botaoCancelar;
  private JButton botaoOk;
  private classes.CpfComboField campoAlimentando;
  private JEditValor campoValor;
  private JPanel painelBotoes;
  private JPanel painelCampos;
  private JLabel labelAlimentando;
  private JLabel labelValor;
}
