/*
 * Collects the person-paid and foreign income records of the dependents. Each new item is built
 * with the declaration kept here. Each total is recomputed on every call by adding up one chosen
 * RendPF yearly total across all items.
 */
package serpro.ppgd.irpf.rendpf;

import java.util.function.Function;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Valor;

/**
 * Os rendimentos de pessoa física e do exterior dos dependentes, com os totais de todos eles.
 */
public class ColecaoRendPFDependente extends Colecao<ItemRendPFDependente> {

	/**
	 * Passed unchanged to every item that instanciaNovoObjeto creates.
	 */
	private transient DeclaracaoIRPF declaracao;

	public ColecaoRendPFDependente(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}

	public ItemRendPFDependente instanciaNovoObjeto() {
		return new ItemRendPFDependente(declaracao);
	}

	/**
	 * Starts from an empty Valor and appends each dependent's total. For example, dependents with
	 * 1.000,00 and 250,00 give 1.250,00. With no items, the empty Valor is returned.
	 */
	private Valor soma(Function<RendPF, Valor> total) {
		Valor soma = new Valor();
		for (ItemRendPFDependente dependente : itens()) {
			soma.append('+', total.apply(dependente.getRendimentos()));
		}
		return soma;
	}

	public Valor getTotalPessoaFisica() {
		return soma(RendPF::getTotalPessoaFisica);
	}

	public Valor getTotalAlugueis() {
		return soma(RendPF::getTotalAlugueis);
	}

	public Valor getTotalOutros() {
		return soma(RendPF::getTotalOutros);
	}

	public Valor getTotalExterior() {
		return soma(RendPF::getTotalExterior);
	}

	public Valor getTotalPrevidencia() {
		return soma(RendPF::getTotalPrevidencia);
	}

	public Valor getTotalLivroCaixa() {
		return soma(RendPF::getTotalLivroCaixa);
	}

	public Valor getTotalDarfPago() {
		return soma(RendPF::getTotalDarfPago);
	}
}
