/*
 * Loads the program settings from the classpath resource /irpf.properties on the first request and
 * keeps them for the rest of the run. It also tells Linux and Mac apart by the os.name system
 * property. Every caller gets the same Properties object, so a setProperty made by one caller is
 * seen by all later readers.
 */
package serpro.ppgd.negocio.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Configurações do programa (recurso /irpf.properties, lido uma vez) e o sistema operacional.
 */
public final class FabricaUtilitarios {

	private static Properties propriedades;

	private FabricaUtilitarios() {
	}

	public static synchronized Properties getProperties() {
		if (propriedades == null) {
			Properties lidas = new Properties();
			try (InputStream entrada = FabricaUtilitarios.class.getResourceAsStream("/irpf.properties")) {
				lidas.load(new InputStreamReader(entrada, StandardCharsets.UTF_8));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			// The field is set only after load returns, so a failed read leaves it null and the
			// next call tries again.
			propriedades = lidas;
		}
		return propriedades;
	}

	public static boolean isLinux() {
		return System.getProperty("os.name").toLowerCase().contains("linux");
	}

	public static boolean isMac() {
		return System.getProperty("os.name").toLowerCase().startsWith("mac");
	}
}
