/*
 * Builds the Swing form for exempt and non-taxable income: twenty-four numbered rows, each with a
 * bold number label, a wrapping HTML description and a JEditValor editor bound by a string key to
 * a rendIsentos item, plus a TOTAL strip at the bottom. Eighteen rows also get a button whose
 * listener is given this panel. The static abrir methods further down fetch a collection from the
 * IRPFFacade singleton's current declaration when they run, and show it in an auxiliary-table
 * dialog. The constructor registers the help ID, then initComponents creates every component
 * before any layout code refers to them.
 */
package serpro.ppgd.irpf.gui.rendIsentos;

import classes.Dialogos;
import classes.Mensagens;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.ColecaoItemQuadroGanhosAcoesOuro;
import serpro.ppgd.irpf.ColecaoItemQuadroMeacaoDissolucao;
import serpro.ppgd.irpf.ColecaoItemQuadroOutrosRendimentos;
import serpro.ppgd.irpf.ColecaoItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.irpf.ColecaoItemQuadroRendimentosNI;
import serpro.ppgd.irpf.ColecaoItemQuadroTransferenciaPatrimonial;
import serpro.ppgd.irpf.ColecaoItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.PainelQuadroAuxiliarGanhosAcoesOuroLista;
import serpro.ppgd.irpf.gui.PainelQuadroAuxiliarMeacaoDissolucaoLista;
import serpro.ppgd.irpf.gui.PainelQuadroAuxiliarOutrosRendimentosLista;
import serpro.ppgd.irpf.gui.PainelQuadroAuxiliarRendimentosNI;
import serpro.ppgd.irpf.gui.PainelQuadroAuxiliarTransferenciaPatrimonialLista;
import serpro.ppgd.irpf.gui.PainelQuadroAuxiliarValorDetalhadoLista;
import serpro.ppgd.irpf.gui.PainelQuadroAuxiliarValorDetalhadoParcIsentaAposentadoriaLista;
import serpro.ppgd.irpf.gui.PainelQuadroAuxiliarValorPensaoMolestiaGraveLista;
import serpro.ppgd.irpf.gui.componente.CampoValor;

public class PainelRendIsentos extends PainelDemonstrativoAb {

  /**
   * Fixed serialization version for this Serializable Swing panel; changing it makes previously
   * serialized instances unreadable by this class.
   */
  private static final long           serialVersionUID                   = 1L;

  /**
   * Auxiliary-table buttons, one for each row that has one. They all get the same icon and tooltip
   * in initComponents, plus a listener built with this panel, so the setName value and the
   * accessible name are what tell them apart. Rows 02, 11, 20, 21, 22 and 23 have no button.
   */
  private JButton bolsaEstudoNaoMedicoButton;
  private JButton ganhosCapitalOuroButton;
  private JButton ganhosLiquidosAcoesButton;
  private JButton impostoRendaAnosAnterioresButton;
  private JButton indenizacoesPdvFgtsButton;
  private JButton lucroAlienacaoButton;
  /**
   * The only button field without private access, so other classes in this package can reach it;
   * abrirGanhosCapital moves keyboard focus to it once its dialog call returns.
   */
  JButton lucrosDividendosButton;
  private JButton meacaoDissolucaoButton;
  private JButton medicosResidentesButton;
  private JButton outrosButton;
  private JButton parcelaIsentaAposentadoriaButton;
  private JButton pensaoButton;
  private JButton rendAssalariadosMoedaEstrangeiraButton;
  private JButton poupancaButton;
  private JButton reservasCapitalButton;
  private JButton socioButton;
  private JButton transferenciasPatrimoniaisButton;
  private JButton voluntariosCopaButton;
  /**
   * One editor per form row, 24 in all. Each is bound in initComponents through
   * setInformacaoAssociada to a rendIsentos key. The declaration order here does not follow the
   * row numbers; the row an editor belongs to is fixed only by where the vertical layout places
   * it.
   */
  private JEditValor       bolsaEstudos;
  private JEditValor       capitalApolices;
  private JEditValor       ganhosCapitalOuro;
  private JEditValor       ganhosLiquidosAcoes;
  private JEditValor       impostoRendaAnosAnterioresCompensado;
  private JEditValor       indenizacoes;
  private JEditValor       lucroAlienacao;
  private JEditValor       lucroRecebido;
  private JEditValor       meacaoDissolucao;
  private JEditValor       medicosResidentes;
  private JEditValor       outros;
  private JEditValor       parcIsentaAposentadoria;
  private JEditValor       parcIsentaAtivRural;
  private JEditValor       pensao;
  private JEditValor       recuperacaoPrejuizosBolsaValores;
  private JEditValor       rendAssalariadosMoedaEstrangeira;
  private JEditValor       poupanca;
  private JEditValor       incorporacaoReservaCapital;
  private JEditValor       restituicaoImpostoRendaAnosAnteriores;
  private JEditValor       rendSocio;
  /**
   * The total is a CampoValor rather than a JEditValor. It is left out of the editors'
   * shared-width link and sits in its own totalPanel instead of a numbered row.
   */
  private CampoValor       total;
  private JEditValor       transferencias;
  private JEditValor       transportadorCargas;
  private JEditValor       transportadorPassageiros;
  private JEditValor       voluntariosCopa;
  /**
   * Description labels holding each row's HTML text. The fields are declared out of order, so
   * match them by the two-digit suffix, which equals the number shown by the itemNumber label with
   * the same suffix.
   */
  private JLabel                        itemText01;
  private JLabel                        itemText02;
  private JLabel                        itemText19;
  private JLabel                        itemText18;
  private JLabel                        itemText12;
  private JLabel                        itemText03;
  /**
   * Row number labels with the text NN followed by a dot. They are bold and top-aligned, and in
   * most rows they are linked to their description's height so the number stays beside the first
   * line of a tall, wrapped description.
   */
  private JLabel                        itemNumber01;
  private JLabel                        itemNumber02;
  private JLabel                        itemNumber03;
  private JLabel                        itemNumber04;
  private JLabel                        itemNumber05;
  private JLabel                        itemNumber06;
  private JLabel                        itemNumber07;
  private JLabel                        itemNumber08;
  private JLabel                        itemNumber09;
  private JLabel                        itemNumber10;
  private JLabel                        itemNumber11;
  private JLabel                        itemNumber12;
  private JLabel                        itemNumber13;
  private JLabel                        itemNumber14;
  private JLabel                        itemNumber15;
  private JLabel                        itemNumber16;
  private JLabel                        itemNumber17;
  private JLabel                        itemNumber18;
  private JLabel                        itemNumber19;
  private JLabel                        itemNumber20;
  private JLabel                        itemNumber21;
  private JLabel                        itemNumber22;
  private JLabel                        itemNumber23;
  private JLabel                        itemNumber24;
  private JLabel                        itemText04;
  private JLabel                        itemText05;
  private JLabel                        itemText17;
  private JLabel                        itemText15;
  private JLabel                        itemText24;
  private JLabel                        itemText06;
  private JLabel                        itemText11;
  private JLabel                        itemText07;
  private JLabel                        itemText20;
  private JLabel                        itemText13;
  private JLabel                        itemText08;
  private JLabel                        itemText14;
  private JLabel                        itemText23;
  private JLabel                        itemText09;
  private JLabel                        totalLabel;
  private JLabel                        itemText10;
  private JLabel                        itemText21;
  private JLabel                        itemText22;
  private JLabel                        itemText16;
  /**
   * White card with a thin border that holds all 24 rows and, at its bottom, totalPanel; the panel
   * itself only wraps it in container gaps.
   */
  private JPanel                        mainPanel;
  /**
   * Strip that holds the TOTAL label and the total field, pushed to the right by a growing leading
   * gap.
   */
  private JPanel                        totalPanel;

  
  /**
   * Each listener created in initComponents receives this reference before the constructor
   * returns. The help ID is registered before any child component exists.
   */
  public PainelRendIsentos() {
    // This help ID string must stay identical to the one returned by getCaminhoAjuda, or the two help
    // lookups diverge.
    PlataformaPPGD.getPlataforma().setHelpID(this,"Fichas da Declaração/Rendimentos Isentos e Não Tributáveis");
    // Within this class the component fields are written only here; the overrides and the static
    // abrir methods only read them afterwards.
    initComponents();
  }
  
  /**
   * Final, so a subclass cannot change the title. The string equals the last segment of the help
   * path returned by getCaminhoAjuda.
   */
  @Override
  public final String getTitulo() {
    return "Rendimentos Isentos e Não Tributáveis";
  }
  
  /**
   * Works in four phases: it creates every component, styles each row and binds its editor, builds
   * the total strip, and then lays out and links mainPanel and the panel itself. The order matters
   * because the GroupLayout groups and linkSize arrays reference the fields directly, so each must
   * already be assigned. The buttons for rows 01, 03 and 12 and the whole row-15 editor pair are
   * created last, after the total parts, not beside their own rows.
   */
  private void initComponents() {
    this.mainPanel                       = new JPanel();
    this.itemNumber01                    = new JLabel();
    this.itemText01                      = new JLabel();
    this.bolsaEstudos                    = new JEditValor();
    this.itemNumber02                    = new JLabel();
    this.itemText02                      = new JLabel();
    this.capitalApolices                 = new JEditValor();
    this.itemNumber03                    = new JLabel();
    this.itemText03                      = new JLabel();
    this.indenizacoes                    = new JEditValor();
    this.itemNumber04                    = new JLabel();
    this.itemText04                      = new JLabel();
    this.lucroAlienacaoButton            = new JButton();
    this.lucroAlienacao                  = new JEditValor();
    this.itemNumber05                    = new JLabel();
    this.itemText05                      = new JLabel();
    this.lucrosDividendosButton          = new JButton();
    this.lucroRecebido                   = new JEditValor();
    this.itemNumber06                    = new JLabel();
    this.itemText06                      = new JLabel();
    this.parcelaIsentaAposentadoriaButton     = new JButton();
    this.parcIsentaAposentadoria         = new JEditValor();
    this.itemNumber07                    = new JLabel();
    this.itemText07                      = new JLabel();
    this.pensaoButton                    = new JButton();
    this.pensao                          = new JEditValor();
    this.itemNumber08                    = new JLabel();
    this.itemText08                      = new JLabel();
    this.poupancaButton                  = new JButton();
    this.poupanca                        = new JEditValor();
    this.itemNumber09                    = new JLabel();
    this.itemText09                      = new JLabel();
    this.socioButton                     = new JButton();
    this.rendSocio                       = new JEditValor();
    this.itemNumber10                    = new JLabel();
    this.itemText10                      = new JLabel();
    this.transferenciasPatrimoniaisButton = new JButton();
    this.transferencias                  = new JEditValor();
    this.itemNumber11                    = new JLabel();
    this.itemText11                      = new JLabel();
    this.parcIsentaAtivRural             = new JEditValor();
    this.itemNumber12                    = new JLabel();
    this.itemText12                      = new JLabel();
    this.impostoRendaAnosAnterioresCompensado    = new JEditValor();
    this.itemNumber13                    = new JLabel();
    this.itemText13                      = new JLabel();
    this.rendAssalariadosMoedaEstrangeiraButton = new JButton();
    this.rendAssalariadosMoedaEstrangeira    = new JEditValor();
    this.itemNumber14                    = new JLabel();
    this.itemText14                      = new JLabel();
    this.reservasCapitalButton                 = new JButton();
    this.incorporacaoReservaCapital      = new JEditValor();
    this.itemNumber15                    = new JLabel();
    this.itemText15                      = new JLabel();
    this.itemNumber16                    = new JLabel();
    this.itemText16                      = new JLabel();
    this.voluntariosCopaButton                 = new JButton();
    this.voluntariosCopa                 = new JEditValor();
    this.itemNumber17                    = new JLabel();
    this.itemText17                      = new JLabel();
    this.meacaoDissolucaoButton                 = new JButton();
    this.meacaoDissolucao                = new JEditValor();
    this.itemNumber18                    = new JLabel();
    this.itemText18                      = new JLabel();
    this.ganhosLiquidosAcoesButton       = new JButton();
    this.ganhosLiquidosAcoes             = new JEditValor();
    this.itemNumber19                    = new JLabel();
    this.itemText19                      = new JLabel();
    this.ganhosCapitalOuroButton               = new JButton();
    this.ganhosCapitalOuro               = new JEditValor();
    this.itemNumber20                    = new JLabel();
    this.itemText20                      = new JLabel();
    this.recuperacaoPrejuizosBolsaValores = new JEditValor();
    this.itemNumber21                    = new JLabel();
    this.itemText21                      = new JLabel();
    this.transportadorCargas             = new JEditValor();
    this.itemNumber22                    = new JLabel();
    this.itemText22                      = new JLabel();
    this.transportadorPassageiros        = new JEditValor();
    this.itemNumber23                    = new JLabel();
    this.itemText23                      = new JLabel();
    this.restituicaoImpostoRendaAnosAnteriores = new JEditValor();
    this.itemNumber24                    = new JLabel();
    this.itemText24                      = new JLabel();
    this.outrosButton                    = new JButton();
    this.outros                          = new JEditValor();
    this.totalPanel                      = new JPanel();
    this.totalLabel                      = new JLabel();
    this.total                           = new CampoValor();
    // These late components belong to rows 03, 01 and 15. Their icon, tooltip, name and listener
    // are set after the total panel layout, and only the vertical layout ties them to their rows.
    this.indenizacoesPdvFgtsButton = new JButton();
    this.bolsaEstudoNaoMedicoButton = new JButton();
    this.medicosResidentesButton = new JButton();
    this.medicosResidentes = new JEditValor();
    this.impostoRendaAnosAnterioresButton = new JButton();

    // Outer background behind the card; mainPanel is set to white with a thin line border, so the
    // rows stand out from the surrounding area.
    setBackground(new Color(241, 245, 249));

    this.mainPanel.setBackground(new Color(255, 255, 255));
    this.mainPanel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
    
    // Styling pattern repeated for every row. The number label uses style 1 (Font.BOLD) at 11
    // points and is top-aligned. The description uses style 0 (Font.PLAIN), is wrapped in html so
    // it can break across lines, and gets a one-pixel bottom matte border as a separator. Row 01
    // is the only row that also calls setLabelFor and setHorizontalTextPosition on its
    // description.
    this.itemNumber01.setFont(new Font("Arial", 1, 11));
    this.itemNumber01.setForeground(new Color(0, 74, 106));
    this.itemNumber01.setText("01.");
    this.itemNumber01.setVerticalAlignment(SwingConstants.TOP);
    this.itemText01.setFont(new Font("Arial", 0, 11));
    this.itemText01.setForeground(new Color(89, 89, 89));
    // Associates the description with the row 01 editor, which Swing uses for label mnemonics and
    // accessibility relations; no other row sets this.
    this.itemText01.setLabelFor(bolsaEstudos);
    // The text sends the user to row 15 for the other scholarship case. Row 15's editor is
    // medicosResidentes, while this row's own button is bolsaEstudoNaoMedicoButton, configured
    // after the total panel.
    this.itemText01.setText("<html>Bolsas de estudo e de pesquisa caracterizadas como doação, exceto as da linha 15, exclusivamente para proceder a estudos ou pesquisas e desde que os resultados dessas atividades não representem vantagem para o doador, nem importem contraprestação de serviços</html>");
    this.itemText01.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    this.itemText01.setHorizontalTextPosition(SwingConstants.LEADING);
    // The key is a plain string that is resolved only at run time, so a typo in it still compiles.
    // In every row except row 12, the key matches the editor's field name.
    this.bolsaEstudos.setInformacaoAssociada("rendIsentos.bolsaEstudos");

    // Row 02: description and editor only. It has no button, and its value is typed straight into
    // capitalApolices.
    this.itemNumber02.setFont(new Font("Arial", 1, 11));
    this.itemNumber02.setForeground(new Color(0, 74, 106));
    this.itemNumber02.setText("02.");
    this.itemNumber02.setVerticalAlignment(SwingConstants.TOP);
    this.itemText02.setFont(new Font("Arial", 0, 11));
    this.itemText02.setForeground(new Color(89, 89, 89));
    this.itemText02.setText("<html>Capital das apólices de seguro ou pecúlio pago por morte do segurado, prêmio de seguro restituído em qualquer caso e pecúlio recebido de entidades de previdência privada em decorrência de morte ou invalidez permanente</html>");
    this.itemText02.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    this.capitalApolices.setInformacaoAssociada("rendIsentos.capitalApolices");

    // Row 03's button, indenizacoesPdvFgtsButton, is configured later. In the vertical layout it
    // sits beside the rows 02 and 03 block, trailing-aligned, so it lines up with the bottom of
    // row 03.
    this.itemNumber03.setFont(new Font("Arial", 1, 11));
    this.itemNumber03.setForeground(new Color(0, 74, 106));
    this.itemNumber03.setText("03.");
    this.itemNumber03.setVerticalAlignment(SwingConstants.TOP);
    this.itemText03.setFont(new Font("Arial", 0, 11));
    this.itemText03.setForeground(new Color(89, 89, 89));
    this.itemText03.setText("<html>Indenizações por rescisão de contrato de trabalho, inclusive a título de PDV, e por acidente de trabalho; e FGTS</html>");
    this.itemText03.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    this.indenizacoes.setInformacaoAssociada("rendIsentos.indenizacoes");

    // Row 04's button is styled right after its description, unlike the buttons of rows 01, 03, 12
    // and 15, which are styled after the total strip.
    this.itemNumber04.setFont(new Font("Arial", 1, 11));
    this.itemNumber04.setForeground(new Color(0, 74, 106));
    this.itemNumber04.setText("04.");
    this.itemNumber04.setVerticalAlignment(SwingConstants.TOP);
    this.itemText04.setFont(new Font("Arial", 0, 11));
    this.itemText04.setForeground(new Color(89, 89, 89));
    this.itemText04.setText("<html>Lucro na alienação de bens e/ou direitos de pequeno valor ou do único imóvel; lucro na venda de imóvel residencial para aquisição de outro imóvel residencial; redução do ganho de capital</html>");
    this.itemText04.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

    // Every button loads the same icon with its own Dialogos.carregarIcone call and shows the same
    // tooltip text.
    this.lucroAlienacaoButton.setIcon(Dialogos.carregarIcone("/icones/png20px/DE_transporte_2.png"));
    this.lucroAlienacaoButton.setToolTipText("Abrir quadro auxiliar para transporte de valor");
    this.lucroAlienacaoButton.setName("btnLucroAlienacao");
    // The listener is given only this panel, not the editor or the data collection for the row.
    this.lucroAlienacaoButton.addActionListener(new LucroAlienacaoListener(this));

    this.lucroAlienacao.setInformacaoAssociada("rendIsentos.lucroAlienacao");

    // Row 05 pairs the lucrosDividendosButton button with the lucroRecebido editor, so the button
    // and editor names differ for this row.
    this.itemNumber05.setFont(new Font("Arial", 1, 11));
    this.itemNumber05.setForeground(new Color(0, 74, 106));
    this.itemNumber05.setText("05.");
    this.itemNumber05.setVerticalAlignment(SwingConstants.TOP);
    this.itemText05.setFont(new Font("Arial", 0, 11));
    this.itemText05.setForeground(new Color(89, 89, 89));
    this.itemText05.setText("<html>Lucros e dividendos recebidos pelo titular e pelos dependentes</html>");
    this.itemText05.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

    this.lucrosDividendosButton.setIcon(Dialogos.carregarIcone("/icones/png20px/DE_transporte_2.png"));
    this.lucrosDividendosButton.setToolTipText("Abrir quadro auxiliar para transporte de valor");
    this.lucrosDividendosButton.setName("btnLucrosDividendos");
    this.lucrosDividendosButton.addActionListener(new LucrosDividendosListener(this));

    // Nine value components call setAceitaFoco(false): this one plus incorporacaoReservaCapital,
    // voluntariosCopa, meacaoDissolucao, ganhosLiquidosAcoes, ganhosCapitalOuro,
    // recuperacaoPrejuizosBolsaValores, medicosResidentes and total. The other editors keep the
    // default, including pensao and poupanca, which also have buttons.
    this.lucroRecebido.setAceitaFoco(false);
    this.lucroRecebido.setInformacaoAssociada("rendIsentos.lucroRecebido");

    // Row 06's button leads to a panel subclass used only for this collection,
    // PainelQuadroAuxiliarValorDetalhadoParcIsentaAposentadoriaLista, as
    // abrirParcIsentaAposentadoria shows.
    this.itemNumber06.setFont(new Font("Arial", 1, 11));
    this.itemNumber06.setForeground(new Color(0, 74, 106));
    this.itemNumber06.setText("06.");
    this.itemNumber06.setVerticalAlignment(SwingConstants.TOP);
    this.itemText06.setFont(new Font("Arial", 0, 11));
    this.itemText06.setForeground(new Color(89, 89, 89));
    this.itemText06.setText("<html>Parcela isenta de proventos de aposentadoria, reserva remunerada, reforma e pensão de declarante com 65 anos ou mais</html>");
    this.itemText06.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

    this.parcelaIsentaAposentadoriaButton.setIcon(Dialogos.carregarIcone("/icones/png20px/DE_transporte_2.png"));
    this.parcelaIsentaAposentadoriaButton.setToolTipText("Abrir quadro auxiliar para transporte de valor");
    this.parcelaIsentaAposentadoriaButton.setName("btnParcelaIsentaAposentadoria");
    this.parcelaIsentaAposentadoriaButton.addActionListener(new ParcelaIsentaAposentadoriaListener(this));

    this.parcIsentaAposentadoria.setInformacaoAssociada("rendIsentos.parcIsentaAposentadoria");

    // Row 07 is laid out like rows 04 and 08: four members trailing-aligned in one leading group,
    // with the button fixed at 20 px tall.
    this.itemNumber07.setFont(new Font("Arial", 1, 11));
    this.itemNumber07.setForeground(new Color(0, 74, 106));
    this.itemNumber07.setText("07.");
    this.itemNumber07.setVerticalAlignment(SwingConstants.TOP);
    this.itemText07.setFont(new Font("Arial", 0, 11));
    this.itemText07.setForeground(new Color(89, 89, 89));
    this.itemText07.setText("<html>Pensão, proventos de aposentadoria ou reforma por moléstia grave ou aposentadoria ou reforma por acidente em serviço</html>");
    this.itemText07.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

    this.pensaoButton.setIcon(Dialogos.carregarIcone("/icones/png20px/DE_transporte_2.png"));
    this.pensaoButton.setToolTipText("Abrir quadro auxiliar para transporte de valor");
    this.pensaoButton.setName("btnPensao");
    this.pensaoButton.addActionListener(new PensaoListener(this));

    this.pensao.setInformacaoAssociada("rendIsentos.pensao");

    // Row 08's component name is btnRendPoupanca rather than the button's field name, so look it
    // up by this string when the component tree is searched by name.
    this.itemNumber08.setFont(new Font("Arial", 1, 11));
    this.itemNumber08.setForeground(new Color(0, 74, 106));
    this.itemNumber08.setText("08.");
    this.itemNumber08.setVerticalAlignment(SwingConstants.TOP);
    this.itemText08.setFont(new Font("Arial", 0, 11));
    this.itemText08.setForeground(new Color(89, 89, 89));
    this.itemText08.setText("<html>Rendimentos de cadernetas de poupanças e letras hipotecárias</html>");
    this.itemText08.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

    this.poupancaButton.setIcon(Dialogos.carregarIcone("/icones/png20px/DE_transporte_2.png"));
    this.poupancaButton.setToolTipText("Abrir quadro auxiliar para transporte de valor");
    this.poupancaButton.setName("btnRendPoupanca");
    this.poupancaButton.addActionListener(new PoupancaListener(this));

    this.poupanca.setInformacaoAssociada("rendIsentos.poupanca");

    // In row 09, the button and editor share a nested leading group inside the row's trailing
    // group, so they line up with each other before the row aligns with the description.
    this.itemNumber09.setFont(new Font("Arial", 1, 11));
    this.itemNumber09.setForeground(new Color(0, 74, 106));
    this.itemNumber09.setText("09.");
    this.itemNumber09.setVerticalAlignment(SwingConstants.TOP);
    this.itemText09.setFont(new Font("Arial", 0, 11));
    this.itemText09.setForeground(new Color(89, 89, 89));
    this.itemText09.setText("<html>Rendimento de sócio ou titular de microempresa ou empresa de pequeno porte optante pelo Simples Nacional, exceto pro labore, aluguéis e serviços prestados</html>");
    this.itemText09.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

    this.socioButton.setIcon(Dialogos.carregarIcone("/icones/png20px/DE_transporte_2.png"));
    this.socioButton.setToolTipText("Abrir quadro auxiliar para transporte de valor");
    this.socioButton.setName("btnSocio");
    this.socioButton.addActionListener(new SocioListener(this));

    this.rendSocio.setInformacaoAssociada("rendIsentos.rendSocio");

    // Row 10 uses the same nested button-and-editor group as row 09.
    this.itemNumber10.setFont(new Font("Arial", 1, 11));
    this.itemNumber10.setForeground(new Color(0, 74, 106));
    this.itemNumber10.setText("10.");
    this.itemNumber10.setVerticalAlignment(SwingConstants.TOP);
    this.itemText10.setFont(new Font("Arial", 0, 11));
    this.itemText10.setForeground(new Color(89, 89, 89));
    this.itemText10.setText("<html>Transferências patrimoniais - doações e heranças</html>");
    this.itemText10.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

    this.transferenciasPatrimoniaisButton.setIcon(Dialogos.carregarIcone("/icones/png20px/DE_transporte_2.png"));
    this.transferenciasPatrimoniaisButton.setToolTipText("Abrir quadro auxiliar para transporte de valor");
    this.transferenciasPatrimoniaisButton.setName("btnTransferenciasPatrimoniais");
    this.transferenciasPatrimoniaisButton.addActionListener(new TransferenciasPatrimoniaisListener(this));

    this.transferencias.setInformacaoAssociada("rendIsentos.transferencias");

    // Row 11: description and editor only. It has no button and, further down, only the editor
    // gets an accessible name.
    this.itemNumber11.setFont(new Font("Arial", 1, 11));
    this.itemNumber11.setForeground(new Color(0, 74, 106));
    this.itemNumber11.setText("11.");
    this.itemNumber11.setVerticalAlignment(SwingConstants.TOP);
    this.itemText11.setFont(new Font("Arial", 0, 11));
    this.itemText11.setForeground(new Color(89, 89, 89));
    this.itemText11.setText("<html>Parcela não tributável correspondente à atividade rural</html>");
    this.itemText11.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

    this.parcIsentaAtivRural.setInformacaoAssociada("rendIsentos.parcIsentaAtivRural");

    // Row 12's button, impostoRendaAnosAnterioresButton, is styled after the total strip but is
    // placed in this row's vertical group.
    this.itemNumber12.setFont(new Font("Arial", 1, 11));
    this.itemNumber12.setForeground(new Color(0, 74, 106));
    this.itemNumber12.setText("12.");
    this.itemNumber12.setVerticalAlignment(SwingConstants.TOP);
    this.itemText12.setFont(new Font("Arial", 0, 11));
    this.itemText12.setForeground(new Color(89, 89, 89));
    this.itemText12.setText("<html>Imposto sobre a renda de anos-calendário anteriores compensado judicialmente neste ano-calendário</html>");
    this.itemText12.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    // The only key that does not follow the field name: it reads
    // impostoRendasAnterioresCompensadoJudicialmente, the same stem as the getter used in
    // abrirImpostoRendasAnterioresCompensadoJudicialmente.
    this.impostoRendaAnosAnterioresCompensado.setInformacaoAssociada("rendIsentos.impostoRendasAnterioresCompensadoJudicialmente");

    // Row 13's description is long. Like most long descriptions, it asks for a preferred width of
    // 0 in the horizontal group, so it wraps to the column width instead of widening it.
    this.itemNumber13.setFont(new Font("Arial", 1, 11));
    this.itemNumber13.setForeground(new Color(0, 74, 106));
    this.itemNumber13.setText("13.");
    this.itemNumber13.setVerticalAlignment(SwingConstants.TOP);
    this.itemText13.setFont(new Font("Arial", 0, 11));
    this.itemText13.setForeground(new Color(89, 89, 89));
    this.itemText13.setText("<html>75% (setenta e cinco por cento) dos rendimentos do trabalho assalariado recebidos em moeda estrangeira por servidores de autarquias ou repartições do Governo Brasileiro situadas no exterior, convertidos em reais</html>");
    this.itemText13.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

    this.rendAssalariadosMoedaEstrangeiraButton.setIcon(Dialogos.carregarIcone("/icones/png20px/DE_transporte_2.png"));
    this.rendAssalariadosMoedaEstrangeiraButton.setToolTipText("Abrir quadro auxiliar para transporte de valor");
    this.rendAssalariadosMoedaEstrangeiraButton.setName("btnRendAssalariadosMoedaEstrangeira");
    this.rendAssalariadosMoedaEstrangeiraButton.addActionListener(new RendAssalariadosMoedaEstrangeiraListener(this));

    this.rendAssalariadosMoedaEstrangeira.setInformacaoAssociada("rendIsentos.rendAssalariadosMoedaEstrangeira");

    // Row 14 is a button row whose editor, incorporacaoReservaCapital, gets setAceitaFoco(false)
    // just below.
    this.itemNumber14.setFont(new Font("Arial", 1, 11));
    this.itemNumber14.setForeground(new Color(0, 74, 106));
    this.itemNumber14.setText("14.");
    this.itemNumber14.setVerticalAlignment(SwingConstants.TOP);
    this.itemText14.setFont(new Font("Arial", 0, 11));
    this.itemText14.setForeground(new Color(89, 89, 89));
    this.itemText14.setText("<html>Incorporação de reservas ao capital / Bonificações em ações</html>");
    this.itemText14.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

    this.reservasCapitalButton.setIcon(Dialogos.carregarIcone("/icones/png20px/DE_transporte_2.png"));
    this.reservasCapitalButton.setToolTipText("Abrir quadro auxiliar para transporte de valor");
    this.reservasCapitalButton.setName("btnReservasCapital");
    this.reservasCapitalButton.addActionListener(new ReservasCapitalListener(this));

    this.incorporacaoReservaCapital.setAceitaFoco(false);
    this.incorporacaoReservaCapital.setInformacaoAssociada("rendIsentos.incorporacaoReservaCapital");

    // Row 15 only styles its labels here; its editor medicosResidentes and its button are created
    // and bound after the total strip. Row 15 is also not height-linked: itemNumber15 is held at
    // 15 px by the vertical group instead.
    this.itemNumber15.setFont(new Font("Arial", 1, 11));
    this.itemNumber15.setForeground(new Color(0, 74, 106));
    this.itemNumber15.setText("15.");
    this.itemNumber15.setVerticalAlignment(SwingConstants.TOP);
    this.itemText15.setFont(new Font("Arial", 0, 11));
    this.itemText15.setForeground(new Color(89, 89, 89));
    this.itemText15.setText("<html>Bolsas de estudo e de pesquisa caracterizadas como doação, quando recebidas exclusivamente para proceder a estudos ou pesquisas, recebidas por médico-residente e por servidor da rede pública de educação profissional, científica e tecnológica que participe das atividades do Pronatec</html>");
    this.itemText15.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

    // Row 16 has no linkSize for its labels. In the vertical layout, its description, editor and
    // button sit in a trailing group next to itemNumber16, and the group directly follows row 15's
    // block without an extra gap.
    this.itemNumber16.setFont(new Font("Arial", 1, 11));
    this.itemNumber16.setForeground(new Color(0, 74, 106));
    this.itemNumber16.setText("16.");
    this.itemNumber16.setVerticalAlignment(SwingConstants.TOP);
    this.itemText16.setFont(new Font("Arial", 0, 11));
    this.itemText16.setForeground(new Color(89, 89, 89));
    this.itemText16.setText("<html>Benefícios indiretos e reembolso de despesas recebidos por voluntário da Fifa, da Subsidiária Fifa no Brasil ou do Comitê Organizador Brasileiro (LOC) que auxiliar na organização e realização das Copas das Confederações Fifa 2013 e do Mundo Fifa 2014</html>");
    this.itemText16.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

    this.voluntariosCopaButton.setIcon(Dialogos.carregarIcone("/icones/png20px/DE_transporte_2.png"));
    this.voluntariosCopaButton.setToolTipText("Abrir quadro auxiliar para transporte de valor");
    this.voluntariosCopaButton.setName("btnVoluntariosCopa");
    this.voluntariosCopaButton.addActionListener(new VoluntariosCopaListener(this));

    this.voluntariosCopa.setAceitaFoco(false);
    this.voluntariosCopa.setInformacaoAssociada("rendIsentos.voluntariosCopa");

    // itemText17 is the only description with a real preferred width, 457 px; the others ask for 0
    // or their natural size. The description column therefore starts at least 457 px wide, and
    // wider text-only labels such as row 24's can only widen it further.
    this.itemNumber17.setFont(new Font("Arial", 1, 11));
    this.itemNumber17.setForeground(new Color(0, 74, 106));
    this.itemNumber17.setText("17.");
    this.itemNumber17.setVerticalAlignment(SwingConstants.TOP);
    this.itemText17.setFont(new Font("Arial", 0, 11));
    this.itemText17.setForeground(new Color(89, 89, 89));
    this.itemText17.setText("<html>Transferências patrimoniais - meação e dissolução da sociedade conjugal e da unidade familiar</html>");
    this.itemText17.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

    this.meacaoDissolucaoButton.setIcon(Dialogos.carregarIcone("/icones/png20px/DE_transporte_2.png"));
    this.meacaoDissolucaoButton.setToolTipText("Abrir quadro auxiliar para transporte de valor");
    this.meacaoDissolucaoButton.setName("btnMeacaoDissolucao");
    this.meacaoDissolucaoButton.addActionListener(new MeacaoDissolucaoListener(this));

    this.meacaoDissolucao.setAceitaFoco(false);
    this.meacaoDissolucao.setInformacaoAssociada("rendIsentos.meacaoDissolucao");

    // In rows 18 and 19, the number label may stretch (-1, -1, 32767) inside a non-resizable
    // group, so it grows to the height of the tallest member of its row.
    this.itemNumber18.setFont(new Font("Arial", 1, 11));
    this.itemNumber18.setForeground(new Color(0, 74, 106));
    this.itemNumber18.setText("18.");
    this.itemNumber18.setVerticalAlignment(SwingConstants.TOP);
    this.itemText18.setFont(new Font("Arial", 0, 11));
    this.itemText18.setForeground(new Color(89, 89, 89));
    this.itemText18.setText("<html>Ganhos líquidos em operações no mercado à vista de ações negociadas em bolsas de valores nas alienações realizadas até R$ 20.000,00, em cada mês, para o conjunto de ações</html>");
    this.itemText18.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

    this.ganhosLiquidosAcoesButton.setIcon(Dialogos.carregarIcone("/icones/png20px/DE_transporte_2.png"));
    this.ganhosLiquidosAcoesButton.setToolTipText("Abrir quadro auxiliar para transporte de valor");
    this.ganhosLiquidosAcoesButton.setName("btnGanhosLiquidosAcoes");
    this.ganhosLiquidosAcoesButton.addActionListener(new GanhosLiquidosAcoesListener(this));

    this.ganhosLiquidosAcoes.setAceitaFoco(false);
    this.ganhosLiquidosAcoes.setInformacaoAssociada("rendIsentos.ganhosLiquidosAcoes");

    // Row 19 mirrors row 18, but it binds to ganhosCapitalOuro and opens through a separate
    // collection.
    this.itemNumber19.setFont(new Font("Arial", 1, 11));
    this.itemNumber19.setForeground(new Color(0, 74, 106));
    this.itemNumber19.setText("19.");
    this.itemNumber19.setVerticalAlignment(SwingConstants.TOP);
    this.itemText19.setFont(new Font("Arial", 0, 11));
    this.itemText19.setForeground(new Color(89, 89, 89));
    this.itemText19.setText("<html>Ganhos líquidos em operações com ouro, ativo financeiro, nas alienações realizadas até R$ 20.000,00 em cada mês</html>");
    this.itemText19.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

    this.ganhosCapitalOuroButton.setIcon(Dialogos.carregarIcone("/icones/png20px/DE_transporte_2.png"));
    this.ganhosCapitalOuroButton.setToolTipText("Abrir quadro auxiliar para transporte de valor");
    this.ganhosCapitalOuroButton.setName("btnGanhosCapitalOuro");
    this.ganhosCapitalOuroButton.addActionListener(new GanhosCapitalOuroListener(this));

    this.ganhosCapitalOuro.setAceitaFoco(false);
    this.ganhosCapitalOuro.setInformacaoAssociada("rendIsentos.ganhosCapitalOuro");

    // Row 20 has an editor only, yet it still calls setAceitaFoco(false). Horizontally,
    // itemNumber20 is placed by its own fixed 12-pixel gap instead of the shared container gap,
    // and vertically it is held at 15 px.
    this.itemNumber20.setFont(new Font("Arial", 1, 11));
    this.itemNumber20.setForeground(new Color(0, 74, 106));
    this.itemNumber20.setText("20.");
    this.itemNumber20.setVerticalAlignment(SwingConstants.TOP);
    this.itemText20.setFont(new Font("Arial", 0, 11));
    this.itemText20.setForeground(new Color(89, 89, 89));
    this.itemText20.setText("<html>Recuperação de prejuízos em Renda Variável (bolsa de valores, de mercadorias, de futuros e assemelhados e fundos de investimento imobiliário)</html>");
    this.itemText20.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

    this.recuperacaoPrejuizosBolsaValores.setAceitaFoco(false);
    this.recuperacaoPrejuizosBolsaValores.setInformacaoAssociada("rendIsentos.recuperacaoPrejuizosBolsaValores");

    // The editors of rows 21, 22 and 23 have no button and ask for growable widths (-1, -1, 32767)
    // in the horizontal group; the other editors ask for fixed 128 or 140 px.
    this.itemNumber21.setFont(new Font("Arial", 1, 11));
    this.itemNumber21.setForeground(new Color(0, 74, 106));
    this.itemNumber21.setText("21.");
    this.itemNumber21.setVerticalAlignment(SwingConstants.TOP);
    this.itemText21.setFont(new Font("Arial", 0, 11));
    this.itemText21.setForeground(new Color(89, 89, 89));
    this.itemText21.setText("<html>Rendimento bruto, até o máximo de 90%, da prestação de serviços decorrente do transporte de carga e com trator, máquina de terraplenagem, colheitadeira e assemelhados</html>");
    this.itemText21.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

    this.transportadorCargas.setInformacaoAssociada("rendIsentos.transportadorCargas");

    // Row 22 uses the same stretching number label and non-resizable row group as rows 18, 19 and
    // 21.
    this.itemNumber22.setFont(new Font("Arial", 1, 11));
    this.itemNumber22.setForeground(new Color(0, 74, 106));
    this.itemNumber22.setText("22.");
    this.itemNumber22.setVerticalAlignment(SwingConstants.TOP);
    this.itemText22.setFont(new Font("Arial", 0, 11));
    this.itemText22.setForeground(new Color(89, 89, 89));
    this.itemText22.setText("<html>Rendimento bruto, até o máximo de 40%, da prestação de serviços decorrente do transporte de passageiros</html>");
    this.itemText22.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

    this.transportadorPassageiros.setInformacaoAssociada("rendIsentos.transportadorPassageiros");

    // Row 23 has no button and its labels are height-linked. Its editor's width request can grow,
    // like those of rows 21 and 22.
    this.itemNumber23.setFont(new Font("Arial", 1, 11));
    this.itemNumber23.setForeground(new Color(0, 74, 106));
    this.itemNumber23.setText("23.");
    this.itemNumber23.setVerticalAlignment(SwingConstants.TOP);
    this.itemText23.setFont(new Font("Arial", 0, 11));
    this.itemText23.setForeground(new Color(89, 89, 89));
    this.itemText23.setText("<html>Restituição do imposto sobre a renda de anos-calendário anteriores</html>");
    this.itemText23.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

    this.restituicaoImpostoRendaAnosAnteriores.setInformacaoAssociada("rendIsentos.restituicaoImpostoRendaAnosAnteriores");

    // Row 24 closes the list. After its vertical group comes the growing gap that pushes
    // totalPanel to the bottom of the card.
    this.itemNumber24.setFont(new Font("Arial", 1, 11));
    this.itemNumber24.setForeground(new Color(0, 74, 106));
    this.itemNumber24.setText("24.");
    this.itemNumber24.setVerticalAlignment(SwingConstants.TOP);
    this.itemText24.setFont(new Font("Arial", 0, 11));
    this.itemText24.setForeground(new Color(89, 89, 89));
    this.itemText24.setText("<html>Outros</html>");
    this.itemText24.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

    this.outrosButton.setIcon(Dialogos.carregarIcone("/icones/png20px/DE_transporte_2.png"));
    this.outrosButton.setToolTipText("Abrir quadro auxiliar para transporte de valor");
    this.outrosButton.setName("btnOutros");
    this.outrosButton.addActionListener(new OutrosListener(this));

    this.outros.setInformacaoAssociada("rendIsentos.outros");

    // A tinted background and grey line border set the total strip apart from the white rows above
    // it.
    this.totalPanel.setBackground(new Color(234, 242, 251));
    this.totalPanel.setBorder(BorderFactory.createLineBorder(new Color(195, 195, 195)));

    // Same bold 11-point font and colour as the row numbers. The text is right-aligned within the
    // label's bounds.
    this.totalLabel.setFont(new Font("Arial", 1, 11));
    this.totalLabel.setForeground(new Color(0, 74, 106));
    this.totalLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    this.totalLabel.setText("TOTAL");

    // Binds total to rendIsentos.total and turns off setAceitaFoco. This class computes no sum
    // itself, so the shown value comes only through that binding.
    this.total.setAceitaFoco(false);
    this.total.setInformacaoAssociada("rendIsentos.total");

    // The strip gets its own GroupLayout, separate from mainPanel's, so its internal alignment
    // does not interact with the row columns.
    GroupLayout totalPanelLayout = new GroupLayout(this.totalPanel);
    this.totalPanel.setLayout(totalPanelLayout);
    // Horizontally, a gap that can grow from 0 to 32767 fills the left side, then come TOTAL, a
    // related gap and the field. A size triple of (-2, 138, -2) means minimum and maximum equal to
    // the preferred size, with 138 as preferred, so the field stays 138 px wide and both items hug
    // the right edge.
    totalPanelLayout.setHorizontalGroup(totalPanelLayout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, totalPanelLayout.createSequentialGroup().add(0, 0, 32767).add(this.totalLabel).addPreferredGap(LayoutStyle.RELATED).add(this.total, -2, 138, -2)));

    // Vertically, a container gap that can grow sits above a non-resizable group, so label and
    // field stay at the bottom in a taller strip. The label's (-1, 32767) range lets it stretch to
    // the field's height.
    totalPanelLayout.setVerticalGroup(totalPanelLayout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, totalPanelLayout.createSequentialGroup().addContainerGap(-1, 32767).add(totalPanelLayout.createParallelGroup(GroupLayout.TRAILING, false).add(GroupLayout.LEADING, this.totalLabel, GroupLayout.DEFAULT_SIZE, -1, 32767).add(GroupLayout.LEADING, this.total, -2, -1, -2)).addContainerGap()));

    // The total field's accessible name is set here rather than in the block of row accessible
    // names further down.
    this.total.getAccessibleContext().setAccessibleName("Total");

    // Row 03's button; the vertical layout places it beside the rows 02 and 03 block.
    this.indenizacoesPdvFgtsButton.setIcon(Dialogos.carregarIcone("/icones/png20px/DE_transporte_2.png"));
    this.indenizacoesPdvFgtsButton.setToolTipText("Abrir quadro auxiliar para transporte de valor");
    this.indenizacoesPdvFgtsButton.setName("btnIndenizacoesPDVFGTS");
    this.indenizacoesPdvFgtsButton.addActionListener(new IndenizacoesPdvFgtsListener(this));

    // Row 01's button; it sits in row 01's vertical group beside bolsaEstudos, even though it is
    // styled here.
    this.bolsaEstudoNaoMedicoButton.setIcon(Dialogos.carregarIcone("/icones/png20px/DE_transporte_2.png"));
    this.bolsaEstudoNaoMedicoButton.setToolTipText("Abrir quadro auxiliar para transporte de valor");
    this.bolsaEstudoNaoMedicoButton.setName("btnBolsaEstudoNaoMedico");
    this.bolsaEstudoNaoMedicoButton.addActionListener(new BolsaEstudoNaoMedicoListener(this));

    // Row 15's button, placed with its editor in a trailing group that is followed by a fixed
    // 12-pixel spacer.
    this.medicosResidentesButton.setIcon(Dialogos.carregarIcone("/icones/png20px/DE_transporte_2.png"));
    this.medicosResidentesButton.setToolTipText("Abrir quadro auxiliar para transporte de valor");
    this.medicosResidentesButton.setName("btnMedicosResidentes");
    this.medicosResidentesButton.addActionListener(new MedicosResidentesListener(this));

    // Row 15's editor is bound to rendIsentos.medicosResidentes and turns off setAceitaFoco, like
    // the other editors requested at 140 px wide.
    this.medicosResidentes.setAceitaFoco(false);
    this.medicosResidentes.setInformacaoAssociada("rendIsentos.medicosResidentes");

    // Row 12's button; btnIRRFAnosAnteriores is its component name.
    this.impostoRendaAnosAnterioresButton.setIcon(Dialogos.carregarIcone("/icones/png20px/DE_transporte_2.png"));
    this.impostoRendaAnosAnterioresButton.setToolTipText("Abrir quadro auxiliar para transporte de valor");
    this.impostoRendaAnosAnterioresButton.setName("btnIRRFAnosAnteriores");
    this.impostoRendaAnosAnterioresButton.addActionListener(new ImpostoRendaAnosAnterioresListener(this));

    // The card's GroupLayout. The horizontal and vertical groups must each contain every child
    // exactly once, so adding a row means adding its components to both groups.
    GroupLayout mainPanelLayout = new GroupLayout(this.mainPanel);
    this.mainPanel.setLayout(mainPanelLayout);
    // From left to right: a column of number labels behind a container gap, the description
    // column, a centred column of the 18 buttons at 40 px preferred width, and the editor column,
    // whose members are added with alignment 2 (the second alignment argument), and then an
    // 11-pixel fixed right margin. totalPanel spans the full width in a parallel sequential group
    // with its own container gaps.
    mainPanelLayout.setHorizontalGroup(mainPanelLayout.createParallelGroup(GroupLayout.LEADING).add(mainPanelLayout.createSequentialGroup().add(mainPanelLayout.createParallelGroup(GroupLayout.LEADING).add(mainPanelLayout.createSequentialGroup().addContainerGap().add(mainPanelLayout.createParallelGroup(GroupLayout.LEADING).add(this.itemNumber10).add(this.itemNumber09).add(this.itemNumber08).add(this.itemNumber01).add(this.itemNumber02).add(this.itemNumber03).add(this.itemNumber06).add(this.itemNumber05).add(this.itemNumber04).add(this.itemNumber11).add(this.itemNumber12).add(this.itemNumber13).add(this.itemNumber07).add(this.itemNumber14).add(this.itemNumber15).add(this.itemNumber17).add(this.itemNumber18).add(this.itemNumber19).add(this.itemNumber21).add(this.itemNumber22).add(this.itemNumber23).add(this.itemNumber24).add(this.itemNumber16))).add(mainPanelLayout.createSequentialGroup().add(12, 12, 12).add(this.itemNumber20))).addPreferredGap(LayoutStyle.RELATED).add(mainPanelLayout.createParallelGroup(GroupLayout.LEADING).add(this.itemText23).add(this.itemText09, -2, 0, 32767).add(this.itemText24).add(this.itemText10).add(this.itemText14).add(this.itemText15, -2, 0, 32767).add(this.itemText16, -2, 0, 32767).add(this.itemText06, -2, 0, 32767).add(this.itemText07, -2, 0, 32767).add(this.itemText08).add(this.itemText04, -2, 0, 32767).add(this.itemText03, -2, 0, 32767).add(this.itemText19, -2, 0, 32767).add(this.itemText18, -2, 0, 32767).add(this.itemText17, -1, 457, 32767).add(this.itemText05).add(this.itemText22, -2, 0, 32767).add(this.itemText20, -2, 0, 32767).add(this.itemText12, -2, 0, 32767).add(this.itemText21, -2, 0, 32767).add(this.itemText11).add(this.itemText13, -2, 0, 32767).add(this.itemText02, -2, 0, 32767).add(this.itemText01, -2, 0, 32767)).addPreferredGap(LayoutStyle.RELATED).add(mainPanelLayout.createParallelGroup(GroupLayout.CENTER).add(this.poupancaButton, -2, 40, -2).add(this.outrosButton, -2, 40, -2).add(this.socioButton, -2, 40, -2).add(this.transferenciasPatrimoniaisButton, -2, 40, -2).add(this.reservasCapitalButton, -2, 40, -2).add(this.voluntariosCopaButton, -2, 40, -2).add(this.parcelaIsentaAposentadoriaButton, -2, 40, -2).add(this.indenizacoesPdvFgtsButton, -2, 40, -2).add(this.bolsaEstudoNaoMedicoButton, -2, 40, -2).add(this.medicosResidentesButton, -2, 40, -2).add(this.pensaoButton, -2, 40, -2).add(this.ganhosLiquidosAcoesButton, -2, 40, -2).add(this.meacaoDissolucaoButton, -2, 40, -2).add(this.lucrosDividendosButton, -2, 40, -2).add(this.lucroAlienacaoButton, -2, 40, -2).add(this.ganhosCapitalOuroButton, -2, 40, -2).add(this.impostoRendaAnosAnterioresButton, -2, 40, -2).add(this.rendAssalariadosMoedaEstrangeiraButton, -2, 40, -2)).addPreferredGap(LayoutStyle.RELATED).add(mainPanelLayout.createParallelGroup(GroupLayout.LEADING).add(2, this.outros, -2, 128, -2).add(2, this.poupanca, -2, 128, -2).add(2, this.restituicaoImpostoRendaAnosAnteriores, -1, -1, 32767).add(2, this.transportadorPassageiros, -1, -1, 32767).add(2, this.rendSocio, -2, 128, -2).add(2, this.transferencias, -2, 128, -2).add(2, this.medicosResidentes, -2, 140, -2).add(2, this.incorporacaoReservaCapital, -2, 128, -2).add(2, this.voluntariosCopa, -2, 140, -2).add(2, this.parcIsentaAposentadoria, -2, 128, -2).add(2, this.pensao, -2, 128, -2).add(2, this.indenizacoes, -2, 128, -2).add(2, this.ganhosLiquidosAcoes, -2, 140, -2).add(2, this.meacaoDissolucao, -2, 140, -2).add(2, this.lucroRecebido, -2, 128, -2).add(2, this.lucroAlienacao, -2, 128, -2).add(2, this.transportadorCargas, -1, -1, 32767).add(2, this.recuperacaoPrejuizosBolsaValores, -2, 140, -2).add(2, this.impostoRendaAnosAnterioresCompensado, -2, 128, -2).add(2, this.ganhosCapitalOuro, -2, 140, -2).add(2, this.parcIsentaAtivRural, -2, 128, -2).add(2, this.rendAssalariadosMoedaEstrangeira, -2, 128, -2).add(2, this.capitalApolices, -2, 128, -2).add(2, this.bolsaEstudos, -2, 140, -2)).add(11, 11, 11)).add(mainPanelLayout.createSequentialGroup().addContainerGap().add(this.totalPanel, -1, -1, 32767).addContainerGap()));

    // Links all 24 editors horizontally, so each gets the largest preferred width among them. For
    // example, an editor requested at 128 px ends up as wide as the 140-px ones, and the growable
    // ones on rows 21, 22 and 23 are held to the same shared width.
    mainPanelLayout.linkSize(new Component[] {this.bolsaEstudos, this.capitalApolices, this.ganhosCapitalOuro, this.ganhosLiquidosAcoes, this.impostoRendaAnosAnterioresCompensado, this.indenizacoes, this.lucroAlienacao, this.lucroRecebido, this.meacaoDissolucao, this.medicosResidentes, this.outros, this.parcIsentaAposentadoria, this.parcIsentaAtivRural, this.pensao, this.recuperacaoPrejuizosBolsaValores, this.rendAssalariadosMoedaEstrangeira, this.poupanca, this.incorporacaoReservaCapital, this.restituicaoImpostoRendaAnosAnteriores, this.rendSocio, this.transferencias, this.transportadorCargas, this.transportadorPassageiros, this.voluntariosCopa }, GroupLayout.HORIZONTAL);

    // All 18 buttons share one width, the largest of their preferred widths, on top of the 40-px
    // request in the button column.
    mainPanelLayout.linkSize(new Component[] {this.bolsaEstudoNaoMedicoButton, this.ganhosCapitalOuroButton, this.ganhosLiquidosAcoesButton, this.impostoRendaAnosAnterioresButton, this.indenizacoesPdvFgtsButton, this.lucroAlienacaoButton, this.lucrosDividendosButton, this.meacaoDissolucaoButton, this.medicosResidentesButton, this.outrosButton, this.parcelaIsentaAposentadoriaButton, this.pensaoButton, this.rendAssalariadosMoedaEstrangeiraButton, this.poupancaButton, this.reservasCapitalButton, this.socioButton, this.transferenciasPatrimoniaisButton, this.voluntariosCopaButton }, GroupLayout.HORIZONTAL);

    // Builds one parallel group per row from top to bottom, mostly separated by UNRELATED gaps. A
    // RELATED gap follows row 01, a fixed 21-pixel gap lies between rows 17 and 18, row 15 carries
    // its own spacers, and rows 02 and 03 share a block with row 03's button. (-2, 20, -2) fixes a
    // button at 20 px tall, and (-2, -1, -2) keeps a component at its preferred height. A growing
    // RELATED gap before totalPanel takes up any extra height.
    mainPanelLayout.setVerticalGroup(mainPanelLayout.createParallelGroup(GroupLayout.LEADING).add(mainPanelLayout.createSequentialGroup().addContainerGap().add(mainPanelLayout.createParallelGroup(GroupLayout.TRAILING).add(this.bolsaEstudoNaoMedicoButton, -2, 20, -2).add(this.itemNumber01).add(this.itemText01, -2, -1, -2).add(this.bolsaEstudos, -2, -1, -2)).addPreferredGap(LayoutStyle.RELATED).add(mainPanelLayout.createParallelGroup(GroupLayout.LEADING).add(2, mainPanelLayout.createSequentialGroup().add(mainPanelLayout.createParallelGroup(GroupLayout.LEADING).add(2, this.itemNumber02).add(2, this.itemText02, -2, -1, -2).add(2, this.capitalApolices, -2, -1, -2)).addPreferredGap(LayoutStyle.UNRELATED).add(mainPanelLayout.createParallelGroup(GroupLayout.LEADING).add(2, this.itemNumber03).add(2, this.itemText03, -2, -1, -2).add(2, this.indenizacoes, -2, -1, -2))).add(2, this.indenizacoesPdvFgtsButton, -2, 20, -2)).addPreferredGap(LayoutStyle.UNRELATED).add(mainPanelLayout.createParallelGroup(GroupLayout.LEADING).add(2, this.itemNumber04).add(2, this.itemText04, -2, -1, -2).add(2, this.lucroAlienacaoButton, -2, 20, -2).add(2, this.lucroAlienacao, -2, -1, -2)).addPreferredGap(LayoutStyle.UNRELATED).add(mainPanelLayout.createParallelGroup(GroupLayout.TRAILING).add(mainPanelLayout.createParallelGroup(GroupLayout.LEADING, false).add(2, this.itemNumber05).add(2, this.lucroRecebido, -2, -1, -2).add(this.lucrosDividendosButton, -2, 20, -2)).add(this.itemText05, -2, -1, -2)).addPreferredGap(LayoutStyle.UNRELATED).add(mainPanelLayout.createParallelGroup(GroupLayout.TRAILING).add(this.itemNumber06).add(this.parcIsentaAposentadoria, -2, -1, -2).add(this.itemText06, -2, -1, -2).add(this.parcelaIsentaAposentadoriaButton, -2, 20, -2)).addPreferredGap(LayoutStyle.UNRELATED).add(mainPanelLayout.createParallelGroup(GroupLayout.LEADING).add(2, this.itemNumber07).add(2, this.itemText07, -2, -1, -2).add(2, this.pensaoButton, -2, 20, -2).add(2, this.pensao, -2, -1, -2)).addPreferredGap(LayoutStyle.UNRELATED).add(mainPanelLayout.createParallelGroup(GroupLayout.LEADING).add(2, this.itemNumber08).add(2, this.itemText08, -2, -1, -2).add(2, this.poupancaButton, -2, 20, -2).add(2, this.poupanca, -2, -1, -2)).addPreferredGap(LayoutStyle.UNRELATED).add(mainPanelLayout.createParallelGroup(GroupLayout.TRAILING).add(this.itemNumber09).add(this.itemText09, -2, -1, -2).add(mainPanelLayout.createParallelGroup(GroupLayout.LEADING).add(this.socioButton, -2, 20, -2).add(this.rendSocio, -2, -1, -2))).addPreferredGap(LayoutStyle.UNRELATED).add(mainPanelLayout.createParallelGroup(GroupLayout.TRAILING).add(this.itemNumber10).add(this.itemText10, -2, -1, -2).add(mainPanelLayout.createParallelGroup(GroupLayout.LEADING).add(this.transferenciasPatrimoniaisButton, -2, 20, -2).add(this.transferencias, -2, -1, -2))).addPreferredGap(LayoutStyle.UNRELATED).add(mainPanelLayout.createParallelGroup(GroupLayout.LEADING).add(2, this.itemNumber11).add(2, this.itemText11, -2, -1, -2).add(2, this.parcIsentaAtivRural, -2, -1, -2)).addPreferredGap(LayoutStyle.UNRELATED).add(mainPanelLayout.createParallelGroup(GroupLayout.TRAILING).add(this.itemNumber12).add(this.itemText12, -2, -1, -2).add(this.impostoRendaAnosAnterioresCompensado, -2, -1, -2).add(this.impostoRendaAnosAnterioresButton, -2, 20, -2)).addPreferredGap(LayoutStyle.UNRELATED).add(mainPanelLayout.createParallelGroup(GroupLayout.LEADING).add(2, this.itemNumber13).add(2, this.itemText13, -2, -1, -2).add(2, this.rendAssalariadosMoedaEstrangeiraButton, -2, 20, -2).add(2, this.rendAssalariadosMoedaEstrangeira, -2, -1, -2)).addPreferredGap(LayoutStyle.UNRELATED).add(mainPanelLayout.createParallelGroup(GroupLayout.LEADING).add(2, this.itemNumber14).add(2, this.itemText14, -2, -1, -2).add(2, this.reservasCapitalButton, -2, 20, -2).add(2, this.incorporacaoReservaCapital, -2, -1, -2)).addPreferredGap(LayoutStyle.UNRELATED).add(mainPanelLayout.createParallelGroup(GroupLayout.LEADING).add(2, mainPanelLayout.createSequentialGroup().add(mainPanelLayout.createParallelGroup(GroupLayout.TRAILING).add(this.medicosResidentesButton, -2, 17, -2).add(this.medicosResidentes, -2, -1, -2)).add(12, 12, 12)).add(mainPanelLayout.createSequentialGroup().add(mainPanelLayout.createParallelGroup(GroupLayout.LEADING).add(this.itemNumber15, -2, 15, -2).add(this.itemText15, -2, -1, -2)).addPreferredGap(LayoutStyle.RELATED))).add(mainPanelLayout.createParallelGroup(GroupLayout.LEADING).add(this.itemNumber16).add(mainPanelLayout.createParallelGroup(GroupLayout.TRAILING).add(this.itemText16, -2, -1, -2).add(this.voluntariosCopa, -2, -1, -2).add(this.voluntariosCopaButton, -2, 20, -2))).addPreferredGap(LayoutStyle.UNRELATED).add(mainPanelLayout.createParallelGroup(GroupLayout.TRAILING).add(this.meacaoDissolucao, -2, -1, -2).add(this.meacaoDissolucaoButton, -2, 20, -2).add(mainPanelLayout.createParallelGroup(GroupLayout.LEADING).add(this.itemText17, -2, -1, -2).add(this.itemNumber17))).add(21, 21, 21).add(mainPanelLayout.createParallelGroup(GroupLayout.TRAILING, false).add(this.ganhosLiquidosAcoes, -2, -1, -2).add(this.ganhosLiquidosAcoesButton, -2, 20, -2).add(this.itemNumber18, -1, -1, 32767).add(this.itemText18, -2, -1, -2)).addPreferredGap(LayoutStyle.UNRELATED).add(mainPanelLayout.createParallelGroup(GroupLayout.TRAILING, false).add(this.ganhosCapitalOuro, -2, -1, -2).add(this.ganhosCapitalOuroButton, -2, 20, -2).add(this.itemNumber19, -1, -1, 32767).add(this.itemText19, -2, -1, -2)).addPreferredGap(LayoutStyle.UNRELATED).add(mainPanelLayout.createParallelGroup(GroupLayout.LEADING).add(2, this.recuperacaoPrejuizosBolsaValores, -2, -1, -2).add(2, mainPanelLayout.createParallelGroup(GroupLayout.LEADING).add(this.itemText20, -2, -1, -2).add(this.itemNumber20, -2, 15, -2))).addPreferredGap(LayoutStyle.UNRELATED).add(mainPanelLayout.createParallelGroup(GroupLayout.TRAILING, false).add(this.transportadorCargas, -2, -1, -2).add(this.itemNumber21, -1, -1, 32767).add(this.itemText21, -2, -1, -2)).addPreferredGap(LayoutStyle.UNRELATED).add(mainPanelLayout.createParallelGroup(GroupLayout.TRAILING, false).add(this.transportadorPassageiros, -2, -1, -2).add(this.itemNumber22, -1, -1, 32767).add(this.itemText22, -2, -1, -2)).addPreferredGap(LayoutStyle.UNRELATED).add(mainPanelLayout.createParallelGroup(GroupLayout.TRAILING).add(this.restituicaoImpostoRendaAnosAnteriores, -2, -1, -2).add(this.itemText23, -2, -1, -2).add(this.itemNumber23)).addPreferredGap(LayoutStyle.UNRELATED).add(mainPanelLayout.createParallelGroup(GroupLayout.LEADING).add(2, this.itemNumber24).add(2, this.itemText24, -2, -1, -2).add(2, this.outros, -2, -1, -2).add(2, this.outrosButton, -2, 20, -2)).addPreferredGap(LayoutStyle.RELATED, -1, 32767).add(this.totalPanel, -2, -1, -2).addContainerGap()));

    // Each of these calls gives a row's number and description one height, the larger of the two
    // preferred heights, which is usually the wrapped description's. Twenty rows are linked this
    // way; rows 15, 16, 17 and 20 are not.
    mainPanelLayout.linkSize(new Component[] {itemText01, itemNumber01}, GroupLayout.VERTICAL);

    mainPanelLayout.linkSize(new Component[] {itemText02, itemNumber02}, GroupLayout.VERTICAL);

    mainPanelLayout.linkSize(new Component[] {itemText03, itemNumber03}, GroupLayout.VERTICAL);

    mainPanelLayout.linkSize(new Component[] {itemNumber04, itemText04}, GroupLayout.VERTICAL);

    mainPanelLayout.linkSize(new Component[] {itemNumber05, itemText05}, GroupLayout.VERTICAL);

    mainPanelLayout.linkSize(new Component[] {itemNumber06, itemText06}, GroupLayout.VERTICAL);

    mainPanelLayout.linkSize(new Component[] {itemNumber07, itemText07}, GroupLayout.VERTICAL);

    mainPanelLayout.linkSize(new Component[] {itemNumber08, itemText08}, GroupLayout.VERTICAL);

    mainPanelLayout.linkSize(new Component[] {itemNumber09, itemText09}, GroupLayout.VERTICAL);

    mainPanelLayout.linkSize(new Component[] {itemNumber10, itemText10}, GroupLayout.VERTICAL);

    mainPanelLayout.linkSize(new Component[] {itemNumber11, itemText11}, GroupLayout.VERTICAL);

    mainPanelLayout.linkSize(new Component[] {itemText12, itemNumber12}, GroupLayout.VERTICAL);

    mainPanelLayout.linkSize(new Component[] {itemNumber13, itemText13}, GroupLayout.VERTICAL);

    mainPanelLayout.linkSize(new Component[] {itemNumber14, itemText14}, GroupLayout.VERTICAL);

    mainPanelLayout.linkSize(new Component[] {itemNumber24, itemText24}, GroupLayout.VERTICAL);

    mainPanelLayout.linkSize(new Component[] {itemText18, itemNumber18}, GroupLayout.VERTICAL);

    mainPanelLayout.linkSize(new Component[] {itemText19, itemNumber19}, GroupLayout.VERTICAL);

    mainPanelLayout.linkSize(new Component[] {itemNumber21, itemText21}, GroupLayout.VERTICAL);

    mainPanelLayout.linkSize(new Component[] {itemNumber22, itemText22}, GroupLayout.VERTICAL);

    mainPanelLayout.linkSize(new Component[] {itemNumber23, itemText23}, GroupLayout.VERTICAL);

    // All 18 buttons share one height as well, so each button row has the same button height,
    // whatever size that row's vertical group requests.
    mainPanelLayout.linkSize(new Component[] {this.bolsaEstudoNaoMedicoButton, this.ganhosCapitalOuroButton, this.ganhosLiquidosAcoesButton, this.impostoRendaAnosAnterioresButton, this.indenizacoesPdvFgtsButton, this.lucroAlienacaoButton, this.lucrosDividendosButton, this.meacaoDissolucaoButton, this.medicosResidentesButton, this.outrosButton, this.parcelaIsentaAposentadoriaButton, this.pensaoButton, this.rendAssalariadosMoedaEstrangeiraButton, this.poupancaButton, this.reservasCapitalButton, this.socioButton, this.transferenciasPatrimoniaisButton, this.voluntariosCopaButton }, GroupLayout.VERTICAL);

    // The row 01 description's accessible name and description are set to empty strings, while the
    // row 01 editor gets its own long accessible name on the next lines.
    this.itemText01.getAccessibleContext().setAccessibleName("");
    this.itemText01.getAccessibleContext().setAccessibleDescription("");
    // Most editors and buttons get an accessible name that restates the row wording as plain text
    // without the html wrapper. Button names add a leading phrase about the auxiliary table, so
    // the button and the editor of a row can be told apart by a screen reader.
    this.bolsaEstudos.getAccessibleContext().setAccessibleName("Bolsas de estudo e de pesquisa caracterizadas como doação, exceto se recebidas por médico-residente, exclusivamente para proceder a estudos ou pesquisas e desde que os resultados dessas atividades não representem vantagem para o doador, nem importem contraprestação de serviços");
    this.capitalApolices.getAccessibleContext().setAccessibleName("Capital das apólices de seguro ou pecúlio pago por morte do segurado, prêmio de seguro restituído em qualquer caso e pecúlio recebido de entidades de previdência privada em decorrência de morte ou invalidez permanente");
    this.indenizacoes.getAccessibleContext().setAccessibleName("Indenizações por rescisão de contrato de trabalho, inclusive a título de PDV, e por acidente de trabalho; e FGTS");
    // The button names are written out by hand for each row, so changing a row's wording means
    // editing the label text and both accessible names.
    this.lucroAlienacaoButton.getAccessibleContext().setAccessibleName("Quadro auxiliar para preenchimento de Lucro na alienação de bens e/ou direitos de pequeno valor ou do único imóvel; lucro na venda de imóvel residencial para aquisição de outro imóvel residencial; redução do ganho de capital.");
    this.lucroAlienacao.getAccessibleContext().setAccessibleName("Lucro na alienação de bens e/ou direitos de pequeno valor ou do único imóvel; lucro na venda de imóvel residencial para aquisição de outro imóvel residencial; redução do ganho de capital.");
    this.lucrosDividendosButton.getAccessibleContext().setAccessibleName("Quadro auxiliar para preenchimento de Lucros e dividendos recebidos pelo titular e pelos dependentes");
    this.lucroRecebido.getAccessibleContext().setAccessibleName("Lucros e dividendos recebidos pelo titular e pelos dependentes");
    this.parcelaIsentaAposentadoriaButton.getAccessibleContext().setAccessibleName("Quadro auxiliar para preenchimento de Parcela isenta de proventos de aposentadoria, reserva remunerada, reforma e pensão de declarante com 65 anos ou mais");
    this.parcIsentaAposentadoria.getAccessibleContext().setAccessibleName("Parcela isenta de proventos de aposentadoria, reserva remunerada, reforma e pensão de declarante com 65 anos ou mais");
    this.pensaoButton.getAccessibleContext().setAccessibleName("Quadro auxiliar para preenchimento de Pensão, proventos de aposentadoria ou reforma por moléstia grave ou aposentadoria ou reforma por acidente em serviço");
    this.pensao.getAccessibleContext().setAccessibleName("Pensão, proventos de aposentadoria ou reforma por moléstia grave ou aposentadoria ou reforma por acidente em serviço");
    this.poupancaButton.getAccessibleContext().setAccessibleName("Quadro auxiliar para preenchimento de Rendimentos de cadernetas de poupanças e letras hipotecárias");
    this.poupanca.getAccessibleContext().setAccessibleName("Rendimentos de cadernetas de poupanças e letras hipotecárias");
    this.socioButton.getAccessibleContext().setAccessibleName("Quadro auxiliar para preenchimento de Rendimento de sócio ou titular de microempresa ou empresa de pequeno porte optante pelo Simples, exceto pro labore, aluguéis e serviços prestados");
    this.rendSocio.getAccessibleContext().setAccessibleName("Rendimento de sócio ou titular de microempresa ou empresa de pequeno porte optante pelo Simples, exceto pro labore, aluguéis e serviços prestados");
    this.transferenciasPatrimoniaisButton.getAccessibleContext().setAccessibleName("Quadro auxiliar para preenchimento de Transferências patrimoniais - doações e heranças");
    this.transferencias.getAccessibleContext().setAccessibleName("Transferências patrimoniais - doações e heranças");
    this.parcIsentaAtivRural.getAccessibleContext().setAccessibleName("Parcela não tributável correspondente à atividade rural");
    this.impostoRendaAnosAnterioresCompensado.getAccessibleContext().setAccessibleName("Imposto sobre a renda de anos-calendário anteriores compensado judicialmente neste ano-calendário");
    this.rendAssalariadosMoedaEstrangeiraButton.getAccessibleContext().setAccessibleName("Quadro auxiliar para preenchimento de 75% (setenta e cinco por cento) dos rendimentos do trabalho assalariado recebidos em moeda estrangeira por servidores de autarquias ou repartições do Governo Brasileiro situadas no exterior, convertidos em reais");
    this.rendAssalariadosMoedaEstrangeira.getAccessibleContext().setAccessibleName("75% (setenta e cinco por cento) dos rendimentos do<br>trabalho assalariado recebidos em moeda estrangeira por<br>servidores de autarquias ou repartições do Governo<br>Brasileiro situadas no exterior, convertidos em reais");
    this.reservasCapitalButton.getAccessibleContext().setAccessibleName("Quadro auxiliar para preenchimento de Incorporação de reservas ao capital / Bonificações em ações");
    this.incorporacaoReservaCapital.getAccessibleContext().setAccessibleName("Incorporação de reservas ao capital / Bonificações em ações");
    this.voluntariosCopaButton.getAccessibleContext().setAccessibleName("Quadro auxiliar para preenchimento de Benefícios indiretos e reembolso de despesas recebidos por voluntário da Fifa, da Subsidiária Fifa no Brasil ou do Comitê Organizador Brasileiro que auxiliar na organização e realização das Copas das Confederações Fifa 2013 e do Mundo Fifa 2014");
    this.voluntariosCopa.getAccessibleContext().setAccessibleName("Benefícios indiretos e reembolso de despesas recebidos por voluntário da Fifa, da Subsidiária Fifa no Brasil ou do Comitê Organizador Brasileiro que auxiliar na organização e realização das Copas das Confederações Fifa 2013 e do Mundo Fifa 2014");
    this.meacaoDissolucaoButton.getAccessibleContext().setAccessibleName("Quadro auxiliar para preenchimento de Transferências patrimoniais - meação e dissolução da sociedade conjugal e da unidade familiar");
    this.meacaoDissolucao.getAccessibleContext().setAccessibleName("Transferências patrimoniais - meação e dissolução da sociedade conjugal e da unidade familiar");
    this.ganhosLiquidosAcoesButton.getAccessibleContext().setAccessibleName("Quadro auxiliar pra preenchimento de Ganhos líquidos em operações no mercado à vista de ações negociadas em bolsas de valores nas alienações realizadas até R$ 20.000,00, em cada mês, para o conjunto de ações");
    this.ganhosLiquidosAcoes.getAccessibleContext().setAccessibleName("Ganhos líquidos em operações no mercado à vista de ações negociadas em bolsas de valores nas alienações realizadas até R$ 20.000,00, em cada mês, para o conjunto de ações");
    this.ganhosCapitalOuroButton.getAccessibleContext().setAccessibleName("Quadro auxiliar para preenchimento de Ganhos líquidos em operações com ouro, ativo financeiro, nas alienações realizadas até R$ 20.000,00 em cada mês");
    this.ganhosCapitalOuro.getAccessibleContext().setAccessibleName("Ganhos líquidos em operações com ouro, ativo financeiro, nas alienações realizadas até R$ 20.000,00 em cada mês");
    this.recuperacaoPrejuizosBolsaValores.getAccessibleContext().setAccessibleName("Recuperação de prejuízos em Renda Variável (bolsa de valores, de mercadorias, de futuros e assemelhados e fundos de investimento imobiliário)");
    this.transportadorCargas.getAccessibleContext().setAccessibleName("Rendimento bruto, até o máximo de 60%, da prestação de serviços decorrente do transporte de carga e com trator, máquina de terraplenagem, colheitadeira e assemelhados");
    this.transportadorPassageiros.getAccessibleContext().setAccessibleName("Rendimento bruto, até o máximo de 40%, da prestação de serviços decorrente do transporte de passageiros");
    this.restituicaoImpostoRendaAnosAnteriores.getAccessibleContext().setAccessibleName("Restituição do imposto sobre a renda de anos-calendário anteriores");
    this.outrosButton.getAccessibleContext().setAccessibleName("Quadro auxiliar para preenchimento de Outros (especifique)");
    this.outros.getAccessibleContext().setAccessibleName("Outros (especifique)");
    this.medicosResidentesButton.getAccessibleContext().setAccessibleName("Quadro auxiliar para preenchimento de Bolsas de estudo e de pesquisa caracterizadas como doação, recebidas por médico-residente, exclusivamente para proceder a estudos ou pesquisas");
    this.medicosResidentes.getAccessibleContext().setAccessibleName("Bolsas de estudo e de pesquisa caracterizadas como doação, recebidas por médico-residente, exclusivamente para proceder a estudos ou pesquisas");

    // The panel's own layout holds mainPanel as its only child.
    GroupLayout layout = new GroupLayout(this);
    setLayout(layout);
    // Horizontally, mainPanel stretches between two container gaps (-1, -1, 32767), so widening
    // the panel widens the card and its growable columns.
    layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(this.mainPanel, -1, -1, 32767).addContainerGap()));

    // Vertically the card stretches too, and inside the card the growing gap above totalPanel
    // takes up the extra height.
    layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(this.mainPanel, -1, -1, 32767).addContainerGap()));

  }

  /**
   * Returns row 01's editor, the first row of the form, as the main component that
   * PainelDemonstrativoAb asks for.
   */
  @Override
  public final JComponent getComponentePrincipal() {
    return this.bolsaEstudos;
  }
  
  /**
   * Loads the 40-pixel icon through Dialogos.carregarIcone on each call; this class keeps no
   * reference to it.
   */
  @Override
  public final ImageIcon getIcone() {
    return Dialogos.carregarIcone("/icones/png40px/DE_rend_isent.png");
  }

  /**
   * The last path segment is the same string that getTitulo returns.
   */
  @Override
  public final String getCaminhoAjuda() {
    return "Fichas da Declaração/Rendimentos Isentos e Não Tributáveis";
  }

  // Ações dos botões de quadro auxiliar, chamadas pelos listeners deste pacote.

  static void abrirGanhosCapital(PainelRendIsentos isentos, ActionEvent event) {
    // Unlike the other abrir methods, this one reads no collection from the declaration. It builds
    // a new PainelRendIsentosNaoTributaveisGanhosCapital on each call and shows it with
    // exibirDialogoDimensionado at an explicit 628 by 448 size.
    Dialogos.exibirDialogoDimensionado(new PainelRendIsentosNaoTributaveisGanhosCapital(), true, "Rendimentos Isentos/Não Tributáveis de  Ganhos de Capital", false, 628, 448);
    // Runs only after the dialog call returns and asks for focus on row 05's button.
    // requestFocusInWindow can be refused if the window is not focused, and no error is raised
    // then.
    isentos.lucrosDividendosButton.requestFocusInWindow();
  }

  static void abrirLucrosDividendos(PainelRendIsentos isentos, ActionEvent event) {
    // Every collection-based abrir method follows the same chain: IRPFFacade singleton, then
    // getDeclaracao, then getRendIsentos, then a getter for that table. The collection is read at
    // call time, so the dialog edits whatever declaration is current then, not one captured when
    // the panel was built.
    ColecaoItemQuadroTransporteDetalhado lucroRecebidoQuadroAuxiliar = IRPFFacade.getInstancia().getDeclaracao().getRendIsentos().getLucroRecebidoQuadroAuxiliar();
    // The heading is built in two steps: the titulo_receb_lucros_dividendos message fills the
    // single argument of the quadro_auxiliar_lucros_dividendos template. Every exibirDialogo call
    // here passes the same true and false flags; only the panel, collection, message keys and
    // window title vary.
    Dialogos.exibirDialogo(new PainelQuadroAuxiliarValorDetalhadoLista(lucroRecebidoQuadroAuxiliar, Mensagens.getMensagem("quadro_auxiliar_lucros_dividendos", new String[] {Mensagens.getMensagem("titulo_receb_lucros_dividendos")})), true, "Quadro auxiliar para transporte de valor", false);
  }

  static void abrirParcIsentaAposentadoria(PainelRendIsentos isentos, ActionEvent event) {
    // Same chain as above, but the collection goes to the aposentadoria-specific list panel
    // subclass together with the shared quadro_auxiliar_transporte_detalhado template.
    ColecaoItemQuadroTransporteDetalhado parcIsentaAposentadoriaQuadroAuxiliar = IRPFFacade.getInstancia().getDeclaracao().getRendIsentos().getParcIsentaAposentadoriaQuadroAuxiliar();
    Dialogos.exibirDialogo(new PainelQuadroAuxiliarValorDetalhadoParcIsentaAposentadoriaLista(parcIsentaAposentadoriaQuadroAuxiliar, Mensagens.getMensagem("quadro_auxiliar_transporte_detalhado", new String[] {Mensagens.getMensagem("titulo_parc_isenta_aposentadoria")})), true, "Quadro auxiliar para transporte de valor", false);
  }

  static void abrirPensao(PainelRendIsentos isentos, ActionEvent event) {
    // This collection is a ColecaoItemQuadroPensaoMolestiaGrave, not a transporte detalhado
    // collection, and it needs its matching list panel and template key.
    ColecaoItemQuadroPensaoMolestiaGrave pensaoQuadroAuxiliar = IRPFFacade.getInstancia().getDeclaracao().getRendIsentos().getPensaoQuadroAuxiliar();
    Dialogos.exibirDialogo(new PainelQuadroAuxiliarValorPensaoMolestiaGraveLista(pensaoQuadroAuxiliar, Mensagens.getMensagem("quadro_auxiliar_pensao_molestia_grave", new String[] {Mensagens.getMensagem("titulo_receb_pensao")})), true, "Quadro auxiliar para transporte de valor", false);
  }

  static void abrirPoupanca(PainelRendIsentos isentos, ActionEvent event) {
    // Uses the generic detailed-value list panel with the shared template; only the inner
    // titulo_poupanca key distinguishes this dialog's heading.
    ColecaoItemQuadroTransporteDetalhado poupancaQuadroAuxiliar = IRPFFacade.getInstancia().getDeclaracao().getRendIsentos().getPoupancaQuadroAuxiliar();
    Dialogos.exibirDialogo(new PainelQuadroAuxiliarValorDetalhadoLista(poupancaQuadroAuxiliar, Mensagens.getMensagem("quadro_auxiliar_transporte_detalhado", new String[] {Mensagens.getMensagem("titulo_poupanca")})), true, "Quadro auxiliar para transporte de valor", false);
  }

  static void abrirRendSocio(PainelRendIsentos isentos, ActionEvent event) {
    // Same generic panel and template as abrirPoupanca, with titulo_receb_socio filling the
    // heading.
    ColecaoItemQuadroTransporteDetalhado rendSocioQuadroAuxiliar = IRPFFacade.getInstancia().getDeclaracao().getRendIsentos().getRendSocioQuadroAuxiliar();
    Dialogos.exibirDialogo(new PainelQuadroAuxiliarValorDetalhadoLista(rendSocioQuadroAuxiliar, Mensagens.getMensagem("quadro_auxiliar_transporte_detalhado", new String[] {Mensagens.getMensagem("titulo_receb_socio")})), true, "Quadro auxiliar para transporte de valor", false);
  }

  static void abrirTransferencias(PainelRendIsentos isentos, ActionEvent event) {
    // Transfers use their own collection class, list panel and
    // quadro_auxiliar_transferencia_patrimonial template.
    ColecaoItemQuadroTransferenciaPatrimonial transferenciasQuadroAuxiliar = IRPFFacade.getInstancia().getDeclaracao().getRendIsentos().getTransferenciasQuadroAuxiliar();
    Dialogos.exibirDialogo(new PainelQuadroAuxiliarTransferenciaPatrimonialLista(transferenciasQuadroAuxiliar, Mensagens.getMensagem("quadro_auxiliar_transferencia_patrimonial", new String[] {Mensagens.getMensagem("titulo_transferencias")})), true, "Quadro auxiliar para transporte de valor", false);
  }

  static void abrirRendAssalariadoMoedaEstrangeira(PainelRendIsentos isentos, ActionEvent event) {
    // The getter and variable spell Assalariado in the singular, while the field, button and
    // editor key use Assalariados; search for both spellings when tracing this row.
    ColecaoItemQuadroTransporteDetalhado rendAssalariadoMoedaEstrangeiraQuadroAuxiliar = IRPFFacade.getInstancia().getDeclaracao().getRendIsentos().getRendAssalariadoMoedaEstrangeiraQuadroAuxiliar();
    Dialogos.exibirDialogo(new PainelQuadroAuxiliarValorDetalhadoLista(rendAssalariadoMoedaEstrangeiraQuadroAuxiliar, Mensagens.getMensagem("quadro_auxiliar_transporte_detalhado", new String[] {Mensagens.getMensagem("titulo_receb_assalariado_moeda")})), true, "Quadro auxiliar para transporte de valor", false);
  }

  static void abrirIncorporacaoReservaCapital(PainelRendIsentos isentos, ActionEvent event) {
    // Generic detailed-value panel; the heading comes from titulo_incorporacao_reservas_capital.
    ColecaoItemQuadroTransporteDetalhado incorporacaoReservaCapitalQuadroAuxiliar = IRPFFacade.getInstancia().getDeclaracao().getRendIsentos().getIncorporacaoReservaCapitalQuadroAuxiliar();
    Dialogos.exibirDialogo(new PainelQuadroAuxiliarValorDetalhadoLista(incorporacaoReservaCapitalQuadroAuxiliar, Mensagens.getMensagem("quadro_auxiliar_transporte_detalhado", new String[] {Mensagens.getMensagem("titulo_incorporacao_reservas_capital")})), true, "Quadro auxiliar para transporte de valor", false);
  }

  static void abrirVoluntariosCopa(PainelRendIsentos isentos, ActionEvent event) {
    // Generic detailed-value panel; the heading comes from titulo_voluntarios_copa.
    ColecaoItemQuadroTransporteDetalhado voluntariosCopaQuadroAuxiliar = IRPFFacade.getInstancia().getDeclaracao().getRendIsentos().getVoluntariosCopaQuadroAuxiliar();
    Dialogos.exibirDialogo(new PainelQuadroAuxiliarValorDetalhadoLista(voluntariosCopaQuadroAuxiliar, Mensagens.getMensagem("quadro_auxiliar_transporte_detalhado", new String[] {Mensagens.getMensagem("titulo_voluntarios_copa")})), true, "Quadro auxiliar para transporte de valor", false);
  }

  static void abrirMeacaoDissolucao(PainelRendIsentos isentos, ActionEvent event) {
    // Meação uses its own collection class, list panel and quadro_auxiliar_meacao_dissolucao
    // template.
    ColecaoItemQuadroMeacaoDissolucao meacaoDissolucaoQuadroAuxiliar = IRPFFacade.getInstancia().getDeclaracao().getRendIsentos().getMeacaoDissolucaoQuadroAuxiliar();
    Dialogos.exibirDialogo(new PainelQuadroAuxiliarMeacaoDissolucaoLista(meacaoDissolucaoQuadroAuxiliar, Mensagens.getMensagem("quadro_auxiliar_meacao_dissolucao", new String[] {Mensagens.getMensagem("titulo_meacao_dissolucao")})), true, "Quadro auxiliar para transporte de valor", false);
  }

  static void abrirGanhosLiquidosAcoes(PainelRendIsentos isentos, ActionEvent event) {
    // Shares the panel class, the quadro_auxiliar_ganhos_acoes_ouro template and the window title
    // with abrirGanhosCapitalOuro; only the collection and the inner title key differ.
    ColecaoItemQuadroGanhosAcoesOuro ganhosLiquidosAcoesQuadroAuxiliar = IRPFFacade.getInstancia().getDeclaracao().getRendIsentos().getGanhosLiquidosAcoesQuadroAuxiliar();
    // The window title here is Ganhos Líquidos/Ganho de Capital, not the title used by the other
    // auxiliary-table dialogs.
    Dialogos.exibirDialogo(new PainelQuadroAuxiliarGanhosAcoesOuroLista(ganhosLiquidosAcoesQuadroAuxiliar, Mensagens.getMensagem("quadro_auxiliar_ganhos_acoes_ouro", new String[] {Mensagens.getMensagem("titulo_ganhos_liquidos_acoes")})), true, "Ganhos Líquidos/Ganho de Capital", false);
  }

  static void abrirGanhosCapitalOuro(PainelRendIsentos isentos, ActionEvent event) {
    // Reads the ouro collection and fills the shared template with titulo_ganhos_capital_ouro.
    ColecaoItemQuadroGanhosAcoesOuro ganhosCapitalOuroQuadroAuxiliar = IRPFFacade.getInstancia().getDeclaracao().getRendIsentos().getGanhosCapitalOuroQuadroAuxiliar();
    Dialogos.exibirDialogo(new PainelQuadroAuxiliarGanhosAcoesOuroLista(ganhosCapitalOuroQuadroAuxiliar, Mensagens.getMensagem("quadro_auxiliar_ganhos_acoes_ouro", new String[] {Mensagens.getMensagem("titulo_ganhos_capital_ouro")})), true, "Ganhos Líquidos/Ganho de Capital", false);
  }

  static void abrirOutros(PainelRendIsentos isentos, ActionEvent event) {
    // Outros uses its own collection class, list panel and quadro_auxiliar_outros_rendimentos
    // template.
    ColecaoItemQuadroOutrosRendimentos outrosQuadroAuxiliar = IRPFFacade.getInstancia().getDeclaracao().getRendIsentos().getOutrosQuadroAuxiliar();
    Dialogos.exibirDialogo(new PainelQuadroAuxiliarOutrosRendimentosLista(outrosQuadroAuxiliar, Mensagens.getMensagem("quadro_auxiliar_outros_rendimentos", new String[] {Mensagens.getMensagem("titulo_outros_rendimentos")})), true, "Quadro auxiliar para transporte de valor", false);
  }

  static void abrirIndenizacoes(PainelRendIsentos isentos, ActionEvent event) {
    // Indenizações use ColecaoItemQuadroRendimentosNI with PainelQuadroAuxiliarRendimentosNI, and
    // the heading wraps titulo_indenizacoes_pdv_fgts in the quadro_auxiliar_rendimentos_ni
    // template.
    ColecaoItemQuadroRendimentosNI indenizacoesQuadroAuxiliar = IRPFFacade.getInstancia().getDeclaracao().getRendIsentos().getIndenizacoesQuadroAuxiliar();
    Dialogos.exibirDialogo(new PainelQuadroAuxiliarRendimentosNI(indenizacoesQuadroAuxiliar, Mensagens.getMensagem("quadro_auxiliar_rendimentos_ni", new String[] {Mensagens.getMensagem("titulo_indenizacoes_pdv_fgts")})), true, "Quadro auxiliar para transporte de valor", false);
  }

  static void abrirBolsaEstudos(PainelRendIsentos isentos, ActionEvent event) {
    // Generic detailed-value panel; the inner key is titulo_bolsas_estudo_nao_medico, while the
    // medical-resident case has its own method below.
    ColecaoItemQuadroTransporteDetalhado bolsaEstudosQuadroAuxiliar = IRPFFacade.getInstancia().getDeclaracao().getRendIsentos().getBolsaEstudosQuadroAuxiliar();
    Dialogos.exibirDialogo(new PainelQuadroAuxiliarValorDetalhadoLista(bolsaEstudosQuadroAuxiliar, Mensagens.getMensagem("quadro_auxiliar_transporte_detalhado", new String[] {Mensagens.getMensagem("titulo_bolsas_estudo_nao_medico")})), true, "Quadro auxiliar para transporte de valor", false);
  }

  static void abrirMedicosResidentes(PainelRendIsentos isentos, ActionEvent event) {
    // Generic detailed-value panel over the medicosResidentes collection, with
    // titulo_medicos_residentes filling the template.
    ColecaoItemQuadroTransporteDetalhado medicosResidentesQuadroAuxiliar = IRPFFacade.getInstancia().getDeclaracao().getRendIsentos().getMedicosResidentesQuadroAuxiliar();
    Dialogos.exibirDialogo(new PainelQuadroAuxiliarValorDetalhadoLista(medicosResidentesQuadroAuxiliar, Mensagens.getMensagem("quadro_auxiliar_transporte_detalhado", new String[] {Mensagens.getMensagem("titulo_medicos_residentes")})), true, "Quadro auxiliar para transporte de valor", false);
  }

  static void abrirImpostoRendasAnterioresCompensadoJudicialmente(PainelRendIsentos isentos, ActionEvent event) {
    // Uses the same collection class and panel type as abrirIndenizacoes.
    ColecaoItemQuadroRendimentosNI impostoRendasAnterioresCompensadoJudicialmenteQuadroAuxiliar = IRPFFacade.getInstancia().getDeclaracao().getRendIsentos().getImpostoRendasAnterioresCompensadoJudicialmenteQuadroAuxiliar();
    // Unlike abrirIndenizacoes, this passes the titulo_irrf_anos_anteriores message directly, with
    // no template wrapper, so the heading is that message alone.
    Dialogos.exibirDialogo(new PainelQuadroAuxiliarRendimentosNI(impostoRendasAnterioresCompensadoJudicialmenteQuadroAuxiliar, Mensagens.getMensagem("titulo_irrf_anos_anteriores")), true, "Quadro auxiliar para transporte de valor", false);
  }
}
