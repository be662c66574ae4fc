/*
 * Lists serious-illness pension items under seven column headers. It gives, for each item, the
 * five fields after Tipo and Beneficiário, and it opens PainelEdicaoItemPensaoMolestiaGrave to
 * edit an item.
 */
package serpro.ppgd.irpf.gui;

import javax.swing.JComponent;

import serpro.ppgd.irpf.ColecaoItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.irpf.ItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.negocio.Informacao;

/**
 * Quadro auxiliar de pensão e proventos por moléstia grave; o item é editado em
 * PainelEdicaoItemPensaoMolestiaGrave.
 */
public class PainelQuadroAuxiliarValorPensaoMolestiaGraveLista extends PainelQuadroAuxiliarLista<ItemQuadroPensaoMolestiaGrave> {

	private static final long serialVersionUID = 1L;

	public PainelQuadroAuxiliarValorPensaoMolestiaGraveLista(ColecaoItemQuadroPensaoMolestiaGrave colecao, String tituloHtml) {
		super(colecao, tituloHtml, "Tipo", "Beneficiário", "CPF/CNPJ da fonte pagadora", "Nome da fonte pagadora",
				"Rendimento", "13º salário", "Total");
	}

	@Override
	protected Informacao<?>[] getCamposItem(ItemQuadroPensaoMolestiaGrave item) {
		// These five fields follow the order of the last five headers, from the source's CPF/CNPJ
		// to Total.
		return new Informacao<?>[] { item.getNiEmpresa(), item.getNomeFonte(), item.getValor(), item.getValor13Salario(),
				item.getValorTotal() };
	}

	@Override
	protected JComponent criarPainelEdicao(ItemQuadroPensaoMolestiaGrave item, boolean existente) {
		// The cast matches the only collection type the constructor accepts. The flag is inverted:
		// an item that does not yet exist (existente false) reaches the editing panel as true.
		return new PainelEdicaoItemPensaoMolestiaGrave((ColecaoItemQuadroPensaoMolestiaGrave) colecao, item, !existente);
	}
}
