/*
 * Runnable that puts the caret of a CpfComboField's combo editor back at position zero.
 */
package classes;

final class CaretResetTask implements Runnable {
	private CpfComboField pai;

	CaretResetTask(final CpfComboField pai) {
		this.pai = pai;
	}
	
	@Override
	public final void run() {
		pai.combo.getTextEditor().setCaretPosition(0);
	}
}
