package serpro.ppgd.irpf.gui.dialogs;

import classes.Dialogos;
import classes.Mensagens;
import classes.RelatorioJasper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

import net.sf.jasperreports.engine.JRException;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.CpfTable;

/**
 * Base dos diálogos de impressão: a escolha no centro (em geral a tabela das declarações), a
 * saída do relatório (visualizar, gravar PDF ou imprimir) e os botões Ok e Cancelar. Fechar o
 * diálogo sem gerar conta como cancelar.
 */
abstract class PainelImprimirAb extends JPanel {

	private static final long serialVersionUID = 1L;

	private static final Color FUNDO = new Color(241, 245, 249);

	/** As declarações guardadas (null nos diálogos que escolhem outra coisa). */
	CpfTable tabelaDeclaracoes;
	JButton btnImprimir = new JButton("Ok");
	JButton btnCancelar = new JButton("Cancelar");
	private JPanel painelBotoes = new JPanel(new GridLayout(0, 1, 0, 6));
	private JRadioButton opcaoVisualizar = new JRadioButton("Visualizar");
	private JRadioButton opcaoPdf = new JRadioButton("Gerar imagem PDF");
	private JRadioButton opcaoImprimir = new JRadioButton("Imprimir");
	/**
	 * Starts true, so closing the dialog from its window frame without Ok or Cancel reads as
	 * cancelled. Only concluir sets it to false.
	 */
	private boolean cancelado = true;

	/**
	 * @param salvar true abre com "Gerar imagem PDF" marcado; false, com "Imprimir"
	 */
	PainelImprimirAb(String instrucao, JComponent centro, boolean salvar) {
		super(new BorderLayout(8, 8));
		setBackground(FUNDO);
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		setPreferredSize(new Dimension(760, 320));
		JLabel rotulo = new JLabel(instrucao);
		rotulo.setFont(new Font("Arial", Font.PLAIN, 11));
		rotulo.setForeground(new Color(0, 74, 106));
		add(rotulo, BorderLayout.NORTH);
		add(centro, BorderLayout.CENTER);

		JPanel opcoes = new JPanel(new BorderLayout());
		opcoes.setBackground(FUNDO);
		JPanel saida = new JPanel(new GridLayout(0, 1));
		saida.setBackground(FUNDO);
		saida.add(new JLabel("Selecione a opção desejada:"));
		ButtonGroup grupo = new ButtonGroup();
		for (JRadioButton opcao : new JRadioButton[] { opcaoVisualizar, opcaoPdf, opcaoImprimir }) {
			opcao.setBackground(FUNDO);
			opcao.setFont(new Font("Arial", Font.PLAIN, 11));
			grupo.add(opcao);
			saida.add(opcao);
		}
		(salvar ? opcaoPdf : opcaoImprimir).setSelected(true);
		opcoes.add(saida, BorderLayout.NORTH);
		painelBotoes.setBackground(FUNDO);
		btnImprimir.setMnemonic('O');
		btnCancelar.setMnemonic('C');
		painelBotoes.add(btnImprimir);
		painelBotoes.add(btnCancelar);
		opcoes.add(painelBotoes, BorderLayout.SOUTH);
		add(opcoes, BorderLayout.EAST);
	}

	/** A tabela das declarações guardadas no centro; o Ok só vale com uma selecionada. */
	PainelImprimirAb(String instrucao, boolean salvar) {
		// Goes through the private constructor so the same CpfTable is both shown in the scroll
		// pane and kept in tabelaDeclaracoes.
		this(instrucao, new CpfTable(), salvar);
	}

	private PainelImprimirAb(String instrucao, CpfTable tabela, boolean salvar) {
		this(instrucao, new JScrollPane(tabela), salvar);
		tabelaDeclaracoes = tabela;
		// Ok stays disabled until a listener on the table's selection turns it on, so simular can
		// expect a selected row.
		btnImprimir.setEnabled(false);
	}

	/**
	 * O Ok (simular) e o Cancelar; o Ok segue a seleção da tabela das declarações e o duplo clique
	 * numa delas vale o Ok.
	 */
	void ligarTabelaAoOk() {
		btnImprimir.addActionListener(this::simular);
		btnCancelar.addActionListener(this::cancelar);
		// Ok is enabled only while at least one row is selected. It follows every selection
		// change, including a deselection back to none.
		tabelaDeclaracoes.addSelecaoListener(e -> btnImprimir.setEnabled(tabelaDeclaracoes.getSelectedRowCount() > 0));
		tabelaDeclaracoes.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// A double click with nothing selected does nothing. simular gets a null event
				// here, so no simular may depend on evt.
				if (e.getClickCount() == 2 && tabelaDeclaracoes.getSelectedRowCount() > 0) {
					simular(null);
				}
			}
		});
	}

	/** Mais um botão acima do Ok. */
	void adicionarBotao(JButton botao) {
		// Index 0 puts the button first in the one-column grid, so of two buttons added, the later
		// one ends up on top.
		painelBotoes.add(botao, 0);
	}

	public boolean isCancelado() {
		return cancelado;
	}

	/** RelatorioJasper.VISUALIZAR, GERAR_PDF ou IMPRIMIR. */
	public int getOpcaoRelatorio() {
		// Falls through to IMPRIMIR when neither of the first two is selected. With the group
		// preselected at construction, that means Imprimir.
		return opcaoVisualizar.isSelected() ? RelatorioJasper.VISUALIZAR
				: opcaoPdf.isSelected() ? RelatorioJasper.GERAR_PDF : RelatorioJasper.IMPRIMIR;
	}

	public void cancelar(ActionEvent evt) {
		cancelado = true;
		Dialogos.fecharPainel(this);
	}

	/** Fecha o diálogo como concluído, antes de gerar (o visualizador não fica atrás dele). */
	void concluir() {
		// The flag is set before the dialog closes, so code that reads isCancelado after the
		// dialog returns sees false.
		cancelado = false;
		Dialogos.fecharPainel(this);
	}

	/** Gera o relatório; uma falha do JasperReports (como a falta de impressora) vai ao usuário. */
	static void gerar(RelatorioJasper relatorio) {
		try {
			relatorio.gerar();
		} catch (JRException e) {
			Dialogos.exibirMensagem(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
					Mensagens.getMensagem("relatorio_erro", new String[] { e.getMessage() }));
		}
	}

	public abstract void simular(ActionEvent evt);

}
