package serpro.ppgd.irpf.rendpj;

import serpro.ppgd.irpf.DeclaracaoIRPF;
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

	public boolean existeRendimentoComDadosIncompletos() {
		for (RendPJDependente rendimento : itens()) {
			if (rendimento.isDadosIncompletos()) {
				return true;
			}
		}
		return false;
	}
}
