package serpro.ppgd.irpf.rendpf;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Valor;

/**
 * Os lançamentos do livro-caixa de um mês e o total do trabalho não assalariado deles.
 */
public class ContasMes extends Colecao<Conta> {

	private transient MesRendPF mesRendPF;
	/**
	 * A single instance watches both the collection and each entry's value, so any of them
	 * refreshes the total.
	 */
	private transient ObservadorTotalTrabalhoNaoAssalariado observadorTotal;

	Valor totalRendTrabNaoAssPF = new Valor(this, "Trabalho não assalariado");

	public ContasMes(MesRendPF mesRendPF) {
		this.mesRendPF = mesRendPF;
		observadorTotal = new ObservadorTotalTrabalhoNaoAssalariado(this);
		// Inclusões e exclusões refazem o total, assim como a troca do valor de um lançamento
		addObservador(observadorTotal);
	}

	public Conta instanciaNovoObjeto() {
		// Each entry gets the owning RendPF's contributor CPF, which ValidadorCpfIgualTitular
		// compares against.
		Conta conta = new Conta(this, mesRendPF.getRendPF().getCpfContribuinte());
		// Entries not created through this method lack this observer, so changes to their value
		// would not refresh the total.
		conta.getValor().addObservador(observadorTotal);
		return conta;
	}

	public Valor getSomaTrabalhoNaoAssalariadoMes() {
		Valor soma = new Valor();
		for (Conta conta : itens()) {
			soma.append('+', conta.getValor());
		}
		return soma;
	}

	public Valor getTotalRendTrabNaoAssPF() {
		return totalRendTrabNaoAssPF;
	}

	MesRendPF getMesRendPF() {
		return mesRendPF;
	}
}
