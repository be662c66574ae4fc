package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Itens de um quadro auxiliar e o seu total, refeito a cada item incluído, excluído ou alterado.
 * O total é o valor transportado para a linha da ficha.
 */
public abstract class ColecaoItemQuadroAuxiliar<T extends ItemQuadroAuxiliar> extends Colecao<T> {

	/**
	 * Transient, so ArquivoDeclaracao never writes or reads it.
	 */
	protected transient DeclaracaoIRPF declaracao;
	// Calculado dos itens: não é gravado
	private transient Valor total = new Valor(this, "Total");
	/**
	 * One shared observer listens to every item's value, and any change recomputes the whole sum.
	 */
	private transient Observador observadorValor = new Observador() {
		@Override
		public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
			recalcular();
		}
	};

	protected ColecaoItemQuadroAuxiliar(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
		// Read-only, so only recalcular changes the total.
		total.setReadOnly(true);
		addObservador(new Observador() {
			@SuppressWarnings("unchecked")
			@Override
			public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
				// A non-null valorNovo is taken as an added item. Otherwise valorAntigo is the
				// removed one, and its value stops being watched.
				if (valorNovo != null) {
					getValorItem((T) valorNovo).addObservador(observadorValor);
				} else {
					getValorItem((T) valorAntigo).removeObservador(observadorValor);
				}
				recalcular();
			}
		});
	}

	/** Novo item do quadro, ainda fora da coleção. */
	public abstract T instanciaNovoObjeto();

	/** O valor do item que entra no total. */
	protected Valor getValorItem(T item) {
		return item.getValor();
	}

	public Valor getTotal() {
		return total;
	}

	/** Soma dos itens de um tipo de beneficiário (ItemQuadroAuxiliar.TIPO_TITULAR ou TIPO_DEPENDENTE). */
	public Valor getTotal(String tipo) {
		Valor soma = new Valor();
		for (T item : itens()) {
			// Items whose tipo differs are skipped, so an unknown tipo gives an empty sum.
			if (tipo.equals(item.getTipo().naoFormatado())) {
				soma.append('+', getValorItem(item));
			}
		}
		return soma;
	}

	private void recalcular() {
		Valor soma = new Valor();
		for (T item : itens()) {
			soma.append('+', getValorItem(item));
		}
		// The sum is rebuilt from all items each time rather than adjusted by the change.
		total.setConteudo(soma);
	}
}
