/*
 * Runs the IRPFFacade cycle of create, open, save, close and reopen against the temporary
 * declarations folder set up by TesteComPasta, which also closes the open declaration after each
 * test. criaEspolio creates a declaration of type E, which is changed through the facade and
 * through the declaration object, saved, and read back from disk. Other tests check that closing
 * without saving keeps the stored copy and that a file edited outside the program is refused.
 */
package serpro.ppgd.irpf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.persistenciagenerica.HashInvalidoException;

class IRPFFacadeTest extends TesteComPasta {

	private static final String CPF = "52998224725";

	private static void criaEspolio() {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		// The CPF is given here with the mask, yet existeDeclaracao and abrirDeclaracao find the
		// declaration by the bare digits in CPF.
		id.getCpf().setConteudo("529.982.247-25");
		id.getNome().setConteudo("Maria da Silva");
		id.getTipoDeclaracaoAES().setConteudo("E");
		IRPFFacade.criarDeclaracao(id);
	}

	@Test
	void declaracaoCriadaSalvaEReabertaComOsMesmosValores() throws Exception {
		assertFalse(IRPFFacade.existeDeclaracao(CPF));
		criaEspolio();
		assertTrue(IRPFFacade.existeDeclaracao(CPF));

		IRPFFacade fachada = IRPFFacade.getInstancia();
		DeclaracaoIRPF declaracao = fachada.abrirDeclaracao(CPF);
		fachada.getContribuinte().getDataNascimento().setConteudo("10/02/1950");
		fachada.getContribuinte().getExterior().setConteudo(Logico.NAO);
		fachada.getEspolio().getNomeInventariante().setConteudo("João da Silva");
		Dependente dependente = declaracao.getDependentes().instanciaNovoObjeto();
		dependente.getCpfDependente().setConteudo("11144477735");
		declaracao.getDependentes().itens().add(dependente);
		Bem bem = declaracao.getBens().instanciaNovoObjeto();
		bem.getDiscriminacao().setConteudo("Casa\nRua A, 10 = fundos");
		bem.getValorExercicioAtual().setConteudo("150.000,00");
		declaracao.getBens().itens().add(bem);
		fachada.salvarDeclaracao(declaracao);
		fachada.fecharDeclaracao();
		// Clearing the cache makes the next abrirDeclaracao read the file instead of an object
		// already held in memory.
		IRPFFacade.limpaCacheDeclaracoes();

		DeclaracaoIRPF reaberta = fachada.abrirDeclaracao(CPF);
		assertTrue(reaberta.getIdentificadorDeclaracao().isEspolio());
		assertEquals("Maria da Silva", fachada.getIdDeclaracaoAberto().getNome().naoFormatado());
		assertEquals("10/02/1950", reaberta.getContribuinte().getDataNascimento().formatado());
		assertEquals(Logico.NAO, reaberta.getContribuinte().getExterior().naoFormatado());
		assertEquals("João da Silva", reaberta.getEspolio().getNomeInventariante().naoFormatado());
		assertEquals("11144477735", reaberta.getDependentes().itens().get(0).getCpfDependente().naoFormatado());
		// The newline and the equals sign in the text must come back from the file unchanged.
		assertEquals("Casa\nRua A, 10 = fundos", reaberta.getBens().itens().get(0).getDiscriminacao().naoFormatado());
		assertEquals("150.000,00", reaberta.getBens().itens().get(0).getValorExercicioAtual().formatado());
		assertEquals("Maria da Silva",
				IRPFFacade.getListaIdDeclaracoes().itens().get(0).getNome().naoFormatado());
	}

	@Test
	void declaracaoFechadaSemGravarVoltaComoGuardada() throws Exception {
		criaEspolio();
		IRPFFacade fachada = IRPFFacade.getInstancia();
		// The change is made on the opened object and never saved, so recuperarDeclaracaoIRPF
		// below must return the copy on disk with the field still empty.
		fachada.abrirDeclaracao(CPF).getEspolio().getNomeInventariante().setConteudo("João da Silva");
		fachada.fecharDeclaracao();

		assertTrue(fachada.recuperarDeclaracaoIRPF(CPF).getEspolio().getNomeInventariante().isVazio());
	}

	@Test
	void arquivoAlteradoForaDoProgramaERecusado() throws Exception {
		criaEspolio();
		File arquivo = pasta.resolve("decl").resolve(CPF + ".irpf").toFile();
		String conteudo = new String(Files.readAllBytes(arquivo.toPath()), StandardCharsets.UTF_8);
		// Swapping one name for another in the raw file is enough to make opening fail with
		// HashInvalidoException, so the content is checked when the file is read.
		Files.write(arquivo.toPath(), conteudo.replace("Maria", "Marta").getBytes(StandardCharsets.UTF_8));

		assertThrows(HashInvalidoException.class, () -> IRPFFacade.getInstancia().abrirDeclaracao(CPF));
	}
}
