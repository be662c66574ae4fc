package serpro.ppgd.irpf.gui;

/**
 * Uma aba de um ContainerAbas; o título da ficha (getTitulo) é o da aba.
 */
public abstract class PainelAbaAb extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private final ContainerAbas containerAbas;

	protected PainelAbaAb(ContainerAbas containerAbas) {
		this.containerAbas = containerAbas;
	}

	/** As abas a que este painel pertence. */
	public ContainerAbas getContainerAbas() {
		return containerAbas;
	}

	/** Código do mês ("JAN".."DEZ") de uma aba mensal; null nas outras. */
	public String getMes() {
		return null;
	}

}
