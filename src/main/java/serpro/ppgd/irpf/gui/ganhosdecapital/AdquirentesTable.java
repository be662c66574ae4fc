package serpro.ppgd.irpf.gui.ganhosdecapital;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoAdquirentes;

/**
 * Tabela dos adquirentes de uma alienação.
 */
public class AdquirentesTable extends TabelaEditavel {

	private static final long serialVersionUID = 1L;

	public AdquirentesTable() {
		// Starts on an empty collection, so only the blank new row shows until
		// setColecaoAdquirentes runs.
		super(new AdquirentesTableModel(new ColecaoAdquirentes()));
	}

	/** Passa a mostrar os adquirentes dados. */
	public void setColecaoAdquirentes(ColecaoAdquirentes adquirentes) {
		setModel(new AdquirentesTableModel(adquirentes));
		// Widths are set after setModel, because a new model rebuilds the columns.
		getColumnModel().getColumn(0).setPreferredWidth(150);
		getColumnModel().getColumn(1).setPreferredWidth(380);
	}
}
