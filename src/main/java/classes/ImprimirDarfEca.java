/*
 * Shows the DARF panel for ECA donations made directly in the declaration and closes the
 * declaration afterward only when the user did not cancel and
 * "aplicacao.impressao.fechar.declaracao" reads true; unlike the barcode DARF action, nothing is
 * saved first.
 */
package classes;

import java.awt.event.ActionEvent;
import java.util.Properties;

import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirDarfECA;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public final class ImprimirDarfEca extends AcaoMenu {

	private static final long serialVersionUID = 1L;

	@Override
	public final void tratarAcao(ActionEvent evt) {
		try {
			final Properties propriedades = FabricaUtilitarios.getProperties();
			// An absent or unrecognised value parses as false.
			boolean fecharDeclaracaoAposImprimir = Boolean
					.valueOf(propriedades
							.getProperty("aplicacao.impressao.fechar.declaracao"));

			final PainelImprimirDarfECA painelImprimirDARF = new PainelImprimirDarfECA(
					true);
			Dialogos.exibirDialogo(painelImprimirDARF, true, "Salvar Darf - Doações Diretamente na Declaração - ECA",
					false);

			if (!painelImprimirDARF.isCancelado() && fecharDeclaracaoAposImprimir) {
				TratadorDeclaracao.fecharDeclaracao();
			}
		} catch (Exception exce) {
			TratadorDeclaracao.tratarExcecao(exce);
		}
	}
}
