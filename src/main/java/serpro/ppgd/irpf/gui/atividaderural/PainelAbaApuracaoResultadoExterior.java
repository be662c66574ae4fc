/*
 * Builds the Swing tab titled "Exterior" for showing and editing the figures of a rural-activity
 * result calculation. The figures are arranged in four titled sections stacked top to bottom: the
 * loss balance carried in from earlier years, the taxable result, the loss balance carried to the
 * next year and the non-taxable result. The constructor creates and lays out every component
 * through initComponents, then registers an extra option with the calculation-method group. Each
 * value field and the option group gets a dotted key through setInformacaoAssociada. Focus and
 * action handlers on the two method options trigger validation of the group and a warning message.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.Dialogos;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.atividaderural.exterior.ApuracaoResultadoExterior;
import serpro.ppgd.irpf.gui.ContainerAbas;
import serpro.ppgd.irpf.gui.PainelAbaAb;
import serpro.ppgd.irpf.gui.componente.CampoValor;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Tab panel built on PainelAbaAb that keeps no state beyond its Swing components. All of these are
 * created in initComponents and referenced through the fields at the end of the class.
 */
public class PainelAbaApuracaoResultadoExterior extends PainelAbaAb {

	/**
	 * Fixed serialization version for this Serializable Swing component; changing it makes
	 * instances serialized with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/** Creates new form PainelAbaApuracaoResultadoExterior */

	public PainelAbaApuracaoResultadoExterior(ContainerAbas containerAbas) {
		// The tab container goes to the PainelAbaAb constructor before any component of this class
		// exists, so nothing run by the superclass there can use these fields, which are still
		// null at that point.
		super(containerAbas);
		// Must run before the lines below, because it is what creates opcaoFormaApuracao; calling
		// adicionaOpcao first would throw a NullPointerException.
		initComponents();
		// A third option, with the text "Vazio" and the selected value "0", is built here outside
		// initComponents and registered with the same group as the two options created there.
		// Unlike radioLimite20 and radioResultado, it is placed in no GroupLayout of this class
		// and gets no focus or action listener, so leaving or choosing it fires none of the
		// handlers below.
		PPGDRadioItem opcao = new PPGDRadioItem();
		opcao.setText("Vazio");
		opcao.setValorSelecionadoTrue("0");
		opcaoFormaApuracao.adicionaOpcao(opcao);
	}

	/**
	 * Fixed text used as this tab's title; unlike some labels, it does not depend on the open
	 * declaration.
	 */
	@Override
	public final String getTitulo() {
		return "Exterior";
	}

	/**
	 * Hands out the next-year loss balance editor as the panel's principal component; the field is
	 * set only once initComponents has run, which the constructor guarantees before this can be
	 * called on a finished instance.
	 */
	@Override
	public final JComponent getComponentePrincipal() {
		return prejuizoCompensar;
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
    private void initComponents() {

        // Creates every component first and only then configures and lays them out, so any layout
        // group can refer to any component whatever section it sits in. Each section is a JPanel
        // with its own GroupLayout, the sections are stacked inside painelPrincipal, and the outer
        // layout places that on this panel. All label texts, including those built from
        // ConstantesGlobais and from the open declaration, are computed once here and never
        // refreshed afterwards.
        painelPrincipal = new JPanel();
        painelInformacaoAnterior = new JPanel();
        rotuloSaldoPrejuizoAnterior = new JLabel();
        prejuizoExercicioAnterior = new JEditValor();
        painelResultadoTributavel = new JPanel();
        rotuloResultadoTotalDolar = new JLabel();
        resultadoEmDolar = new JEditValor();
        rotuloResultadoTotalReais = new JLabel();
        resultadoEmReais = new JEditValor();
        rotuloLimite = new JLabel();
        limiteVintePorCento = new JEditValor();
        rotuloOpcaoApuracao = new JLabel();
        opcaoFormaApuracao = new JButtonGroupPanel();
        radioLimite20 = new PPGDRadioItem();
        radioResultado = new PPGDRadioItem();
        painelFiltroOpcao = new JPanel();
        botaoMensagem = new JButtonMensagem();
        compensacaoPrejuizo = new JEditValor();
        rotuloCompensacao = new JLabel();
        painelBoxTributavel = new JPanel();
        campoResultadoTributavel = new CampoValor();
        rotuloResultadoTributavel = new JLabel();
        painelInformacaoSeguinte = new JPanel();
        rotuloSaldoCompensar = new JLabel();
        prejuizoCompensar = new JEditValor();
        painelResultadoNaoTributavel = new JPanel();
        rotuloAdiantamento = new JLabel();
        receitaRecebidaContaVenda = new JEditValor();
        rotuloAdiantamentoAte = new JLabel();
        valorAdiantamento = new JEditValor();
        painelBoxNaoTributavel = new JPanel();
        campoResultadoNaoTributavel = new CampoValor();
        rotuloResultadoNaoTributavel = new JLabel();

        // Colours are RGB triples; every section and painelPrincipal use white (255, 255, 255), so
        // the line border of painelPrincipal sets the content off from this panel's own
        // background.
        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));
        painelPrincipal.setBackground(new Color(255, 255, 255));
        painelPrincipal.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
        painelPrincipal.setToolTipText("");// NOI18N
        painelInformacaoAnterior.setBackground(new Color(255, 255, 255));
        // Section titles use bold (style 1) 12-point Arial in a dark blue. Most field labels below
        // use plain (style 0) 11-point Arial in grey, with a one-pixel bottom matte line.
        painelInformacaoAnterior.setBorder(BorderFactory.createTitledBorder(null, "Informa\u00E7\u00E3o do exerc\u00EDcio anterior", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 12), new Color(0, 74, 106)));// NOI18N
        rotuloSaldoPrejuizoAnterior.setFont(new Font("Arial", 0, 11));// NOI18N
        rotuloSaldoPrejuizoAnterior.setForeground(new Color(89, 89, 89));
        rotuloSaldoPrejuizoAnterior.setText("Saldo de preju\u00EDzo(s) a compensar de exerc\u00EDcio(s) anterior(es) - (R$)");
        rotuloSaldoPrejuizoAnterior.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        // The key passed to setInformacaoAssociada names the information this editor shows. Each
        // of the eleven keyed components on the panel gets a distinct key under the same
        // atividadeRural.exterior.apuracaoResultado prefix.
        prejuizoExercicioAnterior.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.prejuizoExercicioAnterior");
        // The label may grow to Short.MAX_VALUE while the editor is pinned at 135 pixels (minimum,
        // preferred and maximum all fixed), so widening the tab stretches only the label.
        GroupLayout painelInformacaoAnteriorLayout = new GroupLayout(painelInformacaoAnterior);
        painelInformacaoAnterior.setLayout(painelInformacaoAnteriorLayout);
        painelInformacaoAnteriorLayout.setHorizontalGroup(
            painelInformacaoAnteriorLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, painelInformacaoAnteriorLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(rotuloSaldoPrejuizoAnterior, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(prejuizoExercicioAnterior, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        // Vertically the editor keeps its preferred height while the label may stretch; both start
        // at the top edge, and a container gap follows below.
        painelInformacaoAnteriorLayout.setVerticalGroup(
            painelInformacaoAnteriorLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelInformacaoAnteriorLayout.createSequentialGroup()
                .addGroup(painelInformacaoAnteriorLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(prejuizoExercicioAnterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloSaldoPrejuizoAnterior, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        painelResultadoTributavel.setBackground(new Color(255, 255, 255));
        painelResultadoTributavel.setBorder(BorderFactory.createTitledBorder(null, "Apura\u00E7\u00E3o do resultado tribut\u00E1vel", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 12), new Color(0, 74, 106)));// NOI18N
        rotuloResultadoTotalDolar.setFont(new Font("Arial", 0, 11));// NOI18N
        rotuloResultadoTotalDolar.setForeground(new Color(89, 89, 89));
        rotuloResultadoTotalDolar.setText("Resultado total - US$");
        rotuloResultadoTotalDolar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        resultadoEmDolar.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.resultadoI_EmDolar");
        rotuloResultadoTotalReais.setFont(new Font("Arial", 0, 11));// NOI18N
        rotuloResultadoTotalReais.setForeground(new Color(89, 89, 89));
        // The parenthesised suffix is appended only when the declaration id returned by IRPFFacade
        // reports isAjuste(); otherwise the label reads just "Resultado total - (R$)". The
        // returned id is dereferenced directly, so a null id would make construction throw a
        // NullPointerException.
        rotuloResultadoTotalReais.setText("Resultado total - (R$)" + (IRPFFacade.getInstancia().getIdDeclaracaoAberto().isAjuste() ? " (Resultado total - US$ multiplicado por 3,9042)" : ""));
        rotuloResultadoTotalReais.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        resultadoEmReais.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.resultadoI_EmReais");
        rotuloLimite.setFont(new Font("Arial", 0, 11));// NOI18N
        rotuloLimite.setForeground(new Color(89, 89, 89));
        rotuloLimite.setText("Limite de 20% sobre a receita bruta total - (R$)");
        rotuloLimite.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        limiteVintePorCento.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.limiteVintePorCentoReceitaBruta");
        rotuloOpcaoApuracao.setFont(new Font("Arial", 0, 11));// NOI18N
        rotuloOpcaoApuracao.setForeground(new Color(89, 89, 89));
        rotuloOpcaoApuracao.setText("Op\u00E7\u00E3o pela forma de apura\u00E7\u00E3o do resultado tribut\u00E1vel");
        rotuloOpcaoApuracao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        // The group, not the individual radio items, receives the key; each item only declares
        // through setValorSelecionadoTrue the value it stands for when selected.
        opcaoFormaApuracao.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.opcaoFormaApuracao");
        // An empty border adds no inset, so only the layout gaps position the radio items inside
        // the group.
        opcaoFormaApuracao.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        radioLimite20.setBackground(new Color(255, 255, 255));
        // The text is wrapped in <html> so it is rendered as HTML, which lets it break over more
        // than one line.
        radioLimite20.setText("<html>Pelo limite de 20% sobre a receita bruta total</html>");
        radioLimite20.setFont(new Font("Arial", 0, 11));// NOI18N
        // The selected value is taken from the constant in ApuracaoResultadoExterior rather than
        // written here as a literal, so panel and model class share one value.
        radioLimite20.setValorSelecionadoTrue(ApuracaoResultadoExterior.PELO_LIMITE_20_POR_CENTO);
        // Only this option gets an action listener: choosing it shows a warning, while choosing
        // radioResultado shows nothing.
        radioLimite20.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                radioLimite20ActionPerformed(evt);
            }
        });
        // Both options get a focus listener, so validation of the group can run when focus leaves
        // the pair of options.
        radioLimite20.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                radioLimite20FocusLost(evt);
            }
        });

        radioResultado.setBackground(new Color(255, 255, 255));
        radioResultado.setText("<html>Pelo resultado</html>");
        radioResultado.setFont(new Font("Arial", 0, 11));// NOI18N
        // Same set-up as radioLimite20 but with the PELO_RESULTADO value and without an action
        // listener.
        radioResultado.setValorSelecionadoTrue(ApuracaoResultadoExterior.PELO_RESULTADO);
        radioResultado.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                radioResultadoFocusLost(evt);
            }
        });

        // The options are left-aligned in one column, with a container gap before them and a
        // flexible gap after them that absorbs any extra width.
        GroupLayout opcaoFormaApuracaoLayout = new GroupLayout(opcaoFormaApuracao);
        opcaoFormaApuracao.setLayout(opcaoFormaApuracaoLayout);
        opcaoFormaApuracaoLayout.setHorizontalGroup(
            opcaoFormaApuracaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(opcaoFormaApuracaoLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(opcaoFormaApuracaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(radioLimite20)
                    .addComponent(radioResultado))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically: a fixed 2-pixel gap, radioLimite20 above radioResultado at their preferred
        // heights, then a flexible gap that takes any extra height given to the group.
        opcaoFormaApuracaoLayout.setVerticalGroup(
            opcaoFormaApuracaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(opcaoFormaApuracaoLayout.createSequentialGroup()
                .addGap(2, 2, 2)
                .addComponent(radioLimite20, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(radioResultado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // painelFiltroOpcao has no children. Its layout is only a gap with a preferred size of 20
        // by 21 pixels that may stretch, so the panel acts as a spacer in the method row.
        painelFiltroOpcao.setBackground(new Color(255, 255, 255));
        GroupLayout painelFiltroOpcaoLayout = new GroupLayout(painelFiltroOpcao);
        painelFiltroOpcao.setLayout(painelFiltroOpcaoLayout);
        painelFiltroOpcaoLayout.setHorizontalGroup(
            painelFiltroOpcaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 20, Short.MAX_VALUE)
        );
        painelFiltroOpcaoLayout.setVerticalGroup(
            painelFiltroOpcaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 21, Short.MAX_VALUE)
        );
        botaoMensagem.setText("jButtonMensagem1");
        // Editor for the prior-year losses offset in this calculation; it shares the label and
        // editor columns with the dollar total, real total and 20% limit rows.
        compensacaoPrejuizo.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.compensacaoPrejuizoExerciciosAnteriores");
        rotuloCompensacao.setFont(new Font("Arial", 0, 11));// NOI18N
        rotuloCompensacao.setForeground(new Color(89, 89, 89));
        rotuloCompensacao.setText("Compensa\u00E7\u00E3o de preju\u00EDzo(s) de exerc\u00EDcio(s) anterior(es) - (R$)");
        rotuloCompensacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        // The taxable result box has a pale blue background and a grey line border to set it apart
        // from the white section; the non-taxable box below uses the same colours.
        painelBoxTributavel.setBackground(new Color(234, 242, 251));
        painelBoxTributavel.setBorder(BorderFactory.createLineBorder(new Color(195, 195, 195)));
        // The two result boxes use CampoValor, while every other value on the panel uses
        // JEditValor.
        campoResultadoTributavel.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.resultadoTributavel");
        rotuloResultadoTributavel.setFont(new Font("Arial", 1, 11));// NOI18N
        rotuloResultadoTributavel.setForeground(new Color(0, 74, 106));
        rotuloResultadoTributavel.setHorizontalAlignment(SwingConstants.RIGHT);
        rotuloResultadoTributavel.setText("Resultado tribut\u00E1vel - (R$)");
        // A leading flexible gap pushes the right-aligned label and the 134-pixel field to the
        // right. No gap is added after the field.
        GroupLayout painelBoxTributavelLayout = new GroupLayout(painelBoxTributavel);
        painelBoxTributavel.setLayout(painelBoxTributavelLayout);
        painelBoxTributavelLayout.setHorizontalGroup(
            painelBoxTributavelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, painelBoxTributavelLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(rotuloResultadoTributavel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(campoResultadoTributavel, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE))
        );
        // Label and field may stretch to the same height between two container gaps, aligned on
        // their trailing (bottom) edge.
        painelBoxTributavelLayout.setVerticalGroup(
            painelBoxTributavelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, painelBoxTributavelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelBoxTributavelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(rotuloResultadoTributavel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(campoResultadoTributavel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        GroupLayout painelResultadoTributavelLayout = new GroupLayout(painelResultadoTributavel);
        painelResultadoTributavel.setLayout(painelResultadoTributavelLayout);
        // Horizontally the section has two parts in one parallel group. The first is the method
        // row: the label, then the option group, then whichever is wider of the spacer plus a
        // 17-pixel gap or the message button. The second is a column of four labels beside a
        // column of four editors, with the result box spanning the full width beneath. The editors
        // column is a non-resizable group, so extra width goes to the label column, whose labels
        // may grow to Short.MAX_VALUE.
        painelResultadoTributavelLayout.setHorizontalGroup(
            painelResultadoTributavelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelResultadoTributavelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelResultadoTributavelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, painelResultadoTributavelLayout.createSequentialGroup()
                        .addComponent(rotuloOpcaoApuracao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(opcaoFormaApuracao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelResultadoTributavelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addGroup(painelResultadoTributavelLayout.createSequentialGroup()
                                .addComponent(painelFiltroOpcao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(17, 17, 17))
                            .addGroup(painelResultadoTributavelLayout.createSequentialGroup()
                                .addComponent(botaoMensagem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addContainerGap())))
                    .addGroup(painelResultadoTributavelLayout.createSequentialGroup()
                        .addGroup(painelResultadoTributavelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(painelBoxTributavel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(painelResultadoTributavelLayout.createSequentialGroup()
                                .addGroup(painelResultadoTributavelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(rotuloLimite, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(rotuloResultadoTotalReais, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(rotuloResultadoTotalDolar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(rotuloCompensacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(painelResultadoTributavelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addComponent(resultadoEmReais, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 135, Short.MAX_VALUE)
                                    .addComponent(limiteVintePorCento, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(resultadoEmDolar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(compensacaoPrejuizo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                        .addContainerGap())))
        );
        // Vertically the rows run: dollar total, real total, method row, 20% limit, compensation,
        // then an UNRELATED (larger) gap before the result box. In the method row, the label (24
        // px) and the message button (31 px) sit at the top and the spacer sits at the bottom
        // after a flexible gap, while the option group, which may shrink to 0, spans the whole row
        // beside them. The limit and compensation rows align on the text baseline; the first two
        // rows align at the top.
        painelResultadoTributavelLayout.setVerticalGroup(
            painelResultadoTributavelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelResultadoTributavelLayout.createSequentialGroup()
                .addGroup(painelResultadoTributavelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(rotuloResultadoTotalDolar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(resultadoEmDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelResultadoTributavelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(rotuloResultadoTotalReais, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(resultadoEmReais, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelResultadoTributavelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(painelResultadoTributavelLayout.createSequentialGroup()
                        .addGroup(painelResultadoTributavelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(rotuloOpcaoApuracao, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                            .addComponent(botaoMensagem, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(painelFiltroOpcao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(opcaoFormaApuracao, GroupLayout.DEFAULT_SIZE, 0, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelResultadoTributavelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(limiteVintePorCento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloLimite, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelResultadoTributavelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(compensacaoPrejuizo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloCompensacao))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(painelBoxTributavel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        // linkSize gives each pair the larger of the two heights, so the dollar and real rows stay
        // even although their labels may stretch.
        painelResultadoTributavelLayout.linkSize(SwingConstants.VERTICAL, new Component[] {resultadoEmDolar, rotuloResultadoTotalDolar});
        painelResultadoTributavelLayout.linkSize(SwingConstants.VERTICAL, new Component[] {resultadoEmReais, rotuloResultadoTotalReais});
        resultadoEmDolar.getAccessibleContext().setAccessibleName("Receita bruta total");
        resultadoEmReais.getAccessibleContext().setAccessibleName("Despesa de custeio e investimento total");
        limiteVintePorCento.getAccessibleContext().setAccessibleName("Saldo de preju\u00EDzo(s) de exerc\u00EDcio(s) anterior(es)");
        compensacaoPrejuizo.getAccessibleContext().setAccessibleName("Resultado ap\u00F3s compensa\u00E7\u00E3o do preju\u00EDzo");
        // The next-year section repeats the prior-year arrangement: the same title style, a
        // stretching label and an editor pinned at 135 pixels.
        painelInformacaoSeguinte.setBackground(new Color(255, 255, 255));
        painelInformacaoSeguinte.setBorder(BorderFactory.createTitledBorder(null, "Informa\u00E7\u00E3o para o exerc\u00EDcio seguinte", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 12), new Color(0, 74, 106)));// NOI18N
        rotuloSaldoCompensar.setFont(new Font("Arial", 0, 11));// NOI18N
        rotuloSaldoCompensar.setForeground(new Color(89, 89, 89));
        rotuloSaldoCompensar.setText("Saldo de preju\u00EDzo(s) a compensar - (R$)");
        rotuloSaldoCompensar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        prejuizoCompensar.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.prejuizoCompensar");
        GroupLayout painelInformacaoSeguinteLayout = new GroupLayout(painelInformacaoSeguinte);
        painelInformacaoSeguinte.setLayout(painelInformacaoSeguinteLayout);
        painelInformacaoSeguinteLayout.setHorizontalGroup(
            painelInformacaoSeguinteLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, painelInformacaoSeguinteLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(rotuloSaldoCompensar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(prejuizoCompensar, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        painelInformacaoSeguinteLayout.setVerticalGroup(
            painelInformacaoSeguinteLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelInformacaoSeguinteLayout.createSequentialGroup()
                .addGroup(painelInformacaoSeguinteLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(prejuizoCompensar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloSaldoCompensar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        prejuizoCompensar.getAccessibleContext().setAccessibleName("Saldo de preju\u00EDzo(s) a compensar");
        painelResultadoNaoTributavel.setBackground(new Color(255, 255, 255));
        painelResultadoNaoTributavel.setBorder(BorderFactory.createTitledBorder(null, "Apura\u00E7\u00E3o do resultado n\u00E3o tribut\u00E1vel", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 12), new Color(0, 74, 106)));// NOI18N
        rotuloAdiantamento.setFont(new Font("Arial", 0, 11));// NOI18N
        rotuloAdiantamento.setForeground(new Color(89, 89, 89));
        // ConstantesGlobais.ANO_BASE is concatenated into the text at construction, so the label
        // shows whatever value the constant holds when this panel is built.
        rotuloAdiantamento.setText("Adiantamento(s) recebido(s) em " + ConstantesGlobais.ANO_BASE + " por conta de venda para entrega futura - (R$)");
        rotuloAdiantamento.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        receitaRecebidaContaVenda.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.receitaRecebidaContaVenda");
        rotuloAdiantamentoAte.setFont(new Font("Arial", 0, 11));// NOI18N
        rotuloAdiantamentoAte.setForeground(new Color(89, 89, 89));
        // The longer text is wrapped in <html> so it can break over several lines. The vertical
        // group lets this label stretch, so its row grows to fit while the editor beside it keeps
        // its preferred height, and both are aligned at the bottom.
        rotuloAdiantamentoAte.setText("<html>Adiantamento(s) recebido(s) at\u00E9 " + ConstantesGlobais.ANO_BASE_ANTERIOR + " a ser(em) informado(s) como receita(s) de produto(s) entregue(s) em " + ConstantesGlobais.ANO_BASE + " - (R$)</html>");
        rotuloAdiantamentoAte.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        valorAdiantamento.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.valorAdiantamento");
        painelBoxNaoTributavel.setBackground(new Color(234, 242, 251));
        painelBoxNaoTributavel.setBorder(BorderFactory.createLineBorder(new Color(195, 195, 195)));
        campoResultadoNaoTributavel.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.resultadoNaoTributavel");
        rotuloResultadoNaoTributavel.setFont(new Font("Arial", 1, 11));// NOI18N
        rotuloResultadoNaoTributavel.setForeground(new Color(0, 74, 106));
        rotuloResultadoNaoTributavel.setHorizontalAlignment(SwingConstants.RIGHT);
        rotuloResultadoNaoTributavel.setText("Resultado n\u00E3o tribut\u00E1vel - (R$)");
        // Same arrangement as the taxable box, except that the field is 133 pixels instead of 134
        // and the label and field align on their leading (top) edge.
        GroupLayout painelBoxNaoTributavelLayout = new GroupLayout(painelBoxNaoTributavel);
        painelBoxNaoTributavel.setLayout(painelBoxNaoTributavelLayout);
        painelBoxNaoTributavelLayout.setHorizontalGroup(
            painelBoxNaoTributavelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, painelBoxNaoTributavelLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(rotuloResultadoNaoTributavel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(campoResultadoNaoTributavel, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE))
        );
        painelBoxNaoTributavelLayout.setVerticalGroup(
            painelBoxNaoTributavelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelBoxNaoTributavelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelBoxNaoTributavelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(rotuloResultadoNaoTributavel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(campoResultadoNaoTributavel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        GroupLayout painelResultadoNaoTributavelLayout = new GroupLayout(painelResultadoNaoTributavel);
        painelResultadoNaoTributavel.setLayout(painelResultadoNaoTributavelLayout);
        // Two label rows sit beside two editors pinned at 135 pixels and right-aligned in their
        // column, and the result box spans the full width underneath.
        painelResultadoNaoTributavelLayout.setHorizontalGroup(
            painelResultadoNaoTributavelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelResultadoNaoTributavelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelResultadoNaoTributavelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(painelResultadoNaoTributavelLayout.createSequentialGroup()
                        .addGroup(painelResultadoNaoTributavelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(rotuloAdiantamentoAte, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(rotuloAdiantamento, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelResultadoNaoTributavelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(receitaRecebidaContaVenda, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE)
                            .addComponent(valorAdiantamento, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE)))
                    .addComponent(painelBoxNaoTributavel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The first row holds its label at 21 pixels beside the editor. In the second row, the
        // label may grow and is bottom-aligned with its editor. A flexible gap at the end takes
        // any extra height.
        painelResultadoNaoTributavelLayout.setVerticalGroup(
            painelResultadoNaoTributavelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelResultadoNaoTributavelLayout.createSequentialGroup()
                .addGroup(painelResultadoNaoTributavelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(receitaRecebidaContaVenda, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotuloAdiantamento, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelResultadoNaoTributavelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(rotuloAdiantamentoAte, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(valorAdiantamento, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(painelBoxNaoTributavel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Accessible names repeat the same year constants as the labels, so assistive technology
        // reports the years shown on screen.
        receitaRecebidaContaVenda.getAccessibleContext().setAccessibleName("Adiantamento(s) recebido(s) em " + ConstantesGlobais.ANO_BASE + " por conta de venda para entrega futura");
        valorAdiantamento.getAccessibleContext().setAccessibleName("Receita(s) de produto(s) entregue(s) em " + ConstantesGlobais.ANO_BASE + " referente a adiantamento(s) recebido(s) at\u00E9 " + ConstantesGlobais.ANO_BASE_ANTERIOR);
        // All four sections share the width of painelPrincipal and may stretch to Short.MAX_VALUE.
        // They are stacked in the order prior year, taxable, next year, non-taxable.
        GroupLayout painelPrincipalLayout = new GroupLayout(painelPrincipal);
        painelPrincipal.setLayout(painelPrincipalLayout);
        painelPrincipalLayout.setHorizontalGroup(
            painelPrincipalLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelPrincipalLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelPrincipalLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(painelResultadoTributavel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(painelInformacaoAnterior, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(painelInformacaoSeguinte, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(painelResultadoNaoTributavel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Each section keeps its preferred height and only the trailing flexible gap grows, so
        // extra height shows up as blank space at the bottom of painelPrincipal.
        painelPrincipalLayout.setVerticalGroup(
            painelPrincipalLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelPrincipalLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(painelInformacaoAnterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(painelResultadoTributavel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(painelInformacaoSeguinte, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(painelResultadoNaoTributavel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The outer layout lets painelPrincipal fill this panel in both directions, with a
        // container gap on every side where this panel's own background shows.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(painelPrincipal, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(painelPrincipal, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
    }

	// Validates the option group unless focus moves to the other option
	private void radioResultadoFocusLost(FocusEvent evt) {
		// getOppositeComponent returns null when focus goes outside this application, for example;
		// null differs from radioLimite20, so validation still runs in that case. Moving from
		// radioResultado to radioLimite20 skips validation here, and radioLimite20FocusLost
		// decides whether it runs once focus leaves that item.
		if (evt.getOppositeComponent() != radioLimite20) {
			opcaoFormaApuracao.chamaValidacao();
		}
	}

	// Validates the option group unless focus moves to the other option
	private void radioLimite20FocusLost(FocusEvent evt) {
		// Same check as radioResultadoFocusLost with the roles swapped. Focus moving to the
		// "Vazio" option added in the constructor is not excluded, so that move does trigger
		// validation.
		if (evt.getOppositeComponent() != radioResultado) {
			opcaoFormaApuracao.chamaValidacao();
		}
	}

	/**
	 * Shows the warning identified by the given key through Dialogos.exibirAviso. No current
	 * selection or value is checked first, and nothing on the panel is changed here.
	 */
	private void radioLimite20ActionPerformed(ActionEvent evt) {
		Dialogos.exibirAviso("ar_apuracao_resultado_limite_20_perda_direito");
	}

	// Variables declaration
	private JButtonMensagem botaoMensagem;
	/**
	 * Each field is assigned exactly once in initComponents and never reassigned, so none is null
	 * once the constructor has returned.
	 */
	private JEditValor receitaRecebidaContaVenda;
	private JEditValor compensacaoPrejuizo;
	private JEditValor limiteVintePorCento;
	private JEditValor valorAdiantamento;
	private JEditValor resultadoEmDolar;
	private JEditValor resultadoEmReais;
	private JEditValor prejuizoCompensar;
	private JEditValor prejuizoExercicioAnterior;
	/**
	 * The only two CampoValor fields; they show the non-taxable and taxable results inside the
	 * blue boxes.
	 */
	private CampoValor campoResultadoNaoTributavel;
	private CampoValor campoResultadoTributavel;
	/**
	 * opcaoFormaApuracao, radioLimite20 and radioResultado are package-private rather than
	 * private, so other classes in serpro.ppgd.irpf.gui.atividaderural can reach them directly.
	 */
	JButtonGroupPanel opcaoFormaApuracao;
	private JLabel rotuloAdiantamento;
	private JLabel rotuloCompensacao;
	private JLabel rotuloOpcaoApuracao;
	private JLabel rotuloLimite;
	private JLabel rotuloAdiantamentoAte;
	private JLabel rotuloResultadoTotalDolar;
	private JLabel rotuloResultadoTotalReais;
	private JLabel rotuloSaldoCompensar;
	private JLabel rotuloSaldoPrejuizoAnterior;
	private JLabel rotuloResultadoNaoTributavel;
	private JLabel rotuloResultadoTributavel;
	private JPanel painelResultadoNaoTributavel;
	private JPanel painelResultadoTributavel;
	/**
	 * Spacer panel with no children, used only to reserve room in the method row beside the
	 * message button.
	 */
	private JPanel painelFiltroOpcao;
	private JPanel painelInformacaoAnterior;
	private JPanel painelInformacaoSeguinte;
	private JPanel painelPrincipal;
	private JPanel painelBoxNaoTributavel;
	private JPanel painelBoxTributavel;
	PPGDRadioItem radioLimite20;
	PPGDRadioItem radioResultado;
	// End of variables declaration

}
