package serpro.ppgd.irpf.gui;

/**
 * Telas que ocupam a área central da janela principal (TratadorDeclaracao.definirTela).
 */
public final class ConstantesTela {

	/** Lista das declarações do usuário, sem declaração aberta. */
	public static final int BEM_VINDOS = 0;

	/** Escolha do tipo de uma declaração nova. */
	public static final int NOVA_DECLARACAO = 1;

	/** Fichas da declaração aberta. */
	public static final int DECLARACAO = 2;

	/**
	 * Holds constants only; the private constructor stops instances.
	 */
	private ConstantesTela() {
	}

}
