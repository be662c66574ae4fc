/*
 * Tests that opening help, either straight through AbrirAjudaReceita or by clicking a button that
 * has a help topic, shows the site-unreachable notice when the configured help address cannot be
 * opened.
 */
package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.TesteComDeclaracao;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

class AbrirAjudaReceitaTest {

	@Test
	void enderecoQueONavegadorNaoAbreMostraOAviso() throws Exception {
		avisaSiteInacessivel(() -> new AbrirAjudaReceita().actionPerformed(null));
	}

	@Test
	void botaoAjudaComTopicoAbreAAjuda() throws Exception {
		JButton botao = new JButton("Ajuda");
		PlataformaPPGD.getPlataforma().setHelpID(botao, "Como fazer para.../Importar uma declaração");
		avisaSiteInacessivel(botao::doClick);
	}

	private static void avisaSiteInacessivel(Runnable acao) throws Exception {
		String url = UrlAjuda.getUrlSite();
		// This changes the shared settings object, so the finally block writes back the address
		// that UrlAjuda gave before the change, keeping it for later tests.
		FabricaUtilitarios.getProperties().setProperty("aplicacao.url.ajuda", "http://endereço inválido");
		try {
			// invokeLater, not invokeAndWait, leaves the test thread free to wait for the notice
			// while the action runs on the event thread.
			SwingUtilities.invokeLater(acao);
			JDialog aviso = TesteComDeclaracao.esperaDialogo();
			// The JOptionPane that carries the notice text is the dialog's first content
			// component.
			JOptionPane opcoes = (JOptionPane) aviso.getContentPane().getComponent(0);
			assertEquals(Mensagens.getMensagem("site_receita_inacessivel"), opcoes.getMessage());
			SwingUtilities.invokeAndWait(aviso::dispose);
		} finally {
			FabricaUtilitarios.getProperties().setProperty("aplicacao.url.ajuda", url);
		}
	}
}
