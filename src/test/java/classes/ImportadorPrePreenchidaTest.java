/*
 * Tests ImportadorPrePreenchida by building a pre-filled file: a current-exercise declaration with
 * informes is exported. Records of five informe types, generated by MapaRegistros, are appended to
 * that file, and the stored declaration is deleted. The import is then checked on the declaration
 * model and on the Swing panels built for it, counting item panels by class and reading label
 * texts. A health-plan payment carrying a dependent's CPF is expected to be matched to that
 * dependent. The one with an empty CPF waits for the user to pick the person from the dependent
 * list.
 */
package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static serpro.ppgd.irpf.TesteComDeclaracao.CPF;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.TesteComPasta;
import serpro.ppgd.irpf.declaracao.assistida.Informes;
import serpro.ppgd.irpf.declaracao.assistida.informeplanosaude.ItemPagamentoPlanoSaude;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPagamento;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPensaoAlimenticiaRendAcm;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemRendAcm;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemRendIsentoOuTributacaoExclusiva;
import serpro.ppgd.irpf.gui.declaracao.assistida.PainelInformes;
import serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude.PainelItemPagamentosPlanoSaude;
import serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos.PainelItemPensaoAlimenticiaRendAcm;
import serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos.PainelItemPrevidenciaComplementar;
import serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos.PainelItemRendAcm;
import serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos.PainelItemRendIsentosOuTributacaoExclusiva;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Logico;

class ImportadorPrePreenchidaTest extends TesteComPasta {

	/**
	 * Arquivo pré-preenchido: a declaração do exercício com os registros dos informes (dois planos
	 * de saúde, um do dependente e um sem CPF; uma previdência; um RRA com pensão; um isento e o
	 * 13º salário).
	 */
	private File prePreenchida() throws Exception {
		// Reuses criaEGrava, so the declaration already has one dependent, two bens and one
		// divida, but for the current exercise.
		DeclaracaoIRPF irpf = ImportadorDeclaracaoAnteriorTest.criaEGrava(ConstantesGlobais.EXERCICIO);
		Informes informes = irpf.getInformes();
		// One plan for the CPF that criaEGrava gave the dependent and one with an empty CPF; the
		// tests read them back as items 0 and 1, so the order matters.
		for (String cpf : new String[] { "11144477735", "" }) {
			ItemPagamentoPlanoSaude plano = informes.getPagamentosPlanoSaude().instanciaNovoObjeto();
			plano.getCpfBeneficiario().setConteudo(cpf);
			plano.getNomeBeneficiario().setConteudo("Beneficiário " + cpf);
			plano.getValorPago().setConteudo("2.400,00");
			informes.getPagamentosPlanoSaude().itens().add(plano);
		}
		// Previdência with code "3" and equal paid and sponsor amounts; the tests only count its
		// panel.
		ItemPagamento previdencia = informes.getPrevidenciaComplementar().instanciaNovoObjeto();
		previdencia.getCodigo().setConteudo("3");
		previdencia.getNomePrestadorServico().setConteudo("Fundação de Previdência");
		previdencia.getValorPago().setConteudo("1.000,00");
		previdencia.getValorContribuicaoPatrocinador().setConteudo("1.000,00");
		informes.getPrevidenciaComplementar().itens().add(previdencia);
		// One RRA received in month 5 over 12 months, with a single pension entry in its auxiliary
		// table, which gives one RRA panel and one pension panel.
		ItemRendAcm rra = informes.getRendAcm().instanciaNovoObjeto();
		rra.getRendRecebidos().setConteudo("30.000,00");
		rra.getMesRecebimento().setConteudo("5");
		rra.getNumMeses().setConteudo("12");
		ItemPensaoAlimenticiaRendAcm pensao = rra.getPensaoAlimenticiaQuadroAuxiliar().instanciaNovoObjeto();
		pensao.getNome().setConteudo("Ana");
		pensao.getValor().setConteudo("3.000,00");
		rra.getPensaoAlimenticiaQuadroAuxiliar().itens().add(pensao);
		informes.getRendAcm().itens().add(rra);
		// The exempt income (code "4") and the exclusive-taxation income (code "2") share an item
		// class and both show as PainelItemRendIsentosOuTributacaoExclusiva, hence the count of 2
		// below.
		ItemRendIsentoOuTributacaoExclusiva poupanca = informes.getRendIsentos().instanciaNovoObjeto();
		poupanca.getCodigo().setConteudo("4");
		poupanca.getValor().setConteudo("321,00");
		informes.getRendIsentos().itens().add(poupanca);
		ItemRendIsentoOuTributacaoExclusiva decimo = informes.getRendTributacaoExclusiva().instanciaNovoObjeto();
		decimo.getCodigo().setConteudo("2");
		decimo.getValor().setConteudo("5.000,00");
		informes.getRendTributacaoExclusiva().itens().add(decimo);

		File f2b = pasta.resolve(CPF + ".F2B").toFile();
		new CarteiraDeclaracao("ARQ_IRPF", f2b).exportarCompleta(irpf.getIdentificadorDeclaracao());
		// The exported file is loaded back as a record file so extra records can be appended to
		// it.
		ArquivoRegistros arquivo = new ArquivoRegistros(MapaRegistros.LAYOUT, f2b.getPath());
		arquivo.carregar();
		// One record set per type, generated from the in-memory declaration; gravar then writes
		// everything back to the same path.
		for (String tipo : new String[] { "PS", "PC", "RA", "RI", "RE" }) {
			arquivo.adicionarRegistros(MapaRegistros.gerar(tipo, null, irpf));
		}
		arquivo.gravar();
		// Deleting the stored declaration means the import starts with no declaration for CPF and
		// must build it from the .F2B file alone.
		ImportadorDeclaracaoAnteriorTest.exclui();
		return f2b;
	}

	@Test
	void informesDaPrePreenchidaAparecemNaFicha() throws Exception {
		new ImportadorPrePreenchida().importar(prePreenchida(), TipoDeclaracao.AJUSTE);
		DeclaracaoIRPF nova = IRPFFacade.getInstancia().abrirDeclaracao(CPF);
		// A declaration imported this way is marked as pre-filled.
		assertEquals(Logico.SIM, nova.getIdentificadorDeclaracao().getPrepreenchida().naoFormatado());
		// Still one dependent: the plan's beneficiary CPF matches the existing dependent, so no
		// second one is expected.
		assertEquals(1, nova.getDependentes().itens().size());

		PainelInformes[] ficha = new PainelInformes[1];
		// Built on the event thread as a Swing component, and the one-element array lets the
		// lambda hand it back.
		SwingUtilities.invokeAndWait(() -> ficha[0] = new PainelInformes());
		assertEquals(2, todos(ficha[0], PainelItemPagamentosPlanoSaude.class).size());
		assertEquals(1, todos(ficha[0], PainelItemPrevidenciaComplementar.class).size());
		assertEquals(1, todos(ficha[0], PainelItemRendAcm.class).size());
		assertEquals(1, todos(ficha[0], PainelItemPensaoAlimenticiaRendAcm.class).size());
		assertEquals(2, todos(ficha[0], PainelItemRendIsentosOuTributacaoExclusiva.class).size());
		// The labels show income code "4" as its description and month 5 as its name, both as
		// HTML.
		assertTrue(textos(ficha[0]).contains("<html><b>Descrição do Rendimento:</b> Rendimentos de cadernetas de poupança</html>"));
		assertTrue(textos(ficha[0]).contains("<html><b>Mês do Recebimento:</b> Maio</html>"));
		// O CPF do informe é o do dependente: ele é a pessoa associada ao pagamento
		ItemPagamentoPlanoSaude doDependente = nova.getInformes().getPagamentosPlanoSaude().itens().get(0);
		assertEquals(ItemPagamento.TIPO_BENEFICIARIO_DEPENDENTE, doDependente.getTipoBeneficiario().naoFormatado());
		assertEquals("João da Silva", doDependente.getNomeBeneficiarioSelecionado().naoFormatado());
	}

	@Test
	void pagamentoSemCpfPedeAPessoaNaListaDeDependentes() throws Exception {
		new ImportadorPrePreenchida().importar(prePreenchida(), TipoDeclaracao.AJUSTE);
		DeclaracaoIRPF nova = IRPFFacade.getInstancia().abrirDeclaracao(CPF);
		// Item 1 is the plan added with an empty CPF.
		ItemPagamentoPlanoSaude semCpf = nova.getInformes().getPagamentosPlanoSaude().itens().get(1);
		PainelItemPagamentosPlanoSaude[] painel = new PainelItemPagamentosPlanoSaude[1];
		SwingUtilities.invokeAndWait(() -> painel[0] = new PainelItemPagamentosPlanoSaude(semCpf, true));
		CpfComboField lista = (CpfComboField) ImportadorDeclaracaoAnteriorTest.procura(painel[0], CpfComboField.class);
		// Until a beneficiary type is chosen, the dependent list stays hidden.
		assertTrue(!lista.isVisible());

		// Clicking the "Dependente" radio button both shows the list and stores the dependent type
		// on the item.
		SwingUtilities.invokeAndWait(() -> ((JRadioButton) ImportadorDeclaracaoAnteriorTest.botao(painel[0], "Dependente")).doClick());
		assertTrue(lista.isVisible());
		assertEquals(ItemPagamento.TIPO_BENEFICIARIO_DEPENDENTE, semCpf.getTipoBeneficiario().naoFormatado());
		// Picking the dependent's CPF in the list fills the beneficiary name from the dependents
		// and makes it valid.
		SwingUtilities.invokeAndWait(() -> lista.getInformacao().setConteudo("11144477735"));
		assertEquals("João da Silva", semCpf.getNomeBeneficiarioSelecionado().naoFormatado());
		assertTrue(semCpf.getNomeBeneficiarioSelecionado().isValido());
	}

	/**
	 * Collects every component, the root included, that is an instance of classe, in depth-first
	 * pre-order; unlike procura it does not stop at the first match.
	 */
	private static <T> List<T> todos(Component raiz, Class<T> classe) {
		List<T> achados = new ArrayList<>();
		if (classe.isInstance(raiz)) {
			achados.add(classe.cast(raiz));
		}
		if (raiz instanceof Container) {
			for (Component filho : ((Container) raiz).getComponents()) {
				achados.addAll(todos(filho, classe));
			}
		}
		return achados;
	}

	/**
	 * Texts of all JLabels under raiz in tree order, with their HTML markup kept.
	 */
	private static List<String> textos(Component raiz) {
		List<String> textos = new ArrayList<>();
		for (JLabel rotulo : todos(raiz, JLabel.class)) {
			textos.add(rotulo.getText());
		}
		return textos;
	}
}
