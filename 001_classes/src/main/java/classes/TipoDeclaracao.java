package classes;

/**
 * Tipo da declaração, com o código gravado em IdentificadorDeclaracao.tipoDeclaracaoAES.
 */
public enum TipoDeclaracao {

	AJUSTE("A"), ESPOLIO("E"), SAIDA("S");

	public static final TipoDeclaracao AJUSTE_ANUAL = AJUSTE;
	public static final TipoDeclaracao SAIDA_DEFINITIVA = SAIDA;

	private final String codigo;

	private TipoDeclaracao(String codigo) {
		this.codigo = codigo;
	}

	public String getCodigo() {
		return codigo;
	}

}
