/*
 * Tests that a declaration written to a delivery file by CarteiraDeclaracao comes back whole.
 * preenche fills a full declaration across several sheets and saves it, and gravaParaEntrega
 * exports it to entrega.DEC in the test folder and then closes it. One test deletes the
 * declaration, creates an empty one, loads the file into it and compares every field by name. The
 * other test imports the records and checks the three exclusive-taxation auxiliary tables.
 */
package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.ArquivoDeclaracao;
import serpro.ppgd.irpf.ColecaoItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ItemQuadroAuxiliar;
import serpro.ppgd.irpf.ItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.TesteComDeclaracao;
import serpro.ppgd.irpf.TesteComPasta;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.irpf.rendTributacaoExclusiva.RendTributacaoExclusiva;
import serpro.ppgd.irpf.rendpj.RendPJTitular;

class CarteiraDeclaracaoTest extends TesteComPasta {

	private static final String CPF = TesteComDeclaracao.CPF;

	private static void cria() {
		TesteComDeclaracao.criar(IdentificadorDeclaracao.TIPO_COMPLETA);
	}

	/** Os quadros auxiliares da tributação exclusiva: aplicações, juros sobre capital próprio e participação nos lucros. */
	private static List<ColecaoItemQuadroTransporteDetalhado> quadrosExclusivos(DeclaracaoIRPF irpf) {
		RendTributacaoExclusiva exclusiva = irpf.getRendTributacaoExclusiva();
		return List.of(exclusiva.getRendAplicacoesQuadroAuxiliar(), exclusiva.getJurosCapitalProprioQuadroAuxiliar(),
				exclusiva.getParticipacaoLucrosResultadosQuadroAuxiliar());
	}

	/** Uma declaração com um dependente, dois bens, dois rendimentos e itens em outras fichas. */
	private static DeclaracaoIRPF preenche() throws Exception {
		cria();
		DeclaracaoIRPF irpf = IRPFFacade.getInstancia().abrirDeclaracao(CPF);
		irpf.getContribuinte().getDataNascimento().setConteudo("10/02/1970");
		// The pipe here and the newline in each asset description check that characters which
		// clash with the line format survive the trip.
		irpf.getContribuinte().getLogradouro().setConteudo("Rua A | fundos");
		Dependente dependente = irpf.getDependentes().instanciaNovoObjeto();
		dependente.getNome().setConteudo("João");
		// The payment and the auxiliary items below refer to this dependent by name or by CPF.
		dependente.getCpfDependente().setConteudo("11144477735");
		irpf.getDependentes().itens().add(dependente);
		// Two passes give the assets and the PJ incomes more than one item each, with different
		// values.
		for (String valor : new String[] { "150.000,00", "20.000,50" }) {
			Bem bem = irpf.getBens().instanciaNovoObjeto();
			bem.getCodigo().setConteudo("11");
			bem.getDiscriminacao().setConteudo("Bem de " + valor + "\nsegunda linha");
			bem.getValorExercicioAtual().setConteudo(valor);
			irpf.getBens().itens().add(bem);
			RendPJTitular rendimento = irpf.getRendPJ().getColecaoRendPJTitular().instanciaNovoObjeto();
			rendimento.getNIFontePagadora().setConteudo("11222333000181");
			rendimento.getNomeFontePagadora().setConteudo("Empresa " + valor);
			rendimento.getRendRecebidoPJ().setConteudo(valor);
			irpf.getRendPJ().getColecaoRendPJTitular().itens().add(rendimento);
		}
		Pagamento pagamento = irpf.getPagamentos().instanciaNovoObjeto();
		pagamento.getCodigo().setConteudo("01");
		pagamento.getTipo().setConteudo(Pagamento.TIPO_DEPENDENTE);
		pagamento.getDependenteOuAlimentando().setConteudo("João");
		pagamento.getValorPago().setConteudo("3.000,00");
		irpf.getPagamentos().itens().add(pagamento);
		ItemQuadroTransporteDetalhado lucro = irpf.getRendIsentos().getLucroRecebidoQuadroAuxiliar().instanciaNovoObjeto();
		lucro.getCnpjEmpresa().setConteudo("11222333000181");
		lucro.getNomeFonte().setConteudo("Empresa");
		lucro.getValor().setConteudo("1.000,00");
		irpf.getRendIsentos().getLucroRecebidoQuadroAuxiliar().itens().add(lucro);
		irpf.getRendIsentos().getBolsaEstudos().setConteudo("500,00");
		irpf.getRendTributacaoExclusiva().getDecimoTerceiroDependentes().setConteudo("700,00");
		for (ColecaoItemQuadroTransporteDetalhado quadro : quadrosExclusivos(irpf)) {
			ItemQuadroTransporteDetalhado item = quadro.instanciaNovoObjeto();
			item.getTipo().setConteudo(ItemQuadroAuxiliar.TIPO_DEPENDENTE);
			item.getCpfBeneficiario().setConteudo("11144477735");
			item.getCnpjEmpresa().setConteudo("11222333000181");
			item.getNomeFonte().setConteudo("Banco");
			item.getValor().setConteudo("80,00");
			quadro.itens().add(item);
		}
		irpf.getImpostoPago().getImpostoComplementar().setConteudo("12,34");
		// It must be saved first, because exportarCompleta receives only the identifier, not the
		// object in memory.
		IRPFFacade.getInstancia().salvarDeclaracao(irpf);
		return irpf;
	}

	private File gravaParaEntrega() throws Exception {
		DeclaracaoIRPF irpf = preenche();
		File dec = pasta.resolve("entrega.DEC").toFile();
		new CarteiraDeclaracao("ARQ_IRPF", dec).exportarCompleta(irpf.getIdentificadorDeclaracao());
		// Closing lets each test reopen or delete the declaration by CPF.
		IRPFFacade.getInstancia().fecharDeclaracao();
		return dec;
	}

	private static Map<String, String> conteudos(DeclaracaoIRPF irpf) {
		Map<String, String> conteudos = new TreeMap<>(ArquivoDeclaracao.conteudos(irpf));
		// The path is dropped so that only content is compared; the recreated declaration may be
		// stored at another path.
		conteudos.remove("identificadorDeclaracao.pathArquivo");
		return conteudos;
	}

	@Test
	void declaracaoGravadaParaEntregaVoltaIgualNumaDeclaracaoNova() throws Exception {
		File dec = gravaParaEntrega();
		// The snapshot comes from the saved declaration before it is deleted.
		Map<String, String> antes = conteudos(IRPFFacade.getInstancia().abrirDeclaracao(CPF));
		IRPFFacade.getInstancia().fecharDeclaracao();
		IRPFFacade.excluirDeclaracao(CPF);
		// A fresh, empty declaration receives the load, so nothing left over from the first one
		// can hide a missing field.
		cria();

		CarteiraDeclaracao carteira = new CarteiraDeclaracao("ARQ_IRPF", dec);
		carteira.carregarDeclaracao(carteira.lerIdentificacao());

		Map<String, String> depois = conteudos(IRPFFacade.getInstancia().abrirDeclaracao(CPF));
		Map<String, String> diferentes = new TreeMap<>();
		// Every differing field is collected as "before -> after", so a failure shows all the
		// differences at once.
		antes.forEach((campo, valor) -> {
			if (!valor.equals(depois.get(campo))) {
				diferentes.put(campo, valor + " -> " + depois.get(campo));
			}
		});
		assertEquals(Map.of(), diferentes);
		// This catches fields that exist only after loading, which the loop over antes cannot see.
		assertEquals(antes.keySet(), depois.keySet());
	}

	@Test
	void quadrosDaTributacaoExclusivaVoltamNaImportacao() throws Exception {
		File dec = gravaParaEntrega();
		IRPFFacade.excluirDeclaracao(CPF);
		cria();

		// The records are imported as AJUSTE into the declaration just created for the same CPF.
		new CarteiraDeclaracao("ARQ_IRPF", dec).importarRegistros(IRPFFacade.getInstancia().recuperarIdDeclaracao(CPF), TipoDeclaracao.AJUSTE);

		for (ColecaoItemQuadroTransporteDetalhado quadro : quadrosExclusivos(IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(CPF))) {
			ItemQuadroTransporteDetalhado item = quadro.itens().get(0);
			// The source name set as "Banco" is expected back as "BANCO", while tipo, CPF and CNPJ
			// must come back unchanged.
			assertEquals(List.of(ItemQuadroAuxiliar.TIPO_DEPENDENTE, "11144477735", "11222333000181", "BANCO"), List.of(item.getTipo().naoFormatado(),
					item.getCpfBeneficiario().naoFormatado(), item.getCnpjEmpresa().naoFormatado(), item.getNomeFonte().naoFormatado()));
		}
	}

}
