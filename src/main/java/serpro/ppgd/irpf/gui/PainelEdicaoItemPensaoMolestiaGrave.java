/*
 * Swing panel that edits one ItemQuadroPensaoMolestiaGrave in place. The constructor snapshots
 * each of the item's nine values as formatted strings, builds the widgets, binds each editor to
 * the item's own Informacao objects, and sets the beneficiary combo's list and enabled state from
 * the current tipo. Each button gets a listener object built around the panel. The static handlers
 * take the panel as an argument and work on its package-private state. OK validates five fields in
 * a fixed order and stops at the first failure; otherwise it hides the enclosing JDialog and may
 * append the item to the collection, while Cancel may first write the snapshots back.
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ColecaoItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.irpf.ItemQuadroPensaoMolestiaGrave;

/**
 * Painel de edição de item do quadro Pensão em Caso de Molestia Grave.
 *
 */
public class PainelEdicaoItemPensaoMolestiaGrave extends JPanel {
  private static final long serialVersionUID = 1L;
  
  /**
   * The item under edit; its Informacao objects are handed to the editors, so Cancel relies on the
   * snapshot strings below to undo what was typed.
   */
  ItemQuadroPensaoMolestiaGrave item = null;
  /**
   * Collection whose itens() list receives the item object on OK.
   */
  ColecaoItemQuadroPensaoMolestiaGrave itens = null;
  /**
   * When true, OK may append the item to itens. When false, Cancel restores the snapshots. On any
   * one panel, only one of these two branches can apply.
   */
  boolean novo = false;
  
  /**
   * Formatted snapshots, assigned only in the constructor and never refreshed, so a Cancel always
   * restores the values the item had when this panel was built.
   */
  String nomeFonteOriginal = null;
  String valorOriginal = null;
  String cpfBeneficiarioOriginal = null;
  String niEmpresaOriginal = null;
  String tipoOriginal = null;
  String valor13SalarioOriginal = null;
  String valorIRRF13SalarioOriginal = null;
  String valorIRRFOriginal = null;
  String valorPrevidenciaOficialOriginal = null;
  
  /**
   * Cria uma nova instância de PainelEdicaoItemPensaoMolestiaGrave.
   *
   * @param colecao Coleção à qual o item pertence.
   * @param item Item a ser editado.
   * @param novo Indica se o item editado deve ser acrescentado, ou não, à coleção.
   */
  public PainelEdicaoItemPensaoMolestiaGrave(ColecaoItemQuadroPensaoMolestiaGrave colecao,ItemQuadroPensaoMolestiaGrave item,boolean novo) {
    this.item = item;
    this.itens = colecao;
    this.novo = novo;
    
    // Snapshots are taken before any editor is bound, so they record the item exactly as it came
    // in.
    nomeFonteOriginal = this.item.getNomeFonte().formatado();
    valorOriginal = this.item.getValor().formatado();
    cpfBeneficiarioOriginal = this.item.getCpfBeneficiario().formatado();
    niEmpresaOriginal = this.item.getNiEmpresa().formatado();
    tipoOriginal = this.item.getTipo().formatado();
    valor13SalarioOriginal = this.item.getValor13Salario().formatado();
    valorIRRFOriginal = this.item.getValorIRRF().formatado();
    valorIRRF13SalarioOriginal = this.item.getValorIRRF13Salario().formatado();
    valorPrevidenciaOficialOriginal = this.item.getValorPrevidenciaOficial().formatado();
    // initComponents must run before the setInformacao calls below: until it does, every campo
    // field is null.
    initComponents();
    
    // Each editor is bound to the Informacao object the item's getter returns; Cancel undoes edits
    // by writing the snapshots into those same objects.
    campoTipo.setInformacao(this.item.getTipo());
    campoCpfBeneficiario.setInformacao(this.item.getCpfBeneficiario());
    campoNiEmpresa.setInformacao(this.item.getNiEmpresa());
    campoNomeFonte.setInformacao(this.item.getNomeFonte());
    campoValor.setInformacao(this.item.getValor());
    
    campoValorIRRF.setInformacao(this.item.getValorIRRF());
    campoValor13Salario.setInformacao(this.item.getValor13Salario());
    campoValorIRRF13Salario.setInformacao(this.item.getValorIRRF13Salario());
    campoValorPrevidenciaOficial.setInformacao(this.item.getValorPrevidenciaOficial());
    
    // Attaches an observer holding this panel to the tipo Informacao; it is registered after
    // binding, so it watches the same object campoTipo edits.
    campoTipo.getInformacao().addObservador(new ObservadorTipoPensaoMolestiaGrave(this));
    // Forward focus traversal from OK and Cancel is limited to the unmodified Tab key; both
    // buttons share one set instance.
    Set keys = new HashSet();
    keys.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
    botaoOk.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, keys);
    botaoCancelar.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, keys);

    // Runs once here so the beneficiary combo matches the tipo the item already has; it reads
    // campoTipo's Informacao, so it must stay after the setInformacao calls.
    atualizarHabilitacaoCampos();
  }
  
  /**
   * Carrega os beneficiários conforme o tipo escolhido e só habilita o campo para dependentes.
   */
  final void atualizarHabilitacaoCampos(){
    // Compared with the literals "Titular" and "Dependente". Any other value, such as an empty
    // tipo, skips both branches, leaves the combo's list as it was and disables the editor.
    String tipo = campoTipo.getInformacao().naoFormatado();
    // Titular loads its list and then falls through to the disable step at the end, so the
    // beneficiary can't be picked by hand.
    if (tipo.equals("Titular")){
      campoCpfBeneficiario.setItems(ElementoTabelaFactory.obterElementosTitular());
    
    }else if (tipo.equals("Dependente")){
      // Dependente is the only case that enables the editor. It also calls sinalizaValidoEdit on
      // the beneficiary Informacao and returns early, so the disable step is skipped.
      campoCpfBeneficiario.setItems(ElementoTabelaFactory.obterElementosDependente());
      campoCpfBeneficiario.getComponenteEditor().setEnabled(true);
      campoCpfBeneficiario.getInformacao().sinalizaValidoEdit();
      return;
    }
    // Reached for Titular and for any unmatched tipo. Example: tipo "Titular" loads the titular
    // list and ends disabled; tipo "Dependente" loads the dependent list and ends enabled.
    campoCpfBeneficiario.getComponenteEditor().setEnabled(false);
  }

  /**
   * Creates every widget, sets its look and builds the two-level GroupLayout; nothing else in the
   * panel may touch a campo field before this runs.
   */
  private void initComponents() {
    painelInterno = new JPanel();
    campoTipo = new JEditCodigo();
    labelTipo = new JLabel();
    labelBeneficiario = new JLabel();
    labelCpfCnpj = new JLabel();
    campoNomeFonte = new JEditAlfa();
    labelNomeFonte = new JLabel();
    campoValor = new JEditValor();
    labelValor = new JLabel();
    campoCpfBeneficiario = new classes.CpfComboField();
    botaoOk = new JButton();
    botaoCancelar = new JButton();
    campoNiEmpresa = new JEditNI();
    labelIRRF = new JLabel();
    campoValorIRRF = new JEditValor();
    labelValor13Salario = new JLabel();
    campoValor13Salario = new JEditValor();
    labelIRRF13Salario = new JLabel();
    campoValorIRRF13Salario = new JEditValor();
    labelPrevidenciaOficial = new JLabel();
    campoValorPrevidenciaOficial = new JEditValor();

    setBackground(new Color(241, 245, 249));

    // The outer panel is light grey, and the white inner panel with a thin border holds all
    // labels, fields and buttons.
    painelInterno.setBackground(new Color(255, 255, 255));
    painelInterno.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

    labelTipo.setFont(new Font("Arial", 0, 11)); // NOI18N
    labelTipo.setForeground(new Color(89, 89, 89));
    labelTipo.setText("Tipo de Beneficiário");

    labelBeneficiario.setFont(new Font("Arial", 0, 11)); // NOI18N
    labelBeneficiario.setForeground(new Color(89, 89, 89));
    labelBeneficiario.setText("Beneficiário");

    labelCpfCnpj.setFont(new Font("Arial", 0, 11)); // NOI18N
    labelCpfCnpj.setForeground(new Color(89, 89, 89));
    labelCpfCnpj.setText("CPF/CNPJ da Fonte Pagadora");

    // The fonte pagadora name accepts at most 60 characters.
    campoNomeFonte.setMaxChars(60);

    labelNomeFonte.setFont(new Font("Arial", 0, 11)); // NOI18N
    labelNomeFonte.setForeground(new Color(89, 89, 89));
    labelNomeFonte.setText("Nome da Fonte Pagadora");

    labelValor.setFont(new Font("Arial", 0, 11)); // NOI18N
    labelValor.setForeground(new Color(89, 89, 89));
    labelValor.setText("Rendimento");

    // Mnemonic keys O and C reach the two buttons from the keyboard, and their texts are wrapped
    // in HTML tags.
    botaoOk.setMnemonic('O');
    botaoOk.setText("<HTML>OK</HTML>");
    botaoOk.addActionListener(new BotaoOkPensaoMolestiaGraveListener(this));

    botaoCancelar.setMnemonic('C');
    botaoCancelar.setText("<HTML>Cancelar</HTML>");
    botaoCancelar.addActionListener(new BotaoCancelarPensaoMolestiaGraveListener(this));

    labelIRRF.setFont(new Font("Arial", 0, 11)); // NOI18N
    labelIRRF.setForeground(new Color(89, 89, 89));
    labelIRRF.setText("IRRF");

    labelValor13Salario.setFont(new Font("Arial", 0, 11)); // NOI18N
    labelValor13Salario.setForeground(new Color(89, 89, 89));
    labelValor13Salario.setText("13º Salário");

    labelIRRF13Salario.setFont(new Font("Arial", 0, 11)); // NOI18N
    labelIRRF13Salario.setForeground(new Color(89, 89, 89));
    labelIRRF13Salario.setText("IRRF sobre o 13º Salário");

    labelPrevidenciaOficial.setFont(new Font("Arial", 0, 11)); // NOI18N
    labelPrevidenciaOficial.setForeground(new Color(89, 89, 89));
    labelPrevidenciaOficial.setText("Contribuição Previdenciária Oficial");

    GroupLayout painelInternoLayout = new GroupLayout(painelInterno);
    painelInterno.setLayout(painelInternoLayout);
    // Horizontal layout: the buttons follow a fixed 196-pixel gap, and the labels form one column.
    // The tipo and beneficiary editors are held at 376 pixels and the NI editor at 168. The nome
    // field stretches, and the value editors are pushed right by flexible gaps.
    painelInternoLayout.setHorizontalGroup(
      painelInternoLayout.createParallelGroup(GroupLayout.LEADING)
      .add(painelInternoLayout.createSequentialGroup()
        .add(painelInternoLayout.createParallelGroup(GroupLayout.LEADING)
          .add(painelInternoLayout.createSequentialGroup()
            .add(196, 196, 196)
            .add(botaoOk, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(botaoCancelar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
          .add(painelInternoLayout.createSequentialGroup()
            .addContainerGap()
            .add(labelIRRF)))
        .addContainerGap())
      .add(painelInternoLayout.createSequentialGroup()
        .addContainerGap()
        .add(painelInternoLayout.createParallelGroup(GroupLayout.LEADING)
          .add(painelInternoLayout.createSequentialGroup()
            .add(painelInternoLayout.createParallelGroup(GroupLayout.LEADING)
              .add(labelTipo)
              .add(labelBeneficiario)
              .add(labelCpfCnpj)
              .add(labelNomeFonte)
              .add(labelValor))
            .add(painelInternoLayout.createParallelGroup(GroupLayout.LEADING)
              .add(painelInternoLayout.createSequentialGroup()
                .add(34, 34, 34)
                .add(painelInternoLayout.createParallelGroup(GroupLayout.LEADING)
                  .add(campoNomeFonte, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                  .add(painelInternoLayout.createSequentialGroup()
                    .add(painelInternoLayout.createParallelGroup(GroupLayout.LEADING)
                      .add(GroupLayout.TRAILING, campoCpfBeneficiario, GroupLayout.PREFERRED_SIZE, 376, GroupLayout.PREFERRED_SIZE)
                      .add(GroupLayout.TRAILING, campoTipo, GroupLayout.PREFERRED_SIZE, 376, GroupLayout.PREFERRED_SIZE)
                      .add(GroupLayout.TRAILING, campoNiEmpresa, GroupLayout.PREFERRED_SIZE, 168, GroupLayout.PREFERRED_SIZE))
                    .add(0, 0, Short.MAX_VALUE))))
              .add(GroupLayout.TRAILING, painelInternoLayout.createSequentialGroup()
                .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(campoValor, GroupLayout.PREFERRED_SIZE, 153, GroupLayout.PREFERRED_SIZE))))
          .add(GroupLayout.TRAILING, painelInternoLayout.createSequentialGroup()
            .add(painelInternoLayout.createParallelGroup(GroupLayout.LEADING)
              .add(labelValor13Salario)
              .add(labelIRRF13Salario))
            .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(painelInternoLayout.createParallelGroup(GroupLayout.LEADING, false)
              .add(campoValorIRRF, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .add(campoValor13Salario, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .add(campoValorIRRF13Salario, GroupLayout.DEFAULT_SIZE, 153, Short.MAX_VALUE)))
          .add(painelInternoLayout.createSequentialGroup()
            .add(labelPrevidenciaOficial)
            .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(campoValorPrevidenciaOficial, GroupLayout.PREFERRED_SIZE, 153, GroupLayout.PREFERRED_SIZE))))
    );

    // OK and Cancel share one width here and one height further down.
    painelInternoLayout.linkSize(new Component[] {botaoCancelar, botaoOk}, GroupLayout.HORIZONTAL);

    // Vertical layout: one row per label-field pair, then a flexible gap that pushes the buttons
    // down, then a fixed 26-pixel bottom margin.
    painelInternoLayout.setVerticalGroup(
      painelInternoLayout.createParallelGroup(GroupLayout.LEADING)
      .add(painelInternoLayout.createSequentialGroup()
        .addContainerGap()
        .add(painelInternoLayout.createParallelGroup(GroupLayout.CENTER)
          .add(labelTipo)
          .add(campoTipo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelInternoLayout.createParallelGroup(GroupLayout.CENTER)
          .add(labelBeneficiario)
          .add(campoCpfBeneficiario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelInternoLayout.createParallelGroup(GroupLayout.BASELINE)
          .add(labelCpfCnpj)
          .add(campoNiEmpresa, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelInternoLayout.createParallelGroup(GroupLayout.CENTER)
          .add(labelNomeFonte)
          .add(campoNomeFonte, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelInternoLayout.createParallelGroup(GroupLayout.BASELINE)
          .add(labelValor)
          .add(campoValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelInternoLayout.createParallelGroup(GroupLayout.BASELINE)
          .add(labelIRRF)
          .add(campoValorIRRF, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelInternoLayout.createParallelGroup(GroupLayout.BASELINE)
          .add(labelValor13Salario)
          .add(campoValor13Salario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelInternoLayout.createParallelGroup(GroupLayout.BASELINE)
          .add(labelIRRF13Salario)
          .add(campoValorIRRF13Salario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelInternoLayout.createParallelGroup(GroupLayout.BASELINE)
          .add(labelPrevidenciaOficial)
          .add(campoValorPrevidenciaOficial, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .add(painelInternoLayout.createParallelGroup(GroupLayout.LEADING)
          .add(botaoCancelar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .add(botaoOk, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .add(26, 26, 26))
    );

    painelInternoLayout.linkSize(new Component[] {botaoCancelar, botaoOk}, GroupLayout.VERTICAL);

    // Linking each label's height to its field's keeps the tipo, beneficiary, nome and valor rows
    // level on both sides.
    painelInternoLayout.linkSize(new Component[] {campoTipo, labelTipo}, GroupLayout.VERTICAL);

    painelInternoLayout.linkSize(new Component[] {campoCpfBeneficiario, labelBeneficiario}, GroupLayout.VERTICAL);

    painelInternoLayout.linkSize(new Component[] {campoNomeFonte, labelNomeFonte}, GroupLayout.VERTICAL);

    painelInternoLayout.linkSize(new Component[] {campoValor, labelValor}, GroupLayout.VERTICAL);

    // Accessible names set here are what assistive technologies announce for these controls,
    // independent of the visible label text.
    campoTipo.getAccessibleContext().setAccessibleName("Beneficiário");

    campoNomeFonte.getAccessibleContext().setAccessibleName("Fonte pagadora");

    campoValor.getAccessibleContext().setAccessibleName("Valor");

    botaoOk.getAccessibleContext().setAccessibleName("OK");

    botaoCancelar.getAccessibleContext().setAccessibleName("Cancelar");

    campoValorIRRF.getAccessibleContext().setAccessibleName("Imposto de Renda Retido na Fonte");

    campoValor13Salario.getAccessibleContext().setAccessibleName("Décimo Terceiro Salário");

    campoValorIRRF13Salario.getAccessibleContext().setAccessibleName("Imposto de Renda Retido na Fonte sobre o Décimo Terceiro Salário");
    
    // The outer layout keeps the inner panel at its preferred width between container gaps and
    // lets it grow vertically.
    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .addContainerGap()
        .add(painelInterno, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .addContainerGap()
        .add(painelInterno, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addContainerGap())
    );
  }

  /**
   * Valida os campos, fecha o diálogo e acrescenta o item à coleção quando ainda não pertence a ela.
   */
  static void botaoOkActionPerformed(PainelEdicaoItemPensaoMolestiaGrave painel, ActionEvent evt) {
    // All five validar calls run before any isValido check, so each check below reads a result
    // computed on this press.
    painel.campoTipo.getInformacao().validar();
    painel.campoCpfBeneficiario.getInformacao().validar();
    painel.campoNiEmpresa.getInformacao().validar();
    painel.campoValor.getInformacao().validar();
    painel.campoValor13Salario.getInformacao().validar();
    // Checks run in the order tipo, beneficiary, NI, valor, 13º salário. The first invalid one
    // shows its most severe message, takes focus and returns with the dialog still open. Example:
    // with NI and valor both invalid, only the NI message appears, and the valor message comes on
    // the next OK.
    if (!painel.campoTipo.getInformacao().isValido()) {
      JOptionPane.showMessageDialog(painel,
          painel.campoTipo.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
          "Atenção", JOptionPane.INFORMATION_MESSAGE);
      painel.campoTipo.getComponenteFoco().requestFocusInWindow();
      return;
    }
    if (!painel.campoCpfBeneficiario.getInformacao().isValido()) {
      JOptionPane.showMessageDialog(painel,
          painel.campoCpfBeneficiario.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
          "Atenção", JOptionPane.INFORMATION_MESSAGE);
      painel.campoCpfBeneficiario.getComponenteFoco().requestFocusInWindow();
      return;
    }
    if (!painel.campoNiEmpresa.getInformacao().isValido()) {
      JOptionPane.showMessageDialog(painel,
          painel.campoNiEmpresa.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
          "Atenção", JOptionPane.INFORMATION_MESSAGE);
      painel.campoNiEmpresa.getComponenteFoco().requestFocusInWindow();
      return;
    }
    if (!painel.campoValor.getInformacao().isValido()) {
      JOptionPane.showMessageDialog(painel,
          painel.campoValor.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
          "Atenção", JOptionPane.INFORMATION_MESSAGE);
      painel.campoValor.getComponenteFoco().requestFocusInWindow();
      return;
    }
    if (!painel.campoValor13Salario.getInformacao().isValido()) {
      JOptionPane.showMessageDialog(painel,
          painel.campoValor13Salario.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
          "Atenção", JOptionPane.INFORMATION_MESSAGE);
      painel.campoValor13Salario.getComponenteFoco().requestFocusInWindow();
      return;
    }
    ((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
    // The dialog is already hidden at this point; the cast needs the panel's root to be a JDialog.
    // The item is appended only when novo is true and valor or the 13º salário has content. When
    // both are empty, nothing is added.
    if (painel.novo && (!painel.item.getValor().isVazio() || !painel.item.getValor13Salario().isVazio())) {
      // The item object itself goes into the collection's list, so the collection and this panel
      // hold the same instance.
      painel.itens.itens().add(painel.item);
    }
  }

  /**
   * Restaura os valores originais do item em edição e fecha o diálogo.
   */
  static void botaoCancelarActionPerformed(PainelEdicaoItemPensaoMolestiaGrave painel, ActionEvent evt) {
    // Snapshots are restored only when novo is false. With novo true, Cancel just hides the
    // dialog, and whatever the editors wrote to the item is kept.
    if (!painel.novo) {
      // Writes each formatted snapshot back into the item's Informacao objects before the dialog
      // is hidden.
      painel.item.getNomeFonte().setConteudo(painel.nomeFonteOriginal);
      painel.item.getValor().setConteudo(painel.valorOriginal);
      painel.item.getCpfBeneficiario().setConteudo(painel.cpfBeneficiarioOriginal);
      painel.item.getNiEmpresa().setConteudo(painel.niEmpresaOriginal);
      painel.item.getTipo().setConteudo(painel.tipoOriginal);
      painel.item.getValor13Salario().setConteudo(painel.valor13SalarioOriginal);
      painel.item.getValorIRRF13Salario().setConteudo(painel.valorIRRF13SalarioOriginal);
      painel.item.getValorIRRF().setConteudo(painel.valorIRRFOriginal);
      painel.item.getValorPrevidenciaOficial().setConteudo(painel.valorPrevidenciaOficialOriginal);
    }
    ((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
  }
  
  /**
   * Widgets created in initComponents; they stay null until it runs.
   */
  private JButton botaoCancelar;
  private JButton botaoOk;
  /**
   * campoCpfBeneficiario, campoValor13Salario, campoNiEmpresa, campoTipo and campoValor have
   * package access; the static OK handler reads them through the panel it is given.
   */
  classes.CpfComboField campoCpfBeneficiario;
  JEditValor campoValor13Salario;
  private JEditValor campoValorIRRF;
  private JEditValor campoValorIRRF13Salario;
  JEditNI campoNiEmpresa;
  private JEditAlfa campoNomeFonte;
  private JEditValor campoValorPrevidenciaOficial;
  JEditCodigo campoTipo;
  JEditValor campoValor;
  private JPanel painelInterno;
  private JLabel labelValor13Salario;
  private JLabel labelBeneficiario;
  private JLabel labelIRRF;
  private JLabel labelIRRF13Salario;
  private JLabel labelCpfCnpj;
  private JLabel labelNomeFonte;
  private JLabel labelPrevidenciaOficial;
  private JLabel labelTipo;
  private JLabel labelValor;
}
