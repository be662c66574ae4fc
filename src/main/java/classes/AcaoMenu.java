package classes;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Base das ações de menu e de botão: o evento recebido é repassado a tratarAcao.
 */
public abstract class AcaoMenu extends AbstractAction {

	private static final long serialVersionUID = 1L;

	public AcaoMenu() {
		super();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Subclasses implement tratarAcao instead of overriding this, so every action passes
		// through here.
		tratarAcao(e);
	}

	public abstract void tratarAcao(ActionEvent evt);

}
