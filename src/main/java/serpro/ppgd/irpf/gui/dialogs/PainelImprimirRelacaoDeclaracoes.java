/*
 * Builds a Swing panel where the user picks how to output a report listing every declaration in
 * the facade's collection: on screen, as a PDF file or on the printer. The constructor lays out
 * the option radios, the Ok and Cancel buttons, a table inside a scroll pane and an icon legend.
 * The static okActionPerformed hides the enclosing dialog and builds one map row per declaration,
 * computing and saving any missing result. It then sorts the rows, fills the relDeclaracoes.jasper
 * template and sends the output to a viewer frame, a PDF file or the printer.
 * cancelActionPerformed sets the flag that getCancelled reports, and both handlers cast the
 * panel's root to JDialog, so the panel must be shown inside a dialog.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.Progresso;
import classes.ReceiptLookup;
import classes.RelatorioJasper;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.data.JRMapArrayDataSource;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.formatosexternos.ReportViewerFrame;
import serpro.ppgd.irpf.ColecaoIdDeclaracao;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.CpfTable;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.ppgd.negocio.util.UtilitariosString;

public class PainelImprimirRelacaoDeclaracoes extends JPanel {

    private static final long serialVersionUID = 1L;
    /**
     * Set to true only by the Cancel handler and never reset here, so the caller reads it through
     * getCancelled after the dialog closes to tell Cancel apart from Ok.
     */
    boolean cancelled = false;
    private JButton cancelButton;
    private JButton okButton;
    private ButtonGroup optionGroup;
    CpfTable reportViewer;
    private JLabel selectionLabel;
    private JLabel transmittedLabel;
    private JLabel completeLabel;
    private JLabel simplifiedLabel;
    private JPanel optionsPanel;
    private JPanel legendPanel;
    private JScrollPane scrollPane;
    /**
     * Package-private so the static okActionPerformed can read which option is selected; all three
     * share optionGroup, so at most one is selected at a time.
     */
    JRadioButton pdfOption;
    JRadioButton printOption;
    JRadioButton viewOption;

    /**
     * Creates every component before configuring it, because the layout groups below refer to all
     * of them at once.
     */
    public PainelImprimirRelacaoDeclaracoes() {
        optionGroup = new ButtonGroup();
        optionsPanel = new JPanel();
        okButton = new JButton();
        cancelButton = new JButton();
        viewOption = new JRadioButton();
        pdfOption = new JRadioButton();
        selectionLabel = new JLabel();
        printOption = new JRadioButton();
        legendPanel = new JPanel();
        transmittedLabel = new JLabel();
        completeLabel = new JLabel();
        simplifiedLabel = new JLabel();
        scrollPane = new JScrollPane();
        reportViewer = new CpfTable();

        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));
        setPreferredSize(new Dimension(855, 356));
        optionsPanel.setBackground(new Color(241, 245, 249));
        optionsPanel.setForeground(new Color(255, 255, 255));

        okButton.setMnemonic('O');
        okButton.setText("Ok");
        // The listener gets this panel so the work can run against this instance's radios and
        // flag.
        okButton.addActionListener(new OkButtonListener(this));

        cancelButton.setMnemonic('C');
        cancelButton.setText("Cancelar");
        cancelButton.addActionListener(new CancelButtonListener(this));

        viewOption.setBackground(new Color(241, 245, 249));
        optionGroup.add(viewOption);
        viewOption.setFont(new Font("Arial", 0, 11));
        // Preselecting Visualizar means a fresh panel always has one output choice when Ok is
        // pressed.
        viewOption.setSelected(true);
        viewOption.setText("Visualizar");

        pdfOption.setBackground(new Color(241, 245, 249));
        optionGroup.add(pdfOption);
        pdfOption.setFont(new Font("Arial", 0, 11));
        pdfOption.setText("Gerar imagem PDF");

        selectionLabel.setFont(new Font("Arial", 0, 11));
        selectionLabel.setForeground(new Color(0, 74, 106));
        selectionLabel.setText("Selecione a opção desejada:");

        printOption.setBackground(new Color(241, 245, 249));
        optionGroup.add(printOption);
        printOption.setFont(new Font("Arial", 0, 11));
        printOption.setText("Imprimir");

        GroupLayout optionsPanelLayout = new GroupLayout(optionsPanel);
        optionsPanel.setLayout(optionsPanelLayout);
        optionsPanelLayout.setHorizontalGroup(optionsPanelLayout.createParallelGroup(GroupLayout.LEADING).add(pdfOption, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(selectionLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(optionsPanelLayout.createSequentialGroup().add(optionsPanelLayout.createParallelGroup(GroupLayout.LEADING).add(viewOption).add(printOption).add(optionsPanelLayout.createSequentialGroup().addContainerGap().add(optionsPanelLayout.createParallelGroup(GroupLayout.LEADING, false).add(cancelButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(okButton, GroupLayout.PREFERRED_SIZE, 94, GroupLayout.PREFERRED_SIZE)))).addContainerGap()));
        // Linking the sizes gives Ok and Cancel the same width; the vertical link below does the
        // same for height.
        optionsPanelLayout.linkSize(new Component[]{cancelButton, okButton}, GroupLayout.HORIZONTAL);

        // The 85-to-unbounded gap before okButton pushes both buttons to the bottom of the options
        // column, leaving a fixed 47-pixel margin under Cancel.
        optionsPanelLayout.setVerticalGroup(optionsPanelLayout.createParallelGroup(GroupLayout.LEADING).add(optionsPanelLayout.createSequentialGroup().add(selectionLabel, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE).add(18, 18, 18).add(viewOption).addPreferredGap(LayoutStyle.RELATED).add(pdfOption).addPreferredGap(LayoutStyle.RELATED).add(printOption).addPreferredGap(LayoutStyle.RELATED, 85, Short.MAX_VALUE).add(okButton).addPreferredGap(LayoutStyle.RELATED).add(cancelButton).add(47, 47, 47)));
        optionsPanelLayout.linkSize(new Component[]{cancelButton, okButton}, GroupLayout.VERTICAL);

        okButton.getAccessibleContext().setAccessibleName("OK");

        legendPanel.setBackground(new Color(255, 255, 255));
        legendPanel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        transmittedLabel.setFont(new Font("Arial", 0, 11));
        transmittedLabel.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/AB_transmitido.png")));
        transmittedLabel.setText("Transmitida");

        completeLabel.setFont(new Font("Arial", 0, 11));
        completeLabel.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/AB_completa.png")));
        completeLabel.setText("Completa");

        simplifiedLabel.setFont(new Font("Arial", 0, 11));
        simplifiedLabel.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/AB_simplif.png")));
        simplifiedLabel.setText("Simplificada");

        GroupLayout legendPanelLayout = new GroupLayout(legendPanel);
        legendPanel.setLayout(legendPanelLayout);
        legendPanelLayout.setHorizontalGroup(legendPanelLayout.createParallelGroup(GroupLayout.LEADING).add(legendPanelLayout.createSequentialGroup().addContainerGap().add(transmittedLabel, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(completeLabel, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(simplifiedLabel).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        legendPanelLayout.setVerticalGroup(legendPanelLayout.createParallelGroup(GroupLayout.LEADING).add(legendPanelLayout.createParallelGroup(GroupLayout.BASELINE).add(transmittedLabel, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE).add(simplifiedLabel).add(completeLabel)));
        legendPanelLayout.linkSize(new Component[]{transmittedLabel, completeLabel, simplifiedLabel}, GroupLayout.VERTICAL);

        transmittedLabel.getAccessibleContext().setAccessibleName("");
        transmittedLabel.getAccessibleContext().setAccessibleDescription("");

        completeLabel.getAccessibleContext().setAccessibleName("");
        completeLabel.getAccessibleContext().setAccessibleDescription("");

        simplifiedLabel.getAccessibleContext().setAccessibleName("");
        simplifiedLabel.getAccessibleContext().setAccessibleDescription("");

        scrollPane.setViewportView(reportViewer);

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Legend and table share the left column, with the table asking for 686 pixels by default;
        // the options panel sits to the right at its preferred width.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(GroupLayout.LEADING).add(legendPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(scrollPane, GroupLayout.DEFAULT_SIZE, 686, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(optionsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap()));

        // The scroll pane's zero minimum lets the table shrink to match the options panel's
        // height, while the legend keeps its preferred height below both.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(GroupLayout.LEADING, false).add(scrollPane, 0, 0, Short.MAX_VALUE).add(optionsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(legendPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(13, Short.MAX_VALUE)));

        // A white viewport makes the empty area under the last table row match the table
        // background.
        scrollPane.getViewport().setBackground(Color.WHITE);
    }

    public final boolean getCancelled() {
        return cancelled;
    }

    /**
     * Hides Imprimir and selects the PDF option, which clears Visualizar through the button group,
     * so only view or PDF remain.
     */
    public PainelImprimirRelacaoDeclaracoes(boolean exportFormatsOnly) {
        this();
        this.printOption.setVisible(false);
        this.pdfOption.setSelected(true);
    }

    /**
     * Hides the dialog, turns each declaration into a map of report fields, then fills the report
     * and dispatches it by the selected option.
     */
    static void okActionPerformed(PainelImprimirRelacaoDeclaracoes panel, ActionEvent event) {
        ((JDialog) SwingUtilities.getRoot(panel)).setVisible(false);
        // Raw list of String-to-String maps; it is turned into an array later to feed the Jasper
        // map data source.
        List rows = new ArrayList<>();
        ColecaoIdDeclaracao listaIdDeclaracoes = IRPFFacade.getListaIdDeclaracoes();
        for (IdentificadorDeclaracao declaracao : listaIdDeclaracoes.itens()) {
            String resultado = declaracao.getResultadoDeclaracao().formatado();
            // An empty formatted result means none has been stored, so it is derived from the
            // declaration's tax figures.
            if (resultado.isEmpty()) {
                // No stored result yet: derive it from the tax calculation and persist it
                DeclaracaoIRPF irpf = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(declaracao.getCpf().naoFormatado());
                Valor impostoRestituir = irpf.getResumo().getCalculoImposto().getImpostoRestituir();
                Valor saldoImpostoPagar = irpf.getResumo().getCalculoImposto().getSaldoImpostoPagar();
                // Compares the balance to pay with the refund amount; for example, a balance of 0
                // against a refund of 150 gives a negative result, so the next line picks "IAR".
                int comparacao = saldoImpostoPagar.compareTo(impostoRestituir);
                // Equal amounts give "SSI", a smaller balance gives "IAR" and a larger one gives
                // "IAP".
                resultado = comparacao == 0 ? "SSI" : comparacao < 0 ? "IAR" : "IAP";
                irpf.getIdentificadorDeclaracao().getResultadoDeclaracao().setConteudo(resultado);
                // A failed save is only printed; the loop goes on and the row still uses the
                // computed result.
                try {
                    TratadorDeclaracao.salvarDeclaracao(irpf);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A null receipt number is what marks the declaration as not transmitted.
            String numeroRecibo = ReceiptLookup.findReceiptNumber(declaracao, UtilitariosArquivo.getPathGravadas());
            boolean transmitida = numeroRecibo != null;
            Map<String, String> row = new HashMap<>();
            // "0" marks a complete declaration and "1" any other.
            row.put("tipodeclaracao", declaracao.isCompleta() ? "0" : "1");
            row.put("transmitida", transmitida ? "1" : "0");
            if (transmitida) {
                row.put("numerorecibo", UtilitariosString.formataComPontos(numeroRecibo, 2));
            } else {
                // Untransmitted rows still get the key with an empty value, so every row has the
                // same fields.
                row.put("numerorecibo", "");
            }
            row.put("cpf", declaracao.getCpf().formatado());
            row.put("nome", declaracao.getNome().naoFormatado());
            // Flags are tested in order, so ajuste wins over espolio and espolio over saida; none
            // of them set gives an empty string.
            row.put("tipodeclaracaoAES",
                    declaracao.isAjuste() ? "A" : declaracao.isEspolio() ? "E" : declaracao.isSaida() ? "S" : "");
            row.put("declaracaoretificadora", declaracao.getDeclaracaoRetificadora().naoFormatado());
            row.put("resultado", resultado);
            rows.add(row);
        }
        // Sorting before the fill fixes the order in which rows appear in the report.
        Collections.sort(rows, new DeclarationComparator(panel));
        try {
            // If no radio is selected, opcao is 0; the report is still filled, but none of the
            // branches below outputs it.
            int opcao = panel.viewOption.isSelected() ? RelatorioJasper.VISUALIZAR
                    : panel.pdfOption.isSelected() ? RelatorioJasper.GERAR_PDF : panel.printOption.isSelected() ? RelatorioJasper.IMPRIMIR : 0;
            // Loads the compiled template from the classpath through the thread's context class
            // loader.
            InputStream relatorio = Thread.currentThread().getContextClassLoader()
                    .getResourceAsStream("relDeclaracoes.jasper");
            Map<String, Object> parametros = new HashMap<>();
            parametros.put("exercicio", ConstantesGlobais.EXERCICIO);
            // Each map in rows becomes one record whose keys serve as the report's field names;
            // the "exercicio" parameter comes from ConstantesGlobais.
            JasperPrint print = JasperFillManager.fillReport(relatorio, parametros, new JRMapArrayDataSource(rows.toArray()));
            // The print's name is built by the same call that names the PDF file below.
            print.setName(Progresso.gerarNomeArquivo(null, null, "relacaodecl", null));
            if (opcao == RelatorioJasper.VISUALIZAR) {
                ReportViewerFrame viewer = new ReportViewerFrame(print, false, new Locale("pt", "BR"));
                viewer.setTitle("Declaração");
                // Takes the icon from the first application frame, so at least one frame must
                // exist when viewing.
                viewer.setIconImage(Frame.getFrames()[0].getIconImage());
                viewer.addWindowFocusListener(new ViewerFocusListener(panel));
                viewer.setVisible(true);
                // Returns once the viewer is visible; the viewer keeps the print, so nothing more
                // is done here.
                return;
            }
            if (opcao == RelatorioJasper.GERAR_PDF) {
                // Exports the report to PDF bytes in memory and hands them to Progresso.saveFile
                // along with the generated file name.
                Progresso.saveFile(JasperExportManager.exportReportToPdf(print), Progresso.gerarNomeArquivo(null, null, "relacaodecl", null));
                return;
            }
            if (opcao != RelatorioJasper.IMPRIMIR) {
                return;
            }
            // The false argument prints without showing a print dialog.
            JasperPrintManager.printReport(print, false);
        } catch (JRException e) {
            e.printStackTrace(System.err);
        }
    }

    /**
     * Sets the flag before hiding the dialog so the caller already sees cancelled as true once the
     * dialog closes.
     */
    static void cancelActionPerformed(PainelImprimirRelacaoDeclaracoes panel, ActionEvent event) {
        panel.cancelled = true;
        ((JDialog) SwingUtilities.getRoot(panel)).setVisible(false);
    }

}
