package serpro.ppgd.irpf.moedaestrangeira.especie;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;

/**
 * As moedas estrangeiras em espécie alienadas no ano.
 */
public class ColecaoEspecie extends Colecao<ItemDadosEspecie> {

	public ItemDadosEspecie instanciaNovoObjeto() {
		return new ItemDadosEspecie();
	}

	/** Refaz o ganho e o imposto de cada moeda (depois de lida a declaração). */
	public void calculaTotal(DeclaracaoIRPF declaracao) {
		for (ItemDadosEspecie item : itens()) {
			// Installments come first because item.calcula sums their gains, so those gains must
			// be current before it runs.
			for (ParcelaEspecie parcela : item.getColecaoParcelaEspecie().itens()) {
				parcela.calcula();
			}
			item.calcula();
		}
	}
}
