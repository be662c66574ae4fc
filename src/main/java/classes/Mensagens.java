package classes;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Properties;

/**
 * Consulta dos textos do programa no arquivo /mensagens.properties (UTF-8).
 * Uma chave que não existe devolve a própria chave.
 */
public final class Mensagens {

	private static final String ARQUIVO_MENSAGENS = "/mensagens.properties";

	/**
	 * Loaded once, when the class is first used. If the file is missing or unreadable, the table
	 * stays empty and every lookup returns its key.
	 */
	private static final Properties mensagens = carregar();

	private Mensagens() {
	}

	private static Properties carregar() {
		Properties propriedades = new Properties();
		try (InputStream entrada = Mensagens.class.getResourceAsStream(ARQUIVO_MENSAGENS)) {
			if (entrada != null) {
				// The file is read through a UTF-8 Reader because Properties.load on a raw stream
				// would decode it as ISO-8859-1.
				propriedades.load(new InputStreamReader(entrada, StandardCharsets.UTF_8));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return propriedades;
	}

	public static String getMensagem(String chave) {
		return mensagens.getProperty(chave, chave);
	}

	/** Texto da chave com {0}, {1}... trocados pelos argumentos (MessageFormat). */
	public static String getMensagem(String chave, String[] args) {
		// MessageFormat treats a single quote as an escape, so texts must double apostrophes.
		return MessageFormat.format(getMensagem(chave), (Object[]) args);
	}

}
