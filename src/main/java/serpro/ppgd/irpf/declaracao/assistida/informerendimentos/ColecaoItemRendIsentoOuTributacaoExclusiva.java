package serpro.ppgd.irpf.declaracao.assistida.informerendimentos;

import serpro.ppgd.negocio.Colecao;

/**
 * Rendimentos isentos ou de tributação exclusiva dos informes.
 */
public class ColecaoItemRendIsentoOuTributacaoExclusiva extends Colecao<ItemRendIsentoOuTributacaoExclusiva> {

	/**
	 * Creates a blank ItemRendIsentoOuTributacaoExclusiva, used for both lists in Informes.
	 */
	public ItemRendIsentoOuTributacaoExclusiva instanciaNovoObjeto() {
		return new ItemRendIsentoOuTributacaoExclusiva();
	}
}
