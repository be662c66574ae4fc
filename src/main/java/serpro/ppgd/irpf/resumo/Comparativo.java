package serpro.ppgd.irpf.resumo;

import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Comparação das duas opções de tributação: o saldo a pagar ou o imposto a restituir de cada
 * uma, e o valor mostrado de cada opção (a restituição, se houver; senão o saldo a pagar).
 */
public class Comparativo extends ObjetoNegocio {

	private Valor saldoPagarCompleta = new Valor(this, "Saldo a pagar (deduções legais)");
	private Valor impRestituirCompleta = new Valor(this, "Imposto a restituir (deduções legais)");
	private Valor saldoPagarSimplificada = new Valor(this, "Saldo a pagar (desconto simplificado)");
	private Valor impRestituirSimplificada = new Valor(this, "Imposto a restituir (desconto simplificado)");
	private Valor impostoPagarRestituirCompleta = new Valor(this, "Imposto (deduções legais)");
	private Valor impostoPagarRestituirSimplificada = new Valor(this, "Imposto (desconto simplificado)");

	public Comparativo() {
		// Both are derived in atualizar, so the user cannot edit them.
		impostoPagarRestituirCompleta.setReadOnly(true);
		impostoPagarRestituirSimplificada.setReadOnly(true);
	}

	void atualizar(ModeloCompleta completa, ModeloSimplificada simplificada) {
		saldoPagarCompleta.setConteudo(completa.getSaldoImpostoPagar());
		impRestituirCompleta.setConteudo(completa.getImpostoRestituir());
		saldoPagarSimplificada.setConteudo(simplificada.getSaldoImpostoPagar());
		impRestituirSimplificada.setConteudo(simplificada.getImpostoRestituir());
		// The restitution is shown when it is not empty; otherwise the balance due is shown,
		// whatever its value.
		impostoPagarRestituirCompleta.setConteudo(impRestituirCompleta.isVazio() ? saldoPagarCompleta : impRestituirCompleta);
		impostoPagarRestituirSimplificada.setConteudo(impRestituirSimplificada.isVazio() ? saldoPagarSimplificada : impRestituirSimplificada);
	}

	/**
	 * A opção mais vantajosa (IdentificadorDeclaracao.TIPO_COMPLETA ou TIPO_SIMPLIFICADA): a de
	 * maior restituição menos saldo a pagar; no empate, a simplificada.
	 */
	public String getOpcaoMaisVantajosa() {
		// Net result is restitution minus balance due. Example: full 500,00 to refund, simplified
		// 200,00 to pay: 500,00 > −200,00, so full wins.
		Valor resultadoCompleta = impRestituirCompleta.operacao('-', saldoPagarCompleta);
		Valor resultadoSimplificada = impRestituirSimplificada.operacao('-', saldoPagarSimplificada);
		// Strict ">" sends a tie to the simplified option.
		return resultadoCompleta.comparacao(">", resultadoSimplificada) ? IdentificadorDeclaracao.TIPO_COMPLETA
				: IdentificadorDeclaracao.TIPO_SIMPLIFICADA;
	}

	public Valor getSaldoPagarCompleta() {
		return saldoPagarCompleta;
	}

	public Valor getImpRestituirCompleta() {
		return impRestituirCompleta;
	}

	public Valor getSaldoPagarSimplificada() {
		return saldoPagarSimplificada;
	}

	public Valor getImpRestituirSimplificada() {
		return impRestituirSimplificada;
	}

	public Valor getImpostoPagarRestituirCompleta() {
		return impostoPagarRestituirCompleta;
	}

	public Valor getImpostoPagarRestituirSimplificada() {
		return impostoPagarRestituirSimplificada;
	}
}
