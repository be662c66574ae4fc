package classes;

import java.util.Arrays;

import serpro.ppgd.irpf.pagamentos.ColecaoPagamentos;
import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.negocio.Valor;

/**
 * Totais dos pagamentos da declaração por código.
 */
public final class TotalizadorPagamentos {

	private TotalizadorPagamentos() {
	}

	/**
	 * Soma dos pagamentos com um dos códigos dados.
	 *
	 * @param dedutivel true: soma só a parte dedutível (valor pago menos a parcela não dedutível)
	 */
	public static Valor somarPorCodigo(ColecaoPagamentos pagamentos, String[] codigos, boolean dedutivel) {
		Valor total = new Valor();
		for (Pagamento pagamento : pagamentos.itens()) {
			// Codes are compared unformatted and exactly. An empty array sums nothing and returns
			// a fresh Valor.
			if (Arrays.asList(codigos).contains(pagamento.getCodigo().naoFormatado())) {
				total.append('+', pagamento.getValorPago());
				if (dedutivel) {
					// For example, 1,000.00 paid with 200.00 non-deductible adds 800.00 to the
					// total.
					total.append('-', pagamento.getParcelaNaoDedutivel());
				}
			}
		}
		return total;
	}

}
