/*
 * Checks a dependent's CPF in two steps: the inherited CPF check runs first and any failure from
 * it is returned as is; then a non-empty CPF is compared with the other dependents in the
 * collection, and a match returns the duplicate message at this validator's severity.
 */
package serpro.ppgd.irpf.dependentes;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

/**
 * CPF de um dependente: dígitos verificadores certos e não repetido em outro dependente.
 */
public class ValidadorCpfDependente extends ValidadorCPF {

	private ColecaoDependentes dependentes;
	private Object dependente;

	public ValidadorCpfDependente(byte severidade, ColecaoDependentes dependentes, Object dependente) {
		super(severidade);
		setMensagemValidacao(Mensagens.getMensagem("dependente_cpf_invalido"));
		this.dependentes = dependentes;
		this.dependente = dependente;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		RetornoValidacao retorno = super.validarImplementado();
		if (retorno != null) {
			return retorno;
		}
		String cpf = getInformacao().naoFormatado();
		if (cpf.isEmpty()) {
			return null;
		}
		for (Dependente outro : dependentes.itens()) {
			// Compares by reference, so the dependent being edited is skipped even though it is in
			// the collection too.
			if (outro != dependente && outro.getCpfDependente().naoFormatado().equals(cpf)) {
				return new RetornoValidacao(Mensagens.getMensagem("dependente_cpf_duplicado"), getSeveridade());
			}
		}
		return null;
	}
}
