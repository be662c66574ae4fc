package serpro.ppgd.irpf.gui.ganhosdecapital;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import classes.Dialogos;
import classes.Mensagens;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ganhosdecapital.ColecaoGCap;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosGCap;
import serpro.ppgd.irpf.gui.ModeloListagem;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;

/**
 * Ficha das alienações de um tipo de bem: a lista, com Nova e Excluir, e abaixo as abas da
 * alienação escolhida (identificação, adquirentes, apuração e cálculo do imposto).
 */
public abstract class PainelListaGanhosCapital<T extends ItemDadosGCap> extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private final String titulo;

	/**
	 * Set only in atualizaPainel. Nova and Excluir need that method to have run at least once.
	 */
	private ColecaoGCap<T> colecao;

	private ModeloListagem modelo;

	private final JTable tabela = new JTable();

	private final JTabbedPane abas = new JTabbedPane();

	private T itemMostrado;

	// Enquanto a lista é refeita, a escolha da linha não troca as abas
	private boolean atualizando;

	protected PainelListaGanhosCapital(String titulo) {
		this.titulo = titulo;
		setLayout(new BorderLayout());
		setBackground(new Color(241, 245, 249));
		tabela.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tabela.getSelectionModel().addListSelectionListener(e -> {
			// Skips mid-drag events and the reselection that atualizaLista makes itself.
			if (!e.getValueIsAdjusting() && !atualizando) {
				mostrarItem(getItemEscolhido());
			}
		});
		JScrollPane scrollLista = new JScrollPane(tabela);
		// The list keeps 110 px of height, and the tabs take the rest.
		scrollLista.setPreferredSize(new Dimension(700, 110));
		JButton nova = new JButton("Nova");
		nova.addActionListener(e -> incluir());
		JButton excluir = new JButton("Excluir");
		excluir.addActionListener(e -> excluir());
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.LEFT));
		botoes.setOpaque(false);
		botoes.add(nova);
		botoes.add(excluir);
		JPanel lista = new JPanel(new BorderLayout());
		lista.setOpaque(false);
		lista.add(scrollLista, BorderLayout.CENTER);
		lista.add(botoes, BorderLayout.SOUTH);
		add(lista, BorderLayout.NORTH);
		add(abas, BorderLayout.CENTER);
		// Ao trocar de aba, a lista mostra os valores refeitos
		abas.addChangeListener(e -> atualizaLista());
	}

	/** As alienações deste tipo na declaração. */
	protected abstract ColecaoGCap<T> getColecao(DeclaracaoIRPF declaracao);

	/** As perguntas respondidas ao incluir a alienação. */
	protected abstract PainelDadosAlienacao criarFormularioInclusao(T item);

	/** Põe as abas da alienação. */
	protected abstract void adicionarAbas(T item);

	protected void adicionarAba(String tituloAba, JComponent painel) {
		abas.addTab(tituloAba, new JScrollPane(painel));
	}

	/** Relê a coleção da declaração aberta e a lista. */
	@Override
	public void atualizaPainel() {
		ColecaoGCap<T> atual = getColecao(TratadorDeclaracao.getDeclaracao());
		// This compares references. The model is rebuilt and the tabs cleared only when the
		// declaration hands back a different collection object.
		if (atual != colecao) {
			colecao = atual;
			modelo = new ModeloListagem(colecao, "Especificação", "Data de Alienação", "Valor de Alienação (R$)",
					"Ganho de Capital (R$)", "Imposto Devido (R$)") {
				private static final long serialVersionUID = 1L;

				@Override
				public Informacao getInformacao(int linha, int coluna) {
					ItemDadosGCap item = (ItemDadosGCap) getColecao().itens().get(linha);
					switch (coluna) {
					case 0:
						return item.getDescricao();
					case 1:
						return item.getDadosApuracao().getDataAlienacao();
					case 2:
						return item.getDadosApuracao().getAlienacao();
					case 3:
						return item.getGanho();
					default:
						return item.getImpostoDevido();
					}
				}
			};
			tabela.setModel(modelo);
			// Set after setModel, because the new model rebuilds the columns.
			tabela.getColumnModel().getColumn(0).setPreferredWidth(260);
			mostrarItem(null);
		}
		atualizaLista();
	}

	private void atualizaLista() {
		// The flag also stops the selection events fired by fireTableDataChanged from swapping the
		// tabs.
		if (modelo == null || atualizando) {
			return;
		}
		atualizando = true;
		try {
			modelo.fireTableDataChanged();
			// -1 when the shown item is no longer listed, and then no row is selected.
			int linha = itemMostrado == null ? -1 : colecao.itens().indexOf(itemMostrado);
			if (linha >= 0) {
				tabela.getSelectionModel().setSelectionInterval(linha, linha);
			}
		} finally {
			atualizando = false;
		}
	}

	private T getItemEscolhido() {
		int linha = tabela.getSelectedRow();
		// This table has no sorter, so the view row is the collection index.
		return linha < 0 || colecao == null ? null : colecao.itens().get(linha);
	}

	/** Mostra nas abas a alienação (nenhuma com null). */
	private void mostrarItem(T item) {
		// If the same item already has its tabs built, there is nothing to redo. The same item
		// with no tabs is rebuilt.
		if (item == itemMostrado && (item == null || abas.getTabCount() > 0)) {
			return;
		}
		itemMostrado = item;
		abas.removeAll();
		if (item != null) {
			adicionarAbas(item);
		}
		revalidate();
		repaint();
	}

	/** Escolhe na lista a alienação da posição dada. */
	public void escolher(int linha) {
		// Selecting fires the listener, which shows the item in the tabs.
		tabela.getSelectionModel().setSelectionInterval(linha, linha);
	}

	/**
	 * Nova alienação: as perguntas que a definem são respondidas primeiro (sem resposta, à vista)
	 * e ficam fixas; a alienação entra na lista, escolhida.
	 */
	private void incluir() {
		T item = colecao.instanciaNovoObjeto();
		PainelDadosAlienacao formulario = criarFormularioInclusao(item);
		formulario.adicionarBotaoOk();
		Dialogos.exibirDialogo(formulario, true, Mensagens.getMensagem("gcap_nova_alienacao"), false);
		// An unanswered term question is stored as NAO.
		if (item.getIndAlienacaoPrazo().isVazio()) {
			item.getIndAlienacaoPrazo().setConteudo(Logico.NAO);
		}
		// Read-only from this point, so the answer cannot change later in the tabs.
		item.getIndAlienacaoPrazo().setReadOnly(true);
		colecao.itens().add(item);
		// The list is refreshed first, so the new last row exists before escolher selects it.
		atualizaLista();
		escolher(colecao.itens().size() - 1);
	}

	private void excluir() {
		int linha = tabela.getSelectedRow();
		if (linha >= 0 && Dialogos.confirmar("gcap_excluir_alienacao")) {
			colecao.itens().remove(linha);
			// The tabs are cleared first, so atualizaLista has no removed item to reselect.
			mostrarItem(null);
			atualizaLista();
		}
	}

	@Override
	public String getTitulo() {
		return titulo;
	}

	@Override
	public JComponent getComponentePrincipal() {
		return tabela;
	}
}
