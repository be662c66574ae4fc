/*
 * Builds the Swing panel in which the user picks, from a CpfTable, the declaration to write to
 * disk. It has Ok, Cancelar and Ajuda buttons, a strip of status icons and a legend of letter
 * codes. The constructor creates every component, lays them out with the jdesktop GroupLayout, and
 * passes this panel to the two button listeners and to the table's selection and mouse listeners.
 * btnOkActionPerformed and btnCancelarActionPerformed are package-private handlers for the two
 * buttons. Both hide the enclosing dialog; Ok then also starts a TarefaGravarEntrega process and a
 * GravadorEntrega built with arquivoGravacao.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.gui.CpfTable;

/* This class is the GUI.Panel for displaying the options for the
 * user to choose the declaration to be written to the disk
 */
public class PainelGravarEntrega extends javax.swing.JPanel {
	
	private static final long serialVersionUID = 1L;
	private javax.swing.JButton btnAjuda;
	private javax.swing.JButton btnCancelar;
    /**
     * Package-private, like cpfList and arquivoGravacao, so other classes in this package that
     * hold the panel can reach it; the constructor leaves it disabled.
     */
    JButton btnOk;
    /**
     * Declaration table shown through scrollPane; at the end of the constructor it gets a
     * selection listener and a mouse listener, each built with this panel.
     */
    CpfTable cpfList;
    /**
     * File handed to GravadorEntrega when Ok is pressed. Nothing in this class assigns it, so
     * within this class it stays null unless another class in the package sets it first.
     */
    File arquivoGravacao = null;
    private javax.swing.JLabel lblAjuste;
    private javax.swing.JLabel lblEspolio;
    private javax.swing.JLabel lblOriginal;
    private javax.swing.JLabel lblRetificadora;
    private javax.swing.JLabel lblSaidaDefinitiva;
    private javax.swing.JLabel lblSelecioneCpf;
    private javax.swing.JLabel lblTransmitida;
    private javax.swing.JLabel lblCompleta;
    private javax.swing.JLabel lblSimplificada;
    private javax.swing.JPanel buttonPanel;
    private javax.swing.JPanel legendPanel;
    private javax.swing.JPanel statusPanel;
    private javax.swing.JScrollPane scrollPane;

    /** Creates new form PainelGravarEntrega */
    public PainelGravarEntrega() {
    	
        // Every component is created before any property or layout call, because the layout groups
        // below refer to all of them.
        lblSelecioneCpf = new javax.swing.JLabel();
        scrollPane = new javax.swing.JScrollPane();
        cpfList = new CpfTable();
        buttonPanel = new javax.swing.JPanel();
        btnOk = new javax.swing.JButton();
        btnCancelar = new javax.swing.JButton();
        btnAjuda = new javax.swing.JButton();
        statusPanel = new javax.swing.JPanel();
        lblTransmitida = new javax.swing.JLabel();
        lblCompleta = new javax.swing.JLabel();
        lblSimplificada = new javax.swing.JLabel();
        legendPanel = new javax.swing.JPanel();
        lblAjuste = new javax.swing.JLabel();
        lblEspolio = new javax.swing.JLabel();
        lblOriginal = new javax.swing.JLabel();
        lblRetificadora = new javax.swing.JLabel();
        lblSaidaDefinitiva = new javax.swing.JLabel();

        // The main panel, the button panel and the legend share the background RGB(241,245,249);
        // only the status strip is white and has a border.
        setBackground(new java.awt.Color(241, 245, 249));
        setForeground(new java.awt.Color(255, 255, 255));
        lblSelecioneCpf.setFont(new java.awt.Font("Arial", 0, 11));
        lblSelecioneCpf.setForeground(new java.awt.Color(0, 74, 106));
        lblSelecioneCpf.setText("Selecione o CPF da Declaração a ser gravada:");
        // The table sits in the scroll pane's viewport, so the layouts below place the scroll
        // pane, never the table itself.
        scrollPane.setViewportView(cpfList);
        buttonPanel.setBackground(new java.awt.Color(241, 245, 249));
        buttonPanel.setForeground(new java.awt.Color(255, 255, 255));
        btnOk.setMnemonic('o');
        btnOk.setText("Ok");
        // Ok cannot fire until something enables it again; nothing in this class does that.
        btnOk.setEnabled(false);
        btnOk.addActionListener(new OkListener(this));
        btnCancelar.setMnemonic('C');
        btnCancelar.setText("Cancelar");
        btnCancelar.addActionListener(new CancelarListener2(this));
        btnAjuda.setMnemonic('A');
        btnAjuda.setText("Ajuda");
        // Buttons form one column: a single parallel group horizontally, and Ok, Cancelar, Ajuda
        // in that order vertically, followed by a gap that can grow up to Short.MAX_VALUE.
        GroupLayout buttonPanelLayout = new GroupLayout(buttonPanel);
        buttonPanel.setLayout(buttonPanelLayout);
        buttonPanelLayout.setHorizontalGroup(
                buttonPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(buttonPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(buttonPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(btnCancelar)
                .add(btnAjuda)
                .add(btnOk, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                );
        // linkSize makes the three buttons as wide as the widest preferred width among them, so
        // Ok's fixed 96 px can widen Cancelar and Ajuda as well.
        buttonPanelLayout.linkSize(new java.awt.Component[]{btnAjuda, btnCancelar, btnOk}, GroupLayout.HORIZONTAL);

        buttonPanelLayout.setVerticalGroup(
                buttonPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(buttonPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(btnOk)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(btnCancelar)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(btnAjuda)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                );
        // The same linking on the vertical axis gives all three buttons one height.
        buttonPanelLayout.linkSize(new java.awt.Component[]{btnAjuda, btnCancelar, btnOk}, GroupLayout.VERTICAL);

        btnOk.getAccessibleContext().setAccessibleName("OK");
        statusPanel.setBackground(new java.awt.Color(255, 255, 255));
        statusPanel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));
        lblTransmitida.setFont(new java.awt.Font("Arial", 0, 11));
        // Icons load from the classpath. getResource returns null for a missing path and ImageIcon
        // then throws, so the constructor fails unless these PNGs are present.
        lblTransmitida.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/AB_transmitido.png")));
        lblTransmitida.setText("Transmitida");
        lblCompleta.setFont(new java.awt.Font("Arial", 0, 11));
        lblCompleta.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/AB_completa.png")));
        lblCompleta.setText("Completa");
        lblSimplificada.setFont(new java.awt.Font("Arial", 0, 11));
        lblSimplificada.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/AB_simplif.png")));
        lblSimplificada.setText("Simplificada");
        GroupLayout statusPanelLayout = new GroupLayout(statusPanel);
        statusPanel.setLayout(statusPanelLayout);
        // Status strip from left to right: Transmitida at 105 px, Completa at 91 px, Simplificada
        // at its natural width, then a stretchable trailing gap.
        statusPanelLayout.setHorizontalGroup(
                statusPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(statusPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(lblTransmitida, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(lblCompleta, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(lblSimplificada)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                );
        // The three labels share the strip's height, and Transmitida's preferred height of 28 sets
        // the minimum preferred height of the strip.
        statusPanelLayout.setVerticalGroup(
                statusPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(lblTransmitida, GroupLayout.DEFAULT_SIZE, 28, Short.MAX_VALUE)
                .add(lblCompleta, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(lblSimplificada, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                );
        lblTransmitida.getAccessibleContext().setAccessibleName("");
        lblCompleta.getAccessibleContext().setAccessibleName("");
        lblSimplificada.getAccessibleContext().setAccessibleName("");
        legendPanel.setBackground(new java.awt.Color(241, 245, 249));
        legendPanel.setForeground(new java.awt.Color(255, 255, 255));
        lblAjuste.setFont(new java.awt.Font("Arial", 0, 11));
        lblAjuste.setText("A - Ajuste");
        lblEspolio.setFont(new java.awt.Font("Arial", 0, 11));
        lblEspolio.setText("E - Espólio (Final)");
        lblOriginal.setFont(new java.awt.Font("Arial", 0, 11));
        lblOriginal.setText("O - Original");
        lblRetificadora.setFont(new java.awt.Font("Arial", 0, 11));
        lblRetificadora.setText("R - Retificadora");
        lblSaidaDefinitiva.setFont(new java.awt.Font("Arial", 0, 11));
        lblSaidaDefinitiva.setText("S - Saída Definitiva do País");
        GroupLayout legendPanelLayout = new GroupLayout(legendPanel);
        legendPanel.setLayout(legendPanelLayout);
        // Legend grid: Ajuste and Espólio form a non-resizable first column, so both take one
        // width (Ajuste prefers 121). Original and Retificadora form the second column. Saída
        // Definitiva has its own row, followed by a fixed 293 px gap.
        legendPanelLayout.setHorizontalGroup(
                legendPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(legendPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(legendPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(legendPanelLayout.createSequentialGroup()
                .add(legendPanelLayout.createParallelGroup(GroupLayout.LEADING, false)
                .add(lblEspolio, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(lblAjuste, GroupLayout.DEFAULT_SIZE, 121, Short.MAX_VALUE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(legendPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(lblOriginal)
                .add(lblRetificadora))
                .addContainerGap(221, Short.MAX_VALUE))
                .add(legendPanelLayout.createSequentialGroup()
                .add(lblSaidaDefinitiva, GroupLayout.DEFAULT_SIZE, 130, Short.MAX_VALUE)
                .add(293, 293, 293))))
                );
        // BASELINE groups line up the text of each pair of labels. Saída Definitiva sits on a
        // third row, with at least 18 px below it.
        legendPanelLayout.setVerticalGroup(
                legendPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(legendPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(legendPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                .add(lblAjuste)
                .add(lblOriginal))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(legendPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                .add(lblEspolio)
                .add(lblRetificadora))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(lblSaidaDefinitiva)
                .addContainerGap(18, Short.MAX_VALUE))
                );
        lblAjuste.getAccessibleContext().setAccessibleName("");
        lblEspolio.getAccessibleContext().setAccessibleName("");
        lblOriginal.getAccessibleContext().setAccessibleName("");
        lblRetificadora.getAccessibleContext().setAccessibleName("");
        lblSaidaDefinitiva.getAccessibleContext().setAccessibleName("");
        // Horizontally, the heading and the legend share a left column with at least 403 px of
        // slack after it. The scroll pane (preferred width 700) and the status strip share one
        // width, and the button column follows after a stretchable gap.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                .add(lblSelecioneCpf)
                .add(legendPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(0, 403, Short.MAX_VALUE))
                .add(layout.createSequentialGroup()
                .add(layout.createParallelGroup(GroupLayout.TRAILING, false)
                .add(GroupLayout.LEADING, statusPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(GroupLayout.LEADING, scrollPane, GroupLayout.DEFAULT_SIZE, 700, Short.MAX_VALUE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(buttonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
                );
        // Vertically: the heading first, then the table beside the buttons. Their group is
        // non-resizable, so the button panel stretches to the table's fixed 218 px height. The
        // status strip and the legend come below.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                .addContainerGap(13, Short.MAX_VALUE)
                .add(lblSelecioneCpf)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                .add(GroupLayout.TRAILING, buttonPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(GroupLayout.TRAILING, scrollPane, GroupLayout.PREFERRED_SIZE, 218, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(statusPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(legendPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                );
        lblSelecioneCpf.getAccessibleContext().setAccessibleName("Selecione o CPF da Declaração a ser gravada. Para colocar o foco na tabela de declarações, aperte a tecla TAB, e utilize as setas para cima e para baixo para navegar pelas declarações.");
        PlataformaPPGD.getPlataforma().setHelpID(this, "Como fazer para.../Gravar a declaração para entrega à RFB");
        PlataformaPPGD.getPlataforma().setHelpID(btnAjuda, "Como fazer para.../Gravar a declaração para entrega à RFB");
        // The viewport, not the table, is coloured, so the area under the last row is also white.
        scrollPane.getViewport().setBackground(Color.WHITE);
        // The listeners are attached last, once the table is inside its scroll pane, and each
        // receives this panel.
        cpfList.addSelecaoListener(new CpfSelecaoListener(this));
        cpfList.addMouseListener(new CpfMouseListener(this));
        
    }

    /**
     * Hides the dialog before doing any work. The cast requires the panel's root to be a JDialog,
     * otherwise a ClassCastException is thrown. This panel then goes to a TarefaGravarEntrega run
     * by ProcessoSwing.executa, and after that to a GravadorEntrega together with arquivoGravacao.
     * The dialog is only hidden, not disposed.
     */
    void btnOkActionPerformed(ActionEvent evt) {
        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
        ProcessoSwing.executa(new TarefaGravarEntrega(this));
        new GravadorEntrega(this, arquivoGravacao).executar();
    }

    /**
     * Hides the root dialog and nothing else, so no file is written and arquivoGravacao keeps its
     * value; the JDialog-root rule of Ok applies here too.
     */
    void btnCancelarActionPerformed(ActionEvent evt) {
        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
    }
}
