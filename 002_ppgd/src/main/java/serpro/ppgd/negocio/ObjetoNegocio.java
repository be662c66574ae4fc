package serpro.ppgd.negocio;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Base dos objetos do modelo; é o dono dos seus campos (Informacao).
 */
public abstract class ObjetoNegocio implements Serializable {

	/**
	 * Campos conferidos na busca de pendências. Devolve uma lista nova, que a subclasse pode
	 * guardar e preencher.
	 */
	protected List<Informacao> recuperarListaCamposPendencia() {
		return new ArrayList<>();
	}
}
