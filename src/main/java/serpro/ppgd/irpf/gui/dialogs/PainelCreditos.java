/*
 * Builds one shared credits panel: a tall scrolling column of bold Arial title and name labels
 * with two logo images, placed inside a background panel between a version label above and an OK
 * button below. The private constructor creates, styles and lays out every component once, and
 * getInstance is the only code shown that calls it. getInstance creates the panel on its first
 * call and, on every call, moves the list back to the top before returning it. The scroll pane
 * sits in a static field so that getInstance can reach it, and the constructor passes it to an
 * AutoScroller and starts that scroller. okButtonActionPerformed hides the enclosing JDialog
 * instead of disposing of it, so the same instance can be shown again.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.Dialogos;
import classes.UrlAjuda;

import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;

import serpro.ppgd.negocio.ConstantesGlobais;

/**
* Painel que exibe os créditos dos desenvolvedores.
*/
public class PainelCreditos extends JPanel {


	/**
	 * Versão da classe.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until the first getInstance call and then holds the only instance for the rest of
	 * the run, because the constructor is private.
	 */
	private static PainelCreditos instance = null;
	/**
	 * Closes the dialog through the listener attached in the constructor, and also carries the key
	 * listener, so it is the component that has to hold focus for key input to reach that
	 * listener.
	 */
	private JButton okButton;
    private JLabel commandLabel;
    private JLabel coordinatorTitleLabel;
    private JLabel divisionTitleLabel;
    private JLabel devTeamTitleLabel;
    private JLabel devDepartmentLabel;
    private JLabel businessCoordinatorLabel;
    private JLabel interfaceDesignLabel;
    private JLabel designersTitleLabel;
    private JLabel helpTeamTitleLabel;
    private JLabel versionLabel;
    private JLabel interfaceLeaderTitleLabel;
    private JLabel projectLeaderTitleLabel;
    private JLabel receitaLogoLabel;
    private JLabel ministerTitleLabel;
    private JLabel serproLogoLabel;
    private JLabel subsecretaryTitleLabel;
    private JLabel supervisorTitleLabel;
    private JLabel definitionSupervisorsLabel;
    private JLabel testersTitleLabel;
    private JLabel coordinatorNameLabel;
    private JLabel divisionChiefNameLabel;
    private JLabel devTeamNamesLabel;
    private JLabel designersNamesLabel;
    private JLabel helpTeamNamesLabel;
    private JLabel interfaceLeaderNameLabel;
    private JLabel projectLeaderNameLabel;
    private JLabel ministerNameLabel;
    private JLabel subsecretaryNameLabel;
    private JLabel supervisorNameLabel;
    private JLabel sartiLabel;
    private JLabel businessNamesLabel;
    private JLabel testersNamesLabel;
	/**
	 * Outer container that holds the version label, the scroll pane and the OK button; the panel
	 * itself contains only this component.
	 */
	private PainelCreditosBackground backgroundPanel;
	/**
	 * Holds every credit label in one vertical column and is the view inside the scroll pane.
	 */
	private JPanel scrollContentPanel;
	/**
	 * Static so that the static getInstance can reset the scroll position; it is assigned only in
	 * the constructor, so it is null until the first instance exists.
	 */
	private static JScrollPane scrollPane;

	private PainelCreditos(){
        
        backgroundPanel = new PainelCreditosBackground();
        // This assignment fills the static field; getInstance touches it only after the
        // constructor has run, so it never sees null there.
        scrollPane = new JScrollPane();
        scrollContentPanel = new JPanel();
        ministerNameLabel = new JLabel();
        ministerTitleLabel = new JLabel();
        subsecretaryNameLabel = new JLabel();
        subsecretaryTitleLabel = new JLabel();
        coordinatorNameLabel = new JLabel();
        coordinatorTitleLabel = new JLabel();
        divisionChiefNameLabel = new JLabel();
        divisionTitleLabel = new JLabel();
        supervisorNameLabel = new JLabel();
        supervisorTitleLabel = new JLabel();
        commandLabel = new JLabel();
        definitionSupervisorsLabel = new JLabel();
        sartiLabel = new JLabel();
        helpTeamTitleLabel = new JLabel();
        helpTeamNamesLabel = new JLabel();
        testersTitleLabel = new JLabel();
        testersNamesLabel = new JLabel();
        serproLogoLabel = new JLabel();
        devDepartmentLabel = new JLabel();
        projectLeaderTitleLabel = new JLabel();
        projectLeaderNameLabel = new JLabel();
        devTeamTitleLabel = new JLabel();
        devTeamNamesLabel = new JLabel();
        interfaceDesignLabel = new JLabel();
        interfaceLeaderTitleLabel = new JLabel();
        interfaceLeaderNameLabel = new JLabel();
        designersTitleLabel = new JLabel();
        designersNamesLabel = new JLabel();
        receitaLogoLabel = new JLabel();
        businessCoordinatorLabel = new JLabel();
        businessNamesLabel = new JLabel();
        okButton = new JButton();
        versionLabel = new JLabel();

        // The viewport, the pane and the content panel are all made non-opaque and the pane has no
        // border, so whatever the background panel paints shows through behind the scrolling
        // labels.
        scrollPane.getViewport().setOpaque(false);
        scrollPane.setBorder(null);
        // The content is 465 px wide and the pane is 468 px. Because the 1280 px content needs a
        // vertical bar, the viewport is narrower than 468 by that bar's width, and any width
        // beyond that is clipped rather than scrolled.
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setOpaque(false);

        scrollContentPanel.setOpaque(false);
        // This fixed preferred size overrides the size GroupLayout would compute, so the scroll
        // range does not follow the labels. With the 514 px viewport the scrollable distance is
        // 1280 - 514 = 766 px. Adding sections or longer name lists without raising 1280 cuts off
        // the bottom of the list.
        scrollContentPanel.setPreferredSize(new java.awt.Dimension(465, 1280));

        // Font style 1 is Font.BOLD. Colour roles used throughout: (90,150,180) for titles,
        // (0,74,106) for the names of the top offices, and grey (102,102,102) for team member
        // names. New labels should follow the same scheme to match.
        ministerNameLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        ministerNameLabel.setForeground(new java.awt.Color(0, 74, 106));
        ministerNameLabel.setText("Nome Exemplo 1");

        ministerTitleLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        ministerTitleLabel.setForeground(new java.awt.Color(90, 150, 180));
        ministerTitleLabel.setText("Secretário da Receita Federal do Brasil");

        subsecretaryNameLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        subsecretaryNameLabel.setForeground(new java.awt.Color(0, 74, 106));
        subsecretaryNameLabel.setText("Nome Exemplo 2");

        subsecretaryTitleLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        subsecretaryTitleLabel.setForeground(new java.awt.Color(90, 150, 180));
        subsecretaryTitleLabel.setText("Subsecretário de Arrecadação e Atendimento da Receita Federal do Brasil");

        coordinatorNameLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        coordinatorNameLabel.setForeground(new java.awt.Color(0, 74, 106));
        coordinatorNameLabel.setText("Nome Exemplo 3");

        coordinatorTitleLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        coordinatorTitleLabel.setForeground(new java.awt.Color(90, 150, 180));
        coordinatorTitleLabel.setText("Coordenador Geral de Arrecadação e Cobrança");

        divisionChiefNameLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        divisionChiefNameLabel.setForeground(new java.awt.Color(0, 74, 106));
        divisionChiefNameLabel.setText("Nome Exemplo 4");

        divisionTitleLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        divisionTitleLabel.setForeground(new java.awt.Color(90, 150, 180));
        // The html wrapper makes the JLabel render HTML and allows this long title to wrap to the
        // width the horizontal group gives it, which has a preferred width of 439 px.
        divisionTitleLabel.setText("<html>Divisão de Cobrança da Pessoa Física, do Imóvel Rural e de Obras de Construção Civil</html>");

        supervisorNameLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        supervisorNameLabel.setForeground(new java.awt.Color(0, 74, 106));
        supervisorNameLabel.setText("Nome Exemplo 5");

        supervisorTitleLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        supervisorTitleLabel.setForeground(new java.awt.Color(90, 150, 180));
        supervisorTitleLabel.setText("Supervisor Nacional do Programa Imposto sobre a Renda");

        commandLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        commandLabel.setForeground(new java.awt.Color(90, 150, 180));
        // The suffix is read once at construction; because the panel is a singleton, the text
        // never changes during the run.
        commandLabel.setText("COMANDO TÉCNICO DOS PROGRAMAS DE IRPF " + ConstantesGlobais.EXERCICIO);

        definitionSupervisorsLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        definitionSupervisorsLabel.setForeground(new java.awt.Color(90, 150, 180));
        definitionSupervisorsLabel.setText("Supervisoras de Definição e Desenvolvimento");

        sartiLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        sartiLabel.setForeground(new java.awt.Color(102, 102, 102));
        // Wrapped in html so the label renders as HTML and can break onto more than one line if
        // the column is narrow.
        sartiLabel.setText("<html>Nome Exemplo 6 - Sarti/5ª RF</html>");

        helpTeamTitleLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        helpTeamTitleLabel.setForeground(new java.awt.Color(90, 150, 180));
        helpTeamTitleLabel.setText("Equipe de Elaboração do Ajuda - Cosit/Dirpf");

        helpTeamNamesLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        helpTeamNamesLabel.setForeground(new java.awt.Color(102, 102, 102));
        // The whole team is one label, with names separated by " | " inside a justified div. Its
        // height therefore depends on how many lines the text wraps to at the column width.
        helpTeamNamesLabel.setText("<html><div align=\"justify\">Nome Exemplo 7 | Nome Exemplo 8 | Nome Exemplo 9 | Nome Exemplo 10 | Nome Exemplo 11 | Nome Exemplo 12 | Nome Exemplo 13</div></html>");

        testersTitleLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        testersTitleLabel.setForeground(new java.awt.Color(90, 150, 180));
        testersTitleLabel.setText("Testadores e Homologadores");

        testersNamesLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        testersNamesLabel.setForeground(new java.awt.Color(102, 102, 102));
        // Each entry is a name followed by a unit code. All entries share one label, so adding
        // names makes it taller, and that extra height has to fit inside the fixed 1280 px content
        // height.
        testersNamesLabel.setText("<html><div align=\"justify\">Nome Exemplo 14 - SUARA/CODAC/DIPEF | Nome Exemplo 15 - RF10/ ESPEI/ Porto Alegre | Nome Exemplo 16 - RF02/DRF Rio Branco | Nome Exemplo 17 - COTEC/SARTI 06 | Nome Exemplo 18 - RF07/DRF Vitória | Nome Exemplo 19 - UC/CODAC/COBRA/DIPEF | Nome Exemplo 20 - RF05/SRRF05/DITEC | Nome Exemplo 21 - RF03/DRF Fortaleza | Nome Exemplo 22 - SUARA/COREC | Nome Exemplo 23 - RF08/SRRF08/DITEC | Nome Exemplo 24 - RF04/SRRF04/DITEC | Nome Exemplo 25 - RF04/SRRF04/DITEC | Nome Exemplo 26 - RF06/DRF Divinópolis | Nome Exemplo 27 - RF05/DRF Itabuna | Nome Exemplo 28 - RF06/DRF Sete Lagoas | Nome Exemplo 29 - RF07/DRF RJ 01 | Nome Exemplo 30 - RF02/DRF Belém | Nome Exemplo 31 - SRRF06/DIVIC | Nome Exemplo 32 - RF08/SRRF08/DITEC | Nome Exemplo 33 - SUARA/CODAC/DIPEF | Nome Exemplo 34 - RF10/SRRF10/DITEC | Nome Exemplo 35 - RF03/DRF Fortaleza | Nome Exemplo 36 - RF03/SRRF03/DITEC | Nome Exemplo 37 - RF07/SRR0F/DITEC | Nome Exemplo 38 - RF03/DRF São Luis | Nome Exemplo 39 - Serti/COTEC | Nome Exemplo 40 - RF08/DRF Limeira | Nome Exemplo 41 - RF06/DRF Sete Lagoas</div></html>");

        // The icon set here is replaced immediately by the next line; only the Dialogos.carregarIcone
        // result stays on the label.
        serproLogoLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagens/marcaSerpro.png"))); // NOI18N
        serproLogoLabel.setIcon(Dialogos.carregarIcone("/imagens/marcaSerpro.png"));

        devDepartmentLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        devDepartmentLabel.setForeground(new java.awt.Color(90, 150, 180));
        devDepartmentLabel.setText("DESENVOLVIMENTO - DESDR | SUPDE");

        projectLeaderTitleLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        projectLeaderTitleLabel.setForeground(new java.awt.Color(90, 150, 180));
        projectLeaderTitleLabel.setText("Líder de Projeto");

        projectLeaderNameLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        projectLeaderNameLabel.setForeground(new java.awt.Color(102, 102, 102));
        projectLeaderNameLabel.setText("Nome Exemplo 42");

        devTeamTitleLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        devTeamTitleLabel.setForeground(new java.awt.Color(90, 150, 180));
        devTeamTitleLabel.setText("Equipe de Desenvolvimento");

        devTeamNamesLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        devTeamNamesLabel.setForeground(new java.awt.Color(102, 102, 102));
        // Same single-label, justified, pipe-separated pattern as the other team lists.
        devTeamNamesLabel.setText("<html><div align=\"justify\">Nome Exemplo 43 | Nome Exemplo 44 | Nome Exemplo 45 | Nome Exemplo 46 | Nome Exemplo 47 | Nome Exemplo 48 | Nome Exemplo 49 | Nome Exemplo 50 | Nome Exemplo 51 | Nome Exemplo 52 | Nome Exemplo 53 | Nome Exemplo 54 | Nome Exemplo 55 | Nome Exemplo 56 | Nome Exemplo 57 | Nome Exemplo 58</div></html>");

        interfaceDesignLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        interfaceDesignLabel.setForeground(new java.awt.Color(90, 150, 180));
        interfaceDesignLabel.setText("DESIGN DE INTERFACE - DEBHE | SUPDE");

        interfaceLeaderTitleLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        interfaceLeaderTitleLabel.setForeground(new java.awt.Color(90, 150, 180));
        interfaceLeaderTitleLabel.setText("Líder de Projeto");

        interfaceLeaderNameLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        interfaceLeaderNameLabel.setForeground(new java.awt.Color(102, 102, 102));
        interfaceLeaderNameLabel.setText("Nome Exemplo 59");

        designersTitleLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        designersTitleLabel.setForeground(new java.awt.Color(90, 150, 180));
        designersTitleLabel.setText("Designers");

        designersNamesLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        designersNamesLabel.setForeground(new java.awt.Color(102, 102, 102));
        designersNamesLabel.setText("<html><div align=\"justify\">Nome Exemplo 60 | Nome Exemplo 61 | Nome Exemplo 62 | Nome Exemplo 63 | Nome Exemplo 64</div></html>");

        // As with the other logo, the icon from carregarIcone on the next line overwrites this one.
        receitaLogoLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagens/marcaReceita.png"))); // NOI18N
        receitaLogoLabel.setIcon(Dialogos.carregarIcone("/imagens/marcaReceita.png"));

        businessCoordinatorLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        businessCoordinatorLabel.setForeground(new java.awt.Color(90, 150, 180));
        businessCoordinatorLabel.setText("COORDENADOR DE NEGÓCIOS");

        businessNamesLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        businessNamesLabel.setForeground(new java.awt.Color(102, 102, 102));
        // The br tag forces the two names onto separate lines, unlike the pipe-separated lists
        // that wrap freely.
        businessNamesLabel.setText("<html>Nome Exemplo 65<br>Nome Exemplo 66</html>");

        // A single-column layout: the horizontal group sets the widths and the right-hand
        // alignment of the column, and the vertical group alone sets the top-to-bottom order.
        GroupLayout scrollContentLayout = new GroupLayout(scrollContentPanel);
        scrollContentPanel.setLayout(scrollContentLayout);
        // The leading container gap can grow without limit while the trailing gap is fixed at 30
        // px, so the column is pushed against the right side. Inside the parallel group the order
        // of components does not matter. The multi-name labels declare a preferred width of 0 and
        // an unlimited maximum, so they take the column width set by the other labels, such as the
        // division title at 439 px, instead of setting it.
        scrollContentLayout.setHorizontalGroup(
            scrollContentLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, scrollContentLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(scrollContentLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(receitaLogoLabel)
                    .addComponent(supervisorTitleLabel)
                    .addComponent(supervisorNameLabel)
                    .addComponent(ministerTitleLabel)
                    .addComponent(ministerNameLabel)
                    .addComponent(subsecretaryTitleLabel)
                    .addComponent(subsecretaryNameLabel)
                    .addComponent(coordinatorTitleLabel)
                    .addComponent(coordinatorNameLabel)
                    .addComponent(divisionChiefNameLabel)
                    .addComponent(commandLabel)
                    .addComponent(testersTitleLabel)
                    .addComponent(sartiLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(definitionSupervisorsLabel)
                    .addComponent(helpTeamTitleLabel)
                    .addComponent(devTeamTitleLabel)
                    .addComponent(serproLogoLabel)
                    .addComponent(devDepartmentLabel)
                    .addComponent(projectLeaderNameLabel)
                    .addComponent(projectLeaderTitleLabel)
                    .addComponent(designersTitleLabel)
                    .addComponent(interfaceDesignLabel)
                    .addComponent(interfaceLeaderNameLabel)
                    .addComponent(interfaceLeaderTitleLabel)
                    .addComponent(businessCoordinatorLabel)
                    .addComponent(businessNamesLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(devTeamNamesLabel, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                    .addComponent(testersNamesLabel, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                    .addComponent(helpTeamNamesLabel, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                    .addComponent(divisionTitleLabel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 439, Short.MAX_VALUE)
                    .addComponent(designersNamesLabel, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                .addGap(30, 30, 30)
				));
        
			// This sequence is the visible order: the first image, then each office's name with
			// its title 1 px below, then the technical command block, the second image and the
			// development and design teams. Fixed gaps of 18, 27, 30 and 33 px separate the
			// sections. The closing gap prefers 206 px, but the fixed preferred size of the
			// content panel, not this sum, decides the scroll height.
			scrollContentLayout.setVerticalGroup(
					scrollContentLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addGroup(
							scrollContentLayout.createSequentialGroup()
							.addComponent(receitaLogoLabel)
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addComponent(ministerNameLabel)
							.addGap(1, 1, 1)
							.addComponent(ministerTitleLabel)
							.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
							.addComponent(subsecretaryNameLabel)
							.addGap(1, 1, 1)
							.addComponent(subsecretaryTitleLabel)
							.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
							.addComponent(coordinatorNameLabel)
							.addGap(1, 1, 1)
							.addComponent(coordinatorTitleLabel)
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addComponent(divisionChiefNameLabel)
							.addGap(1, 1, 1)
							.addComponent(divisionTitleLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addComponent(supervisorNameLabel)
							.addGap(1, 1, 1)
							.addComponent(supervisorTitleLabel)
							.addGap(30, 30, 30)
							.addComponent(commandLabel)
							.addGap(18, 18, 18)
							.addComponent(definitionSupervisorsLabel)
							.addGap(1, 1, 1)
							.addComponent(sartiLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
							.addComponent(helpTeamTitleLabel)
							.addGap(1, 1, 1)
							.addComponent(helpTeamNamesLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.addGap(18, 18, 18)
							.addComponent(testersTitleLabel)
							.addGap(1, 1, 1)
							.addComponent(testersNamesLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.addGap(33, 33, 33)
							.addComponent(serproLogoLabel)
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addComponent(businessCoordinatorLabel)
							.addGap(5, 5, 5)
							.addComponent(businessNamesLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.addGap(18, 18, 18)
							.addComponent(this.devDepartmentLabel)
							.addGap(18, 18, 18)
							.addComponent(projectLeaderTitleLabel)
							.addGap(1, 1, 1)
							.addComponent(projectLeaderNameLabel)
							.addGap(18, 18, 18)
							.addComponent(devTeamTitleLabel)
							.addGap(1, 1, 1)
							.addComponent(devTeamNamesLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.addGap(27, 27, 27)
							.addComponent(interfaceDesignLabel)
							.addGap(18, 18, 18)
							.addComponent(interfaceLeaderTitleLabel)
							.addGap(1, 1, 1)
							.addComponent(interfaceLeaderNameLabel)
							.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
							.addComponent(designersTitleLabel)
							.addGap(1, 1, 1)
							.addComponent(designersNamesLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.addContainerGap(206, Short.MAX_VALUE)
							)
			);

        // The content is attached as the viewport view only after its layout is complete.
        scrollPane.setViewportView(scrollContentPanel);

        okButton.setText("OK");
        // The listener receives this panel. okButtonActionPerformed is package-private, so classes
        // in this package can reach it. That method casts the root of this panel to JDialog, so
        // the panel has to be shown inside a JDialog: another kind of root throws
        // ClassCastException, and having no window throws NullPointerException.
        okButton.addActionListener(new CloseDialogListener(this));

        versionLabel.setFont(new java.awt.Font("Arial", 1, 20)); // NOI18N
        versionLabel.setForeground(new java.awt.Color(87, 184, 237));
        // The text comes from UrlAjuda and is read once here, in bold at size 20.
        versionLabel.setText(UrlAjuda.getVersionText());

        GroupLayout backgroundLayout = new GroupLayout(backgroundPanel);
        backgroundPanel.setLayout(backgroundLayout);
        // Each child is placed by a fixed leading gap: the scroll pane at x=40 with a fixed width
        // of 468 px, ending at 508; the version label at x=423 with a width of 76 px, ending at
        // 499; and the button at x=239. With the trailing gap of at least 18 px, the preferred
        // width is 508 + 18 = 526 px.
        backgroundLayout.setHorizontalGroup(
            backgroundLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(backgroundLayout.createSequentialGroup()
                .addGroup(backgroundLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(backgroundLayout.createSequentialGroup()
                        .addGap(239, 239, 239)
                        .addComponent(okButton))
                    .addGroup(backgroundLayout.createSequentialGroup()
                        .addGap(40, 40, 40)
                        .addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 468, GroupLayout.PREFERRED_SIZE))
                    .addGroup(backgroundLayout.createSequentialGroup()
                        .addGap(423, 423, 423)
                        .addComponent(versionLabel, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(18, Short.MAX_VALUE))
        );
        // Top to bottom: the version label, preferring 33 px and able to grow, then an 18 px gap,
        // the scroll pane fixed at 514 px, an unrelated gap and the button. Because the sequence
        // is aligned to the trailing edge, extra height goes to the version label and the button
        // stays at the bottom.
        backgroundLayout.setVerticalGroup(
            backgroundLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(
					GroupLayout.Alignment.TRAILING,
					backgroundLayout.createSequentialGroup().addContainerGap()
							.addComponent(versionLabel, GroupLayout.DEFAULT_SIZE, 33, Short.MAX_VALUE).addGap(18, 18, 18)
							.addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 514, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(okButton)
							.addContainerGap()));

        // The panel itself holds only the background panel, fixed at that panel's preferred size
        // on both axes, so its own preferred size follows the background layout.
        GroupLayout dialogLayout = new GroupLayout(this);
        setLayout(dialogLayout);
        dialogLayout.setHorizontalGroup(
            dialogLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(backgroundPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        dialogLayout.setVerticalGroup(
            dialogLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(backgroundPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        // A KeyListener receives events only while its component has focus, so this one reacts
        // only while the OK button is focused.
        okButton.addKeyListener(new EasterEggKeyListener());

        // Gets the same static scroll pane that getInstance resets. It is started here in the
        // constructor, which getInstance runs only when no instance exists yet.
        new AutoScroller(scrollPane).start();
		// This runs before the panel has been added to any window.
		this.requestFocus();
	}

	/**
	 * Retorna a instância da classe, com a rolagem reposicionada no início.
	 * <p>
	 * Utiliza o padrão de projeto <code>Singleton</code> para este processo.
	 * 
	 * @return Retorna uma instância do <code>PainelCreditos</code>.
	 */
	public static PainelCreditos getInstance() {
		// The first call builds every component; later calls return the same panel with its
		// labels, listeners and scroller already in place.
		if (instance == null) {
			instance = new PainelCreditos();
		}
		// This must come after the null check, because the static scroll pane exists only once the
		// constructor has run. Setting the value to the bar's minimum brings the list back to the
		// top on every call, so a dialog reopened after scrolling starts again at the first label.
		scrollPane.getVerticalScrollBar().setValue(
				scrollPane.getVerticalScrollBar().getMinimum());
		// Every call returns the same object, so anyone showing it must remove it from an earlier
		// parent or reuse the same dialog.
		return instance;
	}

	/**
	 * Esconde o diálogo que contém este painel.
	 */
	void okButtonActionPerformed(ActionEvent event) {
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	}
}
