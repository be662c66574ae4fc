/*
 * Lists donation and inheritance items in the auxiliary table. It hands five column headers to
 * PainelQuadroAuxiliarLista and gives, for each item, the fields shown under the donor columns.
 */
package serpro.ppgd.irpf.gui;

import serpro.ppgd.irpf.ColecaoItemQuadroTransferenciaPatrimonial;
import serpro.ppgd.irpf.ItemQuadroTransferenciaPatrimonial;
import serpro.ppgd.negocio.Informacao;

/**
 * Quadro auxiliar de transferências patrimoniais (doações e heranças): beneficiário, doador e valor.
 */
public class PainelQuadroAuxiliarTransferenciaPatrimonialLista extends PainelQuadroAuxiliarLista<ItemQuadroTransferenciaPatrimonial> {

	private static final long serialVersionUID = 1L;

	public PainelQuadroAuxiliarTransferenciaPatrimonialLista(ColecaoItemQuadroTransferenciaPatrimonial colecao, String tituloHtml) {
		super(colecao, tituloHtml, "Tipo", "Beneficiário", "CPF/CNPJ do doador", "Nome do doador", "Valor");
	}

	@Override
	protected Informacao<?>[] getCamposItem(ItemQuadroTransferenciaPatrimonial item) {
		// This array has two fields for five headers, in the order of the two donor headers. Tipo,
		// Beneficiário and Valor get no field here.
		return new Informacao<?>[] { item.getNiDoador(), item.getNomeDoador() };
	}
}
