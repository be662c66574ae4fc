/*
 * Checks the progressive capital-gains tax and its rate at each bracket edge; a loss gives 0,00
 * with rate 0.
 */
package serpro.ppgd.irpf;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import serpro.ppgd.negocio.Valor;

class ValorImpostoGanhosCapitalTest {

	private static String imposto(String ganho) {
		ValorImpostoGanhosCapital imposto = new ValorImpostoGanhosCapital();
		imposto.calcular(new Valor(ganho));
		return imposto.formatado() + " " + ValorImpostoGanhosCapital.aliquota(new Valor(ganho));
	}

	@Test
	void faixasProgressivasNosLimites() {
		assertEquals("0,00 0", imposto("-10,00"));
		assertEquals("750.000,00 15", imposto("5.000.000,00"));
		assertEquals("750.000,00 17.5", imposto("5.000.000,01"));
		// 750.000,00 plus 17.5% of the next 5.000.000,00 gives 1.625.000,00.
		assertEquals("1.625.000,00 17.5", imposto("10.000.000,00"));
		assertEquals("6.125.000,00 22.5", imposto("30.000.000,00"));
		// Only the 100,00 above 30.000.000,00 is taxed at 25%, which adds 25,00.
		assertEquals("6.125.025,00 25", imposto("30.000.100,00"));
	}
}
