/*
 * Edits one item of a rendimentos collection in a form that is meant to sit inside a JDialog. The
 * constructor saves each field's formatted text, builds the widgets, and binds every editor
 * straight to the item's own information objects, so typing changes the item at once. The tipo
 * value decides which list the beneficiary combo offers and whether that combo can be edited. OK
 * validates four fields in a fixed order and stops at the first failure. Cancel writes the saved
 * text back into an existing item. Both buttons hide the root window, which they cast to JDialog,
 * so the panel must have a JDialog as its root.
 */
package serpro.ppgd.irpf.gui;

import classes.ElementoTabelaFactory;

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
import serpro.ppgd.irpf.ColecaoItemQuadroRendimentosNI;
import serpro.ppgd.irpf.ItemQuadroRendimentosNI;

/**
 * The panel stores its collection, its item and its new-or-existing flag in package-private
 * fields, so any class in this package that holds the panel can reach them.
 */
public class PainelEdicaoItemRendimentosNI extends JPanel {
    private static final long serialVersionUID = 1L;

    /**
     * This is the edited item itself, not a copy: the field editors are bound to its getters, so
     * their changes land in it with no explicit save step.
     */
    ItemQuadroRendimentosNI item = null;
    ColecaoItemQuadroRendimentosNI itemCollection = null;
    /**
     * When true, the item already belongs to itemCollection, so OK never adds it again and Cancel
     * must undo the edits. When false, OK may add the item and Cancel only closes the dialog.
     */
    boolean isExistingItem = false;
    /**
     * The steps run in a set order: take the snapshot, create the widgets, bind them, then set the
     * initial enablement, because each step needs the one before it.
     */
    public PainelEdicaoItemRendimentosNI(ColecaoItemQuadroRendimentosNI itemCollection, ItemQuadroRendimentosNI item, boolean isExistingItem) {
        this.item = item;
        this.itemCollection = itemCollection;
        this.isExistingItem = isExistingItem;

        // The snapshot is taken before any binding, so it holds the values from before editing.
        // Cancel later feeds these formatted strings back through setConteudo.
        originalNomeFonte = this.item.getNomeFonte().formatado();
        originalValor = this.item.getValor().formatado();
        originalCpfBeneficiario = this.item.getCpfBeneficiario().formatado();
        originalCnpjEmpresa = this.item.getCnpjEmpresa().formatado();
        originalTipo = this.item.getTipo().formatado();

        // The editor fields are null until initComponents creates them, so none of the
        // setInformacao calls below may be moved above this line.
        this.initComponents();

        // Binding passes the item's information objects themselves, which is why an existing item
        // changes live and needs the snapshot to be restored.
        tipoField.setInformacao(this.item.getTipo());
        cpfBeneficiarioField.setInformacao(this.item.getCpfBeneficiario());
        cnpjEmpresaField.setInformacao(this.item.getCnpjEmpresa());
        nomeFonteField.setInformacao(this.item.getNomeFonte());
        valorField.setInformacao(this.item.getValor());

        // The observer is added only after tipoField is bound, because it hangs on the information
        // object that the editor now shows.
        tipoField.getInformacao().addObservador(new TipoObservador(this));

        // The set holds only Tab with no modifiers and replaces the default forward-traversal set
        // of both buttons. From the buttons, only a plain Tab moves focus forward.
        Set<KeyStroke> teclas = new HashSet<KeyStroke>( );
        teclas.add( KeyStroke.getKeyStroke( KeyEvent.VK_TAB, 0) );
        okButton.setFocusTraversalKeys( KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, teclas );
        cancelButton.setFocusTraversalKeys( KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, teclas );

        // This makes the combo match the item's starting tipo; for example, an item opened as
        // Dependente starts with its combo enabled.
        updateEditorState();
    }
    /**
     * These fields are declared below the constructor, yet their null initializers run before the
     * constructor body, so the snapshot taken above is not overwritten.
     */
    String originalNomeFonte = null;
    String originalValor = null;
    String originalCpfBeneficiario = null;
    String originalCnpjEmpresa = null;
    String originalTipo = null;

    /**
     * The result depends on the unformatted tipo text. Titular loads the titular list and then
     * falls through to disable the combo. Dependente loads the dependent list, enables the combo,
     * signals a valid edit and returns early. Any other value leaves the current list in place and
     * disables the combo.
     */
    final void updateEditorState() {
        String tipo = tipoField.getInformacao().naoFormatado();
        if (tipo.equals("Titular")) {
            cpfBeneficiarioField.setItems(ElementoTabelaFactory.obterElementosTitular());
        } else if (tipo.equals("Dependente")) {
            cpfBeneficiarioField.setItems(ElementoTabelaFactory.obterElementosDependente());
            // The combo is editable only for Dependente. A Titular choice loads the list but the
            // combo stays read-only.
            cpfBeneficiarioField.getComponenteEditor().setEnabled(true);
            cpfBeneficiarioField.getInformacao().sinalizaValidoEdit();
            return;
        }
        cpfBeneficiarioField.getComponenteEditor().setEnabled(false);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        // Every widget is created before any property or layout call. The field editors must exist
        // here, since the constructor binds them right after this method returns.
        formPanel = new JPanel();
        tipoField = new JEditCodigo();
        tipoLabel = new JLabel();
        beneficiarioLabel = new JLabel();
        cpfCnpjFonteLabel = new JLabel();
        nomeFonteField = new JEditAlfa();
        nomeFonteLabel = new JLabel();
        valorField = new JEditValor();
        valorLabel = new JLabel();
        spacerPanel = new JPanel();
        // The beneficiary field is a combo of CPFs, not a plain text editor, which is why
        // updateEditorState can swap its items.
        cpfBeneficiarioField = new classes.CpfComboField();
        okButton = new JButton();
        cancelButton = new JButton();
        cnpjEmpresaField = new JEditNI();

        // The light outer background with a white, bordered formPanel draws the form as a card
        // inside the dialog.
        setBackground(new java.awt.Color(241, 245, 249));

        formPanel.setBackground(new java.awt.Color(255, 255, 255));
        formPanel.setBorder(BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

        tipoLabel.setFont(new java.awt.Font("Arial", 0, 11));
        tipoLabel.setForeground(new java.awt.Color(89, 89, 89));
        tipoLabel.setText("Tipo de Beneficiário");

        beneficiarioLabel.setFont(new java.awt.Font("Arial", 0, 11));
        beneficiarioLabel.setForeground(new java.awt.Color(89, 89, 89));
        beneficiarioLabel.setText("Beneficiário");

        cpfCnpjFonteLabel.setFont(new java.awt.Font("Arial", 0, 11));
        cpfCnpjFonteLabel.setForeground(new java.awt.Color(89, 89, 89));
        cpfCnpjFonteLabel.setText("CPF/CNPJ da Fonte Pagadora");

        // The 60-character limit sits only on the editor widget; the value stored in the item is
        // not checked here.
        nomeFonteField.setMaxChars(60);

        nomeFonteLabel.setFont(new java.awt.Font("Arial", 0, 11));
        nomeFonteLabel.setForeground(new java.awt.Color(89, 89, 89));
        nomeFonteLabel.setText("Nome da Fonte Pagadora");

        valorLabel.setFont(new java.awt.Font("Arial", 0, 11));
        valorLabel.setForeground(new java.awt.Color(89, 89, 89));
        valorLabel.setText("Valor");

        spacerPanel.setBackground(new java.awt.Color(255, 255, 255));

        // The spacer asks for 166x53 but may shrink to zero. It fills the gap left of the buttons
        // and below the value row.
        GroupLayout spacerPanelLayout = new GroupLayout(spacerPanel);
        spacerPanel.setLayout(spacerPanelLayout);
        spacerPanelLayout.setHorizontalGroup(
            spacerPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 166, Short.MAX_VALUE)
        );
        spacerPanelLayout.setVerticalGroup(
            spacerPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 53, Short.MAX_VALUE)
        );

        // The mnemonics let Alt+O and Alt+C trigger OK and Cancelar from the keyboard.
        okButton.setMnemonic('O');
        // The HTML wrapper does not change the visible word, OK or Cancelar. The mnemonic set on
        // the line above still maps to its letter.
        okButton.setText("<HTML>OK</HTML>");
        // Each listener is built with this panel as its argument.
        okButton.addActionListener(new OkActionListener(this));

        cancelButton.setMnemonic('C');
        cancelButton.setText("<HTML>Cancelar</HTML>");
        cancelButton.addActionListener(new CancelActionListener(this));

        // The form has labels in a stretchable left column and inputs in a right column that is
        // 376 pixels wide by default. The CPF/CNPJ row, the value row and the button row have
        // their own sequential groups.
        GroupLayout formPanelLayout = new GroupLayout(formPanel);
        formPanel.setLayout(formPanelLayout);
        // TRAILING right-aligns tipoField and the CNPJ and value fields against the 376 and 160
        // pixel input columns.
        formPanelLayout.setHorizontalGroup(formPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(formPanelLayout.createSequentialGroup()
                .add(formPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(formPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(formPanelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(nomeFonteLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(valorLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(beneficiarioLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(tipoLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.RELATED, 18, GroupLayout.PREFERRED_SIZE)
                        .add(formPanelLayout.createParallelGroup(GroupLayout.LEADING, false)
                            .add(cpfBeneficiarioField, GroupLayout.DEFAULT_SIZE, 376, Short.MAX_VALUE)
                            .add(nomeFonteField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                    .add(formPanelLayout.createSequentialGroup()
                        .add(12, 12, 12)
                        .add(spacerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .add(18, 18, 18)
                        .add(okButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(cancelButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .add(0, 0, Short.MAX_VALUE))
                    .add(GroupLayout.TRAILING, formPanelLayout.createSequentialGroup()
                        .addContainerGap(299, Short.MAX_VALUE)
                        .add(tipoField, GroupLayout.PREFERRED_SIZE, 376, GroupLayout.PREFERRED_SIZE))
                    .add(formPanelLayout.createSequentialGroup()
                        .add(12, 12, 12)
                        .add(cpfCnpjFonteLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(formPanelLayout.createParallelGroup(GroupLayout.LEADING, false)
                            .add(GroupLayout.TRAILING, valorField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(GroupLayout.TRAILING, cnpjEmpresaField, GroupLayout.DEFAULT_SIZE, 160, Short.MAX_VALUE))))
                .addContainerGap())
        );

        // OK and Cancelar always get the same width, and the VERTICAL link below also makes them the
        // same height.
        formPanelLayout.linkSize(new java.awt.Component[] {cancelButton, okButton}, GroupLayout.HORIZONTAL);

        // The rows run top to bottom: tipo, beneficiary, CNPJ, name, value, then the spacer. The
        // buttons form a TRAILING group 26 pixels above the bottom, so they sit beside the lower
        // rows and do not take a row of their own.
        formPanelLayout.setVerticalGroup(
            formPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(formPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(formPanelLayout.createParallelGroup(GroupLayout.CENTER)
                    .add(tipoLabel)
                    .add(tipoField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(formPanelLayout.createParallelGroup(GroupLayout.CENTER)
                    .add(beneficiarioLabel)
                    .add(cpfBeneficiarioField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(formPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(formPanelLayout.createSequentialGroup()
                        .add(formPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                            .add(cpfCnpjFonteLabel)
                            .add(cnpjEmpresaField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(formPanelLayout.createParallelGroup(GroupLayout.CENTER)
                            .add(nomeFonteLabel)
                            .add(nomeFonteField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(formPanelLayout.createParallelGroup(GroupLayout.CENTER)
                            .add(valorLabel)
                            .add(valorField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(spacerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
                    .add(GroupLayout.TRAILING, formPanelLayout.createSequentialGroup()
                        .add(formPanelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(cancelButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(okButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .add(26, 26, 26))))
        );

        formPanelLayout.linkSize(new java.awt.Component[] {cancelButton, okButton}, GroupLayout.VERTICAL);

        // Each label is given the same height as its field, so label and field line up in the
        // CENTER-aligned rows.
        formPanelLayout.linkSize(new java.awt.Component[] {tipoField, tipoLabel}, GroupLayout.VERTICAL);

        formPanelLayout.linkSize(new java.awt.Component[] {cpfBeneficiarioField, beneficiarioLabel}, GroupLayout.VERTICAL);

        formPanelLayout.linkSize(new java.awt.Component[] {nomeFonteField, nomeFonteLabel}, GroupLayout.VERTICAL);

        formPanelLayout.linkSize(new java.awt.Component[] {valorField, valorLabel}, GroupLayout.VERTICAL);

        // The accessible names are what screen readers announce; the CPF combo and the CNPJ editor
        // get no name here.
        tipoField.getAccessibleContext().setAccessibleName("Beneficiário");
        nomeFonteField.getAccessibleContext().setAccessibleName("Fonte pagadora");
        valorField.getAccessibleContext().setAccessibleName("Valor");
        okButton.getAccessibleContext().setAccessibleName("OK");
        cancelButton.getAccessibleContext().setAccessibleName("Cancelar");

        // The outer layout places formPanel with standard container gaps on all sides and lets it
        // grow with the dialog.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(formPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(formPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

    }

    // Restores the values the item had when the editor opened
    void cancelButtonActionPerformed(ActionEvent evt) {
        // A new item is not restored. Cancel never adds it to the collection, so dropping it is
        // enough, even though the object keeps whatever was typed. For an existing item, each of
        // the five fields gets back its text from when the editor opened.
        if (isExistingItem) {
            item.getNomeFonte().setConteudo(originalNomeFonte);
            item.getValor().setConteudo(originalValor);
            item.getCpfBeneficiario().setConteudo(originalCpfBeneficiario);
            item.getCnpjEmpresa().setConteudo(originalCnpjEmpresa);
            item.getTipo().setConteudo(originalTipo);
        }
        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
    }

    // Validates the fields; a new item is added to the collection only when it has a value
    void okButtonActionPerformed(ActionEvent evt) {
        // Every field is validated before any result is checked, so each one holds fresh results.
        // The name field is not validated here.
        tipoField.getInformacao().validar();
        cpfBeneficiarioField.getInformacao().validar();
        cnpjEmpresaField.getInformacao().validar();
        valorField.getInformacao().validar();
        // The checks run in the order tipo, beneficiary, CNPJ, value. Only the first invalid field
        // shows its most severe message and gets focus, and the dialog stays open for correction.
        if (!tipoField.getInformacao().isValido()) {
            JOptionPane.showMessageDialog(this,
                    tipoField.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
                    "Atenção", JOptionPane.INFORMATION_MESSAGE);
            tipoField.getComponenteFoco().requestFocusInWindow();
            return;
        }
        if (!cpfBeneficiarioField.getInformacao().isValido()) {
            JOptionPane.showMessageDialog(this,
                    cpfBeneficiarioField.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
                    "Atenção", JOptionPane.INFORMATION_MESSAGE);
            cpfBeneficiarioField.getComponenteFoco().requestFocusInWindow();
            return;
        }
        if (!cnpjEmpresaField.getInformacao().isValido()) {
            JOptionPane.showMessageDialog(this,
                    cnpjEmpresaField.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
                    "Atenção", JOptionPane.INFORMATION_MESSAGE);
            cnpjEmpresaField.getComponenteFoco().requestFocusInWindow();
            return;
        }
        if (!valorField.getInformacao().isValido()) {
            JOptionPane.showMessageDialog(this,
                    valorField.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
                    "Atenção", JOptionPane.INFORMATION_MESSAGE);
            valorField.getComponenteFoco().requestFocusInWindow();
            return;
        }
        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
        // The dialog closes even when nothing is added. For example, a new item whose value is
        // empty closes with the collection unchanged. An existing item is already in the
        // collection, and its edits were applied through the bindings.
        if (!isExistingItem && !item.getValor().isVazio()) {
            itemCollection.itens().add(item);
        }
    }

    /**
     * The buttons and the purely visual widgets are private. The four editors read by validation
     * and by updateEditorState are package-private, so other classes in this package can reach
     * them.
     */
    private JButton cancelButton;
    private JButton okButton;
    classes.CpfComboField cpfBeneficiarioField;
    JEditNI cnpjEmpresaField;
    private JEditAlfa nomeFonteField;
    JEditCodigo tipoField;
    JEditValor valorField;
    private JLabel beneficiarioLabel;
    private JLabel cpfCnpjFonteLabel;
    private JPanel formPanel;
    private JLabel nomeFonteLabel;
    private JPanel spacerPanel;
    private JLabel tipoLabel;
    private JLabel valorLabel;

}
