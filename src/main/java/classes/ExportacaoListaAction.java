/*
 * Exports the JTable of the PainelListaAb that contains the clicked button to a CSV file the user
 * picks. executar finds the panel, asks for the file, adds the .csv extension when it is missing,
 * writes the lines built by linhas in UTF-8, and then shows either success or the IOException.
 */
package classes;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;

import serpro.ppgd.irpf.gui.PainelListaAb;

/**
 * Botão Exportar de uma lista: grava as linhas da tabela, na ordem mostrada, num arquivo CSV
 * (colunas separadas por ";") escolhido pelo usuário.
 */
public class ExportacaoListaAction {

	public void executar(ActionEvent ev) {
		// The event source must sit inside a PainelListaAb.
		PainelListaAb lista = (PainelListaAb) SwingUtilities.getAncestorOfClass(PainelListaAb.class, (Component) ev.getSource());
		JFileChooser escolha = new JFileChooser();
		escolha.setFileFilter(new FileNameExtensionFilter("CSV", "csv"));
		// Cancelling the dialog writes nothing.
		if (escolha.showSaveDialog(lista) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		File arquivo = escolha.getSelectedFile();
		// The check ignores case, so "Lista.CSV" is kept as is, while "lista" becomes "lista.csv".
		if (!arquivo.getName().toLowerCase().endsWith(".csv")) {
			arquivo = new File(arquivo.getPath() + ".csv");
		}
		try {
			// Files.write with no options creates the file or truncates an existing one, without
			// asking.
			Files.write(arquivo.toPath(), linhas(lista.getTabela()), StandardCharsets.UTF_8);
			// The chosen path fills the message's argument.
			Dialogos.exibirInformacaoTexto(lista, Mensagens.getMensagem("me_exportacao_sucesso", new String[] { arquivo.getPath() }));
		} catch (IOException e) {
			Dialogos.exibirExcecao(e);
		}
	}

	/** O cabeçalho (sem a marcação HTML dos títulos) e cada linha da tabela. */
	static List<String> linhas(JTable tabela) {
		List<String> linhas = new ArrayList<>();
		StringBuilder linha = new StringBuilder();
		for (int coluna = 0; coluna < tabela.getColumnCount(); coluna++) {
			String titulo = String.valueOf(tabela.getColumnModel().getColumn(coluna).getHeaderValue());
			// "<br>" is turned into a space before the other tags are stripped, so
			// "<html>Valor<br>Pago</html>" becomes "Valor Pago".
			linha.append(coluna > 0 ? ";" : "").append(titulo.replaceAll("<br>", " ").replaceAll("<[^>]*>", ""));
		}
		linhas.add(linha.toString());
		for (int i = 0; i < tabela.getRowCount(); i++) {
			linha = new StringBuilder();
			for (int coluna = 0; coluna < tabela.getColumnCount(); coluna++) {
				// Rows and columns follow the JTable's view order, and each cell is appended as
				// its string form.
				linha.append(coluna > 0 ? ";" : "").append(tabela.getValueAt(i, coluna));
			}
			linhas.add(linha.toString());
		}
		return linhas;
	}
}
