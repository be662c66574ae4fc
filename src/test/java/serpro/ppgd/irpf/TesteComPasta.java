package serpro.ppgd.irpf;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * Testes com as declarações do usuário numa pasta temporária (a subpasta decl); a declaração
 * aberta é fechada depois de cada teste.
 */
public abstract class TesteComPasta {

	@TempDir
	protected Path pasta;

	@BeforeEach
	protected void apontaPastaDeclaracoes() {
		// Set before each test, so every test reads and writes only its own fresh folder. It must
		// be set before any declaration is created or opened.
		FabricaUtilitarios.getProperties().setProperty("aplicacao.diretorio.declaracoes", pasta.resolve("decl").toString());
	}

	@AfterEach
	protected void fechaDeclaracao() {
		fechar();
	}

	/** Fecha a declaração aberta e esquece as lidas. */
	public static void fechar() {
		// Clearing the cache too keeps a declaration read in one test from turning up in the next,
		// whose folder is new.
		IRPFFacade.getInstancia().fecharDeclaracao();
		IRPFFacade.limpaCacheDeclaracoes();
	}
}
