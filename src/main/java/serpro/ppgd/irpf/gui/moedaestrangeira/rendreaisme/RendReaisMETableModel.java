package serpro.ppgd.irpf.gui.moedaestrangeira.rendreaisme;

import serpro.ppgd.irpf.gui.ModeloListagem;
import serpro.ppgd.irpf.moedaestrangeira.rendreaisme.ColecaoRendReaisME;
import serpro.ppgd.irpf.moedaestrangeira.rendreaisme.ItemDadosRendReaisME;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

/**
 * Modelo de listagem que exibe em formato tabular os itens da coleção de rendimentos em moeda estrangeira,
 * com as colunas de item, relação de bens e CPF.
 */
public final class RendReaisMETableModel extends ModeloListagem {

	private static final long serialVersionUID = 1L;

	/**
	 * Construtor que recebe os dados para o modelo utilizado na tabela.
	 * 
	 * @param colecao que possui os dados a serem exibidos.
	 */
	public RendReaisMETableModel(ColecaoRendReaisME colecao) {
		super(colecao);
	}
        
        @Override
        public final int getColumnCount() {
            // The column count must match the cases handled in getColumnName and getInformacao.
            // Adding a column means adding a case to both.
            return 3;
        }                
        
        @Override
        public final String getColumnName(int columnIndex) {
            // A column index outside 0 to 2 gets an empty header, not an exception.
            String col = "";
            switch (columnIndex) {
                case 0:
                    col = "Item";
                    break;
                case 1:
                    col = "Relação de bens, direitos ou aplicações financeiras";
                    break;
                case 2:
                    col = "CPF";
                    break;
            }
            return col;
        }                

        @Override
        public final Informacao getInformacao(int rowIndex, int columnIndex) {
            Colecao colecao = getColecao();
            // Stays null for a column index outside 0 to 2, so such a cell has no Informacao.
            Informacao info = null;            
            // rowIndex must be a valid position in the collection's item list. The cast expects
            // every item to be an ItemDadosRendReaisME.
            ItemDadosRendReaisME item = (ItemDadosRendReaisME) colecao.itens().get(rowIndex);
            switch (columnIndex) {
                case 0:
                    info = item.getIdentificacao().getNumeroItem();
                    break;
                case 1:
                    info = item.getIdentificacao().getDescricaoBem();
                    break;
                case 2:
                    info = item.getIdentificacao().getCpf();
                    break;
            }
            return info;
        }        
    }
