/*
 * Shows a small chooser between importing the previous year's declaration and importing a
 * pre-filled declaration for the current year, then starts the chosen import. The two radio
 * buttons share a ButtonGroup, and Ok starts disabled until either one is clicked. Ok hides the
 * enclosing JDialog and then runs the matching import action with the same event. Cancel runs both
 * a cancel action and a handler that hides the dialog.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import classes.AcaoCancelarImportacao;
import classes.AcaoImportarDeclaracaoAnterior;
import classes.AcaoImportarDeclaracaoPreenchida;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.ConstantesGlobais;

public class PainelEscolheTipoImportacao extends JPanel {

    private static final long serialVersionUID = 1L;
	private JButton botaoAjuda;
    private JButton botaoCancelar;
    /**
     * With both options in one group, at most one can be selected, and a user click cannot clear a
     * selection once one is made.
     */
    private ButtonGroup grupoTipos = new ButtonGroup();
    JButton botaoOk;
    private JPanel painelBotoes;
    private JLabel rotuloInstrucao = new JLabel();
    JRadioButton opcaoDeclaracaoAnterior;
    JRadioButton opcaoDeclaracaoPreenchida;
    

    public PainelEscolheTipoImportacao() {

        painelBotoes = new JPanel();
        botaoOk = new JButton();
        botaoCancelar = new JButton();
        botaoAjuda = new JButton();
        opcaoDeclaracaoAnterior = new JRadioButton();
        opcaoDeclaracaoPreenchida = new JRadioButton();

        rotuloInstrucao.setFont(new Font("Arial", 0, 11));
        rotuloInstrucao.setText("Selecione abaixo o tipo de dado a ser importado:");

        botaoOk.setMnemonic('k');
        botaoOk.setText("Ok");
        // Disabled so Ok cannot be pressed before an option is chosen; either option handler turns
        // it on.
        botaoOk.setEnabled(false);
        // The listener receives this panel so that botaoOkAcionado can read which option is
        // selected.
        botaoOk.addActionListener(new AcaoOkImportacao(this));

        // setAction takes the button's text from the action, so the setText call that follows must
        // stay after it for the label to read "Cancelar". The listener added next runs in addition
        // to the action and hides the dialog.
        botaoCancelar.setAction(new AcaoCancelarImportacao());
        botaoCancelar.setMnemonic('c');
        botaoCancelar.setText("Cancelar");
        botaoCancelar.addActionListener(new AcaoCancelarImportacaoDialogo(this));

        botaoAjuda.setMnemonic('A');
        botaoAjuda.setText("Ajuda");

        GroupLayout layoutBotoes = new GroupLayout(painelBotoes);
        painelBotoes.setLayout(layoutBotoes);
        layoutBotoes.setHorizontalGroup(
            layoutBotoes.createParallelGroup(GroupLayout.LEADING)
            .add(layoutBotoes.createSequentialGroup()
                .addContainerGap()
                .add(botaoOk)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(botaoCancelar)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(botaoAjuda)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layoutBotoes.linkSize(new Component[] {botaoAjuda, botaoCancelar, botaoOk}, GroupLayout.HORIZONTAL);

        layoutBotoes.setVerticalGroup(
            layoutBotoes.createParallelGroup(GroupLayout.LEADING)
            .add(layoutBotoes.createSequentialGroup()
                .addContainerGap()
                .add(layoutBotoes.createParallelGroup(GroupLayout.BASELINE)
                    .add(botaoOk)
                    .add(botaoCancelar)
                    .add(botaoAjuda))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layoutBotoes.linkSize(new Component[] {botaoAjuda, botaoCancelar, botaoOk}, GroupLayout.VERTICAL);

        grupoTipos.add(opcaoDeclaracaoAnterior);

        opcaoDeclaracaoAnterior.setFont(new Font("Arial", 0, 11));
        // The year shown comes from ConstantesGlobais, so the label follows that constant and not
        // a year written here.
        opcaoDeclaracaoAnterior.setText("Declaração do IRPF " + ConstantesGlobais.EXERCICIO_ANTERIOR);
        opcaoDeclaracaoAnterior.addActionListener(new AcaoOpcaoDeclaracaoAnterior(this));
        
        grupoTipos.add(opcaoDeclaracaoPreenchida);

        opcaoDeclaracaoPreenchida.setFont(new Font("Arial", 0, 11));
        opcaoDeclaracaoPreenchida.setText("Declaração pré-preenchida do IRPF " + ConstantesGlobais.EXERCICIO);
        opcaoDeclaracaoPreenchida.addActionListener(new AcaoOpcaoDeclaracaoPreenchida(this));
        
        GroupLayout layoutPrincipal = new GroupLayout(this);
        this.setLayout(layoutPrincipal);
        // The button panel is indented 12 pixels from the left edge of the options, and the
        // trailing gap of at least 31 lets the panel grow to the right.
        layoutPrincipal.setHorizontalGroup(
            layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
            .add(layoutPrincipal.createSequentialGroup()
                .addContainerGap()
                .add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
                    .add(layoutPrincipal.createSequentialGroup()
                        .add(12, 12, 12)
                        .add(painelBotoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .add(opcaoDeclaracaoPreenchida)
                    .add(opcaoDeclaracaoAnterior)
                    .add(rotuloInstrucao, GroupLayout.PREFERRED_SIZE, 243, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(31, Short.MAX_VALUE))
        );
        layoutPrincipal.setVerticalGroup(
            layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
            .add(layoutPrincipal.createSequentialGroup()
                .addContainerGap()
                .add(rotuloInstrucao)
                .add(31, 31, 31)
                .add(opcaoDeclaracaoAnterior)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(opcaoDeclaracaoPreenchida)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelBotoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(18, Short.MAX_VALUE))
        );
        
    	PlataformaPPGD.getPlataforma().setHelpID(this, "Como fazer para.../Importar uma declaração");
    	PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda, "Como fazer para.../Importar uma declaração");         
    }    

    // Fecha o diálogo e dispara a importação do tipo escolhido
    static void botaoOkAcionado(PainelEscolheTipoImportacao painel, ActionEvent evento) {
    	((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
    	// The previous-year option is checked first, and the return stops the second check; the
    	// group already keeps both from being selected at once.
    	if (painel.opcaoDeclaracaoAnterior.isSelected()) {
    		new AcaoImportarDeclaracaoAnterior().actionPerformed(evento);
    		return;
    	}
    	// If neither option is selected nothing is imported, though the disabled Ok button keeps
    	// that case from being reached by a click.
    	if (painel.opcaoDeclaracaoPreenchida.isSelected()) {
    		new AcaoImportarDeclaracaoPreenchida().actionPerformed(evento);
    	}
    }

    /**
     * Only hides the dialog; the cancel action set on the button runs separately through the same
     * click.
     */
    static void botaoCancelarAcionado(PainelEscolheTipoImportacao painel, ActionEvent evento) {
    	((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
    }

    /**
     * Both option handlers only enable Ok; which import runs is decided later from isSelected, not
     * here.
     */
    static void opcaoAnteriorSelecionada(PainelEscolheTipoImportacao painel, ActionEvent evento) {
    	painel.botaoOk.setEnabled(true);
    }

    static void opcaoPreenchidaSelecionada(PainelEscolheTipoImportacao painel, ActionEvent evento) {
    	painel.botaoOk.setEnabled(true);
    }
}
