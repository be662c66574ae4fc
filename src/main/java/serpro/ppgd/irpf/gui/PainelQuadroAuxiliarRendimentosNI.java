package serpro.ppgd.irpf.gui;

import javax.swing.JComponent;

import serpro.ppgd.irpf.ColecaoItemQuadroRendimentosNI;
import serpro.ppgd.irpf.ItemQuadroRendimentosNI;
import serpro.ppgd.negocio.Informacao;

/**
 * Quadro auxiliar de rendimentos cuja fonte tem CPF ou CNPJ (indenizações, imposto de anos
 * anteriores); o item é editado em PainelEdicaoItemRendimentosNI.
 */
public class PainelQuadroAuxiliarRendimentosNI extends PainelQuadroAuxiliarLista<ItemQuadroRendimentosNI> {

	private static final long serialVersionUID = 1L;

	public PainelQuadroAuxiliarRendimentosNI(ColecaoItemQuadroRendimentosNI colecao, String tituloHtml) {
		super(colecao, tituloHtml, "Tipo", "Beneficiário", "CPF/CNPJ da fonte pagadora", "Nome da fonte pagadora", "Valor");
	}

	@Override
	protected Informacao<?>[] getCamposItem(ItemQuadroRendimentosNI item) {
		// The two fields fill columns 2 and 3, so column 4 shows the item's value.
		return new Informacao<?>[] { item.getCnpjEmpresa(), item.getNomeFonte() };
	}

	@Override
	protected JComponent criarPainelEdicao(ItemQuadroRendimentosNI item, boolean existente) {
		// Passes existente unchanged as the third argument.
		return new PainelEdicaoItemRendimentosNI((ColecaoItemQuadroRendimentosNI) colecao, item, existente);
	}
}
