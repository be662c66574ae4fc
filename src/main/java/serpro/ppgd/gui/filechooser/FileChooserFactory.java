/*
 * Singleton factory: its one shared instance hands out a new, independent FileChooser on each
 * createFileChooser call.
 */
package serpro.ppgd.gui.filechooser;

/** Cria os seletores de arquivos do programa. */
public final class FileChooserFactory {

	private static final FileChooserFactory INSTANCIA = new FileChooserFactory();

	private FileChooserFactory() {
	}

	public static FileChooserFactory getInstance() {
		return INSTANCIA;
	}

	public FileChooser createFileChooser() {
		return new FileChooser();
	}
}
