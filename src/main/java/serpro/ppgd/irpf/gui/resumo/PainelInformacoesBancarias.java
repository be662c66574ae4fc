package serpro.ppgd.irpf.gui.resumo;

import serpro.ppgd.irpf.gui.ContainerAbas;

/**
 * Ficha Resumo – Informações Bancárias: a conta do débito automático das quotas.
 */
public class PainelInformacoesBancarias extends ContainerAbas {

	private static final long serialVersionUID = 1L;

	public PainelInformacoesBancarias() {
		super("Resumo - Informações Bancárias");
		// The tab is built with this container as its owner and supplies the title of the only tab
		// added.
		PainelAbaInformacoesBancarias aba = new PainelAbaInformacoesBancarias(this);
		adicionarAba(aba.getTitulo(), aba);
	}
}
