/*
 * Builds a read-only style Swing form that shows the identification data of one movable asset held
 * in an ItemDadosBemMovel: description, operation nature, acquisition and alienation dates,
 * alienation value, brokerage and acquisition costs, and three JEditLogico indicators drawn as
 * radio buttons. The no-arg constructor only creates and lays out the components through
 * initComponents. The ItemDadosBemMovel constructor calls it first, then binds each edit component
 * to the matching item field with setInformacao, so initComponents must always run before any
 * binding. After binding it rewrites the exemption-limit question with the alienation month/year,
 * makes the radio buttons transparent, and hides the exemption-limit block when that indicator is
 * empty. getComponentePrincipal hands the description field to the PainelDemonstrativoAb base.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensmoveis;

import classes.Mensagens;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosBem;
import serpro.ppgd.irpf.ganhosdecapital.bensmoveis.ItemDadosBemMovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Componentes para a Bens Móveis.
 */
public class PainelBensMoveisIdentificacao extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Edit components that are bound to the item's fields only by the ItemDadosBemMovel
	 * constructor; with the no-arg constructor they are laid out but left unbound.
	 */
	private JEditAlfa descricao;
    private JEditLogico alienacaoAPrazo;
    private JEditValor valorAlienacao;
    private JEditAlfa natureza;
    private JEditData dataAquisicao;
    private JEditData dataAlienacao;
    private JEditLogico semRegistroPublico;
    private JEditValor custoCorretagem;
    private JEditValor custoAquisicao;
    private JEditLogico conjuntoSuperiorLimiteIsencao;

    /**
     * Labels and sub-panels exist only for layout. Two exceptions are labelLimiteIsencao, whose
     * text the binding constructor replaces, and painelLimiteIsencao, which that constructor may
     * hide.
     */
    private JLabel labelRegistroPublico;
    private JLabel labelCustoCorretagem;
    private JLabel labelCustoAquisicao;
    private JLabel labelEspecificacao;
    private JLabel labelNatureza;
    private JLabel labelDataAquisicao;
    private JLabel labelDataAlienacao;
    private JLabel labelValorAlienacao;
    private JLabel labelAlienacaoPrazo;
    private JPanel painelDadosOperacao;
    private JPanel painelPrincipal;
    private JLabel labelLimiteIsencao;
    private JLabel labelDadosMovel;
	private JPanel painelLimiteIsencao;
	private JPanel painelRegistroPublico;

    /**
     * Builds the components without binding them to any item, so the exemption question keeps its
     * placeholder text.
     */
    public PainelBensMoveisIdentificacao() {
        initComponents();
    }
    
    /**
     * this() must come first, because every component field is null until initComponents has
     * created it. bemMovel and its getDadosApuracao() are dereferenced on every line without a
     * check, so neither may be null.
     */
    public PainelBensMoveisIdentificacao(ItemDadosBemMovel bemMovel) {
    	this();
    	
    	this.descricao.setInformacao(bemMovel.getDescricao());
    	this.natureza.setInformacao(bemMovel.getNomeNaturezaOperacao());
    	// The two dates and the alienation value are read from the nested apuracao data, while the
    	// description, costs and indicators come from the item itself.
    	this.dataAquisicao.setInformacao(bemMovel.getDadosApuracao().getDataAquisicao());
    	this.dataAlienacao.setInformacao(bemMovel.getDadosApuracao().getDataAlienacao());
    	this.valorAlienacao.setInformacao(bemMovel.getDadosApuracao().getAlienacao());
    	this.custoCorretagem.setInformacao(bemMovel.getCustoCorretagem());
    	this.custoAquisicao.setInformacao(bemMovel.getCustoAquisicao());
    	this.alienacaoAPrazo.setInformacao(bemMovel.getIndAlienacaoPrazo());
    	this.conjuntoSuperiorLimiteIsencao.setInformacao(bemMovel.getIndConjuntoBensSuperiorAoLimiteIsencao());
    	this.semRegistroPublico.setInformacao(bemMovel.getFlagSemRegistroPublico());
    	// This fallback period is used in the question when no usable alienation date exists, so
    	// the sentence still reads as a month/year slot.
    	String mes_ano = "m\u00eas/ano";
    	// The date is used only when it is both non-empty and valid. substring(3) drops the first
    	// three characters of the formatted value. With a day-first layout such as dd/mm/aaaa,
    	// this leaves mm/aaaa, the same month/year shape as the fallback.
    	if (!bemMovel.getDadosApuracao().getDataAlienacao().isVazio() && bemMovel.getDadosApuracao().getDataAlienacao().isValido())
    		mes_ano = bemMovel.getDadosApuracao().getDataAlienacao().formatado().substring(3);

    	// Replaces the static HTML text set in initComponents. The message takes two arguments in
    	// order: the period computed above and the threshold ItemDadosBem.LIMITE_PEQUENO_VALOR,
    	// separate from the same amount written in the placeholder text.
    	labelLimiteIsencao.setText(Mensagens.getMensagem("gcap_pergunta_limite_isencao", new String[]{mes_ano,ItemDadosBem.LIMITE_PEQUENO_VALOR}));
    	
    	// Switches the item's indicator out of read-only and then back into it, after it has been
    	// bound to the component. The true call comes last, so the indicator always ends
    	// read-only. The same false-then-true order is repeated for the other two indicators
    	// below.
    	bemMovel.getIndAlienacaoPrazo().setReadOnly(false);
    	bemMovel.getIndAlienacaoPrazo().setReadOnly(true);
    	
    	bemMovel.getIndConjuntoBensSuperiorAoLimiteIsencao().setReadOnly(false);
    	bemMovel.getIndConjuntoBensSuperiorAoLimiteIsencao().setReadOnly(true);

    	bemMovel.getFlagSemRegistroPublico().setReadOnly(false);
    	bemMovel.getFlagSemRegistroPublico().setReadOnly(true);

    	// getRadios() is a map, and only its button values are touched. Making each button
    	// non-opaque lets the white panel background show through instead of each button's own
    	// background.
    	for(JRadioButton b : this.alienacaoAPrazo.getRadios().values()) 
    		b.setOpaque(false);
    	for(JRadioButton b : this.conjuntoSuperiorLimiteIsencao.getRadios().values()) 
    		b.setOpaque(false);
    	for(JRadioButton b : this.semRegistroPublico.getRadios().values()) 
    		b.setOpaque(false);
    	
    	
    	// An empty indicator hides the whole exemption question, both the label and the radios.
    	// Nothing in this class shows the panel again later.
    	if (bemMovel.getIndConjuntoBensSuperiorAoLimiteIsencao().isVazio())
    		painelLimiteIsencao.setVisible(false);
    }

    /**
     * Creates and lays out the form components.
     */
	private void initComponents() {
		// Every component is created before any property or layout call, because the nested
		// GroupLayouts below refer to components that belong to other groups.
		painelPrincipal = new JPanel();
		painelDadosOperacao = new JPanel();
		labelNatureza = new JLabel();
		labelDataAquisicao = new JLabel();
		labelDataAlienacao = new JLabel();
		dataAquisicao = new JEditData();
		dataAlienacao = new JEditData();
		labelValorAlienacao = new JLabel();
		labelAlienacaoPrazo = new JLabel();
		valorAlienacao = new JEditValor();
		alienacaoAPrazo = new JEditLogico();
		painelLimiteIsencao = new JPanel();
		labelLimiteIsencao = new JLabel();
		conjuntoSuperiorLimiteIsencao = new JEditLogico();
		natureza = new JEditAlfa();
		painelRegistroPublico = new JPanel();
		labelRegistroPublico = new JLabel();
		semRegistroPublico = new JEditLogico();
		labelCustoCorretagem = new JLabel();
		custoCorretagem = new JEditValor();
		labelCustoAquisicao = new JLabel();
		custoAquisicao = new JEditValor();
		labelEspecificacao = new JLabel();
		descricao = new JEditAlfa();
		labelDadosMovel = new JLabel();

		// The outer panel is light grey and the content panels are white. The opaque-false
		// sub-panels and the transparent radio buttons rely on that white showing through.
		this.setBackground(new Color(241, 245, 249));
		this.setForeground(new Color(255, 255, 255));
		painelPrincipal.setBackground(new Color(255, 255, 255));
		painelPrincipal.setBorder(BorderFactory.createLineBorder(new Color(211,
				222, 232)));
		painelDadosOperacao.setBackground(new Color(255, 255, 255));
		painelDadosOperacao.setBorder(BorderFactory.createTitledBorder(null,
				"Dados da Opera\u00e7\u00e3o", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 12),
				new Color(0, 74, 106)));
		labelNatureza.setFont(new Font("Arial", 0, 11));
		labelNatureza.setForeground(new Color(89, 89, 89));
		labelNatureza.setText("Natureza");
		labelDataAquisicao.setFont(new Font("Arial", 0, 11));
		labelDataAquisicao.setForeground(new Color(89, 89, 89));
		labelDataAquisicao.setText("Data de Aquisi\u00e7\u00e3o");
		labelDataAlienacao.setFont(new Font("Arial", 0, 11));
		labelDataAlienacao.setForeground(new Color(89, 89, 89));
		labelDataAlienacao.setText("Data de Aliena\u00e7\u00e3o");
		dataAquisicao.setFont(new Font("Arial", 0, 11));
		dataAlienacao.setFont(new Font("Arial", 0, 11));
		labelValorAlienacao.setFont(new Font("Arial", 0, 11));
		labelValorAlienacao.setForeground(new Color(89, 89, 89));
		labelValorAlienacao.setText("Valor de Aliena\u00e7\u00e3o (R$)");
		labelAlienacaoPrazo.setFont(new Font("Arial", 0, 11));
		labelAlienacaoPrazo.setForeground(new Color(89, 89, 89));
		labelAlienacaoPrazo.setText("Aliena\u00e7\u00e3o foi a prazo/presta\u00e7\u00e3o?");
		valorAlienacao.setFont(new Font("Arial", 0, 11));
		alienacaoAPrazo.setOrientacaoTexto(0);
		painelLimiteIsencao.setBorder(null);
		painelLimiteIsencao.setOpaque(false);
		// This preferred size is overridden by painelDadosOperacaoLayout, which pins the panel to
		// 587 px wide and 54 px high.
		painelLimiteIsencao.setPreferredSize(new Dimension(326, 74));
		labelLimiteIsencao.setFont(new Font("Arial", 0, 11));
		labelLimiteIsencao.setForeground(new Color(89, 89, 89));
		// This placeholder is shown only when the no-arg constructor is used. Its amount is typed
		// into the text rather than taken from ItemDadosBem.LIMITE_PEQUENO_VALOR.
		labelLimiteIsencao
				.setText("<html>O valor do conjunto dos bens ou direitos da mesma natureza, alieanados em (mes/ano), \u00e9 superior a R$ 35.000,00?</html>");
		conjuntoSuperiorLimiteIsencao.setOrientacaoTexto(0);
		// The question label sits above its radio group. The radio group's width is fixed at 186
		// px, and the label's height is fixed at 14 px in the vertical group.
		GroupLayout painelLimiteIsencaoLayout = new GroupLayout(painelLimiteIsencao);
        painelLimiteIsencao.setLayout(painelLimiteIsencaoLayout);
        painelLimiteIsencaoLayout.setHorizontalGroup(
        	painelLimiteIsencaoLayout.createParallelGroup(GroupLayout.LEADING)
        	.add(painelLimiteIsencaoLayout.createSequentialGroup()
        		.add(painelLimiteIsencaoLayout.createParallelGroup(GroupLayout.LEADING)
        			.add(labelLimiteIsencao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        			.add(conjuntoSuperiorLimiteIsencao, GroupLayout.PREFERRED_SIZE, 186, GroupLayout.PREFERRED_SIZE))
        		.addContainerGap(30, Short.MAX_VALUE))
        );
        painelLimiteIsencaoLayout.setVerticalGroup(
        	painelLimiteIsencaoLayout.createParallelGroup(GroupLayout.LEADING)
        	.add(painelLimiteIsencaoLayout.createSequentialGroup()
        		.add(labelLimiteIsencao, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
        		.addPreferredGap(LayoutStyle.RELATED)
        		.add(conjuntoSuperiorLimiteIsencao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        		.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        painelRegistroPublico.setBorder(null);
        painelRegistroPublico.setOpaque(false);
        painelRegistroPublico.setPreferredSize(new Dimension(326, 74));
        labelRegistroPublico.setFont(new Font("Arial", 0, 11));
        labelRegistroPublico.setForeground(new Color(89, 89, 89));
        labelRegistroPublico.setText("<html>Sujeito a Registro P\u00fablico?</html>");
        semRegistroPublico.setOrientacaoTexto(0);
        // Uses the same label-over-radios arrangement as the exemption block. Only the trailing
        // container gap differs: 401 here against 30 there.
        GroupLayout painelRegistroPublicoLayout = new GroupLayout(painelRegistroPublico);
        painelRegistroPublico.setLayout(painelRegistroPublicoLayout);
        painelRegistroPublicoLayout.setHorizontalGroup(
        	painelRegistroPublicoLayout.createParallelGroup(GroupLayout.LEADING)
        	.add(painelRegistroPublicoLayout.createSequentialGroup()
        		.add(painelRegistroPublicoLayout.createParallelGroup(GroupLayout.LEADING)
        			.add(labelRegistroPublico, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        			.add(semRegistroPublico, GroupLayout.PREFERRED_SIZE, 186, GroupLayout.PREFERRED_SIZE))
        		.addContainerGap(401, Short.MAX_VALUE))
        );
        painelRegistroPublicoLayout.setVerticalGroup(
        	painelRegistroPublicoLayout.createParallelGroup(GroupLayout.LEADING)
        	.add(painelRegistroPublicoLayout.createSequentialGroup()
        		.add(labelRegistroPublico, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
        		.addPreferredGap(LayoutStyle.RELATED)
        		.add(semRegistroPublico, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        		.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        labelCustoCorretagem.setFont(new Font("Arial", 0, 11));
        labelCustoCorretagem.setForeground(new Color(89, 89, 89));
        labelCustoCorretagem.setText("Custo de Corretagem (R$)");
        custoCorretagem.setFont(new Font("Arial", 0, 11));
        labelCustoAquisicao.setFont(new Font("Arial", 0, 11));
        labelCustoAquisicao.setForeground(new Color(89, 89, 89));
        labelCustoAquisicao.setText("Custo de Aquisi\u00e7\u00e3o (R$)");
        custoAquisicao.setFont(new Font("Arial", 0, 11));
        
        // Arranges the operation data in two columns separated by an 18 px gap. The left column
        // holds natureza (410 px), valorAlienacao and custoCorretagem. The right column holds
        // custoAquisicao, the installment question and the two dates. The exemption and
        // public-registry sub-panels span the full width below both columns.
        GroupLayout painelDadosOperacaoLayout = new GroupLayout(painelDadosOperacao);
        painelDadosOperacao.setLayout(painelDadosOperacaoLayout);
        painelDadosOperacaoLayout.setHorizontalGroup(
        	painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
        	.add(painelDadosOperacaoLayout.createSequentialGroup()
        		.addContainerGap()
        		.add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
        			.add(painelLimiteIsencao, GroupLayout.PREFERRED_SIZE, 587, GroupLayout.PREFERRED_SIZE)
        			.add(painelRegistroPublico, GroupLayout.PREFERRED_SIZE, 587, GroupLayout.PREFERRED_SIZE)
        			.add(painelDadosOperacaoLayout.createSequentialGroup()
        				.add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
        					.add(labelNatureza)
        					.add(natureza, GroupLayout.PREFERRED_SIZE, 410, GroupLayout.PREFERRED_SIZE)
        					.add(labelValorAlienacao)
        					.add(valorAlienacao, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE)
        					.add(labelCustoCorretagem)
        					.add(custoCorretagem, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE))
        				.add(18, 18, 18)
        				.add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
        					.add(labelCustoAquisicao)
        					.add(custoAquisicao, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE)
        					.add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING,false)
        						.add(labelAlienacaoPrazo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        						.add(alienacaoAPrazo, GroupLayout.PREFERRED_SIZE, 161, GroupLayout.PREFERRED_SIZE))
        					.add(painelDadosOperacaoLayout.createSequentialGroup()
        						.add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
        							.add(painelDadosOperacaoLayout.createSequentialGroup()
        								.add(4, 4, 4)
        								.add(labelDataAquisicao))
        							.add(dataAquisicao, GroupLayout.PREFERRED_SIZE, 118, GroupLayout.PREFERRED_SIZE))
        						.addPreferredGap(LayoutStyle.RELATED)
        						.add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
        							.add(dataAlienacao, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE)
        							.add(labelDataAlienacao))))))
        		.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically the form has three rows: natureza beside the dates (trailing-aligned so their
        // fields line up at the bottom), the alienation value beside the installment question, and
        // the brokerage cost beside the acquisition cost. After these rows come the exemption
        // panel and then the registry panel.
        painelDadosOperacaoLayout.setVerticalGroup(
        	painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
        	.add(painelDadosOperacaoLayout.createSequentialGroup()
        		.addContainerGap()
        		.add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
    				.add(GroupLayout.TRAILING, painelDadosOperacaoLayout.createSequentialGroup()
    					.add(labelNatureza, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
    					.addPreferredGap(LayoutStyle.RELATED)
    					.add(natureza, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        			.add(GroupLayout.TRAILING, painelDadosOperacaoLayout.createSequentialGroup()
        				.add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.BASELINE)
    						.add(labelDataAquisicao)
    						.add(labelDataAlienacao))
    					.addPreferredGap(LayoutStyle.RELATED)
    					.add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.TRAILING)
    						.add(dataAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
    						.add(dataAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
        		.addPreferredGap(LayoutStyle.RELATED)
        		.add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.BASELINE)
    				.add(labelAlienacaoPrazo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
    				.add(labelValorAlienacao, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
        		.add(1, 1, 1)
        		.add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
        			.add(alienacaoAPrazo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        			.add(valorAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        		.addPreferredGap(LayoutStyle.UNRELATED)
        		.add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
	    			.add(painelDadosOperacaoLayout.createSequentialGroup()
	    				.add(labelCustoCorretagem, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
	    				.add(1, 1, 1)
	    				.add(custoCorretagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	    			.add(painelDadosOperacaoLayout.createSequentialGroup()
	    				.add(labelCustoAquisicao, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
	    				.add(1, 1, 1)
	    				.add(custoAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
				.addPreferredGap(LayoutStyle.UNRELATED)
				.add(painelLimiteIsencao, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(painelRegistroPublico, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE))
        );
        // Accessible names are set after layout. They affect only assistive technologies, not the
        // visible labels.
        dataAquisicao.getAccessibleContext().setAccessibleName("Data de aquisi\u00e7\u00e3o");
        dataAlienacao.getAccessibleContext().setAccessibleName("Data de aliena\u00e7\u00e3o");
        valorAlienacao.getAccessibleContext().setAccessibleName("Valor de aliena\u00e7\u00e3o");
        labelEspecificacao.setFont(new Font("Arial", 0, 11));
        labelEspecificacao.setForeground(new Color(89, 89, 89));
        labelEspecificacao.setText("Especifica\u00e7\u00e3o");
        descricao.setFont(new Font("Arial", 0, 11));
        
        // The main panel stacks the Especificação label, the full-width description field and then
        // the operation-data panel, with the description and operation panels stretching
        // horizontally.
        GroupLayout painelPrincipalLayout = new GroupLayout(painelPrincipal);
        painelPrincipal.setLayout(painelPrincipalLayout);
        painelPrincipalLayout.setHorizontalGroup(
        	painelPrincipalLayout.createParallelGroup(GroupLayout.LEADING)
        	.add(painelPrincipalLayout.createSequentialGroup()
        		.addContainerGap()
        		.add(painelPrincipalLayout.createParallelGroup(GroupLayout.LEADING)
        			.add(painelDadosOperacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            		.add(labelEspecificacao)
            		.add(descricao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
           		.addContainerGap())
        );
        painelPrincipalLayout.setVerticalGroup(
        	painelPrincipalLayout.createParallelGroup(GroupLayout.LEADING)
        	.add(painelPrincipalLayout.createSequentialGroup()
        		.addContainerGap()
        		.add(labelEspecificacao)
        		.addPreferredGap(LayoutStyle.RELATED)
        		.add(descricao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        		.addPreferredGap(LayoutStyle.RELATED)
        		.add(painelDadosOperacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        		.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        descricao.getAccessibleContext().setAccessibleName("Especifica\u00e7\u00e3o do m\u00f3vel");
        labelDadosMovel.setFont(new Font("Arial", 1, 12));
        labelDadosMovel.setForeground(new Color(0, 74, 106));
        labelDadosMovel.setText("Dados do M\u00f3vel");
        
        // The outer panel puts the Dados do Móvel title above the main panel, which absorbs all
        // extra width and height.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
        	layout.createParallelGroup(GroupLayout.LEADING)
        	.add(layout.createSequentialGroup()
        		.addContainerGap()
        		.add(layout.createParallelGroup(GroupLayout.LEADING)
        			.add(painelPrincipal, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        			.add(labelDadosMovel, GroupLayout.PREFERRED_SIZE, 156, GroupLayout.PREFERRED_SIZE))
        		.addContainerGap())
        );
        layout.setVerticalGroup(
        	layout.createParallelGroup(GroupLayout.LEADING)
        	.add(layout.createSequentialGroup()
        		.addContainerGap()
        		.add(labelDadosMovel)
        		.addPreferredGap(LayoutStyle.RELATED)
        		.add(painelPrincipal, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        		.addContainerGap())
        );
        
        this.getAccessibleContext().setAccessibleName("Especifica");
	}

	/**
	 * The base class's main-component hook returns the description field. The method is final, so
	 * subclasses cannot change which component is returned.
	 */
	@Override
    public final JComponent getComponentePrincipal() {
    	return this.descricao;
    }
}
