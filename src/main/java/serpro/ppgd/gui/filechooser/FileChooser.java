/*
 * Wraps a single JFileChooser that keeps its settings between calls. Callers set the title, button
 * texts, selection mode and filters, then call showOpenDialog, and on APPROVE_OPTION read
 * getSelectedFile.
 */
package serpro.ppgd.gui.filechooser;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;

/** Seletor de arquivos e pastas sobre o JFileChooser. Criado por FileChooserFactory. */
public class FileChooser {

	private final JFileChooser seletor = new JFileChooser();

	/**
	 * Package-private, so instances are created only by code in this package, such as
	 * FileChooserFactory.
	 */
	FileChooser() {
	}

	public void setDialogTitle(String titulo) {
		seletor.setDialogTitle(titulo);
	}

	public void setApproveButtonText(String texto) {
		seletor.setApproveButtonText(texto);
	}

	public void setApproveButtonToolTipText(String texto) {
		seletor.setApproveButtonToolTipText(texto);
	}

	public void setMultiSelectionEnabled(boolean multiplaSelecao) {
		seletor.setMultiSelectionEnabled(multiplaSelecao);
	}

	public void setAcceptAllFileFilterUsed(boolean usado) {
		seletor.setAcceptAllFileFilterUsed(usado);
	}

	public void setFileSelectionMode(FileChooserSelectionMode modo) {
		seletor.setFileSelectionMode(modo.getModoJFileChooser());
	}

	public FileChooserResponse showOpenDialog(Component pai) {
		// Maps the Swing result codes to the enum; any code other than approve or cancel,
		// including the Swing error code, becomes ERROR_OPTION.
		switch (seletor.showOpenDialog(pai)) {
		case JFileChooser.APPROVE_OPTION:
			return FileChooserResponse.APPROVE_OPTION;
		case JFileChooser.CANCEL_OPTION:
			return FileChooserResponse.CANCEL_OPTION;
		default:
			return FileChooserResponse.ERROR_OPTION;
		}
	}

	public File getSelectedFile() {
		return seletor.getSelectedFile();
	}
}
