/*
 * Second step of the import wizard: the user picks a declaration type (annual adjustment, final
 * estate or definitive exit), and the import then runs. The prefilled flag given to the
 * constructor stays fixed for the life of the panel. It decides the intro text, the title and the
 * importer that proceed uses. Each type handler stores its TipoDeclaracao in selectedType and then
 * calls proceed. proceed calls the wizard's finish and after that hands the type to one of the two
 * importers.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.ImportadorDeclaracaoAnterior;
import classes.ImportadorPrePreenchida;
import classes.TipoDeclaracao;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import classes.Dialogos;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.wizard.WizardSimples;
import serpro.ppgd.irpf.gui.wizard.WizardStep;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * A classe que instancia a janela para escolha do tipo de declaração.
 */
public class PainelEscolherTipoNovo extends JPanel implements WizardStep {

	private static final long serialVersionUID = 1L;
	/**
	 * Package-private so that the static handlers can set it on the panel. It is null until a type
	 * handler runs, and proceed passes it on unchanged.
	 */
	TipoDeclaracao selectedType = null;
	/**
	 * Assigned once in the constructor and then only read, by getTitle and proceed.
	 */
	private boolean preFilled;
	private JButton helpButton;
	private JButton annualAdjustmentButton;
	private JButton estateFinalButton;
	private JButton definitiveExitButton;
	private JButton backButton;
	private JCheckBoxMenuItem checkBoxMenuItem;
	private JTextPane infoTextPane;



	/**
	 * Creates new form PainelEscolherTipoNovo.
	 * 
	 * @param helpId identificador da ajuda associada ao painel.
	 * @param isPrefilled indica se declaração a ser importada é pré-preenchida.
	 */
	public PainelEscolherTipoNovo(final String helpId, boolean isPrefilled) {

		new ButtonGroup();
		checkBoxMenuItem = new JCheckBoxMenuItem();
		helpButton = new JButton();
		annualAdjustmentButton = new JButton();
		definitiveExitButton = new JButton();
		estateFinalButton = new JButton();
		backButton = new JButton();
		infoTextPane = new JTextPane();

		//---- checkBoxMenuItem ----
		checkBoxMenuItem.setSelected(true);
		checkBoxMenuItem.setText("jCheckBoxMenuItem1");

		//======== this ========
		setBackground(new Color(240, 241, 245));

		//---- helpButton ----
		helpButton.setMnemonic('a');
		helpButton.setText("Ajuda");
		helpButton.setPreferredSize(new Dimension(78, 30));
		// Besides the help ID registered further down, this Help button also gets its own listener
		// built with this panel.
		helpButton.addActionListener(new DeclarationTypeHelpListener(this));

		//---- annualAdjustmentButton ----
		annualAdjustmentButton.setFont(new Font("DejaVu Sans", Font.PLAIN, 14));
		annualAdjustmentButton.setForeground(new Color(0, 74, 106));
		annualAdjustmentButton.setText("Declaração de Ajuste Anual");
		annualAdjustmentButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
		annualAdjustmentButton.setFocusPainted(false);
		annualAdjustmentButton.setHorizontalAlignment(SwingConstants.LEADING);
		annualAdjustmentButton.addActionListener(new AnnualAdjustmentListener(this));

		//---- definitiveExitButton ----
		definitiveExitButton.setFont(new Font("DejaVu Sans", Font.PLAIN, 14));
		definitiveExitButton.setForeground(new Color(0, 74, 106));
		definitiveExitButton.setText("Declaração de Saída Definitiva do País");
		definitiveExitButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
		definitiveExitButton.setFocusPainted(false);
		definitiveExitButton.setHorizontalAlignment(SwingConstants.LEADING);
		definitiveExitButton.addActionListener(new DefinitiveExitListener(this));

		//---- estateFinalButton ----
		estateFinalButton.setFont(new Font("DejaVu Sans", Font.PLAIN, 14));
		estateFinalButton.setForeground(new Color(0, 74, 106));
		estateFinalButton.setText("Declaração Final de Espólio");
		estateFinalButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
		estateFinalButton.setFocusPainted(false);
		estateFinalButton.setHorizontalAlignment(SwingConstants.LEADING);
		estateFinalButton.addActionListener(new EstateFinalListener(this));

		//---- backButton ----
		backButton.setText("Voltar");
		backButton.setPreferredSize(new Dimension(78, 30));
		backButton.addActionListener(new DeclarationTypeBackListener(this));

		//---- infoTextPane ----
		infoTextPane.setBorder(null);
		infoTextPane.setFont(new Font("Arial", Font.PLAIN, 12));
		infoTextPane.setForeground(Color.darkGray);
		// The default text includes the notes about prefilled files. The constructor replaces it
		// further down when the panel is not for a prefilled import.
		infoTextPane.setText("O arquivo da declaração pré-preenchida é obtido no sítio da RFB com o uso de certificado digital.\n\nÉ de inteira responsabilidade do contribuinte a verificação da correção de todos os dados pré-preenchidos na Declaração de Ajuste Anual, devendo realizar as alterações, inclusões e exclusões das informações necessárias, se for o caso.\n\nEscolha o tipo de declaração que deseja fazer:");
		infoTextPane.setFocusable(false);
		infoTextPane.setOpaque(false);

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// All three type buttons share a column that starts at 479 px and stretches. Back and Help
		// are followed by a gap of 0 to 317 to MAX, which keeps them at the left.
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.LEADING)
								.add(annualAdjustmentButton, GroupLayout.DEFAULT_SIZE, 479, Short.MAX_VALUE)
								.add(definitiveExitButton, GroupLayout.DEFAULT_SIZE, 479, Short.MAX_VALUE)
								.add(estateFinalButton, GroupLayout.DEFAULT_SIZE, 479, Short.MAX_VALUE)
								.add(layout.createSequentialGroup()
										.add(backButton, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(helpButton, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
										.add(0, 317, Short.MAX_VALUE))
										.add(infoTextPane, GroupLayout.DEFAULT_SIZE, 479, Short.MAX_VALUE))
										.addContainerGap())
				);
		layout.linkSize(new Component[] {helpButton, backButton}, GroupLayout.HORIZONTAL);
		// On-screen order comes from this vertical group, not from creation order: annual
		// adjustment, then final estate, then definitive exit. The 152 px gap grows to take any
		// extra height, so Back and Help stay at the bottom.
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(infoTextPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(annualAdjustmentButton, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(estateFinalButton, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(definitiveExitButton, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.RELATED, 152, Short.MAX_VALUE)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(helpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(backButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
								.addContainerGap())
				);

		// helpId comes from the previous step and is registered on both the panel and the Help
		// button.
		PlataformaPPGD.getPlataforma().setHelpID(this, helpId);
		PlataformaPPGD.getPlataforma().setHelpID(helpButton, helpId);
		this.preFilled = isPrefilled;
		// When the import is not prefilled, only the prompt line is kept, so the notes about the
		// certificate and the taxpayer's responsibility appear only for prefilled imports.
		if (!preFilled) {
			infoTextPane.setText("Escolha o tipo de declaração que deseja fazer:");
		}

	}

	/**
	 * Calls the wizard's finish before the import starts. selectedType must already be set,
	 * because it is passed to the importer as it is. Example: definitive exit on a prefilled panel
	 * sets SAIDA, and ImportadorPrePreenchida.importar(SAIDA) then runs.
	 */
	final void proceed() {
		WizardSimples.getInstance().finish();
		if (preFilled) {
			ImportadorPrePreenchida importador = new ImportadorPrePreenchida();
			importador.importar(selectedType);
		} else {
			ImportadorDeclaracaoAnterior importador = new ImportadorDeclaracaoAnterior();
			importador.importar(selectedType);
		}
	}

	@Override
	public final String getTitle() {
		// The title follows the prefilled flag. Without it, the title reads "Importar Declaração
		// do IRPF " followed by EXERCICIO_ANTERIOR.
		if (preFilled) {
			return "Importar Declaração Pré Preenchida";
		} else {
			return "Importar Declaração do IRPF " + ConstantesGlobais.EXERCICIO_ANTERIOR;
		}
	}

	@Override
	public final Icon getIcon() {
		return Dialogos.carregarIcone("/icones/png40px/DE_rfb.png");
	}

	@Override
	public final void refreshVisibility() {
		// Same rule as the previous step: Back is shown only while the wizard reports an earlier
		// step.
		backButton.setVisible(WizardSimples.getInstance().canGoBack());
	}

	static void annualAdjustmentSelected(PainelEscolherTipoNovo panel, ActionEvent event) {
		// Sets the type before proceed, which reads it. Reversing these two lines would hand the
		// importer null or a stale type.
		panel.selectedType = TipoDeclaracao.AJUSTE;
		panel.proceed();
	}

	static void definitiveExitSelected(PainelEscolherTipoNovo panel, ActionEvent event) {
		// Same order as the annual case, with SAIDA.
		panel.selectedType = TipoDeclaracao.SAIDA;
		panel.proceed();
	}

	static void estateFinalSelected(PainelEscolherTipoNovo panel, ActionEvent event) {
		// Same order as the annual case, with ESPOLIO.
		panel.selectedType = TipoDeclaracao.ESPOLIO;
		panel.proceed();
	}

	static void backSelected(PainelEscolherTipoNovo panel, ActionEvent event) {
		// Returns through the wizard without importing and leaves selectedType as it was.
		WizardSimples.getInstance().back();
	}

}
