/*
 * Shows a panel that tells the user the declaration has non-blocking pendencies and offers three
 * choices: correct, deliver or cancel. The constructor builds a message area above a row of three
 * buttons and gives each button a listener object that holds this panel. Each of the three static
 * handlers stores a code in the shared static resultCode and then hides the window that contains
 * the panel. The choice can be read from resultCode once the dialog is hidden: 2 for correct, 1
 * for deliver, 0 for cancel.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class PainelGravarTransmitirPendenciasNaoImpeditivas extends JPanel {
	private static final long serialVersionUID = 1L;
	// Option chosen by the user when the dialog is closed
	public static int resultCode = 0;
	private javax.swing.JButton cancelButton;
	private javax.swing.JButton correctButton;
	private javax.swing.JButton deliverButton;
	private javax.swing.JLabel messageLabel;
	private javax.swing.JPanel messagePanel;
	private javax.swing.JPanel buttonPanel;
	private javax.swing.JPanel contentPanel;

	/**
	 * Nests the components as follows: messagePanel wraps the label, contentPanel wraps
	 * buttonPanel, and this panel stacks messagePanel above contentPanel. Each listener is handed
	 * this panel so that a button press can find the dialog that holds it.
	 */
	public PainelGravarTransmitirPendenciasNaoImpeditivas() {
		this.messagePanel = new JPanel();
		this.messageLabel = new JLabel();
		this.contentPanel = new JPanel();
		this.buttonPanel = new JPanel();
		this.correctButton = new JButton();
		this.cancelButton = new JButton();
		this.deliverButton = new JButton();

		this.setBackground(new java.awt.Color(241, 245, 249));
		this.setForeground(new java.awt.Color(255, 255, 255));

		messagePanel.setBackground(new java.awt.Color(241, 245, 249));
		messagePanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
		messagePanel.setForeground(new java.awt.Color(255, 255, 255));

		messageLabel.setFont(new java.awt.Font("Arial", 0, 11));
		messageLabel.setForeground(serpro.ppgd.gui.ConstantesGlobaisGUI.COR_AZUL_ESCURO);
		// The HTML wrapper lets the label break its text at each br tag instead of showing one
		// long line.
		messageLabel.setText("<HTML>A declaração possui pendências que não impedem a entrega.<br>Você pode abrir a lista de pendências para verificação, continuar a entrega ou cancelar a operação.<br>O que deseja fazer?</HTML>");

		org.jdesktop.layout.GroupLayout messagePanelLayout = new org.jdesktop.layout.GroupLayout(messagePanel);
		messagePanel.setLayout(messagePanelLayout);
		// The label takes at least its default width, prefers 445, and may grow without limit, so
		// a wider dialog gives the message more room.
		messagePanelLayout.setHorizontalGroup(
				messagePanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(messageLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 445, Short.MAX_VALUE)
				);
		messagePanelLayout.setVerticalGroup(
				messagePanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(messageLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 66, Short.MAX_VALUE)
				);

		messageLabel.getAccessibleContext().setAccessibleName("A declaração possui pendências que não impedem a gravação.\nVocê pode abrir a lista de pendências para verificação, continuar a gravação ou cancelar a operação.\nO que deseja fazer?");

		contentPanel.setBackground(new java.awt.Color(241, 245, 249));
		contentPanel.setForeground(new java.awt.Color(255, 255, 255));

		buttonPanel.setBackground(new java.awt.Color(241, 245, 249));
		buttonPanel.setForeground(new java.awt.Color(255, 255, 255));

		correctButton.setMnemonic('C');
		correctButton.setText("Corrigir");
		correctButton.setActionCommand("<HTML><B>Corrigir</B></HTML>");
		correctButton.addActionListener(new CorrectButtonListener(this));

		cancelButton.setMnemonic('C');
		cancelButton.setText("Cancelar");
		cancelButton.addActionListener(new CancelButtonListener(this));

		deliverButton.setMnemonic('T');
		deliverButton.setText("Entregar");
		deliverButton.addActionListener(new DeliverButtonListener(this));

		org.jdesktop.layout.GroupLayout buttonPanelLayout = new org.jdesktop.layout.GroupLayout(buttonPanel);
		buttonPanel.setLayout(buttonPanelLayout);
		// Places the buttons left to right as Corrigir, Entregar, Cancelar, each preferring a
		// width of 105. The trailing container gap takes up any extra width, so the row stays
		// packed at the left of buttonPanel.
		buttonPanelLayout.setHorizontalGroup(
				buttonPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(buttonPanelLayout.createSequentialGroup()
						.add(correctButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 105, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
						.add(deliverButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 105, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
						.add(cancelButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 105, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
						.addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				);
		// Linking the buttons horizontally gives all three the width of the widest one, so a
		// longer label on one button widens all of them together.
		buttonPanelLayout.linkSize(new java.awt.Component[] {cancelButton, correctButton, deliverButton}, org.jdesktop.layout.GroupLayout.HORIZONTAL);
		buttonPanelLayout.setVerticalGroup(
				buttonPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(buttonPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
						.add(correctButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 26, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
						.add(deliverButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 26, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
						.add(cancelButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 35, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
				);
		// Linking vertically gives all three buttons the largest preferred height in the group.
		// Cancel asks for 35, so Corrigir and Entregar also become 35 tall instead of their 26.
		buttonPanelLayout.linkSize(new java.awt.Component[] {cancelButton, correctButton, deliverButton}, org.jdesktop.layout.GroupLayout.VERTICAL);

		// contentPanel keeps the default FlowLayout of JPanel, so buttonPanel keeps its preferred
		// size and is centred within contentPanel.
		contentPanel.add(buttonPanel);

		// In the outer layout, messagePanel sits at its preferred size above contentPanel, and
		// contentPanel stretches across the full width. The vertical trailing gap takes any extra
		// height, so both panels stay at the top.
		org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(PainelGravarTransmitirPendenciasNaoImpeditivas.this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
								.add(messagePanel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
								.add(contentPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
						.addContainerGap())
				);
		layout.setVerticalGroup(
				layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(messagePanel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
						.add(contentPanel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
						.addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				);
	}

	/**
	 * Stores 2 and then hides the root window, which must be a JDialog or the cast fails. The
	 * dialog is hidden, not disposed.
	 */
	static void correctButtonActionPerformed(PainelGravarTransmitirPendenciasNaoImpeditivas panel, ActionEvent event) {
		resultCode = 2;
		((JDialog) SwingUtilities.getRoot(panel)).setVisible(false);
	}

	/**
	 * Stores 0, the same value resultCode starts with, and then hides the enclosing JDialog.
	 */
	static void cancelButtonActionPerformed(PainelGravarTransmitirPendenciasNaoImpeditivas panel, ActionEvent event) {
		resultCode = 0;
		((JDialog) SwingUtilities.getRoot(panel)).setVisible(false);
	}

	/**
	 * Stores 1 and then hides the enclosing JDialog, in the same way as the other two handlers.
	 */
	static void deliverButtonActionPerformed(PainelGravarTransmitirPendenciasNaoImpeditivas panel, ActionEvent event) {
		resultCode = 1;
		((JDialog) SwingUtilities.getRoot(panel)).setVisible(false);
	}
}
