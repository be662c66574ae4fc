/*
 * Checks that the comparison panel's radio buttons switch the open declaration between complete
 * and simplified, and that the balance in the resumo follows the choice. Setup creates a complete
 * declaration, opens it through the facade and gives it a rural result calculated by result, from
 * 60.000,00 of gross revenue. With that revenue the two regimes produce different tax figures that
 * can be told apart.
 */
package serpro.ppgd.irpf.gui.comparativo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.TesteComDeclaracao;
import serpro.ppgd.irpf.TesteComPasta;
import serpro.ppgd.irpf.atividaderural.ApuracaoResultado;
import serpro.ppgd.irpf.atividaderural.brasil.ApuracaoResultadoBrasil;

class PainelComparativoAuxiliarTest extends TesteComPasta {

	/**
	 * Declaration opened in setup; the panel is expected to act on this same instance.
	 */
	private DeclaracaoIRPF declaracao;

	@BeforeEach
	void abreDeclaracaoComResultadoRural() throws Exception {
		TesteComDeclaracao.criar(IdentificadorDeclaracao.TIPO_COMPLETA);
		declaracao = IRPFFacade.getInstancia().abrirDeclaracao(TesteComDeclaracao.CPF);
		ApuracaoResultadoBrasil rural = declaracao.getAtividadeRural().getBrasil().getApuracaoResultado();
		rural.getOpcaoFormaApuracao().setConteudo(ApuracaoResultado.PELO_RESULTADO);
		rural.getReceitaBrutaTotal().setConteudo("60.000,00");
	}

	/** Os radios do comparativo trocam a opção de tributação e o imposto calculado a segue. */
	@Test
	void radiosTrocamAOpcaoDaDeclaracao() throws Exception {
		// The panel is built and clicked on the event thread, and all assertions run there too.
		SwingUtilities.invokeAndWait(() -> {
			PainelComparativoAuxiliar painel = new PainelComparativoAuxiliar();
			// A new panel starts with the deductions radio selected, matching the complete
			// declaration created in setup.
			assertTrue(painel.getRadioDeducoes().isSelected());
			// Sem deduções, a completa cobra o imposto da base inteira: 60.000,00 na faixa de 27,5%
			assertEquals("5.942,87", declaracao.getComparativo().getImpostoPagarRestituirCompleta().formatado());
			assertEquals("3.041,68", declaracao.getComparativo().getImpostoPagarRestituirSimplificada().formatado());
			// Choosing simplified clears the complete flag, so the balance becomes the simplified
			// figure of 3.041,68; clicking deductions again restores 5.942,87.
			painel.getRadioSimplificado().doClick();
			assertFalse(declaracao.getIdentificadorDeclaracao().isCompleta());
			assertEquals("3.041,68", declaracao.getResumo().getCalculoImposto().getSaldoImpostoPagar().formatado());
			painel.getRadioDeducoes().doClick();
			assertEquals("5.942,87", declaracao.getResumo().getCalculoImposto().getSaldoImpostoPagar().formatado());
		});
	}
}
