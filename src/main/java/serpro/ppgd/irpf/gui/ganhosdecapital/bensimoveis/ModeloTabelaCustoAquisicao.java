/*
 * Shows the parts of a property's acquisition cost as rows of the editable table. Columns 0 to 2
 * give each part's date, description and value, and new rows are made by the collection the model
 * is bound to.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ColecaoCustoAquisicao;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemCustoAquisicao;
import serpro.ppgd.irpf.gui.ganhosdecapital.ModeloTabelaEditavel;
import serpro.ppgd.negocio.Informacao;

/**
 * As partes do custo de aquisição de um imóvel: data, descrição e valor.
 */
public class ModeloTabelaCustoAquisicao extends ModeloTabelaEditavel<ItemCustoAquisicao> {

	private static final long serialVersionUID = 1L;

	public ModeloTabelaCustoAquisicao() {
		super("Data", "Descrição (aquisição, edificação, ampliação ou reforma)", "Valor (R$)");
	}

	@Override
	protected Informacao getInformacao(ItemCustoAquisicao custo, int coluna) {
		// Any column after 1 falls to the value field.
		switch (coluna) {
		case 0:
			return custo.getData();
		case 1:
			return custo.getDescricao();
		default:
			return custo.getValor();
		}
	}

	@Override
	protected ItemCustoAquisicao novoItem() {
		// The cast requires the bound collection to be a ColecaoCustoAquisicao, or a
		// ClassCastException is thrown.
		return ((ColecaoCustoAquisicao) getColecao()).instanciaNovoObjeto();
	}
}
