package serpro.ppgd.irpf.gui;

import javax.swing.JComponent;

import serpro.ppgd.irpf.ColecaoItemQuadroGanhosAcoesOuro;
import serpro.ppgd.irpf.ItemQuadroGanhosAcoesOuro;
import serpro.ppgd.negocio.Informacao;

/**
 * Quadro auxiliar de ganhos líquidos em ações ou em ouro: beneficiário e valor.
 */
public class PainelQuadroAuxiliarGanhosAcoesOuroLista extends PainelQuadroAuxiliarLista<ItemQuadroGanhosAcoesOuro> {

	private static final long serialVersionUID = 1L;

	public PainelQuadroAuxiliarGanhosAcoesOuroLista(ColecaoItemQuadroGanhosAcoesOuro colecao, String tituloHtml) {
		super(colecao, tituloHtml, "Tipo", "Beneficiário", "Valor");
	}

	@Override
	protected Informacao getInformacao(ItemQuadroGanhosAcoesOuro item, int coluna) {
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
	protected JComponent criarPainelEdicao(ItemQuadroGanhosAcoesOuro item, boolean existente) {
		return new PainelEdicaoItemQuadroAuxiliar<>(colecao, item, existente, new String[0], new Informacao<?>[0]);
	}
}
