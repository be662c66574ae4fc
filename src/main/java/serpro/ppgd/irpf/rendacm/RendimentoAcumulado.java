package serpro.ppgd.irpf.rendacm;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Rendimento tributável recebido acumuladamente (de vários meses num só pagamento), do titular
 * ou de um dependente, tributado no ajuste anual ou exclusivamente na fonte.
 */
public class RendimentoAcumulado extends ObjetoNegocio {

	/** Valores de opcaoTributacao. */
	public static final String OPCAO_AJUSTE = "A";

	/**
	 * One character, the length of OPCAO_AJUSTE.
	 */
	private Alfa opcaoTributacao = new Alfa(this, "Opção de tributação", 1);
	private Valor rendRecebidos = new Valor(this, "Rendimentos recebidos");
	private Valor contribuicaoPrevOficial = new Valor(this, "Contribuição previdenciária oficial");
	private Valor pensaoAlimenticia = new Valor(this, "Pensão alimentícia");
	private Valor impostoRetidoFonte = new Valor(this, "Imposto retido na fonte");
	private Valor impostoDevidoRRA = new Valor(this, "Imposto devido RRA");

	/**
	 * Any option other than OPCAO_AJUSTE, including an empty one, counts as exclusive taxation in
	 * ColecaoRendAcm. The constant is the receiver of equals, so a null from naoFormatado gives
	 * false.
	 */
	public boolean isAjuste() {
		return OPCAO_AJUSTE.equals(opcaoTributacao.naoFormatado());
	}

	public Valor getRendRecebidos() {
		return rendRecebidos;
	}

	public Valor getContribuicaoPrevOficial() {
		return contribuicaoPrevOficial;
	}

	public Valor getPensaoAlimenticia() {
		return pensaoAlimenticia;
	}

	public Valor getImpostoRetidoFonte() {
		return impostoRetidoFonte;
	}

	public Valor getImpostoDevidoRRA() {
		return impostoDevidoRRA;
	}
}
