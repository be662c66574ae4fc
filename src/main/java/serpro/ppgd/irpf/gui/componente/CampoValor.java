package serpro.ppgd.irpf.gui.componente;

import serpro.ppgd.gui.xbeans.JEditValor;

/**
 * Valor calculado mostrado numa ficha (um total): não recebe o foco; a Informacao ligada é só de
 * leitura.
 */
public class CampoValor extends JEditValor {

	private static final long serialVersionUID = 1L;

	public CampoValor() {
		// Set in the constructor, so every instance refuses focus without the caller having to
		// ask.
		setAceitaFoco(false);
	}
}
