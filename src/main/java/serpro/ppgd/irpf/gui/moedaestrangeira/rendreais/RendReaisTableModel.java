/*
 * Exposes a reais capital gain collection as three table columns: item number, asset description
 * and CPF. Each cell returns the Informacao object from the row item's Identificacao, not a plain
 * value.
 */
package serpro.ppgd.irpf.gui.moedaestrangeira.rendreais;

import serpro.ppgd.irpf.gui.ModeloListagem;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.ColecaoRendReais;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.ItemDadosRendReais;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

public final class RendReaisTableModel extends ModeloListagem {

    private static final long serialVersionUID = 1L;

    public RendReaisTableModel(ColecaoRendReais colecao) {
        super(colecao);
    }

    @Override
    public final int getColumnCount() {
        return 3;
    }

    @Override
    public final String getColumnName(int coluna) {
        switch (coluna) {
            case 0:
                return "Item";
            case 1:
                return "Relação de bens, direitos ou aplicações financeiras";
            case 2:
                return "CPF";
        }

        // Any column outside 0 to 2 gets an empty header.
        return "";
    }

    @Override
    public final Informacao getInformacao(int linha, int coluna) {
        Colecao listaRendReais = getColecao();
        // The row is a model index into the collection's item list, and the cast requires every
        // item to be an ItemDadosRendReais.
        ItemDadosRendReais rendimentos = (ItemDadosRendReais) listaRendReais.itens().get(linha);
        switch (coluna) {
        	case 0:
        		return rendimentos.getIdentificacao().getNumeroItem();
        	case 1:
        		return rendimentos.getIdentificacao().getDescricaoBem();
        	case 2:
        		return rendimentos.getIdentificacao().getCpf();
        }
        
        // Any column outside 0 to 2 yields null.
        return null;
    }
}
