/*
 * Checks the exempt-income form and its auxiliary tables. Items added, edited or removed in a
 * table update the line total and the form's total, and the data survives save and reopen. The
 * exclusive-taxation total includes its own tables. Item validation covers beneficiary type,
 * paying-source numbers, the pension and 13th-salary pair, the 240.000,00 limit on share gains and
 * the age-65 rule. Most tests use the `declaracao` and CPF provided by TesteComDeclaracao.
 */
package serpro.ppgd.irpf.rendIsentos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.ColecaoItemQuadroGanhosAcoesOuro;
import serpro.ppgd.irpf.ColecaoItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.irpf.ColecaoItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.ItemQuadroAuxiliar;
import serpro.ppgd.irpf.ItemQuadroGanhosAcoesOuro;
import serpro.ppgd.irpf.ItemQuadroOutrosRendimentos;
import serpro.ppgd.irpf.ItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.irpf.ItemQuadroRendimentosNI;
import serpro.ppgd.irpf.ItemQuadroTransferenciaPatrimonial;
import serpro.ppgd.irpf.ItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.TesteComDeclaracao;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.rendTributacaoExclusiva.RendTributacaoExclusiva;
import serpro.ppgd.negocio.Informacao;

class RendIsentosTest extends TesteComDeclaracao {

	/**
	 * Used both as a dependent's CPF and as a donor distinct from the holder.
	 */
	private static final String CPF_DEPENDENTE = "11144477735";
	private static final String CNPJ = "11222333000181";

	/**
	 * Meant for fields expected to fail validation; returns the text of the most severe result.
	 */
	private static String mensagem(Informacao<?> campo) {
		return campo.validar().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao();
	}

	@Test
	void quadrosLevamSeusTotaisAsLinhasEAoTotalDaFichaEVoltamAoReabrir() throws Exception {
		RendIsentos isentos = IRPFFacade.getInstancia().getRendIsentos();
		ColecaoItemQuadroTransporteDetalhado poupanca = isentos.getPoupancaQuadroAuxiliar();
		ItemQuadroTransporteDetalhado banco1 = poupanca.instanciaNovoObjeto();
		banco1.getCnpjEmpresa().setConteudo(CNPJ);
		banco1.getNomeFonte().setConteudo("banco um ");
		banco1.getValor().setConteudo("1.000,00");
		poupanca.itens().add(banco1);
		ItemQuadroTransporteDetalhado banco2 = poupanca.instanciaNovoObjeto();
		banco2.getValor().setConteudo("250,50");
		poupanca.itens().add(banco2);
		ColecaoItemQuadroPensaoMolestiaGrave pensao = isentos.getPensaoQuadroAuxiliar();
		ItemQuadroPensaoMolestiaGrave aposentadoria = pensao.instanciaNovoObjeto();
		aposentadoria.getValor().setConteudo("3.000,00");
		aposentadoria.getValor13Salario().setConteudo("300,00");
		pensao.itens().add(aposentadoria);
		isentos.getCapitalApolices().setConteudo("100,00");

		// The source name is stored trimmed and in upper case.
		assertEquals("BANCO UM", banco1.getNomeFonte().naoFormatado());
		assertEquals("1.250,50", isentos.getPoupanca().formatado());
		assertTrue(isentos.getPoupanca().isReadOnly());
		assertEquals("3.300,00", isentos.getPensao().formatado());
		// The total is 1.250,50 savings + 3.300,00 pension (3.000 + 300) + 100,00 policies =
		// 4.650,50.
		assertEquals("4.650,50", isentos.getTotal().formatado());
		// editar um item e excluir outro
		banco2.getValor().setConteudo("50,00");
		assertEquals("1.050,00", isentos.getPoupanca().formatado());
		poupanca.itens().remove(banco1);
		assertEquals("50,00", isentos.getPoupanca().formatado());
		// After the edit and the removal: 50,00 + 3.300,00 + 100,00 = 3.450,00.
		assertEquals("3.450,00", isentos.getTotal().formatado());

		IRPFFacade.getInstancia().salvarDeclaracao(declaracao);
		fechar();
		isentos = IRPFFacade.getInstancia().abrirDeclaracao(CPF).getRendIsentos();
		assertEquals(1, isentos.getPoupancaQuadroAuxiliar().itens().size());
		// The beneficiary was never set, yet it is saved as the holder's CPF, so new items start
		// with the holder as beneficiary.
		assertEquals(CPF, isentos.getPensaoQuadroAuxiliar().itens().get(0).getCpfBeneficiario().naoFormatado());
		assertEquals("300,00", isentos.getPensaoQuadroAuxiliar().itens().get(0).getValor13Salario().formatado());
		assertEquals("3.450,00", isentos.getTotal().formatado());
		assertEquals("3.450,00", isentos.recuperarTotalTitular().formatado());
	}

	@Test
	void decimoTerceiroEQuadrosDaTributacaoExclusivaEntramNoTotal() {
		RendTributacaoExclusiva exclusiva = IRPFFacade.getInstancia().getRendTributacaoExclusiva();
		exclusiva.getDecimoTerceiro().setConteudo("1.000,00");
		exclusiva.getDecimoTerceiroDependentes().setConteudo("200,00");
		String[] valores = { "30,00", "4,00", "0,50" };
		ItemQuadroTransporteDetalhado[] itens = new ItemQuadroTransporteDetalhado[3];
		ColecaoItemQuadroTransporteDetalhado[] quadros = { exclusiva.getRendAplicacoesQuadroAuxiliar(),
				exclusiva.getJurosCapitalProprioQuadroAuxiliar(), exclusiva.getParticipacaoLucrosResultadosQuadroAuxiliar() };
		for (int i = 0; i < 3; i++) {
			itens[i] = quadros[i].instanciaNovoObjeto();
			itens[i].getValor().setConteudo(valores[i]);
			quadros[i].itens().add(itens[i]);
		}
		// 1.000,00 + 200,00 + 30,00 + 4,00 + 0,50 = 1.234,50.
		assertEquals("1.234,50", exclusiva.getTotal().formatado());
		itens[1].getValor().setConteudo("5,00");
		quadros[0].itens().remove(itens[0]);
		// Interest rises to 5,00 and the 30,00 item is removed, giving 1.000 + 200 + 5 + 0,50 =
		// 1.205,50.
		assertEquals("1.205,50", exclusiva.getTotal().formatado());
	}

	@Test
	void dependenteSoComDependentesEOTipoTrocaOBeneficiario() {
		// The item is never added to the table; the checks only need its own fields.
		ItemQuadroOutrosRendimentos item = declaracao.getRendIsentos().getOutrosQuadroAuxiliar().instanciaNovoObjeto();
		assertEquals(CPF, item.getCpfBeneficiario().naoFormatado());
		item.getTipo().setConteudo(ItemQuadroAuxiliar.TIPO_DEPENDENTE);
		// Choosing the dependent type clears the beneficiary CPF.
		assertEquals("", item.getCpfBeneficiario().naoFormatado());
		assertEquals("A declaração não tem dependentes: escolha o tipo Titular.", mensagem(item.getTipo()));
		Dependente dependente = declaracao.getDependentes().instanciaNovoObjeto();
		dependente.getCpfDependente().setConteudo(CPF_DEPENDENTE);
		declaracao.getDependentes().itens().add(dependente);
		// Once the declaration has a dependent, the same dependent type passes validation.
		assertTrue(item.getTipo().validar().isValido());
		item.getTipo().setConteudo(ItemQuadroAuxiliar.TIPO_TITULAR);
		assertEquals(CPF, item.getCpfBeneficiario().naoFormatado());
	}

	@Test
	void fontePagadoraInvalidaOuIgualAoBeneficiarioEValorVazioSaoRecusados() {
		RendIsentos isentos = declaracao.getRendIsentos();
		ItemQuadroTransporteDetalhado detalhado = isentos.getRendSocioQuadroAuxiliar().instanciaNovoObjeto();
		detalhado.getCnpjEmpresa().setConteudo("11222333000182");
		assertEquals("O campo CNPJ da fonte pagadora está inválido.", mensagem(detalhado.getCnpjEmpresa()));
		assertEquals("O campo Valor deve ser preenchido.", mensagem(detalhado.getValor()));
		ItemQuadroRendimentosNI indenizacao = isentos.getIndenizacoesQuadroAuxiliar().instanciaNovoObjeto();
		// This field accepts CPF or CNPJ, and an 11-digit number with a bad check digit gets the
		// CPF/CNPJ message.
		indenizacao.getCnpjEmpresa().setConteudo("52998224720");
		assertEquals("O campo CPF/CNPJ da fonte pagadora está inválido.", mensagem(indenizacao.getCnpjEmpresa()));
		ItemQuadroTransferenciaPatrimonial doacao = isentos.getTransferenciasQuadroAuxiliar().instanciaNovoObjeto();
		doacao.getNiDoador().setConteudo(CPF);
		// The item's beneficiary defaults to the holder, so a donor with the holder's CPF is
		// rejected.
		assertEquals("O CPF do beneficiário não pode ser igual ao CPF ou CNPJ da fonte pagadora.", mensagem(doacao.getNiDoador()));
		doacao.getNiDoador().setConteudo(CPF_DEPENDENTE);
		assertTrue(doacao.getNiDoador().validar().isValido());
	}

	@Test
	void pensaoPedeRendimentoOu13SalarioESomaOsDois() {
		ItemQuadroPensaoMolestiaGrave item = declaracao.getRendIsentos().getPensaoQuadroAuxiliar().instanciaNovoObjeto();
		// With neither the income nor the 13th salary filled, the 13th-salary field fails.
		assertFalse(item.getValor13Salario().validar().isValido());
		item.getValor().setConteudo("10,00");
		assertTrue(item.getValor13Salario().validar().isValido());
		item.getValor13Salario().setConteudo("5,00");
		assertEquals("15,00", item.getValorTotal().formatado());
	}

	@Test
	void ganhosEmAcoesDeUmBeneficiarioVaoAte240Mil() {
		ColecaoItemQuadroGanhosAcoesOuro acoes = declaracao.getRendIsentos().getGanhosLiquidosAcoesQuadroAuxiliar();
		ItemQuadroGanhosAcoesOuro primeiro = acoes.instanciaNovoObjeto();
		primeiro.getValor().setConteudo("200.000,00");
		acoes.itens().add(primeiro);
		ItemQuadroGanhosAcoesOuro segundo = acoes.instanciaNovoObjeto();
		segundo.getValor().setConteudo("40.000,00");
		// 200.000,00 already in the table plus 40.000,00 reaches exactly 240.000,00 and passes;
		// one centavo more fails.
		assertTrue(segundo.getValor().validar().isValido());
		segundo.getValor().setConteudo("40.000,01");
		assertEquals("O valor excede o limite permitido para este quadro.", mensagem(segundo.getValor()));
	}

	@Test
	void parcelaIsentaSoParaQuemTem65AnosNoAno() {
		ItemQuadroTransporteDetalhado item = declaracao.getRendIsentos().getParcIsentaAposentadoriaQuadroAuxiliar().instanciaNovoObjeto();
		// Someone born on 31/12/1958 turns 65 by the end of 2023; someone born a day later does
		// not.
		declaracao.getContribuinte().getDataNascimento().setConteudo("31/12/1958");
		assertTrue(item.getCpfBeneficiario().validar().isValido());
		declaracao.getContribuinte().getDataNascimento().setConteudo("01/01/1959");
		assertEquals("O beneficiário deve ter 65 anos ou mais.", mensagem(item.getCpfBeneficiario()));
	}
}
