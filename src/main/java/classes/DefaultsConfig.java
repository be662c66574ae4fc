package classes;

/**
 * Valores padrão das operações on-line.
 */
public enum DefaultsConfig {

	PADRAO;

	/** Tipo de declaração (código de TipoDeclaracao) usado quando a recuperação não recebe outro. */
	public String getContexto() {
		// Always the AJUSTE code, since PADRAO is the only constant.
		return TipoDeclaracao.AJUSTE.getCodigo();
	}

}
