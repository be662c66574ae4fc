/*
 * Exercises cross-field validation and totals of DeclaracaoIRPF in memory, with no files. The
 * checks are a duplicate CPF among dependentes, previdência oficial repeated between the pensão
 * quadro and a dependent's PJ income, and how a livro-caixa entry feeds the month and year totals.
 */
package serpro.ppgd.irpf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import classes.Mensagens;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.rendpf.Conta;
import serpro.ppgd.irpf.rendpf.MesRendPF;

class DeclaracaoIRPFTest {

	@Test
	void dependenteIncluidoRecusaCpfRepetidoDeOutroDependente() {
		DeclaracaoIRPF declaracao = new DeclaracaoIRPF();
		Dependente primeiro = declaracao.getDependentes().instanciaNovoObjeto();
		primeiro.getCpfDependente().setConteudo("11144477735");
		declaracao.getDependentes().itens().add(primeiro);
		Dependente segundo = declaracao.getDependentes().instanciaNovoObjeto();
		// These are the same digits as the first CPF, here typed with the mask, so the duplicate
		// check compares the numbers and not the typed text.
		segundo.getCpfDependente().setConteudo("111.444.777-35");
		declaracao.getDependentes().itens().add(segundo);

		assertFalse(declaracao.apenasTitular());
		// The later dependent carries the duplicate error, and the message is read from its most
		// severe validation result.
		assertFalse(segundo.getCpfDependente().isValido());
		assertEquals(Mensagens.getMensagem("dependente_cpf_duplicado"),
				segundo.getCpfDependente().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao());
		// A different CPF clears the error.
		segundo.getCpfDependente().setConteudo("52998224725");
		assertTrue(segundo.getCpfDependente().isValido());
	}

	@Test
	void previdenciaDoDependenteJaInformadaNaPensaoPorMolestiaGraveEhRecusada() {
		DeclaracaoIRPF declaracao = new DeclaracaoIRPF();
		ItemQuadroPensaoMolestiaGrave pensao = new ItemQuadroPensaoMolestiaGrave(declaracao);
		pensao.getCpfBeneficiario().setConteudo("52998224725");
		pensao.getNiEmpresa().setConteudo("11222333000181");
		pensao.getValorPrevidenciaOficial().setConteudo("100,00");
		declaracao.getRendIsentos().getPensaoQuadroAuxiliar().itens().add(pensao);
		serpro.ppgd.irpf.rendpj.RendPJDependente rendimento = new serpro.ppgd.irpf.rendpj.RendPJDependente(declaracao);
		rendimento.getCpfDependente().setConteudo("52998224725");
		rendimento.getNIFontePagadora().setConteudo("11222333000181");
		declaracao.getRendPJ().getColecaoRendPJDependente().itens().add(rendimento);

		// The pensão and the income share the beneficiary CPF and the paying company NI, and both
		// carry previdência oficial, which is what makes the 50,00 a duplicate.
		rendimento.getContribuicaoPrevOficial().setConteudo("50,00");
		assertEquals(Mensagens.getMensagem("rendpjdep_prev_oficial_duplicada"),
				rendimento.getContribuicaoPrevOficial().validar().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao());
		// Clearing only the pensão side makes the dependent's field valid again.
		pensao.getValorPrevidenciaOficial().clear();
		assertTrue(rendimento.getContribuicaoPrevOficial().validar().getPrimeiroRetornoValidacaoMaisSevero().isValido());
	}

	@Test
	void lancamentoDoLivroCaixaSomaNoMesENoTotalDoCarneLeao() {
		DeclaracaoIRPF declaracao = new DeclaracaoIRPF();
		MesRendPF marco = declaracao.getRendPFTitular().getMes(2);
		Conta conta = marco.getContas().instanciaNovoObjeto();
		conta.getValor().setConteudo("1.000,00");
		marco.getContas().itens().add(conta);
		// This change is made after the entry is already in the collection and still reaches both
		// totals. The result of 1.500,00 rather than 2.500,00 shows that it replaces the earlier
		// 1.000,00 instead of adding to it.
		conta.getValor().setConteudo("1.500,00");

		assertEquals("1.500,00", marco.getPessoaFisica().formatado());
		assertEquals("1.500,00", declaracao.getRendPFTitular().getTotalPessoaFisica().formatado());
	}
}
