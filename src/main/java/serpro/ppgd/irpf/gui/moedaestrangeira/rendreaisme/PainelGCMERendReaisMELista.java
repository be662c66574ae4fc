/*
 * Lists the items of the declaration's rendAuferidosME collection through the PainelGCMELista
 * base, using its own table model and titles, and opens the detail panel for the chosen item.
 */
package serpro.ppgd.irpf.gui.moedaestrangeira.rendreaisme;

import serpro.ppgd.irpf.gui.ModeloListagem;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.irpf.gui.moedaestrangeira.PainelGCMELista;
import serpro.ppgd.irpf.gui.moedaestrangeira.rendme.PainelGCMERendMEDetalhe;
import serpro.ppgd.irpf.moedaestrangeira.rendreaisme.ColecaoRendReaisME;
import serpro.ppgd.irpf.moedaestrangeira.rendreaisme.ItemDadosRendReaisME;

/**
 * Aba Moeda Estrangeira: os bens adquiridos com rendimentos em moeda estrangeira; Editar abre o
 * detalhe do bem, com a identificação e a apuração.
 */
public class PainelGCMERendReaisMELista extends PainelGCMELista {

	private static final long serialVersionUID = 1L;

	public PainelGCMERendReaisMELista() {
		// The collection comes from the declaration that is current when the panel is built.
		super(TratadorDeclaracao.getDeclaracao().getMoedaEstrangeira().getRendAuferidosME());
	}

	@Override
	protected ModeloListagem criarModelo() {
		// The cast to ColecaoRendReaisME throws if the base holds a collection of another type.
		return new RendReaisMETableModel((ColecaoRendReaisME) getColecao());
	}

	@Override
	public String getTitulo() {
		return "Moeda Estrangeira - Rendimento Auferido Originalmente em Moeda Estrangeira";
	}

	@Override
	public String getRotuloAba() {
		return "Moeda Estrangeira";
	}

	@Override
	public void editarItem() {
		ItemDadosRendReaisME item = (ItemDadosRendReaisME) getItemEscolhido();
		// Nothing happens when no row is chosen and getItemEscolhido returns null.
		if (item != null) {
			TratadorDeclaracao.exibirPainel(new PainelGCMERendMEDetalhe(item));
		}
	}
}
