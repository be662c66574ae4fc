package serpro.ppgd.irpf.gui.moedaestrangeira;

import serpro.ppgd.irpf.moedaestrangeira.rendme.ColecaoParcelaApuracaoME;
import serpro.ppgd.irpf.moedaestrangeira.rendme.DadoME;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.DadoReais;
import serpro.ppgd.negocio.Informacao;

/**
 * Apuração por parcela de um bem adquirido com rendimentos em moeda estrangeira: como a dos
 * rendimentos em reais, com a alienação, o custo e o ganho 1 em dólares e a cotação de cada
 * parcela.
 */
public class ModeloGCMEApuracao extends ModeloListagemRendReais {

	private static final long serialVersionUID = 1L;

	/**
	 * Fifteen names: the row label, then one name per field of getCampos, in the same order.
	 */
	private static final String[] COLUNAS = { "Parcela", "Valor da Alienação (US$)", "Custo de Aquisição (US$)", "Ganho de Capital 1 (US$)",
			"Cotação (US$/R$)", "Ganho de Capital 1 (R$)", "Redução Lei 7.713/1988 (R$)", "Redução Lei 11.196/2005 (R$)",
			"Ganho de Capital 2 (R$)", "Isenção Imóvel Residencial (R$)", "Ganho de Capital 3 (R$)", "Imposto Devido (R$)",
			"Imposto Pago no Exterior Compensável (R$)", "Imposto Devido 2 (R$)", "Imposto Pago no Brasil (R$)" };

	public ModeloGCMEApuracao(ColecaoParcelaApuracaoME colecao) {
		super(colecao, COLUNAS);
	}

	@Override
	protected Informacao<?>[] getCampos(DadoReais dado) {
		// Assumes every parcel is a DadoME; the parcels the base model creates come from modelo()
		// below.
		DadoME me = (DadoME) dado;
		// Field i goes to column i + 1, so this order must match COLUNAS after "Parcela"; there
		// are 14 fields here for 15 names.
		return new Informacao<?>[] { me.getAlienacao(), me.getAquisicao(), me.getGanhoCapital1(), me.getCotacaoVista(),
				me.getGanhoCapital1Reais(), me.getReducao7713(), me.getReducaoMP252(), me.getGanhoCapital2(), me.getCompensacaoMP252(),
				me.getGanhoCapital3(), me.getTotalImpostoDevido(), me.getTotalImpostoPagoExteriorPassivelCompensacao(),
				me.getTotalImpostoDevido2(), me.getTotalImpostoPago() };
	}

	@Override
	protected DadoReais modelo() {
		return new DadoME();
	}
}
