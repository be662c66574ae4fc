package classes;

import java.awt.event.ActionEvent;

public interface AcaoListener {
	
	/**
	 * provocado quando uma acao eh executada
	 */
	public void onAcao(ActionEvent evt);

	/**
	 * Called on close and on clear, in addition to onAcao for each action.
	 */
	public void onFechar();

	public void onLimpar();
}
