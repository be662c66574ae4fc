/*
 * Holds a text together with an on/off flag. Both are set in the constructor and have no setters.
 */
package classes;

public final class TextoFlag {
	
	private String texto;
	private boolean ativo;
	
	public TextoFlag(final String newtext, final boolean toggle) {
		texto = newtext;
		ativo = toggle;
	}
	
	public final String getTexto() {
		return texto;
	}
	
	public final boolean getAtivo() {
		return ativo;
	}
}
