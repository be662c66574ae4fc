/*
 * Accepts a CPF or CNPJ by reusing the checks of ValidadorCPF and ValidadorCNPJ, and reports a
 * failure with this validator's own severity.
 */
package serpro.ppgd.negocio.validadoresBasicos;

import classes.Mensagens;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Aceita um CPF (11 dígitos) ou um CNPJ (14 dígitos) válidos. Campo vazio passa.
 */
public class ValidadorNI extends ValidadorDefault {

	public ValidadorNI(byte severidade) {
		super(severidade);
	}

	@Override
	public RetornoValidacao validarImplementado() {
		String ni = getInformacao().naoFormatado();
		// Each check first demands its exact length (11 or 14 digits), so text of any other length
		// fails both and is refused.
		if (ni.isEmpty() || ValidadorCPF.isCpfValido(ni) || ValidadorCNPJ.isCnpjValido(ni)) {
			return null;
		}
		String mensagem = getMensagemValidacao() != null ? getMensagemValidacao() : Mensagens.getMensagem("cpf_cnpj_invalido");
		return new RetornoValidacao(mensagem, getSeveridade());
	}
}
