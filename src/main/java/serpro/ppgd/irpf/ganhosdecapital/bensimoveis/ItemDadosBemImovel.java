/*
 * Computes the taxable gain on a property sale as a chain of Valor fields. The cost parts are
 * summed into the inherited cost, Resultado 1 is computed, and four successive reductions lead to
 * Resultado 5. Edits to the cost-part collection call calcular. The two indicators and
 * percentualAplicado are registered through observar. calcularGanho rewrites every derived field
 * on each run. The one piece of state it keeps between runs is the read-only flag of
 * percentualAplicado, which records whether the last run found the sale exempt.
 */
package serpro.ppgd.irpf.ganhosdecapital.bensimoveis;

import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.atribui;
import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.emReais;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Calendar;
import java.util.Date;

import serpro.ppgd.irpf.ganhosdecapital.ItemDadosBem;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Alienação de um imóvel. O custo de aquisição é a soma das partes informadas (aquisição e
 * reformas). Do Resultado 1 saem, em ordem: a redução da Lei 7.713/88 (imóvel adquirido até 1988),
 * os fatores de redução FR1 e FR2 da Lei 11.196/05 e a redução por bem de pequeno valor, único
 * imóvel ou aplicação em outro imóvel; o Resultado 5 é o ganho tributado.
 */
public class ItemDadosBemImovel extends ItemDadosBem {

	/** Valor máximo de alienação do único imóvel isento. */
	public static final String LIMITE_UNICO_IMOVEL = "440.000,00";

	/**
	 * Turns a percentage into a fraction in reduzir, and a fraction into a percentage in
	 * percentualReducao.
	 */
	private static final BigDecimal CEM = new BigDecimal("100");
	/**
	 * Monthly base of FR1. With 12 months, 1.006^12 ≈ 1.07442, so the reduction is (1 − 1/1.07442)
	 * × 100 ≈ 6.93%.
	 */
	private static final BigDecimal BASE_FR1 = new BigDecimal("1.0060");
	private static final BigDecimal BASE_FR2 = new BigDecimal("1.0035");
	// Meses contados de ano*12 + mês (janeiro = 0)
	private static final int JANEIRO_1996 = 1996 * 12;
	/**
	 * Ends the FR1 count and starts the FR2 count. FR1 reaches at most 2005*12+11 − 1996*12 = 119
	 * months.
	 */
	private static final int DEZEMBRO_2005 = 2005 * 12 + 11;

	private Alfa tipoLogradouro = new Alfa(this, "Tipo de Logradouro", 15);
	private Alfa enderecoLogradouro = new Alfa(this, "Logradouro", 40);
	private Alfa enderecoNumero = new Alfa(this, "Número", 6);
	private Alfa enderecoComplemento = new Alfa(this, "Complemento", 21);
	private Alfa enderecoBairro = new Alfa(this, "Bairro/Distrito", 19);
	private Alfa enderecoCEP = new Alfa(this, "CEP", 8);
	private Alfa enderecoNomeMunicipio = new Alfa(this, "Município", 40);
	private Alfa enderecoNomeUF = new Alfa(this, "UF", 2);
	private Logico indReforma = new Logico(this, "Edificação, ampliação ou reforma");
	private Logico indPropriedadeOutroImov = new Logico(this, "Possui outro imóvel");
	private Logico indOutraAlienacao = new Logico(this, "Outra alienação de imóvel nos últimos cinco anos");
	/**
	 * Its parts' values are summed into the inherited cost of acquisition; its observer is set up
	 * in the constructor.
	 */
	private ColecaoCustoAquisicao colCustoAquisicao = new ColecaoCustoAquisicao();
	private Valor valorReducao7713 = new Valor(this, "Valor de Redução (Lei nº 7.713, de 1988)");
	private Valor resultado2 = new Valor(this, "Resultado 2");
	/**
	 * Percentages are held in percent (45 means 45%), because reduzir divides base × percentual by
	 * CEM.
	 */
	private Valor percentualReducaoFR1 = new Valor(this, "Percentual de Redução FR1", 3, 4);
	private Valor valorReducaoFR1 = new Valor(this, "Valor de Redução FR1");
	private Valor resultado3 = new Valor(this, "Resultado 3");
	private Valor percentualReducaoFR2 = new Valor(this, "Percentual de Redução FR2", 3, 4);
	private Valor valorReducaoFR2 = new Valor(this, "Valor de Redução FR2");
	private Valor resultado4 = new Valor(this, "Resultado 4");
	private Valor percentualAplicado = new Valor(this, "Percentual de Redução", 3, 2);
	private Valor valorReducaoValorAlienacao = new Valor(this, "Valor de Redução");
	private Valor resultado5 = new Valor(this, "Resultado 5");

	public ItemDadosBemImovel() {
		// Every field that calcularGanho fills is made read-only. percentualAplicado is left out
		// because its flag toggles with the exemption.
		for (Valor calculado : new Valor[] { getCustoAquisicao(), valorReducao7713, resultado2, percentualReducaoFR1,
				valorReducaoFR1, resultado3, percentualReducaoFR2, valorReducaoFR2, resultado4,
				valorReducaoValorAlienacao, resultado5 }) {
			calculado.setReadOnly(true);
		}
		observar(indPropriedadeOutroImov, indOutraAlienacao, percentualAplicado);
		// Adding a part starts watching that part's value, so later edits to it recalculate. Any
		// change to the collection, removals included, recalculates because the sum changes.
		colCustoAquisicao.addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
				if (valorNovo instanceof ItemCustoAquisicao) {
					observar(((ItemCustoAquisicao) valorNovo).getValor());
				}
				calcular();
			}
		});
	}

	@Override
	protected Valor calcularGanho() {
		// An empty collection gives a cost of zero.
		BigDecimal custo = BigDecimal.ZERO;
		for (ItemCustoAquisicao parte : colCustoAquisicao.itens()) {
			custo = custo.add(emReais(parte.getValor()));
		}
		atribui(getCustoAquisicao(), custo);
		calcularResultado1();

		// A null acquisition date leaves the 7.713, FR1 and FR2 percentages all at zero. A null
		// sale date leaves only FR2 at zero.
		Date aquisicao = getDadosApuracao().getDataAquisicao().asDate();
		Date alienacao = getDadosApuracao().getDataAlienacao().asDate();
		BigDecimal percentual7713 = BigDecimal.ZERO;
		BigDecimal fr1 = BigDecimal.ZERO;
		BigDecimal fr2 = BigDecimal.ZERO;
		if (aquisicao != null) {
			int ano = campo(aquisicao, Calendar.YEAR);
			if (ano <= 1988) {
				// 5% per year before 1989, capped at 100. For example, 1980 gives (1989 − 1980) ×
				// 5 = 45, and 1960 gives 145, which is capped to 100.
				percentual7713 = new BigDecimal(Math.min(100, (1989 - ano) * 5));
			}
			// Month index with January = 0, matching the constants; for example, March 2000 is
			// 2000*12 + 2.
			int mesAquisicao = ano * 12 + campo(aquisicao, Calendar.MONTH);
			// Counts the months from acquisition, or from January 1996 if earlier, up to December
			// 2005. An acquisition in March 2005 gives 11 − 2 = 9 months. Acquiring after December
			// 2005 gives a non-positive count and therefore zero.
			fr1 = percentualReducao(BASE_FR1, DEZEMBRO_2005 - Math.max(mesAquisicao, JANEIRO_1996));
			if (alienacao != null) {
				int mesAlienacao = campo(alienacao, Calendar.YEAR) * 12 + campo(alienacao, Calendar.MONTH);
				// Counts the months from December 2005, or from a later acquisition, up to the
				// sale. A sale in or before December 2005 gives zero.
				fr2 = percentualReducao(BASE_FR2, mesAlienacao - Math.max(mesAquisicao, DEZEMBRO_2005));
			}
		}
		atribui(percentualReducaoFR1, fr1);
		atribui(percentualReducaoFR2, fr2);
		// Each stage reduces the previous result, so this order fixes the bases: FR1 applies to
		// what is left after 7.713, and FR2 to what is left after FR1. The FR percentages are read
		// back from their fields rather than taken from fr1 and fr2.
		reduzir(getResultado1(), percentual7713, valorReducao7713, resultado2);
		reduzir(resultado2, emReais(percentualReducaoFR1), valorReducaoFR1, resultado3);
		reduzir(resultado3, emReais(percentualReducaoFR2), valorReducaoFR2, resultado4);

		// Exempt under pequeno valor, or when both indicators are NAO and the sale value is not
		// above LIMITE_UNICO_IMOVEL. A value equal to the limit still qualifies; an unanswered
		// indicator does not.
		boolean isento = isPequenoValor() || (Logico.NAO.equals(indPropriedadeOutroImov.naoFormatado())
				&& Logico.NAO.equals(indOutraAlienacao.naoFormatado())
				&& !getDadosApuracao().getAlienacao().comparacao(">", LIMITE_UNICO_IMOVEL));
		// Read-only here means the previous run was exempt. This check must come before
		// setReadOnly, which overwrites that flag. Clearing only in this case keeps a percentage
		// the user typed while the sale was not exempt.
		if (!isento && percentualAplicado.isReadOnly()) {
			// Deixou de ser isento: os 100% postos pela isenção saem
			percentualAplicado.clear();
		}
		percentualAplicado.setReadOnly(isento);
		if (isento) {
			percentualAplicado.setConteudo("100,00");
		} else if (percentualAplicado.comparacao(">", "100,00")) {
			percentualAplicado.setConteudo("100,00");
		}
		reduzir(resultado4, emReais(percentualAplicado), valorReducaoValorAlienacao, resultado5);
		return resultado5;
	}

	/** (1 − 1/base^meses) × 100, em %; zero sem meses. */
	private static BigDecimal percentualReducao(BigDecimal base, int meses) {
		// A zero or negative month count means the period did not apply.
		if (meses <= 0) {
			return BigDecimal.ZERO;
		}
		// A rounding context is required because 1/base^n does not terminate.
		BigDecimal fator = BigDecimal.ONE.divide(base.pow(meses), MathContext.DECIMAL64);
		return BigDecimal.ONE.subtract(fator).multiply(CEM);
	}

	/** redução = resultado positivo × percentual; seguinte = resultado − redução. */
	private static void reduzir(Valor resultado, BigDecimal percentual, Valor reducao, Valor seguinte) {
		BigDecimal base = emReais(resultado);
		// A zero or negative result gets no reduction and passes through unchanged. Dividing by
		// 100 always terminates, so no rounding context is needed.
		atribui(reducao, base.signum() > 0 ? base.multiply(percentual).divide(CEM) : BigDecimal.ZERO);
		// Subtracts the reduction as read back from its field, so seguinte matches what that field
		// holds.
		atribui(seguinte, base.subtract(emReais(reducao)));
	}

	private static int campo(Date data, int campo) {
		// Uses the JVM's default time zone and locale.
		Calendar calendario = Calendar.getInstance();
		calendario.setTime(data);
		return calendario.get(campo);
	}

	@Override
	public Valor getGanho() {
		// The same field that calcularGanho returns.
		return resultado5;
	}

	public Alfa getTipoLogradouro() {
		return tipoLogradouro;
	}

	public Alfa getEnderecoLogradouro() {
		return enderecoLogradouro;
	}

	public Alfa getEnderecoNumero() {
		return enderecoNumero;
	}

	public Alfa getEnderecoComplemento() {
		return enderecoComplemento;
	}

	public Alfa getEnderecoBairro() {
		return enderecoBairro;
	}

	public Alfa getEnderecoCEP() {
		return enderecoCEP;
	}

	public Alfa getEnderecoNomeMunicipio() {
		return enderecoNomeMunicipio;
	}

	public Alfa getEnderecoNomeUF() {
		return enderecoNomeUF;
	}

	public Logico getIndReforma() {
		return indReforma;
	}

	public Logico getIndPropriedadeOutroImov() {
		return indPropriedadeOutroImov;
	}

	public Logico getIndOutraAlienacao() {
		return indOutraAlienacao;
	}

	public ColecaoCustoAquisicao getColCustoAquisicao() {
		return colCustoAquisicao;
	}

	public Valor getValorReducao7713() {
		return valorReducao7713;
	}

	public Valor getResultado2() {
		return resultado2;
	}

	public Valor getPercentualReducaoFR1() {
		return percentualReducaoFR1;
	}

	public Valor getValorReducaoFR1() {
		return valorReducaoFR1;
	}

	public Valor getResultado3() {
		return resultado3;
	}

	public Valor getPercentualReducaoFR2() {
		return percentualReducaoFR2;
	}

	public Valor getValorReducaoFR2() {
		return valorReducaoFR2;
	}

	public Valor getResultado4() {
		return resultado4;
	}

	public Valor getPercentualAplicado() {
		return percentualAplicado;
	}

	public Valor getValorReducaoValorAlienacao() {
		return valorReducaoValorAlienacao;
	}

	public Valor getResultado5() {
		return resultado5;
	}
}
