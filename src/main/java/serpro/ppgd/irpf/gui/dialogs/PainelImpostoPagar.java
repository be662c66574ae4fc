/*
 * Shows the tax balance due and lets the user confirm how many quotas it will be paid in. The
 * constructor lays out the message labels, a balance field, and a pair of quota-count and
 * quota-value fields. It then binds these fields to the declaration. The balance and quota-value
 * fields show the declaration's own values directly. The quota count is edited in a separate
 * Inteiro, which takes its limits, enabled state and starting content from the declaration. When
 * Ok is pressed, the static handler hides the dialog and copies the edited count back into the
 * declaration.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.gui.xbeans.JEditInteiro;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Inteiro;

public class PainelImpostoPagar extends JPanel{

	private static final long serialVersionUID = 1L;

	private JButton okButton;

	private JEditInteiro quotaCountField;

	private JEditValor taxBalanceField;

	private JEditValor quotaValueField;

	private JLabel infoLabel;

	private JLabel titleLabel;

	private JLabel installmentTitleLabel;

	private JLabel quotaCountLabel;

	private JLabel quotaValueLabel;

	private JPanel balancePanel;

	private JPanel balanceSection;

	private JPanel installmentPanel;

	private JPanel installmentSection;

	private JPanel buttonSection;

	private JLabel confirmLabel;

	private JLabel attentionLabel;

	/**
	 * Set only by the constructor and read again by okButtonActionPerformed through the panel
	 * reference. It must not be null, because the constructor uses it straight away.
	 */
	DeclaracaoIRPF declaration = null;

	/**
	 * This is the panel's own copy of the quota count, and it is the value quotaCountField edits.
	 * The declaration's count is not bound to any field here. It is written only by the
	 * constructor's write-back and by the Ok handler.
	 */
	Inteiro quotaCount = new Inteiro();

	/**
	 * declaracao must be non-null and must provide the resumo, calculation and identification
	 * objects, because the constructor reads through them without checks. All components are built
	 * and laid out before any of them is bound to the declaration.
	 */
	public PainelImpostoPagar(DeclaracaoIRPF declaracao) {

        confirmLabel = new javax.swing.JLabel();
        titleLabel = new javax.swing.JLabel();
        balanceSection = new javax.swing.JPanel();
        balancePanel = new javax.swing.JPanel();
        taxBalanceField = new serpro.ppgd.gui.xbeans.JEditValor();
        installmentTitleLabel = new javax.swing.JLabel();
        installmentSection = new javax.swing.JPanel();
        installmentPanel = new javax.swing.JPanel();
        quotaCountLabel = new javax.swing.JLabel();
        quotaCountField = new serpro.ppgd.gui.xbeans.JEditInteiro();
        quotaValueLabel = new javax.swing.JLabel();
        quotaValueField = new serpro.ppgd.gui.xbeans.JEditValor();
        buttonSection = new javax.swing.JPanel();
        okButton = new javax.swing.JButton();
        infoLabel = new javax.swing.JLabel();
        attentionLabel = new javax.swing.JLabel();

        setBackground(new java.awt.Color(241, 245, 249));
        setForeground(java.awt.Color.white);

        confirmLabel.setBackground(new java.awt.Color(241, 245, 249));
        confirmLabel.setFont(new java.awt.Font("Arial", 0, 11));
        confirmLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        confirmLabel.setText("<HTML>Confirme o número de quotas para pagamento do imposto:</HTML>");
        confirmLabel.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);

        titleLabel.setBackground(new java.awt.Color(241, 245, 249));
        titleLabel.setFont(new java.awt.Font("Arial", 0, 12));
        titleLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        titleLabel.setText("<HTML>SALDO DE IMPOSTO A PAGAR</HTML>");

        balanceSection.setBackground(new java.awt.Color(241, 245, 249));

        balancePanel.setBackground(new java.awt.Color(241, 245, 249));

        org.jdesktop.layout.GroupLayout balancePanelLayout = new org.jdesktop.layout.GroupLayout(balancePanel);
        balancePanel.setLayout(balancePanelLayout);
        // The leading container gap stretches, so the 137-wide balance field sits at the right
        // edge of balancePanel. balanceSection uses the default JPanel FlowLayout, which centres
        // balancePanel within it.
        balancePanelLayout.setHorizontalGroup(
            balancePanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(balancePanelLayout.createSequentialGroup()
                    .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, java.lang.Short.MAX_VALUE)
                    .add(taxBalanceField, javax.swing.GroupLayout.PREFERRED_SIZE, 137, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        balancePanelLayout.setVerticalGroup(
            balancePanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(balancePanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .add(taxBalanceField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, java.lang.Short.MAX_VALUE))
        );

        taxBalanceField.getAccessibleContext().setAccessibleName("Saldo de imposto a pagar");

        balanceSection.add(balancePanel);

        installmentTitleLabel.setBackground(new java.awt.Color(241, 245, 249));
        installmentTitleLabel.setFont(new java.awt.Font("Arial", 0, 12));
        installmentTitleLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        installmentTitleLabel.setText("<HTML>PARCELAMENTO</HTML>");

        installmentSection.setBackground(new java.awt.Color(241, 245, 249));

        installmentPanel.setBackground(new java.awt.Color(241, 245, 249));

        quotaCountLabel.setFont(new java.awt.Font("Arial", 0, 11));
        quotaCountLabel.setText("<HTML>Número de quotas (até 8):</HTML>");

        quotaValueLabel.setFont(new java.awt.Font("Arial", 0, 11));
        quotaValueLabel.setText("<HTML>Valor da quota:</HTML>");

        org.jdesktop.layout.GroupLayout installmentPanelLayout = new org.jdesktop.layout.GroupLayout(installmentPanel);
        installmentPanel.setLayout(installmentPanelLayout);
        // The panel has two rows: count, then value. In each row the label stretches and the field
        // keeps a fixed width of 78 or 144. Both rows are trailing-aligned, so the right edges of
        // the fields line up, and any width left over goes to the labels.
        installmentPanelLayout.setHorizontalGroup(
            installmentPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(installmentPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .add(installmentPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                        .add(org.jdesktop.layout.GroupLayout.TRAILING, installmentPanelLayout.createSequentialGroup()
                            .add(quotaCountLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 193, java.lang.Short.MAX_VALUE)
                            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                            .add(quotaCountField, javax.swing.GroupLayout.PREFERRED_SIZE, 78, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .add(org.jdesktop.layout.GroupLayout.TRAILING, installmentPanelLayout.createSequentialGroup()
                            .add(quotaValueLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 127, java.lang.Short.MAX_VALUE)
                            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                            .add(quotaValueField, javax.swing.GroupLayout.PREFERRED_SIZE, 144, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addContainerGap())
        );
        // Each row is aligned on its bottom edge. The gap below the second row may grow, so extra
        // height ends up under the fields instead of between them.
        installmentPanelLayout.setVerticalGroup(
            installmentPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(installmentPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .add(installmentPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                        .add(quotaCountField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .add(quotaCountLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 14, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                    .add(installmentPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                        .add(quotaValueField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .add(quotaValueLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 14, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, java.lang.Short.MAX_VALUE))
        );

        // Each label prefers a height of 14. Linking it to its field gives the pair the larger of
        // the two preferred heights, so the label grows to the field's height and the two stay
        // level.
        installmentPanelLayout.linkSize(new java.awt.Component[] {quotaCountField, quotaCountLabel}, org.jdesktop.layout.GroupLayout.VERTICAL);

        installmentPanelLayout.linkSize(new java.awt.Component[] {quotaValueField, quotaValueLabel}, org.jdesktop.layout.GroupLayout.VERTICAL);

        quotaCountLabel.getAccessibleContext().setAccessibleName("");
        quotaCountField.getAccessibleContext().setAccessibleName("Número de quotas do parcelamento até 6");
        quotaValueLabel.getAccessibleContext().setAccessibleName("");
    
        quotaValueField.getAccessibleContext().setAccessibleName("Valor da quota");
        installmentSection.add(installmentPanel);

        buttonSection.setBackground(new java.awt.Color(241, 245, 249));

        okButton.setMnemonic('O');
        okButton.setText("Ok");
        // buttonSection keeps the default FlowLayout, which gives the button its preferred size of
        // 80 by 29.
        okButton.setPreferredSize(new java.awt.Dimension(80, 29));
        okButton.addActionListener(new OkButtonListener(this));

        buttonSection.add(okButton);

        okButton.getAccessibleContext().setAccessibleName("OK");

        infoLabel.setFont(new java.awt.Font("Arial", 0, 11));
        
        infoLabel.setIcon(classes.Dialogos.carregarIcone("/icones/png10px/info.png"));
        infoLabel.setText("<html>O imposto de valor igual ou superior a R$ 100,00 poderá ser pago em até 8 quotas, desde que cada uma não seja inferior a R$ 50,00.</html>");

        attentionLabel.setBackground(new java.awt.Color(241, 245, 249));
        attentionLabel.setFont(new java.awt.Font("Arial", 0, 11));
        attentionLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        attentionLabel.setText("<HTML>ATENÇÃO: o número de quotas informado nesta declaração substituirá a quantidade de quotas indicadas na declaração anterior.<br>Caso tenha feito opção pelo débito automático ou realizado algum pagamento, é aconselhável utilizar o mesmo número de quotas da declaração anterior ou a máxima permitida.</HTML>");
        attentionLabel.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);

        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
		this.setLayout(layout);
        // The content column prefers a width of 515. The attention label is fixed at 503 and
        // followed by a 12-pixel gap, which makes 515. The info and confirm labels share a
        // non-resizable group. infoLabel asks for 0, so the group takes confirmLabel's 503, and
        // infoLabel stretches to match.
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                    .addContainerGap()
                    .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                        .add(layout.createSequentialGroup()
                            .add(attentionLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 503, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(12, 12, 12))
                        .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(balanceSection, javax.swing.GroupLayout.DEFAULT_SIZE, 515, Short.MAX_VALUE)
                            .add(org.jdesktop.layout.GroupLayout.TRAILING, installmentTitleLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 515, Short.MAX_VALUE)
                            .add(org.jdesktop.layout.GroupLayout.TRAILING, installmentSection, javax.swing.GroupLayout.DEFAULT_SIZE, 515, Short.MAX_VALUE)
                            .add(org.jdesktop.layout.GroupLayout.TRAILING, buttonSection, javax.swing.GroupLayout.DEFAULT_SIZE, 515, Short.MAX_VALUE)
                            .add(titleLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 515, Short.MAX_VALUE)
                            .add(layout.createSequentialGroup()
                                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING, false)
                                    .add(org.jdesktop.layout.GroupLayout.LEADING, infoLabel, 0, 0, Short.MAX_VALUE)
                                    .add(org.jdesktop.layout.GroupLayout.LEADING, confirmLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 503, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
            )
        );
        // Stacks the components top to bottom: info, confirm, attention, title, balance,
        // installment title, installment fields, buttons. attentionLabel is the only element
        // allowed to grow, from a preferred height of 61, so extra dialog height goes to it.
        // titleLabel stays at 38.
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
                    .addContainerGap()
                    .add(infoLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                    .add(confirmLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                    .add(attentionLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 61, Short.MAX_VALUE)
                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                    .add(titleLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 38, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                    .add(balanceSection, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                    .add(installmentTitleLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                    .add(installmentSection, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                    .add(buttonSection, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );

        confirmLabel.getAccessibleContext().setAccessibleName("Confirme o número de quotas para pagamento do imposto");
        titleLabel.getAccessibleContext().setAccessibleName("");
        installmentTitleLabel.getAccessibleContext().setAccessibleName("");
   
		
		// The declaration is stored before any field is bound, because each binding below reads
		// through it.
		this.declaration = declaracao;
		// The attention message is shown only when the declaration's identifier reports
		// isRetificadora(). Otherwise the label is hidden.
		if (!this.declaration.getIdentificadorDeclaracao().isRetificadora()){
			this.attentionLabel.setVisible(false);
		}

		// These two fields receive the declaration's own objects, so they display the
		// declaration's balance and quota value directly. The count field receives the panel's
		// copy instead.
		this.taxBalanceField.setInformacao(this.declaration.getResumo().getCalculoImposto().getSaldoImpostoPagar());
		this.quotaCountField.setInformacao(this.quotaCount);
		this.quotaValueField.setInformacao(this.declaration.getResumo().getCalculoImposto().getValorQuota());

		// The limits and enabled flag are copied before any content is set. The copy therefore
		// carries the declaration's range and enabled state when it receives the starting count.
		this.quotaCount.setLimiteMinimo(this.declaration.getResumo().getCalculoImposto().getNumQuotas().getLimiteMinimo());
		this.quotaCount.setLimiteMaximo(this.declaration.getResumo().getCalculoImposto().getNumQuotas().getLimiteMaximo());
		this.quotaCount.setHabilitado(this.declaration.getResumo().getCalculoImposto().getNumQuotas().isHabilitado());
		int numeroQuotas = this.declaration.getResumo().getCalculoImposto().getNumQuotas().getConteudoInteiro();
		this.quotaCount.setConteudo(numeroQuotas);
		// This compares the integer read from the declaration with the copy's maximum. For
		// example, if the stored count is 10 and the maximum is 8, the test is true, and the
		// declaration's count is set to whatever unformatted text the copy holds after
		// setConteudo.
		if (numeroQuotas > this.quotaCount.getLimiteMaximo()) {
			this.declaration.getResumo().getCalculoImposto().getNumQuotas().setConteudo(this.quotaCount.naoFormatado());
		}

		// The observer is registered only after the starting content has been set. That first
		// setConteudo therefore cannot reach it; only later changes to the copy can.
		this.quotaCount.addObservador(new QuotaCountObserver(this));

		// Only these five labels are passed to aumentaFonte. infoLabel and attentionLabel keep the
		// 11-point Arial set earlier.
		UtilitariosGUI.aumentaFonte(confirmLabel, 2);
		UtilitariosGUI.aumentaFonte(titleLabel, 2);
		UtilitariosGUI.aumentaFonte(installmentTitleLabel, 2);
		UtilitariosGUI.aumentaFonte(quotaCountLabel, 2);
		UtilitariosGUI.aumentaFonte(quotaValueLabel, 2);
	}

	// Closes the dialog and stores the confirmed number of quotas in the declaration
	static void okButtonActionPerformed(PainelImpostoPagar panel, ActionEvent event) {
		((JDialog) SwingUtilities.getRoot(panel)).setVisible(false);
		// The handler hides the dialog first and then writes the copy's integer into the
		// declaration. It does this on every press, whether or not the user changed the count, and
		// it passes the value through without checking it here.
		panel.declaration.getResumo().getCalculoImposto().getNumQuotas().setConteudo(panel.quotaCount.getConteudoInteiro());
	}
}
