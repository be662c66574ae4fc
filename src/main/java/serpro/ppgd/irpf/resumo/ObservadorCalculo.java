package serpro.ppgd.irpf.resumo;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import serpro.ppgd.irpf.ArquivoDeclaracao;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;

/**
 * Refaz o cálculo do imposto a cada alteração de um campo das fichas da declaração, e a cada
 * item incluído ou excluído de uma coleção. O resumo, os modelos e o comparativo, que o cálculo
 * escreve, não são observados.
 */
public class ObservadorCalculo extends Observador {

	/**
	 * The declaration whose summary is recalculated on every notification.
	 */
	private final DeclaracaoIRPF declaracao;

	// Objetos e campos já observados, para observar cada um uma só vez
	private final Set<Object> observados = Collections.newSetFromMap(new IdentityHashMap<>());

	public ObservadorCalculo(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
		// The objects the calculation writes are marked as already observed so observar never
		// attaches to them. Otherwise each result written would notify again and restart the
		// calculation.
		observados.add(declaracao.getResumo());
		observados.add(declaracao.getModeloCompleta());
		observados.add(declaracao.getModeloSimplificada());
		observados.add(declaracao.getComparativo());
	}

	/** Passa a observar os campos do objeto, dos seus objetos e dos itens das suas coleções. */
	public void observar(Object objeto) {
		// The set compares by identity, so two distinct fields with equal content are both
		// observed. Visiting an object twice, or following a cycle, stops here.
		if (!observados.add(objeto)) {
			return;
		}
		if (objeto instanceof Informacao) {
			((Informacao<?>) objeto).addObservador(this);
			// A field has no inner fields to walk; observing it is enough.
			return;
		}
		for (Field campo : ArquivoDeclaracao.campos(objeto.getClass())) {
			Object valor = ArquivoDeclaracao.le(campo, objeto);
			if (valor instanceof Informacao || valor instanceof ObjetoNegocio) {
				observar(valor);
			}
		}
		// Observing the collection itself catches inclusions and exclusions. The items already
		// present are walked now.
		if (objeto instanceof Colecao) {
			((Colecao<?>) objeto).addObservador(this);
			for (Object item : ((Colecao<?>) objeto).itens()) {
				observar(item);
			}
		}
	}

	@Override
	public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
		// An item included after the start is walked too, so edits to its fields also trigger
		// recalculation.
		if ("ObjetoInserido".equals(propriedade)) {
			observar(valorNovo);
		}
		// Any change recomputes the whole summary, both models and the comparison.
		declaracao.getResumo().calcular(declaracao);
	}
}
