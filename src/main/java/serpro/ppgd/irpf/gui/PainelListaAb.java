package serpro.ppgd.irpf.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import classes.Dialogos;
import classes.Mensagens;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.Colecao;

/**
 * Lista de itens da declaração: barra com Incluir, Editar e Excluir sobre a tabela dos itens. A
 * subclasse cria o modelo (criarModelo) e a arrumação das colunas (criarTabela); o duplo clique
 * numa linha edita o item.
 */
public abstract class PainelListaAb extends PainelDemonstrativoAb implements ListaAcoes {

	private static final long serialVersionUID = 1L;

	private final Colecao<?> colecao;

	private final TabelaSelecionavel tabela;

	private final BarraBotoes barraBotoes = new BarraBotoes();

	protected PainelListaAb() {
		// Without a collection, getColecao() returns null inside criarModelo.
		this(null);
	}

	/** A coleção fica em getColecao() antes de criarModelo ser chamado. */
	protected PainelListaAb(Colecao<?> colecao) {
		// Assigned before criarModelo runs. Everything this constructor calls (criarModelo,
		// getColunaChave, getColunasVisiveis, getTituloLista, the notices, getIdAjuda,
		// aoInicializar) runs before the subclass's own fields are initialized, so overrides must
		// not rely on them.
		this.colecao = colecao;
		ModeloListagem modelo = criarModelo();
		tabela = new TabelaSelecionavel(modelo);
		aplicar(criarTabela(modelo, getColunaChave(), getColunasVisiveis()));
		tabela.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// A double click below the last row, where rowAtPoint gives -1, is ignored.
				if (e.getClickCount() == 2 && tabela.rowAtPoint(e.getPoint()) >= 0) {
					editarItem();
				}
			}
		});
		barraBotoes.getBotaoIncluir().addActionListener(e -> incluirItem(e));
		barraBotoes.getBotaoEditar().addActionListener(e -> editarItem());
		barraBotoes.getBotaoExcluir().addActionListener(e -> excluirItens());

		setLayout(new BorderLayout());
		JPanel topo = new JPanel(new BorderLayout());
		if (getTituloLista() != null) {
			topo.add(new JLabel(getTituloLista()), BorderLayout.NORTH);
		}
		topo.add(barraBotoes, BorderLayout.CENTER);
		add(topo, BorderLayout.NORTH);
		add(new JScrollPane(tabela), BorderLayout.CENTER);
		JPanel avisos = new JPanel(new java.awt.GridLayout(0, 1));
		if (getMensagemAviso() != null) {
			avisos.add(new JLabel(getMensagemAviso()));
		}
		if (getMensagensAviso() != null) {
			for (String aviso : getMensagensAviso()) {
				avisos.add(new JLabel(aviso));
			}
		}
		add(avisos, BorderLayout.SOUTH);
		if (getIdAjuda() != null) {
			PlataformaPPGD.getPlataforma().setHelpID(this, getIdAjuda());
		}
		// Runs last, once the table, buttons and notices are in place.
		aoInicializar();
	}

	/** Títulos, colunas mostradas e ordem inicial pela coluna chave. */
	private void aplicar(ModeloTabelaListagem arrumacao) {
		TableColumnModel colunas = tabela.getColumnModel();
		// Títulos que não cobrem todas as colunas ficam só na arrumação; a grade usa os do modelo
		if (arrumacao.nomesColunas != null && arrumacao.nomesColunas.length == colunas.getColumnCount()) {
			for (int i = 0; i < colunas.getColumnCount(); i++) {
				colunas.getColumn(i).setHeaderValue(arrumacao.nomesColunas[i]);
			}
		}
		if (arrumacao.getColunasVisiveis() != null) {
			List<Integer> visiveis = List.of(arrumacao.getColunasVisiveis());
			// The columns are copied first so that removing them does not disturb the enumeration.
			for (TableColumn coluna : new ArrayList<>(java.util.Collections.list(colunas.getColumns()))) {
				// Visible columns are matched by model index, so removing one column does not
				// renumber the others.
				if (!visiveis.contains(coluna.getModelIndex())) {
					colunas.removeColumn(coluna);
				}
			}
		}
		// The sort key is a model index. The table must have a row sorter, or this throws.
		tabela.getRowSorter().setSortKeys(List.of(new RowSorter.SortKey(arrumacao.getColunaChave(), SortOrder.ASCENDING)));
	}

	/** O modelo da tabela (o modelo é lido no construtor, antes dos campos da subclasse). */
	protected abstract ModeloListagem criarModelo();

	protected ModeloTabelaListagem criarTabela(ModeloListagem modelo, int colunaChave, Integer[] colunasVisiveis) {
		return new ModeloTabelaListagem(modelo, colunaChave, colunasVisiveis);
	}

	/** Coluna pela qual a lista começa ordenada. */
	protected int getColunaChave() {
		return 0;
	}

	/** Colunas do modelo mostradas; null, todas. */
	protected Integer[] getColunasVisiveis() {
		return null;
	}

	/** Título mostrado acima da lista, ou null. */
	protected String getTituloLista() {
		return null;
	}

	/** Aviso mostrado abaixo da lista, ou null. */
	public String getMensagemAviso() {
		return null;
	}

	/** Outros avisos, um por linha abaixo da lista, ou null. */
	public String[] getMensagensAviso() {
		return null;
	}

	/** Ação própria da lista, além de incluir, editar e excluir (um botão da subclasse). */
	public void tratarAcao(ActionEvent evento) {
	}

	/** Tópico de ajuda da lista, ou null. */
	protected String getIdAjuda() {
		return null;
	}

	/** Ajustes da subclasse depois de montada a lista. */
	protected void aoInicializar() {
	}

	public Colecao<?> getColecao() {
		return colecao;
	}

	public TabelaSelecionavel getTabela() {
		return tabela;
	}

	public BarraBotoes getBarraBotoes() {
		return barraBotoes;
	}

	@Override
	public void incluirItem(ActionEvent evento) {
	}

	@Override
	public void editarItem() {
	}

	/** Retira da coleção do modelo os itens das linhas escolhidas, se o usuário confirmar. */
	@Override
	public void excluirItens() {
		int[] linhas = tabela.getSelectedRows();
		if (linhas.length == 0) {
			Dialogos.exibirErro("ErroSelecioneItem");
			return;
		}
		// Cancelling leaves the collection untouched.
		if (!Dialogos.confirmarTexto(this, Mensagens.getMensagem(getMensagemConfirmaExclusao(), getNomesItens()))) {
			return;
		}
		ModeloTabelaBase modelo = (ModeloTabelaBase) tabela.getModel();
		List<Object> escolhidos = new ArrayList<>();
		// Items are collected first and then removed in one call, because removing by index one at
		// a time would shift the rows that follow. Each selected view row is converted to its
		// model row.
		for (int linha : linhas) {
			escolhidos.add(modelo.getColecao().itens().get(tabela.convertRowIndexToModel(linha)));
		}
		// removeAll drops every element equal to a chosen item.
		modelo.getColecao().itens().removeAll(escolhidos);
		// The table rereads the collection only after this event.
		modelo.fireTableDataChanged();
	}

	@Override
	public String[] getNomesItens() {
		return new String[] { "item(ns)" };
	}

	@Override
	public String getMensagemConfirmaExclusao() {
		return "ConfirmaExcluirItens1";
	}

	@Override
	public String getRotuloAba() {
		return getTitulo();
	}

	/** Relê os itens da coleção. */
	@Override
	public void atualizaPainel() {
		((ModeloTabelaBase) tabela.getModel()).fireTableDataChanged();
	}

	/** Barra de botões da lista. */
	public static class BarraBotoes extends JPanel {

		private static final long serialVersionUID = 1L;

		private final JButton botaoIncluir = new JButton("Incluir");

		private final JButton botaoEditar = new JButton("Editar");

		private final JButton botaoExcluir = new JButton("Excluir");

		BarraBotoes() {
			super(new FlowLayout(FlowLayout.LEFT));
			add(botaoIncluir);
			add(botaoEditar);
			add(botaoExcluir);
		}

		public JButton getBotaoIncluir() {
			return botaoIncluir;
		}

		public JButton getBotaoEditar() {
			return botaoEditar;
		}

		public JButton getBotaoExcluir() {
			return botaoExcluir;
		}
	}

}
