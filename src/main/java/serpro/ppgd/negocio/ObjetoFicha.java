package serpro.ppgd.negocio;

/**
 * Objeto mostrado numa ficha: diz o painel (e a aba) que o edita.
 */
public interface ObjetoFicha {

	/** Nome da classe do painel que edita o objeto. */
	String getClasseFicha();

	/** Nome da aba dentro do painel, ou null. */
	String getNomeAba();
}
