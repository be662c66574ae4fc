/*
 * Builds the Swing panel where the user picks a declaration from a CpfTable and sends it,
 * optionally signed with a digital certificate. It has Ok, Cancelar and Ajuda buttons and a strip
 * of status icons. One static Receitanet object serves every instance: inicializarReceitanet loads
 * it once. transmitirDeclaracao then checks that it exists and that the version reported by
 * JarSource meets a minimum read from properties before calling enviarDeclaracao. On a delivered
 * result it stores the header hash as the receipt number, copies the declaration and its .REC
 * receipt to the transmitted folder, and offers to print the receipt. btnOkActionPerformed hides
 * the dialog and passes this panel and the saved-declarations folder to TransmissorDeclaracao.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.CarteiraDeclaracao;
import classes.Mensagens;
import classes.JarSource;
import classes.OptionSet;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.CpfTable;
import serpro.ppgd.irpf.gui.IRPFBemVindos;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.ppgd.negocio.util.UtilitariosString;
import serpro.receitanet.Receitanet;

//This class is the GUI.Panel for displaying the options for the
//user to choose the declaration to be written and sent to the receita federal

public class PainelGravarTransmitir extends javax.swing.JPanel {
    
    /**
     * Static and shared: set at most once by a successful inicializarReceitanet.
     * transmitirDeclaracao treats null as unavailable and shows mostrarAvisoTransmissao instead of
     * sending.
     */
    static private Receitanet receitanet = null;
    
    private static final long serialVersionUID = 1L;
    /**
     * Read once, when the class initialises. If the versaoMinimaRecNet property is missing or not
     * an integer, Integer.parseInt throws and the class fails to initialise.
     */
    private static final int versaoMinimaRecNet = Integer.parseInt(FabricaUtilitarios.getProperties().getProperty("versaoMinimaRecNet"));
    private javax.swing.JButton btnAjuda;
    private javax.swing.JButton btnCancelar;
    /**
     * Folder path from UtilitariosArquivo.getPathGravadas(). The constructor creates it, and Ok
     * hands it to TransmissorDeclaracao.
     */
    File pastaGravadas = new File(UtilitariosArquivo.getPathGravadas());
    /**
     * Read when transmission starts; its state decides whether enviarDeclaracao is asked to sign
     * with a certificate.
     */
    private javax.swing.JCheckBox chkCertificadoDigital;
    JButton btnOk;
    CpfTable cpfList;
    private javax.swing.JLabel lblTransmitida;
    private javax.swing.JLabel lblCompleta;
    private javax.swing.JLabel lblSimplificada;
    private javax.swing.JLabel lblSelecioneCpf;
    private javax.swing.JPanel buttonPanel;
    private javax.swing.JPanel statusPanel;
    private javax.swing.JPanel certificadoPanel;
    private javax.swing.JScrollPane scrollPane;
    
    /** Creates new form Dialog Gravar e Transmitir*/
    public PainelGravarTransmitir() {
    	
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
        certificadoPanel = new javax.swing.JPanel();
        chkCertificadoDigital = new javax.swing.JCheckBox();

        setBackground(new java.awt.Color(241, 245, 249));
        setForeground(new java.awt.Color(255, 255, 255));
        lblSelecioneCpf.setFont(new java.awt.Font("Arial", 0, 11));
        lblSelecioneCpf.setForeground(new java.awt.Color(0, 74, 106));
        lblSelecioneCpf.setText("Selecione o CPF da Declaração a ser entregue:");
        scrollPane.setViewportView(cpfList);
        buttonPanel.setBackground(new java.awt.Color(241, 245, 249));
        buttonPanel.setForeground(new java.awt.Color(255, 255, 255));
        btnOk.setMnemonic('o');
        btnOk.setText("Ok");
        // Ok starts disabled, and nothing in this class enables it.
        btnOk.setEnabled(false);
        btnOk.addActionListener(new OkTransmitirListener(this));
        btnCancelar.setMnemonic('C');
        btnCancelar.setText("Cancelar");
        btnCancelar.addActionListener(new CancelarTransmitirListener(this));
        btnAjuda.setMnemonic('A');
        btnAjuda.setText("Ajuda");
        GroupLayout buttonPanelLayout = new GroupLayout(buttonPanel);
        buttonPanel.setLayout(buttonPanelLayout);
        // Buttons form one column, ordered Ok, Cancelar, Ajuda, with at least 110 px below Ajuda.
        // linkSize then gives all three the largest width and height among them.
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
                .addContainerGap(110, Short.MAX_VALUE))
                );
        buttonPanelLayout.linkSize(new java.awt.Component[]{btnAjuda, btnCancelar, btnOk}, GroupLayout.VERTICAL);

        btnOk.getAccessibleContext().setAccessibleName("OK");
        statusPanel.setBackground(new java.awt.Color(255, 255, 255));
        statusPanel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));
        lblTransmitida.setFont(new java.awt.Font("Arial", 0, 11));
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
        statusPanelLayout.setVerticalGroup(
                statusPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(lblTransmitida, GroupLayout.DEFAULT_SIZE, 29, Short.MAX_VALUE)
                .add(lblCompleta, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(lblSimplificada, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                );
        lblTransmitida.getAccessibleContext().setAccessibleName("");
        lblCompleta.getAccessibleContext().setAccessibleName("");
        lblSimplificada.getAccessibleContext().setAccessibleName("");
        certificadoPanel.setBackground(new java.awt.Color(241, 245, 249));
        certificadoPanel.setForeground(new java.awt.Color(255, 255, 255));
        // The checkbox takes the panel colour and an empty border. certificadoPanel keeps JPanel's
        // default FlowLayout.
        chkCertificadoDigital.setBackground(new java.awt.Color(241, 245, 249));
        chkCertificadoDigital.setFont(new java.awt.Font("Arial", 0, 11));
        chkCertificadoDigital.setText("Transmitir com certificação Digital");
        chkCertificadoDigital.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        certificadoPanel.add(chkCertificadoDigital);
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally, the table (preferred width 700), the checkbox panel, the heading and the
        // status strip share one left column, followed by a fixed 12 px gap and the button column.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                .add(scrollPane, GroupLayout.DEFAULT_SIZE, 700, Short.MAX_VALUE)
                .add(certificadoPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(lblSelecioneCpf)
                .add(statusPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .add(12, 12, 12)
                .add(buttonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
                );
        // Vertically: the heading, then the table at a fixed 289 px beside the buttons, then the
        // checkbox row, then the status strip, which takes up any extra height.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(lblSelecioneCpf)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                .add(buttonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(scrollPane, GroupLayout.PREFERRED_SIZE, 289, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(certificadoPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(statusPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
                );
        lblSelecioneCpf.getAccessibleContext().setAccessibleName("Selecione o CPF da Declaração a ser gravada. Para colocar o foco na tabela de declarações, aperte a tecla TAB, e utilize as setas para cima e para baixo para navegar pelas declarações.");
        PlataformaPPGD.getPlataforma().setHelpID(this, "Como fazer para.../Gravar a declaração para entrega à RFB");
        PlataformaPPGD.getPlataforma().setHelpID(btnAjuda, "Como fazer para.../Gravar a declaração para entrega à RFB");
        scrollPane.getViewport().setBackground(Color.WHITE);
        // Both table listeners receive this panel.
        this.cpfList.addSelecaoListener(new CpfTransmitirListener(this));
        this.cpfList.addMouseListener(new CpfTransmitirMouseListener(this));
        // mkdirs also creates missing parent folders. Its boolean result is ignored, so an
        // existing folder or a failed creation lets the constructor finish normally.
        this.pastaGravadas.mkdirs();
    }
    /**
     * Error dialog over the main window; both arguments of the message key are
     * ConstantesGlobais.EXERCICIO. transmitirDeclaracao shows it when receitanet is null.
     */
    public static void mostrarAvisoTransmissao() {
        JLabel message = new JLabel(Mensagens.getMensagem("mensagem_transmitir_declaracao", new String[] { ConstantesGlobais.EXERCICIO, ConstantesGlobais.EXERCICIO }));
        JOptionPane.showMessageDialog(
                PlataformaPPGD.getPlataforma().getJanelaPrincipal(), message, "Entregar Declaração", JOptionPane.ERROR_MESSAGE);
    }
    
    /**
     * Inicializa o Receitanet
     *
     * @return o status da inicialização do Receitanet.
     */
    public static boolean inicializarReceitanet() {
        // If receitanet is already loaded, returns true without reloading. If
        // OptionSet.loadReceitanet throws, the stack trace is printed, the field is set back to
        // null and false is returned, so a later call tries again.
        try {
            if(receitanet == null) {
                receitanet = OptionSet.loadReceitanet();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            receitanet = null;
            return false;
        }
    }
    /**
     * Returns true only after enviarDeclaracao reports 0 or 2. recibo collects the text the sender
     * writes back, and every outcome dialog shows it. The panel state used is the certificate
     * checkbox; the shared state is the static receitanet.
     */
    public final boolean transmitirDeclaracao(CarteiraDeclaracao arquivo, IdentificadorDeclaracao id) {
        StringBuffer recibo = new StringBuffer();
        int resultado;
        boolean entregue = false;
        
        try {
            boolean assinarComCertificado = chkCertificadoDigital.isSelected();
            
            // Three cases, checked in order: no Receitanet loaded gives the warning; a JarSource
            // version below the minimum gives the version error; only otherwise is the file sent.
            // In the first two cases the method returns false.
            if (receitanet == null){
            	mostrarAvisoTransmissao();
            } else if (new JarSource().getVersao()  < versaoMinimaRecNet){
            	 JOptionPane.showMessageDialog(
                         PlataformaPPGD.getPlataforma().getJanelaPrincipal(), 
                         Mensagens.getMensagem("versa_minima_recnet", new String[] { ConstantesGlobais.EXERCICIO}),
                         "Versão do Receitanet inválida", JOptionPane.ERROR_MESSAGE);
            }else {
            	 resultado = receitanet.enviarDeclaracao(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), new File(arquivo.getCaminhoArquivo()), assinarComCertificado, recibo);
            	  // Codes 0 and 2 both count as delivered, code 1 shows recibo as an error, and
            	  // any other code shows nothing and returns false.
            	  if (resultado == 0 || resultado == 2) {
            		  	// Set before the follow-up steps. An exception in any of them still ends
            		  	// with true being returned, while the catch shows an error dialog.
            		  	entregue = true;
                        // Refreshes the welcome screen only when it is the panel currently shown.
                        if(TratadorDeclaracao.getPainelAtual() instanceof IRPFBemVindos) {
                            ((IRPFBemVindos) TratadorDeclaracao.getPainelAtual()).atualizar();
                        }
                        
                        // The header's NR_HASH value becomes the receipt number. The file is saved
                        // with it, and it is written into the given identifier. If the facade
                        // holds a declaration for the same unformatted CPF, that stored identifier
                        // gets the value too, so both agree.
                        String hash = arquivo.lerHeader().getCampo("NR_HASH").getValor();
                        arquivo.salvarEm(hash);
                        id.getNumReciboDecRetif().setConteudo(hash);
                		if(IRPFFacade.existeDeclaracao(id.getCpf().naoFormatado())){
                			IdentificadorDeclaracao iden = IRPFFacade.getInstancia().recuperarIdDeclaracao(id.getCpf().naoFormatado());
                			iden.getNumReciboDecRetif().setConteudo(hash);
                		}
                        String caminhoArquivo = arquivo.getCaminhoArquivo();
                        // Receipt path: the declaration path without its last four characters,
                        // plus .REC; for example abc.DEC becomes abc.REC. A path shorter than four
                        // characters throws and ends in the catch.
                        String caminhoRecibo = caminhoArquivo.substring(0, caminhoArquivo.length()-4);
                        caminhoRecibo += ".REC";
                        String caminhoTransmitidas = UtilitariosArquivo.getPathTransmitidas();
                        // Copies the declaration first and then its .REC receipt into the
                        // transmitted-declarations folder.
                        OptionSet.copyFile(caminhoArquivo, caminhoTransmitidas);
                        OptionSet.copyFile(caminhoRecibo, caminhoTransmitidas);
                        // The recibo text goes through insereQuebraDeLinha with width 100 and <BR>
                        // as separator, then is wrapped in HTML so the JLabel shows the breaks.
                        String mensagemRetorno = UtilitariosString.insereQuebraDeLinha(recibo.toString(), 100,"<BR>");
                        if(JOptionPane.showConfirmDialog(
                                PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
                                new JLabel("<HTML>" + mensagemRetorno + "<BR><BR>A impressão do recibo como prova de entrega da declaração é fundamental. Deseja imprimir agora?</HTML>"),
                                "Imprimir recibo",JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){
                        	// Printing uses the declaration path, not the .REC path, and runs only
                        	// if the user answers Yes.
                        	PainelImprimirRecibo pnImprimirRecibo = new PainelImprimirRecibo();
                            pnImprimirRecibo.imprimir(caminhoArquivo);
                        }
            	  }else if (resultado == 1) {
                      
                      // Code 1: recibo, wrapped in the same way, is shown as an error; entregue
                      // stays false.
                      JOptionPane.showMessageDialog(
                              PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
                              new JLabel("<HTML>" + UtilitariosString.insereQuebraDeLinha(recibo.toString(), 100,"<BR>") + "</HTML>" ),
                              "Entregar Declaração", JOptionPane.ERROR_MESSAGE);
                  }
            	
            }
            
              
        } catch (Exception e) {
            // Any exception from the checks, the send or the follow-up steps ends here and shows
            // recibo as it stands. If the failure came before the sender wrote anything, the
            // dialog is empty.
            JOptionPane.showMessageDialog(
                    PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
                    new JLabel("<HTML>" + UtilitariosString.insereQuebraDeLinha(recibo.toString(), 100,"<BR>") + "</HTML>" ),
                    "Entregar Declaração", JOptionPane.ERROR_MESSAGE);
        }
        return entregue;
    }

    /**
     * Hides the dialog (the root must be a JDialog), then starts a TransmissorDeclaracao with this
     * panel and the saved-declarations folder.
     */
    void btnOkActionPerformed(ActionEvent evt) {
        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
        new TransmissorDeclaracao(this, pastaGravadas).executar();
    }

    /**
     * Hides the root dialog only, so nothing is sent and receitanet is left as it is.
     */
    void btnCancelarActionPerformed(ActionEvent evt) {
        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
    }
    
}
