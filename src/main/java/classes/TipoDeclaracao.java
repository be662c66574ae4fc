package classes;

/**
 * Tipo da declaração, com o código gravado em IdentificadorDeclaracao.tipoDeclaracaoAES.
 */
public enum TipoDeclaracao {

	/**
	 * getCodigo gives the letter stored in tipoDeclaracaoAES. "A" is the default in
	 * RecuperarDeclaracaoNuvem.
	 */
	AJUSTE("A"), ESPOLIO("E"), SAIDA("S");

	private final String codigo;

	private TipoDeclaracao(String codigo) {
		this.codigo = codigo;
	}

	public String getCodigo() {
		return codigo;
	}

}
