/*
 * Edits one other-income item inside a modal-style panel. The constructor snapshots each field's
 * formatted text. It then binds the six edit widgets to the objects returned by the item's getters
 * and registers an observer on the type so the beneficiary combo can follow it. OK validates the
 * fields in a fixed order and stops at the first invalid one with a message and focus. Otherwise
 * it hides the enclosing dialog and, for a new item with a non-empty value, appends it to the
 * collection. Cancel writes the snapshot back for existing items and hides the dialog. Both
 * buttons cast the panel's Swing root to JDialog, so the panel must be shown inside one.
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
import serpro.ppgd.irpf.ColecaoItemQuadroOutrosRendimentos;
import serpro.ppgd.irpf.ItemQuadroOutrosRendimentos;

public class PainelEdicaoItemOutrosRendimentos extends JPanel {
	private static final long serialVersionUID = 1L;
	/**
	 * Item under edit; its field objects are what the widgets are bound to, and what Cancel writes
	 * the snapshot back into.
	 */
	ItemQuadroOutrosRendimentos item = null;
	/**
	 * Receives the item only when OK accepts a new item whose value is non-empty.
	 */
	ColecaoItemQuadroOutrosRendimentos itemCollection = null;
	/**
	 * Chooses between two paths: on OK, whether to append to the collection; on Cancel, whether to
	 * restore the snapshot.
	 */
	boolean isNew = false;
	/**
	 * Snapshot of the item's formatted text, taken before any widget is bound. Cancel restores it
	 * via setConteudo on an existing item.
	 */
	String originalNomeFonte = null;
	String originalValor = null;
	String originalCpfBeneficiario = null;
	String originalCnpjEmpresa = null;
	String originalTipo = null;
	String originalDescricaoRendimento = null;
	private JButton cancelButton;
	private JButton okButton;
	/**
	 * Package-private, like the other bound fields and the two action methods, so the listener and
	 * observer classes in this package can reach them. Its item list is replaced by
	 * atualizarBeneficiario whenever it runs.
	 */
	classes.CpfComboField beneficiarioField;
	JEditNI cnpjEmpresaField;
	JEditAlfa descricaoField;
	private JEditAlfa nomeFonteField;
	JEditCodigo tipoField;
	JEditValor valorField;
	private JLabel nomeFonteLabel;
	private JLabel valorLabel;
	private JLabel cnpjEmpresaLabel;
	private JLabel tipoLabel;
	private JLabel beneficiarioLabel;
	private JPanel painel;
	private JLabel descricaoLabel;

	public PainelEdicaoItemOutrosRendimentos(ColecaoItemQuadroOutrosRendimentos itemCollection, ItemQuadroOutrosRendimentos item, boolean isNew) {
		this.item = item;
		this.itemCollection = itemCollection;
		this.isNew = isNew;
		// Snapshot must come first, while the item still holds the values it arrived with.
		this.originalNomeFonte = this.item.getNomeFonte().formatado();
		this.originalValor = this.item.getValor().formatado();
		this.originalCpfBeneficiario = this.item.getCpfBeneficiario().formatado();
		this.originalCnpjEmpresa = this.item.getCnpjEmpresa().formatado();
		this.originalTipo = this.item.getTipo().formatado();
		this.originalDescricaoRendimento = this.item.getDescricaoRendimento().formatado();
		// Every widget field is null until initComponents creates it, so the bindings below must
		// follow this call.
		initComponents();
		this.tipoField.setInformacao(this.item.getTipo());
		this.beneficiarioField.setInformacao(this.item.getCpfBeneficiario());
		this.cnpjEmpresaField.setInformacao(this.item.getCnpjEmpresa());
		this.nomeFonteField.setInformacao(this.item.getNomeFonte());
		this.valorField.setInformacao(this.item.getValor());
		this.descricaoField.setInformacao(this.item.getDescricaoRendimento());

		// Attached to tipoField's information, which after the binding above is the item's own
		// type object.
		tipoField.getInformacao().addObservador(new OutrosRendimentosTipoObservador(this));
		// Nos botões, apenas TAB avança o foco
		Set<KeyStroke> keystrokes = new HashSet<KeyStroke>();
		// A set holding only plain TAB replaces the buttons' default forward traversal keys, so
		// other forward keys no longer move focus from them.
		keystrokes.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
		okButton.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, keystrokes);
		cancelButton.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, keystrokes);
		// Called once here so the combo's list and enabled state match the type loaded from the
		// item.
		atualizarBeneficiario();
	}
	
	// Carrega a lista de beneficiários conforme o tipo; a edição só fica habilitada para dependentes
	final void atualizarBeneficiario() {
		String tipo = tipoField.getInformacao().naoFormatado();

		if (tipo.equals("Titular")) {
			beneficiarioField.setItems( ElementoTabelaFactory.obterElementosTitular());
		}
		else if ( tipo.equals("Dependente")) {
			beneficiarioField.setItems( ElementoTabelaFactory.obterElementosDependente());
			beneficiarioField.getComponenteEditor().setEnabled(true);
			beneficiarioField.getInformacao().sinalizaValidoEdit();
			return;
		}
		beneficiarioField.getComponenteEditor().setEnabled(false);
	}

	/**
	 * Only four fields are revalidated first. The description check further down reads whatever
	 * validity state that field already holds.
	 */
	void okButtonActionPerformed(ActionEvent evt) {
		tipoField.getInformacao().validar();
		beneficiarioField.getInformacao().validar();
		cnpjEmpresaField.getInformacao().validar();
		valorField.getInformacao().validar();
		// Checks run in the order tipo, beneficiário, CNPJ, valor, descrição, and the first
		// failure wins. For example, if both tipo and valor are invalid, only tipo's most severe
		// message is shown and focus goes to it. The dialog stays open because of the return.
		if (!tipoField.getInformacao().isValido()) {
			JOptionPane.showMessageDialog(this,
					tipoField.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
					"Atenção", JOptionPane.INFORMATION_MESSAGE);
			tipoField.getComponenteFoco().requestFocusInWindow();
			return;
		}
		if (!beneficiarioField.getInformacao().isValido()) {
			JOptionPane.showMessageDialog(this,
					beneficiarioField.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
					"Atenção", JOptionPane.INFORMATION_MESSAGE);
			beneficiarioField.getComponenteFoco().requestFocusInWindow();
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
		if (!descricaoField.getInformacao().isValido()) {
			JOptionPane.showMessageDialog(this,
					descricaoField.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
					"Atenção", JOptionPane.INFORMATION_MESSAGE);
			descricaoField.getComponenteFoco().requestFocusInWindow();
			return;
		}
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
		if (isNew && !item.getValor().isVazio()) {
			itemCollection.itens().add(item);
		}
	}

	/**
	 * For a new item nothing is restored: its edits stay on the object, which simply is not added
	 * to the collection. For an existing item all six fields get their snapshot text back before
	 * the dialog is hidden.
	 */
	void cancelButtonActionPerformed(ActionEvent evt) {
		if (!isNew) {
			item.getNomeFonte().setConteudo(originalNomeFonte);
			item.getValor().setConteudo(originalValor);
			item.getCpfBeneficiario().setConteudo(originalCpfBeneficiario);
			item.getCnpjEmpresa().setConteudo(originalCnpjEmpresa);
			item.getTipo().setConteudo(originalTipo);
			item.getDescricaoRendimento().setConteudo(originalDescricaoRendimento);
		}
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	}
	
	/**
	 * Builds the widgets and a two-level GroupLayout: a white bordered inner panel holding the
	 * rows, and this panel surrounding it with container gaps.
	 */
	private void initComponents() {
        painel = new JPanel();
        tipoField = new JEditCodigo();
        tipoLabel = new JLabel();
        beneficiarioLabel = new JLabel();
        cnpjEmpresaLabel = new JLabel();
        nomeFonteField = new JEditAlfa();
        nomeFonteLabel = new JLabel();
        valorField = new JEditValor();
        valorLabel = new JLabel();
        beneficiarioField = new classes.CpfComboField();
        okButton = new JButton();
        cancelButton = new JButton();
        descricaoLabel = new JLabel();
        descricaoField = new JEditAlfa();
        cnpjEmpresaField = new JEditNI();

        // Background colours and the label font and colour are repeated per label; changing the
        // look means editing each block.
        setBackground(new Color(241, 245, 249));

        painel.setBackground(new Color(255, 255, 255));
        painel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        tipoLabel.setFont(new Font("Arial", 0, 11));
        tipoLabel.setForeground(new Color(89, 89, 89));
        tipoLabel.setText("Tipo de Beneficiário");

        beneficiarioLabel.setFont(new Font("Arial", 0, 11));
        beneficiarioLabel.setForeground(new Color(89, 89, 89));
        beneficiarioLabel.setText("Beneficiário");

        cnpjEmpresaLabel.setFont(new Font("Arial", 0, 11));
        cnpjEmpresaLabel.setForeground(new Color(89, 89, 89));
        cnpjEmpresaLabel.setText("CPF/CNPJ da Fonte Pagadora");

        // Name of the paying source and description are both capped at 60 characters.
        nomeFonteField.setMaxChars(60);

        nomeFonteLabel.setFont(new Font("Arial", 0, 11));
        nomeFonteLabel.setForeground(new Color(89, 89, 89));
        nomeFonteLabel.setText("Nome da Fonte Pagadora");

        valorLabel.setFont(new Font("Arial", 0, 11));
        valorLabel.setForeground(new Color(89, 89, 89));
        valorLabel.setText("Valor");

        // Mnemonics give Alt+O and Alt+C; the captions are HTML strings.
        okButton.setMnemonic('O');
        okButton.setText("<HTML>OK</HTML>");
        // Each listener object is handed this panel rather than the button.
        okButton.addActionListener(new OutrosRendimentosOkListener(this));

        cancelButton.setMnemonic('C');
        cancelButton.setText("<HTML>Cancelar</HTML>");
        cancelButton.addActionListener(new OutrosRendimentosCancelarListener(this));

        descricaoLabel.setFont(new Font("Arial", 0, 11));
        descricaoLabel.setForeground(new Color(89, 89, 89));
        descricaoLabel.setText("Descrição");

        descricaoField.setMaxChars(60);

        // Horizontally, the labels form one column. Tipo and beneficiário fields are pushed right
        // by a flexible gap, the CNPJ and name fields start after a fixed 190-pixel gap, and
        // description and value are pushed right by a preferred gap. The buttons start 209 pixels
        // in. The combo is fixed at 376 pixels and the text fields at 220.
        GroupLayout painelLayout = new GroupLayout(painel);
        painel.setLayout(painelLayout);
        painelLayout.setHorizontalGroup(
            painelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelLayout.createSequentialGroup()
                .add(painelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(painelLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(painelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(painelLayout.createSequentialGroup()
                                .add(painelLayout.createParallelGroup(GroupLayout.LEADING)
                                    .add(tipoLabel)
                                    .add(beneficiarioLabel)
                                    .add(cnpjEmpresaLabel)
                                    .add(nomeFonteLabel))
                                .add(painelLayout.createParallelGroup(GroupLayout.LEADING)
                                    .add(painelLayout.createSequentialGroup()
                                        .add(0, 0, Short.MAX_VALUE)
                                        .add(painelLayout.createParallelGroup(GroupLayout.LEADING, false)
                                            .add(GroupLayout.TRAILING, beneficiarioField, GroupLayout.PREFERRED_SIZE, 376, GroupLayout.PREFERRED_SIZE)
                                            .add(GroupLayout.TRAILING, tipoField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                    .add(painelLayout.createSequentialGroup()
                                        .add(190, 190, 190)
                                        .add(painelLayout.createParallelGroup(GroupLayout.LEADING)
                                            .add(GroupLayout.TRAILING, cnpjEmpresaField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                            .add(painelLayout.createSequentialGroup()
                                                .add(nomeFonteField, GroupLayout.PREFERRED_SIZE, 220, GroupLayout.PREFERRED_SIZE)
                                                .add(0, 0, Short.MAX_VALUE))))))
                            .add(painelLayout.createSequentialGroup()
                                .add(descricaoLabel)
                                .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(descricaoField, GroupLayout.PREFERRED_SIZE, 220, GroupLayout.PREFERRED_SIZE))))
                    .add(GroupLayout.TRAILING, painelLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(valorLabel)
                        .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(valorField, GroupLayout.PREFERRED_SIZE, 220, GroupLayout.PREFERRED_SIZE))
                    .add(painelLayout.createSequentialGroup()
                        .add(209, 209, 209)
                        .add(okButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(cancelButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .add(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );

        // Both buttons share one width, whichever is wider.
        painelLayout.linkSize(new Component[] {cancelButton, okButton}, GroupLayout.HORIZONTAL);

        // Description, name and value fields are linked so they keep the same width.
        painelLayout.linkSize(new Component[] {descricaoField, nomeFonteField, valorField}, GroupLayout.HORIZONTAL);

        // Rows stack top to bottom: tipo, beneficiário, CNPJ, nome, descrição, valor. Each row is
        // baseline-aligned except the CNPJ row, which is centred. A fixed 27-pixel gap separates
        // the value row from the buttons.
        painelLayout.setVerticalGroup(
            painelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(tipoLabel)
                    .add(tipoField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(beneficiarioLabel)
                    .add(beneficiarioField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelLayout.createParallelGroup(GroupLayout.CENTER)
                    .add(cnpjEmpresaLabel)
                    .add(cnpjEmpresaField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(nomeFonteLabel)
                    .add(nomeFonteField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(descricaoLabel)
                    .add(descricaoField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(valorLabel)
                    .add(valorField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(27, 27, 27)
                .add(painelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(cancelButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(okButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Buttons share one height.
        painelLayout.linkSize(new Component[] {cancelButton, okButton}, GroupLayout.VERTICAL);

        // Each label is linked vertically to its field so the label takes the field's height. The
        // CNPJ pair is not linked and relies on its centred row instead.
        painelLayout.linkSize(new Component[] {tipoField, tipoLabel}, GroupLayout.VERTICAL);

        painelLayout.linkSize(new Component[] {beneficiarioField, beneficiarioLabel}, GroupLayout.VERTICAL);

        painelLayout.linkSize(new Component[] {nomeFonteField, nomeFonteLabel}, GroupLayout.VERTICAL);

        painelLayout.linkSize(new Component[] {valorField, valorLabel}, GroupLayout.VERTICAL);

        painelLayout.linkSize(new Component[] {descricaoField, descricaoLabel}, GroupLayout.VERTICAL);

        // Only these five components get accessible names here; the beneficiary combo, CNPJ and
        // description fields are left with their defaults.
        tipoField.getAccessibleContext().setAccessibleName("Beneficiário");
        nomeFonteField.getAccessibleContext().setAccessibleName("Fonte pagadora");
        valorField.getAccessibleContext().setAccessibleName("Valor");
        okButton.getAccessibleContext().setAccessibleName("OK");
        cancelButton.getAccessibleContext().setAccessibleName("Cancelar");

        // Outer layout keeps the inner panel at its preferred width with a growable right gap, and
        // stretches it vertically between container gaps.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(painel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(painel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
    }
}
