/*
 * Tests ImportadorDeclaracaoAnterior, which loads an earlier declaration file into a new
 * declaration of the current exercise, and provides helpers that other tests reuse. Each case
 * builds a declaration with criaEGrava and exports it to a .DEC file with exporta. The stored copy
 * is then deleted so only the file remains, and the file is imported directly or through the GUI
 * wizard. A successful import must change the type and exercise, carry bens and dividas with last
 * year's value moved to the previous-year column, and keep dependents. Failure cases expect an
 * ArchiveException with an exact message, and where checked, no declaration left for the CPF.
 */
package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static serpro.ppgd.irpf.TesteComDeclaracao.CPF;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.TesteComDeclaracao;
import serpro.ppgd.irpf.TesteComPasta;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.dividas.Divida;
import serpro.ppgd.irpf.gui.JanelaPrincipal;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

class ImportadorDeclaracaoAnteriorTest extends TesteComPasta {

	@BeforeEach
	void apontaPastas() {
		// Redirects the saved-declarations directory into the per-test pasta, so declarations
		// written by criaEGrava land there.
		FabricaUtilitarios.getProperties().setProperty("aplicacao.diretorio.gravadas", pasta.resolve("gravadas").toString());
	}

	/** Declaração aberta do exercício dado, com um dependente, dois bens e uma dívida. */
	static DeclaracaoIRPF criaEGrava(String exercicio) throws Exception {
		// The declaration is reopened below by the CPF constant, so the identifier from
		// identificacao must carry that same CPF.
		IdentificadorDeclaracao id = TesteComDeclaracao.identificacao();
		id.getTipoDeclaracao().setConteudo(IdentificadorDeclaracao.TIPO_COMPLETA);
		id.getExercicio().setConteudo(exercicio);
		IRPFFacade.criarDeclaracao(id);
		DeclaracaoIRPF irpf = IRPFFacade.getInstancia().abrirDeclaracao(CPF);
		irpf.getContribuinte().getDataNascimento().setConteudo("10/02/1970");
		Dependente dependente = irpf.getDependentes().instanciaNovoObjeto();
		dependente.getNome().setConteudo("João da Silva");
		dependente.getCpfDependente().setConteudo("11144477735");
		irpf.getDependentes().itens().add(dependente);
		// Two bens with different values let confereCarregados tell them apart by index, and the
		// second one is checked.
		for (String valor : new String[] { "150.000,00", "20.000,50" }) {
			Bem bem = irpf.getBens().instanciaNovoObjeto();
			bem.getCodigo().setConteudo("11");
			bem.getDiscriminacao().setConteudo("Bem de " + valor);
			bem.getValorExercicioAtual().setConteudo(valor);
			irpf.getBens().itens().add(bem);
		}
		Divida divida = irpf.getDividas().instanciaNovoObjeto();
		divida.getCodigo().setConteudo("11");
		divida.getDiscriminacao().setConteudo("Financiamento");
		divida.getValorExercicioAtual().setConteudo("8.000,00");
		irpf.getDividas().itens().add(divida);
		// Saved here because exporta hands over only the identifier, not this object.
		IRPFFacade.getInstancia().salvarDeclaracao(irpf);
		return irpf;
	}

	static void exporta(DeclaracaoIRPF irpf, File arquivo) {
		new CarteiraDeclaracao("ARQ_IRPF", arquivo).exportarCompleta(irpf.getIdentificadorDeclaracao());
		// Deleting after export means a later import can read the declaration only from the file.
		exclui();
	}

	/** A declaração gravada sai das do usuário (fica só o arquivo). */
	static void exclui() {
		IRPFFacade.getInstancia().fecharDeclaracao();
		IRPFFacade.excluirDeclaracao(CPF);
		IRPFFacade.limpaCacheDeclaracoes();
	}

	private File anterior() throws Exception {
		// The name follows IRPF<previous exercise>-<CPF>.DEC.
		File dec = pasta.resolve("IRPF" + ConstantesGlobais.EXERCICIO_ANTERIOR + "-" + CPF + ".DEC").toFile();
		exporta(criaEGrava(ConstantesGlobais.EXERCICIO_ANTERIOR), dec);
		return dec;
	}

	/**
	 * Checks what every successful import has in common. The type code and exercise must be
	 * updated, both bens must be present, and last year's current value must move to the
	 * previous-year column of the second bem and of the divida, with the new current value left
	 * empty.
	 */
	private static void confereCarregados(DeclaracaoIRPF nova, String tipo) {
		assertEquals(tipo, nova.getIdentificadorDeclaracao().getTipoDeclaracaoAES().naoFormatado());
		assertEquals(ConstantesGlobais.EXERCICIO, nova.getIdentificadorDeclaracao().getExercicio().naoFormatado());
		assertEquals(2, nova.getBens().itens().size());
		assertEquals("20.000,50", nova.getBens().itens().get(1).getValorExercicioAnterior().formatado());
		assertTrue(nova.getBens().itens().get(1).getValorExercicioAtual().isVazio());
		assertEquals("8.000,00", nova.getDividas().itens().get(0).getValorExercicioAnterior().formatado());
		assertEquals("João da Silva", nova.getDependentes().itens().get(0).getNome().naoFormatado());
	}

	@Test
	void declaracaoDoAnoAnteriorEntraNumaDeclaracaoNovaPeloAssistente() throws Exception {
		File dec = anterior();
		SwingUtilities.invokeAndWait(() -> PlataformaPPGD.getPlataforma().setJanelaPrincipal(new JanelaPrincipal()));
		try {
			// invokeLater is used because the action opens modal dialogs that block until closed,
			// and the test thread must stay free to find and click them.
			SwingUtilities.invokeLater(() -> new AcaoImportarDeclaracaoAnterior().actionPerformed(null));
			// First picks the declaration type by its button text, then waits for the dialog that
			// holds a JFileChooser.
			clica(espera(JDialog.class, "Declaração de Ajuste Anual"), "Declaração de Ajuste Anual");
			JFileChooser escolha = (JFileChooser) procura(espera(JDialog.class, JFileChooser.class), JFileChooser.class);
			// setSelectedFile followed by approveSelection on the event thread does what a user
			// choosing the file and confirming would do.
			SwingUtilities.invokeAndWait(() -> {
				escolha.setSelectedFile(dec);
				escolha.approveSelection();
			});
			// Polls up to 100 times at 100 ms, about 10 seconds, for the import to open the
			// declaration. If it never opens, the checks still run and fail.
			for (int i = 0; i < 100 && !TratadorDeclaracao.isDeclaracaoAberta(); i++) {
				Thread.sleep(100);
			}
			// Choosing Ajuste Anual in the wizard is expected to yield type code "A".
			confereCarregados(TratadorDeclaracao.getDeclaracao(), "A");
		} finally {
			// Closing in finally keeps a failed run from leaving the window open for the next
			// test.
			TesteComDeclaracao.fecharJanela();
		}
	}

	@ParameterizedTest
	@EnumSource(value = TipoDeclaracao.class, names = { "ESPOLIO", "SAIDA" })
	void cadaTipoRecebeBensDividasEDependentes(TipoDeclaracao tipo) throws Exception {
		File dec = anterior();
		new ImportadorDeclaracaoAnterior().importar(dec, tipo);
		confereCarregados(IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(CPF), tipo.getCodigo());
	}

	@Test
	void arquivoDeOutroCpfERecusadoComADeclaracaoAberta() throws Exception {
		// The file belongs to CPF, while a declaration for a different CPF is created and opened,
		// so the import must refuse and name both CPFs in display format.
		File dec = anterior();
		IdentificadorDeclaracao outro = new IdentificadorDeclaracao();
		outro.getCpf().setConteudo("11144477735");
		outro.getNome().setConteudo("João da Silva");
		outro.getTipoDeclaracaoAES().setConteudo("A");
		IRPFFacade.criarDeclaracao(outro);
		IRPFFacade.getInstancia().abrirDeclaracao("11144477735");

		ArchiveException e = assertThrows(ArchiveException.class,
				() -> new ImportadorDeclaracaoAnterior().importar(dec, TipoDeclaracao.AJUSTE));
		assertEquals(Mensagens.getMensagem("importacao_cpf_diferente", new String[] { "529.982.247-25", "111.444.777-35" }),
				e.getMessage());
		// A refused import must not leave a declaration for the file's CPF behind.
		assertFalse(IRPFFacade.existeDeclaracao(CPF));
	}

	@Test
	void arquivoAlteradoERecusado() throws Exception {
		File dec = anterior();
		List<String> linhas = Files.readAllLines(dec.toPath(), StandardCharsets.UTF_8);
		// Changing one word in the exported text breaks the file's integrity check, and the
		// message names the record where it was found, 28 for this file.
		for (int i = 0; i < linhas.size(); i++) {
			linhas.set(i, linhas.get(i).replace("Financiamento", "Financiamentos"));
		}
		// Written back with the same charset it was read with.
		Files.write(dec.toPath(), linhas, StandardCharsets.UTF_8);

		ArchiveException e = assertThrows(ArchiveException.class,
				() -> new ImportadorDeclaracaoAnterior().importar(dec, TipoDeclaracao.AJUSTE));
		assertEquals("As informações do arquivo foram corrompidas após sua gravação, no registro 28.", e.getMessage());
		assertFalse(IRPFFacade.existeDeclaracao(CPF));
	}

	@Test
	void arquivoDesteExercicioNaoEDoAnoAnterior() throws Exception {
		// Exported from the current exercise, so it is rejected, and the message gives the file's
		// exercise followed by the expected previous one.
		File dec = pasta.resolve("atual.DEC").toFile();
		exporta(criaEGrava(ConstantesGlobais.EXERCICIO), dec);

		ArchiveException e = assertThrows(ArchiveException.class,
				() -> new ImportadorDeclaracaoAnterior().importar(dec, TipoDeclaracao.AJUSTE));
		assertEquals(Mensagens.getMensagem("importacao_exercicio_invalido",
				new String[] { ConstantesGlobais.EXERCICIO, ConstantesGlobais.EXERCICIO_ANTERIOR }), e.getMessage());
	}

	@Test
	void arquivoAusenteERecusadoComOMotivo() {
		// A missing file comes out as ArchiveException with a fixed text, not as an I/O exception.
		ArchiveException e = assertThrows(ArchiveException.class, () -> new ImportadorDeclaracaoAnterior()
				.importar(pasta.resolve("ausente.DEC").toFile(), TipoDeclaracao.AJUSTE));
		assertEquals("Arquivo não encontrado.", e.getMessage());
	}

	/** A janela visível que contém um botão com o texto, ou um componente da classe. */
	static Window espera(Class<?> tipoJanela, Object conteudo) throws InterruptedException {
		// Polls all windows up to 100 times at 100 ms. A String conteudo matches a button with
		// exactly that text, and anything else is taken as a Class whose instance must be inside
		// the window. After about 10 seconds it fails with AssertionError.
		for (int i = 0; i < 100; i++) {
			for (Window janela : Window.getWindows()) {
				if (tipoJanela.isInstance(janela) && janela.isShowing()
						&& (conteudo instanceof String ? botao(janela, (String) conteudo) != null
								: procura(janela, (Class<?>) conteudo) != null)) {
					return janela;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("janela não mostrada: " + conteudo);
	}

	/**
	 * Depth-first, pre-order search that returns the first component, the root included, that is
	 * an instance of classe, or null when there is none.
	 */
	static Component procura(Component raiz, Class<?> classe) {
		if (classe.isInstance(raiz)) {
			return raiz;
		}
		if (raiz instanceof Container) {
			for (Component filho : ((Container) raiz).getComponents()) {
				Component achado = procura(filho, classe);
				if (achado != null) {
					return achado;
				}
			}
		}
		return null;
	}

	/**
	 * Same depth-first walk, matching an AbstractButton whose getText equals texto exactly; a null
	 * texto would throw NullPointerException.
	 */
	static AbstractButton botao(Component raiz, String texto) {
		if (raiz instanceof AbstractButton && texto.equals(((AbstractButton) raiz).getText())) {
			return (AbstractButton) raiz;
		}
		if (raiz instanceof Container) {
			for (Component filho : ((Container) raiz).getComponents()) {
				AbstractButton achado = botao(filho, texto);
				if (achado != null) {
					return achado;
				}
			}
		}
		return null;
	}

	static void clica(Window janela, String texto) {
		// Schedules the click on the event thread and returns at once, so a modal dialog it opens
		// does not block the caller. If no button matches, botao returns null and binding the
		// method reference throws NullPointerException here.
		SwingUtilities.invokeLater(botao(janela, texto)::doClick);
	}
}
