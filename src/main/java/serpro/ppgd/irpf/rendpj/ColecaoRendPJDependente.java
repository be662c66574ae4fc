/*
 * Holds the company income of the dependents. New items receive the declaration, which is also
 * used to match items against the declared dependents. The totals and the incompleteness check are
 * computed on each call by going through the items.
 */
package serpro.ppgd.irpf.rendpj;

import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Valor;

/**
 * Os rendimentos recebidos de pessoa jurídica pelos dependentes.
 */
public class ColecaoRendPJDependente extends Colecao<RendPJDependente> {

	private transient DeclaracaoIRPF declaracao;

	public ColecaoRendPJDependente(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}

	public RendPJDependente instanciaNovoObjeto() {
		return new RendPJDependente(declaracao);
	}

	public Valor getTotaisRendRecebidoPJ() {
		Valor total = new Valor();
		for (RendPJDependente rendimento : itens()) {
			total.append('+', rendimento.getRendRecebidoPJ());
		}
		return total;
	}

	public Valor getTotaisContribuicaoPrevOficial() {
		Valor total = new Valor();
		for (RendPJDependente rendimento : itens()) {
			total.append('+', rendimento.getContribuicaoPrevOficial());
		}
		return total;
	}

	/**
	 * Os rendimentos dos dependentes da declaração (na saída definitiva do país os dependentes
	 * saem com o titular), para a comunicação às fontes pagadoras.
	 */
	public List<RendPJDependente> obterListaRendimentosDeDependentesQueSairamDoPais() {
		// Keeps each income whose unformatted dependent CPF matches any declared dependent. The
		// break stops an item from being added twice when two dependents share a CPF. Comparing
		// unformatted CPFs avoids mismatches caused by formatting alone. The cost grows with the
		// number of items times the number of dependents.
		List<RendPJDependente> lista = new ArrayList<>();
		for (RendPJDependente rendimento : itens()) {
			for (Dependente dependente : declaracao.getDependentes().itens()) {
				if (dependente.getCpfDependente().naoFormatado().equals(rendimento.getCpfDependente().naoFormatado())) {
					lista.add(rendimento);
					break;
				}
			}
		}
		return lista;
	}

	/**
	 * Returns true as soon as the first incomplete item is found, and false for an empty
	 * collection.
	 */
	public boolean existeRendimentoComDadosIncompletos() {
		for (RendPJDependente rendimento : itens()) {
			if (rendimento.isDadosIncompletos()) {
				return true;
			}
		}
		return false;
	}
}
