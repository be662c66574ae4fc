/*
 * Shows the panel for the exit-from-country communication to the paying source and, when the user
 * did not cancel and the shared print setting asks for it, closes the open declaration; any
 * exception goes to tratarExcecao.
 */
package classes;

import java.awt.event.ActionEvent;
import java.util.Properties;

import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirComunicacaoSaida;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public final class ImprimirComunicacaoFonte extends AcaoMenu {

	private static final long serialVersionUID = 1L;

	@Override
	public final void tratarAcao(ActionEvent evt) {
		try {
			Properties props = FabricaUtilitarios.getProperties();
			// Boolean.valueOf yields true only for "true" in any letter case, so a missing
			// property keeps the declaration open.
			boolean fechar = Boolean.valueOf(props
					.getProperty("aplicacao.impressao.fechar.declaracao"));

			final PainelImprimirComunicacaoSaida painel = new PainelImprimirComunicacaoSaida(
					true);
			Dialogos.exibirDialogo(painel, true, "Impressão da Comunicação à Fonte Pagadora de Saída do País", false);

			if (!painel.isCancelado() && fechar) {
				TratadorDeclaracao.fecharDeclaracao();
			}
		} catch (Exception exce) {
			TratadorDeclaracao.tratarExcecao(exce);
		}
	}
}
