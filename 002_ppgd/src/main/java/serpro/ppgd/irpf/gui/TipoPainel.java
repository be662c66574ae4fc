package serpro.ppgd.irpf.gui;

/**
 * Fichas abertas pelo tipo (TratadorDeclaracao.abrirPainel), pelo título da ficha na árvore.
 */
public enum TipoPainel {

	MOEDA_ESTRANGEIRA("Moeda Estrangeira"),
	IMOVEL_EXPLORADO("Dados do Imóvel Explorado");

	private final String tituloFicha;

	private TipoPainel(String tituloFicha) {
		this.tituloFicha = tituloFicha;
	}

	public String getTituloFicha() {
		return tituloFicha;
	}

}
