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
	protected Informacao getInformacao(ItemQuadroRendimentosNI item, int coluna) {
		switch (coluna) {
		case 0:
			return item.getTipo();
		case 1:
			return item.getCpfBeneficiario();
		case 2:
			return item.getCnpjEmpresa();
		case 3:
			return item.getNomeFonte();
		default:
			return item.getValor();
		}
	}

	@Override
	protected JComponent criarPainelEdicao(ItemQuadroRendimentosNI item, boolean existente) {
		return new PainelEdicaoItemRendimentosNI((ColecaoItemQuadroRendimentosNI) colecao, item, existente);
	}
}
