/*
 * Lays out a framed form with a cost table and sixteen label-and-value rows under a title, and can
 * bind each value field to an ItemDadosBemImovel. The no-argument constructor only creates the
 * components and sets their fonts, colors, borders and GroupLayout positions. The one-argument
 * constructor runs it first, then gives each JEditValor its data object and loads the item's cost
 * collection into the table model. Label texts are picked last from the item's nature code and
 * indicator fields, so one panel covers the "9" nature, shown as Torna, and three reduction
 * wordings.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Subclass of PainelDemonstrativoAb whose components are all created in the no-argument
 * constructor and never reassigned afterwards. The data constructor therefore writes into the same
 * instances that are already placed in the layout, and getComponentePrincipal hands out one of
 * them.
 */
public class PainelApuracaoComReforma extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Shows either the item's acquisition cost or the permuta cost from the apuração data,
	 * depending on the nature code checked in the data constructor.
	 */
	private JEditValor custoAquisicao;
	private JEditValor custoCorretagem;
	private JEditValor resultado1;
	private JEditValor resultado2;
	private JEditValor resultado3;
	private JEditValor resultado4;
	private JEditValor resultado5;
	/**
	 * Sits on the same row as labelPercentualOutroImovel, whose text is only settled once the
	 * indicators have been read.
	 */
	private JEditValor percentualAplicado;
	private JEditValor percentualReducaoFr1;
	private JEditValor percentualReducaoFr2;
	/**
	 * Takes the alienation value from getDadosApuracao() rather than straight from the item,
	 * unlike most of the other fields.
	 */
	private JEditValor valorAlienacao;
	private JEditValor valorReducaoOutroImovel;
	private JEditValor valorLiquidoAlienacao;
	/**
	 * Sits on the row directly under resultado1, before the Lei 11.196 FR1 and FR2 rows.
	 */
	private JEditValor valorReducao7713;
	private JEditValor valorReducaoFr1;
	private JEditValor valorReducaoFr2;
	private JLabel labelResultado2;
	private JLabel labelResultado5;
	private JLabel labelPercentualFr1;
	private JLabel labelValorReducaoFr1;
	private JLabel labelResultado3;
	private JLabel labelPercentualFr2;
	private JLabel labelValorReducaoFr2;
	private JLabel labelResultado4;
	private JLabel labelResultado1;
	private JLabel labelValorReducao7713;
	private JPanel painelConteudo;
	private JScrollPane scrollTabela;
	private JLabel labelCustoAquisicao;
	private JLabel labelCustoCorretagem;
	/**
	 * Starts with the 'Aplicação em Outro Imóvel' text; the data constructor replaces it in all
	 * three of its label branches.
	 */
	private JLabel labelPercentualOutroImovel;
	private JLabel labelTitulo;
	private JLabel labelValorAlienacao;
	private JLabel labelValorLiquidoAlienacao;
	private JLabel labelValorReducaoOutroImovel;
	/**
	 * Wrapped by scrollTabela; the data constructor casts its model to ModeloTabelaCustoAquisicao.
	 */
	private TabelaCustoAquisicao tabelaCustoAquisicao;

	/**
	 * Creates and positions the components with no data attached, so a panel built only this way
	 * shows empty fields and the default label texts. Seven value fields get accessible names at
	 * the end of the content block; the others get none.
	 */
	public PainelApuracaoComReforma() {
		// The order of creation has no effect on where a component appears; the GroupLayout groups
		// below decide each position.
		painelConteudo = new JPanel();
		scrollTabela = new JScrollPane();
		tabelaCustoAquisicao = new TabelaCustoAquisicao();
		labelPercentualFr1 = new JLabel();
		labelValorReducaoFr1 = new JLabel();
		valorReducaoFr1 = new JEditValor();
		labelResultado3 = new JLabel();
		resultado4 = new JEditValor();
		labelResultado4 = new JLabel();
		valorReducaoFr2 = new JEditValor();
		labelPercentualFr2 = new JLabel();
		resultado3 = new JEditValor();
		percentualReducaoFr1 = new JEditValor();
		labelValorReducaoFr2 = new JLabel();
		resultado2 = new JEditValor();
		percentualReducaoFr2 = new JEditValor();
		labelResultado2 = new JLabel();
		labelPercentualOutroImovel = new JLabel();
		percentualAplicado = new JEditValor();
		labelValorReducaoOutroImovel = new JLabel();
		valorReducaoOutroImovel = new JEditValor();
		labelResultado5 = new JLabel();
		resultado5 = new JEditValor();
		labelResultado1 = new JLabel();
		resultado1 = new JEditValor();
		labelValorReducao7713 = new JLabel();
		valorReducao7713 = new JEditValor();
		labelValorLiquidoAlienacao = new JLabel();
		valorLiquidoAlienacao = new JEditValor();
		labelValorAlienacao = new JLabel();
		valorAlienacao = new JEditValor();
		labelCustoCorretagem = new JLabel();
		custoCorretagem = new JEditValor();
		labelCustoAquisicao = new JLabel();
		custoAquisicao = new JEditValor();
		labelTitulo = new JLabel();

		//======== this ========
		setBackground(new Color(241, 245, 249));
		// The outer panel's light background surrounds the white framed content box. Each label
		// sets its own foreground, so this value is not what the labels use.
		setForeground(new Color(255, 255, 255));
		
		//======== painelConteudo ========
		{
			// A white background inside a thin line border makes the framed box that holds the
			// table and every row.
			painelConteudo.setBackground(new Color(255, 255, 255));
			painelConteudo.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

			//---- scrollTabela ----
			scrollTabela.setViewportView(tabelaCustoAquisicao);

			//---- labelPercentualFr1 ----
			labelPercentualFr1.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
			// Every row label in the box gets the same 11-point Arial, gray text and a one-pixel
			// bottom matte border, which draws a separator line under each row. A new row needs
			// the same four settings to match.
			labelPercentualFr1.setForeground(new Color(89, 89, 89));
			// The Portuguese accents are written as Unicode escapes, so the source stays ASCII
			// while the text shows normally.
			labelPercentualFr1.setText("Percentual de Redu\u00e7\u00e3o ("
					+ "Lei n\u00ba 11.196, de 2005 - FR1)");
			labelPercentualFr1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
					new Color(230, 230, 230)));

			//---- labelValorReducaoFr1 ----
			labelValorReducaoFr1.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
			labelValorReducaoFr1.setForeground(new Color(89, 89, 89));
			// FR1 and FR2 share this wording and differ only in the trailing tag, which is the
			// only thing telling the two rows apart on screen.
			labelValorReducaoFr1.setText("Valor de Redu\u00e7\u00e3o - (R$) ("
					+ "Lei n\u00ba 11.196, de 2005 - FR1)");
			labelValorReducaoFr1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
					new Color(230, 230, 230)));

			//---- valorReducaoFr1 ----
			valorReducaoFr1.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N

			//---- labelResultado3 ----
			labelResultado3.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
			labelResultado3.setForeground(new Color(89, 89, 89));
			// The five result labels follow one pattern; the binding constructor never changes
			// them, so this text is final.
			labelResultado3.setText("Ganho de Capital - Resultado 3 - (R$)");
			labelResultado3.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
					new Color(230, 230, 230)));

			//---- resultado4 ----
			resultado4.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N

			//---- labelResultado4 ----
			labelResultado4.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
			labelResultado4.setForeground(new Color(89, 89, 89));
			labelResultado4.setText("Ganho de Capital - Resultado 4 - (R$)");
			labelResultado4.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
					new Color(230, 230, 230)));

			//---- valorReducaoFr2 ----
			valorReducaoFr2.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N

			//---- labelPercentualFr2 ----
			labelPercentualFr2.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
			labelPercentualFr2.setForeground(new Color(89, 89, 89));
			labelPercentualFr2.setText("Percentual de Redu\u00e7\u00e3o ("
					+ "Lei n\u00ba 11.196, de 2005 - FR2)");
			labelPercentualFr2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
					new Color(230, 230, 230)));

			//---- resultado3 ----
			resultado3.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N

			//---- percentualReducaoFr1 ----
			percentualReducaoFr1.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N

			//---- labelValorReducaoFr2 ----
			labelValorReducaoFr2.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
			labelValorReducaoFr2.setForeground(new Color(89, 89, 89));
			labelValorReducaoFr2.setText("Valor de Redu\u00e7\u00e3o - (R$) ("
					+ "Lei n\u00ba 11.196, de 2005 - FR2)");
			labelValorReducaoFr2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
					new Color(230, 230, 230)));

			//---- resultado2 ----
			resultado2.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N

			//---- percentualReducaoFr2 ----
			percentualReducaoFr2.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N

			//---- labelResultado2 ----
			labelResultado2.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
			labelResultado2.setForeground(new Color(89, 89, 89));
			labelResultado2.setText("Ganho de Capital - Resultado 2 - (R$)");
			labelResultado2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
					new Color(230, 230, 230)));

			//---- labelPercentualOutroImovel ----
			labelPercentualOutroImovel.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
			labelPercentualOutroImovel.setForeground(new Color(89, 89, 89));
			// Default text only; the binding constructor overwrites it with one of three wordings.
			labelPercentualOutroImovel.setText("Percentual de Redu\u00e7\u00e3o - "
					+ "Aplica\u00e7\u00e3o em Outro Im\u00f3vel");
			labelPercentualOutroImovel.setBorder(BorderFactory.createMatteBorder(
					0, 0, 1, 0, new Color(230, 230, 230)));

			//---- percentualAplicado ----
			percentualAplicado.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N

			//---- labelValorReducaoOutroImovel ----
			labelValorReducaoOutroImovel.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
			labelValorReducaoOutroImovel.setForeground(new Color(89, 89, 89));
			labelValorReducaoOutroImovel.setText("Valor de Redu\u00e7\u00e3o - Aplica"
					+ "\u00e7\u00e3o em Outro Im\u00f3vel");
			labelValorReducaoOutroImovel.setBorder(BorderFactory.createMatteBorder(
					0, 0, 1, 0, new Color(230, 230, 230)));

			//---- valorReducaoOutroImovel ----
			valorReducaoOutroImovel.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N

			//---- labelResultado5 ----
			labelResultado5.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
			labelResultado5.setForeground(new Color(89, 89, 89));
			labelResultado5.setText("Ganho de Capital - Resultado 5 - (R$)");
			labelResultado5.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
					new Color(230, 230, 230)));

			//---- resultado5 ----
			resultado5.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N

			//---- labelResultado1 ----
			labelResultado1.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
			labelResultado1.setForeground(new Color(89, 89, 89));
			labelResultado1.setText("Ganho de Capital - Resultado 1 - (R$)");
			labelResultado1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
					new Color(230, 230, 230)));

			//---- resultado1 ----
			resultado1.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N

			//---- labelValorReducao7713 ----
			labelValorReducao7713.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
			labelValorReducao7713.setForeground(new Color(89, 89, 89));
			// The only label that mentions Lei 7.713; it pairs with valorReducao7713 in the row
			// under resultado1.
			labelValorReducao7713.setText("Valor de Redu\u00e7\u00e3o - (R$) ("
					+ "Lei n\u00ba 7.713, de 1988)");
			labelValorReducao7713.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
					new Color(230, 230, 230)));

			//---- valorReducao7713 ----
			valorReducao7713.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N

			//---- labelValorLiquidoAlienacao ----
			labelValorLiquidoAlienacao.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
			labelValorLiquidoAlienacao.setForeground(new Color(89, 89, 89));
			// Replaced by the Torna wording when the nature code is "9".
			labelValorLiquidoAlienacao.setText("Valor L\u00edquido da Aliena\u00e7\u00e3o - (R$)");
			labelValorLiquidoAlienacao.setBorder(BorderFactory.createMatteBorder(
					0, 0, 1, 0, new Color(230, 230, 230)));

			//---- valorLiquidoAlienacao ----
			valorLiquidoAlienacao.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N

			//---- labelValorAlienacao ----
			labelValorAlienacao.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
			labelValorAlienacao.setForeground(new Color(89, 89, 89));
			labelValorAlienacao.setText("Valor da Aliena\u00e7\u00e3o - (R$)");
			labelValorAlienacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
					new Color(230, 230, 230)));

			//---- valorAlienacao ----
			valorAlienacao.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N

			//---- labelCustoCorretagem ----
			labelCustoCorretagem.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
			labelCustoCorretagem.setForeground(new Color(89, 89, 89));
			labelCustoCorretagem.setText("Custo de Corretagem - (R$)");
			labelCustoCorretagem.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
					new Color(230, 230, 230)));

			//---- custoCorretagem ----
			custoCorretagem.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N

			//---- labelCustoAquisicao ----
			labelCustoAquisicao.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
			labelCustoAquisicao.setForeground(new Color(89, 89, 89));
			labelCustoAquisicao.setText("Custo de Aquisi\u00e7\u00e3o - (R$)");
			labelCustoAquisicao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
					new Color(230, 230, 230)));

			//---- custoAquisicao ----
			custoAquisicao.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N

			// A GroupLayout is built for one host container and must be installed on that same
			// container. Every component has to be added to both the horizontal and the vertical
			// group, or layout fails when the panel is shown.
			GroupLayout painelConteudoLayout = new GroupLayout(painelConteudo);
			painelConteudo.setLayout(painelConteudoLayout);
			// Horizontally, the table spans the full width (preferred 621 pixels, growable). Below
			// it are four blocks, each with a label column (preferred 443, growable) and a value
			// column built as a non-resizable parallel group, so the values in a block share one
			// width. In each block one value field has a preferred width of 166 and the others
			// have no fixed preferred width; the blocks only set columns, while the actual row
			// pairing comes from the vertical group.
			painelConteudoLayout.setHorizontalGroup(
				painelConteudoLayout.createParallelGroup()
					.add(painelConteudoLayout.createSequentialGroup()
						.addContainerGap()
						.add(painelConteudoLayout.createParallelGroup(GroupLayout.LEADING)
							.add(GroupLayout.TRAILING, scrollTabela, GroupLayout.DEFAULT_SIZE, 621, Short.MAX_VALUE)
							.add(GroupLayout.TRAILING, painelConteudoLayout.createSequentialGroup()
								.add(painelConteudoLayout.createParallelGroup()
									.add(labelPercentualFr1, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
									.add(GroupLayout.TRAILING, labelResultado2, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
									.add(labelValorReducaoFr1, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
									.add(labelResultado3, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
									.add(labelPercentualFr2, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
									.add(labelValorReducaoFr2, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
									.add(labelResultado4, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
									.add(labelPercentualOutroImovel, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
									.add(labelValorReducaoOutroImovel, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
									.add(labelResultado5, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE))
								.addPreferredGap(LayoutStyle.RELATED)
								.add(painelConteudoLayout.createParallelGroup(GroupLayout.LEADING, false)
									.add(GroupLayout.TRAILING, resultado5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
									.add(GroupLayout.TRAILING, valorReducaoOutroImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
									.add(GroupLayout.TRAILING, percentualAplicado, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
									.add(GroupLayout.TRAILING, percentualReducaoFr1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
									.add(GroupLayout.TRAILING, resultado2, GroupLayout.DEFAULT_SIZE, 166, Short.MAX_VALUE)
									.add(valorReducaoFr1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
									.add(resultado3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
									.add(percentualReducaoFr2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
									.add(valorReducaoFr2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
									.add(resultado4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
							.add(GroupLayout.TRAILING, painelConteudoLayout.createSequentialGroup()
								.add(painelConteudoLayout.createParallelGroup()
									.add(labelValorReducao7713, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
									.add(GroupLayout.TRAILING, labelResultado1, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE))
								.addPreferredGap(LayoutStyle.RELATED)
								.add(painelConteudoLayout.createParallelGroup(GroupLayout.LEADING, false)
									.add(GroupLayout.TRAILING, valorReducao7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
									.add(GroupLayout.TRAILING, resultado1, GroupLayout.PREFERRED_SIZE, 166, GroupLayout.PREFERRED_SIZE)))
							.add(GroupLayout.TRAILING, painelConteudoLayout.createSequentialGroup()
								.add(painelConteudoLayout.createParallelGroup()
									.add(labelCustoAquisicao, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
									.add(GroupLayout.TRAILING, labelValorLiquidoAlienacao, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE))
								.addPreferredGap(LayoutStyle.RELATED)
								.add(painelConteudoLayout.createParallelGroup(GroupLayout.LEADING, false)
									.add(GroupLayout.TRAILING, custoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
									.add(GroupLayout.TRAILING, valorLiquidoAlienacao, GroupLayout.PREFERRED_SIZE, 166, GroupLayout.PREFERRED_SIZE)))
							.add(GroupLayout.TRAILING, painelConteudoLayout.createSequentialGroup()
								.add(painelConteudoLayout.createParallelGroup()
									.add(labelCustoCorretagem, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
									.add(GroupLayout.TRAILING, labelValorAlienacao, GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE))
								.addPreferredGap(LayoutStyle.RELATED)
								.add(painelConteudoLayout.createParallelGroup(GroupLayout.LEADING, false)
									.add(GroupLayout.TRAILING, custoCorretagem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
									.add(GroupLayout.TRAILING, valorAlienacao, GroupLayout.PREFERRED_SIZE, 166, GroupLayout.PREFERRED_SIZE))))
						.addContainerGap())
			);
			// Vertically, the table is fixed at 235 pixels, followed by sixteen rows separated by
			// UNRELATED gaps in this order: alienation, brokerage, net alienation, acquisition
			// cost, result 1, 7.713 reduction, result 2, FR1 percent and value, result 3, FR2
			// percent and value, result 4, the other-property percent and value, and result 5.
			// Each row aligns its label and field on their bottom edges. To move a row, change
			// this order and the horizontal block that holds the pair.
			painelConteudoLayout.setVerticalGroup(
				painelConteudoLayout.createParallelGroup()
					.add(painelConteudoLayout.createSequentialGroup()
						.addContainerGap()
						.add(scrollTabela, GroupLayout.PREFERRED_SIZE, 235, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(painelConteudoLayout.createParallelGroup(GroupLayout.TRAILING)
							.add(valorAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.add(labelValorAlienacao))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(painelConteudoLayout.createParallelGroup(GroupLayout.TRAILING)
							.add(custoCorretagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.add(labelCustoCorretagem, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(painelConteudoLayout.createParallelGroup(GroupLayout.TRAILING)
							.add(valorLiquidoAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.add(labelValorLiquidoAlienacao))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(painelConteudoLayout.createParallelGroup(GroupLayout.TRAILING)
							.add(custoAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.add(labelCustoAquisicao, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(painelConteudoLayout.createParallelGroup(GroupLayout.TRAILING)
							.add(resultado1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.add(labelResultado1))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(painelConteudoLayout.createParallelGroup(GroupLayout.TRAILING)
							.add(valorReducao7713, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.add(labelValorReducao7713, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(painelConteudoLayout.createParallelGroup(GroupLayout.TRAILING)
							.add(resultado2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.add(labelResultado2))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(painelConteudoLayout.createParallelGroup(GroupLayout.TRAILING)
							.add(percentualReducaoFr1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.add(labelPercentualFr1, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(painelConteudoLayout.createParallelGroup(GroupLayout.TRAILING)
							.add(valorReducaoFr1, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
							.add(labelValorReducaoFr1, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(painelConteudoLayout.createParallelGroup(GroupLayout.TRAILING)
							.add(resultado3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.add(labelResultado3, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(painelConteudoLayout.createParallelGroup(GroupLayout.TRAILING)
							.add(percentualReducaoFr2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.add(labelPercentualFr2, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(painelConteudoLayout.createParallelGroup(GroupLayout.TRAILING)
							.add(valorReducaoFr2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.add(labelValorReducaoFr2, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(painelConteudoLayout.createParallelGroup(GroupLayout.TRAILING)
							.add(labelResultado4)
							.add(resultado4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(painelConteudoLayout.createParallelGroup(GroupLayout.TRAILING)
							.add(labelPercentualOutroImovel)
							.add(percentualAplicado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(painelConteudoLayout.createParallelGroup(GroupLayout.TRAILING)
							.add(labelValorReducaoOutroImovel)
							.add(valorReducaoOutroImovel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(painelConteudoLayout.createParallelGroup(GroupLayout.TRAILING)
							.add(labelResultado5)
							.add(resultado5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
			);

			//---- valorReducaoFr1 ----
			valorReducaoFr1.getAccessibleContext().setAccessibleName("Valor de Redu\u00e7\u00e3o ("
					+ "Lei n\u00ba 11.196, de 2005 FR1)");

			//---- resultado4 ----
			resultado4.getAccessibleContext().setAccessibleName("Ganho de Capital Resultado 4");

			//---- valorReducaoFr2 ----
			valorReducaoFr2.getAccessibleContext().setAccessibleName("Valor de Redu\u00e7\u00e3o ("
					+ "Lei n\u00ba 11.196, de 2005  FR2)");

			//---- resultado3 ----
			resultado3.getAccessibleContext().setAccessibleName("Ganho de Capital Resultado 3");

			//---- percentualReducaoFr1 ----
			percentualReducaoFr1.getAccessibleContext().setAccessibleName("Percentual de Redu\u00e7\u00e3o ("
					+ "Lei n\u00ba 11.196, de 2005 FR1)");

			//---- resultado2 ----
			resultado2.getAccessibleContext().setAccessibleName("Ganho de Capital Resultado 2");

			//---- percentualReducaoFr2 ----
			percentualReducaoFr2.getAccessibleContext().setAccessibleName("Percentual de Redu\u00e7\u00e3o ("
					+ "Lei n\u00ba 11.196, de 2005 FR2)");
		}

		//---- labelTitulo ----
		labelTitulo.setFont(new Font("Arial", Font.BOLD, 12)); // NOI18N
		// A bold 12-point title in a dark blue-green, set apart from the gray row labels.
		labelTitulo.setForeground(new Color(0, 74, 106));
		labelTitulo.setText("Apura\u00e7\u00e3o de Ganhos");

		// The outer layout stacks the title above the framed content box, with container gaps on
		// every side.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// The title is fixed at 156 pixels and followed by a gap that may shrink to 0 and prefers
		// 491, so the title row prefers 647 pixels. The content box beside it in the parallel
		// group can stretch to the full width.
		layout.setHorizontalGroup(
			layout.createParallelGroup()
				.add(layout.createSequentialGroup()
					.addContainerGap()
					.add(layout.createParallelGroup()
						.add(painelConteudo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.add(layout.createSequentialGroup()
							.add(labelTitulo, GroupLayout.PREFERRED_SIZE, 156, GroupLayout.PREFERRED_SIZE)
							.add(0, 491, Short.MAX_VALUE)))
					.addContainerGap())
		);
		// The content box is held at its preferred height, and the growable trailing gap takes any
		// extra height, so a taller window leaves the form at the top instead of stretching the
		// rows.
		layout.setVerticalGroup(
			layout.createParallelGroup()
				.add(layout.createSequentialGroup()
					.addContainerGap()
					.add(labelTitulo)
					.addPreferredGap(LayoutStyle.RELATED)
					.add(painelConteudo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
	}

	/**
	 * Binds every field to dados and loads its acquisition-cost collection into the table. It then
	 * picks label texts from indicator values. this() must run first so the fields exist before
	 * setInformacao. dados and every getter it calls must return non-null. The table's model must
	 * be a ModeloTabelaCustoAquisicao, or the cast before setColecao fails.
	 */
	public PainelApuracaoComReforma(ItemDadosBemImovel dados) {
		// The components and their layout are fixed before any binding, so the label changes made
		// later only change text, never the row order or the preferred column widths.
		this();

		// Alienation, brokerage and net alienation are bound whatever the nature code is; only
		// their label texts change for the "9" case further down.
		valorAlienacao.setInformacao(dados.getDadosApuracao().getAlienacao());
		custoCorretagem.setInformacao(dados.getCustoCorretagem());
		valorLiquidoAlienacao.setInformacao(dados.getValorLiquidoAlienacao());
		
		// The same "9" test is repeated at the end to rename the labels. Keep both tests in step,
		// or the acquisition-cost row would show the permuta cost under the ordinary label, or the
		// other way round.
		if ("9".equals(dados.getNaturezaOperacao().naoFormatado())) {
			// For nature "9", the row shows the permuta cost from the apuração data instead of the
			// item's own acquisition cost.
			custoAquisicao.setInformacao(dados.getDadosApuracao().getCustoPermuta());
		} else {
			custoAquisicao.setInformacao(dados.getCustoAquisicao());
		}
		
		// Each result and reduction field gets the item's own data object. Any display of derived
		// values comes from those objects, not from this panel, which never computes a value
		// itself.
		resultado1.setInformacao(dados.getResultado1());
		valorReducao7713.setInformacao(dados.getValorReducao7713());
		resultado2.setInformacao(dados.getResultado2());
		resultado3.setInformacao(dados.getResultado3());
		resultado4.setInformacao(dados.getResultado4());
		resultado5.setInformacao(dados.getResultado5());
		// The value shown under the 'outro imóvel' row comes from getValorReducaoValorAlienacao in
		// every case; only the row's label wording changes with the indicators below.
		valorReducaoOutroImovel.setInformacao(dados.getValorReducaoValorAlienacao());
		percentualAplicado.setInformacao(dados.getPercentualAplicado());
		// The FR1 and FR2 percent and value fields are bound as two separate pairs, each to its
		// own getter.
		percentualReducaoFr1.setInformacao(dados.getPercentualReducaoFR1());
		percentualReducaoFr2.setInformacao(dados.getPercentualReducaoFR2());
		valorReducaoFr1.setInformacao(dados.getValorReducaoFR1());
		valorReducaoFr2.setInformacao(dados.getValorReducaoFR2());

		// Atualiza os itens da tabela
		((ModeloTabelaCustoAquisicao)tabelaCustoAquisicao.getModel()).setColecao(dados.getColCustoAquisicao());

		// Labels
		if (dados.getIndConjuntoBensSuperiorAoLimiteIsencao().naoFormatado().equals("N")) {
			// This first branch wins whenever the conjunto indicator is exactly "N", and the two
			// property indicators are then not read. Example: conjunto "N" gives 'Bem de Pequeno
			// Valor' even if propriedade and outra alienação are also "N".
			labelPercentualOutroImovel.setText("Percentual de Redu\u00e7\u00e3o - Bem de Pequeno Valor");
			labelValorReducaoOutroImovel.setText("Valor de Redu\u00e7\u00e3o - Bem de Pequeno Valor - (R$)");
		} else if(dados.getIndPropriedadeOutroImov().naoFormatado().equals("N") && dados.getIndOutraAlienacao().naoFormatado().equals("N")) {
			// Reached only when conjunto is not "N" and both propriedade-outro-imóvel and
			// outra-alienação are "N". For example, conjunto "S", propriedade "N" and outra "N"
			// gives 'Único Imóvel'.
			labelPercentualOutroImovel.setText("Percentual de Redu\u00e7\u00e3o - \u00danico Im\u00f3vel");
			labelValorReducaoOutroImovel.setText("Valor de Redu\u00e7\u00e3o - \u00danico Im\u00f3vel - (R$)");
		} else {
			// Fallback for every other combination, including conjunto "S" with propriedade "S",
			// and any indicator text other than exactly "N", such as a lowercase or blank value.
			// Unlike the default set in the no-argument constructor, all three wordings here end
			// with the currency suffix on the value label.
			labelPercentualOutroImovel.setText("Percentual de Redu\u00e7\u00e3o - Aplica\u00e7\u00e3o em Outro Im\u00f3vel");
			labelValorReducaoOutroImovel.setText("Valor de Redu\u00e7\u00e3o - Aplica\u00e7\u00e3o em Outro Im\u00f3vel - (R$)");
		}
		
		// Altera os nomes do leiaute para Torna quando a natureza da operacao e permuta
		if ("9".equals(dados.getNaturezaOperacao().naoFormatado())) {

			// Only the alienation, net alienation and acquisition-cost labels switch to the Torna
			// wording. The brokerage and result labels keep their default text in the "9" case.
			labelValorAlienacao.setText("Valor da Torna - (R$)");
			labelValorLiquidoAlienacao.setText("Valor L\u00edquido da Torna - (R$)");
			labelCustoAquisicao.setText("Custo de Aquisi\u00e7\u00e3o da Torna - (R$)");
		}
	}

	/**
	 * Final, so subclasses cannot change which component the base class receives as the main one.
	 */
	@Override
	public final JComponent getComponentePrincipal() {
		// Returns the cost table itself, not its scroll pane, so the caller gets the component
		// that holds the model filled by the data constructor.
		return this.tabelaCustoAquisicao;
	}
}
