package serpro.ppgd.irpf.gui;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Abre páginas da Internet no navegador do sistema.
 */
public final class Navegador {

	private Navegador() {
	}

	/** Sem navegador disponível, ou se ele não abre o endereço, dá IOException. */
	public static void abrirUrl(String url) throws IOException {
		// Both checks are needed: the desktop may be supported while the BROWSE action is not, and
		// browse would then throw.
		if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
			throw new IOException("Não há navegador disponível para abrir " + url);
		}
		try {
			Desktop.getDesktop().browse(new URI(url));
		} catch (URISyntaxException e) {
			// A malformed address is rethrown as IOException, so callers handle a single exception
			// type.
			throw new IOException(e);
		}
	}

}
