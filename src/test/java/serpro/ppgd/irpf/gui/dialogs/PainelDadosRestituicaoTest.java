/*
 * Checks the account warning in the refund-details panel against the bank code of a declaration
 * built in memory. The declaration has one legal-entity income of 10.000,00 with 1.000,00
 * withheld. The bank is set directly on the model, first to a code that shows the warning and then
 * to another code, and the panel is expected to follow each change.
 */
package serpro.ppgd.irpf.gui.dialogs;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.negocio.Codigo;

class PainelDadosRestituicaoTest {

	/** O aviso e a máscara curta de um banco do débito saem quando se escolhe outro banco. */
	@Test
	void outroBancoDepoisDeUmDoDebitoTiraOAviso() throws Exception {
		DeclaracaoIRPF declaracao = new DeclaracaoIRPF();
		RendPJTitular rendimento = declaracao.getRendPJ().getColecaoRendPJTitular().instanciaNovoObjeto();
		rendimento.getRendRecebidoPJ().setConteudo("10.000,00");
		rendimento.getImpostoRetidoFonte().setConteudo("1.000,00");
		declaracao.getRendPJ().getColecaoRendPJTitular().itens().add(rendimento);
		Codigo banco = declaracao.getResumo().getCalculoImposto().getBanco();
		SwingUtilities.invokeAndWait(() -> {
			PainelDadosRestituicao painel = new PainelDadosRestituicao(declaracao);
			banco.setConteudo("001");
			assertTrue(painel.avisoConta.isVisible());
			banco.setConteudo("003");
			assertFalse(painel.avisoConta.isVisible());
		});
	}
}
