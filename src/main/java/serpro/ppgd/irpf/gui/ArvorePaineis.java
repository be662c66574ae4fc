package serpro.ppgd.irpf.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import classes.Mensagens;
import serpro.ppgd.irpf.gui.moedaestrangeira.PainelMoedaEstrangeira;
import serpro.ppgd.irpf.gui.atividaderural.PainelAtividadeRural;
import serpro.ppgd.irpf.gui.contribuinte.PainelContribuinte;
import serpro.ppgd.irpf.gui.declaracao.assistida.PainelInformes;
import serpro.ppgd.irpf.gui.eca.PainelEstatutoCriancaAdolescenteLista;
import serpro.ppgd.irpf.gui.espolio.PainelEspolioAjusteAnual;
import serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis.PainelListaBensImoveis;
import serpro.ppgd.irpf.gui.ganhosdecapital.bensmoveis.PainelListaBensMoveis;
import serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias.PainelListaPSocietarias;
import serpro.ppgd.irpf.gui.rendIsentos.PainelRendIsentos;
import serpro.ppgd.irpf.gui.rendTributacaoExclusiva.PainelRendTributacaoExclusiva;
import serpro.ppgd.irpf.gui.rendavariavel.PainelRendaVariavel;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.irpf.gui.resumo.PainelCalculoImposto;
import serpro.ppgd.irpf.gui.resumo.PainelInformacoesBancarias;
import serpro.ppgd.irpf.gui.resumo.PainelRendimentosTributaveisDeducoes;

/**
 * Árvore das fichas da declaração aberta. Escolher uma ficha a mostra na área central; cada ficha
 * é criada na primeira vez que é escolhida e guardada enquanto a declaração fica aberta.
 */
public class ArvorePaineis extends JTree {

	private static final long serialVersionUID = 1L;

	/** Uma ficha: título na árvore, painel e tipos de declaração (A, E, S) que a têm. */
	record Ficha(String titulo, Class<? extends JComponent> classe, String tipos) {
		@Override
		public String toString() {
			// The tree labels a node by its user object's toString, so this is the text shown.
			return titulo;
		}
	}

	/** As fichas, na ordem da árvore. */
	static final List<Ficha> FICHAS = List.of(
			new Ficha("Identificação do Contribuinte", PainelContribuinte.class, "AES"),
			new Ficha("Dependentes", PainelFichaColecao.Dependentes.class, "AES"),
			new Ficha("Alimentandos", PainelFichaColecao.Alimentandos.class, "AES"),
			new Ficha("Rendimentos Tributáveis Recebidos de PJ pelo Titular", PainelFichaColecao.RendimentosPJTitular.class, "AES"),
			new Ficha("Rendimentos Tributáveis Recebidos de PJ pelos Dependentes", PainelFichaColecao.RendimentosPJDependentes.class, "AES"),
			new Ficha(RendPF.FICHA_TITULAR, PainelRendPF.class, "AES"),
			new Ficha("Informes da Declaração Pré-preenchida", PainelInformes.class, "AES"),
			new Ficha("Rendimentos Isentos e Não Tributáveis", PainelRendIsentos.class, "AES"),
			new Ficha("Rendimentos Sujeitos à Tributação Exclusiva/Definitiva", PainelRendTributacaoExclusiva.class, "AES"),
			new Ficha("Imposto Pago/Retido", PainelFormularioItem.ImpostoPagoRetido.class, "AES"),
			new Ficha("Pagamentos Efetuados", PainelFichaColecao.Pagamentos.class, "AES"),
			new Ficha("Bens e Direitos", PainelFichaColecao.BensDireitos.class, "AES"),
			new Ficha("Dívidas e Ônus Reais", PainelFichaColecao.Dividas.class, "AES"),
			new Ficha("Renda Variável", PainelRendaVariavel.class, "AES"),
			new Ficha("Atividade Rural", PainelAtividadeRural.class, "AES"),
			new Ficha("Ganhos de Capital - Bens Imóveis", PainelListaBensImoveis.class, "AES"),
			new Ficha("Ganhos de Capital - Bens Móveis", PainelListaBensMoveis.class, "AES"),
			new Ficha("Ganhos de Capital - Participações Societárias", PainelListaPSocietarias.class, "AES"),
			new Ficha("Moeda Estrangeira", PainelMoedaEstrangeira.class, "AES"),
			new Ficha("Doações Diretamente na Declaração - ECA", PainelEstatutoCriancaAdolescenteLista.class, "AES"),
			new Ficha("Declaração de Saída Definitiva", PainelFormularioItem.SaidaDefinitiva.class, "S"),
			new Ficha("Resumo - Rendimentos Tributáveis e Deduções", PainelRendimentosTributaveisDeducoes.class, "AES"),
			new Ficha("Resumo - Cálculo do Imposto", PainelCalculoImposto.class, "AES"),
			new Ficha("Resumo - Informações Bancárias", PainelInformacoesBancarias.class, "AES"),
			new Ficha("Espólio", PainelEspolioAjusteAnual.class, "E"));

	private final DefaultMutableTreeNode raiz;

	// Painéis já criados para a declaração aberta
	private final Map<Ficha, JComponent> paineis = new HashMap<>();

	public ArvorePaineis() {
		// The root title comes from Mensagens. The fichas are added later by montar.
		super(new DefaultMutableTreeNode(Mensagens.getMensagem("TituloArvoreFichas")));
		raiz = (DefaultMutableTreeNode) getModel().getRoot();
		// With single selection, the last selected component is the one chosen ficha.
		getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		addTreeSelectionListener(e -> {
			DefaultMutableTreeNode no = (DefaultMutableTreeNode) getLastSelectedPathComponent();
			// The root is not a Ficha, and a cleared selection gives null. Neither shows a panel.
			if (no != null && no.getUserObject() instanceof Ficha) {
				TratadorDeclaracao.exibirPainel(getPainel((Ficha) no.getUserObject()));
			}
		});
		// Um clique na ficha já escolhida volta a ela (saindo de um detalhe)
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				TreePath caminho = getPathForLocation(e.getX(), e.getY());
				// Only a click on the row already selected counts. Other clicks go through the
				// selection listener.
				if (caminho != null && caminho.equals(getSelectionPath())) {
					mostrarEscolhida();
				}
			}
		});
	}

	/** Põe na árvore as fichas do tipo de declaração (código A, E ou S), sem nenhuma escolhida. */
	void montar(String tipoDeclaracao) {
		// Clearing first drops the old panels, so a new declaration never reuses those of the
		// last.
		limpar();
		for (Ficha ficha : FICHAS) {
			// tipos is a string of codes. "S" alone includes Saída Definitiva, and only "E" shows
			// Espólio.
			if (ficha.tipos().contains(tipoDeclaracao)) {
				raiz.add(new DefaultMutableTreeNode(ficha));
			}
		}
		((DefaultTreeModel) getModel()).reload();
		// Row 0 is the root; expanding it shows the fichas.
		expandRow(0);
	}

	/** Árvore vazia e painéis esquecidos (declaração fechada). */
	void limpar() {
		// The selection goes before the nodes, so the listener never gets a removed node.
		clearSelection();
		raiz.removeAllChildren();
		paineis.clear();
		((DefaultTreeModel) getModel()).reload();
	}

	private JComponent getPainel(Ficha ficha) {
		JComponent painel = paineis.get(ficha);
		// Created on first use. The class needs an accessible no-argument constructor, or an
		// IllegalStateException names it.
		if (painel == null) {
			try {
				painel = ficha.classe().getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(ficha.classe().getName(), e);
			}
			paineis.put(ficha, painel);
		}
		return painel;
	}

	/** O painel da ficha com a classe dada, ou null se a declaração aberta não tem essa ficha. */
	JComponent getPainel(String nomeClasse) {
		DefaultMutableTreeNode no = procurar(nomeClasse);
		return no == null ? null : getPainel((Ficha) no.getUserObject());
	}

	/** Escolhe na árvore a ficha com a classe dada (o que a mostra, se ainda não é a atual). */
	public void selecionaPainel(String nomeClasse) {
		// A class not in the tree gives null and is ignored.
		selecionar(procurar(nomeClasse));
	}

	/** Escolhe na árvore a ficha com o título dado. */
	void selecionaFicha(String titulo) {
		// Titles are compared exactly. With duplicate titles the last match ends up selected.
		for (int i = 0; i < raiz.getChildCount(); i++) {
			DefaultMutableTreeNode no = (DefaultMutableTreeNode) raiz.getChildAt(i);
			if (((Ficha) no.getUserObject()).titulo().equals(titulo)) {
				selecionar(no);
			}
		}
	}

	/** Escolhe a primeira ficha. */
	void selecionaPrimeira() {
		if (raiz.getChildCount() > 0) {
			selecionar((DefaultMutableTreeNode) raiz.getFirstChild());
		}
	}

	private DefaultMutableTreeNode procurar(String nomeClasse) {
		for (int i = 0; i < raiz.getChildCount(); i++) {
			DefaultMutableTreeNode no = (DefaultMutableTreeNode) raiz.getChildAt(i);
			// Compares Class.getName, so nested panels use the Outer$Inner form, e.g.
			// PainelFichaColecao$Dependentes.
			if (((Ficha) no.getUserObject()).classe().getName().equals(nomeClasse)) {
				return no;
			}
		}
		return null;
	}

	private void selecionar(DefaultMutableTreeNode no) {
		// Selecting the current node fires no selection event, so the panel is shown directly.
		if (no != null && new TreePath(no.getPath()).equals(getSelectionPath())) {
			mostrarEscolhida();
		} else if (no != null) {
			setSelectionPath(new TreePath(no.getPath()));
		}
	}

	/** Mostra de novo a ficha escolhida quando outra tela (um detalhe dela) está no seu lugar. */
	private void mostrarEscolhida() {
		DefaultMutableTreeNode no = (DefaultMutableTreeNode) getLastSelectedPathComponent();
		if (no != null && no.getUserObject() instanceof Ficha) {
			JComponent painel = getPainel((Ficha) no.getUserObject());
			// Skips the redisplay when that panel is already current.
			if (TratadorDeclaracao.getPainelAtual() != painel) {
				TratadorDeclaracao.exibirPainel(painel);
			}
		}
	}

}
