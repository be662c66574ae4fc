/*
 * Builds the foreign currency sheet as a tab container holding three lists: amounts in reais,
 * amounts in foreign currency, and cash currency. Each tab takes its label from its own panel. The
 * static abrirAbaEspecie lets a list shown outside the sheet come back to the Espécie tab.
 */
package serpro.ppgd.irpf.gui.moedaestrangeira;

import javax.swing.ImageIcon;

import classes.Dialogos;
import serpro.ppgd.irpf.gui.ContainerAbas;
import serpro.ppgd.irpf.gui.TipoPainel;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.irpf.gui.moedaestrangeira.especie.PainelGCMEEspecieLista;
import serpro.ppgd.irpf.gui.moedaestrangeira.rendreais.PainelGCMERendReaisLista;
import serpro.ppgd.irpf.gui.moedaestrangeira.rendreaisme.PainelGCMERendReaisMELista;

/**
 * Ficha Moeda Estrangeira: uma aba com a lista de cada tipo de bem do demonstrativo.
 */
public class PainelMoedaEstrangeira extends ContainerAbas {

	private static final long serialVersionUID = 1L;

	/**
	 * PainelGCMEEspecieLista returns this label as its tab name, and abrirAbaEspecie selects the
	 * tab by it, so the two must match.
	 */
	public static final String ABA_ESPECIE = "Espécie";

	public PainelMoedaEstrangeira() {
		super("Moeda Estrangeira");
		// Only the reais list receives this container.
		PainelGCMERendReaisLista reais = new PainelGCMERendReaisLista(this);
		adicionarAba(reais.getRotuloAba(), reais);
		PainelGCMERendReaisMELista me = new PainelGCMERendReaisMELista();
		adicionarAba(me.getRotuloAba(), me);
		PainelGCMEEspecieLista especie = new PainelGCMEEspecieLista();
		adicionarAba(especie.getRotuloAba(), especie);
	}

	/** Abre a ficha na aba Espécie. */
	public static void abrirAbaEspecie() {
		// The sheet is opened first so that the container fetched next is the one with its tabs.
		// If no container is returned, no tab is selected.
		TratadorDeclaracao.abrirPainel(TipoPainel.MOEDA_ESTRANGEIRA);
		ContainerAbas container = TratadorDeclaracao.getContainerAbas();
		if (container != null) {
			container.selecionarAba(ABA_ESPECIE, true);
		}
	}

	@Override
	public ImageIcon getIcone() {
		return Dialogos.carregarIcone("/icones/png40px/ME_bens.png");
	}
}
