/*
 * Builds the panel where the user enters the bank, branch, account number and account check digit
 * for the refund credit, and pushes those entries back to the declaration when Ok is pressed. The
 * constructor lays out the widgets, loads each field from the declaration's tax calculation and
 * registers an observer on the bank code. ajustarDigitoVerificador sizes the check-digit field to
 * the bank chosen. bancoAlterado sets the account notice and the account mask from whether a
 * refund is due and from the bank code. The two button handlers hide the enclosing JDialog, and
 * only the Ok path records a result and writes the fields.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.CampoBanco;
import classes.Mensagens;
import classes.MascaraUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.HashSet;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditMascara;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gui.AvisoConta;
import serpro.ppgd.irpf.resumo.CalculoImposto;
import serpro.ppgd.negocio.Codigo;

public class PainelDadosRestituicao extends JPanel {
	private static final long serialVersionUID = 1L;
	/**
	 * Starts at -1 and is set to 1 only by botaoOkAcionado; Cancel leaves it untouched, so a
	 * caller can tell an Ok from a close. Nothing resets it, so a reused panel keeps 1 after a
	 * first Ok.
	 */
	public int resultado = -1;
	DeclaracaoIRPF declaracao = null;
    private JButton botaoAjuda;
    private JButton botaoCancelar;
    private JButton botaoOk;
    JEditMascara campoAgencia= new JEditMascara();
    CampoBanco campoBanco= new CampoBanco();
    JEditAlfa campoDvConta= new JEditAlfa();
    JEditMascara campoConta= new JEditMascara();
    private Box.Filler espacoBotoes;
    private Box.Filler espacoOk;
    private Box.Filler espacoAgencia;
    private Box.Filler espacoConta;
    private JLabel rotuloInstrucaoBanco = new JLabel();
    private JLabel rotuloBanco = new JLabel();
    private JLabel textoAgencia;
    private JLabel rotuloAgencia = new JLabel();
    private JLabel rotuloConta = new JLabel();
    private JLabel textoConta;
    private JLabel rotuloDv = new JLabel();
    private JPanel painelBotoes;
    private JPanel painelOk;
    private JPanel painelAgencia;
    private JPanel painelConta;
    /**
     * Starts with the same message key and argument that bancoAlterado uses for code 104;
     * bancoAlterado later replaces the message and toggles visibility.
     */
    AvisoConta avisoConta= new AvisoConta(Mensagens.getMensagem("msg_informacao_conta_caixa", new String[] { "crédito" }));
    
    /**
     * Order matters near the end: the declaration must be stored before the fields are loaded, and
     * the check-digit rule runs last so it sees the bank value already loaded.
     */
    public PainelDadosRestituicao(DeclaracaoIRPF declaracao) {
        painelBotoes = new JPanel();
        // A zero minimum and preferred size with a 32767 maximum width lets the filler soak up
        // spare horizontal space; this one and espacoOk sit on either side of painelOk and centre
        // it in the button row.
        espacoBotoes = new Box.Filler(new Dimension(0,0), new Dimension(0, 0), new Dimension(32767, 0));
        painelOk = new JPanel();
        botaoOk = new JButton();
        botaoCancelar = new JButton();
        botaoAjuda = new JButton();
        espacoOk = new Box.Filler(new Dimension(0,0), new Dimension(0,0), new Dimension(32767, 0));
        painelConta = new JPanel();
        // espacoAgencia and espacoConta sit on either side of painelAgencia and centre the text
        // block in the same way as the button row.
        espacoAgencia = new Box.Filler(new Dimension(0,0), new Dimension(0,0), new Dimension(32767, 0));
        painelAgencia = new JPanel();
        textoAgencia = new JLabel();
        textoConta = new JLabel();
        espacoConta = new Box.Filler(new Dimension(0,0), new Dimension(0,0), new Dimension(32767, 0));

        setBackground(new Color(241, 245, 249));

        rotuloInstrucaoBanco.setFont(new Font("Arial", 0, 12));
        rotuloInstrucaoBanco.setText("<HTML>Informe o código do banco (3 algarismos)</HTML>");
        rotuloInstrucaoBanco.setVerticalAlignment(SwingConstants.BOTTOM);

        rotuloBanco.setFont(new Font("Arial", 0, 12));
        rotuloBanco.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloBanco.setText("<HTML>Banco</HTML>");

        rotuloAgencia.setFont(new Font("Arial", 0, 12));
        rotuloAgencia.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloAgencia.setText("<HTML>Agência (sem DV)</HTML>");

        rotuloConta.setFont(new Font("Arial", 0, 12));
        rotuloConta.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloConta.setText("<HTML>Nº da conta</HTML>");

        rotuloDv.setFont(new Font("Arial", 0, 12));
        rotuloDv.setHorizontalAlignment(SwingConstants.LEFT);
        rotuloDv.setText("<HTML>DV</HTML>");


        // Two characters is only the starting limit; ajustarDigitoVerificador at the end of the
        // constructor sets it from the loaded bank.
        campoDvConta.setMaxChars(2);

        // The space is accepted along with the digits, so a partly filled mask such as "12  "
        // stays valid input.
        campoAgencia.setCaracteresValidos("0123456789 ");
        campoAgencia.setMascara("****");

        campoConta.setCaracteresValidos("0123456789 ");
        // Thirteen slots by default. bancoAlterado shortens this for banks in the list and goes
        // back to this same length for any other bank or on error.
        campoConta.setMascara("*************");

        painelBotoes.setOpaque(false);
        painelBotoes.setLayout(new BoxLayout(painelBotoes, BoxLayout.LINE_AXIS));
        painelBotoes.add(espacoBotoes);

        painelOk.setBackground(new Color(241, 245, 249));

        botaoOk.setMnemonic('o');
        botaoOk.setText("Ok");
        // The listener receives this panel so it can reach the fields; botaoOkAcionado takes the
        // same panel as its first argument.
        botaoOk.addActionListener(new AcaoOkRestituicao(this));

        botaoCancelar.setMnemonic('c');
        botaoCancelar.setText("Cancelar");
        botaoCancelar.addActionListener(new AcaoCancelarRestituicao(this));

        botaoAjuda.setMnemonic('a');
        botaoAjuda.setText("Ajuda");

        GroupLayout layoutOk = new GroupLayout(painelOk);
        painelOk.setLayout(layoutOk);
        layoutOk.setHorizontalGroup(
            layoutOk.createParallelGroup(GroupLayout.LEADING)
            .add(layoutOk.createSequentialGroup()
                .addContainerGap()
                .add(botaoOk, GroupLayout.PREFERRED_SIZE, 82, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(botaoCancelar)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(botaoAjuda)
                .addContainerGap())
        );
        // Linked sizes give all three buttons the width of the widest, so the 82-pixel preferred
        // width for Ok acts only as a lower bound.
        layoutOk.linkSize(new Component[] {botaoAjuda, botaoCancelar, botaoOk}, GroupLayout.HORIZONTAL);

        layoutOk.setVerticalGroup(
            layoutOk.createParallelGroup(GroupLayout.LEADING)
            .add(layoutOk.createSequentialGroup()
                .addContainerGap()
                .add(layoutOk.createParallelGroup(GroupLayout.BASELINE)
                    .add(botaoOk)
                    .add(botaoCancelar)
                    .add(botaoAjuda))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layoutOk.linkSize(new Component[] {botaoAjuda, botaoCancelar, botaoOk}, GroupLayout.VERTICAL);

        painelBotoes.add(painelOk);
        painelBotoes.add(espacoOk);

        painelConta.setOpaque(false);
        painelConta.setLayout(new BoxLayout(painelConta, BoxLayout.LINE_AXIS));
        painelConta.add(espacoAgencia);

        painelAgencia.setOpaque(false);

        textoAgencia.setFont(new Font("Arial", 0, 12));
        textoAgencia.setHorizontalAlignment(SwingConstants.LEFT);
        // Explains that the branch is entered without its check digit, which is why campoAgencia
        // has a four-slot mask and no DV field.
        textoAgencia.setText("<HTML><P>Informe o código da agência onde deseja receber sua restituição, SEM o dígito verificador, caso este exista.</P><P><br><b>Exemplo:</b><br>1234-5, sendo 1234 o código da agência e 5 o dígito verificador.</P><P>Neste caso, informe, no campo da agência 1234 e não inclua o dígito verificador.</P></HTML>");

        textoConta.setFont(new Font("Arial", 0, 12));
        textoConta.setHorizontalAlignment(SwingConstants.LEFT);
        textoConta.setText("<HTML>Para autorizar o crédito automático na conta bancária, informe o nº da conta para crédito, inclusive o DV, se houver<BR> <br><b>Exemplo:</b><br>5678-9, sendo 5678 o número da conta e 9 o dígito verificador. Neste caso, informe o campo 5678 e, no campo DV, 9.</HTML>");

        // Stacks the branch help text above the account help text; the 447 width of textoAgencia
        // sets the column width that textoConta stretches to match.
        GroupLayout layoutAgencia = new GroupLayout(painelAgencia);
        painelAgencia.setLayout(layoutAgencia);
        layoutAgencia.setHorizontalGroup(
            layoutAgencia.createParallelGroup(GroupLayout.LEADING)
            .add(layoutAgencia.createSequentialGroup()
                .addContainerGap()
                .add(layoutAgencia.createParallelGroup(GroupLayout.TRAILING, false)
                    .add(GroupLayout.LEADING, textoConta, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                    .add(GroupLayout.LEADING, textoAgencia, GroupLayout.PREFERRED_SIZE, 447, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        layoutAgencia.setVerticalGroup(
            layoutAgencia.createParallelGroup(GroupLayout.LEADING)
            .add(layoutAgencia.createSequentialGroup()
                .addContainerGap()
                .add(textoAgencia, GroupLayout.DEFAULT_SIZE, 107, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(textoConta, GroupLayout.DEFAULT_SIZE, 111, Short.MAX_VALUE))
        );

        painelConta.add(painelAgencia);
        painelConta.add(espacoConta);

        // Top-to-bottom order is the instruction label, then bank, branch and account rows, then
        // the help text panel and the button row. Labels share one column and fields share the
        // next, and the account row also carries the notice, the DV label and the DV field.
        GroupLayout layoutPrincipal = new GroupLayout(this);
        this.setLayout(layoutPrincipal);
        layoutPrincipal.setHorizontalGroup(
            layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
            .add(layoutPrincipal.createSequentialGroup()
                .addContainerGap()
                .add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
                    .add(GroupLayout.TRAILING, rotuloInstrucaoBanco)
                    .add(GroupLayout.TRAILING, layoutPrincipal.createSequentialGroup()
                        .add(layoutPrincipal.createParallelGroup(GroupLayout.TRAILING)
                            .add(GroupLayout.LEADING, painelBotoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(GroupLayout.LEADING, painelConta, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(layoutPrincipal.createSequentialGroup()
                                .add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
                                    .add(rotuloAgencia, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .add(layoutPrincipal.createSequentialGroup()
                                        .add(rotuloConta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(avisoConta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                    .add(rotuloBanco, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
                                    .add(campoAgencia, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE)
                                    .add(layoutPrincipal.createSequentialGroup()
                                        .add(campoConta, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(rotuloDv, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(campoDvConta, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
                                    .add(campoBanco, GroupLayout.PREFERRED_SIZE, 450, GroupLayout.PREFERRED_SIZE))
                                .add(0, 0, Short.MAX_VALUE)))
                        .addContainerGap())))
        );
        layoutPrincipal.setVerticalGroup(
            layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
            .add(layoutPrincipal.createSequentialGroup()
                .addContainerGap()
                .add(rotuloInstrucaoBanco, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING, false)
                    .add(rotuloBanco)
                    .add(campoBanco, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layoutPrincipal.createParallelGroup(GroupLayout.BASELINE)
                    .add(rotuloAgencia, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                    .add(campoAgencia, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
                    .add(avisoConta, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                    .add(rotuloConta, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                    .add(layoutPrincipal.createParallelGroup(GroupLayout.BASELINE)
                        .add(campoConta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .add(rotuloDv, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                        .add(campoDvConta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .add(18, 18, 18)
                .add(painelConta, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(painelBotoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        campoDvConta.getAccessibleContext().setAccessibleName("Dígito verificador");
        campoAgencia.getAccessibleContext().setAccessibleName("Código da agência sem dígito verificador");
        campoConta.getAccessibleContext().setAccessibleName("Número da conta");


        // The panel and the Ajuda button are bound to the same help topic, so both lead to the
        // same page.
        PlataformaPPGD.getPlataforma().setHelpID(this, "Fichas da Declaração/Resumo da Declaração/Informações Bancárias");
        PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda, "Fichas da Declaração/Resumo da Declaração/Informações Bancárias");

		this.declaracao = declaracao;
		// Kept as a local because the same Codigo object is both observed and used for the first
		// check-digit adjustment below.
		Codigo banco = declaracao.getResumo().getCalculoImposto().getBanco();
		
		HashSet conjuntoTeclas;
		// Every field starts from the value already stored in the declaration's tax calculation,
		// so reopening the dialog shows the earlier entries.
		campoBanco.setInformacao(declaracao.getResumo().getCalculoImposto().getBanco());
		campoAgencia.setInformacao(declaracao.getResumo().getCalculoImposto().getAgencia());
        campoConta.setInformacao(declaracao.getResumo().getCalculoImposto().getContaCredito());
        campoDvConta.setInformacao(declaracao.getResumo().getCalculoImposto().getDvContaCredito());
        // The set holds only a plain Tab, so on the three buttons Tab with a modifier such as Ctrl
        // no longer moves focus forward.
        conjuntoTeclas = new HashSet();
        conjuntoTeclas.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
        this.botaoOk.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,conjuntoTeclas);
		this.botaoCancelar.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,conjuntoTeclas);
		this.botaoAjuda.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,conjuntoTeclas);
		// The observer is built from this panel and the bank code, the same pair that
		// bancoAlterado takes.
		banco.addObservador(new ObservadorBanco(this, banco));
		// Only the check-digit limit is set here; the notice and account mask keep their initial
		// state until bancoAlterado runs.
		ajustarDigitoVerificador(banco.naoFormatado());
    }
    
    
    
    /**
     * For a code in getBancosDebito the check digit is one character, and any longer entry is cut
     * to its first character: a stored DV of "12" becomes "1". Any other code allows two
     * characters and leaves the content as it is.
     */
    final void ajustarDigitoVerificador(String codigoBanco) {
    	String conteudo = campoDvConta.getConteudo().toString();
    	if(CalculoImposto.getBancosDebito().contains(codigoBanco)) {
    		campoDvConta.setMaxChars(1);
    		// The length test uses the trimmed text, so " 5" is not cut, while the cut itself
    		// takes the first character of the untrimmed text.
    		if(conteudo != null && conteudo.trim().length() > 1)
    			campoDvConta.setConteudo(conteudo.substring(0,1));
    	} else {
			campoDvConta.setMaxChars(2);
    	}
    }

    // Com imposto a restituir e banco da lista de débito, mostra o aviso do banco e limita a máscara da conta
    static void bancoAlterado(PainelDadosRestituicao painel, Codigo codigo) {
    	// True only when the refund is strictly above zero, so a zero refund takes the same path
    	// as a bank outside the list.
    	boolean temRestituicao = painel.declaracao.getResumo().getCalculoImposto().getImpostoRestituir().comparacao(">", "0,00");
    	String codigoBanco = codigo.naoFormatado();
    	// If there is no refund or the bank is not in getBancosDebito, the notice is hidden and
    	// the account mask goes back to its thirteen-slot default.
    	if(temRestituicao && CalculoImposto.getBancosDebito().contains(codigoBanco)) {
    		try {
    			// The argument 3 and the returned text come from Codigo; the text is used both in
    			// the generic notice message and as the digit count for the account mask.
    			String conteudoAtual = codigo.getConteudoAtual(3);
    			// The notice is shown before the message and mask are set; if anything later in
    			// the block throws, the catch hides it again.
    			painel.avisoConta.setVisible(true);
    			// Three codes get their own message keys, each with "crédito" as the argument; any
    			// other listed code gets the generic digits message, which also carries the count
    			// from getConteudoAtual.
    			if("104".equals(codigoBanco)) {
    				painel.avisoConta.setMensagem(Mensagens.getMensagem("msg_informacao_conta_caixa", new String[] { "crédito" }));
    			} else if("399".equals(codigoBanco)) {
    				painel.avisoConta.setMensagem(Mensagens.getMensagem("msg_informacao_conta_hsbc", new String[] { "crédito" }));
    			} else if("070".equals(codigoBanco)) {
    				painel.avisoConta.setMensagem(Mensagens.getMensagem("msg_informacao_conta_caixa_brb", new String[] { "crédito" }));
    			} else {
    				painel.avisoConta.setMensagem(Mensagens.getMensagem("msg_informacao_digitos_conta", new String[] { "crédito", conteudoAtual }));
    			}
    			// The count becomes the number of mask slots; for example a returned "8" gives an
    			// eight-slot account mask. Text that is not a whole number makes parseInt throw,
    			// which lands in the catch.
    			painel.campoConta.setMascara(MascaraUtil.repetir("*", Integer.parseInt(conteudoAtual)));
    		} catch(Exception e) {
    			painel.avisoConta.setVisible(false);
    			painel.campoConta.setMascara("*************");
    		}
    	} else {
    		painel.avisoConta.setVisible(false);
    		painel.campoConta.setMascara("*************");
    	}
    }

    /**
     * The result is set before the fields are written and the dialog is hidden, so a caller woken
     * by the dialog closing already sees 1. Each field is written back to the declaration value it
     * was loaded from.
     */
    static void botaoOkAcionado(PainelDadosRestituicao painel, ActionEvent evento) {
    	painel.resultado = 1;
    	// The bank is taken from the combo first, then branch, account and DV are written in
    	// screen order.
    	painel.campoBanco.updateValueFromCombo();
    	painel.campoAgencia.setarCampo();
    	painel.campoConta.setarCampo();
    	painel.campoDvConta.setarCampo();
    	((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
    }

    /**
     * Hides the dialog without writing any field, so values changed in the widgets do not reach
     * the declaration.
     */
    static void botaoCancelarAcionado(PainelDadosRestituicao painel, ActionEvent evento) {
    	((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
    }
}
