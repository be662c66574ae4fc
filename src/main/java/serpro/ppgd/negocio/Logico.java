package serpro.ppgd.negocio;

/**
 * Sim ou não, gravado como "S" ou "N" (vazio enquanto não escolhido).
 */
public class Logico extends Informacao<Logico> {

	public static final String SIM = "S";
	public static final String NAO = "N";

	private String conteudo = "";

	public Logico() {
		super();
	}

	public Logico(ObjetoNegocio dono, String nomeCampo) {
		super(dono, nomeCampo);
	}

	@Override
	protected void atribuiConteudo(String texto) {
		// Only trimmed, with no check or case change. A lowercase "s" is stored as is and is not
		// equal to SIM.
		conteudo = texto.trim();
	}

	@Override
	public String naoFormatado() {
		return conteudo;
	}
}
