package serpro.ppgd.irpf.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import classes.Dialogos;
import classes.FecharPrograma;
import classes.Mensagens;

/**
 * Janela principal: à esquerda a árvore das fichas da declaração, ao centro a ficha atual com
 * o seu título (a lista das declarações quando nenhuma está aberta).
 */
public class JanelaPrincipal extends JFrame {

	private static final long serialVersionUID = 1L;

	private final ArvorePaineis arvoreFichas = new ArvorePaineis();

	private final JLabel rotuloTitulo = new JLabel();

	private final JPanel corpo = new Corpo();

	public JanelaPrincipal() {
		super(Mensagens.getMensagem("TituloJanelaPrincipal"));
		ImageIcon icone = Dialogos.carregarIcone("/icones/irpf.png");
		if (icone != null) {
			setIconImage(icone.getImage());
		}
		setJMenuBar(criarMenus());

		JScrollPane rolagemArvore = new JScrollPane(arvoreFichas);
		rolagemArvore.setPreferredSize(new Dimension(240, 0));

		rotuloTitulo.setFont(rotuloTitulo.getFont().deriveFont(Font.BOLD, 16f));
		rotuloTitulo.setBorder(BorderFactory.createEmptyBorder(8, 10, 8, 10));
		JPanel conteudo = new JPanel(new BorderLayout());
		conteudo.add(rotuloTitulo, BorderLayout.NORTH);
		conteudo.add(new JScrollPane(corpo), BorderLayout.CENTER);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(rolagemArvore, BorderLayout.WEST);
		getContentPane().add(conteudo, BorderLayout.CENTER);

		// Fechar a janela faz o mesmo que Declaração/Sair.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				TratadorDeclaracao.exibirBemVindos();
			}

			@Override
			public void windowClosing(WindowEvent e) {
				new FecharPrograma().actionPerformed(new ActionEvent(JanelaPrincipal.this,
						ActionEvent.ACTION_PERFORMED, "Sair"));
			}
		});

		setSize(1024, 720);
		setLocationRelativeTo(null);
	}

	private JMenuBar criarMenus() {
		JMenuBar barra = new JMenuBar();

		JMenu menuDeclaracao = new JMenu("Declaração");
		menuDeclaracao.setMnemonic('d');
		JMenuItem itemNova = new JMenuItem("Nova");
		itemNova.addActionListener(e -> TratadorDeclaracao.exibirNovaDeclaracao());
		menuDeclaracao.add(itemNova);
		// Abrir e Fechar gravam e fecham a declaração aberta e voltam à lista das declarações,
		// onde se escolhe a que abrir
		ActionListener fechar = e -> {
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
		JMenuItem itemSair = new JMenuItem(new FecharPrograma());
		itemSair.setText("Sair");
		menuDeclaracao.add(itemSair);
		// Salvar e Fechar só valem com as fichas de uma declaração na tela
		menuDeclaracao.addMenuListener(new MenuListener() {
			@Override
			public void menuSelected(MenuEvent e) {
				boolean fichas = TratadorDeclaracao.getTela() == ConstantesTela.DECLARACAO;
				JComponent painel = TratadorDeclaracao.getPainelAtual();
				itemSalvar.setEnabled(fichas && !(painel instanceof PainelDemonstrativoAb
						&& !((PainelDemonstrativoAb) painel).isSalvavel()));
				itemFechar.setEnabled(fichas);
			}

			@Override
			public void menuDeselected(MenuEvent e) {
			}

			@Override
			public void menuCanceled(MenuEvent e) {
			}
		});
		barra.add(menuDeclaracao);

		barra.add(new JMenu("Ajuda"));
		return barra;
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
			return 16;
		}

		@Override
		public int getScrollableBlockIncrement(Rectangle visivel, int orientacao, int direcao) {
			return orientacao == SwingConstants.VERTICAL ? visivel.height : visivel.width;
		}

		@Override
		public boolean getScrollableTracksViewportWidth() {
			return getParent().getWidth() > getPreferredSize().width;
		}

		@Override
		public boolean getScrollableTracksViewportHeight() {
			return getParent().getHeight() > getPreferredSize().height;
		}
	}

	public ArvorePaineis getArvorePaineis() {
		return arvoreFichas;
	}

	/** Mostra o painel na área central, com o título e o ícone acima dele. */
	public void exibirPainel(String titulo, ImageIcon icone, JComponent painel) {
		rotuloTitulo.setText(titulo);
		rotuloTitulo.setIcon(icone);
		corpo.removeAll();
		corpo.add(painel, BorderLayout.CENTER);
		corpo.revalidate();
		corpo.repaint();
	}

	/**
	 * Chamado por FecharPrograma com uma declaração aberta, depois de gravá-la: fecha a declaração;
	 * true deixa o programa terminar.
	 */
	public boolean podeEncerrar() {
		TratadorDeclaracao.fecharDeclaracao();
		return !TratadorDeclaracao.isDeclaracaoAberta();
	}

}
