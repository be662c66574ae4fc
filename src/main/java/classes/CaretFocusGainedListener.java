/*
 * Whenever the combo editor of the owning CampoBanco gains focus, moves its text cursor back to
 * the first character.
 */
package classes;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class CaretFocusGainedListener extends FocusAdapter {
	private CampoBanco pai;

	CaretFocusGainedListener(CampoBanco pai) {
		this.pai = pai;
	}
	
	@Override
	public final void focusGained(FocusEvent fEvt) {
		pai.combo.getTextEditor().setCaretPosition(0);
	}
}
