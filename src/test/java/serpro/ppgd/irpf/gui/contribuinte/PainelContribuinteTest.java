package serpro.ppgd.irpf.gui.contribuinte;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import serpro.ppgd.irpf.DeclaracaoDeTeste;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.contribuinte.Contribuinte;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;

class PainelContribuinteTest {

	@TempDir
	Path pasta;

	@BeforeEach
	void criaDeclaracao() throws Exception {
		DeclaracaoDeTeste.abrir(pasta);
	}

	@AfterEach
	void fecha() {
		DeclaracaoDeTeste.fechar();
	}

	/** Grava a declaração aberta, a fecha e a lê de novo do arquivo. */
	private static void gravaEReabre() throws Exception {
		TratadorDeclaracao.salvarDeclaracao();
		DeclaracaoDeTeste.fechar();
		IRPFFacade.getInstancia().abrirDeclaracao(DeclaracaoDeTeste.CPF);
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
