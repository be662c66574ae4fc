package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.Valor;

/**
 * Ganho isento em ações ou ouro só vem de meses com alienações até R$ 20.000,00, e o ganho não
 * passa do valor alienado: a soma do ano de um mesmo beneficiário não passa de 12 x 20.000,00.
 */
public class ValidadorLimiteGanhosAcoesOuro extends ValidadorDefault {

	/**
	 * The limit is 12 × 20.000,00 = 240.000,00.
	 */
	static final Valor LIMITE = new Valor("240.000,00");

	private final ItemQuadroGanhosAcoesOuro item;
	private final String chaveMensagem;
	private final ColecaoItemQuadroGanhosAcoesOuro colecao;

	public ValidadorLimiteGanhosAcoesOuro(ItemQuadroGanhosAcoesOuro item, String chaveMensagem, ColecaoItemQuadroGanhosAcoesOuro colecao) {
		super((byte) 3);
		this.item = item;
		this.chaveMensagem = chaveMensagem;
		this.colecao = colecao;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		// o item em edição conta mesmo antes de entrar na coleção
		Valor soma = new Valor();
		soma.append('+', item.getValor());
		String cpf = item.getCpfBeneficiario().naoFormatado();
		for (ItemQuadroGanhosAcoesOuro outro : colecao.itens()) {
			// The identity test keeps the edited item from being counted twice once it is in the
			// collection. Items with equal unformatted CPFs are summed, including empty ones.
			if (outro != item && outro.getCpfBeneficiario().naoFormatado().equals(cpf)) {
				soma.append('+', outro.getValor());
			}
		}
		// The test is strictly greater, so exactly 240.000,00 passes.
		if (soma.comparacao(">", LIMITE)) {
			return new RetornoValidacao(Mensagens.getMensagem(chaveMensagem), getSeveridade());
		}
		return null;
	}
}
