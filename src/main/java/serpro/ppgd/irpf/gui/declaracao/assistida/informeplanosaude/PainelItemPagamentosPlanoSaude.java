/*
 * Shows one health plan payment item from an informe and works out which person in the open
 * declaration it belongs to. The constructor builds the labels, radio buttons and CPF combo and
 * lays them out with two nested GroupLayouts. It then matches the item's beneficiary CPF against
 * the declaration's titular, dependents and alimentandos. The result fills the labels and is
 * written into the passed item as tipo, CPF and name selecionados. An item without a CPF gets the
 * radio panel and the listeners, so the user picks the person. A CPF that matches no one shows a
 * red note and marks the item not to be imported. atualizarIconeSelecao validates the user's
 * choice and swaps the prompt icon to match.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude;

import classes.ElementoTabelaFactory;
import classes.CpfComboField;
import classes.Mensagens;

import java.awt.Color;
import java.awt.Font;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.LayoutStyle;

import serpro.ppgd.irpf.alimentandos.Alimentando;
import serpro.ppgd.irpf.declaracao.assistida.informeplanosaude.ItemPagamentoPlanoSaude;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPagamento;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.gui.AvisoConta;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.negocio.ElementoTabela;

/**
 * The panel edits the ItemPagamentoPlanoSaude it is given, so the setConteudo and setImportar
 * calls in the constructor change that shared item directly.
 */
public class PainelItemPagamentosPlanoSaude extends javax.swing.JPanel {

	private static final long serialVersionUID = 1L;
	/**
	 * These panel-local codes are separate from the ItemPagamento.TIPO_BENEFICIARIO_* strings that
	 * are stored in the item. SEM_TIPO means a CPF was present but matched no one.
	 */
	private static int TITULAR = 0;
	private static int DEPENDENTE = 1;
	private static int ALIMENTANDO = 2;
	/**
	 * The panel uses this code when the item has no CPF. It is the only code that leaves the radio
	 * panel visible and attaches the selection listeners.
	 */
	private static int SELECIONAR_MANUAL = 3;
	private static int SEM_TIPO = 4;
	/**
	 * This field is package-visible and so are labelSelecione and campoPessoa. The static
	 * atualizarIconeSelecao, and other classes in this package, can reach them through a panel
	 * reference.
	 */
	ItemPagamentoPlanoSaude itemPagamento;
	final List<ElementoTabela> elementosDependentes = ElementoTabelaFactory.obterElementos("1");
	final List<ElementoTabela> elementosAlimentandos = ElementoTabelaFactory.obterElementos("2");	
	private javax.swing.ButtonGroup grupoBotoes;
	/**
	 * In the manual case this combo starts hidden and gets an observer on its informacao.
	 */
	CpfComboField campoPessoa;
	private AvisoConta avisoConta;
	private JLabel labelCpf;
	private JLabel labelDespesa;
	private JLabel labelNome;
	private JLabel labelObs;
	/**
	 * The icon on this label shows the state of the selection: it starts as the error icon and
	 * atualizarIconeSelecao swaps it.
	 */
	JLabel labelSelecione;
	private JLabel labelEspaco;
	private JLabel labelValorPago;
	private JPanel painelBeneficiario;
	private JRadioButton radioAlimentando;
	private JRadioButton radioDependente;
	private JRadioButton radioTitular;
	
	
	/**
	 * The steps run in a fixed order: build the components, lay them out, classify the CPF, then
	 * fill the labels and the item. When ocultar is true, only the divider label is hidden.
	 */
	public PainelItemPagamentosPlanoSaude(ItemPagamentoPlanoSaude itemPagamento, boolean ocultar) {
		this.itemPagamento = itemPagamento;
		// The codigo of the item is overwritten with "26" on every construction, whatever it held
		// before.
		this.itemPagamento.getCodigo().setConteudo("26");
		PainelItemPagamentosPlanoSaude painel = this;
		this.grupoBotoes = new ButtonGroup();
		painel.labelDespesa = new JLabel();
		painel.labelCpf = new JLabel();
		painel.labelNome = new JLabel();
		painel.labelEspaco = new JLabel();
		painel.labelValorPago = new JLabel();
		painel.labelObs = new JLabel();
		painel.painelBeneficiario = new JPanel();
		painel.radioDependente = new JRadioButton();
		painel.radioAlimentando = new JRadioButton();
		painel.labelSelecione = new JLabel();
		painel.campoPessoa = new CpfComboField();
		painel.radioTitular = new JRadioButton();
		painel.avisoConta = new AvisoConta();
		
		// All three radios share one ButtonGroup, so at most one of them can be selected at a
		// time.
		painel.grupoBotoes.add(painel.radioDependente);
		painel.grupoBotoes.add(painel.radioAlimentando);
		painel.grupoBotoes.add(painel.radioTitular);

		painel.setBackground(new Color(255, 255, 255));
		painel.labelDespesa.setFont(new Font("Arial", 0, 11));
		painel.labelDespesa.setForeground(new Color(89, 89, 89));
		painel.labelDespesa.setText("<html><b>Despesa Realizada com");
		painel.labelDespesa.setAlignmentY(0.0F);
		painel.labelCpf.setFont(new Font("Arial", 0, 11)); 
		painel.labelCpf.setForeground(new Color(89, 89, 89));
		painel.labelCpf.setText("<html><b>CPF do Alimentando:");
		painel.labelCpf.setAlignmentY(0.0F);
		painel.labelNome.setFont(new Font("Arial", 0, 11)); 
		painel.labelNome.setForeground(new Color(89, 89, 89));
		painel.labelNome.setText("<html><b>Nome do Alimentando:");
		painel.labelNome.setAlignmentY(0.0F);
		painel.labelEspaco.setFont(new Font("Arial", 0, 11)); 
		painel.labelEspaco.setForeground(new Color(89, 89, 89));
		// This label has blank text and a 2-pixel grey top border, so it draws a divider line. The
		// outer horizontal layout stretches it across the full width.
		painel.labelEspaco.setText("                  ");
		painel.labelEspaco.setBorder(BorderFactory.createMatteBorder(2, 0, 0, 0, new Color(189, 189, 189)));
		painel.labelValorPago.setFont(new Font("Arial", 0, 11)); 
		painel.labelValorPago.setForeground(new Color(89, 89, 89));
		painel.labelValorPago.setText("<html><b>Valor Pago:");
		painel.labelValorPago.setAlignmentY(0.0F);
		painel.labelObs.setFont(new Font("Arial", 0, 11)); 
		painel.labelObs.setForeground(new Color(234, 84, 84));
		painel.labelObs.setText("<html>OBS: Este Pagamento não será importado pois o CPF presente no informe não corresponde ao Titular<br>ou a um Dependente ou Alimentando na declaração.</html>");
		painel.painelBeneficiario.setBackground(new Color(255, 255, 255));
		painel.painelBeneficiario.setBorder(null);
		painel.radioDependente.setBackground(new Color(255, 255, 255));
		painel.radioDependente.setFont(new Font("Arial", 1, 11)); 
		painel.radioDependente.setForeground(new Color(89, 89, 89));
		painel.radioDependente.setText("Dependente");
		painel.radioAlimentando.setBackground(new Color(255, 255, 255));
		painel.radioAlimentando.setFont(new Font("Arial", 1, 11)); 
		painel.radioAlimentando.setForeground(new Color(89, 89, 89));
		painel.radioAlimentando.setText("Alimentando");
		painel.labelSelecione.setFont(new Font("Arial", 0, 11)); 
		painel.labelSelecione.setForeground(new Color(89, 89, 89));
		// Every panel starts with the error icon; only atualizarIconeSelecao replaces it, with the
		// check icon once the choice validates.
		painel.labelSelecione.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/erro.png")));
		painel.labelSelecione.setText("Selecione a pessoa associada a este pagamento:");
		painel.labelSelecione.setAlignmentY(0.0F);
		painel.radioTitular.setBackground(new Color(255, 255, 255));
		painel.radioTitular.setFont(new Font("Arial", 1, 11)); 
		painel.radioTitular.setForeground(new Color(89, 89, 89));
		painel.radioTitular.setText("Titular");
		// The inner layout puts the prompt on top, then the three radios with avisoConta beside
		// them on one row, then campoPessoa at a fixed width of 588.
		GroupLayout layout = new GroupLayout(painel.painelBeneficiario);
		painel.painelBeneficiario.setLayout(layout);
		
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
					.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addComponent(painel.labelSelecione)
						.addGroup(layout.createSequentialGroup()
							.addComponent(painel.radioTitular)
							.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
							.addComponent(painel.radioDependente)
							.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
							.addComponent(painel.radioAlimentando)
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addComponent(painel.avisoConta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addComponent(painel.campoPessoa, GroupLayout.PREFERRED_SIZE, 588, GroupLayout.PREFERRED_SIZE))
					.addGap(0, 14, Short.MAX_VALUE))
		);
		
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
					.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
						.addGroup(layout.createSequentialGroup()
							.addComponent(painel.labelSelecione, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(painel.radioDependente)
								.addComponent(painel.radioAlimentando)
								.addComponent(painel.radioTitular)))
						.addComponent(painel.avisoConta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
					.addComponent(painel.campoPessoa, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		
		// The outer layout stacks these rows: valor pago; despesa and CPF on one baseline; nome;
		// the beneficiary panel; the red note; and the divider. The gap before the divider is at
		// least 16 and stretches.
		GroupLayout layout1 = new GroupLayout(painel);
		painel.setLayout(layout1);
		
		layout1.setHorizontalGroup(
			layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING, layout1.createSequentialGroup()
					.addContainerGap()
					.addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addComponent(painel.labelNome)
						.addComponent(painel.labelObs, GroupLayout.Alignment.TRAILING)
						.addComponent(painel.painelBeneficiario, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addGroup(layout1.createSequentialGroup()
							.addComponent(painel.labelValorPago, GroupLayout.PREFERRED_SIZE, 240, GroupLayout.PREFERRED_SIZE)
							.addGap(0, 362, Short.MAX_VALUE))
						.addGroup(layout1.createSequentialGroup()
							.addComponent(painel.labelDespesa, GroupLayout.PREFERRED_SIZE, 273, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
							.addComponent(painel.labelCpf)))
					.addContainerGap())
				.addComponent(painel.labelEspaco, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		
		layout1.setVerticalGroup(
			layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout1.createSequentialGroup()
					.addComponent(painel.labelValorPago, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addComponent(painel.labelDespesa, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
						.addComponent(painel.labelCpf, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(painel.labelNome, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(painel.painelBeneficiario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(painel.labelObs, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 16, Short.MAX_VALUE)
					.addComponent(painel.labelEspaco))
		);

		labelEspaco.setVisible(!ocultar);

		// The raw CPF text is read without formatting, so it can be compared with the other
		// naoFormatado values below.
		String cpfTexto = this.itemPagamento.getCpfBeneficiario().naoFormatado();
		
		// Identifica a quem pertence o CPF do informe: sem CPF a pessoa é escolhida pelo usuário
		int tipoEncontrado = SEM_TIPO;
		
		 // The checks run in this order, so a CPF found in more than one place takes the first
		 // match: titular, then dependents, then alimentandos. A non-empty CPF that matches none
		 // of them leaves tipoEncontrado at SEM_TIPO.
		 if(cpfTexto.length() == 0) {
			 tipoEncontrado = SELECIONAR_MANUAL;
		 } else if (TratadorDeclaracao.getDeclaracao().getIdentificadorDeclaracao().getCpf().naoFormatado().equals(cpfTexto)) {
			 tipoEncontrado = TITULAR;
		 } else if (TratadorDeclaracao.getDeclaracao().getDependentes().isExisteCpf(cpfTexto)) {
			 tipoEncontrado = DEPENDENTE;
		 } else if (TratadorDeclaracao.getDeclaracao().getAlimentandos().isExisteCPF(cpfTexto)) {
			 tipoEncontrado = ALIMENTANDO;
		 }
		int tipo = tipoEncontrado;

		// textoPessoa gets an empty prefix here. For example, DEPENDENTE yields "Despesa Realizada
		// com Dependente", while SELECIONAR_MANUAL and SEM_TIPO add nothing after "com".
		painel.labelDespesa.setText("<html><b>Despesa Realizada com " + textoPessoa("", tipo) + "<html>");
		// This branch checks isVazio on the field instead of the length of the unformatted text.
		// An empty CPF shows only the bare "CPF:" caption, with no person word.
		if (painel.itemPagamento.getCpfBeneficiario().isVazio()) {
			painel.labelCpf.setText("<html><b>CPF:</b>:<html>");
		} else {
			// For a TITULAR match this reads "CPF do Titular: " followed by the item's CPF field
			// converted to a string.
			painel.labelCpf.setText("<html><b>CPF " + textoPessoa("do", tipo) + "</b>: " + painel.itemPagamento.getCpfBeneficiario() + "<html>");
		}
		painel.labelNome.setText("<html><b>Nome " + textoPessoa("do", tipo) + "</b>: " + painel.itemPagamento.getNomeBeneficiario() + "<html>");
		// The listeners and observers are attached only in this branch, so with a CPF present the
		// radios and the combo have nothing wired to them. atualizarAviso is called with the
		// titular type, which starts the warning hidden and empty.
		if (tipo == SELECIONAR_MANUAL) {
			painel.itemPagamento.getTipoBeneficiario().addObservador(new TipoBeneficiarioObserver(painel));
			painel.radioDependente.addItemListener(new DependenteRadioListener(painel));
			painel.radioAlimentando.addItemListener(new AlimentandoRadioListener(painel));
			painel.radioTitular.addItemListener(new TitularRadioListener(painel));
			painel.itemPagamento.getNomeBeneficiarioSelecionado().addObservador(new NomeSelecionadoObserver(painel));
			painel.campoPessoa.getInformacao().addObservador(new InformacaoObserver(painel));
			painel.campoPessoa.setVisible(false);
			painel.atualizarAviso(ItemPagamento.TIPO_BENEFICIARIO_TITULAR);
		} else {
			// With a CPF present, the person is fixed, so the type is written straight into the
			// item. For a titular, only the type is set; the CPF and name selecionados are left as
			// they were.
			if (tipo == TITULAR) {
				painel.itemPagamento.getTipoBeneficiario().setConteudo(ItemPagamento.TIPO_BENEFICIARIO_TITULAR);
			} else if (tipo == DEPENDENTE) {
				// The lookup uses the same unformatted CPF that isExisteCpf just matched. The
				// selected CPF and name are copied from the declaration's dependent record, not
				// from the informe.
				Dependente dependenteByCpf = TratadorDeclaracao.getDeclaracao().getDependentes().getDependenteByCpf(painel.itemPagamento.getCpfBeneficiario().naoFormatado());
				painel.itemPagamento.getTipoBeneficiario().setConteudo(ItemPagamento.TIPO_BENEFICIARIO_DEPENDENTE);
				painel.itemPagamento.getCpfBeneficiarioSelecionado().setConteudo(dependenteByCpf.getCpfDependente().naoFormatado());
				painel.itemPagamento.getNomeBeneficiarioSelecionado().setConteudo(dependenteByCpf.getNome().naoFormatado());
			} else if (tipo == ALIMENTANDO) {
				// The alimentando record exposes its CPF through getCpf, where the dependent
				// record uses getCpfDependente; both are copied unformatted.
				Alimentando alimentandoByCpf = TratadorDeclaracao.getDeclaracao().getAlimentandos().getAlimentandoByCpf(painel.itemPagamento.getCpfBeneficiario().naoFormatado());
				painel.itemPagamento.getTipoBeneficiario().setConteudo(ItemPagamento.TIPO_BENEFICIARIO_ALIMENTANDO);
				painel.itemPagamento.getCpfBeneficiarioSelecionado().setConteudo(alimentandoByCpf.getCpf().naoFormatado());
				painel.itemPagamento.getNomeBeneficiarioSelecionado().setConteudo(alimentandoByCpf.getNome().naoFormatado());
			}
			// SEM_TIPO also reaches this line. The radio panel is hidden and no type is written,
			// so the user cannot assign that payment here.
			painel.painelBeneficiario.setVisible(false);
		}
		painel.labelValorPago.setText("<html><b>Valor Pago</b>: " + painel.itemPagamento.getValorPago() + "<html>");
		// Only a CPF that matched no one shows the red note and calls setImportar(false). In every
		// other case the note is hidden and importar is left unchanged, not reset to true.
		if (tipo == SEM_TIPO) {
			painel.labelObs.setVisible(true);
			painel.itemPagamento.setImportar(false);
		} else {
			painel.labelObs.setVisible(false);
		}
	}

	/**
	 * This method compares the item's type strings, so a null tipo throws NullPointerException.
	 * For example, TIPO_BENEFICIARIO_ALIMENTANDO shows the "info_listagem" message with the
	 * argument "Alimentandos". Any value other than dependente or alimentando, titular included,
	 * hides the warning and clears its text.
	 */
	final void atualizarAviso(String tipo) {
		if (tipo.equals(ItemPagamento.TIPO_BENEFICIARIO_ALIMENTANDO)) {
			avisoConta.setVisible(true);
			avisoConta.setMensagem(Mensagens.getMensagem("info_listagem", new String[] { "Alimentandos" }));
		} else if (tipo.equals(ItemPagamento.TIPO_BENEFICIARIO_DEPENDENTE)) {
			avisoConta.setVisible(true);
			avisoConta.setMensagem(Mensagens.getMensagem("info_listagem", new String[] { "Dependentes" }));
		} else {
			avisoConta.setVisible(false);
			avisoConta.setMensagem("");
		}
	}

	/**
	 * The space is added only when the prefix is non-empty. So ("do", ALIMENTANDO) gives "do
	 * Alimentando" and ("", TITULAR) gives "Titular". Any other code returns "" and drops the
	 * prefix as well, so the name label for an unmatched CPF reads "Nome : " plus the name.
	 */
	private static String textoPessoa(String prefixo, int tipo) {
		String separador = "";
		if (prefixo.length() > 0) {
			separador = " ";
		}
		if (tipo == TITULAR) {
			return prefixo + separador + "Titular";
		} else if (tipo == DEPENDENTE) {
			return prefixo + separador + "Dependente";
		} else if (tipo == ALIMENTANDO) {
			return prefixo + separador + "Alimentando";
		} else {
			return "";
		}
	}

	// Valida a seleção da pessoa e troca o ícone do rótulo conforme o resultado
	static void atualizarIconeSelecao(PainelItemPagamentosPlanoSaude painel) {
		// Both fields are validated before either isValido is read, so the check uses their
		// current state. The check icon appears only when the type and the selected name are both
		// valid; otherwise the label goes back to the error icon.
		painel.itemPagamento.getTipoBeneficiario().validar();
		painel.itemPagamento.getNomeBeneficiarioSelecionado().validar();
		if (painel.itemPagamento.getTipoBeneficiario().isValido() && painel.itemPagamento.getNomeBeneficiarioSelecionado().isValido()) {
			painel.labelSelecione.setIcon(new ImageIcon(painel.getClass().getResource("/icones/png20px/MN_verificar.png")));
		} else {
			painel.labelSelecione.setIcon(new ImageIcon(painel.getClass().getResource("/icones/png16px/erro.png")));
		}
	}
}
