package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.dialogs.PainelEscolherTipoNovo;
import serpro.ppgd.irpf.gui.wizard.WizardSimples;

/**
 * Importação da declaração do exercício anterior: o assistente pede o tipo da declaração nova, e
 * ImportadorDeclaracaoAnterior faz o resto.
 */
public class AcaoImportarDeclaracaoAnterior extends AcaoMenu {

	private static final long serialVersionUID = 1L;

	@Override
	public void tratarAcao(ActionEvent evt) {
		// false selects the previous-year import. The pre-filled import passes true to the same
		// panel.
		WizardSimples.getInstance().iniciar(new PainelEscolherTipoNovo("Tipos de Declarações Disponíveis no IRPF", false));
	}
}
