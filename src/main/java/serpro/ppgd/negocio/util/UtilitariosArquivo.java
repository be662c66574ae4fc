package serpro.ppgd.negocio.util;

import java.io.File;
import java.net.URL;

/**
 * Caminhos de arquivos do programa.
 */
public final class UtilitariosArquivo {

	private UtilitariosArquivo() {
	}

	/** A extensão com o ponto (".F2B"), ou "" quando o nome não tem. */
	public static String extraiExtensaoArquivo(String caminho) {
		// Only the last name part is examined, so a dot in a folder name does not count.
		// "arq.tar.gz" gives ".gz".
		String nome = new File(caminho).getName();
		int ponto = nome.lastIndexOf('.');
		return ponto < 0 ? "" : nome.substring(ponto);
	}

	/** Pasta onde ficam as declarações do usuário (configuração "aplicacao.diretorio.declaracoes"). */
	public static String getPathDeclaracoes() {
		return pasta("aplicacao.diretorio.declaracoes");
	}

	/** Pasta das declarações gravadas (configuração "aplicacao.diretorio.gravadas"). */
	public static String getPathGravadas() {
		return pasta("aplicacao.diretorio.gravadas");
	}

	/** Pasta das declarações transmitidas (configuração "aplicacao.diretorio.transmitidas"). */
	public static String getPathTransmitidas() {
		return pasta("aplicacao.diretorio.transmitidas");
	}

	/** A pasta da configuração, relativa à pasta do usuário se não for absoluta; criada se faltar. */
	public static String pasta(String chave) {
		// The key must exist in the configuration; a missing key gives null, and new File(null)
		// throws.
		File pasta = new File(FabricaUtilitarios.getProperties().getProperty(chave));
		if (!pasta.isAbsolute()) {
			// Relative paths resolve against the user's home folder, not the working directory.
			pasta = new File(System.getProperty("user.home"), pasta.getPath());
		}
		// The mkdirs result is not checked; it is false also when the folder already exists.
		pasta.mkdirs();
		return pasta.getPath();
	}

	public static URL localizaArquivoEmClasspath(String nome) {
		// A name starting with "/" is resolved from the classpath root, otherwise from this
		// class's package. The result is null when the file is not found.
		return UtilitariosArquivo.class.getResource(nome);
	}
}
