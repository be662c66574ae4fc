package classes;

import java.awt.event.ActionEvent;

/**
 * Cancelar da escolha do tipo de importação. Nada foi importado nem criado até ali; o painel
 * esconde o diálogo com o seu próprio ouvinte.
 */
public class AcaoCancelarImportacao extends AcaoMenu {

	private static final long serialVersionUID = 1L;

	/**
	 * This is empty because no state exists yet that would need undoing.
	 */
	@Override
	public void tratarAcao(ActionEvent evt) {
	}
}
