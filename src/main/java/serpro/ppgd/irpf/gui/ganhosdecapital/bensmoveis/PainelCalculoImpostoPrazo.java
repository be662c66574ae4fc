/*
 * Builds the Swing panel for the installment-sale tax calculation of a movable asset. It shows a
 * TabelaCPGC table of installments inside a scroll pane, the amount received in earlier years, and
 * a radio question on whether the final installment was received in ConstantesGlobais.ANO_BASE,
 * together with its receipt date. The no-arg constructor only lays the components out. The
 * ItemDadosBemMovel constructor runs it first, then points the table model at the item's
 * getColCPGC() collection and binds the other three fields. When the indicator's unformatted value
 * is "N", the date label and field are hidden. The scroll pane, not the table, is returned as the
 * panel's main component.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensmoveis;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.bensmoveis.ItemDadosBemMovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis.ModeloTabelaCPGC;
import serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis.TabelaCPGC;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Componentes para Movel a Prazo, Aba Cálculo do Imposto - Alienação a prazo.
 */
public class PainelCalculoImpostoPrazo extends PainelDemonstrativoAb {
	
	private static final long serialVersionUID = 1L;
	/**
	 * The table must use a ModeloTabelaCPGC model, because the constructor casts getModel() to
	 * that type and any other model throws ClassCastException.
	 */
	private TabelaCPGC tabelaParcelas;
	/**
	 * These edit components are bound to item fields only by the ItemDadosBemMovel constructor.
	 */
	private JEditData dataUltimaParcela;
    private JEditLogico indRecebimentoUltimaParcela;
    private JEditValor valorAnosAnteriores;
    private JLabel labelDataUltimaParcela;
    private JLabel labelValorAnosAnteriores;
    private JLabel labelParcelaFinal;
    private JLabel labelTitulo;

    private JPanel painelCampos;
    private JScrollPane scrollTabela;

    public PainelCalculoImpostoPrazo() {
        initComponents();
    }
    
    /**
     * this() must run first, because tabelaParcelas and the edit components are null until
     * initComponents creates them. bemMovel is dereferenced without a check, so it must not be
     * null.
     */
    public PainelCalculoImpostoPrazo(ItemDadosBemMovel bemMovel) {
    	this();
    	
    	((ModeloTabelaCPGC) this.tabelaParcelas.getModel()).setColecao(bemMovel.getColCPGC());
    	this.valorAnosAnteriores.setInformacao(bemMovel.getValorRecebidoAnosAnteriores());
    	this.dataUltimaParcela.setInformacao(bemMovel.getDataRecebimentoUltimaParcela());
    	this.indRecebimentoUltimaParcela.setInformacao(bemMovel.getIndRecebimentoUltimaParcela());
		
    	// Takes the item's indicator out of read-only and then puts it back. The true call comes
    	// last, so the indicator always ends read-only.
    	bemMovel.getIndRecebimentoUltimaParcela().setReadOnly(false);
    	bemMovel.getIndRecebimentoUltimaParcela().setReadOnly(true);
    	
    	// Only the values of the radio map are used. Making each button non-opaque lets the white
    	// painelCampos background show through.
    	for(JRadioButton b : this.indRecebimentoUltimaParcela.getRadios().values()) 
    		b.setOpaque(false);
    	
    	// Visibility is decided once, here, from the bound value. Only an exact "N" hides the
    	// date; an empty or any other value leaves it shown, and nothing in this class reacts to
    	// later changes of the answer.
    	if (indRecebimentoUltimaParcela.getInformacao().naoFormatado().equals("N")) {
			labelDataUltimaParcela.setVisible(false);
			dataUltimaParcela.setVisible(false);
		}
    }
    
    /**
     * Creates and lays out the form components.
     */
	private void initComponents() {
		// All components are created before the layout code refers to them.
		painelCampos = new JPanel();
		scrollTabela = new JScrollPane();
		tabelaParcelas = new TabelaCPGC();
		labelDataUltimaParcela = new JLabel();
		labelValorAnosAnteriores = new JLabel();
		valorAnosAnteriores = new JEditValor();
		labelParcelaFinal = new JLabel();
		indRecebimentoUltimaParcela = new JEditLogico();
		dataUltimaParcela = new JEditData();
		labelTitulo = new JLabel();

		this.setBackground(new Color(241, 245, 249));
		this.setForeground(new Color(255, 255, 255));
		this.painelCampos.setBackground(new Color(255, 255, 255));
		this.painelCampos.setBorder(BorderFactory.createLineBorder(new Color(211,222, 232)));
		// The table is placed in the scroll pane's viewport, so the scroll pane is what the layout
		// sizes and what getComponentePrincipal returns.
		this.scrollTabela.setViewportView(tabelaParcelas);
		this.labelDataUltimaParcela.setFont(new Font("Arial", Font.PLAIN, 11));
		this.labelDataUltimaParcela.setForeground(new Color(89,89,89));
		this.labelDataUltimaParcela.setText("Data de Recebimento da Última Parcela:");
		this.labelDataUltimaParcela.setBorder(null);
		this.labelValorAnosAnteriores.setFont(new Font("Arial", Font.PLAIN,11));
		this.labelValorAnosAnteriores.setForeground(new Color(89,89, 89));
		this.labelValorAnosAnteriores.setText("Valor Recebido em Anos Anteriores - (R$):");
		this.labelValorAnosAnteriores.setBorder(null);
		this.valorAnosAnteriores.setFont(new Font("Arial", Font.PLAIN, 11));
		this.labelParcelaFinal.setFont(new Font("Arial", Font.PLAIN, 11));
		this.labelParcelaFinal.setForeground(new Color(89,89,89));
		// ANO_BASE is concatenated into the question text when the panel is built, so the label
		// shows whatever value the constant holds at that moment.
		this.labelParcelaFinal.setText("A Prestação/Parcela final foi recebida em " + ConstantesGlobais.ANO_BASE + "?");
		this.labelParcelaFinal.setBorder(null);
		this.indRecebimentoUltimaParcela.setOrientacaoTexto(0);
		// The read-only background is set to the same white as painelCampos, so the radio field
		// does not stand out while it cannot be edited.
		this.indRecebimentoUltimaParcela.setCorBackgroundComponenteReadOnly(new Color(255,255, 255));
		
		// The table spans the full width, with a preferred width of 677 that can grow. Below it,
		// the earlier-years value sits on one row, and the final-installment question sits beside
		// the date. The trailing zero-to-max gap absorbs the spare width so these fields keep
		// their fixed widths.
		GroupLayout painelCamposLayout = new GroupLayout(painelCampos);
        painelCampos.setLayout(painelCamposLayout);
        painelCamposLayout.setHorizontalGroup(
        	painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
        	.add(painelCamposLayout.createSequentialGroup()
        		.addContainerGap()
        		.add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
        			.add(scrollTabela, GroupLayout.DEFAULT_SIZE, 677, Short.MAX_VALUE)
        			.add(painelCamposLayout.createSequentialGroup()
        				.add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
        					.add(painelCamposLayout.createSequentialGroup()
        						.add(labelValorAnosAnteriores, GroupLayout.PREFERRED_SIZE, 244, GroupLayout.PREFERRED_SIZE)
        						.addPreferredGap(LayoutStyle.RELATED)
        						.add(valorAnosAnteriores, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE))
        					.add(painelCamposLayout.createSequentialGroup()
        						.add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
        							.add(indRecebimentoUltimaParcela, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE)
        							.add(labelParcelaFinal, GroupLayout.PREFERRED_SIZE, 299, GroupLayout.PREFERRED_SIZE))
        						.addPreferredGap(LayoutStyle.RELATED)
        						.add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
        							.add(dataUltimaParcela, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)
        							.add(labelDataUltimaParcela, GroupLayout.PREFERRED_SIZE, 231, GroupLayout.PREFERRED_SIZE))))
        			.add(0, 0,Short.MAX_VALUE)))
        		.addContainerGap())
        );
        // Vertically the previous-years value comes first, then an 18 px gap, the table fixed at
        // 296 px high, a 25 px gap, and the question and date row.
        painelCamposLayout.setVerticalGroup(
        	painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
        	.add(painelCamposLayout.createSequentialGroup()
        		.addContainerGap()
        		.add(painelCamposLayout.createParallelGroup(GroupLayout.BASELINE)
        			.add(valorAnosAnteriores, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        			.add(labelValorAnosAnteriores))
        		.add(18, 18, 18)
        		.add(scrollTabela, GroupLayout.PREFERRED_SIZE, 296, GroupLayout.PREFERRED_SIZE)
        		.add(25, 25, 25)
        		.add(painelCamposLayout.createParallelGroup(GroupLayout.BASELINE)
        			.add(labelParcelaFinal)
        			.add(labelDataUltimaParcela))
        		.addPreferredGap(LayoutStyle.RELATED)
        		.add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
        			.add(indRecebimentoUltimaParcela, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        			.add(dataUltimaParcela, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE))
        		.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        valorAnosAnteriores.getAccessibleContext().setAccessibleName("Rendimento Isento e Não Tributável");
		
        labelTitulo.setFont(new Font("Arial", Font.BOLD, 12));
        labelTitulo.setForeground(new Color(0,74, 106));
        labelTitulo.setText("Cálculo do Imposto - Alienação a Prazo");
        
        // The outer layout puts the title above painelCampos, with the title fixed at 365 px and
        // painelCampos filling the width.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
        	layout.createParallelGroup(GroupLayout.LEADING)
        	.add(layout.createSequentialGroup()
        		.addContainerGap()
        		.add(layout.createParallelGroup(GroupLayout.LEADING)
        			.add(painelCampos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        			.add(layout.createSequentialGroup()
        				.add(labelTitulo, GroupLayout.PREFERRED_SIZE, 365, GroupLayout.PREFERRED_SIZE)
        				.add(0, 0, Short.MAX_VALUE)))
        		.addContainerGap())
        );
        layout.setVerticalGroup(
        	layout.createParallelGroup(GroupLayout.LEADING)
        	.add(layout.createSequentialGroup()
        		.addContainerGap()
        		.add(labelTitulo)
        		.addPreferredGap(LayoutStyle.RELATED)
        		.add(painelCampos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        		.addContainerGap(13, Short.MAX_VALUE))
        );
	}

	/**
	 * Returns the scroll pane that wraps the table. The method is final, so subclasses cannot
	 * change which component is returned.
	 */
	@Override
    public final JComponent getComponentePrincipal() {
    	return this.scrollTabela;
    }
    
}
