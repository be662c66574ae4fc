package serpro.ppgd.irpf.gui;

/**
 * Fichas abertas pelo tipo (TratadorDeclaracao.abrirPainel), pelo título da ficha na árvore.
 */
public enum TipoPainel {

	/**
	 * The ficha title is looked up in the tree by name. A null tab title means no tab is chosen.
	 */
	MOEDA_ESTRANGEIRA("Moeda Estrangeira", null),
	IMOVEL_EXPLORADO("Atividade Rural", "Imóveis Brasil");

	private final String tituloFicha;

	// Aba escolhida na ficha, ou null
	private final String tituloAba;

	private TipoPainel(String tituloFicha, String tituloAba) {
		this.tituloFicha = tituloFicha;
		this.tituloAba = tituloAba;
	}

	public String getTituloFicha() {
		return tituloFicha;
	}

	public String getTituloAba() {
		return tituloAba;
	}

}
