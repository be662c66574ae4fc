/*
 * Asks which taxation form a newly created declaration will use and then opens that declaration.
 * Both radio buttons share one ButtonGroup, so only one can be selected, and neither is selected
 * at first. Clicking either one enables Ok, which starts disabled. Ok runs confirmar, which writes
 * the choice into the shared IdentificadorDeclaracao before handing that same object to
 * TratadorDeclaracao.abrirDeclaracao, so the declaration is opened with the type already set.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.LayoutStyle;

import classes.Dialogos;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.persistenciagenerica.HashInvalidoException;

/**
 * Depois de criada uma declaração de ajuste anual: o usuário escolhe a forma de tributação,
 * deduções legais (declaração completa) ou desconto simplificado, e a declaração é aberta com
 * ela. O Ok só fica disponível depois da escolha.
 */
public class PainelInformaRegimeTributacao extends JPanel {

    private static final long serialVersionUID = 1L;

    /**
     * This is the caller's identification object. confirmar changes its declaration type in place,
     * so the caller also sees the chosen type.
     */
    private IdentificadorDeclaracao id;

    JRadioButton radioCompleta = new JRadioButton();
    JRadioButton radioSimplificada = new JRadioButton();
    JButton botaoOk = new JButton();
    private JLabel rotuloPergunta = new JLabel();

    public PainelInformaRegimeTributacao(IdentificadorDeclaracao id) {
        this.id = id;

        setBackground(new Color(255, 255, 255));
        setBorder(BorderFactory.createEmptyBorder(12, 16, 12, 16));

        rotuloPergunta.setFont(new Font("Arial", Font.BOLD, 12));
        rotuloPergunta.setForeground(new Color(0, 74, 106));
        rotuloPergunta.setText("Escolha a forma de tributação da declaração:");

        radioCompleta.setOpaque(false);
        radioCompleta.setFont(new Font("Arial", Font.PLAIN, 12));
        radioCompleta.setText("Utilizar as deduções legais (declaração completa)");
        radioCompleta.setMnemonic('d');
        radioSimplificada.setOpaque(false);
        radioSimplificada.setFont(new Font("Arial", Font.PLAIN, 12));
        radioSimplificada.setText("Optar pelo desconto simplificado (declaração simplificada)");
        radioSimplificada.setMnemonic('s');
        // No button is selected initially. If Ok were enabled at this point, confirmar would read
        // radioCompleta as unselected and record the simplified form.
        ButtonGroup grupo = new ButtonGroup();
        grupo.add(radioCompleta);
        grupo.add(radioSimplificada);

        botaoOk.setText("Ok");
        botaoOk.setMnemonic('o');
        // Ok stays disabled until one of the radio buttons fires an action, so confirmar always
        // runs with a choice made.
        botaoOk.setEnabled(false);

        // One listener serves both buttons. Enabling Ok again is harmless, and nothing disables it
        // once a choice is made.
        ActionListener escolha = new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botaoOk.setEnabled(true);
            }
        };
        radioCompleta.addActionListener(escolha);
        radioSimplificada.addActionListener(escolha);
        botaoOk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                confirmar();
            }
        });

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Horizontally, every component sits in one left-aligned column, except Ok, which is
        // aligned to the right edge and held at a fixed width of 70.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(rotuloPergunta)
                .addComponent(radioCompleta)
                .addComponent(radioSimplificada)
                .addComponent(botaoOk, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE));
        // Vertically, the question comes first, then a gap, the two stacked options, another gap,
        // and Ok at the bottom.
        layout.setVerticalGroup(layout.createSequentialGroup()
                .addComponent(rotuloPergunta)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(radioCompleta)
                .addComponent(radioSimplificada)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(botaoOk));
    }

    /**
     * Grava a forma escolhida na identificação ("0" completa, "1" simplificada), fecha o diálogo e
     * abre a declaração nova, que recebe a forma de id.
     */
    void confirmar() {
        // Only a selected radioCompleta gives TIPO_COMPLETA. Any other state gives
        // TIPO_SIMPLIFICADA.
        id.getTipoDeclaracao().setConteudo(radioCompleta.isSelected() ? IdentificadorDeclaracao.TIPO_COMPLETA
                : IdentificadorDeclaracao.TIPO_SIMPLIFICADA);
        // The panel is closed before the declaration is opened, so the dialog is already gone even
        // if opening throws.
        Dialogos.fecharPainel(this);
        try {
            TratadorDeclaracao.abrirDeclaracao(id, true);
        } catch (HashInvalidoException ehi) {
            TratadorDeclaracao.tratarHashInvalido(ehi);
        }
    }
}
