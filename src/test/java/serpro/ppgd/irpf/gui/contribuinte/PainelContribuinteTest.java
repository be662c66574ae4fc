/*
 * Checks that contributor data reaches the open declaration and survives saving and reopening. The
 * base class supplies an open declaration for CPF. gravaEReabre saves it through the GUI handler,
 * closes it and reopens it from the file through the facade. After that, a new panel or a freshly
 * fetched contributor must show the stored values.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.TesteComDeclaracao;
import serpro.ppgd.irpf.contribuinte.Contribuinte;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;

class PainelContribuinteTest extends TesteComDeclaracao {

	/** Grava a declaração aberta, a fecha e a lê de novo do arquivo. */
	private static void gravaEReabre() throws Exception {
		TratadorDeclaracao.salvarDeclaracao();
		fechar();
		IRPFFacade.getInstancia().abrirDeclaracao(CPF);
	}

	@Test
	void nomeDigitadoVoltaDepoisDeGravarEReabrir() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// The panel is never shown; typing into its inner field and posting the action event
			// is expected to update the open declaration.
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
		// Fetched again after reopening, so the checks read the reloaded object rather than the
		// one edited before saving.
		contribuinte = IRPFFacade.getInstancia().getContribuinte();
		assertEquals("3502", contribuinte.getMunicipio().naoFormatado());
		// Outra UF apaga o município, que não é dela
		contribuinte.getUf().setConteudo("RJ");
		assertEquals("", contribuinte.getMunicipio().naoFormatado());
		contribuinte.getMunicipio().setConteudo("3502");
		assertEquals("", contribuinte.getMunicipio().naoFormatado());
	}
}
