/*
 * Form that asks for a CPF, the keyword and the captcha characters, and passes them to an
 * AcaoNuvem shared by the OK and Cancel buttons. The constructors only set the mode fields
 * (permiteCriar, modoSalvar, modoRecuperar, contexto and an optional starting CPF), then call
 * buildForm. buildForm reads those fields to pick the operation, builds and lays out the
 * components, binds the CPF and captcha fields to the InformarPalavraChaveModel and loads the
 * first captcha. When permiteCriar is true the operation is a CriarPalavraChaveOperacao and an
 * extra button opens PainelCriarPalavraChave. Otherwise it is a RecuperarDeclaracaoNuvem over a
 * ServicoNuvem that wraps the panel's captchaClient.
 */
package serpro.ppgd.irpf.gui.nuvem;

import classes.Dialogos;
import classes.CriarPalavraChaveOperacao;
import classes.DefaultsConfig;
import classes.RecuperarDeclaracaoNuvem;
import classes.AcaoNuvem;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.text.PlainDocument;

import org.jdesktop.swingx.JXBusyLabel;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.nuvem.InformarPalavraChaveModel;
import serpro.ppgd.irpf.nuvem.ServicoNuvem;
import serpro.ppgd.negocio.Informacao;

/**
 * Painel que coleta as informações para obter a senha da nuvem.
 */
public class PainelInformarPalavraChave extends PainelCaptchaAb {

    /** Model */
    InformarPalavraChaveModel model;
    /**
     * Chooses the operation in buildForm and whether criarPalavraChaveButton is shown. It is
     * unboxed in both places, so it must never be null.
     */
    private Boolean permiteCriar;
    /** Ação dos botões OK e Cancelar. */
    private AcaoNuvem operacao;
    /**
     * True only with the Boolean constructor. It reaches RecuperarDeclaracaoNuvem (as recalcular) only
     * when creating a keyword is not allowed.
     */
    private boolean modoSalvar;
    /**
     * True only with the three-argument constructor (RecuperarDeclaracaoNuvem's ignorarExistente:
     * the declaration just created for the CPF is replaced by the recovered one without asking).
     */
    private boolean modoRecuperar = false;
    /**
     * Starts from the default context and is replaced only by the three-argument constructor.
     * buildForm passes it to RecuperarDeclaracaoNuvem.
     */
    private String contexto = DefaultsConfig.PADRAO.getContexto();
    
    private JButton reloadButton;
    private JButton audioButton;
    private JButton cancelButton;
    private JButton criarPalavraChaveButton;
    private JButton okButton;
    private JEditAlfa captchaField;
    private JEditCPF cpfField;
    /**
     * Package-private and not bound to the model; its characters are copied to the model only by
     * okButtonActionPerformed.
     */
    JPasswordField palavraChaveField;    
    /**
     * Labels
     */
    private JLabel captchaImageLabel;
    private JLabel captchaHintLabel;
    private JLabel cpfLabel;
    private JXBusyLabel busyLabel;
    private JLabel palavraChaveLabel;
    private JPanel formPanel;
    /**
     * CPF given to a String constructor. It only decides whether the model's CPF is pre-filled, so
     * null leaves the model's CPF as it started.
     */
    private String cpfInicial = null;

    /**
     * Cria um PainelInformarPalavraChave com o tópico de ajuda de salvar ou
     * recuperar on-line.
     *
     * @param permiteCriarSenha - se true, exibe o botão de criar palavra-chave e
     * usa o tópico de ajuda de salvar on-line; se não, usa o de recuperar on-line.
     */
    public PainelInformarPalavraChave(Boolean permiteCriarSenha) {
        super();
        model = new InformarPalavraChaveModel();
        permiteCriar = permiteCriarSenha;
        modoSalvar = true;
        String topicoAjuda;
        // Unboxing throws NullPointerException when the argument is null. Only this constructor
        // registers a help topic; the String constructors set none.
        if (permiteCriar.booleanValue()) {
            topicoAjuda = "Como fazer para.../Salvar On-line";
        } else {
            topicoAjuda = "Como fazer para.../Recuperar On-line";
        }       
        PlataformaPPGD.getPlataforma().setHelpID(this, topicoAjuda);        
        // Called last, after every field that buildForm reads has been set.
        buildForm();
    }
    
    /***
     * Cria um PainelInformarPalavraChave que deve ser utilizado nos cenários de
     * recuperação da declaração na nuvem.
     * @param cpf CPF inicial que deve aparecer no campo do CPF
     * @param modoDepreciado não utilizado
     * @param contexto contexto repassado à operação
     */
    public PainelInformarPalavraChave(String cpf, boolean modoDepreciado, String contexto){
        super();
        model = new InformarPalavraChaveModel();
        permiteCriar = false;
        modoSalvar = false;        
        // Only this constructor sets modoRecuperar. The modoDepreciado argument is never read.
        modoRecuperar = true;
        this.contexto = contexto;
        cpfInicial = cpf;
        if (cpfInicial!=null){
            // The CPF is written into the model before buildForm binds cpfField to it, so the
            // field starts from this value.
            model.getCpf().setConteudo(cpf);
        }
        buildForm();        
    }

    /**
     * Cria um PainelInformarPalavraChave que deve ser utilizado nos cenários de
     * recuperação da declaração na nuvem.
     * 
     * @param cpf CPF inicial que deve aparecer no campo do CPF
     */
    public PainelInformarPalavraChave(String cpf) {
        super();
        model = new InformarPalavraChaveModel();
        // Same setup as the three-argument constructor, except that modoRecuperar stays false and
        // contexto keeps its default.
        permiteCriar = false;
        modoSalvar = false;        
        cpfInicial = cpf;
        if (cpfInicial!=null){
            model.getCpf().setConteudo(cpf);  
        }        
        buildForm();
    }
    

    private void buildForm() {
        // The operation is created before any button because setAction below needs it. Both
        // choices get the panel's captchaClient, the same client whose captcha data reloadCaptcha
        // resets.
        if (permiteCriar) {
            operacao = new CriarPalavraChaveOperacao(captchaClient, model, this);
        } else {
            // Example: new PainelInformarPalavraChave(Boolean.FALSE) arrives here with modoSalvar
            // true, modoRecuperar false and the default contexto. The three-argument constructor
            // arrives with modoSalvar false, modoRecuperar true and its own contexto.
            operacao = new RecuperarDeclaracaoNuvem(new ServicoNuvem(captchaClient), model, this, modoSalvar, modoRecuperar, contexto);
        }
        formPanel = new JPanel();
        cpfLabel = new JLabel();
        cpfField = new JEditCPF();
        palavraChaveLabel = new JLabel();
        palavraChaveField = new JPasswordField();
        captchaHintLabel = new JLabel();
        captchaField = new JEditAlfa();
        captchaImageLabel = new JLabel();
        reloadButton = new JButton();
        audioButton = new JButton();
        okButton = new JButton();
        cancelButton = new JButton();
         busyLabel = new JXBusyLabel();
        criarPalavraChaveButton = new JButton();
        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));
        formPanel.setBackground(new Color(255, 255, 255));
        formPanel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
        cpfLabel.setFont(new Font("Arial", 0, 11));
        cpfLabel.setForeground(new Color(89, 89, 89));
        cpfLabel.setText("CPF");
        palavraChaveLabel.setFont(new Font("Arial", 0, 11));
        palavraChaveLabel.setForeground(new Color(89, 89, 89));
        palavraChaveLabel.setText("Palavra-Chave");
        captchaHintLabel.setFont(new Font("Arial", 0, 11));
        captchaHintLabel.setForeground(new Color(89, 89, 89));
        captchaHintLabel.setText("Digite os caracteres ao lado");
        // Input is capped at six characters. The filter line below assumes the editor is a
        // JTextField backed by a PlainDocument; otherwise the casts throw ClassCastException.
        captchaField.setMaxChars(6);
        ((PlainDocument) ((JTextField) captchaField.getComponenteEditor()).getDocument()).setDocumentFilter(new CaptchaDocumentFilter());
        reloadButton.setIcon(Dialogos.carregarIcone("/icones/reload.png"));
        reloadButton.setToolTipText("Atualizar");
        reloadButton.setFocusable(false);
        reloadButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                reloadButtonActionPerformed(evt);
            }
        });
        audioButton.setIcon(Dialogos.carregarIcone("/icones/audio.png"));
        audioButton.setToolTipText("Ouvir");
        audioButton.setFocusable(false);
        audioButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                audioButtonActionPerformed(evt);
            }
        });
        // OK and Cancel are given the same operacao instance. setAction overwrites the button's
        // text and mnemonic from the action, which is why setMnemonic and setText follow it.
        okButton.setAction(operacao);
        okButton.setMnemonic('o');
        okButton.setText("OK");
        // Each OK click reaches both the operation and this listener, which stores the typed
        // keyword in the model.
        okButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });
        cancelButton.setAction(operacao);
        cancelButton.setMnemonic('c');
        cancelButton.setText("Cancelar");
        cancelButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });
        busyLabel.setVisible(false);
        criarPalavraChaveButton.setMnemonic('r');
        criarPalavraChaveButton.setText("Criar Palavra-Chave");
        // Shown only in the Boolean(true) mode, where operacao is a CriarPalavraChaveOperacao.
        criarPalavraChaveButton.setVisible(permiteCriar);
        criarPalavraChaveButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                criarPalavraChaveButtonActionPerformed(evt);
            }
        });
        
        GroupLayout formPanelLayout = new GroupLayout(formPanel);
        formPanel.setLayout(formPanelLayout);
        // Size constants as in GroupLayout: -2 is PREFERRED_SIZE, -1 is DEFAULT_SIZE, 32767 is
        // Short.MAX_VALUE. In the button row, criarPalavraChaveButton sits at the left and a
        // stretchable gap pushes the busy label, OK and Cancel to the right. The CPF field is
        // fixed at 148 wide and the keyword field at 219.
        formPanelLayout.setHorizontalGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(formPanelLayout.createSequentialGroup().addContainerGap().addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false).addGroup(formPanelLayout.createSequentialGroup().addComponent(criarPalavraChaveButton).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767).addComponent(busyLabel, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(okButton, -2, 66, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(cancelButton)).addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(formPanelLayout.createSequentialGroup().addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(captchaHintLabel).addComponent(captchaField, -2, 162, -2)).addComponent(captchaImageLabel, -2, 180, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(reloadButton, -2, 29, -2).addComponent(audioButton, GroupLayout.Alignment.TRAILING, -2, 29, -2))).addGroup(formPanelLayout.createSequentialGroup().addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(cpfField, -2, 148, -2).addComponent(cpfLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(palavraChaveLabel).addComponent(palavraChaveField, -2, 219, -2))))).addContainerGap(-1, 32767)));
        formPanelLayout.setVerticalGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(formPanelLayout.createSequentialGroup().addGap(17, 17, 17).addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(cpfLabel).addComponent(palavraChaveLabel)).addGap(1, 1, 1).addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(cpfField, -2, -1, -2).addComponent(palavraChaveField, -2, -1, -2)).addGap(6, 6, 6).addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(formPanelLayout.createSequentialGroup().addComponent(captchaHintLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(captchaField, -2, -1, -2)).addComponent(captchaImageLabel, -2, 50, -2).addGroup(formPanelLayout.createSequentialGroup().addComponent(reloadButton, -2, 29, -2).addGap(2, 2, 2).addComponent(audioButton, -2, 29, -2))).addGap(18, 18, 18).addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING).addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(busyLabel, -2, 30, -2).addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(okButton, -2, 30, -2).addComponent(cancelButton, -2, 30, -2))).addComponent(criarPalavraChaveButton)).addContainerGap(-1, 32767)));
        // Linked on the vertical axis, so the three buttons and the busy label share one height
        // (30 from the vertical group).
        formPanelLayout.linkSize(1, new Component[]{cancelButton, criarPalavraChaveButton, okButton, busyLabel});
        GroupLayout parentPanelLayout = new GroupLayout(this);
        setLayout(parentPanelLayout);
        // Here the form panel stretches up to Short.MAX_VALUE to fill the panel in both
        // directions; in PainelCriarPalavraChave it keeps its preferred size.
        parentPanelLayout.setHorizontalGroup(parentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(parentPanelLayout.createSequentialGroup().addContainerGap().addComponent(formPanel, -1, -1, 32767).addContainerGap()));
        parentPanelLayout.setVerticalGroup(parentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(parentPanelLayout.createSequentialGroup().addContainerGap().addComponent(formPanel, -1, -1, 32767).addContainerGap()));
        // Binding runs after the constructors have filled the model's CPF. reloadCaptcha comes
        // last, so it clears the answer bound to captchaField and starts the image task only once
        // the label exists.
        cpfField.setInformacao(model.getCpf());
        captchaField.setInformacao(model.getRespostaCaptcha());
        reloadCaptcha();
    }

    @Override
    protected final JLabel getCaptchaLabel() {
        return captchaImageLabel;
    }

    @Override
    protected final Informacao getCaptchaAnswer() {
        return model.getRespostaCaptcha();
    }

    @Override
    public final JXBusyLabel getBusyLabel() {
        return busyLabel;
    }

    @Override
    public final JButton getReloadButton() {
        return reloadButton;
    }

    @Override
    public final JButton getAudioButton() {
        return audioButton;
    }

    public final JButton getCriarPalavraChaveButton() {
        return criarPalavraChaveButton;
    }

    @Override
    public final JButton getOkButton() {
        return okButton;
    }

    /**
     * Public accessors for the inner fields. They return null only before buildForm, and every
     * constructor calls buildForm.
     */
    public final JEditCPF getCampoCpf() {
        return cpfField;
    }

    public final JPasswordField getCampoPalavraChave() {
        return palavraChaveField;
    }

    public final JEditAlfa getCampoCaptcha() {
        return captchaField;
    }

    private void reloadButtonActionPerformed(java.awt.event.ActionEvent evt) {
        reloadCaptcha();
    }

    private void audioButtonActionPerformed(java.awt.event.ActionEvent evt) {
        playCaptchaAudio();
    }

    private void okButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Only the keyword is copied, because this form has no confirmation field.
        model.setPalavraChave(palavraChaveField.getPassword());
    }

    private void cancelButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Stops any unfinished image or audio task before the panel is passed to
        // Dialogos.fecharPainel.
        cancelCaptchaTasks();
        Dialogos.fecharPainel(this);
    }

    private void criarPalavraChaveButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Closes this panel first, then opens a new PainelCriarPalavraChave. That panel builds its
        // own model and captcha client and loads a new captcha.
        Dialogos.fecharPainel(this);
        Dialogos.exibirDialogo(new PainelCriarPalavraChave(), true, "Criar Palavra-Chave", false);
    }
}
