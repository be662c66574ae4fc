package serpro.ppgd.irpf.gui;

import serpro.ppgd.irpf.ColecaoItemQuadroGanhosAcoesOuro;
import serpro.ppgd.irpf.ItemQuadroGanhosAcoesOuro;

/**
 * Quadro auxiliar de ganhos líquidos em ações ou em ouro: beneficiário e valor.
 */
public class PainelQuadroAuxiliarGanhosAcoesOuroLista extends PainelQuadroAuxiliarLista<ItemQuadroGanhosAcoesOuro> {

	private static final long serialVersionUID = 1L;

	public PainelQuadroAuxiliarGanhosAcoesOuroLista(ColecaoItemQuadroGanhosAcoesOuro colecao, String tituloHtml) {
		// Three columns and no own fields, so column 2 falls past the fields and shows the item's
		// value.
		super(colecao, tituloHtml, "Tipo", "Beneficiário", "Valor");
	}
}
