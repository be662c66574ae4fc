package serpro.ppgd.irpf.gui.moedaestrangeira.especie;

import serpro.ppgd.irpf.gui.ModeloListagem;
import serpro.ppgd.irpf.moedaestrangeira.especie.ColecaoEspecie;
import serpro.ppgd.irpf.moedaestrangeira.especie.ItemDadosEspecie;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

/**
 * Modelo de listagem dos itens de moeda em espécie.
 */
public final class EspecieItemTableModel extends ModeloListagem {
	private static final long serialVersionUID = 1L;

	public EspecieItemTableModel(final ColecaoEspecie colecao) {
		super(colecao);
	}

	/**
	 * Must agree with the cases in getColumnName and getInformacao; a column beyond 2 gets
	 * an empty title and a null cell.
	 */
	@Override
	public final int getColumnCount() {
		return 3;
	}

	@Override
	public final String getColumnName(int columnIndex) {
		switch (columnIndex) {
		case 0:
			// The HTML wrapper centres the header text; the same markup is used in every header.
			return "<html><center>Item</center></html>";
		case 1:
			return "<html><center>Relação de moedas alienadas</center></html>";
		case 2:
			return "<html><center>CPF</center></html>";
		}
		return "";
	}

	@Override
	public final Informacao getInformacao(int rowIndex, int columnIndex) {
		Colecao lista = this.getColecao();
		// Assumes every element of the collection is an ItemDadosEspecie; any other type throws
		// ClassCastException.
		ItemDadosEspecie item = (ItemDadosEspecie) lista.itens().get(rowIndex);
		switch (columnIndex) {
		case 0:
			// All three columns read from getDadoEspecie(), so that value must not be null for any
			// listed row.
			return item.getDadoEspecie().getNumeroItem();
		case 1:
			return item.getDadoEspecie().getNomeMoeda();
		case 2:
			return item.getDadoEspecie().getCpf();
		default:
			return null;
		}
	}
}
