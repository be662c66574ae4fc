/*
 * Keeps accumulated-income records and recomputes each total on every call. Ajuste-anual records
 * feed the received-income, social-security and alimony totals; the rest feed the withheld-tax and
 * RRA-tax totals.
 */
package serpro.ppgd.irpf.rendacm;

import java.util.function.Function;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Valor;

/**
 * Os rendimentos recebidos acumuladamente do titular, ou os dos dependentes, com os totais dos
 * tributados no ajuste anual e dos tributados exclusivamente na fonte.
 */
public class ColecaoRendAcm extends Colecao<RendimentoAcumulado> {

	public RendimentoAcumulado instanciaNovoObjeto() {
		return new RendimentoAcumulado();
	}

	/**
	 * Adds up the chosen field of every record whose isAjuste equals the flag, starting from an
	 * empty Valor, so no matching records yields empty. For example, records A(100), other(50) and
	 * A(30) give 130 when ajuste is true.
	 */
	private Valor soma(boolean ajuste, Function<RendimentoAcumulado, Valor> campo) {
		Valor total = new Valor();
		for (RendimentoAcumulado rendimento : itens()) {
			if (rendimento.isAjuste() == ajuste) {
				total.append('+', campo.apply(rendimento));
			}
		}
		return total;
	}

	public Valor getTotaisRendRecebidosAjuste() {
		return soma(true, RendimentoAcumulado::getRendRecebidos);
	}

	public Valor getTotaisContribuicaoPrevOficialAjuste() {
		return soma(true, RendimentoAcumulado::getContribuicaoPrevOficial);
	}

	public Valor getTotaisPensaoAlimenticiaAjuste() {
		return soma(true, RendimentoAcumulado::getPensaoAlimenticia);
	}

	public Valor getTotaisImpostoRetidoFonteExclusiva() {
		return soma(false, RendimentoAcumulado::getImpostoRetidoFonte);
	}

	public Valor getTotaisImpostoDevidoRRA() {
		return soma(false, RendimentoAcumulado::getImpostoDevidoRRA);
	}
}
