package serpro.ppgd.negocio;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Lista ordenada de objetos do modelo. Cada item incluído ou retirado pela lista de itens() é
 * avisado aos observadores: "ObjetoInserido" ou "ObjetoExcluido", com o item como valor.
 */
public class Colecao<T> extends ObjetoNegocio {

	private final List<T> itens = new ListaObservada();
	/**
	 * The list is transient and is recreated on first use, since it is null after deserialization.
	 */
	private transient List<Observador> observadores;

	/** A lista viva da coleção; add, remove e clear avisam os observadores. */
	public List<T> itens() {
		return itens;
	}

	private List<Observador> getListaObservadores() {
		if (observadores == null) {
			observadores = new ArrayList<>();
		}
		return observadores;
	}

	public void addObservador(Observador observador) {
		getListaObservadores().add(observador);
	}

	public void removeObservador(Observador observador) {
		getListaObservadores().remove(observador);
	}

	private void avisa(String evento, Object antigo, Object novo) {
		// Iterates over a copy so an observer may add or remove observers while being notified.
		for (Observador observador : new ArrayList<>(getListaObservadores())) {
			observador.notifica(this, evento, antigo, novo);
		}
	}

	/** Lista que guarda os itens e avisa as inclusões e exclusões. */
	private class ListaObservada extends AbstractList<T> implements Serializable {

		private final List<T> lista = new ArrayList<>();

		@Override
		public T get(int indice) {
			return lista.get(indice);
		}

		@Override
		public int size() {
			return lista.size();
		}

		@Override
		public T set(int indice, T item) {
			// Replacing an item sends no event; only insertion and removal notify.
			return lista.set(indice, item);
		}

		@Override
		public void add(int indice, T item) {
			lista.add(indice, item);
			// Bumping modCount makes the AbstractList iterators fail fast. add(T) and clear() go
			// through add(int, T) and remove(int), so they notify for each item.
			modCount++;
			avisa("ObjetoInserido", null, item);
		}

		@Override
		public T remove(int indice) {
			T item = lista.remove(indice);
			modCount++;
			avisa("ObjetoExcluido", item, null);
			return item;
		}
	}
}
