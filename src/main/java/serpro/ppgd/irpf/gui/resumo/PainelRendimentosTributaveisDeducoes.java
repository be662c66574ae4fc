/*
 * Builds a read-only grid from the ModeloCompleta of the current declaration. It shows an income
 * heading, five income rows and their total, then a deductions heading, eight deduction rows and
 * their total. The linha field counts grid rows. titulo and linha each take the next row and then
 * advance it, so the order of calls in the constructor is the display order. The constructor
 * requires a loaded declaration, because it calls getModeloCompleta directly. The fields are bound
 * once, when the panel is built.
 */
package serpro.ppgd.irpf.gui.resumo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.irpf.resumo.ModeloCompleta;
import serpro.ppgd.negocio.Valor;

/**
 * Ficha Resumo – Rendimentos Tributáveis e Deduções, da tributação por deduções legais: os
 * rendimentos de cada ficha e cada dedução, calculados das fichas (só leitura).
 */
public class PainelRendimentosTributaveisDeducoes extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	/**
	 * The next free grid row, starting at 0. In the constructor: heading 0, income rows 1 to 6,
	 * heading 7, deduction rows 8 to 16. It ends at 17.
	 */
	private int linha;

	public PainelRendimentosTributaveisDeducoes() {
		setLayout(new GridBagLayout());
		setBackground(Color.WHITE);
		ModeloCompleta completa = TratadorDeclaracao.getDeclaracao().getModeloCompleta();
		titulo("Rendimentos tributáveis");
		linha("Recebidos de pessoa jurídica pelo titular", completa.getRendRecebidoPJTitular());
		linha("Recebidos de pessoa jurídica pelos dependentes", completa.getRendRecebidoPJDependentes());
		linha("Recebidos de pessoa física/exterior pelo titular", completa.getRendRecebidoPFEXTTitular());
		linha("Recebidos de pessoa física/exterior pelos dependentes", completa.getRendRecebidoPFEXTDependentes());
		linha("Resultado tributável da atividade rural", completa.getResultadoTributavelAR());
		linha("Total", completa.getTotalRendimentos());
		titulo("Deduções");
		linha("Contribuição à previdência oficial", completa.getPrevidenciaOficial());
		linha("Contribuição à previdência complementar/FAPI", completa.getPrevidenciaFAPI());
		linha("Dependentes", completa.getDeducaoDependentes());
		linha("Despesas com instrução", completa.getDespesasInstrucao());
		linha("Despesas médicas", completa.getDespesasMedicas());
		linha("Pensão alimentícia judicial", completa.getPensaoAlimenticia());
		linha("Pensão alimentícia por escritura pública", completa.getPensaoCartoral());
		linha("Livro-caixa", completa.getLivroCaixa());
		linha("Total", completa.getTotalDeducoes());
		// An empty label in row 17 with weighty 1 absorbs the leftover height, so the rows above
		// stay at the top.
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = linha;
		c.weighty = 1;
		add(new JLabel(), c);
	}

	private void titulo(String texto) {
		GridBagConstraints c = new GridBagConstraints();
		// Post-increment: the heading takes the current row and the counter moves past it.
		c.gridy = linha++;
		c.gridwidth = 2;
		c.anchor = GridBagConstraints.WEST;
		// The top inset of 10 separates a section from the rows above it. Item rows use a left
		// inset of 20, which indents them under the heading.
		c.insets = new Insets(10, 10, 4, 10);
		JLabel rotulo = new JLabel(texto);
		rotulo.setForeground(new Color(0, 74, 106));
		rotulo.setFont(rotulo.getFont().deriveFont(java.awt.Font.BOLD));
		add(rotulo, c);
	}

	private void linha(String texto, Valor valor) {
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = linha++;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(2, 20, 2, 10);
		JLabel rotulo = new JLabel(texto);
		add(rotulo, c);
		JEditValor campo = new JEditValor();
		// Each Valor is marked read-only before the field is bound to it.
		valor.setReadOnly(true);
		campo.setInformacao(valor);
		campo.setPreferredSize(new Dimension(160, campo.getPreferredSize().height));
		// The minimum size is pinned to the 160-pixel preferred size, so GridBagLayout does not
		// shrink the field when the panel is narrower than its preferred layout.
		campo.setMinimumSize(campo.getPreferredSize());
		campo.getAccessibleContext().setAccessibleName(texto);
		rotulo.setLabelFor(campo);
		c.gridx = 1;
		c.weightx = 1;
		add(campo, c);
	}

	@Override
	public String getTitulo() {
		return "Resumo - Rendimentos Tributáveis e Deduções";
	}
}
