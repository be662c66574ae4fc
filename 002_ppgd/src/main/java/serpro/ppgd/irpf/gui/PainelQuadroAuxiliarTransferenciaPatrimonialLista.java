package serpro.ppgd.irpf.gui;

import javax.swing.JComponent;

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
	protected Informacao getInformacao(ItemQuadroTransferenciaPatrimonial item, int coluna) {
		switch (coluna) {
		case 0:
			return item.getTipo();
		case 1:
			return item.getCpfBeneficiario();
		case 2:
			return item.getNiDoador();
		case 3:
			return item.getNomeDoador();
		default:
			return item.getValor();
		}
	}

	@Override
	protected JComponent criarPainelEdicao(ItemQuadroTransferenciaPatrimonial item, boolean existente) {
		return new PainelEdicaoItemQuadroAuxiliar<>(colecao, item, existente,
				new String[] { "CPF/CNPJ do Doador", "Nome do Doador" },
				new Informacao<?>[] { item.getNiDoador(), item.getNomeDoador() });
	}
}
