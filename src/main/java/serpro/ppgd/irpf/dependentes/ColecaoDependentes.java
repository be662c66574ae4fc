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

	/** Novo item com a chave seguinte à maior já usada (a chave liga os pagamentos a ele). */
	public Dependente instanciaNovoObjeto() {
		int chave = 0;
		for (Dependente dependente : itens()) {
			// The "0" prefix lets an empty key parse as 0. A non-numeric key still throws
			// NumberFormatException. With keys 1, 4 and 2 the new key is 5; gaps are never reused,
			// so payments linked by key stay attached.
			chave = Math.max(chave, Integer.parseInt("0" + dependente.getChave().naoFormatado()));
		}
		Dependente novo = new Dependente(declaracao);
		novo.setChave(String.valueOf(chave + 1));
		return novo;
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
