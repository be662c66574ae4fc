package serpro.ppgd.irpf.gui.dialogs;

import classes.DarfCodigoBarrasDados;
import classes.Dialogos;
import classes.Progresso;
import classes.RelatorioJasper;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableRowSorter;

import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.gui.ModeloTabelaArquivos;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * O DARF da multa por atraso na entrega (MAED): numa pasta (a das declarações gravadas, ou outra
 * escolhida), os arquivos de multa (.MAED) e os recibos; o DARF vem da notificação da multa, a do
 * arquivo escolhido ou a gravada junto do recibo escolhido.
 * <p>
 * A notificação (.MAED, gravada pelo programa de entrega com o nome da declaração) é um arquivo
 * de propriedades: cpf, nome, codigoReceita, numeroReferencia, periodoApuracao, valorMulta e
 * dataVencimento (datas dd/MM/aaaa, valor 1.234,56).
 */
public class PainelImprimirDARFMaed extends PainelImprimirAb {

	private static final long serialVersionUID = 1L;

	JTable tabelaArquivos;
	File diretorioSelecionado;

	/** @param salvar true abre com "Gerar imagem PDF" marcado */
	public PainelImprimirDARFMaed(boolean salvar) {
		// The centre starts as an empty scroll pane because the file filters below take this,
		// which cannot be used in the super call. tabelaDeclaracoes stays null here.
		super("Selecione o arquivo da multa por atraso na entrega ou o recibo da declaração:", new JScrollPane(), salvar);
		// Builds the table after super and puts it into the scroll pane that the base placed at
		// BorderLayout.CENTER.
		ModeloTabelaArquivos modelo = new ModeloTabelaArquivos(new ArquivoMaedFileFilter(this), new ReciboFileFilter(this));
		tabelaArquivos = new JTable(modelo);
		tabelaArquivos.setRowSorter(new TableRowSorter<>(modelo));
		// Single selection, so simular reads exactly one row with getSelectedRow.
		tabelaArquivos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		((JScrollPane) ((BorderLayout) getLayout()).getLayoutComponent(BorderLayout.CENTER)).setViewportView(tabelaArquivos);
		tabelaArquivos.getSelectionModel().addListSelectionListener(
				e -> btnImprimir.setEnabled(tabelaArquivos.getSelectedRowCount() > 0));

		JButton btnPasta = new JButton("Selecionar pasta...");
		btnPasta.addActionListener(e -> ProcessoSwing.executa(new DarfMaedSelecionarUnidadeTask(this)));
		JButton btnRemover = new JButton("Remover da lista");
		btnRemover.addActionListener(new DarfMaedThirdActionListener(this));
		adicionarBotao(btnRemover);
		// Each added button goes to the top, so the order is Selecionar pasta, Remover da lista,
		// Ok, Cancelar.
		adicionarBotao(btnPasta);
		btnImprimir.addActionListener(new DarfMaedSecondActionListener(this));
		btnCancelar.addActionListener(new DarfMaedActionListener(this));

		// The list opens on the folder of saved declarations. setCaminho comes before carregar
		// reads the files.
		diretorioSelecionado = new File(UtilitariosArquivo.getPathGravadas());
		modelo.setCaminho(diretorioSelecionado.getPath());
		modelo.carregar(diretorioSelecionado.getPath());
		// With a custom centre the base leaves Ok enabled, so this call disables it while nothing
		// is selected.
		atualizarTabela();
	}

	/** Redesenha a tabela com as linhas do modelo; o Ok volta a esperar uma escolha. */
	void atualizarTabela() {
		((ModeloTabelaArquivos) tabelaArquivos.getModel()).fireTableDataChanged();
		// Re-reads the selection after the refresh, so Ok matches whatever selection remains.
		btnImprimir.setEnabled(tabelaArquivos.getSelectedRowCount() > 0);
	}

	/**
	 * linhaModelo is a model index. The table has a row sorter, so callers must convert view
	 * indexes first.
	 */
	void removerLinha(int linhaModelo) {
		((ModeloTabelaArquivos) tabelaArquivos.getModel()).remover(linhaModelo);
	}

	public void removerArquivo(ActionEvent evt) {
		ProcessoSwing.executa(new DarfMaedRemoveTask(this));
	}

	@Override
	public void simular(ActionEvent evt) {
		// convertRowIndexToModel is needed because the sorter can reorder rows. The file is read
		// before concluir closes the dialog.
		File arquivo = ((ModeloTabelaArquivos) tabelaArquivos.getModel())
				.getArquivo(tabelaArquivos.convertRowIndexToModel(tabelaArquivos.getSelectedRow()));
		concluir();
		RelatorioJasper relatorio;
		try {
			relatorio = criarRelatorio(arquivo, getOpcaoRelatorio());
		} catch (IOException e) {
			Dialogos.exibirExcecao(e);
			return;
		}
		if (relatorio == null) {
			Dialogos.exibirAviso("darf_maed_sem_multa");
			return;
		}
		gerar(relatorio);
	}

	/**
	 * O DARF da notificação de multa do arquivo (um .MAED, ou o .MAED de mesmo nome de um recibo);
	 * null quando não há notificação.
	 */
	static RelatorioJasper criarRelatorio(File arquivo, int opcao) throws IOException {
		String nome = arquivo.getName();
		// Looks for a .MAED with the same base name in the same folder, so "X-retif.REC" leads to
		// "X-retif.MAED". The name must contain a dot, or substring throws.
		File notificacao = new File(arquivo.getParentFile(), nome.substring(0, nome.lastIndexOf('.')) + ".MAED");
		if (!notificacao.exists()) {
			// With no companion file, the chosen file is used only if it is itself a .MAED,
			// checked case-insensitively. A recibo with no .MAED gives null.
			notificacao = arquivo.getName().toUpperCase().endsWith(".MAED") ? arquivo : null;
		}
		if (notificacao == null) {
			return null;
		}
		Properties multa = new Properties();
		// Read as UTF-8 through a Reader, so accented names need no escapes in the file.
		try (Reader leitor = Files.newBufferedReader(notificacao.toPath(), StandardCharsets.UTF_8)) {
			multa.load(leitor);
		}
		DarfCodigoBarrasDados dados = new DarfCodigoBarrasDados();
		dados.setCodigoDocumento("0064");
		CPF cpf = new CPF();
		// A missing key becomes an empty value, except valorMulta, which defaults to "0,00".
		cpf.setConteudo(multa.getProperty("cpf", ""));
		dados.setCpf(cpf);
		dados.setCodigoReceita(multa.getProperty("codigoReceita", ""));
		dados.setNumeroReferencia(multa.getProperty("numeroReferencia", ""));
		Data periodo = new Data();
		periodo.setConteudo(multa.getProperty("periodoApuracao", ""));
		dados.setPeriodoApuracao(periodo);
		dados.setValorPrincipal(multa.getProperty("valorMulta", "0,00"));
		Data vencimento = new Data();
		vencimento.setConteudo(multa.getProperty("dataVencimento", ""));
		dados.setDataVencimento(vencimento);
		// "-retif" anywhere in the chosen file's name selects "retif" for the output file name,
		// and any other name selects "origi".
		RelatorioJasper relatorio = new RelatorioJasper("Darf de Multa por Atraso na Entrega", "relDarfMaed.jasper",
				arquivo.getPath(), "/classe", opcao, Progresso.gerarNomeArquivo(cpf.naoFormatado(),
						nome.contains("-retif") ? "retif" : "origi", "darfmaed", null));
		relatorio.setFonteDados(new JRMapCollectionDataSource(List.of(dados.getLinhaRelatorio(multa.getProperty("nome", "")))));
		return relatorio;
	}

}
