/*
 * Selection modes for FileChooser; each carries the JFileChooser constant that
 * setFileSelectionMode passes on. Directory-only selection is the sole mode.
 */
package serpro.ppgd.gui.filechooser;

import javax.swing.JFileChooser;

/** O que o FileChooser deixa escolher. */
public enum FileChooserSelectionMode {
	DIRECTORIES_ONLY(JFileChooser.DIRECTORIES_ONLY);

	private final int modoJFileChooser;

	private FileChooserSelectionMode(int modoJFileChooser) {
		this.modoJFileChooser = modoJFileChooser;
	}

	int getModoJFileChooser() {
		return modoJFileChooser;
	}
}
