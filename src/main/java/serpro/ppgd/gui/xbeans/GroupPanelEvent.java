package serpro.ppgd.gui.xbeans;

import java.util.EventObject;

/** Avisa que o usuario mudou a opcao de um JButtonGroupPanel (a origem). */
public class GroupPanelEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	/**
	 * The source is always the panel whose option changed.
	 */
	public GroupPanelEvent(JButtonGroupPanel origem) {
		super(origem);
	}
}
