package serpro.ppgd.irpf.gui;

import serpro.ppgd.irpf.ColecaoItemQuadroMeacaoDissolucao;
import serpro.ppgd.irpf.ItemQuadroMeacaoDissolucao;

/**
 * Quadro auxiliar de meação e dissolução da sociedade conjugal e da unidade familiar: beneficiário e valor.
 */
public class PainelQuadroAuxiliarMeacaoDissolucaoLista extends PainelQuadroAuxiliarLista<ItemQuadroMeacaoDissolucao> {

	private static final long serialVersionUID = 1L;

	public PainelQuadroAuxiliarMeacaoDissolucaoLista(ColecaoItemQuadroMeacaoDissolucao colecao, String tituloHtml) {
		// Same three columns as the gains panel; with no own fields, column 2 shows the item's
		// value.
		super(colecao, tituloHtml, "Tipo", "Beneficiário", "Valor");
	}
}
