package serpro.ppgd.negocio;

/**
 * Recebe os avisos de alteração de uma Informacao ou de uma Colecao.
 */
public abstract class Observador {

	/**
	 * @param origem a Informacao (ou Colecao) alterada
	 * @param propriedade o nome do campo, ou "ObjetoInserido"/"ObjetoExcluido" numa Colecao
	 * @param valorAntigo conteúdo formatado anterior (ou null)
	 * @param valorNovo conteúdo formatado novo (ou o item inserido/excluído)
	 */
	public abstract void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo);
}
