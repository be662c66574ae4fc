package serpro.ppgd.irpf.gui;

import javax.swing.JComponent;

import serpro.ppgd.irpf.ColecaoItemQuadroMeacaoDissolucao;
import serpro.ppgd.irpf.ItemQuadroMeacaoDissolucao;
import serpro.ppgd.negocio.Informacao;

/**
 * Quadro auxiliar de meação e dissolução da sociedade conjugal e da unidade familiar: beneficiário e valor.
 */
public class PainelQuadroAuxiliarMeacaoDissolucaoLista extends PainelQuadroAuxiliarLista<ItemQuadroMeacaoDissolucao> {

	private static final long serialVersionUID = 1L;

	public PainelQuadroAuxiliarMeacaoDissolucaoLista(ColecaoItemQuadroMeacaoDissolucao colecao, String tituloHtml) {
		super(colecao, tituloHtml, "Tipo", "Beneficiário", "Valor");
	}

	@Override
	protected Informacao getInformacao(ItemQuadroMeacaoDissolucao item, int coluna) {
		switch (coluna) {
		case 0:
			return item.getTipo();
		case 1:
			return item.getCpfBeneficiario();
		default:
			return item.getValor();
		}
	}

	@Override
	protected JComponent criarPainelEdicao(ItemQuadroMeacaoDissolucao item, boolean existente) {
		return new PainelEdicaoItemQuadroAuxiliar<>(colecao, item, existente, new String[0], new Informacao<?>[0]);
	}
}
