/*
 * Builds the "Nova Declaração" screen, where the user picks one of three declaration types and
 * starts it from a CPF and a name. There are three boxes: annual adjustment, final estate and
 * definitive departure. Each box is an image panel laid out with GroupLayout and holds a CPF
 * field, a name field, an Ok button and an Ajuda button, and its fields are bound to that box's
 * own IdentificadorDeclaracao. The acionarOk* methods pass a box's identifier, type and fields to
 * validarDeclaracao. That method validates the input, refuses a CPF that already has a
 * declaration, creates the declaration and then opens it or shows the tax-regime dialog. The
 * selecionar* methods swap the box background images, call sinalizaValidoEdit on the other two
 * identifiers and enable only the chosen box's buttons, while limpar clears all three identifiers.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.Dialogos;
import classes.Mensagens;
import classes.TipoDeclaracao;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.ToolTipManager;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.ConstantesTela;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.irpf.gui.componente.JImagemPanel;
import serpro.ppgd.irpf.gui.nuvem.PainelInformarPalavraChave;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.persistenciagenerica.HashInvalidoException;

public class PainelNovaDeclaracao extends PainelDemonstrativoAb {

    private static final long serialVersionUID = 1L;

    /**
     * Loaded once when the class is initialised and shared by every instance. Each box has an "a"
     * and a "b" image, and the selecionar* methods pass these exact objects to atualizarImagem.
     */
    static final Image imagemAjuste1a = Dialogos.carregarIcone("/imagens/img_DecAjusteAnual1a.png").getImage();
    static final Image imagemAjuste1b = Dialogos.carregarIcone("/imagens/img_DecAjusteAnual1b.png").getImage();

    static final Image imagemEspolio1b = Dialogos.carregarIcone("/imagens/img_DecEspolio1b.png").getImage();
    static final Image imagemEspolio1a = Dialogos.carregarIcone("/imagens/img_DecEspolio1a.png").getImage();

    static final Image imagemSaidaPais1b = Dialogos.carregarIcone("/imagens/img_DecSaidaPais1b.png").getImage();
    static final Image imagemSaidaPais1a = Dialogos.carregarIcone("/imagens/img_DecSaidaPais1a.png").getImage();

    // Identificados usado para armazenar as informações dos campos
    IdentificadorDeclaracao identificadorAjuste;
    /**
     * Each box has its own identifier, so text typed in one box never reaches another box's model.
     * The constructor binds the fields to these objects, validarDeclaracao reads from them, and
     * limpar clears them.
     */
    IdentificadorDeclaracao identificadorEspolio;
    IdentificadorDeclaracao identificadorSaida;

    // Botões
    JButton botaoAjudaAjuste;
    JButton botaoAjudaEspolio;
    JButton botaoAjudaSaida;
    JButton botaoOkAjuste;
    JButton botaoOkEspolio;
    JButton botaoOkSaida;

    // Campos
    JEditCPF campoCpfAjuste;
    JEditCPF campoCpfEspolio;
    JEditCPF campoCpfSaida;

    JEditAlfa campoNomeAjuste;
    JEditAlfa campoNomeEspolio;
    JEditAlfa campoNomeSaida;

    // Rotulos
    private JLabel rotuloCpfAjuste;
    private JLabel rotuloCpfEspolio;
    private JLabel rotuloCpfSaida;

    private JLabel rotuloNomeAjuste;
    private JLabel rotuloNomeEspolio;
    private JLabel rotuloNomeSaida;

    private JLabel rotuloDescricao;
    private JLabel rotuloTituloAjuste;
    private JLabel rotuloTituloEspolio;
    private JLabel rotuloTituloSaida;

    /**
     * These panels serve two purposes: each is the container for its box's GroupLayout, and it is
     * the JImagemPanel whose background atualizarImagem swaps.
     */
    PainelImagemNovaDeclaracaoAjuste painelAjuste;

    PainelImagemNovaDeclaracaoEspolio painelEspolio;

    PainelImagemNovaDeclaracaoSaida painelSaida;

    /**
     * All components are created first, because the GroupLayout builders below refer to every one
     * of them. The constructor then lays out each box inside its image panel and stacks the panels
     * in rows 1 to 3 of an outer GridBagLayout. After that it creates the identifiers and binds
     * the fields to them, and finally it attaches focus listeners, Tab handling and help ids.
     */
    public PainelNovaDeclaracao() {
        rotuloDescricao = new JLabel();
        painelAjuste = new PainelImagemNovaDeclaracaoAjuste();
        rotuloTituloAjuste = new JLabel();
        rotuloCpfAjuste = new JLabel();
        campoCpfAjuste = new JEditCPF();
        rotuloNomeAjuste = new JLabel();
        campoNomeAjuste = new JEditAlfa();
        botaoOkAjuste = new JButton();
        botaoAjudaAjuste = new JButton();
        painelEspolio = new PainelImagemNovaDeclaracaoEspolio();
        rotuloTituloEspolio = new JLabel();
        campoCpfEspolio = new JEditCPF();
        rotuloCpfEspolio = new JLabel();
        botaoAjudaEspolio = new JButton();
        campoNomeEspolio = new JEditAlfa();
        botaoOkEspolio = new JButton();
        rotuloNomeEspolio = new JLabel();
        painelSaida = new PainelImagemNovaDeclaracaoSaida();
        campoNomeSaida = new JEditAlfa();
        rotuloTituloSaida = new JLabel();
        botaoAjudaSaida = new JButton();
        rotuloCpfSaida = new JLabel();
        botaoOkSaida = new JButton();
        rotuloNomeSaida = new JLabel();
        campoCpfSaida = new JEditCPF();

        setBackground(new Color(241, 245, 249));
        // The outer layout is a single column: the description goes in row 0 and the three box
        // panels go in rows 1, 2 and 3.
        setLayout(new GridBagLayout());

        rotuloDescricao.setFont(new Font("Arial", 0, 12));
        rotuloDescricao.setForeground(new Color(0, 74, 106));
        rotuloDescricao.setText("Escolha aqui o tipo de declaração que deseja fazer:");
        // The description uses a left inset of 31, which matches the left inset of each box panel,
        // so the text and the boxes line up.
        GridBagConstraints restricoes = new GridBagConstraints();
        restricoes.gridx = 0;
        restricoes.gridy = 0;
        restricoes.anchor = GridBagConstraints.NORTHWEST;
        restricoes.insets = new Insets(13, 31, 0, 0);
        add(rotuloDescricao, restricoes);

        rotuloTituloAjuste.setFont(new Font("Arial", 1, 18));
        rotuloTituloAjuste.setForeground(new Color(0, 74, 106));
        rotuloTituloAjuste.setIcon(new ImageIcon(getClass().getResource("/imagens/icone_DecAjuste.png")));
        rotuloTituloAjuste.setText("Declaração de Ajuste Anual");
        // The message template receives seven arguments, filled in the order given; the base-year
        // constant is used three times among them.
        rotuloTituloAjuste.setToolTipText(Mensagens.getMensagem("MensagemAjudaAjuste", new String[] { ConstantesGlobais.ANO_BASE, "28.123,91", "40.000,00", "140.619,55", ConstantesGlobais.ANO_BASE, ConstantesGlobais.ANO_BASE, "300.000,00" }));

        rotuloCpfAjuste.setFont(new Font("Arial", 0, 12));
        rotuloCpfAjuste.setForeground(new Color(0, 74, 106));
        rotuloCpfAjuste.setText("CPF");

        rotuloNomeAjuste.setFont(new Font("Arial", 0, 12));
        rotuloNomeAjuste.setForeground(new Color(0, 74, 106));
        rotuloNomeAjuste.setText("Nome");

        // The same 'o' and 'a' mnemonics are set on the Ok and Ajuda buttons of all three boxes.
        botaoOkAjuste.setMnemonic('o');
        botaoOkAjuste.setText("Ok");
        // The listener holds this panel so that it can work with the panel's fields and
        // identifiers.
        botaoOkAjuste.addActionListener(new OuvinteOkAjuste(this));

        botaoAjudaAjuste.setMnemonic('a');
        botaoAjudaAjuste.setText("Ajuda");

        GroupLayout layoutAjuste = new GroupLayout(painelAjuste);
        painelAjuste.setLayout(layoutAjuste);
        // Horizontally, the box has a 61 px indent, a CPF column 147 px wide, a gap, a 247 px name
        // field, a gap, a 63 px Ok button, a gap and the Ajuda button. The trailing container gap
        // is at least 23 and can grow, so any extra width collects on the right. The title row
        // starts at the normal container gap instead of the 61 px indent.
        layoutAjuste.setHorizontalGroup(layoutAjuste.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutAjuste.createSequentialGroup()
                        .addGroup(layoutAjuste.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(layoutAjuste.createSequentialGroup()
                                        .addGap(61, 61, 61)
                                        .addGroup(layoutAjuste.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(rotuloCpfAjuste)
                                                .addComponent(campoCpfAjuste, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE))
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(layoutAjuste.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(rotuloNomeAjuste)
                                                .addGroup(layoutAjuste.createSequentialGroup()
                                                        .addComponent(campoNomeAjuste, GroupLayout.PREFERRED_SIZE, 247, GroupLayout.PREFERRED_SIZE)
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(botaoOkAjuste, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(botaoAjudaAjuste))))
                                .addGroup(layoutAjuste.createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(rotuloTituloAjuste)))
                        .addContainerGap(23, Short.MAX_VALUE)));

        // Ok and Ajuda take the width of the wider of the two, so the buttons stay equal in size
        // whatever the label text.
        layoutAjuste.linkSize(SwingConstants.HORIZONTAL, new Component[] {botaoAjudaAjuste, botaoOkAjuste});

        // Vertically, the title gets a fixed 55 px. After it comes a TRAILING parallel group: one
        // branch is a 44 px gap, the labels and then the fields, and the other is the button row.
        // Because the group aligns on its trailing edge, the buttons sit at the bottom, level with
        // the fields. A fixed 21 px gap closes the box.
        layoutAjuste.setVerticalGroup(layoutAjuste.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutAjuste.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(rotuloTituloAjuste, GroupLayout.PREFERRED_SIZE, 55, GroupLayout.PREFERRED_SIZE)
                        .addGroup(layoutAjuste.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                .addGroup(layoutAjuste.createSequentialGroup()
                                        .addGap(44, 44, 44)
                                        .addGroup(layoutAjuste.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                .addComponent(rotuloCpfAjuste)
                                                .addComponent(rotuloNomeAjuste))
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(layoutAjuste.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                .addComponent(campoCpfAjuste, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(campoNomeAjuste, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                .addGroup(layoutAjuste.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(botaoOkAjuste)
                                        .addComponent(botaoAjudaAjuste)))
                        .addGap(21, 21, 21)));
        // Gives the CPF and name fields the same height. This matters because the CPF field may
        // stretch (its maximum is Short.MAX_VALUE) while the name field is fixed at its preferred
        // height.
        layoutAjuste.linkSize(SwingConstants.VERTICAL, new Component[] {campoCpfAjuste, campoNomeAjuste});

        // The accessible names start with the box title, so assistive technology can tell apart
        // the three fields named "CPF" and the three buttons named "Ok".
        campoCpfAjuste.getAccessibleContext().setAccessibleName("Declaração de Ajuste Anual - CPF");
        campoNomeAjuste.getAccessibleContext().setAccessibleName("Declaração de Ajuste Anual - Nome");
        botaoOkAjuste.getAccessibleContext().setAccessibleName("Declaração de Ajuste Anual - Ok");
        botaoAjudaAjuste.getAccessibleContext().setAccessibleName("Declaração de Ajuste Anual - Ajuda");

        // The box spans two columns and is padded by 11 px horizontally and 8 px vertically. Its
        // right inset is 12 and its top inset is 7, which separates it from the row above.
        GridBagConstraints restricoesAjuste = new GridBagConstraints();
        restricoesAjuste.gridx = 0;
        restricoesAjuste.gridy = 1;
        restricoesAjuste.gridwidth = 2;
        restricoesAjuste.ipadx = 11;
        restricoesAjuste.ipady = 8;
        restricoesAjuste.anchor = GridBagConstraints.NORTHWEST;
        restricoesAjuste.insets = new Insets(7, 31, 0, 12);
        add(painelAjuste, restricoesAjuste);

        // This title is set in 14 pt bold, against 18 pt for the adjustment title.
        rotuloTituloEspolio.setFont(new Font("Arial", 1, 14));
        rotuloTituloEspolio.setForeground(new Color(0, 74, 106));
        rotuloTituloEspolio.setIcon(new ImageIcon(getClass().getResource("/imagens/icone_DecEspolio.png")));
        rotuloTituloEspolio.setText("Declaração Final de Espólio");
        // Unlike the adjustment tooltip, this template receives a single argument, the base year.
        rotuloTituloEspolio.setToolTipText(Mensagens.getMensagem("MensagemAjudaEspolio", new String[] { ConstantesGlobais.ANO_BASE }));

        rotuloCpfEspolio.setFont(new Font("Arial", 0, 12));
        rotuloCpfEspolio.setForeground(new Color(0, 74, 106));
        rotuloCpfEspolio.setText("CPF");

        botaoAjudaEspolio.setMnemonic('a');
        botaoAjudaEspolio.setText("Ajuda");

        botaoOkEspolio.setMnemonic('o');
        botaoOkEspolio.setText("Ok");
        botaoOkEspolio.addActionListener(new OuvinteOkEspolio(this));

        rotuloNomeEspolio.setFont(new Font("Arial", 0, 12));
        rotuloNomeEspolio.setForeground(new Color(0, 74, 106));
        rotuloNomeEspolio.setText("Nome");

        GroupLayout layoutEspolio = new GroupLayout(painelEspolio);
        painelEspolio.setLayout(layoutEspolio);
        // The horizontal layout is the same as the adjustment box, with a 61 px indent and columns
        // of 147, 247 and 63 px, so the three boxes' fields line up vertically on screen.
        layoutEspolio.setHorizontalGroup(layoutEspolio.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutEspolio.createSequentialGroup()
                        .addGroup(layoutEspolio.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(layoutEspolio.createSequentialGroup()
                                        .addGap(61, 61, 61)
                                        .addGroup(layoutEspolio.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(rotuloCpfEspolio)
                                                .addComponent(campoCpfEspolio, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE))
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(layoutEspolio.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(rotuloNomeEspolio)
                                                .addGroup(layoutEspolio.createSequentialGroup()
                                                        .addComponent(campoNomeEspolio, GroupLayout.PREFERRED_SIZE, 247, GroupLayout.PREFERRED_SIZE)
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(botaoOkEspolio, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(botaoAjudaEspolio))))
                                .addGroup(layoutEspolio.createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(rotuloTituloEspolio)))
                        .addContainerGap(23, Short.MAX_VALUE)));

        layoutEspolio.linkSize(SwingConstants.HORIZONTAL, new Component[] {botaoAjudaEspolio, botaoOkEspolio});

        // This vertical layout differs from the adjustment box. The title gets 43 px followed by a
        // fixed 31 px gap, and in the button branch the buttons are pushed down by a preferred gap
        // of up to 16 px before they meet the trailing edge.
        layoutEspolio.setVerticalGroup(layoutEspolio.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutEspolio.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(rotuloTituloEspolio, GroupLayout.PREFERRED_SIZE, 43, GroupLayout.PREFERRED_SIZE)
                        .addGap(31, 31, 31)
                        .addGroup(layoutEspolio.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                .addGroup(layoutEspolio.createSequentialGroup()
                                        .addGroup(layoutEspolio.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                .addComponent(rotuloCpfEspolio)
                                                .addComponent(rotuloNomeEspolio))
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(layoutEspolio.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                .addComponent(campoCpfEspolio, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(campoNomeEspolio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                .addGroup(layoutEspolio.createSequentialGroup()
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 16, GroupLayout.PREFERRED_SIZE)
                                        .addGroup(layoutEspolio.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                .addComponent(botaoOkEspolio)
                                                .addComponent(botaoAjudaEspolio))))
                        .addGap(22, 22, 22)));

        layoutEspolio.linkSize(SwingConstants.VERTICAL, new Component[] {campoCpfEspolio, campoNomeEspolio});

        campoCpfEspolio.getAccessibleContext().setAccessibleName("Declaração Final de Espólio - CPF");
        botaoAjudaEspolio.getAccessibleContext().setAccessibleName("Declaração Final de Espólio - Ajuda");
        campoNomeEspolio.getAccessibleContext().setAccessibleName("Declaração Final de Espólio - Nome");
        botaoOkEspolio.getAccessibleContext().setAccessibleName("Declaração Final de Espólio - Ok");

        // Row 2 of the outer grid. Its ipady is 9, where the other two boxes use 8.
        GridBagConstraints restricoesEspolio = new GridBagConstraints();
        restricoesEspolio.gridx = 0;
        restricoesEspolio.gridy = 2;
        restricoesEspolio.gridwidth = 2;
        restricoesEspolio.ipadx = 11;
        restricoesEspolio.ipady = 9;
        restricoesEspolio.anchor = GridBagConstraints.NORTHWEST;
        restricoesEspolio.insets = new Insets(7, 31, 0, 12);
        add(painelEspolio, restricoesEspolio);

        rotuloTituloSaida.setFont(new Font("Arial", 1, 14));
        rotuloTituloSaida.setForeground(new Color(0, 74, 106));
        rotuloTituloSaida.setIcon(new ImageIcon(getClass().getResource("/imagens/icone_DecSaida.png")));
        rotuloTituloSaida.setText("Declaração de Saída Definitiva do País");
        // Here too the template receives only the base year.
        rotuloTituloSaida.setToolTipText(Mensagens.getMensagem("MensagemAjudaSaida", new String[] { ConstantesGlobais.ANO_BASE }));

        botaoAjudaSaida.setMnemonic('a');
        botaoAjudaSaida.setText("Ajuda");

        rotuloCpfSaida.setFont(new Font("Arial", 0, 12));
        rotuloCpfSaida.setForeground(new Color(0, 74, 106));
        rotuloCpfSaida.setText("CPF");

        botaoOkSaida.setMnemonic('o');
        botaoOkSaida.setText("Ok");
        botaoOkSaida.addActionListener(new OuvinteOkSaida(this));

        rotuloNomeSaida.setFont(new Font("Arial", 0, 12));
        rotuloNomeSaida.setForeground(new Color(0, 74, 106));
        rotuloNomeSaida.setText("Nome");

        GroupLayout layoutSaida = new GroupLayout(painelSaida);
        painelSaida.setLayout(layoutSaida);
        // The horizontal layout matches the other two boxes. Inside the parallel LEADING groups
        // the components are listed in a different order, but that order does not change their
        // positions.
        layoutSaida.setHorizontalGroup(layoutSaida.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutSaida.createSequentialGroup()
                        .addGroup(layoutSaida.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(layoutSaida.createSequentialGroup()
                                        .addGap(61, 61, 61)
                                        .addGroup(layoutSaida.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(campoCpfSaida, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(rotuloCpfSaida))
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(layoutSaida.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addGroup(layoutSaida.createSequentialGroup()
                                                        .addComponent(campoNomeSaida, GroupLayout.PREFERRED_SIZE, 247, GroupLayout.PREFERRED_SIZE)
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(botaoOkSaida, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(botaoAjudaSaida))
                                                .addComponent(rotuloNomeSaida)))
                                .addGroup(layoutSaida.createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(rotuloTituloSaida)))
                        .addContainerGap(23, Short.MAX_VALUE)));
        layoutSaida.linkSize(SwingConstants.HORIZONTAL, new Component[] {botaoAjudaSaida, botaoOkSaida});

        // The title keeps its default height, followed by a fixed 19 px gap. The field group is
        // created with resizable set to false, and both fields can stretch up to Short.MAX_VALUE,
        // so together with linkSize they share one height.
        layoutSaida.setVerticalGroup(layoutSaida.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layoutSaida.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(rotuloTituloSaida)
                        .addGap(19, 19, 19)
                        .addGroup(layoutSaida.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                .addGroup(layoutSaida.createSequentialGroup()
                                        .addGroup(layoutSaida.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                .addComponent(rotuloCpfSaida)
                                                .addComponent(rotuloNomeSaida))
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(layoutSaida.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                                .addComponent(campoCpfSaida, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(campoNomeSaida, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                .addGroup(layoutSaida.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(botaoOkSaida)
                                        .addComponent(botaoAjudaSaida)))
                        .addGap(21, 21, 21)));
        layoutSaida.linkSize(SwingConstants.VERTICAL, new Component[] {campoCpfSaida, campoNomeSaida});

        campoNomeSaida.getAccessibleContext().setAccessibleName("Declaração de Saída Definitiva do País - Nome");
        botaoAjudaSaida.getAccessibleContext().setAccessibleName("Declaração de Saída Definitiva do País - Ajuda");
        botaoOkSaida.getAccessibleContext().setAccessibleName("Declaração de Saída Definitiva do País - Ok");
        campoCpfSaida.getAccessibleContext().setAccessibleName("Declaração de Saída Definitiva do País - CPF");
        // Row 3 is the last row, so only this box has a bottom inset (13 px), which balances the
        // 13 px top inset of the description.
        GridBagConstraints restricoesSaida = new GridBagConstraints();

        restricoesSaida.gridx = 0;
        restricoesSaida.gridy = 3;
        restricoesSaida.gridwidth = 2;
        restricoesSaida.ipadx = 11;
        restricoesSaida.ipady = 8;
        restricoesSaida.anchor = GridBagConstraints.NORTHWEST;
        restricoesSaida.insets = new Insets(7, 31, 13, 12);
        add(painelSaida, restricoesSaida);

        ToolTipManager.sharedInstance().getDismissDelay();

        // The identifiers are created only after the components, and setInformacao then binds each
        // field to the CPF or name object of its own box. If a field were bound to another box's
        // identifier, validarDeclaracao would check values other than the ones typed in that box.
        identificadorAjuste = new IdentificadorDeclaracao();
        identificadorEspolio = new IdentificadorDeclaracao();
        identificadorSaida = new IdentificadorDeclaracao();

        this.campoCpfAjuste.setInformacao(identificadorAjuste.getCpf());
        this.campoNomeAjuste.setInformacao(identificadorAjuste.getNome());
        this.campoCpfEspolio.setInformacao(identificadorEspolio.getCpf());
        this.campoNomeEspolio.setInformacao(identificadorEspolio.getNome());
        this.campoCpfSaida.setInformacao(identificadorSaida.getCpf());
        this.campoNomeSaida.setInformacao(identificadorSaida.getNome());

        // The field listeners go on getComponenteFoco(), the inner component that actually
        // receives focus, not on the JEditCPF or JEditAlfa wrapper. The Ok buttons receive their
        // listeners directly.
        this.campoCpfAjuste.getComponenteFoco().addFocusListener(new OuvinteFocoCpfAjuste(this));
        this.campoNomeAjuste.getComponenteFoco().addFocusListener(new OuvinteFocoNomeAjuste(this));
        this.botaoOkAjuste.addFocusListener(new OuvinteFocoOkAjuste(this));
        this.campoCpfEspolio.getComponenteFoco().addFocusListener(new OuvinteFocoCpfEspolio(this));
        this.campoNomeEspolio.getComponenteFoco().addFocusListener(new OuvinteFocoNomeEspolio(this));
        this.botaoOkEspolio.addFocusListener(new OuvinteFocoOkEspolio(this));
        this.campoCpfSaida.getComponenteFoco().addFocusListener(new OuvinteFocoCpfSaida(this));
        this.campoNomeSaida.getComponenteFoco().addFocusListener(new OuvinteFocoNomeSaida(this));
        this.botaoOkSaida.addFocusListener(new OuvinteFocoOkSaida(this));

        // Sets forward focus traversal on these buttons to plain Tab only. This replaces Swing's
        // default forward set, which also contains Ctrl+Tab, so Ctrl+Tab no longer moves focus
        // forward from these six buttons. The same set object is passed to each of them.
        Set<KeyStroke> conjuntoTeclas = new HashSet<KeyStroke>();
        conjuntoTeclas.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
        this.botaoOkAjuste.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conjuntoTeclas);
        this.botaoAjudaAjuste.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conjuntoTeclas);
        this.botaoOkEspolio.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conjuntoTeclas);
        this.botaoAjudaEspolio.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conjuntoTeclas);
        this.botaoOkSaida.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conjuntoTeclas);
        this.botaoAjudaSaida.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conjuntoTeclas);

        // *************** AJUDA ************************//
        PlataformaPPGD.getPlataforma().setHelpID(this.botaoAjudaAjuste,
                "Tipos de Declarações Disponíveis no IRPF/Declaração de Ajuste Anual");
        PlataformaPPGD.getPlataforma().setHelpID(this.botaoAjudaEspolio,
                "Tipos de Declarações Disponíveis no IRPF/Declaração Final de Espólio");
        PlataformaPPGD.getPlataforma().setHelpID(this.botaoAjudaSaida,
                "Tipos de Declarações Disponíveis no IRPF/Declaração de Saída Definitiva do País");
    }

    /**
     * Checks a box's input in a fixed order and stops at the first problem: empty CPF, then
     * invalid CPF, then empty name, then invalid name, then a CPF that already has a declaration.
     * Each problem shows an error dialog over the main window and puts focus back in the field at
     * fault. Only when every check passes is the declaration created. The caller must pass the
     * identifier that the given fields are bound to, together with the matching type.
     */
    final void validarDeclaracao(IdentificadorDeclaracao id, TipoDeclaracao tipoDeclaracaoSelecionada, JEditCPF campoCpf,
                                 JEditAlfa campoNome) {
        // The type code is written first, so it is already stored in the identifier even when a
        // later check fails.
        id.getTipoDeclaracaoAES().setConteudo(tipoDeclaracaoSelecionada.getCodigo());
        // O texto digitado vai para o modelo já aqui: um clique rápido no Ok chega antes da perda de foco
        campoCpf.setarCampo();
        campoNome.setarCampo();

        // Running validar() refreshes the validation state, so that isValido and
        // getRetornoTodasValidacoes below reflect the values just copied from the fields.
        id.getCpf().validar();
        id.getNome().validar();

        // The empty check comes before isValido, so an empty CPF gets the specific "cpf_branco"
        // message rather than the generic invalid-CPF message.
        if (id.getCpf().isVazio()) {
            JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), new JLabel(Mensagens.getMensagem("cpf_branco")), "Erro",
                    JOptionPane.ERROR_MESSAGE);
            campoCpf.getComponenteFoco().requestFocusInWindow();
        } else if (!id.getCpf().isValido()) {
            JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), new JLabel(Mensagens.getMensagem("cpf_invalido")), "Erro",
                    JOptionPane.ERROR_MESSAGE);
            campoCpf.getComponenteFoco().requestFocusInWindow();
        } else if (id.getNome().isVazio()) {
            JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), new JLabel(Mensagens.getMensagem("nome_branco")), "Erro",
                    JOptionPane.ERROR_MESSAGE);
            campoNome.getComponenteFoco().requestFocusInWindow();
        } else if (!id.getNome().isValido()) {
            // For the name, the dialog shows the message of the first, most severe validation
            // result instead of a fixed text, so the user sees why the name was rejected.
            JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
                    new JLabel(id.getNome().getRetornoTodasValidacoes().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao()), "Erro",
                    JOptionPane.ERROR_MESSAGE);
            campoNome.getComponenteFoco().requestFocusInWindow();
        } else {
            // The lookup uses the unformatted CPF, which blocks a new declaration of any type for
            // a CPF that already has one. For example, if an annual declaration exists, trying the
            // estate box with the same CPF shows "existe_cpf".
            if (IRPFFacade.existeDeclaracao(id.getCpf().naoFormatado())) {
                // Apresenta mensagem de erro
                JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), new JLabel(Mensagens.getMensagem("existe_cpf")),
                        "Erro", JOptionPane.ERROR_MESSAGE);
                // Muda o foco volta para a tela e posiciona o foco no campo
                campoCpf.getComponenteFoco().requestFocusInWindow();
            } else {
                // The declaration is created before any follow-up dialog, so it already exists
                // while the draft-import and regime dialogs run.
                IRPFFacade.criarDeclaracao(id);
                String cpf = id.getCpf().naoFormatado();

                // The draft-import dialog is offered only when the
                // "nuvem.sugerir.importacao.rascunho" resource exists. It receives the unformatted
                // CPF and the type code, and it is shown before the annual regime dialog.
                if (Dialogos.possuiRecurso("nuvem.sugerir.importacao.rascunho")) {
                    Dialogos.exibirDialogo(new PainelInformarPalavraChave(cpf, true, tipoDeclaracaoSelecionada.getCodigo()), true, "Importar dados do Rascunho",
                            false);
                }
                // For an annual adjustment, the identifier is handed to
                // PainelInformaRegimeTributacao. The estate and departure types skip that dialog
                // and open the declaration directly with the flag set to true.
                if (tipoDeclaracaoSelecionada.equals(TipoDeclaracao.AJUSTE)) {
                    Dialogos.exibirDialogo(new PainelInformaRegimeTributacao(id), true, "Atenção", false);
                } else {
                    try {
                        TratadorDeclaracao.abrirDeclaracao(id, true);
                    } catch (HashInvalidoException ehi) {
                        // A HashInvalidoException raised while opening the declaration is passed
                        // to TratadorDeclaracao.tratarHashInvalido rather than propagated to the
                        // caller.
                        TratadorDeclaracao.tratarHashInvalido(ehi);
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the panel already shows the given image; otherwise it sets the new image
     * and repaints the whole screen. This avoids repainting when a selecionar* method passes an
     * image that is already in place.
     */
    private void atualizarImagem(JImagemPanel painel, Image imagemNova) {
        if (!painel.getImagem().equals(imagemNova)) {
            painel.setImagem(imagemNova);
            this.repaint();
        }
    }

    /**
     * The framework uses this component as the main one; it is the CPF field of the annual
     * adjustment box.
     */
    @Override
    public final JComponent getComponentePrincipal() {
        return this.campoCpfAjuste;
    }

    @Override
    public final String getTitulo() {
        return "Nova Declaração";
    }

    @Override
    public final ImageIcon getIcone() {
        return Dialogos.carregarIcone("/icones/png40px/DE_nova.png"); // Método
        // para
        // iniciar
        // icone
    }

    /**
     * Returns false. Help is handled elsewhere instead: the constructor registers help ids on each
     * Ajuda button, and the selecionar* methods register one on the panel itself.
     */
    @Override
    public final boolean isAjudaDisponivel() {
        return false;
    }

    /**
     * Nothing on this screen is saved as such; validarDeclaracao creates the declaration itself
     * through IRPFFacade.
     */
    @Override
    public final boolean isSalvavel() {
        return false;
    }

    @Override
    public final boolean podeAvancar() {
        return true;
    }

    /**
     * First marks this screen as the current one, then clears all three identifiers. After
     * clearing, it calls sinalizaValidoEdit on all six CPF and name objects, the same call the
     * selecionar* methods make for the boxes that lose selection. Clearing has to come first so
     * that the call acts on the emptied values.
     */
    @Override
    public final void limpar() {
        TratadorDeclaracao.definirTela(ConstantesTela.NOVA_DECLARACAO);
        this.identificadorAjuste.clear();
        this.identificadorEspolio.clear();
        this.identificadorSaida.clear();
        this.identificadorAjuste.getCpf().sinalizaValidoEdit();
        this.identificadorAjuste.getNome().sinalizaValidoEdit();
        this.identificadorEspolio.getCpf().sinalizaValidoEdit();
        this.identificadorEspolio.getNome().sinalizaValidoEdit();
        this.identificadorSaida.getCpf().sinalizaValidoEdit();
        this.identificadorSaida.getNome().sinalizaValidoEdit();
    }

    /**
     * Each of these static methods is fixed to one box. It passes that box's identifier, type and
     * fields together, so a CPF is never checked against another box's model. The ActionEvent
     * parameter is not used.
     */
    static void acionarOkAjuste(PainelNovaDeclaracao painel, ActionEvent evento) {
        painel.validarDeclaracao(painel.identificadorAjuste, TipoDeclaracao.AJUSTE, painel.campoCpfAjuste, painel.campoNomeAjuste);
    }

    static void acionarOkEspolio(PainelNovaDeclaracao painel, ActionEvent evento) {
        painel.validarDeclaracao(painel.identificadorEspolio, TipoDeclaracao.ESPOLIO, painel.campoCpfEspolio, painel.campoNomeEspolio);
    }

    static void acionarOkSaida(PainelNovaDeclaracao painel, ActionEvent evento) {
        painel.validarDeclaracao(painel.identificadorSaida, TipoDeclaracao.SAIDA, painel.campoCpfSaida, painel.campoNomeSaida);
    }

    // Destaca o quadro de Ajuste Anual e habilita somente os seus botões
    static void selecionarAjuste(PainelNovaDeclaracao painel) {
        // The panel's own help id follows the selected box, so the help the panel offers matches
        // the box in use.
        PlataformaPPGD.getPlataforma().setHelpID(painel,
                "Tipos de Declarações Disponíveis no IRPF/Declaração de Ajuste Anual");
        // The image choice is not one fixed "selected" and "unselected" pair per box. Ajuste uses
        // 1a when it is selected and 1b otherwise, while Espólio and Saída each use 1b when
        // selected and 1a otherwise. Here every box ends on its 1a image.
        painel.atualizarImagem(painel.painelAjuste, imagemAjuste1a);
        painel.atualizarImagem(painel.painelEspolio, imagemEspolio1a);
        painel.atualizarImagem(painel.painelSaida, imagemSaidaPais1a);
        // Only the two boxes that lose selection are reset with sinalizaValidoEdit. Their
        // identifiers are not cleared, so any text already typed in them stays in place.
        painel.identificadorEspolio.getCpf().sinalizaValidoEdit();
        painel.identificadorEspolio.getNome().sinalizaValidoEdit();
        painel.identificadorSaida.getCpf().sinalizaValidoEdit();
        painel.identificadorSaida.getNome().sinalizaValidoEdit();
        // The other boxes' buttons are disabled first and this box's buttons are enabled last, so
        // after the call exactly one box has working Ok and Ajuda buttons.
        painel.botaoOkEspolio.setEnabled(false);
        painel.botaoAjudaEspolio.setEnabled(false);
        painel.botaoOkSaida.setEnabled(false);
        painel.botaoAjudaSaida.setEnabled(false);
        painel.botaoOkAjuste.setEnabled(true);
        painel.botaoAjudaAjuste.setEnabled(true);
    }

    // Destaca o quadro de Espólio e habilita somente os seus botões
    static void selecionarEspolio(PainelNovaDeclaracao painel) {
        PlataformaPPGD.getPlataforma().setHelpID(painel,
                "Tipos de Declarações Disponíveis no IRPF/Declaração Final de Espólio");
        // Following the mapping above, Espólio switches to 1b, Ajuste to 1b and Saída to 1a.
        painel.atualizarImagem(painel.painelEspolio, imagemEspolio1b);
        painel.atualizarImagem(painel.painelAjuste, imagemAjuste1b);
        painel.atualizarImagem(painel.painelSaida, imagemSaidaPais1a);
        // As in selecionarAjuste, only the two boxes that lose selection have sinalizaValidoEdit
        // called on their fields, and their contents are kept.
        painel.identificadorAjuste.getCpf().sinalizaValidoEdit();
        painel.identificadorAjuste.getNome().sinalizaValidoEdit();
        painel.identificadorSaida.getCpf().sinalizaValidoEdit();
        painel.identificadorSaida.getNome().sinalizaValidoEdit();
        // The same enable pattern applies: the other boxes' buttons are switched off first, then
        // the estate box's Ok and Ajuda are switched on.
        painel.botaoOkSaida.setEnabled(false);
        painel.botaoAjudaSaida.setEnabled(false);
        painel.botaoOkAjuste.setEnabled(false);
        painel.botaoAjudaAjuste.setEnabled(false);
        painel.botaoOkEspolio.setEnabled(true);
        painel.botaoAjudaEspolio.setEnabled(true);
    }

    // Destaca o quadro de Saída Definitiva e habilita somente os seus botões
    static void selecionarSaida(PainelNovaDeclaracao painel) {
        PlataformaPPGD.getPlataforma().setHelpID(painel,
                "Tipos de Declarações Disponíveis no IRPF/Declaração de Saída Definitiva do País");
        // Saída switches to 1b, Espólio to 1a and Ajuste to 1b, which matches the per-box mapping
        // described in selecionarAjuste.
        painel.atualizarImagem(painel.painelSaida, imagemSaidaPais1b);
        painel.atualizarImagem(painel.painelEspolio, imagemEspolio1a);
        painel.atualizarImagem(painel.painelAjuste, imagemAjuste1b);
        // The annual and estate identifiers are reset with sinalizaValidoEdit, while the departure
        // box keeps its current state.
        painel.identificadorAjuste.getCpf().sinalizaValidoEdit();
        painel.identificadorAjuste.getNome().sinalizaValidoEdit();
        painel.identificadorEspolio.getCpf().sinalizaValidoEdit();
        painel.identificadorEspolio.getNome().sinalizaValidoEdit();
        // Only the departure box's buttons end up enabled after this call.
        painel.botaoOkAjuste.setEnabled(false);
        painel.botaoAjudaAjuste.setEnabled(false);
        painel.botaoOkEspolio.setEnabled(false);
        painel.botaoAjudaEspolio.setEnabled(false);
        painel.botaoOkSaida.setEnabled(true);
        painel.botaoAjudaSaida.setEnabled(true);
    }
}
