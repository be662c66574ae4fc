/*
 * Lists other exempt income items in six columns. The base class fills columns 0 and 1 with type
 * and beneficiary, columns 2 to 4 with the fields from getCamposItem, and column 5, past those
 * fields, with the value.
 */
package serpro.ppgd.irpf.gui;

import javax.swing.JComponent;

import serpro.ppgd.irpf.ColecaoItemQuadroOutrosRendimentos;
import serpro.ppgd.irpf.ItemQuadroOutrosRendimentos;
import serpro.ppgd.negocio.Informacao;

/**
 * Quadro auxiliar de outros rendimentos isentos; o item é editado em
 * PainelEdicaoItemOutrosRendimentos.
 */
public class PainelQuadroAuxiliarOutrosRendimentosLista extends PainelQuadroAuxiliarLista<ItemQuadroOutrosRendimentos> {

	private static final long serialVersionUID = 1L;

	public PainelQuadroAuxiliarOutrosRendimentosLista(ColecaoItemQuadroOutrosRendimentos colecao, String tituloHtml) {
		super(colecao, tituloHtml, "Tipo", "Beneficiário", "CPF/CNPJ da fonte pagadora", "Nome da fonte pagadora",
				"Descrição", "Valor");
	}

	@Override
	protected Informacao<?>[] getCamposItem(ItemQuadroOutrosRendimentos item) {
		// The order must follow the titles from column 2 on; for example, column 3 reads
		// campos[1], the source name.
		return new Informacao<?>[] { item.getCnpjEmpresa(), item.getNomeFonte(), item.getDescricaoRendimento() };
	}

	@Override
	protected JComponent criarPainelEdicao(ItemQuadroOutrosRendimentos item, boolean existente) {
		// The flag is the negation of existente, so it is true for a newly included item.
		return new PainelEdicaoItemOutrosRendimentos((ColecaoItemQuadroOutrosRendimentos) colecao, item, !existente);
	}
}
