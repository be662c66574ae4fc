package classes;

/**
 * Aviso de que a ficha (pela classe do seu painel) entrou nos favoritos ou saiu deles.
 */
public final class FavoriteChangedEvent {

	private final String nomeClassePainel;

	private final boolean favorito;

	/**
	 * nomeClassePainel is the fully qualified panel class name used as the favorites key.
	 */
	public FavoriteChangedEvent(String nomeClassePainel, boolean favorito) {
		this.nomeClassePainel = nomeClassePainel;
		this.favorito = favorito;
	}

}
