package serpro.ppgd.irpf.pagamentos;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Valor;

/**
 * Os pagamentos dedutíveis da declaração.
 */
public class ColecaoPagamentos extends Colecao<Pagamento> {

	public Pagamento instanciaNovoObjeto() {
		return new Pagamento();
	}

	/** Código das contribuições à previdência complementar do servidor público (Funpresp). */
	private static final String CODIGO_FUNPRESP = "37";

	/** Códigos das despesas com instrução. */
	private static final List<String> CODIGOS_INSTRUCAO = List.of("01", "02");

	/**
	 * Contribuições ao Funpresp do titular ("T") ou dos dependentes ("D") até o limite de
	 * dedução: o valor pago menos a parcela não dedutível.
	 */
	public Valor obterTotalFunprespAteLimite(String tipo) {
		// tipo must not be null, because the comparison calls tipo.equals.
		Valor total = new Valor();
		for (Pagamento pagamento : itens()) {
			if (CODIGO_FUNPRESP.equals(pagamento.getCodigo().naoFormatado()) && tipo.equals(pagamento.getTipo().naoFormatado())) {
				// Paid 10,000 with 2,000 non-deductible adds 8,000 here and 2,000 in
				// obterTotalFunprespAcimaLimite, so the two totals add up to the amount paid.
				total.append('+', pagamento.getValorPago().operacao('-', pagamento.getParcelaNaoDedutivel()));
			}
		}
		return total;
	}

	/** Contribuições ao Funpresp do titular ("T") ou dos dependentes ("D") acima do limite: a parcela não dedutível. */
	public Valor obterTotalFunprespAcimaLimite(String tipo) {
		Valor total = new Valor();
		for (Pagamento pagamento : itens()) {
			if (CODIGO_FUNPRESP.equals(pagamento.getCodigo().naoFormatado()) && tipo.equals(pagamento.getTipo().naoFormatado())) {
				total.append('+', pagamento.getParcelaNaoDedutivel());
			}
		}
		return total;
	}

	/** Quantos dependentes diferentes têm despesas com instrução. */
	public int obterTotalDependentesEnvolvidos() {
		return envolvidosEmInstrucao(Pagamento.TIPO_DEPENDENTE);
	}

	/** Quantos alimentandos diferentes têm despesas com instrução. */
	public int obterTotalAlimentandosEnvolvidos() {
		return envolvidosEmInstrucao(Pagamento.TIPO_ALIMENTANDO);
	}

	private int envolvidosEmInstrucao(String tipo) {
		// Names are counted by exact text: the same name on several payments counts once, and two
		// spellings count twice.
		Set<String> nomes = new HashSet<>();
		for (Pagamento pagamento : itens()) {
			// Only codes "01" and "02" count.
			if (CODIGOS_INSTRUCAO.contains(pagamento.getCodigo().naoFormatado()) && tipo.equals(pagamento.getTipo().naoFormatado())) {
				nomes.add(pagamento.getDependenteOuAlimentando().naoFormatado());
			}
		}
		return nomes.size();
	}
}
