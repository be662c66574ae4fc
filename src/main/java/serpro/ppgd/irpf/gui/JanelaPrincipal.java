package serpro.ppgd.irpf.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import classes.AbrirAjudaReceita;
import classes.AbrirSiteReceita;
import classes.AcaoMenu;
import classes.AcaoEntregarDeclaracao;
import classes.Dialogos;
import classes.FavoriteChangedEvent;
import classes.FavoritesStore;
import classes.FecharPrograma;
import classes.ImprimirComunicacaoFonte;
import classes.ImprimirDarfCodigoBarras;
import classes.ImprimirDarfEca;
import classes.ImprimirDarfMaed;
import classes.ImprimirDeclaracao;
import classes.ImprimirRecibo;
import classes.Mensagens;
import serpro.ppgd.irpf.gui.nuvem.PainelCriarPalavraChave;
import serpro.ppgd.irpf.gui.nuvem.PainelInformarPalavraChave;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gui.comparativo.PainelComparativoAuxiliar;
import serpro.ppgd.irpf.gui.dialogs.PainelEscolheTipoImportacaoNovo;
import serpro.ppgd.irpf.gui.dialogs.PainelGravarEntrega;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirRelacaoDeclaracoes;
import serpro.ppgd.irpf.gui.dialogs.PainelSobre;
import serpro.ppgd.irpf.gui.resumo.PainelCalculoImposto;
import serpro.ppgd.irpf.gui.wizard.WizardSimples;

/**
 * Janela principal: à esquerda a árvore das fichas da declaração, ao centro a ficha atual com
 * o seu título (a lista das declarações quando nenhuma está aberta).
 */
public class JanelaPrincipal extends JFrame {

	private static final long serialVersionUID = 1L;

	private final ArvorePaineis arvoreFichas = new ArvorePaineis();

	private final JLabel rotuloTitulo = new JLabel();

	// Título do painel mostrado, sem a marca de favorita
	private String tituloPainel;

	private final javax.swing.JButton botaoVoltar = new javax.swing.JButton("Voltar");

	private final JPanel corpo = new Corpo();

	// Sob a árvore, o comparativo das opções de tributação da declaração aberta
	private final JPanel rodapeArvore = new JPanel(new BorderLayout());
	/**
	 * The declaration the footer panel was built for, compared by identity in exibirPainel so the
	 * comparison panel is rebuilt only when the open declaration changes.
	 */
	private DeclaracaoIRPF declaracaoComparativo;

	public JanelaPrincipal() {
		super(Mensagens.getMensagem("TituloJanelaPrincipal"));
		ImageIcon icone = Dialogos.carregarIcone("/icones/irpf.png");
		if (icone != null) {
			setIconImage(icone.getImage());
		}
		setJMenuBar(criarMenus());

		JScrollPane rolagemArvore = new JScrollPane(arvoreFichas);
		// BorderLayout.WEST uses only the preferred width, so the 0 height is ignored and the tree
		// column is 240 pixels wide at full height.
		rolagemArvore.setPreferredSize(new Dimension(240, 0));

		rotuloTitulo.setFont(rotuloTitulo.getFont().deriveFont(Font.BOLD, 16f));
		rotuloTitulo.setBorder(BorderFactory.createEmptyBorder(8, 10, 8, 10));
		JPanel conteudo = new JPanel(new BorderLayout());
		JPanel cabecalho = new JPanel(new BorderLayout());
		cabecalho.add(rotuloTitulo, BorderLayout.CENTER);
		// The cast holds because exibirPainel shows this button only for a PainelDemonstrativoAb
		// whose isExibeVoltar is true.
		botaoVoltar.addActionListener(e -> ((PainelDemonstrativoAb) TratadorDeclaracao.getPainelAtual()).voltar());
		botaoVoltar.setVisible(false);
		cabecalho.add(botaoVoltar, BorderLayout.EAST);
		conteudo.add(cabecalho, BorderLayout.NORTH);
		conteudo.add(new JScrollPane(corpo), BorderLayout.CENTER);

		getContentPane().setLayout(new BorderLayout());
		JPanel colunaArvore = new JPanel(new BorderLayout());
		colunaArvore.add(rolagemArvore, BorderLayout.CENTER);
		colunaArvore.add(rodapeArvore, BorderLayout.SOUTH);
		getContentPane().add(colunaArvore, BorderLayout.WEST);
		getContentPane().add(conteudo, BorderLayout.CENTER);

		// F1: a ajuda da ficha mostrada, quando ela tem ajuda
		getRootPane().registerKeyboardAction(e -> {
			// WHEN_IN_FOCUSED_WINDOW makes F1 reach this action whatever component has focus; the
			// panel is read when the key is pressed, not when the action is registered.
			JComponent painel = TratadorDeclaracao.getPainelAtual();
			if (painel instanceof PainelDemonstrativoAb && ((PainelDemonstrativoAb) painel).isAjudaDisponivel()) {
				((PainelDemonstrativoAb) painel).abrirTelaAjuda();
			}
		}, KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

		// Fechar a janela faz o mesmo que Declaração/Sair.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				// The list of declarations is shown only once the window is on screen, not in the
				// constructor.
				TratadorDeclaracao.exibirBemVindos();
			}

			@Override
			public void windowClosing(WindowEvent e) {
				// The close box goes through the same FecharPrograma action as Declaração > Sair,
				// with "Sair" as the command.
				new FecharPrograma().actionPerformed(new ActionEvent(JanelaPrincipal.this,
						ActionEvent.ACTION_PERFORMED, "Sair"));
			}
		});

		setSize(1024, 720);
		// Centring after setSize makes it use the final 1024 x 720 size.
		setLocationRelativeTo(null);
	}

	private JMenuBar criarMenus() {
		JMenuBar barra = new JMenuBar();

		JMenu menuDeclaracao = new JMenu("Declaração");
		menuDeclaracao.setMnemonic('d');
		JMenuItem itemNova = new JMenuItem("Nova");
		itemNova.addActionListener(e -> TratadorDeclaracao.exibirNovaDeclaracao());
		menuDeclaracao.add(itemNova);
		// Assistente de importação: declaração do ano anterior ou pré-preenchida, numa declaração nova
		JMenuItem itemImportar = new JMenuItem("Importar");
		itemImportar.addActionListener(e -> WizardSimples.getInstance().iniciar(new PainelEscolheTipoImportacaoNovo()));
		menuDeclaracao.add(itemImportar);
		// Abrir e Fechar gravam e fecham a declaração aberta e voltam à lista das declarações,
		// onde se escolhe a que abrir
		ActionListener fechar = e -> {
			// The declaration is saved before it is closed; Abrir, Fechar and Recuperar on-line
			// all share this order.
			TratadorDeclaracao.salvarDeclaracao();
			TratadorDeclaracao.fecharDeclaracao();
		};
		JMenuItem itemAbrir = new JMenuItem("Abrir");
		itemAbrir.addActionListener(fechar);
		menuDeclaracao.add(itemAbrir);
		JMenuItem itemSalvar = new JMenuItem("Salvar");
		itemSalvar.addActionListener(e -> TratadorDeclaracao.salvarDeclaracao());
		menuDeclaracao.add(itemSalvar);
		JMenuItem itemFechar = new JMenuItem("Fechar");
		itemFechar.addActionListener(fechar);
		menuDeclaracao.add(itemFechar);
		menuDeclaracao.addSeparator();
		// On-line: salva o rascunho da declaração aberta; a recuperação grava e fecha antes a aberta,
		// e a recuperada aparece na lista das declarações
		JMenuItem itemSalvarOnLine = new JMenuItem("Salvar on-line");
		itemSalvarOnLine.addActionListener(e -> {
			TratadorDeclaracao.salvarDeclaracao();
			Dialogos.exibirDialogo(new PainelInformarPalavraChave(Boolean.TRUE), true, "Salvar On-line", false);
		});
		menuDeclaracao.add(itemSalvarOnLine);
		JMenuItem itemRecuperarOnLine = new JMenuItem("Recuperar on-line");
		itemRecuperarOnLine.addActionListener(e -> {
			fechar.actionPerformed(e);
			Dialogos.exibirDialogo(new PainelInformarPalavraChave(Boolean.FALSE), true, "Recuperar On-line", false);
		});
		menuDeclaracao.add(itemRecuperarOnLine);
		JMenuItem itemCriarPalavraChave = new JMenuItem("Criar palavra-chave");
		itemCriarPalavraChave.addActionListener(
				e -> Dialogos.exibirDialogo(new PainelCriarPalavraChave(), true, "Criar Palavra-Chave", false));
		menuDeclaracao.add(itemCriarPalavraChave);
		menuDeclaracao.addSeparator();
		// Grava a aberta antes, para que o arquivo leve o que está na tela
		JMenuItem itemGravarEntregar = new JMenuItem("Gravar para entregar");
		itemGravarEntregar.addActionListener(e -> {
			TratadorDeclaracao.salvarDeclaracao();
			Dialogos.exibirDialogo(new PainelGravarEntrega(), true, "Gravar para entregar", false);
		});
		menuDeclaracao.add(itemGravarEntregar);
		// Verifica as pendências da declaração aberta e a entrega
		JMenuItem itemEntregar = new JMenuItem(new AcaoEntregarDeclaracao());
		itemEntregar.setText("Entregar");
		menuDeclaracao.add(itemEntregar);
		menuDeclaracao.addSeparator();
		JMenuItem itemSair = new JMenuItem(new FecharPrograma());
		itemSair.setText("Sair");
		menuDeclaracao.add(itemSair);
		// Salvar e Fechar só valem com as fichas de uma declaração na tela
		aoAbrir(menuDeclaracao, () -> {
			// These states are recomputed each time the menu opens, because the screen changes
			// after the menu is built.
			boolean fichas = TratadorDeclaracao.getTela() == ConstantesTela.DECLARACAO;
			JComponent painel = TratadorDeclaracao.getPainelAtual();
			// Panels that are not a PainelDemonstrativoAb count as savable; a
			// PainelDemonstrativoAb counts only when isSalvavel is true.
			itemSalvar.setEnabled(fichas && !(painel instanceof PainelDemonstrativoAb
					&& !((PainelDemonstrativoAb) painel).isSalvavel()));
			itemFechar.setEnabled(fichas);
			itemSalvarOnLine.setEnabled(fichas);
			itemEntregar.setEnabled(fichas);
		});
		barra.add(menuDeclaracao);

		JMenu menuImprimir = new JMenu("Imprimir");
		menuImprimir.setMnemonic('i');
		// Each action pairs with the text at the same index in textosImpressoes, so both arrays
		// must keep the same length and order.
		AcaoMenu[] impressoes = { new ImprimirDeclaracao(), new ImprimirRecibo(), new ImprimirDarfCodigoBarras(),
				new ImprimirDarfEca(), new ImprimirDarfMaed(), new ImprimirComunicacaoFonte() };
		String[] textosImpressoes = { "Declaração", "Recibo", "Darf", "Darf - Doações ECA",
				"Darf de Multa por Atraso na Entrega", "Comunicação à Fonte Pagadora de Saída do País" };
		for (int i = 0; i < impressoes.length; i++) {
			JMenuItem itemImpressao = new JMenuItem(impressoes[i]);
			// setText replaces the name the item took from its action.
			itemImpressao.setText(textosImpressoes[i]);
			menuImprimir.add(itemImpressao);
		}
		menuImprimir.addSeparator();
		JMenuItem itemRelacao = new JMenuItem("Relação de declarações");
		itemRelacao.addActionListener(e -> Dialogos.exibirDialogo(new PainelImprimirRelacaoDeclaracoes(), true,
				"Relação de Declarações", false));
		menuImprimir.add(itemRelacao);
		barra.add(menuImprimir);

		JMenu menuResumo = new JMenu("Resumo");
		menuResumo.setMnemonic('r');
		JMenuItem itemImpostoPagar = new JMenuItem("Imposto a Pagar");
		itemImpostoPagar.addActionListener(e -> PainelCalculoImposto.exibirImpostoPagar());
		menuResumo.add(itemImpostoPagar);
		JMenuItem itemRestituicao = new JMenuItem("Dados para Restituição");
		itemRestituicao.addActionListener(e -> PainelCalculoImposto.exibirDadosRestituicao());
		menuResumo.add(itemRestituicao);
		aoAbrir(menuResumo, () -> {
			// Both summary items need an open declaration.
			itemImpostoPagar.setEnabled(TratadorDeclaracao.isDeclaracaoAberta());
			itemRestituicao.setEnabled(TratadorDeclaracao.isDeclaracaoAberta());
		});
		barra.add(menuResumo);

		// Favoritos: marca a ficha na tela e leva às fichas marcadas da declaração aberta
		JMenu menuFavoritos = new JMenu("Favoritos");
		menuFavoritos.setMnemonic('f');
		// The Favoritos menu is rebuilt from scratch on every opening.
		aoAbrir(menuFavoritos, () -> montarMenuFavoritos(menuFavoritos));
		barra.add(menuFavoritos);

		JMenu menuAjuda = new JMenu("Ajuda");
		menuAjuda.setMnemonic('a');
		JMenuItem itemAjuda = new JMenuItem(new AbrirAjudaReceita());
		itemAjuda.setText("Ajuda");
		menuAjuda.add(itemAjuda);
		JMenuItem itemSite = new JMenuItem(new AbrirSiteReceita());
		itemSite.setText("Site da Receita");
		menuAjuda.add(itemSite);
		menuAjuda.addSeparator();
		JMenuItem itemSobre = new JMenuItem("Sobre");
		// Every About dialog shows the same PainelSobre instance.
		itemSobre.addActionListener(e -> Dialogos.exibirDialogo(PainelSobre.getInstance(), true, "Sobre", false));
		menuAjuda.add(itemSobre);
		barra.add(menuAjuda);
		return barra;
	}

	/** Roda a ação cada vez que o menu abre. */
	private static void aoAbrir(JMenu menu, Runnable acao) {
		menu.addMenuListener(new MenuListener() {
			@Override
			public void menuSelected(MenuEvent e) {
				// menuSelected fires before the popup is shown, so items are already up to date
				// when the user sees them.
				acao.run();
			}

			@Override
			public void menuDeselected(MenuEvent e) {
			}

			@Override
			public void menuCanceled(MenuEvent e) {
			}
		});
	}

	/** Área da ficha: ocupa a janela e rola quando a ficha é maior que ela. */
	private static final class Corpo extends JPanel implements Scrollable {

		private static final long serialVersionUID = 1L;

		Corpo() {
			super(new BorderLayout());
		}

		@Override
		public Dimension getPreferredScrollableViewportSize() {
			return getPreferredSize();
		}

		@Override
		public int getScrollableUnitIncrement(Rectangle visivel, int orientacao, int direcao) {
			// One arrow click scrolls 16 pixels.
			return 16;
		}

		@Override
		public int getScrollableBlockIncrement(Rectangle visivel, int orientacao, int direcao) {
			// One page click scrolls a full visible height or width.
			return orientacao == SwingConstants.VERTICAL ? visivel.height : visivel.width;
		}

		@Override
		public boolean getScrollableTracksViewportWidth() {
			// The panel stretches to the viewport while the viewport is wider than its preferred
			// width and scrolls otherwise. For example, with a 600 pixel preferred width it fills
			// an 800 pixel viewport, and a 500 pixel viewport gets a horizontal bar.
			return getParent().getWidth() > getPreferredSize().width;
		}

		@Override
		public boolean getScrollableTracksViewportHeight() {
			// The same rule applies to height, for the vertical bar.
			return getParent().getHeight() > getPreferredSize().height;
		}
	}

	public ArvorePaineis getArvorePaineis() {
		return arvoreFichas;
	}

	/** Mostra o painel na área central, com o título e o ícone acima dele. */
	public void exibirPainel(String titulo, ImageIcon icone, JComponent painel) {
		// The plain title is stored before atualizarTitulo reads it.
		tituloPainel = titulo;
		atualizarTitulo();
		rotuloTitulo.setIcon(icone);
		botaoVoltar.setVisible(painel instanceof PainelDemonstrativoAb && ((PainelDemonstrativoAb) painel).isExibeVoltar());
		// The body holds one panel at a time; the previous one is removed before the new one is
		// added.
		corpo.removeAll();
		corpo.add(painel, BorderLayout.CENTER);
		// O comparativo acompanha a declaração aberta
		DeclaracaoIRPF aberta = TratadorDeclaracao.getDeclaracao();
		if (aberta != declaracaoComparativo) {
			declaracaoComparativo = aberta;
			rodapeArvore.removeAll();
			// With no declaration open the footer stays empty.
			if (aberta != null) {
				rodapeArvore.add(new PainelComparativoAuxiliar(), BorderLayout.CENTER);
			}
			rodapeArvore.revalidate();
		}
		// Revalidating and repainting are needed after removeAll/add on a container that is
		// already showing.
		corpo.revalidate();
		corpo.repaint();
	}

	/** A ficha mostrada entrou nos favoritos ou saiu deles (TratadorDeclaracao.fireEvent). */
	public void favoritoAlterado(FavoriteChangedEvent evento) {
		atualizarTitulo();
	}

	/** Título do painel mostrado, com uma estrela quando ele é uma ficha favorita. */
	private void atualizarTitulo() {
		boolean favorita = isFichaNaTela()
				&& FavoritesStore.isFavorite(TratadorDeclaracao.getPainelAtual().getClass().getName());
		// The star is added only to the label text; tituloPainel stays plain, so toggling the
		// favourite never stacks stars.
		rotuloTitulo.setText(favorita ? tituloPainel + "  \u2605" : tituloPainel);
	}

	/** true quando o painel mostrado é uma das fichas da árvore da declaração aberta. */
	private boolean isFichaNaTela() {
		JComponent painel = TratadorDeclaracao.getPainelAtual();
		// Only exact class equality with a tree ficha counts; a subclass does not match.
		return TratadorDeclaracao.getTela() == ConstantesTela.DECLARACAO && painel != null
				&& ArvorePaineis.FICHAS.stream().anyMatch(ficha -> ficha.classe() == painel.getClass());
	}

	/** Menu Favoritos: marcar ou desmarcar a ficha na tela, e as fichas marcadas, na ordem da árvore. */
	private void montarMenuFavoritos(JMenu menu) {
		menu.removeAll();
		boolean ficha = isFichaNaTela();
		JCheckBoxMenuItem itemMarcar = new JCheckBoxMenuItem("Ficha atual nos favoritos");
		itemMarcar.setEnabled(ficha);
		// The checkbox reflects the stored state at the moment the menu opens.
		itemMarcar.setSelected(ficha && FavoritesStore.isFavorite(TratadorDeclaracao.getPainelAtual().getClass().getName()));
		// The new checkbox state is passed along; the title follows through favoritoAlterado.
		itemMarcar.addActionListener(e -> FavoritesStore.setFavorite(itemMarcar.isSelected()));
		menu.add(itemMarcar);
		menu.addSeparator();
		// With no declaration open, no favourite is listed, even if some are stored.
		List<String> favoritas = TratadorDeclaracao.isDeclaracaoAberta() ? FavoritesStore.getFavorites() : List.of();
		// Going through FICHAS rather than through the stored list keeps tree order and skips
		// stored names that match no ficha.
		for (ArvorePaineis.Ficha fichaFavorita : ArvorePaineis.FICHAS) {
			String nomeClasse = fichaFavorita.classe().getName();
			if (favoritas.contains(nomeClasse)) {
				JMenuItem itemFicha = new JMenuItem(fichaFavorita.titulo());
				itemFicha.addActionListener(e -> arvoreFichas.selecionaPainel(nomeClasse));
				menu.add(itemFicha);
			}
		}
		// Two items are the checkbox and the separator, so two means no favourite was added.
		if (menu.getItemCount() == 2) {
			JMenuItem itemNenhuma = new JMenuItem("Nenhuma ficha favorita");
			itemNenhuma.setEnabled(false);
			menu.add(itemNenhuma);
		}
	}

	/**
	 * Chamado por FecharPrograma com uma declaração aberta, depois de gravá-la: fecha a declaração;
	 * true deixa o programa terminar.
	 */
	public boolean podeEncerrar() {
		TratadorDeclaracao.fecharDeclaracao();
		// The result is true only if fecharDeclaracao actually left no declaration open.
		return !TratadorDeclaracao.isDeclaracaoAberta();
	}

}
