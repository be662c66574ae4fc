/*
 * Checks the foreign-currency capital-gains calculations on the model objects. It covers
 * cash-currency sales, goods in reais paid at once or in instalments, and goods in foreign
 * currency. It also covers how the taxes reach the summary, deletion by CPF, and save-and-reopen
 * through the facade. Values are set as formatted strings and read back formatted, so every
 * expected number below is a plain decimal calculation. The tax checked is 15% of the gain in
 * every case.
 */
package serpro.ppgd.irpf.moedaestrangeira;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.TesteComDeclaracao;
import serpro.ppgd.irpf.TesteComPasta;
import serpro.ppgd.irpf.moedaestrangeira.especie.ItemDadosEspecie;
import serpro.ppgd.irpf.moedaestrangeira.especie.ParcelaEspecie;
import serpro.ppgd.irpf.moedaestrangeira.rendme.ItemDadosRendME;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.DadoReais;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.ItemDadosRendReais;
import serpro.ppgd.irpf.moedaestrangeira.rendreaisme.ItemDadosRendReaisME;
import serpro.ppgd.negocio.Logico;

class MoedaEstrangeiraTest extends TesteComPasta {

	/**
	 * Creates a sale with the collection's factory, fills it and adds it to the item, so the
	 * item's totals already include it when the method returns.
	 */
	private static ParcelaEspecie venda(ItemDadosEspecie item, String data, String valor, String quantidade, String custo) {
		ParcelaEspecie parcela = item.getColecaoParcelaEspecie().instanciaNovoObjeto();
		parcela.getDataAlienacao().setConteudo(data);
		parcela.getAlienacao().setConteudo(valor);
		parcela.getQuantidadeAlienada().setConteudo(quantidade);
		parcela.getCusto().setConteudo(custo);
		item.getColecaoParcelaEspecie().itens().add(parcela);
		return parcela;
	}

	@Test
	void especieSomaOsGanhosDasVendasSemAbaterAPerda() {
		ItemDadosEspecie item = new ItemDadosEspecie();
		// 1.000 units at 4,5000 cost 4.500,00, so selling for 5.000,00 gains 500,00. The second
		// sale costs 5.200,00, a loss of −200,00.
		ParcelaEspecie lucro = venda(item, "10/03/2023", "5.000,00", "1.000,00", "4,5000");
		ParcelaEspecie perda = venda(item, "20/06/2023", "5.000,00", "1.000,00", "5,2000");
		assertEquals("4.500,00", lucro.getCustoTotal().formatado());
		assertEquals("500,00", lucro.getGanhoCapital().formatado());
		assertEquals("-200,00", perda.getGanhoCapital().formatado());
		// The loss is not subtracted: the item's gain stays 500,00 and its tax is 15%, 75,00.
		assertEquals("500,00", item.getDadoEspecie().getGanhoCapital().formatado());
		assertEquals("75,00", item.getDadoEspecie().getImpostoDevido().formatado());
		item.getColecaoParcelaEspecie().itens().remove(lucro);
		// With only the losing sale left, the tax is zero rather than negative.
		assertEquals("0,00", item.getDadoEspecie().getImpostoDevido().formatado());
	}

	@Test
	void impostosDaMoedaEstrangeiraChegamAoResumo() {
		// Uses a standalone declaration rather than the facade's, so the summary is built from
		// this object alone.
		DeclaracaoIRPF d = new DeclaracaoIRPF();
		ItemDadosEspecie especie = d.getMoedaEstrangeira().getEspecie().instanciaNovoObjeto();
		d.getMoedaEstrangeira().getEspecie().itens().add(especie);
		venda(especie, "10/03/2023", "5.000,00", "1.000,00", "4,5000");
		ItemDadosRendReais bem = new ItemDadosRendReais();
		d.getMoedaEstrangeira().getRendAuferidosReais().itens().add(bem);
		bem.getDadoReais().getAlienacao().setConteudo("100.000,00");
		bem.getDadoReais().getAquisicao().setConteudo("60.000,00");
		assertEquals("75,00", d.getResumo().getCalculoImposto().getImpostoEspecie().formatado());
		// The goods' gain is 100.000 − 60.000 = 40.000,00, and 15% of it, 6.000,00, reaches the
		// summary.
		assertEquals("6.000,00", d.getResumo().getOutrasInformacoes().getImpostoDevidoGCME().formatado());
	}

	@Test
	void vendaSemDataERecusadaComSuaMensagem() {
		ParcelaEspecie parcela = new ParcelaEspecie();
		// A fresh parcel has no sale date, so validation fails with the message checked next.
		assertFalse(parcela.getDataAlienacao().validar().isValido());
		assertEquals("Informe a data da alienação da venda.",
				parcela.getDataAlienacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao());
	}

	@Test
	void reaisAVistaCompensaOImpostoPagoNoExteriorAteODevido() {
		ItemDadosRendReais item = new ItemDadosRendReais();
		item.getDadoReais().getAlienacao().setConteudo("100.000,00");
		item.getDadoReais().getAquisicao().setConteudo("60.000,00");
		item.getIdentificacao().getValorImpostoPagoExterior().setConteudo("1.000,00");
		assertEquals("40.000,00", item.getDadoReais().getGanhoCapital3().formatado());
		assertEquals("6.000,00", item.getDadoReais().getTotalImpostoDevido().formatado());
		// The tax due of 6.000,00 minus 1.000,00 paid abroad leaves 5.000,00.
		assertEquals("5.000,00", item.getDadoReais().getTotalImpostoDevido2().formatado());
		item.getIdentificacao().getValorImpostoPagoExterior().setConteudo("9.000,00");
		// Tax paid abroad can offset at most the tax due, so 9.000,00 is capped at 6.000,00 and
		// nothing remains to pay.
		assertEquals("6.000,00", item.getDadoReais().getTotalImpostoPagoExteriorPassivelCompensacao().formatado());
		assertEquals("0,00", item.getDadoReais().getTotalImpostoDevido2().formatado());
	}

	@Test
	void reaisAPrestacaoApuraCadaParcelaComCustoProporcional() {
		ItemDadosRendReais item = new ItemDadosRendReais();
		item.getIdentificacao().getIndicadorPrestacao().setConteudo(Logico.SIM);
		item.getDadoReais().getAlienacao().setConteudo("100.000,00");
		item.getDadoReais().getAquisicao().setConteudo("60.000,00");
		DadoReais primeira = item.getColecaoParcelaApuracaoReais().instanciaNovoObjeto();
		primeira.getAlienacao().setConteudo("40.000,00");
		item.getColecaoParcelaApuracaoReais().itens().add(primeira);
		// True while the parcels (40.000,00) fall short of the 100.000,00 sale; false once the
		// second brings the sum to 100.000,00.
		assertTrue(item.getColecaoParcelaApuracaoReais().isComAjuste());
		DadoReais segunda = item.getColecaoParcelaApuracaoReais().instanciaNovoObjeto();
		item.getColecaoParcelaApuracaoReais().itens().add(segunda);
		// The second parcel is added before its value is set and is still recalculated.
		segunda.getAlienacao().setConteudo("60.000,00");
		assertFalse(item.getColecaoParcelaApuracaoReais().isComAjuste());
		// Cost is proportional: 60.000 × 40.000 / 100.000 = 24.000,00. The gain is 16.000,00, and
		// 15% of it is 2.400,00.
		assertEquals("24.000,00", primeira.getAquisicao().formatado());
		assertEquals("2.400,00", primeira.getTotalImpostoDevido().formatado());
		assertEquals("40.000,00", item.getDadoReais().getGanhoCapital1().formatado());
		assertEquals("6.000,00", item.getDadoReais().getTotalImpostoDevido().formatado());
	}

	@Test
	void moedaEstrangeiraConverteOGanhoEmDolaresPelaCotacao() {
		ItemDadosRendME item = new ItemDadosRendME();
		item.getDadoME().getAlienacao().setConteudo("10.000,00");
		item.getDadoME().getAquisicao().setConteudo("6.000,00");
		item.getDadoME().getCotacaoVista().setConteudo("5,0000");
		// A gain of 4.000,00 in foreign currency times a rate of 5,0000 gives 20.000,00 in reais,
		// and 15% of that is 3.000,00.
		assertEquals("4.000,00", item.getDadoME().getGanhoCapital1().formatado());
		assertEquals("20.000,00", item.getDadoME().getGanhoCapital1Reais().formatado());
		assertEquals("3.000,00", item.getDadoME().getTotalImpostoDevido().formatado());
	}

	@Test
	void excluirPorCpfSoRetiraOsBensEmReaisDoCpf() {
		MoedaEstrangeira moeda = new MoedaEstrangeira();
		for (String cpf : new String[] { "52998224725", "11144477735" }) {
			ItemDadosRendReais item = moeda.getRendAuferidosReais().instanciaNovoObjeto();
			item.getIdentificacao().getCpf().setConteudo(cpf);
			moeda.getRendAuferidosReais().itens().add(item);
		}
		moeda.getEspecie().itens().add(moeda.getEspecie().instanciaNovoObjeto());
		// Only the reais item with this CPF goes; the other reais item and the cash item stay.
		moeda.excluirItemPorCPF("52998224725");
		assertEquals(1, moeda.getRendAuferidosReais().itens().size());
		assertEquals("11144477735", moeda.getRendAuferidosReais().itens().get(0).getDadoReais().getCpf().naoFormatado());
		assertEquals(1, moeda.getEspecie().itens().size());
	}

	@Test
	void itensEParcelasSobrevivemAGravarEReabrir() throws Exception {
		// abrir opens the test declaration through the facade, so salvarDeclaracao and fechar act
		// on the same declaration that holds this MoedaEstrangeira.
		MoedaEstrangeira moeda = TesteComDeclaracao.abrir().getMoedaEstrangeira();
		IRPFFacade fachada = IRPFFacade.getInstancia();
		ItemDadosEspecie especie = moeda.getEspecie().instanciaNovoObjeto();
		moeda.getEspecie().itens().add(especie);
		venda(especie, "10/03/2023", "5.000,00", "1.000,00", "4,5000");
		ItemDadosRendReaisME me = moeda.getRendAuferidosME().instanciaNovoObjeto();
		moeda.getRendAuferidosME().itens().add(me);
		me.getIdentificacao().getIndicadorPrestacao().setConteudo(Logico.SIM);
		me.getDadoME().getAlienacao().setConteudo("10.000,00");
		me.getDadoME().getAquisicao().setConteudo("6.000,00");
		// A single parcel of 10.000,00 carries the whole 6.000,00 cost, so its gain is 4.000,00.
		me.getColecaoParcelaApuracaoME().itens().add(me.getColecaoParcelaApuracaoME().instanciaNovoObjeto());
		me.getColecaoParcelaApuracaoME().itens().get(0).getCotacaoVista().setConteudo("5,0000");
		me.getColecaoParcelaApuracaoME().itens().get(0).getAlienacao().setConteudo("10.000,00");
		fachada.salvarDeclaracao(fachada.getDeclaracao());
		fechar();

		MoedaEstrangeira lida = fachada.abrirDeclaracao(TesteComDeclaracao.CPF).getMoedaEstrangeira();
		ItemDadosEspecie especieLida = lida.getEspecie().itens().get(0);
		assertEquals("10/03/2023", especieLida.getColecaoParcelaEspecie().itens().get(0).getDataAlienacao().formatado());
		assertEquals("75,00", especieLida.getDadoEspecie().getImpostoDevido().formatado());
		ItemDadosRendReaisME meLido = lida.getRendAuferidosME().itens().get(0);
		assertEquals("5,0000", meLido.getColecaoParcelaApuracaoME().itens().get(0).getCotacaoVista().formatado());
		assertEquals("3.000,00", meLido.getDadoME().getTotalImpostoDevido().formatado());
		// Os cálculos continuam vivos depois de reaberta a declaração
		meLido.getColecaoParcelaApuracaoME().itens().get(0).getCotacaoVista().setConteudo("4,0000");
		// Changing the rate to 4,0000 after reopening gives 4.000 × 4 = 16.000,00 and a tax of
		// 2.400,00, which shows the calculations are still wired up after loading.
		assertEquals("2.400,00", meLido.getDadoME().getTotalImpostoDevido().formatado());
	}
}
