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

	/** Novo item com a chave seguinte à maior já usada (a chave liga os pagamentos a ele). */
	public Alimentando instanciaNovoObjeto() {
		int chave = 0;
		for (Alimentando alimentando : itens()) {
			// The "0" prefix makes an empty key count as 0, and a non-numeric key throws
			// NumberFormatException. Keys "1" and "3" give "4", so gaps are never reused.
			chave = Math.max(chave, Integer.parseInt("0" + alimentando.getChave().naoFormatado()));
		}
		Alimentando novo = new Alimentando(declaracao);
		novo.setChave(String.valueOf(chave + 1));
		return novo;
	}

	/** O alimentando com o CPF dado (sem máscara), ou null. */
	public Alimentando getAlimentandoByCpf(String cpf) {
		for (Alimentando alimentando : itens()) {
			// The CPF is compared unformatted, and the first match wins if two items share it.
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
