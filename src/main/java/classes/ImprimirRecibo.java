/*
 * Shows the receipt-saving panel and, if the user did not cancel and the close-after-print
 * property parses as true, closes the current declaration; failures, including from
 * FabricaUtilitarios, go to TratadorDeclaracao.tratarExcecao.
 */
package classes;

import java.awt.event.ActionEvent;
import java.util.Properties;

import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirRecibo;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public final class ImprimirRecibo extends AcaoMenu {

	private static final long serialVersionUID = 1L;

	@Override
	public final void tratarAcao(ActionEvent evt) {
		try {
			Properties props = FabricaUtilitarios.getProperties();
			boolean fecharDeclaracaoAposImprimir = Boolean.valueOf(props
					.getProperty("aplicacao.impressao.fechar.declaracao"));

			final PainelImprimirRecibo painelImprimirRecibo = new PainelImprimirRecibo(
					true);
			Dialogos.exibirDialogo(painelImprimirRecibo, true, "Salvar Recibo",
					false);

			// For example, the property "TRUE" and a completed panel close the declaration, while
			// an absent property keeps it open.
			if (!painelImprimirRecibo.isCancelado()
					&& fecharDeclaracaoAposImprimir) {
				TratadorDeclaracao.fecharDeclaracao();
			}
		} catch (Exception exce) {
			TratadorDeclaracao.tratarExcecao(exce);
		}
	}

}
