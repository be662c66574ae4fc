package serpro.ppgd.negocio.validadoresBasicos;

import classes.Mensagens;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Campo de preenchimento obrigatório: recusa o campo vazio.
 */
public class ValidadorNaoNulo extends ValidadorDefault {

	private final String nomeCampo;

	public ValidadorNaoNulo(byte severidade) {
		this(severidade, null);
	}

	/** @param nomeCampo nome usado na mensagem; sem ele, o nome do próprio campo */
	public ValidadorNaoNulo(byte severidade, String nomeCampo) {
		super(severidade);
		this.nomeCampo = nomeCampo;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		// Emptiness follows the Informacao's own rule; for Valor, zero counts as empty.
		if (!getInformacao().isVazio()) {
			return null;
		}
		// The name passed to the constructor takes precedence over the field's own name.
		String nome = nomeCampo != null ? nomeCampo : getInformacao().getNomeCampo();
		String mensagem = getMensagemValidacao() != null ? getMensagemValidacao()
				: Mensagens.getMensagem("msg_validador_nao_nulo", new String[] { nome });
		return new RetornoValidacao(mensagem, getSeveridade());
	}
}
