package serpro.ppgd.irpf.gui.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.atividaderural.ApuracaoResultado;
import serpro.ppgd.irpf.atividaderural.brasil.ApuracaoResultadoBrasil;
import serpro.ppgd.irpf.resumo.CalculoImposto;

class PainelImpostoPagarTest {

	/** O saldo a pagar é dividido no número de quotas confirmado, limitado ao que o saldo permite. */
	@Test
	void saldoDivididoNasQuotasConfirmadas() throws Exception {
		DeclaracaoIRPF declaracao = new DeclaracaoIRPF();
		// Simplified with 60.000,00 of rural revenue owes 3.041,68, the same figure as in the
		// comparative test.
		declaracao.getIdentificadorDeclaracao().getTipoDeclaracao().setConteudo(IdentificadorDeclaracao.TIPO_SIMPLIFICADA);
		ApuracaoResultadoBrasil rural = declaracao.getAtividadeRural().getBrasil().getApuracaoResultado();
		rural.getOpcaoFormaApuracao().setConteudo(ApuracaoResultado.PELO_RESULTADO);
		rural.getReceitaBrutaTotal().setConteudo("60.000,00");
		CalculoImposto calculo = declaracao.getResumo().getCalculoImposto();
		SwingUtilities.invokeAndWait(() -> {
			PainelImpostoPagar painel = new PainelImpostoPagar(declaracao);
			JDialog dialogo = new JDialog();
			dialogo.add(painel);
			painel.quotaCount.setConteudo(4);
			// 3.041,68 / 4 mostrado antes do Ok; o número só vai para a declaração no Ok
			assertEquals("760,42", calculo.getValorQuota().formatado());
			assertEquals(1, calculo.getNumQuotas().getConteudoInteiro());
			// The Ok handler is called directly; a null event is enough.
			PainelImpostoPagar.okButtonActionPerformed(painel, null);
			assertEquals(4, calculo.getNumQuotas().getConteudoInteiro());
			// 3.041,68 / 4 = 760,42.
			assertEquals("760,42", calculo.getValorQuota().formatado());
			// Mais que 8 quotas não se aceita
			painel.quotaCount.setConteudo(12);
			// The count is clamped to 8.
			assertEquals(8, painel.quotaCount.getConteudoInteiro());
			dialogo.dispose();
		});
	}
}
