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
	protected Informacao getInformacao(ItemQuadroPensaoMolestiaGrave item, int coluna) {
		switch (coluna) {
		case 0:
			return item.getTipo();
		case 1:
			return item.getCpfBeneficiario();
		case 2:
			return item.getNiEmpresa();
		case 3:
			return item.getNomeFonte();
		case 4:
			return item.getValor();
		case 5:
			return item.getValor13Salario();
		default:
			return item.getValorTotal();
		}
	}

	@Override
	protected JComponent criarPainelEdicao(ItemQuadroPensaoMolestiaGrave item, boolean existente) {
		return new PainelEdicaoItemPensaoMolestiaGrave((ColecaoItemQuadroPensaoMolestiaGrave) colecao, item, existente);
	}
}
