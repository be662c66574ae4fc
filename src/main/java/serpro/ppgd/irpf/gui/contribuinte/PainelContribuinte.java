/*
 * Builds the taxpayer identification screen of the income-tax declaration and keeps its dependent
 * parts in step with the model values the fields are bound to. The constructor first calls
 * initComponents to create, bind and lay out every widget. It then runs the atualiza methods once,
 * so that the receipt panel, the Brazil or abroad address panel and the visibility of the
 * attorney, spouse and professional-registration fields match the declaration already open.
 * Afterwards, listeners that were handed this panel call the package-private static handlers,
 * which re-run the matching atualiza method, trigger validation or write the disability flag to
 * the model. atualizaPainel copies that flag back into its check box, the one data field here with
 * no setInformacaoAssociada binding.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import classes.AutoCompleteComboBox;
import classes.CampoBanco;
import classes.Dialogos;
import classes.Mensagens;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditMascara;
import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.AvisoConta;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.componente.JImagemPanel;
import serpro.ppgd.negocio.Logico;

/**
 * Swing panel whose data fields are mostly bound to model paths through setInformacaoAssociada. A
 * few fields are package-private rather than private: checkDeficiente, enderecoDiferente, the two
 * address-change radios and the two declaration-type labels. Other classes of this package can
 * therefore reach them directly.
 */
public class PainelContribuinte extends PainelDemonstrativoAb {
  
  private static final long serialVersionUID = 1L;
  private JButtonMensagem botaoMensagemEndereco;
  private JButtonMensagem botaoMensagemExterior;
  private JButtonMensagem botaoMensagemRetificadora;
  /**
   * Has no model binding of its own; deficienteAlterado writes its state into the contribuinte's
   * deficiente field and atualizaPainel reads that field back.
   */
  JCheckBox checkDeficiente;
  private JEditCPF cpfConjuge;
  private JEditCPF cpfProcurador;
  private JEditData dataNascimento;
  private CampoBanco naturezaOcupacao;
  /**
   * Public field, bound to idDeclaracaoAberto.nome and returned by getComponentePrincipal; the
   * constructor attaches NomeFocusListener to its inner focus component.
   */
  public JEditAlfa nome;
  private CampoBanco ocupacaoPrincipal;
  private JEditAlfa registroProfissional;
  private JEditMascara tituloEleitor;
  /**
   * initComponents gives it painelEnderecoBrasil as component A and painelEnderecoExterior as
   * component B; atualizaEnderecoExterior picks which one is shown.
   */
  private JFlipComponentes enderecoFlip;
  /**
   * Holds a PainelReciboRetif as component A and a PainelReciboAnterior as component B;
   * exibePainelRecibo picks between them from the retificadora value.
   */
  private JFlipComponentes reciboFlip;
  private JButtonGroupPanel conjuge;
  /**
   * Bound to contribuinte.enderecoDiferente; the two focus-lost handlers call its chamaValidacao
   * when focus leaves its pair of radios.
   */
  JButtonGroupPanel enderecoDiferente;
  private JButtonGroupPanel exterior;
  /**
   * Bound to contribuinte.declaracaoRetificadora; its unformatted value decides which receipt
   * panel reciboFlip shows.
   */
  private JButtonGroupPanel retificadora;
  private AvisoConta painelInfoDeficientes;
  private JLabel labelCpfConjuge;
  private JLabel labelCpfProcurador;
  private JLabel labelDados;
  private JLabel labelDataNascimento;
  private JLabel labelMudancaEndereco;
  private JLabel linhaDivisoria;
  private JLabel labelNaturezaOcupacao;
  private JLabel labelNome;
  private JLabel labelOcupacaoPrincipal;
  JLabel labelDeclaracaoOriginal;
  private JLabel labelConjuge;
  private JLabel labelTipoDeclaracao;
  private JLabel labelRegistroProfissional;
  JLabel labelDeclaracaoRetificadora;
  private JLabel labelTituloEleitor;
  private JPanel painelEndereco;
  private JPanel painelOcupacao;
  private JPanel painelDados;
  private JImagemPanel imageInfoRetif;
  private PPGDRadioItem radioBrasil;
  private PPGDRadioItem radioExterior;
  PPGDRadioItem radioNaoMudancaEndereco;
  private PPGDRadioItem radioNaoConjuge;
  private PPGDRadioItem radioOriginal;
  private PPGDRadioItem radioRetificadora;
  PPGDRadioItem radioSimMudancaEndereco;
  private PPGDRadioItem radioSimConjuge;
  /**
   * Field initializers run before the constructor body, so both address panels already exist when
   * initComponents hands them to enderecoFlip. The same two instances are kept for the life of
   * this panel.
   */
  private PainelEnderecoBrasil painelEnderecoBrasil = new PainelEnderecoBrasil();
  private PainelEnderecoExterior painelEnderecoExterior = new PainelEnderecoExterior(); 

  /**
   * Order matters here. initComponents must run first, because every later statement dereferences
   * fields it creates. The atualiza calls then run before the ocupacaoPrincipal observer and the
   * naturezaOcupacao item listener are added, so the initial sync is done by direct calls using
   * the model values as they stand.
   */
  public PainelContribuinte() {
    initComponents();
    // Replaces the default label text from initComponents according to the kind of declaration
    // that is open. If the declaration is neither ajuste nor saída, the text set in initComponents
    // stays unchanged.
    if( IRPFFacade.getInstancia().getIdDeclaracaoAberto().isAjuste() ) {
      labelDeclaracaoOriginal.setText("Declaração de Ajuste Anual Original");
    } else if( IRPFFacade.getInstancia().getIdDeclaracaoAberto().isSaida() ) {
      labelDeclaracaoOriginal.setText("Declaração de Saída Definitiva Original");
    }
    radioOriginal.addFocusListener(new OriginalFocusListener(this));
    radioRetificadora.addFocusListener(new RetificadoraFocusListener(this));
    // initComponents gave both radios a white background. Making them non-opaque afterwards stops
    // Swing from painting it, so the image panel behind them shows through.
    radioOriginal.setOpaque(false);
    radioRetificadora.setOpaque(false);
    ((JTextField)nome.getComponenteFoco()).addFocusListener(new NomeFocusListener(this));
    // Brings the address flip, the receipt flip and the three optional field groups into line with
    // the model once at construction; later changes reach them through the handlers below.
    atualizaEnderecoExterior();
    exibePainelRecibo();
    atualizaProcurador();
    atualizaConjuge();
    atualizaRegistroProfissional();
    // The observer receives this panel and is attached only after atualizaRegistroProfissional has
    // set the initial visibility of the registration field.
    ocupacaoPrincipal.getInformacao().addObservador(new OcupacaoPrincipalObservador(this));
    ((AutoCompleteComboBox) naturezaOcupacao.getComponenteEditor()).addItemListener(new NaturezaOcupacaoItemListener(this));
  }

  @Override
  public final void atualizaPainel() {
    // The model keeps the flag as the literal "S". Any other content leaves the box unchecked: "N"
    // gives false, and so does an empty value.
    checkDeficiente.setSelected(IRPFFacade.getInstancia().getContribuinte().getDeficiente().naoFormatado().equals("S"));
  }

  /**
   * Only an explicit Logico.NAO, the value radioBrasil carries, shows component A, the Brazil
   * address panel. Every other value shows component B, the abroad panel; that includes Logico.SIM
   * from radioExterior and an unset value.
   */
  final void atualizaEnderecoExterior() {
    if( IRPFFacade.getInstancia().getContribuinte().getExterior().naoFormatado().equals( Logico.NAO ) ) {
      enderecoFlip.exibeComponenteA();
    }
    else {
      enderecoFlip.exibeComponenteB();
    }
  }
  
  final void exibePainelRecibo() {
    // Only Logico.SIM, the value radioRetificadora carries, shows component A (PainelReciboRetif).
    // Logico.NAO from radioOriginal, or any other content, shows component B
    // (PainelReciboAnterior).
    boolean isRetificadora = retificadora.getInformacao().naoFormatado().equals(Logico.SIM);
    if (isRetificadora) {
      reciboFlip.exibeComponenteA();
    } else {
      reciboFlip.exibeComponenteB();
    }
  }
  
  /**
   * Reads the declaration through TratadorDeclaracao and shows the attorney CPF only when both
   * conditions hold. For example, a saída declaration with exterior SIM keeps the field hidden
   * even though enderecoFlip shows the abroad panel. An unset exterior value also keeps it hidden,
   * because only an explicit SIM counts.
   */
  final void atualizaProcurador() {
    DeclaracaoIRPF declaracao = TratadorDeclaracao.getDeclaracao();
    boolean exibeProcurador = declaracao.getIdentificadorDeclaracao().isAjuste()
        && declaracao.getContribuinte().getExterior().naoFormatado().equals(Logico.SIM);
    labelCpfProcurador.setVisible(exibeProcurador);
    cpfProcurador.setVisible(exibeProcurador);
  }

  /**
   * The label and CPF field are shown or hidden together. Only Logico.SIM in the conjuge field
   * shows them; NAO or an empty value hides both.
   */
  final void atualizaConjuge() {
    DeclaracaoIRPF declaracao = TratadorDeclaracao.getDeclaracao();
    boolean possuiConjuge = declaracao.getContribuinte().getConjuge().naoFormatado().equals(Logico.SIM);
    labelCpfConjuge.setVisible(possuiConjuge);
    cpfConjuge.setVisible(possuiConjuge);
  }
  
  /**
   * The rule for when registration is required is delegated to the contribuinte's
   * isOcupacaoComRegistroProfissionalObrigatorio, which is passed the unformatted AES declaration
   * type. The label and the field then follow its boolean result together.
   */
  final void atualizaRegistroProfissional() {
    DeclaracaoIRPF declaracao = TratadorDeclaracao.getDeclaracao();
    boolean registroProfissionalObrigatorio = declaracao.getContribuinte()
        .isOcupacaoComRegistroProfissionalObrigatorio(declaracao.getIdentificadorDeclaracao().getTipoDeclaracaoAES()
        .naoFormatado());
    labelRegistroProfissional.setVisible(registroProfissionalObrigatorio);
    registroProfissional.setVisible(registroProfissionalObrigatorio);
  }

  @Override
  public final String getTitulo() {
    // Fixed title, returned whatever kind of declaration is open.
    return "Identificação do Contribuinte";
  }
  
  @Override
  public final JComponent getComponentePrincipal() {
    // Returns the name field as this panel's principal component.
    return nome;
  }

  // Tratadores de eventos chamados pelos listeners do painel
  static void retificadoraAlterada(PainelContribuinte painel, GroupPanelEvent event) {
    // The event's contents are ignored; the handler re-reads the bound value, so the result is the
    // same however the choice was changed.
    painel.exibePainelRecibo();
  }

  static void deficienteAlterado(PainelContribuinte painel, ActionEvent event) {
    // Writes "S" when checked and "N" otherwise. atualizaPainel tests for the same "S", so writing
    // and reading back keeps the box in the same state.
    IRPFFacade.getInstancia().getContribuinte().getDeficiente().setConteudo(painel.checkDeficiente.isSelected() ? "S" : "N");
  }

  static void exteriorAlterado(PainelContribuinte painel, GroupPanelEvent event) {
    // Both the address flip and the attorney field depend on the exterior value, so both are
    // refreshed. Dropping either call would leave that part showing the previous choice.
    painel.atualizaEnderecoExterior();
    painel.atualizaProcurador();
  }

  static void radioSimMudancaEnderecoFocusLost(PainelContribuinte painel, FocusEvent event) {
    // Moving focus from Sim to Não is not treated as leaving the question, so validation runs only
    // when focus goes somewhere else. A null opposite component, as when focus moves to another
    // window, is not equal to the sibling radio and so also triggers validation.
    if (event.getOppositeComponent() != painel.radioNaoMudancaEndereco) {
      painel.enderecoDiferente.chamaValidacao();
    }
  }

  static void radioNaoMudancaEnderecoFocusLost(PainelContribuinte painel, FocusEvent event) {
    // Mirror of radioSimMudancaEnderecoFocusLost with the two radios swapped, so validation fires
    // once when focus leaves the pair from either side.
    if (event.getOppositeComponent() != painel.radioSimMudancaEndereco) {
      painel.enderecoDiferente.chamaValidacao();
    }
  }

  static void conjugeAlterado(PainelContribuinte painel, GroupPanelEvent event) {
    // Only the spouse CPF visibility is refreshed, and the event itself is not used.
    painel.atualizaConjuge();
  }

  /**
   * Creates every component first, because the layout code further down refers to many of them at
   * once. Each component is then styled and bound, each inner group layout is built, and finally
   * the outer layout stacks the declaration-type box, the data heading and painelDados.
   */
  private void initComponents() {
    // Image-backed panel that holds the declaration-type heading, the retificadora row, the
    // divider and reciboFlip through its own layout, built below.
    imageInfoRetif = new JImagemPanel( Dialogos.carregarIcone("/imagens/IRPF_Box_Retificadora_So_1600px.png").getImage());
    labelTipoDeclaracao = new JLabel();
    retificadora = new JButtonGroupPanel();
    radioOriginal = new PPGDRadioItem();
    labelDeclaracaoOriginal = new JLabel();
    radioRetificadora = new PPGDRadioItem();
    labelDeclaracaoRetificadora = new JLabel();
    botaoMensagemRetificadora = new JButtonMensagem();
    linhaDivisoria = new JLabel();
    reciboFlip = new JFlipComponentes();
    labelDados = new JLabel();
    painelDados = new JPanel();
    labelNome = new JLabel();
    nome = new JEditAlfa();
    labelDataNascimento = new JLabel();
    dataNascimento = new JEditData();
    labelTituloEleitor = new JLabel();
    tituloEleitor = new JEditMascara();
    checkDeficiente = new JCheckBox();
    painelEndereco = new JPanel();
    exterior = new JButtonGroupPanel();
    radioBrasil = new PPGDRadioItem();
    radioExterior = new PPGDRadioItem();
    botaoMensagemExterior = new JButtonMensagem();
    labelCpfProcurador = new JLabel();
    cpfProcurador = new JEditCPF();
    labelMudancaEndereco = new JLabel();
    enderecoDiferente = new JButtonGroupPanel();
    radioSimMudancaEndereco = new PPGDRadioItem();
    radioNaoMudancaEndereco = new PPGDRadioItem();
    botaoMensagemEndereco = new JButtonMensagem();
    enderecoFlip = new JFlipComponentes();
    painelOcupacao = new JPanel();
    labelNaturezaOcupacao = new JLabel();
    naturezaOcupacao = new CampoBanco();
    labelOcupacaoPrincipal = new JLabel();
    ocupacaoPrincipal = new CampoBanco();
    labelRegistroProfissional = new JLabel();
    registroProfissional = new JEditAlfa();
    painelInfoDeficientes = new AvisoConta( Mensagens.getMensagem("info_deficientes"), true );
    labelConjuge = new JLabel();
    conjuge = new JButtonGroupPanel();
    radioSimConjuge = new PPGDRadioItem();
    radioNaoConjuge = new PPGDRadioItem();
    labelCpfConjuge = new JLabel();
    cpfConjuge = new JEditCPF();

    setBackground(new Color(241, 245, 249));
    setForeground(new Color(255, 255, 255));

    imageInfoRetif.setBackground(new Color(255, 255, 255));
    imageInfoRetif.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

    labelTipoDeclaracao.setFont(new Font("Arial", 1, 14)); // NOI18N
    labelTipoDeclaracao.setForeground(new Color(26, 135, 191));
    labelTipoDeclaracao.setText("Que tipo de declaração você deseja fazer?");

    // Binds the group to the declaration-type model path; the radios laid out inside it carry the
    // values that are compared against this field.
    retificadora.setInformacaoAssociada("contribuinte.declaracaoRetificadora");
    retificadora.setBorder(null);
    retificadora.setFont(new Font("Arial", 0, 11)); // NOI18N
    // Like every listener created in this method, it receives this panel as its only argument.
    retificadora.addGroupPanelListener(new RetificadoraGroupListener(this));

    radioOriginal.setBackground(new Color(255, 255, 255));
    radioOriginal.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    radioOriginal.setName("rdbOriginal"); // NOI18N
    // radioOriginal stands for NAO and radioRetificadora for SIM in declaracaoRetificadora;
    // exibePainelRecibo looks only for SIM.
    radioOriginal.setValorSelecionadoTrue(Logico.NAO);

    labelDeclaracaoOriginal.setFont(new Font("Arial", 1, 12)); 
    labelDeclaracaoOriginal.setForeground(new Color(0, 74, 106));
    labelDeclaracaoOriginal.setIcon(new ImageIcon(getClass().getResource("/icones/ico_Declaracao_Original.png")));
    // Default text; the constructor overwrites it for ajuste and saída declarations.
    labelDeclaracaoOriginal.setText("Declaração de Ajuste Anual Original");
    labelDeclaracaoOriginal.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

    radioRetificadora.setBackground(new Color(255, 255, 255));
    radioRetificadora.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    radioRetificadora.setName("rdbRetificadora"); // NOI18N
    radioRetificadora.setValorSelecionadoTrue(Logico.SIM);

    labelDeclaracaoRetificadora.setFont(new Font("Arial", 1, 12)); 
    labelDeclaracaoRetificadora.setForeground(new Color(0, 74, 106));
    labelDeclaracaoRetificadora.setIcon(new ImageIcon(getClass().getResource("/icones/ico_Declaracao_Retificadora.png")));
    labelDeclaracaoRetificadora.setText("Declaração Retificadora");
    labelDeclaracaoRetificadora.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

    botaoMensagemRetificadora.setText("jButtonMensagem1");

    // Through this layout the radios and their labels become children of the retificadora group
    // panel. The leading gap is 64 pixels by default but may grow up to Short.MAX_VALUE, so extra
    // width pushes the row to the right.
    org.jdesktop.layout.GroupLayout retificadoraLayout = new org.jdesktop.layout.GroupLayout(retificadora);
    retificadora.setLayout(retificadoraLayout);
    retificadoraLayout.setHorizontalGroup(
      retificadoraLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(retificadoraLayout.createSequentialGroup()
        .addContainerGap(64, Short.MAX_VALUE)
        .add(radioOriginal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 18, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
        .add(labelDeclaracaoOriginal)
        .add(58, 58, 58)
        .add(radioRetificadora, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 15, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
        .add(labelDeclaracaoRetificadora)
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
        .add(botaoMensagemRetificadora, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
    );
    // The radios and their labels share one baseline row, while the message button is aligned
    // separately along the leading edge.
    retificadoraLayout.setVerticalGroup(
      retificadoraLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(retificadoraLayout.createSequentialGroup()
        .add(retificadoraLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
          .add(retificadoraLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
            .add(radioOriginal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
            .add(labelDeclaracaoOriginal)
            .add(radioRetificadora, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
            .add(labelDeclaracaoRetificadora))
          .add(botaoMensagemRetificadora, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
        .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

    // The accessible names describe the state each radio selects, because the visible text sits in
    // separate labels.
    radioOriginal.getAccessibleContext().setAccessibleName("Esta declaração NÃO é retificadora");
    radioRetificadora.getAccessibleContext().setAccessibleName("Esta declaração é retificadora");

    linhaDivisoria.setIcon(new ImageIcon(getClass().getResource("/imagens/IRPF_LinhaDiv_Declaracao650px.png"))); 
    // Minimum, maximum and preferred sizes are all 300 by 17, yet the group layout below lets the
    // divider widen horizontally and fixes its height at 5.
    linhaDivisoria.setMaximumSize(new java.awt.Dimension(300, 17));
    linhaDivisoria.setMinimumSize(new java.awt.Dimension(300, 17));
    linhaDivisoria.setPreferredSize(new java.awt.Dimension(300, 17));

    reciboFlip.setBackground(new Color(255, 255, 255));
    // Both receipt panels are created here and handed straight to the flip; exibePainelRecibo only
    // switches between them.
    reciboFlip.setComponenteA(new PainelReciboRetif());
    reciboFlip.setComponenteB(new PainelReciboAnterior());
    reciboFlip.setMaximumSize(new Dimension(116, 19));
    reciboFlip.setOpaque(false);
    
    // Places the heading, the retificadora row, the divider and reciboFlip in one column;
    // reciboFlip is indented 65 pixels and given a preferred width of 580.
    org.jdesktop.layout.GroupLayout imageInfoRetifLayout = new org.jdesktop.layout.GroupLayout(imageInfoRetif);
    imageInfoRetif.setLayout(imageInfoRetifLayout);
    imageInfoRetifLayout.setHorizontalGroup(
      imageInfoRetifLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(imageInfoRetifLayout.createSequentialGroup()
        .addContainerGap()
        .add(imageInfoRetifLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
          .add(labelTipoDeclaracao)
          .add(linhaDivisoria, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
          .add(retificadora, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
          .add(imageInfoRetifLayout.createSequentialGroup()
            .add(65, 65, 65)
            .add(reciboFlip, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 580, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
        .addContainerGap())
    );
    // Stacks the same parts top to bottom: the retificadora row is fixed at 32 pixels high, the
    // divider at 5 with no gap above it, and reciboFlip at 28.
    imageInfoRetifLayout.setVerticalGroup(
      imageInfoRetifLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(imageInfoRetifLayout.createSequentialGroup()
        .addContainerGap()
        .add(labelTipoDeclaracao)
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
        .add(retificadora, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 32, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .add(0, 0, 0)
        .add(linhaDivisoria, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 5, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
        .add(reciboFlip, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 28, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .addContainerGap())
    );

    labelDados.setFont(new Font("Arial", 1, 12)); 
    labelDados.setForeground(new Color(0, 74, 106));
    labelDados.setText("Dados do Contribuinte");

    painelDados.setBackground(new Color(255, 255, 255));
    painelDados.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
    painelDados.setMaximumSize(new java.awt.Dimension(759, 617));

    labelNome.setFont(new Font("Arial", 0, 11)); 
    labelNome.setForeground(new Color(89, 89, 89));
    labelNome.setText("Nome");
    labelNome.setAlignmentY(0.0F);

    // Unlike the other fields of this panel, the name binds to a path under idDeclaracaoAberto
    // rather than under contribuinte.
    nome.setInformacaoAssociada("idDeclaracaoAberto.nome");

    labelDataNascimento.setFont(new Font("Arial", 0, 11)); 
    labelDataNascimento.setForeground(new Color(89, 89, 89));
    labelDataNascimento.setText("Data de nascimento");

    dataNascimento.setInformacaoAssociada("contribuinte.dataNascimento");
    dataNascimento.setToolTipText("Informe a data de nascimento com dois dígitos para dia , mês e quatro para ano");

    labelTituloEleitor.setFont(new Font("Arial", 0, 11)); 
    labelTituloEleitor.setForeground(new Color(89, 89, 89));
    labelTituloEleitor.setText("Título eleitoral");

    tituloEleitor.setInformacaoAssociada("contribuinte.tituloEleitor");
    // Restricts the voter title to digits and the space character.
    tituloEleitor.setCaracteresValidos("0123456789 ");
    tituloEleitor.setMascara("*************");

    checkDeficiente.setBackground(new Color(255, 255, 255));
    checkDeficiente.setFont(new Font("Arial", 0, 11)); 
    checkDeficiente.setForeground(new Color(89, 89, 89));
    // The HTML text breaks the label into two lines, each starting with a non-breaking space.
    checkDeficiente.setText("<html>&nbsp;Um dos declarantes é pessoa com doença grave<br>&nbsp;ou portadora de deficiência física ou mental?</html>");
    // Places the text at the top relative to the check box icon, so the box lines up with the
    // first line of the two-line text.
    checkDeficiente.setVerticalTextPosition(SwingConstants.TOP);
    // Check box changes go through DeficienteActionListener, which is given this panel, because
    // the flag has no bound model path.
    checkDeficiente.addActionListener(new DeficienteActionListener(this));

    
    painelEndereco.setBackground(new Color(255, 255, 255));
    painelEndereco.setBorder(BorderFactory.createTitledBorder(null, "Endereço", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 11), new Color(0, 74, 106)));
    
    // Links the group to its message button, as enderecoDiferente does below.
    exterior.setButtonMensagem(botaoMensagemExterior);
    exterior.setInformacaoAssociada("contribuinte.exterior");
    exterior.setBorder(null);
    // Exterior changes reach exteriorAlterado's concerns, the address flip and the attorney field,
    // through a listener given this panel.
    exterior.addGroupPanelListener(new ExteriorGroupListener(this));

    radioBrasil.setBackground(new Color(255, 255, 255));
    radioBrasil.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    radioBrasil.setText("Brasil");
    radioBrasil.setFont(new Font("Arial", 0, 11)); 
    // radioBrasil stands for NAO and radioExterior for SIM; atualizaEnderecoExterior shows the
    // Brazil panel only for NAO.
    radioBrasil.setValorSelecionadoTrue(Logico.NAO);

    radioExterior.setBackground(new Color(255, 255, 255));
    radioExterior.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    radioExterior.setText("Exterior");
    radioExterior.setFont(new Font("Arial", 0, 11)); 
    radioExterior.setValorSelecionadoTrue(Logico.SIM);

    org.jdesktop.layout.GroupLayout exteriorLayout = new org.jdesktop.layout.GroupLayout(exterior);
    exterior.setLayout(exteriorLayout);
    exteriorLayout.setHorizontalGroup(
      exteriorLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(exteriorLayout.createSequentialGroup()
        .addContainerGap()
        .add(radioBrasil, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 59, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
        .add(radioExterior, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );
    exteriorLayout.setVerticalGroup(
      exteriorLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(exteriorLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
          .add(radioBrasil, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
          .add(radioExterior, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
    );

    radioBrasil.getAccessibleContext().setAccessibleName("Endereço no Brasil");
    radioExterior.getAccessibleContext().setAccessibleName("Endereço no exterior");

    botaoMensagemExterior.setText("jButtonMensagem1");

    labelCpfProcurador.setFont(new Font("Arial", 0, 11)); 
    labelCpfProcurador.setForeground(new Color(89, 89, 89));
    labelCpfProcurador.setText("CPF do procurador residente no Brasil");

    // The visibility of this field and its label is set by atualizaProcurador, not here.
    cpfProcurador.setInformacaoAssociada("contribuinte.cpfProcurador");

    labelMudancaEndereco.setFont(new Font("Arial", 0, 11)); 
    labelMudancaEndereco.setForeground(new Color(89, 89, 89));
    labelMudancaEndereco.setText(" Houve mudança de endereço?");

    enderecoDiferente.setButtonMensagem(botaoMensagemEndereco);
    enderecoDiferente.setInformacaoAssociada("contribuinte.enderecoDiferente");
    enderecoDiferente.setBorder(null);
    enderecoDiferente.setFont(new Font("Arial", 0, 11)); 

    radioSimMudancaEndereco.setBackground(new Color(255, 255, 255));
    radioSimMudancaEndereco.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    radioSimMudancaEndereco.setText("Sim");
    radioSimMudancaEndereco.setFont(new Font("Arial", 0, 11)); 
    radioSimMudancaEndereco.setValorSelecionadoTrue(Logico.SIM);
    // Both address-change radios get focus listeners, so validation can skip moves between the two
    // and still run when focus leaves the pair.
    radioSimMudancaEndereco.addFocusListener(new SimMudancaEnderecoFocusListener(this));

    radioNaoMudancaEndereco.setBackground(new Color(255, 255, 255));
    radioNaoMudancaEndereco.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    radioNaoMudancaEndereco.setText("Não");
    radioNaoMudancaEndereco.setFont(new Font("Arial", 0, 11)); 
    radioNaoMudancaEndereco.setValorSelecionadoTrue(Logico.NAO);
    radioNaoMudancaEndereco.addFocusListener(new NaoMudancaEnderecoFocusListener(this));

    // Puts Sim (59 pixels) and Não (64 pixels) at the trailing edge of the group panel, with
    // flexible space before them.
    org.jdesktop.layout.GroupLayout enderecoDiferenteLayout = new org.jdesktop.layout.GroupLayout(enderecoDiferente);
    enderecoDiferente.setLayout(enderecoDiferenteLayout);
    enderecoDiferenteLayout.setHorizontalGroup(
      enderecoDiferenteLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(org.jdesktop.layout.GroupLayout.TRAILING, enderecoDiferenteLayout.createSequentialGroup()
        .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .add(radioSimMudancaEndereco, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 59, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
        .add(radioNaoMudancaEndereco, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 64, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .addContainerGap())
    );
    enderecoDiferenteLayout.setVerticalGroup(
      enderecoDiferenteLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(radioSimMudancaEndereco, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
      .add(radioNaoMudancaEndereco, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
    );

    radioSimMudancaEndereco.getAccessibleContext().setAccessibleName("Houve mudança de endereço");
    radioNaoMudancaEndereco.getAccessibleContext().setAccessibleName("Não houve mudança de endereço");

    botaoMensagemEndereco.setText("jButtonMensagem1");

    enderecoFlip.setBackground(new Color(255, 255, 255));
    enderecoFlip.setComponenteA(painelEnderecoBrasil);
    enderecoFlip.setComponenteB(painelEnderecoExterior);
    // Keeps the flip container itself out of keyboard focus traversal.
    enderecoFlip.setFocusable(false);
    
    // Stacks the exterior choice, the attorney CPF, the address-change question and enderecoFlip
    // in one column; enderecoFlip gets a fixed area 648 pixels wide and 178 high.
    org.jdesktop.layout.GroupLayout painelEnderecoLayout = new org.jdesktop.layout.GroupLayout(painelEndereco);
    painelEndereco.setLayout(painelEnderecoLayout);
    painelEnderecoLayout.setHorizontalGroup(
      painelEnderecoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(painelEnderecoLayout.createSequentialGroup()
        .add(painelEnderecoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
          .add(painelEnderecoLayout.createSequentialGroup()
            .add(exterior, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
            .add(18, 18, 18)
            .add(botaoMensagemExterior, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 12, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
          .add(painelEnderecoLayout.createSequentialGroup()
            .add(enderecoDiferente, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 143, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
            .add(botaoMensagemEndereco, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
          .add(painelEnderecoLayout.createSequentialGroup()
            .addContainerGap()
            .add(labelMudancaEndereco))
          .add(painelEnderecoLayout.createSequentialGroup()
            .add(12, 12, 12)
            .add(enderecoFlip, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 648, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
          .add(painelEnderecoLayout.createSequentialGroup()
            .addContainerGap()
            .add(painelEnderecoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
              .add(cpfProcurador, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 169, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
              .add(labelCpfProcurador))))
        .add(28, 28, 28))
    );
    // The attorney label and field sit between the exterior row and the address-change label, so
    // hiding them affects only that stretch of the column.
    painelEnderecoLayout.setVerticalGroup(
      painelEnderecoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(painelEnderecoLayout.createSequentialGroup()
        .add(painelEnderecoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
          .add(botaoMensagemExterior, 0, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
          .add(exterior, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
        .add(labelCpfProcurador)
        .add(1, 1, 1)
        .add(cpfProcurador, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
        .add(labelMudancaEndereco)
        .add(5, 5, 5)
        .add(painelEnderecoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
          .add(enderecoDiferente, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
          .add(botaoMensagemEndereco, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 18, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
        .add(enderecoFlip, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 178, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );
    

    painelOcupacao.setBackground(new Color(255, 255, 255));
    painelOcupacao.setBorder(BorderFactory.createTitledBorder(null, "Ocupação Principal", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 11), new Color(0, 74, 106)));

    labelNaturezaOcupacao.setFont(new Font("Arial", 0, 11)); 
    labelNaturezaOcupacao.setForeground(new Color(89, 89, 89));
    labelNaturezaOcupacao.setText("Natureza da ocupação");

    // The constructor adds an item listener to this field's editor, cast to AutoCompleteComboBox.
    naturezaOcupacao.setInformacaoAssociada("contribuinte.naturezaOcupacao");
    naturezaOcupacao.setMaximumSize(new Dimension(174, 27));

    labelOcupacaoPrincipal.setFont(new Font("Arial", 0, 11));
    labelOcupacaoPrincipal.setForeground(new Color(89, 89, 89));
    labelOcupacaoPrincipal.setText("Ocupação principal");

    // The constructor attaches an observer to this field's model object; the registration field's
    // visibility is computed by atualizaRegistroProfissional.
    ocupacaoPrincipal.setInformacaoAssociada("contribuinte.ocupacaoPrincipal");
    ocupacaoPrincipal.setMaximumSize(new Dimension(80, 29));

    labelRegistroProfissional.setFont(new Font("Arial", 0, 11)); 
    labelRegistroProfissional.setForeground(new Color(89, 89, 89));
    labelRegistroProfissional.setText("Registro profissional");

    // Starts visible; atualizaRegistroProfissional in the constructor then decides whether it and
    // its label stay shown.
    registroProfissional.setInformacaoAssociada("contribuinte.registroProfissional");

    org.jdesktop.layout.GroupLayout painelOcupacaoLayout = new org.jdesktop.layout.GroupLayout(painelOcupacao);
    painelOcupacao.setLayout(painelOcupacaoLayout);
    // The nature and main-occupation fields share one column, with nature 638 pixels wide; the
    // registration field below them is 237 wide.
    painelOcupacaoLayout.setHorizontalGroup(
      painelOcupacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(painelOcupacaoLayout.createSequentialGroup()
        .addContainerGap()
        .add(painelOcupacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
          .add(painelOcupacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
            .add(labelNaturezaOcupacao)
            .add(labelOcupacaoPrincipal)
            .add(ocupacaoPrincipal, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(naturezaOcupacao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 638, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
          .add(labelRegistroProfissional)
          .add(registroProfissional, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 237, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
        .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );
    painelOcupacaoLayout.setVerticalGroup(
      painelOcupacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(painelOcupacaoLayout.createSequentialGroup()
        .add(labelNaturezaOcupacao)
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
        .add(naturezaOcupacao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .add(3, 3, 3)
        .add(labelOcupacaoPrincipal)
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
        .add(ocupacaoPrincipal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
        .add(labelRegistroProfissional)
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
        .add(registroProfissional, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

    naturezaOcupacao.getAccessibleContext().setAccessibleName("Natureza da ocupação do contribuinte");
    ocupacaoPrincipal.getAccessibleContext().setAccessibleName("Ocupação principal do contribuinte");

    labelConjuge.setFont(new Font("Arial", 0, 11)); 
    labelConjuge.setForeground(new Color(89, 89, 89));
    labelConjuge.setText("Possui cônjuge ou companheiro(a)?");

    conjuge.setInformacaoAssociada("contribuinte.conjuge");
    conjuge.setBorder(null);
    conjuge.setFont(new Font("Arial", 0, 11)); 
    // Spouse choice changes come through ConjugeGroupListener, which is given this panel; the CPF
    // shown or hidden is cpfConjuge.
    conjuge.addGroupPanelListener(new ConjugeGroupListener(this));

    radioSimConjuge.setBackground(new Color(255, 255, 255));
    radioSimConjuge.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    radioSimConjuge.setText("Sim");
    radioSimConjuge.setFont(new Font("Arial", 0, 11)); 
    // radioSimConjuge stands for SIM, the only value for which atualizaConjuge shows the spouse
    // CPF.
    radioSimConjuge.setValorSelecionadoTrue(Logico.SIM);

    radioNaoConjuge.setBackground(new Color(255, 255, 255));
    radioNaoConjuge.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    radioNaoConjuge.setText("Não");
    radioNaoConjuge.setFont(new Font("Arial", 0, 11)); 
    radioNaoConjuge.setValorSelecionadoTrue(Logico.NAO);

    org.jdesktop.layout.GroupLayout conjugeLayout = new org.jdesktop.layout.GroupLayout(conjuge);
    conjuge.setLayout(conjugeLayout);
    conjugeLayout.setHorizontalGroup(
      conjugeLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(org.jdesktop.layout.GroupLayout.TRAILING, conjugeLayout.createSequentialGroup()
        .add(0, 0, 0)
        .add(radioSimConjuge, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 59, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
        .add(radioNaoConjuge, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 64, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .addContainerGap())
    );
    conjugeLayout.setVerticalGroup(
      conjugeLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(radioSimConjuge, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
      .add(radioNaoConjuge, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
    );

    radioSimConjuge.getAccessibleContext().setAccessibleName("Informou Cônjuge");
    radioNaoConjuge.getAccessibleContext().setAccessibleName("Não Informou Cônjuge");

    labelCpfConjuge.setFont(new Font("Arial", 0, 11)); 
    labelCpfConjuge.setForeground(new Color(89, 89, 89));
    labelCpfConjuge.setText("CPF do cônjuge ou companheiro(a)");

    // Visibility is controlled by atualizaConjuge.
    cpfConjuge.setInformacaoAssociada("contribuinte.cpfConjuge");

    // Puts the name across the top, then date of birth, voter title, the disability check box and
    // its notice on one row. Next come the spouse question with its CPF, and below them the
    // address and occupation panels stretched to full width.
    org.jdesktop.layout.GroupLayout painelDadosLayout = new org.jdesktop.layout.GroupLayout(painelDados);
    painelDados.setLayout(painelDadosLayout);
    painelDadosLayout.setHorizontalGroup(
      painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(painelDadosLayout.createSequentialGroup()
        .addContainerGap()
        .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
          .add(painelEndereco, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
          .add(painelOcupacao, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
          .add(painelDadosLayout.createSequentialGroup()
            .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
              .add(labelNome)
              .add(nome, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 649, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
              .add(painelDadosLayout.createSequentialGroup()
                .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                  .add(painelDadosLayout.createSequentialGroup()
                    .add(dataNascimento, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 158, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(18, 18, 18)
                    .add(tituloEleitor, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 125, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                  .add(painelDadosLayout.createSequentialGroup()
                    .add(labelDataNascimento)
                    .add(81, 81, 81)
                    .add(labelTituloEleitor)))
                .add(18, 18, 18)
                .add(checkDeficiente, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(18, 18, 18)
                .add(painelInfoDeficientes, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
              .add(painelDadosLayout.createSequentialGroup()
                .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                  .add(labelConjuge)
                  .add(conjuge, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .add(57, 57, 57)
                .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                  .add(labelCpfConjuge)
                  .add(cpfConjuge, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 169, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))))
          .add(0, 0, Short.MAX_VALUE)))
        .addContainerGap())
    );
    painelDadosLayout.setVerticalGroup(
      painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(painelDadosLayout.createSequentialGroup()
        .addContainerGap()
        .add(labelNome, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 16, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .add(2, 2, 2)
        .add(nome, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
        .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
          .add(labelTituloEleitor)
          .add(labelDataNascimento))
        .add(2, 2, 2)
        .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
          .add(checkDeficiente, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
          .add(painelInfoDeficientes, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
          .add(tituloEleitor, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
          .add(dataNascimento, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
        .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
          .add(labelConjuge)
          .add(labelCpfConjuge, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 14, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
        .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
          .add(painelDadosLayout.createSequentialGroup()
            .add(conjuge, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
            .add(painelEndereco, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
            .add(painelOcupacao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
          .add(painelDadosLayout.createSequentialGroup()
            .add(cpfConjuge, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
            .add(0, 0, Short.MAX_VALUE)))
        .addContainerGap())
    );

    // Gives the date, name and voter title fields the same height.
    painelDadosLayout.linkSize(new java.awt.Component[] {dataNascimento, nome, tituloEleitor}, org.jdesktop.layout.GroupLayout.VERTICAL);

    nome.getAccessibleContext().setAccessibleName("Nome do contribuinte");
    dataNascimento.getAccessibleContext().setAccessibleName("Data de nascimento do contribuinte");
    tituloEleitor.getAccessibleContext().setAccessibleName("Título eleitoral do contribuinte");
    // Repeats the check box question without its HTML markup, so assistive technologies read plain
    // text.
    checkDeficiente.getAccessibleContext().setAccessibleName("Um dos declarantes é pessoa com doença grave ou portadora de deficiência física ou mental?");

    // The outer layout holds the declaration-type box, the data heading and painelDados in one
    // column, each free to widen.
    org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .addContainerGap()
        .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
          .add(org.jdesktop.layout.GroupLayout.TRAILING, imageInfoRetif, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
          .add(labelDados)
          .add(painelDados, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        .addContainerGap())
    );
    // Only painelDados has Short.MAX_VALUE as its maximum height, so it takes any vertical space
    // left over.
    layout.setVerticalGroup(
      layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .addContainerGap()
        .add(imageInfoRetif, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
        .add(labelDados)
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
        .add(painelDados, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addContainerGap())
    );
  }
}
