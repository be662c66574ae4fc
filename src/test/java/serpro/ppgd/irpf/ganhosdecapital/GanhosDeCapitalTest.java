/*
 * Works the capital gain calculations for real estate, for movable goods sold in instalments and
 * for shares. It also covers the date check between acquisition and sale and one round trip
 * through a saved declaration. Most tests build items in memory, but the class extends
 * TesteComPasta so the last test can create, save and reopen a declaration in the temporary
 * folder.
 */
package serpro.ppgd.irpf.ganhosdecapital;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import classes.Mensagens;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.TesteComDeclaracao;
import serpro.ppgd.irpf.TesteComPasta;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemCustoAquisicao;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.ganhosdecapital.bensmoveis.ItemDadosBemMovel;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ItemDadosPSocietarias;
import serpro.ppgd.negocio.Logico;

class GanhosDeCapitalTest extends TesteComPasta {

	/**
	 * Adds one acquisition cost part with its date to the imóvel; the parts add up to its custo de
	 * aquisição, as 200.000,00 plus 50.000,00 gives 250.000,00.
	 */
	private static void custo(ItemDadosBemImovel imovel, String data, String valor) {
		ItemCustoAquisicao parte = imovel.getColCustoAquisicao().instanciaNovoObjeto();
		parte.getData().setConteudo(data);
		parte.getValor().setConteudo(valor);
		imovel.getColCustoAquisicao().itens().add(parte);
	}

	/** Imóvel de 2010 vendido à vista em 2023, com reforma, sem isenção. */
	private static ItemDadosBemImovel imovelAVista() {
		ItemDadosBemImovel imovel = new ItemDadosBemImovel();
		imovel.getIndAlienacaoPrazo().setConteudo(Logico.NAO);
		imovel.getIndConjuntoBensSuperiorAoLimiteIsencao().setConteudo(Logico.SIM);
		imovel.getIndPropriedadeOutroImov().setConteudo(Logico.SIM);
		imovel.getDadosApuracao().getDataAquisicao().setConteudo("15/03/2010");
		imovel.getDadosApuracao().getDataAlienacao().setConteudo("10/06/2023");
		imovel.getDadosApuracao().getAlienacao().setConteudo("500.000,00");
		imovel.getCustoCorretagem().setConteudo("20.000,00");
		custo(imovel, "15/03/2010", "200.000,00");
		custo(imovel, "01/02/2015", "50.000,00");
		return imovel;
	}

	@Test
	void imovelAVistaReduzidoPeloFR2() {
		ItemDadosBemImovel imovel = imovelAVista();
		assertEquals("250.000,00", imovel.getCustoAquisicao().formatado());
		assertEquals("480.000,00", imovel.getValorLiquidoAlienacao().formatado());
		assertEquals("230.000,00", imovel.getResultado1().formatado());
		assertEquals("0,0000", imovel.getPercentualReducaoFR1().formatado());
		// Acquired in 2010, this imóvel gets no FR1 reduction, only FR2.
		assertEquals("42,6231", imovel.getPercentualReducaoFR2().formatado());
		// 230.000,00 times (1 − 0,426231) gives 131.966,87, and 15% of that is 19.795,03.
		assertEquals("131.966,87", imovel.getResultado5().formatado());
		assertEquals("15,00", imovel.getAliquota().formatado());
		assertEquals("19.795,03", imovel.getImpostoDevido().formatado());
	}

	@Test
	void imovelDe1970TemReducaoDa7713EDoFR1() {
		ItemDadosBemImovel imovel = new ItemDadosBemImovel();
		imovel.getDadosApuracao().getDataAquisicao().setConteudo("20/07/1970");
		imovel.getDadosApuracao().getDataAlienacao().setConteudo("10/06/2023");
		imovel.getDadosApuracao().getAlienacao().setConteudo("300.000,00");
		custo(imovel, "20/07/1970", "1.000,00");
		// The expected reduction is 95% of the 299.000,00 gain, which is the 300.000,00 sale less
		// the 1.000,00 cost.
		assertEquals("284.050,00", imovel.getValorReducao7713().formatado());
		assertEquals("50,9273", imovel.getPercentualReducaoFR1().formatado());
		assertEquals("51,9879", imovel.getPercentualReducaoFR2().formatado());
		// The 14.950,00 left, reduced by FR1 and then by FR2, comes to about 3.522,35, and 15% of
		// that is 528,35.
		assertEquals("3.522,35", imovel.getResultado5().formatado());
		assertEquals("528,35", imovel.getImpostoDevido().formatado());
	}

	@Test
	void unicoImovelIsentoAteOLimite() {
		ItemDadosBemImovel imovel = imovelAVista();
		// With no other imóvel and no other sale, the sale is exempt up to 440.000,00, and tax
		// appears one centavo above that.
		imovel.getIndPropriedadeOutroImov().setConteudo(Logico.NAO);
		imovel.getIndOutraAlienacao().setConteudo(Logico.NAO);
		imovel.getDadosApuracao().getAlienacao().setConteudo("440.000,00");
		assertEquals("100,00", imovel.getPercentualAplicado().formatado());
		assertEquals("0,00", imovel.getImpostoDevido().formatado());
		imovel.getDadosApuracao().getAlienacao().setConteudo("440.000,01");
		assertFalse(imovel.getImpostoDevido().isVazio());
	}

	private static ItemDadosBemMovel movelAPrazo() {
		ItemDadosBemMovel carro = new ItemDadosBemMovel();
		carro.getIndAlienacaoPrazo().setConteudo(Logico.SIM);
		carro.getIndConjuntoBensSuperiorAoLimiteIsencao().setConteudo(Logico.SIM);
		// A price of 100.000,00 against a cost of 60.000,00 makes the gain 40% of each amount
		// received.
		carro.getDadosApuracao().getAlienacao().setConteudo("100.000,00");
		carro.getCustoAquisicao().setConteudo("60.000,00");
		carro.getValorRecebidoAnosAnteriores().setConteudo("50.000,00");
		for (String[] dados : new String[][] { { "10/03/2023", "30.000,00", "100,00" }, { "10/09/2023", "20.000,00", "50,00" } }) {
			ParcelaCPGC parcela = carro.getColCPGC().instanciaNovoObjeto();
			parcela.getDataRecebimento().setConteudo(dados[0]);
			parcela.getValorRecebido().setConteudo(dados[1]);
			parcela.getImpostoPago().setConteudo(dados[2]);
			carro.getColCPGC().itens().add(parcela);
		}
		return carro;
	}

	@Test
	void alienacaoAPrazoRepartidaEntreAsParcelas() {
		ItemDadosBemMovel carro = movelAPrazo();
		assertEquals("40.000,00", carro.getResultado1().formatado());
		ParcelaCPGC primeira = carro.getColCPGC().itens().get(0);
		// 40% of the 30.000,00 instalment is 12.000,00, taxed at 15% as 1.800,00. The second
		// instalment gives 8.000,00 and 1.200,00, so the total is 3.000,00.
		assertEquals("12.000,00", primeira.getGanhoCapital().formatado());
		assertEquals("1.800,00", primeira.getImpostoDevido().formatado());
		assertEquals("3.000,00", carro.getImpostoDevido().formatado());
		assertEquals("150,00", carro.getImpostoPago().formatado());
		// 50.000,00 from earlier years plus 30.000,00 and 20.000,00 reach the full 100.000,00, so
		// the last instalment counts as received, on the later date.
		assertEquals(Logico.SIM, carro.getIndRecebimentoUltimaParcela().naoFormatado());
		assertEquals("10/09/2023", carro.getDataRecebimentoUltimaParcela().formatado());

		carro.getValorRecebidoAnosAnteriores().setConteudo("49.999,99");
		// One centavo less leaves the total short of the price, so no instalment counts as the
		// last one.
		assertEquals(Logico.NAO, carro.getIndRecebimentoUltimaParcela().naoFormatado());
		carro.getIndConjuntoBensSuperiorAoLimiteIsencao().setConteudo(Logico.NAO);
		// Declaring the goods under the exemption limit brings the tax to zero.
		assertEquals("0,00", carro.getImpostoDevido().formatado());
	}

	@Test
	void acoesCompensamOImpostoRetido() {
		ItemDadosPSocietarias acoes = new ItemDadosPSocietarias();
		acoes.getEspecie().setConteudo(ItemDadosPSocietarias.ESPECIE_ACOES);
		acoes.getValorAlienacao().setConteudo("1.000.000,00");
		acoes.getCustoCorretagem().setConteudo("10.000,00");
		acoes.getCustoAquisicao().setConteudo("400.000,00");
		acoes.getImpostoRendaFonte().setConteudo("50,00");
		// 1.000.000,00 less 10.000,00 corretagem and 400.000,00 cost gives 590.000,00. 15% of that
		// is 88.500,00, and taking off the 50,00 retained at source leaves 88.450,00.
		assertEquals("590.000,00", acoes.getGanhoCapital().formatado());
		assertEquals("88.500,00", acoes.getImpostoDevido().formatado());
		assertEquals("88.450,00", acoes.getImpostoAposComp().formatado());
	}

	@Test
	void alienacaoAntesDaAquisicaoRecusada() {
		DadosApuracao dados = new DadosApuracao();
		dados.getDataAquisicao().setConteudo("10/05/2020");
		dados.getDataAlienacao().setConteudo("09/05/2020");
		// The error comes from the first impeditive validator of the sale date, which rejects a
		// date one day before the acquisition date held in the same DadosApuracao.
		assertEquals(Mensagens.getMensagem("gcap_data_alienacao_anterior_aquisicao"),
				dados.getDataAlienacao().getListaValidadoresImpeditivos().get(0).validar().getMensagemValidacao());
		dados.getDataAlienacao().setConteudo("10/05/2020");
		assertTrue(dados.getDataAlienacao().isValido());
	}

	@Test
	void alienacoesVoltamDepoisDeGravarEReabrir() throws Exception {
		// Creates the declaration in the temporary folder that TesteComPasta points to, and opens
		// it.
		DeclaracaoIRPF declaracao = TesteComDeclaracao.abrir();
		GanhosDeCapital ganhos = declaracao.getGanhosDeCapital();
		ItemDadosBemImovel imovel = imovelAVista();
		Adquirente comprador = imovel.getAdquirentes().instanciaNovoObjeto();
		comprador.getNiAdquirente().setConteudo("111.444.777-35");
		imovel.getAdquirentes().itens().add(comprador);
		ganhos.getBensImoveis().itens().add(imovel);
		ganhos.getBensMoveis().itens().add(movelAPrazo());
		IRPFFacade.getInstancia().salvarDeclaracao(declaracao);
		// fechar also clears the cache, so the reopened declaration is read from the file.
		fechar();

		GanhosDeCapital reaberto = IRPFFacade.getInstancia().abrirDeclaracao(TesteComDeclaracao.CPF).getGanhosDeCapital();
		ItemDadosBemImovel imovelLido = reaberto.getBensImoveis().itens().get(0);
		// Derived values such as the imóvel tax and the instalment tax come out the same after
		// reading, and so do the adquirente and both cost parts.
		assertEquals("19.795,03", imovelLido.getImpostoDevido().formatado());
		assertEquals("11144477735", imovelLido.getAdquirentes().itens().get(0).getNiAdquirente().naoFormatado());
		assertEquals(2, imovelLido.getColCustoAquisicao().itens().size());
		ItemDadosBemMovel carroLido = reaberto.getBensMoveis().itens().get(0);
		assertEquals("1.200,00", carroLido.getColCPGC().itens().get(1).getImpostoDevido().formatado());
		// The total of 150,00 is the car's two instalment payments of 100,00 and 50,00.
		assertEquals("150,00", reaberto.getTotalImpostoPagoSobreGanhosCapital().formatado());
	}
}
