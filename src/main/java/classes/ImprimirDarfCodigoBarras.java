/*
 * Saves the declaration, then shows the DARF-with-barcode panel; once it returns without
 * cancelling and the print setting is true, the declaration is closed. Exceptions from any step go
 * to TratadorDeclaracao.tratarExcecao.
 */
package classes;

import java.awt.event.ActionEvent;
import java.util.Properties;

import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirDARFCodigoBarras;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public final class ImprimirDarfCodigoBarras extends AcaoMenu {

	private static final long serialVersionUID = 1L;

	@Override
	public final void tratarAcao(ActionEvent evt) {
		try {
			final Properties propriedades = FabricaUtilitarios.getProperties();
			boolean fecharDeclaracaoAposImprimir = Boolean
					.valueOf(propriedades
							.getProperty("aplicacao.impressao.fechar.declaracao"));

			// If saving throws, the panel is never shown and control goes straight to
			// tratarExcecao.
			TratadorDeclaracao.salvarDeclaracao();

			final PainelImprimirDARFCodigoBarras painelImprimirDARF = new PainelImprimirDARFCodigoBarras(
					true);
			Dialogos.exibirDialogo(painelImprimirDARF, true, "Salvar Darf do IRPF", false);

			if (!painelImprimirDARF.isCancelado() && fecharDeclaracaoAposImprimir) {
				TratadorDeclaracao.fecharDeclaracao();
			}
		} catch (Exception exce) {
			TratadorDeclaracao.tratarExcecao(exce);
		}
	}
}
