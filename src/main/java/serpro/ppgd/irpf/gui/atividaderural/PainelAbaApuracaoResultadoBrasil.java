/*
 * Builds a Swing tab panel titled "Brasil" for a rural-activity result calculation, laid out in
 * four titled sections: the prior-year loss balance, the taxable result, the loss balance for the
 * next year, and the non-taxable result. The constructor first creates every component, then
 * styles each one. It binds each value field and the option group to a dotted key through
 * setInformacaoAssociada, and nests GroupLayouts from the innermost panels out to this panel. An
 * action on the 20% limit radio item shows a warning dialog. Focus leaving either radio item for
 * anything but its sibling runs the group's validation. A third radio item valued "0" is
 * registered with the group at the end but placed in no layout group.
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
import javax.swing.GroupLayout.Alignment;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.irpf.atividaderural.brasil.ApuracaoResultadoBrasil;
import serpro.ppgd.irpf.gui.ContainerAbas;
import serpro.ppgd.irpf.gui.PainelAbaAb;
import serpro.ppgd.irpf.gui.componente.CampoValor;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Tab panel built on PainelAbaAb; the constructor hands the ContainerAbas to it and the two
 * overrides below supply the tab title and main component.
 */
public class PainelAbaApuracaoResultadoBrasil extends PainelAbaAb{
    
    private static final long serialVersionUID = 1L;
    /**
     * Message button handed to painelOpcoes through setButtonMensagem and laid out to the right of
     * the option radios.
     */
    private JButtonMensagem botaoMensagem;
    private JEditValor campoReceitaRecebidaContaVenda;
    private JEditValor campoCompensacaoPrejuizo;
    private JEditValor campoDespesaCusteio;
    private JEditValor campoLimiteVintePorCento;
    private JEditValor campoReceitaBrutaTotal;
    private JEditValor campoValorAdiantamento;
    private JEditValor campoResultado;
    private JEditValor campoPrejuizoCompensar;
    private JEditValor campoPrejuizoExercicioAnterior;
    /**
     * The two result totals use CampoValor instead of JEditValor and sit inside tinted bordered
     * panels, apart from the input rows.
     */
    private CampoValor campoResultadoNaoTributavel ;
    private CampoValor campoResultadoTributavel;
    /**
     * Package-private, like the two radio items, so other classes in this package can reach the
     * option group directly.
     */
    JButtonGroupPanel painelOpcoes;
    private JLabel labelAdiantamento;
    private JLabel labelCompensacao;
    private JLabel labelDespesaCusteio;
    private JLabel labelOpcaoForma;
    private JLabel labelLimite;
    private JLabel labelReceitaBruta;
    private JLabel labelValorAdiantamento;
    private JLabel labelResultado;
    private JLabel labelPrejuizoCompensar;
    private JLabel labelPrejuizoExercicioAnterior;
    private JLabel labelResultadoNaoTributavel;
    private JLabel labelResultadoTributavel;
    private JPanel painelResultadoNaoTributavel;
    private JPanel painelApuracao;
    /**
     * Empty white filler placed under botaoMensagem; its vertical gap of 0 to 21 pixels pads the
     * option row below the button.
     */
    private JPanel painelEspaco;
    private JPanel painelExercicioAnterior;
    private JPanel painelExercicioSeguinte;
    private JPanel painelPrincipal;
    private JPanel painelTotalNaoTributavel;
    private JPanel painelResultadoTributavel;
    /**
     * Package-private radio items for the two calculation methods; each stores a constant from
     * ApuracaoResultadoBrasil as its selected value.
     */
    PPGDRadioItem radioPeloLimite;
    PPGDRadioItem radioPeloResultado;

    /** Creates new form PainelAbaApuracaoResultadoBrasil */
    public PainelAbaApuracaoResultadoBrasil(ContainerAbas containerAbas) {
        // The base class must receive the container before any component is built, since the
        // constructor body only configures this panel's own children.
        super(containerAbas );
        
        // Declared here but created only after all layouts are set, so it never enters any
        // GroupLayout group.
        PPGDRadioItem radioVazio;        
        
        // Every component is instantiated up front because the layout groups below refer to many
        // of them at once, and a field still null at that point would fail when the group is
        // built.
        painelPrincipal = new JPanel();
        painelExercicioAnterior = new JPanel();
        labelPrejuizoExercicioAnterior = new JLabel();
        campoPrejuizoExercicioAnterior = new JEditValor();
        painelApuracao = new JPanel();
        labelReceitaBruta = new JLabel();
        campoReceitaBrutaTotal = new JEditValor();
        labelDespesaCusteio = new JLabel();
        campoDespesaCusteio = new JEditValor();
        labelResultado = new JLabel();
        campoResultado = new JEditValor();
        labelLimite = new JLabel();
        campoLimiteVintePorCento = new JEditValor();
        labelOpcaoForma = new JLabel();
        painelOpcoes  = new JButtonGroupPanel();
        radioPeloLimite= new PPGDRadioItem();
        radioPeloResultado= new PPGDRadioItem();
        botaoMensagem = new JButtonMensagem();
        painelEspaco = new JPanel();
        labelCompensacao = new JLabel();
        campoCompensacaoPrejuizo = new JEditValor();
        painelResultadoTributavel = new JPanel();
        campoResultadoTributavel = new CampoValor();
        labelResultadoTributavel = new JLabel();
        painelExercicioSeguinte = new JPanel();
        labelPrejuizoCompensar = new JLabel();
        campoPrejuizoCompensar = new JEditValor();
        painelResultadoNaoTributavel = new JPanel();
        labelAdiantamento = new JLabel();
        campoReceitaRecebidaContaVenda= new JEditValor();
        labelValorAdiantamento = new JLabel();
        campoValorAdiantamento = new JEditValor();
        painelTotalNaoTributavel = new JPanel();
        campoResultadoNaoTributavel = new CampoValor();
        labelResultadoNaoTributavel = new JLabel();

        // Light grey-blue behind the white bordered main panel gives the tab its framed look.
        setBackground(new java.awt.Color(241, 245, 249));
        setForeground(new java.awt.Color(255, 255, 255));
        painelPrincipal.setBackground(new java.awt.Color(255, 255, 255));
        painelPrincipal.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
        painelExercicioAnterior.setBackground(new java.awt.Color(255, 255, 255));
        // Section title drawn in bold 12-point Arial in dark blue; the same border style repeats
        // for the other three titled sections.
        painelExercicioAnterior.setBorder(BorderFactory.createTitledBorder(null, "Informação do exercício anterior", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 12), new Color(0, 74, 106))); // NOI18N
        labelPrejuizoExercicioAnterior.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelPrejuizoExercicioAnterior.setForeground(new Color(89, 89, 89));
        labelPrejuizoExercicioAnterior.setText("Saldo de prejuízo(s) a compensar de exercício(s) anterior(es)");
        // A one-pixel bottom-only matte border draws a light underline under each row label,
        // visually tying it to the field on its right.
        labelPrejuizoExercicioAnterior.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        // The dotted key ties this field to the prior-year loss balance of the Brazil result
        // calculation; the other fields follow the same key prefix.
        campoPrejuizoExercicioAnterior.setInformacaoAssociada("atividadeRural.brasil.apuracaoResultado.prejuizoExercicioAnterior");
        GroupLayout painelExercicioAnteriorLayout = new GroupLayout(painelExercicioAnterior);
        painelExercicioAnterior.setLayout(painelExercicioAnteriorLayout);
        // The label starts at 454 pixels and absorbs any extra width, while the field is pinned at
        // 135 pixels on the trailing side.
        painelExercicioAnteriorLayout.setHorizontalGroup(
            painelExercicioAnteriorLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, painelExercicioAnteriorLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(labelPrejuizoExercicioAnterior, GroupLayout.DEFAULT_SIZE, 454, Short.MAX_VALUE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(campoPrejuizoExercicioAnterior, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );
        // The label may stretch vertically up to the field's height, so its underline lines up
        // with the field's bottom edge.
        painelExercicioAnteriorLayout.setVerticalGroup(
            painelExercicioAnteriorLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(painelExercicioAnteriorLayout.createSequentialGroup()
                    .addGroup(painelExercicioAnteriorLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(campoPrejuizoExercicioAnterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelPrejuizoExercicioAnterior, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );
        painelApuracao.setBackground(new java.awt.Color(255, 255, 255));
        painelApuracao.setBorder(BorderFactory.createTitledBorder(null, "Apuração do resultado tributável", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 12), new Color(0, 74, 106))); // NOI18N
        labelReceitaBruta.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelReceitaBruta.setForeground(new Color(89, 89, 89));
        labelReceitaBruta.setText("Receita bruta total");
        labelReceitaBruta.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        campoReceitaBrutaTotal.setInformacaoAssociada("atividadeRural.brasil.apuracaoResultado.receitaBrutaTotal");
        labelDespesaCusteio.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelDespesaCusteio.setForeground(new Color(89, 89, 89));
        labelDespesaCusteio.setText("Despesa de custeio e investimento total");
        labelDespesaCusteio.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        campoDespesaCusteio.setInformacaoAssociada("atividadeRural.brasil.apuracaoResultado.despesaCusteio");
        labelResultado.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelResultado.setForeground(new Color(89, 89, 89));
        labelResultado.setText("Resultado");
        labelResultado.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        
        // Bound to the "resultadoI" key; its accessible name is set to "Resultado Um" further
        // down.
        campoResultado.setInformacaoAssociada("atividadeRural.brasil.apuracaoResultado.resultadoI");

        labelLimite.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelLimite.setForeground(new Color(89, 89, 89));
        labelLimite.setText("Limite de 20% sobre a receita bruta total");
        labelLimite.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        // Holds the 20% limit figure the user can choose as the taxable result through
        // radioPeloLimite.
        campoLimiteVintePorCento.setInformacaoAssociada("atividadeRural.brasil.apuracaoResultado.limiteVintePorCentoReceitaBruta");
               
        labelOpcaoForma.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelOpcaoForma.setForeground(new Color(89, 89, 89));
        labelOpcaoForma.setText("Opção pela forma de apuração do resultado tributável");
        labelOpcaoForma.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        // Pairing the message button with the group lets the group report its validation messages
        // through that button.
        painelOpcoes.setButtonMensagem(botaoMensagem);
        // The group as a whole is bound to the calculation-method key, so the selected radio's
        // value is what gets stored under that key.
        painelOpcoes.setInformacaoAssociada("atividadeRural.brasil.apuracaoResultado.opcaoFormaApuracao");
        // A zero empty border removes the group panel's own frame so the radios line up with the
        // row labels.
        painelOpcoes.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        radioPeloLimite.setBackground(new java.awt.Color(255, 255, 255));
        radioPeloLimite.setText("<html>Pelo limite de 20% sobre a receita bruta total</html>");
        radioPeloLimite.setFont(new Font("Arial", 0, 11)); // NOI18N
        // When this item is selected the group's value becomes PELO_LIMITE_20_POR_CENTO, and
        // PELO_RESULTADO for the other item.
        radioPeloLimite.setValorSelecionadoTrue(ApuracaoResultadoBrasil.PELO_LIMITE_20_POR_CENTO);
        // Only the limit item gets an action listener; selecting the result item shows no dialog.
        radioPeloLimite.addActionListener(new AcaoRadioPeloLimite());
        // Both radio items get focus listeners, so validation runs whichever one the user leaves.
        radioPeloLimite.addFocusListener(new FocoRadioPeloLimite());
        radioPeloResultado.setBackground(new java.awt.Color(255, 255, 255));
        radioPeloResultado.setText("<html>Pelo resultado</html>");
        radioPeloResultado.setFont(new Font("Arial", 0, 11)); // NOI18N
        radioPeloResultado.setValorSelecionadoTrue(ApuracaoResultadoBrasil.PELO_RESULTADO);
        radioPeloResultado.addFocusListener(new FocoRadioPeloResultado());
        GroupLayout painelOpcoesLayout = new GroupLayout(painelOpcoes);
        painelOpcoes.setLayout(painelOpcoesLayout);
        // The non-resizable parallel group (false) holds both rows at their preferred widths; the
        // 134-pixel gap after the short "Pelo resultado" item keeps that row from being narrower
        // than the limit text.
        painelOpcoesLayout.setHorizontalGroup(
            painelOpcoesLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(painelOpcoesLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(painelOpcoesLayout.createParallelGroup(Alignment.LEADING, false)
                        .addComponent(radioPeloLimite)
                        .addGroup(painelOpcoesLayout.createSequentialGroup()
                            .addComponent(radioPeloResultado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addGap(134, 134, 134)))
            )
        );
        // The limit item gets a fixed preferred height of 29 pixels while the result item keeps
        // its natural height.
        painelOpcoesLayout.setVerticalGroup(
            painelOpcoesLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(painelOpcoesLayout.createSequentialGroup()
                    .addComponent(radioPeloLimite, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(radioPeloResultado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );
        // Linking the vertical sizes gives both radio items the larger of their preferred heights,
        // so the second row is 29 pixels tall too.
        painelOpcoesLayout.linkSize(SwingConstants.VERTICAL, new Component[] {radioPeloLimite, radioPeloResultado});
        botaoMensagem.setText("jButtonMensagem1");
        // Only spacing; it holds no components and shares the column with botaoMensagem.
        painelEspaco.setBackground(new java.awt.Color(255, 255, 255));
        GroupLayout painelEspacoLayout = new GroupLayout(painelEspaco);
        painelEspaco.setLayout(painelEspacoLayout);
        painelEspacoLayout.setHorizontalGroup(
            painelEspacoLayout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 0, Short.MAX_VALUE)
        );
        painelEspacoLayout.setVerticalGroup(
            painelEspacoLayout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 21, Short.MAX_VALUE)
        );
        // Label for the row that sits below the option group and above the taxable-result total.
        labelCompensacao.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelCompensacao.setForeground(new Color(89, 89, 89));
        labelCompensacao.setText("Compensação de prejuízo(s) de exercício(s) anterior(es)");
        labelCompensacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        // Bound to the compensation of prior-year losses; it is one of the five fields linked to a
        // common width below.
        campoCompensacaoPrejuizo.setInformacaoAssociada("atividadeRural.brasil.apuracaoResultado.compensacaoPrejuizoExerciciosAnteriores");
        // The pale blue fill and grey line border mark this box as the section total; the
        // non-taxable total below uses the same style.
        painelResultadoTributavel.setBackground(new Color(234, 242, 251));
        painelResultadoTributavel.setBorder(BorderFactory.createLineBorder(new Color(195, 195, 195)));
        campoResultadoTributavel.setInformacaoAssociada("atividadeRural.brasil.apuracaoResultado.resultadoTributavel");
        labelResultadoTributavel.setFont(new Font("Arial", 1, 11));
        labelResultadoTributavel.setForeground(new Color(0, 74, 106));
        // Right alignment keeps the bold label text against the total field when the label cell
        // grows.
        labelResultadoTributavel.setHorizontalAlignment(SwingConstants.RIGHT);
        labelResultadoTributavel.setText("Resultado tributável");
        GroupLayout painelResultadoTributavelLayout = new GroupLayout(painelResultadoTributavel);
        painelResultadoTributavel.setLayout(painelResultadoTributavelLayout);
        // The leading container gap of at least 343 pixels pushes the label and the 134-pixel
        // field to the right edge, under the input column above.
        painelResultadoTributavelLayout.setHorizontalGroup(
            painelResultadoTributavelLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, painelResultadoTributavelLayout.createSequentialGroup()
                    .addContainerGap(343, Short.MAX_VALUE)
                    .addComponent(labelResultadoTributavel)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(campoResultadoTributavel, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE))
        );
        // Label and field stretch to the same height between container gaps, so the total box
        // wraps them evenly.
        painelResultadoTributavelLayout.setVerticalGroup(
            painelResultadoTributavelLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, painelResultadoTributavelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(painelResultadoTributavelLayout.createParallelGroup(Alignment.TRAILING)
                        .addComponent(labelResultadoTributavel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(campoResultadoTributavel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );
        // The taxable-result section stacks five label/field rows, the option row, and the
        // highlighted total in one column.
        GroupLayout painelApuracaoLayout = new GroupLayout(painelApuracao);
        painelApuracao.setLayout(painelApuracaoLayout);
        // Each input row follows the pattern of a 454-pixel stretchable label and a 135-pixel
        // field. The option row instead chains label, group, and a button/filler column that may
        // also widen.
        painelApuracaoLayout.setHorizontalGroup(
            painelApuracaoLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(painelApuracaoLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(painelApuracaoLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(Alignment.TRAILING, painelApuracaoLayout.createSequentialGroup()
                            .addComponent(labelReceitaBruta, GroupLayout.DEFAULT_SIZE, 454, Short.MAX_VALUE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(campoReceitaBrutaTotal, GroupLayout.DEFAULT_SIZE, 135, Short.MAX_VALUE))
                        .addGroup(Alignment.TRAILING, painelApuracaoLayout.createSequentialGroup()
                            .addComponent(labelDespesaCusteio, GroupLayout.DEFAULT_SIZE, 454, Short.MAX_VALUE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(campoDespesaCusteio, GroupLayout.DEFAULT_SIZE, 135, Short.MAX_VALUE))
                        .addGroup(Alignment.TRAILING, painelApuracaoLayout.createSequentialGroup()
                            .addComponent(labelResultado, GroupLayout.DEFAULT_SIZE, 454, Short.MAX_VALUE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(campoResultado, GroupLayout.DEFAULT_SIZE, 135, Short.MAX_VALUE))
                        .addGroup(Alignment.TRAILING, painelApuracaoLayout.createSequentialGroup()
                            .addComponent(labelLimite, GroupLayout.DEFAULT_SIZE, 454, Short.MAX_VALUE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(campoLimiteVintePorCento, GroupLayout.DEFAULT_SIZE, 135, Short.MAX_VALUE))
                        .addGroup(Alignment.TRAILING, painelApuracaoLayout.createSequentialGroup()
                            .addComponent(labelOpcaoForma, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(painelOpcoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(painelApuracaoLayout.createParallelGroup(Alignment.TRAILING, false)
                                .addComponent(painelEspaco, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(botaoMensagem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                        .addComponent(painelResultadoTributavel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(Alignment.TRAILING, painelApuracaoLayout.createSequentialGroup()
                            .addComponent(labelCompensacao, GroupLayout.DEFAULT_SIZE, 454, Short.MAX_VALUE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(campoCompensacaoPrejuizo, GroupLayout.DEFAULT_SIZE, 135, Short.MAX_VALUE)))
                    .addContainerGap())
        );
        // Linking horizontally forces the five input fields to share the widest preferred width,
        // so their right edges stay aligned even though each may stretch.
        painelApuracaoLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {campoCompensacaoPrejuizo, campoDespesaCusteio, campoLimiteVintePorCento, campoReceitaBrutaTotal, campoResultado});
        // Row order top to bottom: receita bruta, despesa, resultado, limite, option row,
        // compensação, then the total box.
        painelApuracaoLayout.setVerticalGroup(
            painelApuracaoLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(painelApuracaoLayout.createSequentialGroup()
                    .addGroup(painelApuracaoLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(labelReceitaBruta, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(campoReceitaBrutaTotal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(painelApuracaoLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(labelDespesaCusteio, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(campoDespesaCusteio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(painelApuracaoLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(labelResultado, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(campoResultado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(painelApuracaoLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(labelLimite, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(campoLimiteVintePorCento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(painelApuracaoLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(painelApuracaoLayout.createSequentialGroup()
                            .addComponent(botaoMensagem, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(painelEspaco, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addComponent(labelOpcaoForma, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addComponent(painelOpcoes, GroupLayout.PREFERRED_SIZE, 64, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(painelApuracaoLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(labelCompensacao, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)
                        .addComponent(campoCompensacaoPrejuizo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(painelResultadoTributavel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );
        // Each label is linked to its field's height so the underline border of every label sits
        // at the field's bottom edge.
        painelApuracaoLayout.linkSize(SwingConstants.VERTICAL, new Component[] {campoReceitaBrutaTotal, labelReceitaBruta});
        painelApuracaoLayout.linkSize(SwingConstants.VERTICAL, new Component[] {campoDespesaCusteio, labelDespesaCusteio});
        painelApuracaoLayout.linkSize(SwingConstants.VERTICAL, new Component[] {campoResultado, labelResultado});
        painelApuracaoLayout.linkSize(SwingConstants.VERTICAL, new Component[] {campoLimiteVintePorCento, labelLimite});
        painelApuracaoLayout.linkSize(SwingConstants.VERTICAL, new Component[] {campoCompensacaoPrejuizo, labelCompensacao});
        // Accessible names are what screen readers announce for each field; for the first two they
        // match the visible label text.
        campoReceitaBrutaTotal.getAccessibleContext().setAccessibleName("Receita bruta total");
        campoDespesaCusteio.getAccessibleContext().setAccessibleName("Despesa de custeio e investimento total");
        campoResultado.getAccessibleContext().setAccessibleName("Resultado Um");
        campoLimiteVintePorCento.getAccessibleContext().setAccessibleName("Saldo de prejuízo(s) de exercício(s) anterior(es)");
        campoCompensacaoPrejuizo.getAccessibleContext().setAccessibleName("Resultado após compensação do prejuízo");
        // The next-year section reuses the single-row pattern of the prior-year section above.
        painelExercicioSeguinte.setBackground(new java.awt.Color(255, 255, 255));
        painelExercicioSeguinte.setBorder(BorderFactory.createTitledBorder(null, "Informação para o exercício seguinte", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 12), new Color(0, 74, 106))); // NOI18N
        labelPrejuizoCompensar.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelPrejuizoCompensar.setForeground(new Color(89, 89, 89));
        labelPrejuizoCompensar.setText("Saldo de prejuízo(s) a compensar");
        labelPrejuizoCompensar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        // Bound to the loss balance still to be compensated, shown under the next-year heading.
        campoPrejuizoCompensar.setInformacaoAssociada("atividadeRural.brasil.apuracaoResultado.prejuizoCompensar");
        GroupLayout painelExercicioSeguinteLayout = new GroupLayout(painelExercicioSeguinte);
        painelExercicioSeguinte.setLayout(painelExercicioSeguinteLayout);
        // Same widths as the prior-year row: a 454-pixel stretchable label and a 135-pixel field
        // pinned to the right.
        painelExercicioSeguinteLayout.setHorizontalGroup(
            painelExercicioSeguinteLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, painelExercicioSeguinteLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(labelPrejuizoCompensar, GroupLayout.DEFAULT_SIZE, 454, Short.MAX_VALUE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(campoPrejuizoCompensar, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );
        painelExercicioSeguinteLayout.setVerticalGroup(
            painelExercicioSeguinteLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(painelExercicioSeguinteLayout.createSequentialGroup()
                    .addGroup(painelExercicioSeguinteLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(campoPrejuizoCompensar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelPrejuizoCompensar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );
        // Only this section's field gets an accessible name here; it repeats the visible label
        // text.
        campoPrejuizoCompensar.getAccessibleContext().setAccessibleName("Saldo de prejuízo(s) a compensar");
        painelResultadoNaoTributavel.setBackground(new java.awt.Color(255, 255, 255));
        // The non-taxable section holds two input rows and a highlighted total like the taxable
        // section.
        painelResultadoNaoTributavel.setBorder(BorderFactory.createTitledBorder(null, "Apuração do resultado não tributável", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 12), new Color(0, 74, 106))); // NOI18N
        labelAdiantamento.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelAdiantamento.setForeground(new Color(89, 89, 89));
        // The label text embeds ConstantesGlobais.ANO_BASE, so the wording follows whatever base
        // year that constant holds at class load.
        labelAdiantamento.setText("Adiantamento(s) recebido(s) em "+ConstantesGlobais.ANO_BASE+" por conta de venda para entrega futura");
        labelAdiantamento.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        // This is the only field on the tab set to accept negative numbers.
        campoReceitaRecebidaContaVenda.setAceitaNumerosNegativos(true);
        campoReceitaRecebidaContaVenda.setInformacaoAssociada("atividadeRural.brasil.apuracaoResultado.receitaRecebidaContaVenda");
        labelValorAdiantamento.setFont(new Font("Arial", 0, 11));
        labelValorAdiantamento.setForeground(new Color(89, 89, 89));
        // Wrapping the text in html lets this long label break across lines instead of being
        // clipped at the column width.
        labelValorAdiantamento.setText("<html>Adiantamento(s) recebido(s) até "+ConstantesGlobais.ANO_BASE_ANTERIOR+" a ser(em) informado(s) como receita(s) de produto(s) entregue(s) em "+ConstantesGlobais.ANO_BASE+"</html>");
        labelValorAdiantamento.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        campoValorAdiantamento.setInformacaoAssociada("atividadeRural.brasil.apuracaoResultado.valorAdiantamento");
        // Same pale blue fill and grey line as the taxable total box, so both totals read as
        // section results.
        painelTotalNaoTributavel.setBackground(new Color(234, 242, 251));
        painelTotalNaoTributavel.setBorder(BorderFactory.createLineBorder(new Color(195, 195, 195)));

        // Bound to the non-taxable result key; like the taxable total it uses CampoValor.
        campoResultadoNaoTributavel.setInformacaoAssociada("atividadeRural.brasil.apuracaoResultado.resultadoNaoTributavel");
        labelResultadoNaoTributavel.setFont(new Font("Arial", 1, 11));
        labelResultadoNaoTributavel.setForeground(new Color(0, 74, 106));
        labelResultadoNaoTributavel.setHorizontalAlignment(SwingConstants.RIGHT);
        labelResultadoNaoTributavel.setText("Resultado não tributável");
        GroupLayout painelTotalNaoTributavelLayout = new GroupLayout(painelTotalNaoTributavel);
        painelTotalNaoTributavel.setLayout(painelTotalNaoTributavelLayout);
        // The minimum leading gap here is 321 pixels and the field is 133 wide, slightly different
        // from the 343 and 134 of the taxable total box.
        painelTotalNaoTributavelLayout.setHorizontalGroup(
            painelTotalNaoTributavelLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, painelTotalNaoTributavelLayout.createSequentialGroup()
                    .addContainerGap(321, Short.MAX_VALUE)
                    .addComponent(labelResultadoNaoTributavel)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(campoResultadoNaoTributavel, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE))
        );
        // The total label and field stretch to the same height between the standard container
        // gaps.
        painelTotalNaoTributavelLayout.setVerticalGroup(
            painelTotalNaoTributavelLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(painelTotalNaoTributavelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(painelTotalNaoTributavelLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(labelResultadoNaoTributavel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(campoResultadoNaoTributavel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );
        // Labels share one column and fields another, so both fields line up on the trailing edge
        // above the total box.
        GroupLayout painelResultadoNaoTributavelLayout = new GroupLayout(painelResultadoNaoTributavel);
        painelResultadoNaoTributavel.setLayout(painelResultadoNaoTributavelLayout);
        // Both labels start at 454 pixels and stretch, while both fields are fixed at 135 and
        // trailing-aligned.
        painelResultadoNaoTributavelLayout.setHorizontalGroup(
            painelResultadoNaoTributavelLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(painelResultadoNaoTributavelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(painelResultadoNaoTributavelLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(painelResultadoNaoTributavelLayout.createSequentialGroup()
                            .addGroup(painelResultadoNaoTributavelLayout.createParallelGroup(Alignment.LEADING)
                                .addComponent(labelValorAdiantamento, GroupLayout.DEFAULT_SIZE, 454, Short.MAX_VALUE)
                                .addComponent(labelAdiantamento, GroupLayout.DEFAULT_SIZE, 454, Short.MAX_VALUE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(painelResultadoNaoTributavelLayout.createParallelGroup(Alignment.LEADING)
                                .addComponent(campoReceitaRecebidaContaVenda, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE)
                                .addComponent(campoValorAdiantamento, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE)))
                        .addComponent(painelTotalNaoTributavel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );
        // The first row caps the label at 21 pixels. The second lets the wrapped html label grow
        // as tall as it needs, and the field is trailing-aligned to sit at its bottom.
        painelResultadoNaoTributavelLayout.setVerticalGroup(
            painelResultadoNaoTributavelLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(painelResultadoNaoTributavelLayout.createSequentialGroup()
                    .addGroup(painelResultadoNaoTributavelLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(campoReceitaRecebidaContaVenda, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(labelAdiantamento, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(painelResultadoNaoTributavelLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(labelValorAdiantamento, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(campoValorAdiantamento, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(painelTotalNaoTributavel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Accessible names repeat the year-dependent wording, so they also change with
        // ConstantesGlobais.ANO_BASE and ANO_BASE_ANTERIOR.
        campoReceitaRecebidaContaVenda.getAccessibleContext().setAccessibleName("Adiantamento(s) recebido(s) em "+ConstantesGlobais.ANO_BASE+" por conta de venda para entrega futura");
        campoValorAdiantamento.getAccessibleContext().setAccessibleName("Receita(s) de produto(s) entregue(s) em "+ConstantesGlobais.ANO_BASE+" referente a adiantamento(s) recebido(s) até "+ConstantesGlobais.ANO_BASE_ANTERIOR);
        // The main panel holds the four sections in one column, all stretched to the same width.
        GroupLayout painelPrincipalLayout = new GroupLayout(painelPrincipal);
        painelPrincipal.setLayout(painelPrincipalLayout);
        painelPrincipalLayout.setHorizontalGroup(
            painelPrincipalLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(painelPrincipalLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(painelPrincipalLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(painelApuracao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(painelExercicioAnterior, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(painelExercicioSeguinte, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(painelResultadoNaoTributavel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );
        // Vertical order of sections: prior-year balance, taxable calculation, next-year balance,
        // non-taxable calculation. Any leftover height falls into the trailing gap.
        painelPrincipalLayout.setVerticalGroup(
            painelPrincipalLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(painelPrincipalLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(painelExercicioAnterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(painelApuracao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(painelExercicioSeguinte, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(painelResultadoNaoTributavel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The outermost layout gives the white main panel a container gap on every side, exposing
        // the grey-blue background as a frame.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(painelPrincipal, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(painelPrincipal, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addContainerGap())
        );
        // Created after all layout work, this item is never placed in any GroupLayout group.
        radioVazio= new PPGDRadioItem();
        radioVazio.setText("Vazio");
        // Its selected value is the string "0", distinct from the two constants used by the
        // visible items.
        radioVazio.setValorSelecionadoTrue("0");
        // Registering the item with the option group makes "0" one of the group's selectable
        // values alongside the two laid-out items.
        painelOpcoes.adicionaOpcao(radioVazio);
    }                        

    /**
     * Final override of PainelAbaAb that returns a fixed title, so subclasses cannot rename this
     * tab.
     */
    @Override
    public final String getTitulo() {
        return "Brasil";
    }

    /**
     * Final override that names the 20% limit field as this tab's main component, rather than the
     * first field in the layout.
     */
    @Override
    public final JComponent getComponentePrincipal() {
        return campoLimiteVintePorCento;
    }                    

    /**
     * Runs on each action event from the limit radio item and shows the warning whose message key
     * is passed to Dialogos.exibirAviso. The selection itself is not changed here.
     */
    private void radioPeloLimiteActionPerformed(ActionEvent evt) {
        Dialogos.exibirAviso("ar_apuracao_resultado_limite_20_perda_direito");
    }

    // Validates the option only when focus leaves the group of radio items.
    private void radioPeloLimiteFocusLost(FocusEvent evt) {
        // Moving focus straight to the sibling radio item skips validation. Any other target,
        // including null when focus leaves the window, triggers chamaValidacao on the group.
        if (evt.getOppositeComponent() != radioPeloResultado) {
            painelOpcoes.chamaValidacao();
        }
    }

    /**
     * Mirror of radioPeloLimiteFocusLost: validates the option group only when focus does not move
     * to the other radio item.
     */
    private void radioPeloResultadoFocusLost(FocusEvent evt) {
        // The check against the sibling keeps validation from firing while the user is still
        // moving between the two options.
        if (evt.getOppositeComponent() != radioPeloLimite) {
            painelOpcoes.chamaValidacao();
        }
    }

    /**
     * Adapter that forwards action events from radioPeloLimite to radioPeloLimiteActionPerformed;
     * radioPeloResultado has no counterpart.
     */
    private class AcaoRadioPeloLimite implements ActionListener{
            public void actionPerformed(ActionEvent e) {                
                radioPeloLimiteActionPerformed(e);
            }            
            
    }
    
    /**
     * Forwards only focus-lost events from radioPeloLimite; FocusAdapter leaves focusGained empty.
     */
    private class FocoRadioPeloLimite extends FocusAdapter{
        
        /**
         * Delegates to the outer method so the sibling check lives in one place.
         */
        public void focusLost(FocusEvent fe) {
                radioPeloLimiteFocusLost(fe);
            }
        
    }
    
    /**
     * Forwards focus-lost events from radioPeloResultado to the outer handler, which applies the
     * sibling check.
     */
    private class FocoRadioPeloResultado extends FocusAdapter{
        
        /**
         * Delegation only; all logic lives in radioPeloResultadoFocusLost.
         */
        public void focusLost(FocusEvent evt) {
            radioPeloResultadoFocusLost(evt);
        }
        
    }

}
