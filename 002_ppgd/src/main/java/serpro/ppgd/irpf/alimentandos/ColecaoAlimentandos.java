package serpro.ppgd.irpf.alimentandos;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;

/**
 * Os alimentandos da declaração.
 */
public class ColecaoAlimentandos extends Colecao<Alimentando> {

	private transient DeclaracaoIRPF declaracao;

	public ColecaoAlimentandos(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}

	public Alimentando instanciaNovoObjeto() {
		return new Alimentando(declaracao);
	}

	/** O alimentando com o CPF dado (sem máscara), ou null. */
	public Alimentando getAlimentandoByCpf(String cpf) {
		for (Alimentando alimentando : itens()) {
			if (alimentando.getCpf().naoFormatado().equals(cpf)) {
				return alimentando;
			}
		}
		return null;
	}

	public boolean isExisteCPF(String cpf) {
		return getAlimentandoByCpf(cpf) != null;
	}
}
