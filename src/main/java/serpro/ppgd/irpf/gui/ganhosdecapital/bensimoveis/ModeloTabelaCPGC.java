package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoCPGC;
import serpro.ppgd.irpf.ganhosdecapital.ParcelaCPGC;
import serpro.ppgd.irpf.gui.ganhosdecapital.ModeloTabelaEditavel;
import serpro.ppgd.negocio.Informacao;

/**
 * As parcelas recebidas no ano de uma alienação a prazo (imóveis, bens móveis e participações
 * societárias): data e valor recebido, a parte do ganho e do imposto e o imposto pago.
 */
public class ModeloTabelaCPGC extends ModeloTabelaEditavel<ParcelaCPGC> {

	private static final long serialVersionUID = 1L;

	public ModeloTabelaCPGC() {
		// Five columns, in the order of the cases in getInformacao.
		super("Data do Recebimento", "Valor Recebido (R$)", "Ganho de Capital (R$)", "Imposto Devido (R$)",
				"Imposto Pago (R$)");
	}

	@Override
	protected Informacao getInformacao(ParcelaCPGC parcela, int coluna) {
		switch (coluna) {
		case 0:
			return parcela.getDataRecebimento();
		case 1:
			return parcela.getValorRecebido();
		case 2:
			return parcela.getGanhoCapital();
		case 3:
			return parcela.getImpostoDevido();
		default:
			// Column 4, and any higher index, is the tax paid.
			return parcela.getImpostoPago();
		}
	}

	@Override
	protected ParcelaCPGC novoItem() {
		// The collection must be a ColecaoCPGC. Any other type makes this cast fail.
		return ((ColecaoCPGC) getColecao()).instanciaNovoObjeto();
	}
}
