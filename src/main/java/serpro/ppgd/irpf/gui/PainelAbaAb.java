package serpro.ppgd.irpf.gui;

/**
 * Uma aba de um ContainerAbas; o título da ficha (getTitulo) é o da aba.
 */
public abstract class PainelAbaAb extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	/** containerAbas: as abas que montam este painel (e o acrescentam com adicionarAba). */
	protected PainelAbaAb(ContainerAbas containerAbas) {
	}

	/** Código do mês ("JAN".."DEZ") de uma aba mensal; null nas outras. */
	public String getMes() {
		// Only monthly tabs override this; every other tab keeps null.
		return null;
	}

}
