/*
 * Builds the Identificação form for one foreign-currency capital gain, covering acquirer, asset,
 * operation data, US$ values, installment indicator and tax paid abroad. initLayout creates every
 * component and stacks four white titled panels inside mainPanel with GroupLayout, with
 * acquisitionPanel nested inside operationPanel. The item constructor runs initLayout first, then
 * gives each edit widget its information object from Identificacao or DadoME, and finally leaves
 * the indicator's information read-only. The no-argument constructor produces the same layout with
 * no information set.
 */
package serpro.ppgd.irpf.gui.moedaestrangeira.rendme;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.moedaestrangeira.Identificacao;
import serpro.ppgd.irpf.moedaestrangeira.rendme.DadoME;
import serpro.ppgd.irpf.moedaestrangeira.rendme.ItemDadosRendME;

public class PainelGCMERendMEIdentificacao extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;
	/**
	 * The edit widgets below are the only fields that receive information. The labels and panels
	 * that follow exist just for text and layout.
	 */
	private JEditData disposalDate;
	private JEditData acquisitionDate;
	private JEditAlfa operationDescription;
	private JEditAlfa propertyAddress;
	private JEditAlfa assetDescription;
	private JEditNI acquirerIdNumber;
	private JEditAlfa acquirerName;
	private JEditAlfa taxPaidCountry;
	private JEditValor disposalValue;
	private JEditValor acquisitionValue;
	private JEditValor taxPaidValueBrl;
	private JLabel countryAgreementLabel;
	private JLabel acquisitionCostLabel;
	private JLabel disposalValueLabel;
	private JLabel indicadorPrestacaoLabel;
	private JLabel taxValueBrlLabel;
	private JLabel identificationTitle;
	private JLabel nameLabel;
	private JLabel idNumberLabel;
	private JLabel specificationLabel;
	private JLabel propertyAddressLabel;
	private JLabel natureLabel;
	private JLabel acquisitionDateLabel;
	private JLabel disposalDateLabel;
	private JPanel acquirerPanel;
	private JPanel assetPanel;
	private JPanel operationPanel;
	private JPanel mainPanel;
	private JPanel acquisitionPanel;
	private JPanel taxPaidPanel;
	private JEditLogico indicadorPrestacao;

	/**
	 * Layout only: no setInformacao call is made, so every widget is left without information.
	 */
	public PainelGCMERendMEIdentificacao() {
		initLayout();
	}

	public PainelGCMERendMEIdentificacao(ItemDadosRendME item) {
		// Must come first, because every widget field stays null until initLayout creates it, and
		// the setInformacao calls below would then throw NullPointerException.
		initLayout();
		Identificacao identificacao = item.getIdentificacao();
		DadoME dadoME = item.getDadoME();

		disposalDate.setInformacao(identificacao.getDataAlienacao());
		acquisitionDate.setInformacao(identificacao.getDataAquisicao());
		operationDescription.setInformacao(identificacao.getDescricaoOperacao());
		propertyAddress.setInformacao(identificacao.getEnderecoBem());
		assetDescription.setInformacao(identificacao.getDescricaoBem());
		acquirerIdNumber.setInformacao(identificacao.getNumeroAdquirente());
		acquirerName.setInformacao(identificacao.getNomeAdquirente());
		// The two value widgets take their information from DadoME rather than Identificacao.
		// Their labels mark them as US$ amounts.
		disposalValue.setInformacao(dadoME.getAlienacao());
		acquisitionValue.setInformacao(dadoME.getAquisicao());
		indicadorPrestacao.setInformacao(identificacao.getIndicadorPrestacao());

		// Deixa os botoes de opcao transparentes
		java.util.Iterator<JRadioButton> iterator = this.indicadorPrestacao.getRadios().values().iterator();
		while (iterator.hasNext()) {
			JRadioButton radio = iterator.next();
			radio.setOpaque(false);
		}

		// The tax-paid value is shown in reais, next to the country name field inside
		// taxPaidPanel.
		taxPaidValueBrl.setInformacao(identificacao.getValorImpostoPagoExterior());

		taxPaidCountry.setInformacao(identificacao.getNomePaisImpostoPago());

		// Readonly componentes
		identificacao.getIndicadorPrestacao().setReadOnly(false);
		// After this pair of calls the indicator's information is left read-only. This keeps the
		// value fixed that the detail screen used to choose which Apuração panel to show.
		identificacao.getIndicadorPrestacao().setReadOnly(true);
	}

	/**
	 * Creates, styles and lays out all components but sets no information, which is why both
	 * constructors can share it.
	 */
	private void initLayout() {
		// Every component is created before any layout code runs, because the GroupLayout groups
		// below add these fields by reference.
		mainPanel = new JPanel();
		taxPaidPanel = new JPanel();
		countryAgreementLabel = new JLabel();
		taxPaidCountry = new JEditAlfa();
		taxValueBrlLabel = new JLabel();
		taxPaidValueBrl = new JEditValor();
		operationPanel = new JPanel();
		acquisitionPanel = new JPanel();
		acquisitionCostLabel = new JLabel();
		disposalValueLabel = new JLabel();
		disposalValue = new JEditValor();
		acquisitionValue = new JEditValor();
		indicadorPrestacaoLabel = new JLabel();
		indicadorPrestacao = new JEditLogico();
		acquisitionDateLabel = new JLabel();
		operationDescription = new JEditAlfa();
		disposalDateLabel = new JLabel();
		acquisitionDate = new JEditData();
		disposalDate = new JEditData();
		natureLabel = new JLabel();
		acquirerPanel = new JPanel();
		acquirerName = new JEditAlfa();
		nameLabel = new JLabel();
		acquirerIdNumber = new JEditNI();
		idNumberLabel = new JLabel();
		assetPanel = new JPanel();
		propertyAddress = new JEditAlfa();
		propertyAddressLabel = new JLabel();
		assetDescription = new JEditAlfa();
		specificationLabel = new JLabel();
		identificationTitle = new JLabel();

		// The outer panel uses a light grey-blue background, while mainPanel and each titled panel
		// are white with a thin border. Labels use grey 89,89,89, and titles use blue 0,74,106.
		setBackground(new java.awt.Color(241, 245, 249));
		setForeground(new java.awt.Color(255, 255, 255));

		mainPanel.setBackground(new java.awt.Color(255, 255, 255));
		mainPanel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

		taxPaidPanel.setBackground(new java.awt.Color(255, 255, 255));
		// Style 1 in the Font constructor is bold, and the plain labels below use 0. Every titled
		// border here uses Arial 12 bold in the same blue.
		taxPaidPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Imposto Pago no Exterior", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
				javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 12), new java.awt.Color(0, 74, 106)));

		countryAgreementLabel.setFont(new java.awt.Font("Arial", 0, 11));
		countryAgreementLabel.setForeground(new java.awt.Color(89, 89, 89));
		countryAgreementLabel.setText("País com Acordo Internacional/Reciprocidade de Tratamento");

		taxValueBrlLabel.setFont(new java.awt.Font("Arial", 0, 11));
		taxValueBrlLabel.setForeground(new java.awt.Color(89, 89, 89));
		taxValueBrlLabel.setText("Valor do Imposto em Reais");

		GroupLayout gl_taxPaidPanel = new GroupLayout(taxPaidPanel);
		taxPaidPanel.setLayout(gl_taxPaidPanel);
		// The country column is a non-resizable group whose members stretch to its width. A
		// related gap follows, with a preferred width of 83 px that can grow. Then comes the value
		// column, whose field is fixed at 145 px, and a fixed 84 px right margin.
		gl_taxPaidPanel.setHorizontalGroup(gl_taxPaidPanel.createParallelGroup(GroupLayout.LEADING).add(
				gl_taxPaidPanel.createSequentialGroup().addContainerGap().add(
						gl_taxPaidPanel.createParallelGroup(GroupLayout.LEADING, false).add(taxPaidCountry, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(
								countryAgreementLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED, 83, Short.MAX_VALUE).add(
						gl_taxPaidPanel.createParallelGroup(GroupLayout.LEADING).add(taxPaidValueBrl, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE).add(
								taxValueBrlLabel)).add(84, 84, 84)));
		// Each column is a label, a 1 px gap, then its field, with the two columns placed side by
		// side. The value label is fixed at 17 px tall. There is a container gap only below, not
		// above.
		gl_taxPaidPanel.setVerticalGroup(gl_taxPaidPanel.createParallelGroup(GroupLayout.LEADING).add(
				gl_taxPaidPanel.createSequentialGroup().add(
						gl_taxPaidPanel.createParallelGroup(GroupLayout.LEADING).add(
								gl_taxPaidPanel.createSequentialGroup().add(countryAgreementLabel).add(1, 1, 1).add(taxPaidCountry, GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(
								gl_taxPaidPanel.createSequentialGroup().add(taxValueBrlLabel, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE).add(1, 1, 1).add(
										taxPaidValueBrl, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addContainerGap()));

		operationPanel.setBackground(new java.awt.Color(255, 255, 255));
		operationPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Dados da Operação", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
				javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 12), new java.awt.Color(0, 74, 106)));

		acquisitionPanel.setBackground(new java.awt.Color(255, 255, 255));
		acquisitionPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Aquisição - Rendimentos em Moeda Estrangeira",
				javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 12),
				new java.awt.Color(0, 74, 106)));

		acquisitionCostLabel.setFont(new java.awt.Font("Arial", 0, 11));
		acquisitionCostLabel.setForeground(new java.awt.Color(89, 89, 89));
		acquisitionCostLabel.setText("Custo Aquisição (US$)");

		disposalValueLabel.setFont(new java.awt.Font("Arial", 0, 11));
		disposalValueLabel.setForeground(new java.awt.Color(89, 89, 89));
		disposalValueLabel.setText("Valor Alienação (US$)");

		GroupLayout gl_acquisitionPanel = new GroupLayout(acquisitionPanel);
		acquisitionPanel.setLayout(gl_acquisitionPanel);
		// The acquisition cost field (131 px) and the disposal field (130 px) sit side by side.
		// Each label sits above its field, and the right-hand container gap absorbs any extra
		// width.
		gl_acquisitionPanel.setHorizontalGroup(gl_acquisitionPanel.createParallelGroup(GroupLayout.LEADING).add(
				gl_acquisitionPanel.createSequentialGroup().addContainerGap().add(
						gl_acquisitionPanel.createParallelGroup(GroupLayout.LEADING).add(acquisitionValue, GroupLayout.PREFERRED_SIZE, 131, GroupLayout.PREFERRED_SIZE)
								.add(acquisitionCostLabel)).addPreferredGap(LayoutStyle.RELATED).add(
						gl_acquisitionPanel.createParallelGroup(GroupLayout.LEADING).add(disposalValue, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE).add(
								disposalValueLabel)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		// TRAILING alignment lines up the bottoms of the two label-and-field columns, so both
		// fields share a baseline even if the labels differ in height.
		gl_acquisitionPanel.setVerticalGroup(gl_acquisitionPanel.createParallelGroup(GroupLayout.LEADING).add(
				gl_acquisitionPanel.createSequentialGroup().add(
						gl_acquisitionPanel.createParallelGroup(GroupLayout.TRAILING).add(
								gl_acquisitionPanel.createSequentialGroup().add(acquisitionCostLabel).add(1, 1, 1).add(acquisitionValue, GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(
								gl_acquisitionPanel.createSequentialGroup().add(disposalValueLabel).add(1, 1, 1).add(disposalValue, GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		// Accessible names give screen readers a spoken label for fields whose visible labels sit
		// in separate JLabels.
		disposalValue.getAccessibleContext().setAccessibleName("Valor de alienação em dólares");

		acquisitionValue.getAccessibleContext().setAccessibleName("Valor de aquisição em dólares");

		indicadorPrestacaoLabel.setFont(new java.awt.Font("Arial", 0, 11));
		indicadorPrestacaoLabel.setForeground(new java.awt.Color(89, 89, 89));
		// Text starting with <html> makes JLabel render it as HTML, so the <br> splits the
		// question over two lines to fit the narrow indicator column.
		indicadorPrestacaoLabel.setText("<html>A alienação foi <br>a prestação?</html>");

		acquisitionDateLabel.setFont(new java.awt.Font("Arial", 0, 11));
		acquisitionDateLabel.setForeground(new java.awt.Color(89, 89, 89));
		acquisitionDateLabel.setText("Data de Aquisição");

		disposalDateLabel.setFont(new java.awt.Font("Arial", 0, 11));
		disposalDateLabel.setForeground(new java.awt.Color(89, 89, 89));
		disposalDateLabel.setText("Data de Alienação");

		natureLabel.setFont(new java.awt.Font("Arial", 0, 11));
		natureLabel.setForeground(new java.awt.Color(89, 89, 89));
		natureLabel.setText("Natureza");

		GroupLayout gl_operationPanel = new GroupLayout(operationPanel);
		operationPanel.setLayout(gl_operationPanel);
		// The first row holds nature (246 px), acquisition date (109 px) and disposal date (107
		// px). The second row holds acquisitionPanel, a fixed 75 px gap, then the indicator label
		// and radios. The trailing gap prefers 116 px and can grow.
		gl_operationPanel.setHorizontalGroup(gl_operationPanel.createParallelGroup(GroupLayout.LEADING).add(
				gl_operationPanel.createSequentialGroup().addContainerGap().add(
						gl_operationPanel.createParallelGroup(GroupLayout.LEADING).add(
								gl_operationPanel.createSequentialGroup().add(
										gl_operationPanel.createParallelGroup(GroupLayout.LEADING).add(operationDescription, GroupLayout.PREFERRED_SIZE, 246,
												GroupLayout.PREFERRED_SIZE).add(natureLabel)).addPreferredGap(LayoutStyle.RELATED).add(
										gl_operationPanel.createParallelGroup(GroupLayout.LEADING).add(acquisitionDate, GroupLayout.PREFERRED_SIZE, 109,
												GroupLayout.PREFERRED_SIZE).add(acquisitionDateLabel)).addPreferredGap(LayoutStyle.RELATED).add(
										gl_operationPanel.createParallelGroup(GroupLayout.LEADING).add(disposalDate, GroupLayout.PREFERRED_SIZE, 107,
												GroupLayout.PREFERRED_SIZE).add(disposalDateLabel))).add(
								gl_operationPanel.createSequentialGroup().add(acquisitionPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(75, 75, 75).add(
										gl_operationPanel.createParallelGroup(GroupLayout.LEADING, false).add(indicadorPrestacaoLabel).add(indicadorPrestacao, GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))).addContainerGap(116, Short.MAX_VALUE)));
		// The first row uses bottom-aligned label-and-field columns, with disposalDate set to 20
		// px tall. Below a related gap, the indicator label, a gap and the 42 px radio group stack
		// beside acquisitionPanel, all top-aligned.
		gl_operationPanel.setVerticalGroup(gl_operationPanel.createParallelGroup(GroupLayout.LEADING).add(
				gl_operationPanel.createSequentialGroup().add(
						gl_operationPanel.createParallelGroup(GroupLayout.TRAILING).add(
								gl_operationPanel.createSequentialGroup().add(natureLabel).add(1, 1, 1).add(operationDescription, GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(
								gl_operationPanel.createSequentialGroup().add(acquisitionDateLabel).add(1, 1, 1).add(acquisitionDate, GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(
								gl_operationPanel.createSequentialGroup().add(disposalDateLabel).add(1, 1, 1).add(disposalDate, GroupLayout.PREFERRED_SIZE, 20,
										GroupLayout.PREFERRED_SIZE))).addPreferredGap(LayoutStyle.RELATED).add(
						gl_operationPanel.createParallelGroup(GroupLayout.LEADING).add(
								gl_operationPanel.createSequentialGroup().add(indicadorPrestacaoLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(indicadorPrestacao, GroupLayout.PREFERRED_SIZE, 42,
										GroupLayout.PREFERRED_SIZE)).add(acquisitionPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
								GroupLayout.PREFERRED_SIZE)).addContainerGap()));
		// Links the heights of the three first-row fields so they all take the same height,
		// keeping the row even whatever each one prefers.
		gl_operationPanel.linkSize(new Component[] { disposalDate, acquisitionDate, operationDescription }, GroupLayout.VERTICAL);

		operationDescription.getAccessibleContext().setAccessibleName("Descrição da operação");

		acquisitionDate.getAccessibleContext().setAccessibleName("Data de aquisição");

		disposalDate.getAccessibleContext().setAccessibleName("Data de alienação");

		acquirerPanel.setBackground(new java.awt.Color(255, 255, 255));
		acquirerPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Adquirente", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
				javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 12), new java.awt.Color(0, 74, 106)));

		nameLabel.setFont(new java.awt.Font("Arial", 0, 11));
		nameLabel.setForeground(new java.awt.Color(89, 89, 89));
		nameLabel.setText("Nome");

		idNumberLabel.setFont(new java.awt.Font("Arial", 0, 11));
		idNumberLabel.setForeground(new java.awt.Color(89, 89, 89));
		idNumberLabel.setText("CPF/CNPJ");

		GroupLayout gl_acquirerPanel = new GroupLayout(acquirerPanel);
		acquirerPanel.setLayout(gl_acquirerPanel);
		// The name field is 399 px and the CPF/CNPJ field is 174 px, placed left to right. The
		// trailing container gap prefers 17 px and grows with the panel.
		gl_acquirerPanel.setHorizontalGroup(gl_acquirerPanel.createParallelGroup(GroupLayout.LEADING).add(
				gl_acquirerPanel.createSequentialGroup().addContainerGap().add(
						gl_acquirerPanel.createParallelGroup(GroupLayout.LEADING).add(nameLabel).add(acquirerName, GroupLayout.PREFERRED_SIZE, 399,
								GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED).add(
						gl_acquirerPanel.createParallelGroup(GroupLayout.LEADING).add(acquirerIdNumber, GroupLayout.PREFERRED_SIZE, 174, GroupLayout.PREFERRED_SIZE)
								.add(idNumberLabel)).addContainerGap(17, Short.MAX_VALUE)));
		// Bottom alignment keeps the name and CPF/CNPJ fields level even though they sit in
		// separate columns.
		gl_acquirerPanel.setVerticalGroup(gl_acquirerPanel.createParallelGroup(GroupLayout.LEADING).add(
				gl_acquirerPanel.createSequentialGroup().add(
						gl_acquirerPanel.createParallelGroup(GroupLayout.TRAILING).add(
								gl_acquirerPanel.createSequentialGroup().add(idNumberLabel).add(1, 1, 1).add(acquirerIdNumber, GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(
								gl_acquirerPanel.createSequentialGroup().add(nameLabel).add(1, 1, 1).add(acquirerName, GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		acquirerName.getAccessibleContext().setAccessibleName("Nome do adquirente");

		acquirerIdNumber.getAccessibleContext().setAccessibleName("CPF ou CNPJ do adquirente");

		assetPanel.setBackground(new java.awt.Color(255, 255, 255));
		assetPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Dados do Bem, Direito ou Aplicação Financeira ",
				javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 12),
				new java.awt.Color(0, 74, 106)));

		propertyAddressLabel.setFont(new java.awt.Font("Arial", 0, 11));
		propertyAddressLabel.setForeground(new java.awt.Color(89, 89, 89));
		propertyAddressLabel.setText("Endereço do Imóvel");

		specificationLabel.setFont(new java.awt.Font("Arial", 0, 11));
		specificationLabel.setForeground(new java.awt.Color(89, 89, 89));
		specificationLabel.setText("Especificação");

		GroupLayout gl_assetPanel = new GroupLayout(assetPanel);
		assetPanel.setLayout(gl_assetPanel);
		// The two fields share a non-resizable group, and each has an unbounded maximum. Both
		// therefore take the group's width, which comes from assetDescription's preferred 482 px,
		// so the address field is as wide as the description field. The address label is fixed at
		// 165 px.
		gl_assetPanel.setHorizontalGroup(gl_assetPanel.createParallelGroup(GroupLayout.LEADING).add(
				gl_assetPanel.createSequentialGroup().addContainerGap().add(
						gl_assetPanel.createParallelGroup(GroupLayout.LEADING).add(specificationLabel).add(propertyAddressLabel, GroupLayout.PREFERRED_SIZE, 165,
								GroupLayout.PREFERRED_SIZE).add(
								gl_assetPanel.createParallelGroup(GroupLayout.TRAILING, false).add(GroupLayout.LEADING, propertyAddress, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(
										GroupLayout.LEADING, assetDescription, GroupLayout.DEFAULT_SIZE, 482, Short.MAX_VALUE))).addContainerGap(120, Short.MAX_VALUE)));
		// A single column from top to bottom: specification label, 1 px gap, description, related
		// gap, address label, 1 px gap, address field. Extra height goes to the bottom gap.
		gl_assetPanel.setVerticalGroup(gl_assetPanel.createParallelGroup(GroupLayout.LEADING).add(
				gl_assetPanel.createSequentialGroup().add(specificationLabel).add(1, 1, 1).add(assetDescription, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
						GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(propertyAddressLabel).add(1, 1, 1).add(propertyAddress,
						GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		propertyAddress.getAccessibleContext().setAccessibleName("Endereço do imóvel");

		assetDescription.getAccessibleContext().setAccessibleName("Especificação do Bem, Direito ou Aplicação Financeira");

		GroupLayout gl_mainPanel = new GroupLayout(mainPanel);
		mainPanel.setLayout(gl_mainPanel);
		// The four panels share a non-resizable group with unbounded maximums. Each one therefore
		// stretches to the widest panel's preferred width, so their left and right edges line up.
		gl_mainPanel.setHorizontalGroup(gl_mainPanel.createParallelGroup(GroupLayout.LEADING).add(
				gl_mainPanel.createSequentialGroup().addContainerGap().add(
						gl_mainPanel.createParallelGroup(GroupLayout.TRAILING, false).add(GroupLayout.LEADING, taxPaidPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(
								GroupLayout.LEADING, operationPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(GroupLayout.LEADING, assetPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(
								GroupLayout.LEADING, acquirerPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		// Vertical order on screen is acquirer, asset, operation, then a fixed 20 px gap before
		// the tax-paid panel. This differs from the order in which the panels are built above.
		// Each panel keeps its preferred height.
		gl_mainPanel.setVerticalGroup(gl_mainPanel.createParallelGroup(GroupLayout.LEADING).add(
				gl_mainPanel.createSequentialGroup().addContainerGap().add(acquirerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
						GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(assetPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
						GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(operationPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
						GroupLayout.PREFERRED_SIZE).add(20, 20, 20).add(taxPaidPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
						GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		identificationTitle.setFont(new java.awt.Font("Arial", 1, 12));
		identificationTitle.setForeground(new java.awt.Color(0, 74, 106));
		identificationTitle.setText("Identificação");

		// The title sits above mainPanel, which stretches horizontally but keeps its preferred
		// height. Any extra vertical space goes to the bottom container gap rather than to the
		// form.
		GroupLayout gl_this = new GroupLayout(this);
		this.setLayout(gl_this);
		gl_this.setHorizontalGroup(gl_this.createParallelGroup(GroupLayout.LEADING).add(
				gl_this.createSequentialGroup().addContainerGap().add(
						gl_this.createParallelGroup(GroupLayout.LEADING).add(identificationTitle).add(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
						.addContainerGap()));
		gl_this.setVerticalGroup(gl_this.createParallelGroup(GroupLayout.LEADING).add(
				gl_this.createSequentialGroup().addContainerGap().add(identificationTitle).addPreferredGap(LayoutStyle.RELATED).add(mainPanel,
						GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
	}
}
