/*
 * Adapts a ColecaoAdquirentes to the editable table base. Column 0 shows the acquirer's CPF/CNPJ
 * and column 1 the name, and each blank-row insert gets a new item from the collection's
 * instanciaNovoObjeto.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital;

import serpro.ppgd.irpf.ganhosdecapital.Adquirente;
import serpro.ppgd.irpf.ganhosdecapital.ColecaoAdquirentes;
import serpro.ppgd.negocio.Informacao;

/**
 * Os adquirentes de uma alienação: CPF/CNPJ e nome.
 */
public class AdquirentesTableModel extends ModeloTabelaEditavel<Adquirente> {

	private static final long serialVersionUID = 1L;

	public AdquirentesTableModel(ColecaoAdquirentes adquirentes) {
		super("CPF/CNPJ", "Nome");
		setColecao(adquirentes);
	}

	@Override
	protected Informacao getInformacao(Adquirente adquirente, int coluna) {
		// Any column other than 0 shows the name.
		return coluna == 0 ? adquirente.getNiAdquirente() : adquirente.getNome();
	}

	@Override
	protected Adquirente novoItem() {
		return ((ColecaoAdquirentes) getColecao()).instanciaNovoObjeto();
	}
}
