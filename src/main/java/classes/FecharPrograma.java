/*
 * After the user confirms, saves the declaration and records the current progress state, sending
 * any failure to tratarExcecao; the platform then exits when no declaration is open or the main
 * window agrees, even if saving failed.
 */
package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;

public final class FecharPrograma extends AcaoMenu {

	private static final long serialVersionUID = 1L;

	@Override
	public final void tratarAcao(ActionEvent event) {

		if (Dialogos.confirmar("ConfirmarFecharPrograma")) {
			try {

				TratadorDeclaracao.salvarDeclaracao();
				Progresso.registrar(Progresso.estadoAtual);
			} catch (Exception e) {
				TratadorDeclaracao.tratarExcecao(e);
			}

			if (!TratadorDeclaracao.isDeclaracaoAberta()
					|| TratadorDeclaracao.getJanelaPrincipal().podeEncerrar()) {
				PlataformaPPGD.getPlataforma().exitPgd();
			}
		}
	}

}
