/*
 * Adapts a ColecaoParcelaEspecie to a seven-column table. getColumnName supplies HTML headers that
 * break over two or three lines, and getInformacao maps a row index to an installment in the
 * collection and a column index to one of its fields.
 */
package serpro.ppgd.irpf.gui.moedaestrangeira.especie;

import serpro.ppgd.irpf.gui.ModeloListagem;
import serpro.ppgd.irpf.moedaestrangeira.especie.ColecaoParcelaEspecie;
import serpro.ppgd.irpf.moedaestrangeira.especie.ParcelaEspecie;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

/**
 * Tabela modelo para uso na classe {@link PainelGCMEEspecieParcelaLista}.
 */
public final class ParcelaEspecieTableModel extends ModeloListagem {
	private static final long serialVersionUID = 1L;

	public ParcelaEspecieTableModel(final ColecaoParcelaEspecie colecao) {
		super(colecao);
	}

	@Override
	public final int getColumnCount() {
		// Must match cases 0 to 6 in getColumnName and getInformacao; a higher index gets an empty
		// title and a null cell.
		return 7;
	}

	@Override
	public final String getColumnName(int columnIndex) {
		switch (columnIndex) {
		case 0:
			return "<html><center>Data<br>Alienação</center></html>";
		case 1:
			return "<html><center>CPF/CNPJ<br>Adquirente</center></html>";
		case 2:
			return "<html><center>Valor Alienação</center></html>";
		case 3:
			return "<html><center>Quantidade da<br>Moeda Alienada</center></html>";
		case 4:
			return "<html><center>Custo Médio<br>(R$)</center></html>";
		case 5:
			return "<html><center>Custo Total<br>de Aquisição<br>(R$)</center></html>";
		case 6:
			return "<html><center>Ganho de<br>Capital<br>(R$)</center></html>";
		}
		return "";
	}

	@Override
	public final Informacao getInformacao(int rowIndex, int columnIndex) {
		Colecao lista = this.getColecao();
		// rowIndex is a model index into itens(). A caller holding a sorted view index must
		// convert it first, as PainelGCMEEspecieParcelaLista.editarItem does.
		ParcelaEspecie item = (ParcelaEspecie) lista.itens().get(rowIndex);
		switch (columnIndex) {
		case 0:
			return item.getDataAlienacao();
		case 1:
			return item.getAdquirente();
		case 2:
			return item.getAlienacao();
		case 3:
			return item.getQuantidadeAlienada();
		case 4:
			return item.getCusto();
		case 5:
			return item.getCustoTotal();
		case 6:
			return item.getGanhoCapital();
		default:
			return null;
		}
	}
}
