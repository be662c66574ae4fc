package serpro.ppgd.irpf.declaracao.assistida.informerendimentos;

import serpro.ppgd.negocio.Colecao;

/**
 * Pagamentos de previdência complementar dos informes.
 */
public class ColecaoItemPagamento extends Colecao<ItemPagamento> {

	/**
	 * Creates a blank ItemPagamento.
	 */
	public ItemPagamento instanciaNovoObjeto() {
		return new ItemPagamento();
	}
}
