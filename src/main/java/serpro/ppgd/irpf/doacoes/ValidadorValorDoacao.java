package serpro.ppgd.irpf.doacoes;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Avisa quando o total das doações ao ECA passa do que o imposto da declaração deixa deduzir:
 * o excesso não é deduzido.
 */
public class ValidadorValorDoacao extends ValidadorDefault {

	private final DeclaracaoIRPF declaracao;

	public ValidadorValorDoacao(byte severidade, DeclaracaoIRPF declaracao, Doacao doacao) {
		super(severidade);
		this.declaracao = declaracao;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		// The test is against the declaration-wide incentive deduction, not a per-donation cap.
		// Only a strict excess warns, and reaching the cap exactly passes. The message shows the
		// cap formatted.
		if (declaracao.getDoacoes().getTotal().comparacao(">", declaracao.getModeloCompleta().getDeducaoIncentivo())) {
			return new RetornoValidacao(Mensagens.getMensagem("doacao_acima_limite",
					new String[] { declaracao.getModeloCompleta().getDeducaoIncentivo().formatado() }), getSeveridade());
		}
		return null;
	}
}
