/*
 * Builds the side panel that compares the tax due under legal deductions with the tax due under
 * the simplified discount. It lets the user pick one of the two, and offers buttons for the full
 * comparison and for filing. The constructor builds the components first. It then records the top
 * strip's expanded text, layout and sizes so that setColapsado can switch back and forth. Next it
 * registers observers on the four comparison values of the facade's declaration, so that any
 * change calls atualizaImpostoCompleta or atualizaImpostoSimplificada. Last, it refreshes both
 * columns and selects the radio that matches the declaration's isCompleta flag.
 */
package serpro.ppgd.irpf.gui.comparativo;

import classes.AcaoComparativo;
import classes.AcaoEntregarDeclaracao;
import classes.Dialogos;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;

import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.EstadoAplicacao;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.eca.PainelEstatutoCriancaAdolescenteDetalhe;
import serpro.ppgd.irpf.gui.eca.PainelEstatutoCriancaAdolescenteLista;
import serpro.ppgd.irpf.gui.resumo.PainelCalculoImposto;
import serpro.ppgd.irpf.gui.resumo.PainelRendimentosTributaveisDeducoes;

public class PainelComparativoAuxiliar extends PainelDemonstrativoAb {
    private static final long serialVersionUID = 1L;

    /**
     * Green marks a refund in the update methods; blue marks a payment or no balance, and matches
     * the label colour used throughout initComponentes.
     */
    private static final Color corVerde = new Color(0, 127, 0);
    private static final Color corAzul = new Color(0, 74, 106);

    /**
     * These values are read from the components right after initComponentes, so the uncollapsed
     * state restored by setColapsado is exactly the state built there.
     */
    private String textoOriginal;
    private LayoutManager layoutOriginal;
    private LayoutManager layoutColapsado;
    private Dimension tamanhoMaximoOriginal;
    private Dimension tamanhoMinimoOriginal;
    private Dimension tamanhoPreferidoOriginal;
    /**
     * The collapsed sizes are fixed here and reused on every collapse; they are taller (50 to 53
     * px) than the expanded strip because the vertical layout stacks the icon label above the
     * button.
     */
    private Dimension tamanhoMaximoColapsado;
    private Dimension tamanhoMinimoColapsado;
    private Dimension tamanhoPreferidoColapsado;

    private JButton botaoComparativo;
    /**
     * Both value fields are bound to comparison information in initComponentes; this class only
     * changes their colour, accessible name and the label above them, never the amount.
     */
    private JEditValor valorCompleta;
    private JEditValor valorSimplificada;
    private JButtonGroupPanel painelGrupoBotoes;
    private JButton botaoEntregar;
    private JLabel rotuloCompleta;
    private JLabel rotuloSimplificada;
    private JLabel rotuloOpcao;
    private JPanel painelTopo;
    private JPanel painelDetalhe;
    private PPGDRadioItem radioDeducoes;
    private PPGDRadioItem radioSimplificado;

    /**
     * initComponentes must run first, because every following step reads rotuloOpcao or
     * painelTopo, which are null until it creates them.
     */
    public PainelComparativoAuxiliar() {
        initComponentes();
        textoOriginal = rotuloOpcao.getText();
        layoutOriginal = painelTopo.getLayout();
        // The vertical BoxLayout is created once and bound to painelTopo, which BoxLayout
        // requires; the same instance is reused on each collapse.
        layoutColapsado = new BoxLayout(painelTopo, BoxLayout.Y_AXIS);
        // Since initComponentes called the setters, these getters return the values set there:
        // maximum 1000x28, minimum 80x25, preferred 100x25.
        tamanhoMaximoOriginal = painelTopo.getMaximumSize();
        tamanhoMinimoOriginal = painelTopo.getMinimumSize();
        tamanhoPreferidoOriginal = painelTopo.getPreferredSize();
        tamanhoMaximoColapsado = new Dimension(1000, 53);
        tamanhoMinimoColapsado = new Dimension(30, 50);
        tamanhoPreferidoColapsado = new Dimension(50, 50);

        // Each column watches two values, because either the balance to pay or the refund changing
        // can alter which of the three label states applies; each registration gets its own
        // observer instance.
        DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();
        declaracao.getComparativo().getSaldoPagarCompleta().addObservador(new ObservadorComparativoCompleta(this));
        declaracao.getComparativo().getImpRestituirCompleta().addObservador(new ObservadorComparativoCompleta(this));
        declaracao.getComparativo().getSaldoPagarSimplificada().addObservador(new ObservadorComparativoSimplificada(this));
        declaracao.getComparativo().getImpRestituirSimplificada().addObservador(new ObservadorComparativoSimplificada(this));
        // The observers react only to later changes, so both columns are refreshed here to match
        // the values already present.
        atualizaImpostoCompleta();
        atualizaImpostoSimplificada();
        // Exactly one radio ends up selected, because the two calls use the same isCompleta
        // result, once negated.
        radioDeducoes.setSelected(TratadorDeclaracao.getDeclaracao().getIdentificadorDeclaracao().isCompleta());
        radioSimplificado.setSelected(!TratadorDeclaracao.getDeclaracao().getIdentificadorDeclaracao().isCompleta());
    }

    /**
     * The refund is checked first and wins when both values are filled. Otherwise a filled balance
     * to pay gives the payment text. Otherwise "Sem Saldo de Imposto" is shown. For example, with
     * an empty refund and a filled balance, the field turns blue and the label reads "Imposto a
     * Pagar".
     */
    final void atualizaImpostoCompleta() {
        DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();
        if (!declaracao.getComparativo().getImpRestituirCompleta().isVazio()) {
            valorCompleta.getComponenteEditor().setForeground(corVerde);
            rotuloCompleta.setText("Imposto a Restituir");
            valorCompleta.getAccessibleContext().setAccessibleName("Imposto a restituir (deduções legais)");
        } else {
            if (!declaracao.getComparativo().getSaldoPagarCompleta().isVazio()) {
                valorCompleta.getComponenteEditor().setForeground(corAzul);
                rotuloCompleta.setText("Imposto a Pagar");
                valorCompleta.getAccessibleContext().setAccessibleName("Imposto a pagar (deduções legais)");
            } else {
                valorCompleta.getComponenteEditor().setForeground(corAzul);
                rotuloCompleta.setText("Sem Saldo de Imposto");
                valorCompleta.getAccessibleContext().setAccessibleName("Sem saldo de imposto (deduções legais)");
            }
        }
    }

    /**
     * This mirrors atualizaImpostoCompleta, using the simplified-discount values, the simplified
     * label and the simplified accessible name.
     */
    final void atualizaImpostoSimplificada() {
        DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();
        if (!declaracao.getComparativo().getImpRestituirSimplificada().isVazio()) {
            valorSimplificada.getComponenteEditor().setForeground(corVerde);
            rotuloSimplificada.setText("Imposto a Restituir");
            valorSimplificada.getAccessibleContext().setAccessibleName("Imposto a restituir (desconto simplificado)");
        } else {
            if (!declaracao.getComparativo().getSaldoPagarSimplificada().isVazio()) {
                valorSimplificada.getComponenteEditor().setForeground(corAzul);
                rotuloSimplificada.setText("Imposto a Pagar");
                valorSimplificada.getAccessibleContext().setAccessibleName("Imposto a pagar (desconto simplificado)");
            } else {
                valorSimplificada.getComponenteEditor().setForeground(corAzul);
                rotuloSimplificada.setText("Sem Saldo de Imposto");
                valorSimplificada.getAccessibleContext().setAccessibleName("Sem saldo de imposto (desconto simplificado)");
            }
        }
    }

    /**
     * Collapsing clears the option text, leaving only the icon set at the end of initComponentes.
     * It swaps the strip to the vertical layout and its fixed sizes. Expanding restores everything
     * captured in the constructor.
     */
    public final void setColapsado(boolean colapsado) {
        if (colapsado) {
            rotuloOpcao.setText("");
            painelTopo.setLayout(layoutColapsado);
            painelTopo.setMaximumSize(tamanhoMaximoColapsado);
            painelTopo.setMinimumSize(tamanhoMinimoColapsado);
            painelTopo.setPreferredSize(tamanhoPreferidoColapsado);
        } else {
            rotuloOpcao.setText(textoOriginal);
            painelTopo.setLayout(layoutOriginal);
            painelTopo.setMaximumSize(tamanhoMaximoOriginal);
            painelTopo.setMinimumSize(tamanhoMinimoOriginal);
            painelTopo.setPreferredSize(tamanhoPreferidoOriginal);
        }

        // The detail panel with the radios, values and filing button is visible only when the
        // panel is expanded.
        painelDetalhe.setVisible(!colapsado);
    }

    /**
     * Both radios are exposed so that other code can read or change the selected taxation option.
     */
    public final PPGDRadioItem getRadioDeducoes() {
        return radioDeducoes;
    }

    public final PPGDRadioItem getRadioSimplificado() {
        return radioSimplificado;
    }

    /**
     * The flag is cleared before the event is handed to TratadorDeclaracao, so processing of the
     * option change already sees it as false.
     */
    void radioDeducoesActionPerformed(ActionEvent evento) {
        EstadoAplicacao.sinalizador = false;
        TratadorDeclaracao.processaAcao(evento, null);
    }

    void radioSimplificadoActionPerformed(ActionEvent evento) {
        EstadoAplicacao.sinalizador = false;
        TratadorDeclaracao.processaAcao(evento, null);
        // Se o painel atual for de deduções, passa para o painel de cálculo do imposto
        if (TratadorDeclaracao.getPainelAtual() instanceof PainelRendimentosTributaveisDeducoes
                || TratadorDeclaracao.getPainelAtual() instanceof PainelEstatutoCriancaAdolescenteLista
                || TratadorDeclaracao.getPainelAtual() instanceof PainelEstatutoCriancaAdolescenteDetalhe) {
            // The calculation panel is shown and also selected in the panel tree, so the tree and
            // the visible panel stay in step. This runs only when the current panel was one of the
            // three listed.
            TratadorDeclaracao.mostraPainel(PainelCalculoImposto.class.getName());
            TratadorDeclaracao.getArvorePaineis().selecionaPainel(PainelCalculoImposto.class.getName());
        }
    }

    /**
     * The layout is a vertical stack of painelTopo (option label followed by the comparison
     * button) above painelDetalhe. painelDetalhe wraps painelGrupoBotoes, where a GroupLayout
     * arranges the radios, labels, values and filing button.
     */
    private void initComponentes() {
        painelTopo = new JPanel();
        rotuloOpcao = new JLabel();
        botaoComparativo = new JButton();
        painelDetalhe = new JPanel();
        painelGrupoBotoes = new JButtonGroupPanel();
        radioDeducoes = new PPGDRadioItem();
        rotuloCompleta = new JLabel();
        valorCompleta = new JEditValor();
        radioSimplificado = new PPGDRadioItem();
        rotuloSimplificada = new JLabel();
        valorSimplificada = new JEditValor();
        botaoEntregar = new JButton();

        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        // These sizes become the expanded state that the constructor captures.
        painelTopo.setMaximumSize(new Dimension(1000, 28));
        painelTopo.setMinimumSize(new Dimension(80, 25));
        painelTopo.setPreferredSize(new Dimension(100, 25));
        painelTopo.setLayout(new BoxLayout(painelTopo, BoxLayout.X_AXIS));

        // Style 1 is Font.BOLD; the button below uses 0, Font.PLAIN.
        rotuloOpcao.setFont(new Font("Arial", 1, 11));
        rotuloOpcao.setForeground(new Color(0, 74, 106));
        rotuloOpcao.setText("Opção pela Tributação:     ");
        // A centre alignment matters only under the vertical BoxLayout used when collapsed, where
        // it centres the label and button horizontally.
        rotuloOpcao.setAlignmentX(0.5F);
        painelTopo.add(rotuloOpcao);

        // setAction copies the action's properties, such as its icon and tooltip, onto the button,
        // so the icon and tooltip set afterwards take precedence.
        botaoComparativo.setAction(new AcaoComparativo());
        botaoComparativo.setFont(new Font("Arial", 0, 10));
        botaoComparativo.setIcon(Dialogos.carregarIcone("/icones/png14px/lente_aumento.png"));
        botaoComparativo.setToolTipText("Comparativo");
        botaoComparativo.setAlignmentX(0.5F);
        botaoComparativo.setPreferredSize(new Dimension(20, 9));
        painelTopo.add(botaoComparativo);

        add(painelTopo);

        // The radios use the same background so that they blend into the detail panel.
        painelDetalhe.setBackground(new Color(213, 231, 245));

        painelGrupoBotoes.setBorder(null);
        painelGrupoBotoes.setForeground(new Color(0, 74, 106));

        radioDeducoes.setBackground(new Color(213, 231, 245));
        radioDeducoes.setForeground(new Color(0, 74, 106));
        radioDeducoes.setText("Por Deduções Legais");
        radioDeducoes.setValorSelecionadoTrue("0");
        // The listener receives this panel, which gives it access to the radio action methods.
        radioDeducoes.addActionListener(new ListenerRadioDeducoes(this));

        rotuloCompleta.setForeground(new Color(0, 74, 106));
        rotuloCompleta.setText("Imposto a Pagar");

        // The key binds the field to the full declaration's payable-or-refundable amount; the
        // observers only restyle the field around this value.
        valorCompleta.setInformacaoAssociada("comparativo.impostoPagarRestituirCompleta");

        radioSimplificado.setBackground(new Color(213, 231, 245));
        radioSimplificado.setForeground(new Color(0, 74, 106));
        radioSimplificado.setText("Por Desconto Simplificado");
        radioSimplificado.setValorSelecionadoTrue("1");
        radioSimplificado.addActionListener(new ListenerRadioSimplificado(this));

        rotuloSimplificada.setForeground(new Color(0, 74, 106));
        rotuloSimplificada.setText("Imposto a Pagar");

        valorSimplificada.setInformacaoAssociada("comparativo.impostoPagarRestituirSimplificada");

        // As with the comparison button, the icon and text set after setAction override the ones
        // the action supplies.
        botaoEntregar.setAction(new AcaoEntregarDeclaracao());
        botaoEntregar.setIcon(Dialogos.carregarIcone("/icones/png20px/MN_transmitir_globo.png"));
        botaoEntregar.setText("Entregar Declaração");

        // Horizontally, radioDeducoes sits at the left. The labels and value fields below it are
        // indented by 12 px. radioSimplificado and the filing button stretch to the right edge in
        // the trailing group.
        GroupLayout painelGrupoBotoesLayout = new GroupLayout(painelGrupoBotoes);
        painelGrupoBotoes.setLayout(painelGrupoBotoesLayout);
        painelGrupoBotoesLayout.setHorizontalGroup(painelGrupoBotoesLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(painelGrupoBotoesLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelGrupoBotoesLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(painelGrupoBotoesLayout.createSequentialGroup()
                        .addComponent(radioDeducoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
                    .addGroup(painelGrupoBotoesLayout.createSequentialGroup()
                        .addGap(12, 12, 12)
                        .addGroup(painelGrupoBotoesLayout.createParallelGroup(Alignment.LEADING)
                            .addComponent(valorCompleta, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(painelGrupoBotoesLayout.createSequentialGroup()
                                .addGroup(painelGrupoBotoesLayout.createParallelGroup(Alignment.LEADING)
                                    .addComponent(valorSimplificada, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(rotuloSimplificada, GroupLayout.PREFERRED_SIZE, 139, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(rotuloCompleta, GroupLayout.PREFERRED_SIZE, 137, GroupLayout.PREFERRED_SIZE))
                                .addGap(0, 0, Short.MAX_VALUE))))
                    .addGroup(Alignment.TRAILING, painelGrupoBotoesLayout.createSequentialGroup()
                        .addGroup(painelGrupoBotoesLayout.createParallelGroup(Alignment.LEADING)
                            .addComponent(radioSimplificado, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(botaoEntregar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addContainerGap())))
        );
        // Linking gives both value fields the larger of their preferred widths, so the 160 px set
        // for valorSimplificada also applies to valorCompleta unless that one is wider.
        painelGrupoBotoesLayout.linkSize(SwingConstants.HORIZONTAL, new Component[]{valorCompleta, valorSimplificada});

        // Vertically, each option stacks a 20 px radio, its label and its value. An unrelated gap
        // separates the two options. A flexible gap of at least 29 px pushes the filing button to
        // the bottom, 10 px above the edge.
        painelGrupoBotoesLayout.setVerticalGroup(painelGrupoBotoesLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(painelGrupoBotoesLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(radioDeducoes, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addGap(3, 3, 3)
                .addComponent(rotuloCompleta)
                .addGap(1, 1, 1)
                .addComponent(valorCompleta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(radioSimplificado, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addGap(4, 4, 4)
                .addComponent(rotuloSimplificada)
                .addGap(1, 1, 1)
                .addComponent(valorSimplificada, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED, 29, Short.MAX_VALUE)
                .addComponent(botaoEntregar)
                .addGap(10, 10, 10))
        );
        // painelDetalhe holds only painelGrupoBotoes, stretched on both axes, so the coloured
        // background fills the whole detail area.
        GroupLayout painelDetalheLayout = new GroupLayout(painelDetalhe);
        painelDetalhe.setLayout(painelDetalheLayout);
        painelDetalheLayout.setHorizontalGroup(painelDetalheLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(painelGrupoBotoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        painelDetalheLayout.setVerticalGroup(painelDetalheLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(painelGrupoBotoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        add(painelDetalhe);

        // The icon is set last and survives collapsing, since setColapsado changes only the
        // label's text.
        rotuloOpcao.setIcon(Dialogos.carregarIcone("/icones/png20px/MN_comp.png"));
    }
}
