package classes;

import java.awt.Frame;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import serpro.ppgd.formatosexternos.ReportViewerFrame;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
 * Um relatório compilado (.jasper do classpath, na pasta de recursos dada) preenchido com os
 * parâmetros e os dados da declaração, e então mostrado, gravado em PDF ou impresso.
 */
public class RelatorioJasper {

	/** Opções de saída: visualizar, gravar PDF, imprimir na impressora padrão. */
	public static final int VISUALIZAR = 1;
	public static final int GERAR_PDF = 2;
	public static final int IMPRIMIR = 3;

	private final String titulo;
	private final String recurso;
	private final int opcao;
	private final String nomeArquivoSaida;
	private final Map<String, Object> parametros = new HashMap<>();
	/**
	 * One empty row, so a report filled only from parameters still prints its detail band once.
	 */
	private JRDataSource fonteDados = new JREmptyDataSource(1);

	/**
	 * @param pathDeclaracao o arquivo da declaração entregue (pode estar vazio); os dados vêm da
	 *                       declaração já lida, pelos parâmetros e pela fonte de dados
	 * @param pastaRecursos  pasta do classpath do .jasper, por exemplo "/classe"
	 * @param opcao          VISUALIZAR, GERAR_PDF ou IMPRIMIR
	 */
	public RelatorioJasper(String titulo, String arquivoJasper, String pathDeclaracao, String pastaRecursos,
			int opcao, String nomeArquivoSaida) {
		this.titulo = titulo;
		// With a leading slash in pastaRecursos, the lookup starts at the classpath root. Without
		// one, it is relative to this class's package.
		this.recurso = pastaRecursos + "/" + arquivoJasper;
		this.opcao = opcao;
		this.nomeArquivoSaida = nomeArquivoSaida;
	}

	public void adicionarParametro(String nome, Object valor) {
		parametros.put(nome, valor);
	}

	/** As linhas do relatório; sem elas, uma linha vazia (os campos vêm dos parâmetros). */
	public void setFonteDados(JRDataSource fonteDados) {
		// A data source is read forward once. A second preencher with the same source finds it
		// exhausted.
		this.fonteDados = fonteDados;
	}

	public String getNomeArquivoSaida() {
		return nomeArquivoSaida;
	}

	/** O relatório preenchido. */
	public JasperPrint preencher() throws JRException {
		InputStream jasper = RelatorioJasper.class.getResourceAsStream(recurso);
		if (jasper == null) {
			// A wrong folder or file name surfaces here as JRException, which
			// RelatorioDarfCodBarras.gerar shows to the user.
			throw new JRException("Relatório não encontrado: " + recurso);
		}
		JasperPrint print = JasperFillManager.fillReport(jasper, parametros, fonteDados);
		print.setName(nomeArquivoSaida);
		return print;
	}

	/** Preenche e mostra, grava o PDF na pasta dos relatórios ou imprime, conforme a opção. */
	public void gerar() throws JRException {
		JasperPrint print = preencher();
		// Any other option value fills the report and then does nothing with it.
		if (opcao == VISUALIZAR) {
			// Passing false means closing the viewer only disposes it and leaves the program
			// running.
			ReportViewerFrame visualizador = new ReportViewerFrame(print, false, new Locale("pt", "BR"));
			visualizador.setTitle(titulo);
			Frame janela = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
			if (janela != null) {
				visualizador.setIconImage(janela.getIconImage());
			}
			visualizador.setVisible(true);
		} else if (opcao == GERAR_PDF) {
			// The PDF goes to the reports folder under the output name, and Progresso then tells
			// the user where it is.
			Progresso.saveFile(JasperExportManager.exportReportToPdf(print), nomeArquivoSaida);
		} else if (opcao == IMPRIMIR) {
			// sem diálogo, na impressora padrão
			JasperPrintManager.printReport(print, false);
		}
	}

}
