/*
 * Saves a declaration image: with a declaration open it saves it and offers the type-selection
 * panel for its identifier, otherwise it shows the generic print panel, which never triggers
 * closing. The close-after-print setting is read up front but applies only in the interactive
 * open-declaration path.
 */
package classes;

import java.awt.event.ActionEvent;
import java.util.Properties;

import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirDeclaracao;
import serpro.ppgd.irpf.gui.dialogs.PainelSelecaoTipoImpressaoNova;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public final class ImprimirDeclaracao extends AcaoMenu {

	private static final long serialVersionUID = 1L;

	@Override
	public final void tratarAcao(ActionEvent evento) {
		try {
			Properties propriedades = FabricaUtilitarios.getProperties();
			boolean fechar = Boolean.valueOf(propriedades
					.getProperty("aplicacao.impressao.fechar.declaracao"));

			if (TratadorDeclaracao.isDeclaracaoAberta()) {
				TratadorDeclaracao.salvarDeclaracao();

				PainelSelecaoTipoImpressaoNova painel = new PainelSelecaoTipoImpressaoNova(
						TratadorDeclaracao.getDeclaracao()
								.getIdentificadorDeclaracao(),true);

				// In automatic progress mode no dialog appears: type 1 is printed straight away
				// and the declaration stays open regardless of the setting.
				if (Progresso.isAutomatico()) {
					painel.imprimirTipo(1);
				} else {
					Dialogos.exibirDialogo(painel, true,"IRPF " + ConstantesGlobais.EXERCICIO + " Salvar Imagem", false);

					if (!painel.isCancelado() && fechar) {
						TratadorDeclaracao.fecharDeclaracao();
					}
				}
			} else {
				Dialogos.exibirDialogo(new PainelImprimirDeclaracao(true), true,"IRPF " + ConstantesGlobais.EXERCICIO + " Salvar Imagem", false);
			}
		} catch (Exception exce) {
			TratadorDeclaracao.tratarExcecao(exce);
		}
	}

}
