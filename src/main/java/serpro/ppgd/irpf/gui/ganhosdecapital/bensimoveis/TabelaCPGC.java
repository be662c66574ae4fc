package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import serpro.ppgd.irpf.gui.ganhosdecapital.TabelaEditavel;

/**
 * Tabela das parcelas de uma alienação a prazo.
 */
public class TabelaCPGC extends TabelaEditavel {

	private static final long serialVersionUID = 1L;

	public TabelaCPGC() {
		// PainelCalculoImpostoAlienacaoPrazo casts this table's model back to ModeloTabelaCPGC.
		super(new ModeloTabelaCPGC());
	}
}
