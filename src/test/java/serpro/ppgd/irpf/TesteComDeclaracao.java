package serpro.ppgd.irpf;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.JanelaPrincipal;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;

/**
 * A declaração dos testes: a de ajuste anual de Maria da Silva, CPF 529.982.247-25, criada na
 * pasta das declarações (TesteComPasta). Uma subclasse tem a declaração aberta em cada teste. E a
 * espera pelos diálogos dos testes de tela.
 */
public abstract class TesteComDeclaracao extends TesteComPasta {

	/**
	 * Unformatted: the form used to look the declaration up.
	 */
	public static final String CPF = "52998224725";

	protected DeclaracaoIRPF declaracao;

	@BeforeEach
	protected void abreDeclaracao() throws Exception {
		declaracao = abrir();
	}

	/** A identificação da declaração, ainda não criada. */
	public static IdentificadorDeclaracao identificacao() {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo(CPF);
		id.getNome().setConteudo("Maria da Silva");
		// A marks the annual adjustment declaration; IRPFFacadeTest uses E for an estate.
		id.getTipoDeclaracaoAES().setConteudo("A");
		return id;
	}

	/** Cria a declaração na pasta das declarações, com o tipo de tributação dado (null, nenhum). */
	public static IdentificadorDeclaracao criar(String tipoDeclaracao) {
		IdentificadorDeclaracao id = identificacao();
		if (tipoDeclaracao != null) {
			id.getTipoDeclaracao().setConteudo(tipoDeclaracao);
		}
		IRPFFacade.criarDeclaracao(id);
		return id;
	}

	/** Cria a declaração, sem tipo de tributação, e a abre. */
	public static DeclaracaoIRPF abrir() throws Exception {
		criar(null);
		return IRPFFacade.getInstancia().abrirDeclaracao(CPF);
	}

	/** Cria a declaração e a abre na janela principal, como o programa. */
	public static void abrirNaJanela() throws Exception {
		IdentificadorDeclaracao id = criar(null);
		// invokeAndWait makes the window and the opened declaration exist before the test goes on.
		// The Runnable cannot throw a checked exception, so it is wrapped, and invokeAndWait
		// rethrows it inside an InvocationTargetException.
		SwingUtilities.invokeAndWait(() -> {
			PlataformaPPGD.getPlataforma().setJanelaPrincipal(new JanelaPrincipal());
			try {
				TratadorDeclaracao.abrirDeclaracao(id, false);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
	}

	/** O diálogo mostrado; espera por ele até 10 s. */
	public static JDialog esperaDialogo() throws InterruptedException {
		// 100 checks, 100 ms apart, give the 10 s limit.
		for (int i = 0; i < 100; i++) {
			for (Window janela : Window.getWindows()) {
				// Only a showing JDialog counts, since getWindows can still list hidden ones.
				if (janela instanceof JDialog && janela.isShowing()) {
					return (JDialog) janela;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("nenhum diálogo");
	}

	/** Fecha a janela principal (a declaração, TesteComPasta a fecha). */
	public static void fecharJanela() throws Exception {
		// Disposed on the event thread, like any Swing change.
		SwingUtilities.invokeAndWait(() -> TratadorDeclaracao.getJanelaPrincipal().dispose());
	}
}
