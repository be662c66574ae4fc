/*
 * Lists detailed transport items in the auxiliary table under five column headers, giving each
 * item's paying-source CNPJ and name.
 * PainelQuadroAuxiliarValorDetalhadoParcIsentaAposentadoriaLista builds on it.
 */
package serpro.ppgd.irpf.gui;

import serpro.ppgd.irpf.ColecaoItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.ItemQuadroTransporteDetalhado;
import serpro.ppgd.negocio.Informacao;

/**
 * Quadro auxiliar de transporte detalhado: beneficiário, CNPJ e nome da fonte pagadora, valor.
 */
public class PainelQuadroAuxiliarValorDetalhadoLista extends PainelQuadroAuxiliarLista<ItemQuadroTransporteDetalhado> {

	private static final long serialVersionUID = 1L;

	public PainelQuadroAuxiliarValorDetalhadoLista(ColecaoItemQuadroTransporteDetalhado colecao, String tituloHtml) {
		super(colecao, tituloHtml, "Tipo", "Beneficiário", "CNPJ da fonte pagadora", "Nome da fonte pagadora", "Valor");
	}

	@Override
	protected Informacao<?>[] getCamposItem(ItemQuadroTransporteDetalhado item) {
		// The fields follow the order of the two source headers. Tipo, Beneficiário and Valor have
		// no field in this array.
		return new Informacao<?>[] { item.getCnpjEmpresa(), item.getNomeFonte() };
	}
}
