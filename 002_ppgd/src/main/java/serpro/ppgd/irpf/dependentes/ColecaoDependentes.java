package serpro.ppgd.irpf.dependentes;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;

/**
 * Os dependentes da declaração.
 */
public class ColecaoDependentes extends Colecao<Dependente> {

	private transient DeclaracaoIRPF declaracao;

	public ColecaoDependentes(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}

	public Dependente instanciaNovoObjeto() {
		return new Dependente(declaracao);
	}

	/** O dependente com o CPF dado (sem máscara), ou null. */
	public Dependente getDependenteByCpf(String cpf) {
		for (Dependente dependente : itens()) {
			if (dependente.getCpfDependente().naoFormatado().equals(cpf)) {
				return dependente;
			}
		}
		return null;
	}

	public boolean isExisteCpf(String cpf) {
		return getDependenteByCpf(cpf) != null;
	}
}
