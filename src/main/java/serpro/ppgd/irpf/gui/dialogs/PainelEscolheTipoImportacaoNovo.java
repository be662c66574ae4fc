/*
 * Shows the first step of the import wizard: an instruction line, two large buttons for the
 * prior-year IRPF declaration and for the prefilled declaration of the current exercise, and Back
 * and Help buttons. Each button gets a listener object built with this panel. The static handlers
 * at the end take that panel and the event and act on the shared WizardSimples singleton. Both
 * choices build a PainelEscolherTipoNovo with the same help identifier and differ only in its
 * prefilled flag. Whether Back is shown is decided later in refreshVisibility, not at
 * construction.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import classes.Dialogos;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.wizard.WizardSimples;
import serpro.ppgd.irpf.gui.wizard.WizardStep;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Painel para escolher o tipo de declaração a ser importada. Pode ser uma
 * declaração do exercício anterior ou uma declaração pré-preenchida.
 */
public class PainelEscolheTipoImportacaoNovo extends JPanel implements WizardStep {

	private static final long serialVersionUID = 1L;
	private JButton helpButton;
	private JButton irpfDeclarationButton;
	private JButton prefilledDeclarationButton;
	/**
	 * Kept as a field so that refreshVisibility can hide or show it after the panel is built.
	 */
	private JButton backButton;
	private JLabel instructionLabel;

	/**
	 * Creates new form PainelEscolheTipoImportacaoNovo
	 */
	public PainelEscolheTipoImportacaoNovo() {

		ButtonGroup buttonGroup1 = new ButtonGroup();
		JTabbedPane jTabbedPane1 = new JTabbedPane();
		instructionLabel = new JLabel();
		irpfDeclarationButton = new JButton();
		helpButton = new JButton();
		prefilledDeclarationButton = new JButton();
		backButton = new JButton();

		//======== this ========
		setBackground(new Color(240, 241, 245));

		//---- instructionLabel ----
		instructionLabel.setFont(new Font("Arial", Font.PLAIN, 12));
		instructionLabel.setText("Selecione abaixo o tipo de dado a ser importado:");

		//---- irpfDeclarationButton ----
		irpfDeclarationButton.setFont(new Font("DejaVu Sans", Font.PLAIN, 14));
		irpfDeclarationButton.setForeground(new Color(0, 74, 106));
		// Uses EXERCICIO_ANTERIOR, while the prefilled button uses EXERCICIO, so the two options
		// name different exercises.
		irpfDeclarationButton.setText("Declaração do IRPF " + ConstantesGlobais.EXERCICIO_ANTERIOR);
		irpfDeclarationButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
		irpfDeclarationButton.setFocusPainted(false);
		irpfDeclarationButton.setHorizontalAlignment(SwingConstants.LEADING);
		// The listener is built with this panel, which lets it pass the panel to the static
		// handlers below.
		irpfDeclarationButton.addActionListener(new PreviousDeclarationListener(this));

		//---- helpButton ----
		helpButton.setMnemonic('A');
		helpButton.setText("Ajuda");
		helpButton.setPreferredSize(new Dimension(78, 30));

		//---- prefilledDeclarationButton ----
		prefilledDeclarationButton.setFont(new Font("DejaVu Sans", Font.PLAIN, 14));
		prefilledDeclarationButton.setForeground(new Color(0, 74, 106));
		prefilledDeclarationButton.setText("Declaração pré-preenchida do IRPF " +ConstantesGlobais.EXERCICIO);
		prefilledDeclarationButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
		prefilledDeclarationButton.setFocusPainted(false);
		prefilledDeclarationButton.setHorizontalAlignment(SwingConstants.LEADING);
		prefilledDeclarationButton.addActionListener(new PrefilledDeclarationListener(this));

		//---- backButton ----
		backButton.setText("Voltar");
		backButton.setPreferredSize(new Dimension(78, 30));
		backButton.addActionListener(new ImportTypeBackListener(this));

		// Both declaration buttons share one column that starts at 441 px and stretches up to
		// Short.MAX_VALUE, so they widen with the panel. Back and Help are followed by a gap of 0
		// to MAX, which keeps them at the left edge.
		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.LEADING)
								.add(irpfDeclarationButton, GroupLayout.DEFAULT_SIZE, 441, Short.MAX_VALUE)
								.add(prefilledDeclarationButton, GroupLayout.DEFAULT_SIZE, 441, Short.MAX_VALUE)
								.add(layout.createSequentialGroup()
										.add(backButton, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(helpButton, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
										.add(0, 0, Short.MAX_VALUE))
										.add(instructionLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
										.addContainerGap())
				);
		// Gives Back and Help the same width even though their labels differ in length.
		layout.linkSize(new Component[] {helpButton, backButton}, GroupLayout.HORIZONTAL);
		// The declaration buttons are fixed at 38 px high. The gap above Back and Help starts at
		// 85 px and absorbs any extra height, which keeps those two buttons at the bottom.
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(instructionLabel)
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(irpfDeclarationButton, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(prefilledDeclarationButton, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.RELATED, 85, Short.MAX_VALUE)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(backButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
								.addContainerGap())
				);

		// Registers the same help topic on both the panel and the Help button, so help opened from
		// either one leads to the same page.
		PlataformaPPGD.getPlataforma().setHelpID(this, "Como fazer para.../Importar uma declaração");
		PlataformaPPGD.getPlataforma().setHelpID(helpButton, "Como fazer para.../Importar uma declaração");

	}

	@Override
	public final String getTitle() {
		return "Importar Declaração";
	}

	@Override
	public final Icon getIcon() {
		return Dialogos.carregarIcone("/icones/png40px/DE_rfb.png");
	}

	@Override
	public final void refreshVisibility() {
		// Back is hidden whenever the wizard reports no earlier step, for example when this panel
		// is the first one shown.
		backButton.setVisible(WizardSimples.getInstance().canGoBack());
	}

	static void previousDeclarationSelected(PainelEscolheTipoImportacaoNovo panel, ActionEvent event) {
		// A new panel is built on every click with isPrefilled false. Its title therefore reads
		// "Importar Declaração do IRPF " followed by EXERCICIO_ANTERIOR, and its proceed uses the
		// prior-year importer.
		PainelEscolherTipoNovo nextPanel = new PainelEscolherTipoNovo("Tipos de Declarações Disponíveis no IRPF",
				false);
		WizardSimples.getInstance().showPanel(nextPanel);
	}

	static void prefilledDeclarationSelected(PainelEscolheTipoImportacaoNovo panel, ActionEvent event) {
		// Same as the prior-year choice except that isPrefilled is true, which routes the later
		// import to ImportadorPrePreenchida.
		PainelEscolherTipoNovo nextPanel = new PainelEscolherTipoNovo("Tipos de Declarações Disponíveis no IRPF",
				true);
		WizardSimples.getInstance().showPanel(nextPanel);
	}

	static void backSelected(PainelEscolheTipoImportacaoNovo panel, ActionEvent event) {
		// Delegates to the wizard, which decides which step becomes current.
		WizardSimples.getInstance().back();
	}

}
