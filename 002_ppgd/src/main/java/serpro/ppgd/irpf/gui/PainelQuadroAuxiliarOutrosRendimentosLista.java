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
	protected Informacao getInformacao(ItemQuadroOutrosRendimentos item, int coluna) {
		switch (coluna) {
		case 0:
			return item.getTipo();
		case 1:
			return item.getCpfBeneficiario();
		case 2:
			return item.getCnpjEmpresa();
		case 3:
			return item.getNomeFonte();
		case 4:
			return item.getDescricaoRendimento();
		default:
			return item.getValor();
		}
	}

	@Override
	protected JComponent criarPainelEdicao(ItemQuadroOutrosRendimentos item, boolean existente) {
		return new PainelEdicaoItemOutrosRendimentos((ColecaoItemQuadroOutrosRendimentos) colecao, item, existente);
	}
}
