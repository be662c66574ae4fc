package serpro.ppgd.gui.xbeans;

import java.util.EventListener;

/** Ouvinte de JButtonGroupPanel.addGroupPanelListener. */
public interface GroupPanelListener extends EventListener {

	/** Chamado depois que a opcao escolhida pelo usuario foi gravada na Informacao. */
	void opcaoAlterada(GroupPanelEvent evento);
}
