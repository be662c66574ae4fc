package serpro.ppgd.negocio;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Os resultados de todos os validadores de uma Informacao.
 */
public class RetornosValidacoes implements Serializable {

	private final List<RetornoValidacao> lista = new ArrayList<>();

	public List<RetornoValidacao> getLista() {
		return lista;
	}

	/**
	 * O resultado de maior severidade; entre iguais, o primeiro. Sem resultados, um retorno de
	 * severidade 0.
	 */
	public RetornoValidacao getPrimeiroRetornoValidacaoMaisSevero() {
		RetornoValidacao maisSevero = null;
		for (RetornoValidacao retorno : lista) {
			// The strict ">" keeps the earliest result among those with equal severity.
			if (maisSevero == null || retorno.getSeveridade() > maisSevero.getSeveridade()) {
				maisSevero = retorno;
			}
		}
		// Never returns null. An empty list yields a fresh severity-0 result with an empty
		// message.
		return maisSevero != null ? maisSevero : new RetornoValidacao("", (byte) 0);
	}

	/**
	 * An empty list counts as valid.
	 */
	public boolean isValido() {
		for (RetornoValidacao retorno : lista) {
			if (!retorno.isValido()) {
				return false;
			}
		}
		return true;
	}
}
