/*
 * Builds the bank-details tab where the user enters bank, branch, account number and check digit.
 * Each field is bound through setInformacaoAssociada to a path under resumo.calculoImposto. The
 * constructor first builds the components, then registers an ObservadorBanco on the declaration's
 * bank code and calls atualizarContaDebito once, so the account mask and warning match the bank
 * already stored. atualizarContaDebito either applies a bank-specific account length with a
 * visible warning, or resets to a 13-position mask with the warning hidden. Two nested
 * GroupLayouts place a bordered inner panel of label/field rows that stretches across the tab.
 */
package serpro.ppgd.irpf.gui.resumo;

import classes.CampoBanco;
import classes.MascaraUtil;
import classes.Mensagens;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditMascara;
import serpro.ppgd.irpf.gui.PainelAbaAb;
import serpro.ppgd.irpf.gui.ContainerAbas;
import serpro.ppgd.irpf.gui.AvisoConta;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.irpf.resumo.CalculoImposto;
import serpro.ppgd.negocio.Codigo;

/**
 * A tab panel hosted by a ContainerAbas; getTitulo supplies its title.
 */
public class PainelAbaInformacoesBancarias extends PainelAbaAb {

    private static final long serialVersionUID = 1L;
    private CampoBanco campoBanco;
    private JEditMascara campoAgencia;
    private JEditMascara campoConta;
    private JEditAlfa campoDv;
    private JLabel labelAgencia;
    private JLabel labelBanco;
    private JLabel labelConta;
    private JLabel labelDv;
    private AvisoConta avisoConta;
    private JPanel painelConta;


    /**
     * initComponents must run before atualizarContaDebito, because that method writes to
     * avisoConta and campoConta, which are null until then.
     */
    public PainelAbaInformacoesBancarias(final ContainerAbas container) {
        super(container);
        initComponents();
        Codigo banco = TratadorDeclaracao.getDeclaracao().getResumo().getCalculoImposto().getBanco();
        // The observer gets both this panel and the same Codigo instance read from the current
        // declaration's CalculoImposto.
        banco.addObservador(new ObservadorBanco(this, banco));

        atualizarContaDebito(banco);
        // Limits the check digit field to a single character.
        campoDv.setMaxChars(1);
    }

    /**
     * Reads the refund amount and the bank code to pick the account mask. The bank-specific branch
     * runs only when there is no refund and the unformatted code is in
     * CalculoImposto.getBancosDebito(); on success it returns early. Every other path, including
     * an exception inside the try, falls through to the 13-position default with the warning
     * hidden.
     */
    final void atualizarContaDebito(Codigo bancoAtualizado) {
        // The threshold is written with a decimal comma; a refund above zero skips the
        // debit-specific handling.
        boolean temImpostoARestituir = TratadorDeclaracao.getDeclaracao().getResumo().getCalculoImposto().getImpostoRestituir().comparacao(">", "0,00");

        String bancoNaoFormatado = bancoAtualizado.naoFormatado();
        if (!temImpostoARestituir && CalculoImposto.getBancosDebito().contains(bancoNaoFormatado))
        {
            try {
                // Column 3 of the bank's current entry holds the account length as a string, e.g.
                // "8", which becomes the mask length below.
                String tamanhoMascara = bancoAtualizado.getConteudoAtual(3);
                avisoConta.setVisible(true);
                // Codes are compared unformatted, so "070" must keep its leading zero to match.
                // Banks 104, 399 and 070 get their own message keys; all pass "débito" as the
                // argument.
                if ("104".equals(bancoNaoFormatado)) {
                    avisoConta.setMensagem(Mensagens.getMensagem("msg_informacao_conta_caixa", new String[] {
                            "d\u00E9bito"
                        }));
                } else if ("399".equals(bancoNaoFormatado)) {
                    avisoConta.setMensagem(Mensagens.getMensagem("msg_informacao_conta_hsbc", new String[] {
                            "d\u00E9bito"
                        }));
                } else if ("070".equals(bancoNaoFormatado)) {
                    avisoConta.setMensagem(Mensagens.getMensagem("msg_informacao_conta_caixa_brb", new String[] {
                            "d\u00E9bito"
                        }));
                } else {
                    // Other debit banks get a generic message whose second argument is the digit
                    // count read above.
                    avisoConta.setMensagem(Mensagens.getMensagem("msg_informacao_digitos_conta", new String[] {
                            "d\u00E9bito", tamanhoMascara
                        }));
                }
                // With tamanhoMascara "8" the mask is MascaraUtil.repetir("*", 8). A value that
                // Integer.parseInt rejects throws here, after the warning was already shown; the
                // catch then lets the code below hide it again.
                campoConta.setMascara(MascaraUtil.repetir("*", Integer.parseInt(tamanhoMascara)));
                return;
            } catch (Exception ex) {
                // invalid account length: fall back to the default mask below
            }
        }

        // Reached with a refund, with a bank outside the debit list, or after an exception above.
        avisoConta.setVisible(false);
        // Same 13-position default that initComponents sets, so both places should change
        // together.
        campoConta.setMascara("*************");
    }

    private void initComponents() {
        painelConta = new JPanel();
        labelBanco = new JLabel();
        campoBanco = new CampoBanco();
        labelAgencia = new JLabel();
        campoAgencia = new JEditMascara();
        labelConta = new JLabel();
        campoConta = new JEditMascara();
        labelDv = new JLabel();
        campoDv = new JEditAlfa();
        // This initial Caixa message is a placeholder; atualizarContaDebito replaces or hides it
        // right after construction.
        avisoConta = new AvisoConta(Mensagens.getMensagem("msg_informacao_conta_caixa", new String[] {
                    "d\u00E9bito"
                }));

        setBackground(new Color(255, 255, 255));

        painelConta.setBackground(new Color(255, 255, 255));
        painelConta.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        labelBanco.setFont(new Font("Arial", 0, 11));
        labelBanco.setForeground(new Color(89, 89, 89));
        labelBanco.setLabelFor(campoBanco);
        labelBanco.setText("Banco");

        // The binding path ties this field to the bank Codigo that the constructor observes.
        campoBanco.setInformacaoAssociada("resumo.calculoImposto.banco");
        campoBanco.setToolTipText("Informe o c\u00F3digo do banco ou parte do nome para pesquisa; ou selecione o banco utilizando a seta \u00E0 direita.");

        labelAgencia.setFont(new Font("Arial", 0, 11));
        labelAgencia.setForeground(new Color(89, 89, 89));
        labelAgencia.setLabelFor(campoAgencia);
        labelAgencia.setText("Ag\u00EAncia (sem DV)");

        campoAgencia.setInformacaoAssociada("resumo.calculoImposto.agencia");
        // Branch accepts digits and spaces only, four positions, entered without its check digit.
        campoAgencia.setCaracteresValidos("0123456789 ");
        campoAgencia.setMascara("****");

        labelConta.setFont(new Font("Arial", 0, 11));
        labelConta.setForeground(new Color(89, 89, 89));
        labelConta.setLabelFor(campoConta);
        labelConta.setText("Conta para d\u00E9bito");

        // The account field is bound to contaCredito while its label says debit; its mask is the
        // only thing atualizarContaDebito changes.
        campoConta.setInformacaoAssociada("resumo.calculoImposto.contaCredito");
        campoConta.setCaracteresValidos("0123456789 ");
        campoConta.setMascara("*************");

        labelDv.setFont(new Font("Arial", 0, 11));
        labelDv.setForeground(new Color(89, 89, 89));
        labelDv.setLabelFor(campoDv);
        labelDv.setText("DV");

        // The check digit is bound to dvContaCredito. Its editor component is cast to JTextField
        // to centre the single character.
        campoDv.setInformacaoAssociada("resumo.calculoImposto.dvContaCredito");
        ((JTextField)campoDv.getComponenteEditor()).setHorizontalAlignment(SwingConstants.CENTER);

        GroupLayout painelContaLayout = new GroupLayout(painelConta);
        painelConta.setLayout(painelContaLayout);
        // Horizontally there is a label column, a stretchable gap of at least 26, and a field
        // column. The warning sits beside the account label, and DV sits after the account field
        // behind a stretchable gap of at least 39.
        painelContaLayout.setHorizontalGroup(
            painelContaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelContaLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(painelContaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(labelBanco)
            .addComponent(labelAgencia)
            .addGroup(painelContaLayout.createSequentialGroup()
            .addComponent(labelConta)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(avisoConta, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 26, Short.MAX_VALUE)
            .addGroup(painelContaLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
            .addComponent(campoAgencia, GroupLayout.PREFERRED_SIZE, 111, GroupLayout.PREFERRED_SIZE)
            .addGroup(painelContaLayout.createSequentialGroup()
            .addComponent(campoConta, GroupLayout.PREFERRED_SIZE, 111, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 39, Short.MAX_VALUE)
            .addComponent(labelDv)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(campoDv, GroupLayout.PREFERRED_SIZE, 64, GroupLayout.PREFERRED_SIZE))
            .addComponent(campoBanco, GroupLayout.PREFERRED_SIZE, 234, GroupLayout.PREFERRED_SIZE))
            .addContainerGap())
            );
        // Forces branch and account fields to the same width, so the 111-pixel preferred sizes
        // stay equal even if one changes.
        painelContaLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {campoAgencia, campoConta});
        // Vertically there are three rows (bank, branch, account). The account row is
        // centre-aligned so label, field, DV and the warning line up, and leftover height goes
        // below.
        painelContaLayout.setVerticalGroup(
            painelContaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelContaLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(painelContaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(labelBanco)
            .addComponent(campoBanco, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(painelContaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(labelAgencia)
            .addComponent(campoAgencia, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(painelContaLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addComponent(labelConta)
            .addComponent(campoConta, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
            .addComponent(labelDv)
            .addComponent(campoDv, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
            .addComponent(avisoConta, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
            .addContainerGap(-1, Short.MAX_VALUE))
            );
        // Each label shares its field's height so text and input stay aligned row by row.
        painelContaLayout.linkSize(SwingConstants.VERTICAL, new Component[] {campoBanco, labelBanco});
        painelContaLayout.linkSize(SwingConstants.VERTICAL, new Component[] {campoAgencia, labelAgencia});
        painelContaLayout.linkSize(SwingConstants.VERTICAL, new Component[] {campoConta, campoDv, labelConta, labelDv});

        campoBanco.getAccessibleContext().setAccessibleName("Banco");
        campoAgencia.getAccessibleContext().setAccessibleName("Ag\u00EAncia (sem DV)");
        campoConta.getAccessibleContext().setAccessibleName("Conta para d\u00E9bito");
        campoDv.getAccessibleContext().setAccessibleName("");

        // The outer layout stretches the bordered panel to the tab's width with container gaps,
        // keeps its preferred height and leaves extra vertical space underneath.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
            .addContainerGap()
            .addComponent(painelConta, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
            .addContainerGap())
            );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
            .addContainerGap()
            .addComponent(painelConta, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
            .addContainerGap(-1, Short.MAX_VALUE))
            );
    }

    /**
     * Tab title shown by the container.
     */
    @Override
    public final String getTitulo() {
        return "Informa\u00E7\u00F5es Banc\u00E1rias";
    }
}
