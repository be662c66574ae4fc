package serpro.ppgd.irpf.gui;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Os arquivos de uma pasta aceitos por algum dos filtros dados (multas por atraso e recibos de
 * entrega), um por linha: nome e tipo.
 */
public class ModeloTabelaArquivos extends ModeloTabelaBase {

	private static final long serialVersionUID = 1L;

	private final FilenameFilter[] filtros;
	private final List<File> arquivos = new ArrayList<>();
	private String caminho;

	public ModeloTabelaArquivos(FilenameFilter... filtros) {
		// There is no collection here; getRowCount is overridden below, because the base version
		// would dereference it.
		super(null, "Arquivo", "Tipo");
		this.filtros = filtros;
	}

	public void setCaminho(String diretorio) {
		this.caminho = diretorio;
	}

	/** Troca as linhas pelos arquivos aceitos da pasta, em ordem de nome. */
	public void carregar(String diretorio) {
		arquivos.clear();
		// A file is listed if any one filter accepts it; with no filters, no file is listed.
		File[] lista = new File(diretorio).listFiles((pasta, nome) -> {
			for (FilenameFilter filtro : filtros) {
				if (filtro.accept(pasta, nome)) {
					return true;
				}
			}
			return false;
		});
		// listFiles returns null when the path is not a readable directory; the table is then left
		// empty.
		if (lista != null) {
			// File sorts by path name, so the order follows the platform's file name comparison.
			Arrays.sort(lista);
			arquivos.addAll(Arrays.asList(lista));
		}
		fireTableDataChanged();
	}

	public File getArquivo(int linha) {
		return arquivos.get(linha);
	}

	/** Tira a linha da lista (o arquivo fica na pasta). */
	public void remover(int linha) {
		arquivos.remove(linha);
		// Only the model row goes; the file itself is untouched.
		fireTableRowsDeleted(linha, linha);
	}

	@Override
	public int getRowCount() {
		return arquivos.size();
	}

	@Override
	public Object getValueAt(int linha, int coluna) {
		String nome = arquivos.get(linha).getName();
		if (coluna == 0) {
			return nome;
		}
		// The check is case-insensitive, so "a.rec" is a receipt; every other accepted name is
		// shown as a late-filing fine.
		return nome.toUpperCase().endsWith(".REC") ? "Recibo de entrega" : "Multa por atraso na entrega";
	}

}
