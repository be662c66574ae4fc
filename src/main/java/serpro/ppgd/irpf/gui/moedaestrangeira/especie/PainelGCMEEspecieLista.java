/*
 * Lists the foreign currencies held in cash, over the declaration's espécie collection. Editing an
 * entry opens the first sale form if it has no sales, or else the list of its sales. New entries
 * come from PainelGCMELista.incluirItem, which numbers them, sets the holder's CPF and then calls
 * editarItem.
 */
package serpro.ppgd.irpf.gui.moedaestrangeira.especie;

import serpro.ppgd.irpf.gui.ModeloListagem;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.irpf.gui.moedaestrangeira.PainelGCMELista;
import serpro.ppgd.irpf.gui.moedaestrangeira.PainelMoedaEstrangeira;
import serpro.ppgd.irpf.moedaestrangeira.especie.ColecaoEspecie;
import serpro.ppgd.irpf.moedaestrangeira.especie.ItemDadosEspecie;

/**
 * Aba Espécie: as moedas estrangeiras em espécie alienadas. Editar abre a lista das vendas da
 * moeda; Incluir abre a primeira venda de uma moeda nova.
 */
public class PainelGCMEEspecieLista extends PainelGCMELista {

	private static final long serialVersionUID = 1L;

	public PainelGCMEEspecieLista() {
		// The declaration open at construction time supplies the collection, and the panel stays
		// bound to it.
		super(TratadorDeclaracao.getDeclaracao().getMoedaEstrangeira().getEspecie());
	}

	@Override
	protected ModeloListagem criarModelo() {
		return new EspecieItemTableModel((ColecaoEspecie) getColecao());
	}

	@Override
	public String getTitulo() {
		return "Moeda Estrangeira - Moeda Estrangeira em Espécie";
	}

	@Override
	public String getRotuloAba() {
		return PainelMoedaEstrangeira.ABA_ESPECIE;
	}

	@Override
	public void editarItem() {
		ItemDadosEspecie item = (ItemDadosEspecie) getItemEscolhido();
		// When no row is chosen, getItemEscolhido has already shown the warning, so this only
		// returns.
		if (item == null) {
			return;
		}
		// If there are no sales yet, the detail panel gets a newly made sale, and this method does
		// not add it to the collection.
		if (item.getColecaoParcelaEspecie().itens().isEmpty()) {
			TratadorDeclaracao.exibirPainel(new PainelGCMEEspecieParcelaDetalhe(item, item.getColecaoParcelaEspecie().instanciaNovoObjeto()));
		} else {
			TratadorDeclaracao.exibirPainel(new PainelGCMEEspecieParcelaLista(item));
		}
	}
}
