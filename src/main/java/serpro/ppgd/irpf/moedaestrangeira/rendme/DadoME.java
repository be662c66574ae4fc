package serpro.ppgd.irpf.moedaestrangeira.rendme;

import java.math.BigDecimal;

import serpro.ppgd.irpf.moedaestrangeira.rendreais.DadoReais;
import serpro.ppgd.negocio.Valor;

import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.atribui;
import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.emReais;

/**
 * Apuração de um bem (ou parcela) adquirido com rendimentos em moeda estrangeira: alienação,
 * custo e ganho de capital 1 em dólares; o ganho 1 passa a reais pela cotação do dólar, e a
 * apuração segue em reais como a de DadoReais.
 */
public class DadoME extends DadoReais {

	private Valor cotacaoVista = new Valor(this, "Cotação", 9, 4);
	private Valor ganhoCapital1Reais = new Valor(this, "Ganho de Capital 1 (R$)");

	public DadoME() {
		ganhoCapital1Reais.setReadOnly(true);
	}

	@Override
	protected BigDecimal calculaGanho1() {
		// The parent stores the dollar gain, never negative, in ganhoCapital1. Example: a gain of
		// 2,000.00 dollars at a rate of 5.0000 gives 10,000.00 in reais.
		BigDecimal ganhoDolares = super.calculaGanho1();
		BigDecimal ganhoReais = ganhoDolares.multiply(emReais(cotacaoVista));
		atribui(ganhoCapital1Reais, ganhoReais);
		// The stored reais value is returned, so gain 2 onward uses the amount as shown.
		return emReais(ganhoCapital1Reais);
	}

	@Override
	protected Valor[] camposSomados() {
		Valor[] campos = super.camposSomados();
		// The new field is appended last so that, in calculaParcelas, index i names the same field
		// in the total and in each installment.
		Valor[] todos = java.util.Arrays.copyOf(campos, campos.length + 1);
		todos[campos.length] = ganhoCapital1Reais;
		return todos;
	}

	public Valor getCotacaoVista() {
		return cotacaoVista;
	}

	public Valor getGanhoCapital1Reais() {
		return ganhoCapital1Reais;
	}
}
