package serpro.ppgd.irpf.gui.contribuinte;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.contribuinte.Contribuinte;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

class PainelContribuinteTest {

	private static final String CPF = "52998224725";

	@TempDir
	Path pasta;

	@BeforeEach
	void criaDeclaracao() throws Exception {
		FabricaUtilitarios.getProperties().setProperty("aplicacao.diretorio.declaracoes", pasta.toString());
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo(CPF);
		id.getNome().setConteudo("Maria");
		id.getTipoDeclaracaoAES().setConteudo("A");
		IRPFFacade.criarDeclaracao(id);
		IRPFFacade.getInstancia().abrirDeclaracao(CPF);
	}

	@AfterEach
	void fecha() {
		IRPFFacade.getInstancia().fecharDeclaracao();
		IRPFFacade.limpaCacheDeclaracoes();
	}

	/** Grava a declaração aberta, a fecha e a lê de novo do arquivo. */
	private static void gravaEReabre() throws Exception {
		TratadorDeclaracao.salvarDeclaracao();
		IRPFFacade.getInstancia().fecharDeclaracao();
		IRPFFacade.limpaCacheDeclaracoes();
		IRPFFacade.getInstancia().abrirDeclaracao(CPF);
	}

	@Test
	void nomeDigitadoVoltaDepoisDeGravarEReabrir() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			JTextField nome = (JTextField) new PainelContribuinte().nome.getComponenteFoco();
			nome.setText("MARIA DA SILVA");
			nome.postActionEvent();
		});
		gravaEReabre();
		SwingUtilities.invokeAndWait(() -> assertEquals("MARIA DA SILVA",
				((JTextField) new PainelContribuinte().nome.getComponenteFoco()).getText()));
	}

	@Test
	void ufEscolhidaOfereceSeusMunicipiosEOMunicipioVoltaAoReabrir() throws Exception {
		Contribuinte contribuinte = IRPFFacade.getInstancia().getContribuinte();
		contribuinte.getUf().setConteudo("SP");
		contribuinte.getMunicipio().setConteudo("3502");
		assertEquals("Campinas", contribuinte.getMunicipio().getConteudoAtual(1));
		gravaEReabre();
		contribuinte = IRPFFacade.getInstancia().getContribuinte();
		assertEquals("3502", contribuinte.getMunicipio().naoFormatado());
		// Outra UF apaga o município, que não é dela
		contribuinte.getUf().setConteudo("RJ");
		assertEquals("", contribuinte.getMunicipio().naoFormatado());
		contribuinte.getMunicipio().setConteudo("3502");
		assertEquals("", contribuinte.getMunicipio().naoFormatado());
	}
}
