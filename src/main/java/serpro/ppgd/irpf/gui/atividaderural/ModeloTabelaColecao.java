package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.irpf.atividaderural.ImovelAR;
import serpro.ppgd.irpf.atividaderural.brasil.ImovelARBrasil;
import serpro.ppgd.irpf.gui.ModeloListagem;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

/**
 * Modelo da lista de imóveis explorados, sobre a coleção viva da declaração. Colunas: Item (o
 * número do item, quando numerada), Código, Nome, Localização e Nirf (só nos do Brasil).
 */
public class ModeloTabelaColecao extends ModeloListagem {

	private static final long serialVersionUID = 1L;

	private final boolean numerada;

	public ModeloTabelaColecao(Colecao<? extends ImovelAR> colecao, boolean numerada) {
		super(colecao, "Item", "Código", "Nome", "Localização", "Nirf");
		this.numerada = numerada;
	}

	@Override
	public Informacao getInformacao(int linha, int coluna) {
		// Rows index the collection's items directly, so the row is a model row.
		ImovelAR imovel = (ImovelAR) getColecao().itens().get(linha);
		switch (coluna) {
		case 1:
			return imovel.getCodigo();
		case 2:
			return imovel.getNome();
		case 3:
			return imovel.getLocalizacao();
		case 4:
			return imovel instanceof ImovelARBrasil ? ((ImovelARBrasil) imovel).getNirf() : null;
		// Column 0 is produced by getValueAt, so it has no Informacao.
		default:
			return null;
		}
	}

	/** A coluna Item mostra o número do item na declaração (1, 2, ...). */
	@Override
	public Object getValueAt(int linha, int coluna) {
		if (coluna == 0) {
			// Row 0 shows 1 and row 4 shows 5; without numbering the cell is empty.
			return numerada ? Integer.valueOf(linha + 1) : "";
		}
		return super.getValueAt(linha, coluna);
	}

	@Override
	public Class<?> getColumnClass(int coluna) {
		// Integer only for a numbered Item column, so a row sorter puts 10 after 9. Every other
		// column, and Item when it is not numbered, is String.
		return coluna == 0 && numerada ? Integer.class : String.class;
	}
}
