/*
 * Form for creating a keyword: the user enters CPF, birth date, the keyword twice and the captcha
 * characters, then confirms with OK. CPF, birth date and captcha answer are bound to Informacao
 * objects of one CriarPalavraChaveModel. The two password fields are copied into that same model
 * only when OK is clicked. Captcha loading, audio and task cancelling come from PainelCaptchaAb,
 * which also creates the captchaClient handed to the CaptchaAction on both buttons. The
 * constructor must build the components before binding them and before the first captcha load,
 * because reloadCaptcha clears the answer that captchaField is bound to.
 */
package serpro.ppgd.irpf.gui.nuvem;

import classes.CaptchaAction;
import classes.Dialogos;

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
import javax.swing.SwingUtilities;
import javax.swing.text.PlainDocument;

import org.jdesktop.swingx.JXBusyLabel;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.irpf.nuvem.CriarPalavraChaveModel;
import serpro.ppgd.negocio.Informacao;

public class PainelCriarPalavraChave extends PainelCaptchaAb {

    /**
     * Single model shared by the bound fields, both CaptchaAction instances and the OK listener.
     * It is created only after PainelCaptchaAb's constructor returns, so nothing run from super()
     * may use it.
     */
    CriarPalavraChaveModel model = new CriarPalavraChaveModel();
    private JButton reloadButton;
    private JButton audioButton;
    private JButton cancelButton;
    private JButton okButton;
    private JEditAlfa captchaField;
    /**
     * Package-private and not bound to the model, like palavraChaveField; its characters reach the
     * model only through okButtonActionPerformed.
     */
    JPasswordField confirmacaoField;
    private JEditCPF cpfField;
    private JEditData dataNascimentoField;
    JPasswordField palavraChaveField;
    private JLabel captchaImageLabel;
    private JLabel captchaHintLabel;
    /**
     * Labels
     */
    private JLabel confirmacaoLabel;
    private JLabel cpfLabel;
    private JLabel dataNascimentoLabel;
    private JXBusyLabel busyLabel;
    private JLabel palavraChaveLabel;
    private JPanel formPanel;

    /** Creates new form PainelCriarPalavraChave */
    public PainelCriarPalavraChave() {
        super();
        // The components must exist before the setInformacao calls below, because until then every
        // field is still null.
        initComponents();
        cpfField.setInformacao(model.getCpf());
        dataNascimentoField.setInformacao(model.getDataNascimento());
        captchaField.setInformacao(model.getRespostaCaptcha());
        // Starts the first captcha image task after binding, so the answer it clears is the same
        // one captchaField edits.
        reloadCaptcha();
        // When the model starts with a birth date filled in, focus moves straight to the keyword
        // field. invokeLater defers the request until queued events have run, after this
        // constructor has returned.
        if (!model.getDataNascimento().isVazio()) {
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    palavraChaveField.requestFocusInWindow();
                }
            });
        }
    }

    @Override
    protected final JLabel getCaptchaLabel() {
        return captchaImageLabel;
    }

    /**
     * Returns the same Informacao that is bound to captchaField; reloadCaptcha clears it before
     * each new image.
     */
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

    @Override
    public final JButton getOkButton() {
        return okButton;
    }
    
    /**
     * Cria os componentes e monta o layout do painel.
     */
    private void initComponents() {
        formPanel = new JPanel();
        cpfLabel = new JLabel();
        cpfField = new JEditCPF();
        dataNascimentoLabel = new JLabel();
        dataNascimentoField = new JEditData();
        palavraChaveLabel = new JLabel();
        palavraChaveField = new JPasswordField();
        confirmacaoLabel = new JLabel();
        confirmacaoField = new JPasswordField();
        captchaHintLabel = new JLabel();
        captchaField = new JEditAlfa();
        captchaImageLabel = new JLabel();
        reloadButton = new JButton();
        audioButton = new JButton();
        busyLabel = new JXBusyLabel();
        okButton = new JButton();
        cancelButton = new JButton();
        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));
        formPanel.setBackground(new Color(255, 255, 255));
        formPanel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
        cpfLabel.setFont(new Font("Arial", 0, 11));
        cpfLabel.setForeground(new Color(89, 89, 89));
        cpfLabel.setText("CPF");
        dataNascimentoLabel.setFont(new Font("Arial", 0, 11));
        dataNascimentoLabel.setForeground(new Color(89, 89, 89));
        dataNascimentoLabel.setText("Data de Nascimento");
        palavraChaveLabel.setFont(new Font("Arial", 0, 11));
        palavraChaveLabel.setForeground(new Color(89, 89, 89));
        palavraChaveLabel.setText("Palavra-Chave");
        confirmacaoLabel.setFont(new Font("Arial", 0, 11));
        confirmacaoLabel.setForeground(new Color(89, 89, 89));
        confirmacaoLabel.setText("Confirmar Palavra-Chave");
        captchaHintLabel.setFont(new Font("Arial", 0, 11));
        captchaHintLabel.setForeground(new Color(89, 89, 89));
        captchaHintLabel.setText("Digite os caracteres ao lado");
        // Input is capped at six characters. Installing the filter assumes getComponenteEditor
        // returns a JTextField whose document is a PlainDocument; otherwise the casts throw
        // ClassCastException.
        captchaField.setMaxChars(6);
        ((PlainDocument) ((JTextField) captchaField.getComponenteEditor()).getDocument()).setDocumentFilter(new CaptchaDocumentFilter());
        reloadButton.setIcon(Dialogos.carregarIcone("/icones/reload.png"));
        reloadButton.setToolTipText("Atualizar");
        // Because the button is not focusable, clicking reload or audio leaves keyboard focus in
        // the field being typed.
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
        // Starts hidden and is exposed to other code through getBusyLabel.
        busyLabel.setVisible(false);
        // setAction copies the action's text and mnemonic onto the button, so setMnemonic and
        // setText must come after it to keep 'o' and "OK".
        okButton.setAction(new CaptchaAction(captchaClient, model, PainelCriarPalavraChave.this));
        okButton.setMnemonic('o');
        okButton.setText("OK");
        // Each OK click reaches both this listener and the CaptchaAction. This listener only
        // copies the two password arrays into the model, since the JPasswordField fields are not
        // bound the way the other fields are.
        okButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });
        // The cancel button gets its own CaptchaAction built on the same client, model and panel,
        // so a cancel click reaches that action as well as the listener below.
        cancelButton.setAction(new CaptchaAction(captchaClient, model, PainelCriarPalavraChave.this));
        cancelButton.setMnemonic('c');
        cancelButton.setText("Cancelar");
        cancelButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });
        GroupLayout formPanelLayout = new GroupLayout(formPanel);
        formPanel.setLayout(formPanelLayout);
        // In GroupLayout, -2 is PREFERRED_SIZE, -1 is DEFAULT_SIZE and 32767 is Short.MAX_VALUE,
        // so addComponent(c, -2, 148, -2) fixes a width of 148. The layout has two columns (CPF
        // and keyword on the left, birth date and confirmation on the right) above the captcha row
        // and the button row.
        formPanelLayout.setHorizontalGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(formPanelLayout.createSequentialGroup().addContainerGap(-1, 32767).addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(formPanelLayout.createSequentialGroup().addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(cpfLabel).addComponent(cpfField, -2, 148, -2).addComponent(palavraChaveLabel).addComponent(palavraChaveField, -2, 148, -2)).addGap(34, 34, 34).addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(confirmacaoField, -2, 159, -2).addComponent(confirmacaoLabel).addComponent(dataNascimentoField, -2, 137, -2).addComponent(dataNascimentoLabel))).addGroup(formPanelLayout.createSequentialGroup().addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(captchaHintLabel).addComponent(captchaField, -2, 162, -2)).addGap(18, 18, 18).addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, formPanelLayout.createSequentialGroup().addComponent(busyLabel, -2, -1, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(okButton, -2, 66, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(cancelButton)).addGroup(formPanelLayout.createSequentialGroup().addComponent(captchaImageLabel, -2, 180, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(reloadButton, -2, 29, -2).addComponent(audioButton, -2, 29, -2)))))).addContainerGap()));
        // Rows from top to bottom: labels, CPF and date fields, keyword labels, keyword fields,
        // then the captcha block. In that block the image is 50 high and reload and audio are 29
        // each. An 18-pixel gap separates it from the 30-high busy label and buttons.
        formPanelLayout.setVerticalGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(formPanelLayout.createSequentialGroup().addContainerGap().addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(cpfLabel).addComponent(dataNascimentoLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(cpfField, -2, -1, -2).addComponent(dataNascimentoField, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(palavraChaveLabel).addComponent(confirmacaoLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(palavraChaveField, -2, -1, -2).addComponent(confirmacaoField, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(formPanelLayout.createSequentialGroup().addComponent(reloadButton, -2, 29, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(audioButton, -2, 29, -2)).addGroup(formPanelLayout.createSequentialGroup().addComponent(captchaHintLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(captchaField, -2, -1, -2)).addComponent(captchaImageLabel, -2, 50, -2)).addGap(18, 18, 18).addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(busyLabel, -2, 30, -2).addGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(cancelButton, -2, 30, -2).addComponent(okButton, -2, 30, -2))).addContainerGap(-1, 32767)));
        // Axis 1 is SwingConstants.VERTICAL, so both buttons and the busy label share one height.
        formPanelLayout.linkSize(1, new Component[]{cancelButton, okButton, busyLabel});
        GroupLayout parentPanelLayout = new GroupLayout(this);
        setLayout(parentPanelLayout);
        // The form keeps its preferred size, and the trailing gaps of up to Short.MAX_VALUE absorb
        // any extra room in the panel.
        parentPanelLayout.setHorizontalGroup(parentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(parentPanelLayout.createSequentialGroup().addContainerGap().addComponent(formPanel, -2, -1, -2).addContainerGap(-1, 32767)));
        parentPanelLayout.setVerticalGroup(parentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(parentPanelLayout.createSequentialGroup().addContainerGap().addComponent(formPanel, -2, -1, -2).addContainerGap(-1, 32767)));
    }

    private void reloadButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Clears the answer and the client's captcha data, then starts a new image task.
        reloadCaptcha();
    }

    private void audioButtonActionPerformed(java.awt.event.ActionEvent evt) {
        playCaptchaAudio();
    }

    private void okButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // getPassword returns a new char array on each call. The model gets both arrays as they
        // are; they are not compared here.
        model.setPalavraChave(palavraChaveField.getPassword());
        model.setConfirmacaoPalavraChave(confirmacaoField.getPassword());
    }

    private void cancelButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Stops any unfinished image or audio task started by reloadCaptcha or playCaptchaAudio
        // before the panel is passed to Dialogos.fecharPainel.
        cancelCaptchaTasks();
        Dialogos.fecharPainel(this);
    }
}
