package serpro.ppgd.gui.filechooser;

/** Resposta do FileChooser. */
public enum FileChooserResponse {
	/**
	 * APPROVE and CANCEL mirror JFileChooser; every other result becomes ERROR_OPTION.
	 */
	APPROVE_OPTION, CANCEL_OPTION, ERROR_OPTION
}
