package serpro.ppgd.irpf.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import classes.Dialogos;
import serpro.ppgd.irpf.ColecaoItemQuadroAuxiliar;
import serpro.ppgd.irpf.ItemQuadroAuxiliar;
import serpro.ppgd.irpf.gui.componente.CampoValor;
import serpro.ppgd.negocio.Informacao;

/**
 * Quadro auxiliar de uma linha da ficha: a tabela dos itens com Incluir, Editar, Excluir e OK, e
 * o total, que o modelo transporta para a linha. Cada subclasse diz as colunas, os campos próprios
 * do item e o painel de edição de um item.
 */
public abstract class PainelQuadroAuxiliarLista<T extends ItemQuadroAuxiliar> extends JPanel {

	private static final long serialVersionUID = 1L;

	protected final ColecaoItemQuadroAuxiliar<T> colecao;
	private final String titulo;
	/**
	 * Package-private, like the table and the buttons, so classes of this package can reach them.
	 */
	final ModeloListagem modelo;
	final TabelaSelecionavel tabela;
	final JButton botaoIncluir = new JButton("Incluir");
	final JButton botaoEditar = new JButton("Editar");
	final JButton botaoExcluir = new JButton("Excluir");
	final JButton botaoOk = new JButton("OK");
	/**
	 * Shows the collection's total, bound once in the constructor.
	 */
	final CampoValor campoTotal = new CampoValor();

	protected PainelQuadroAuxiliarLista(ColecaoItemQuadroAuxiliar<T> colecao, String titulo, String... colunas) {
		this.colecao = colecao;
		this.titulo = titulo;
		// The model asks the panel for each cell, so subclasses change the columns through
		// getInformacao and getCamposItem, not through the model. The row it passes is a model
		// row.
		modelo = new ModeloListagem(colecao, colunas) {
			private static final long serialVersionUID = 1L;

			@Override
			public Informacao getInformacao(int linha, int coluna) {
				return PainelQuadroAuxiliarLista.this.getInformacao(colecao.itens().get(linha), coluna);
			}
		};
		tabela = new TabelaSelecionavel(modelo);
		tabela.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// A double click opens the selected row for editing, the same as the Editar
				// button.
				if (e.getClickCount() == 2) {
					editar();
				}
			}
		});
		campoTotal.setInformacao(colecao.getTotal());
		botaoIncluir.setMnemonic('I');
		botaoEditar.setMnemonic('E');
		// Lowercase x, since E is already taken by Editar.
		botaoExcluir.setMnemonic('x');
		botaoOk.setMnemonic('O');
		botaoIncluir.addActionListener(e -> incluir());
		botaoEditar.addActionListener(e -> editar());
		botaoExcluir.addActionListener(e -> excluir());
		botaoOk.addActionListener(e -> Dialogos.fecharPainel(this));
		montar();
	}

	/**
	 * O campo do item mostrado na coluna: o tipo, o beneficiário, os campos próprios do item e, na
	 * coluna que sobra, o valor.
	 */
	protected Informacao getInformacao(T item, int coluna) {
		Informacao<?>[] campos = getCamposItem(item);
		// Columns 0 and 1 are fixed; from 2 on come the item's own fields, then the value. With
		// two own fields and five columns, columns 2 and 3 are the fields and column 4 is the
		// value. When the own fields fill every remaining column, the value shows only if one of
		// them is it.
		if (coluna < 2) {
			return coluna == 0 ? item.getTipo() : item.getCpfBeneficiario();
		}
		return coluna - 2 < campos.length ? campos[coluna - 2] : item.getValor();
	}

	/** Os campos próprios do item (fonte pagadora, doador), nas colunas depois do beneficiário. */
	protected Informacao<?>[] getCamposItem(T item) {
		return new Informacao<?>[0];
	}

	/**
	 * Painel de edição do item; aqui, o genérico, com os campos próprios sob os títulos das suas
	 * colunas. Com existente false, o OK do painel inclui o item na coleção; com true, o Cancelar
	 * devolve ao item os valores de antes.
	 */
	protected JComponent criarPainelEdicao(T item, boolean existente) {
		Informacao<?>[] campos = getCamposItem(item);
		String[] rotulos = new String[campos.length];
		for (int i = 0; i < campos.length; i++) {
			// Labels come from the column titles at the same position, so getCamposItem must list
			// the fields in column order.
			rotulos[i] = modelo.getColumnName(i + 2);
		}
		return new PainelEdicaoItemQuadroAuxiliar<>(colecao, item, existente, rotulos, campos);
	}

	private void montar() {
		setLayout(new BorderLayout(0, 8));
		setBackground(new Color(241, 245, 249));
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		JLabel rotuloTitulo = new JLabel("<html>" + titulo + "</html>");
		rotuloTitulo.setFont(new Font("Arial", Font.BOLD, 12));
		rotuloTitulo.setForeground(new Color(0, 74, 106));
		add(rotuloTitulo, BorderLayout.NORTH);

		JScrollPane rolagem = new JScrollPane(tabela);
		// At least 520 pixels wide, otherwise 110 per column: 3 columns give 520 and 7 give 770.
		rolagem.setPreferredSize(new java.awt.Dimension(Math.max(520, 110 * modelo.getColumnCount()), 200));
		add(rolagem, BorderLayout.CENTER);

		JPanel sul = new JPanel(new BorderLayout());
		sul.setOpaque(false);
		JPanel painelTotal = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		painelTotal.setOpaque(false);
		JLabel rotuloTotal = new JLabel("Total");
		rotuloTotal.setFont(new Font("Arial", Font.BOLD, 11));
		painelTotal.add(rotuloTotal);
		campoTotal.setPreferredSize(new java.awt.Dimension(150, campoTotal.getPreferredSize().height));
		painelTotal.add(campoTotal);
		sul.add(painelTotal, BorderLayout.NORTH);
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.CENTER));
		botoes.setOpaque(false);
		botoes.add(botaoIncluir);
		botoes.add(botaoEditar);
		botoes.add(botaoExcluir);
		botoes.add(botaoOk);
		sul.add(botoes, BorderLayout.SOUTH);
		add(sul, BorderLayout.SOUTH);
	}

	void incluir() {
		T item = colecao.instanciaNovoObjeto();
		// The new item is handed only to the edit panel; whether it joins the collection depends
		// on that panel.
		Dialogos.exibirDialogo(criarPainelEdicao(item, false), true, titulo(), false);
		// Refreshes the table after the dialog call, whatever the user chose.
		modelo.fireTableDataChanged();
	}

	void editar() {
		int linha = tabela.getSelectedRow();
		if (linha < 0) {
			return;
		}
		// The table sorts by column, so the view row is converted before it indexes the
		// collection.
		T item = colecao.itens().get(tabela.convertRowIndexToModel(linha));
		Dialogos.exibirDialogo(criarPainelEdicao(item, true), true, titulo(), false);
		modelo.fireTableDataChanged();
	}

	void excluir() {
		int[] linhas = tabela.getSelectedRows();
		// Nothing happens when no row is selected or when the user declines the confirmation.
		if (linhas.length == 0 || !Dialogos.confirmarTexto(this, classes.Mensagens.getMensagem("rendisentos_quadro_auxiliar_excluir"))) {
			return;
		}
		// Selected view rows become model indices, which can come in any order once the table is
		// sorted. For example, {4, 1, 3} is sorted to {1, 3, 4} and removed as 4, 3, 1.
		int[] indices = new int[linhas.length];
		for (int i = 0; i < linhas.length; i++) {
			indices[i] = tabela.convertRowIndexToModel(linhas[i]);
		}
		// do maior para o menor, para os índices seguintes não mudarem
		Arrays.sort(indices);
		for (int i = indices.length - 1; i >= 0; i--) {
			colecao.itens().remove(indices[i]);
		}
		modelo.fireTableDataChanged();
	}

	/** Título do diálogo de edição. */
	private String titulo() {
		return "Item do quadro auxiliar";
	}
}
