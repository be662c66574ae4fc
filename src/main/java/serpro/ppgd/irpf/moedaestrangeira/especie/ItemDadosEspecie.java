package serpro.ppgd.irpf.moedaestrangeira.especie;

import java.math.BigDecimal;

import serpro.ppgd.irpf.ValorImpostoGanhosCapital;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;

/**
 * Uma moeda estrangeira em espécie e as suas vendas. O ganho de capital é a soma dos ganhos das
 * vendas (a venda com perda não diminui o das outras); o imposto é calculado sobre ele.
 */
public class ItemDadosEspecie extends ObjetoNegocio {

	private DadoEspecie dadoEspecie = new DadoEspecie();
	private ColecaoParcelaEspecie colecaoParcelaEspecie = new ColecaoParcelaEspecie();

	public ItemDadosEspecie() {
		colecaoParcelaEspecie.addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
				// A newly inserted sale gets this same observer on its gain, so later edits to
				// that sale also recompute. Every collection change recomputes as well.
				if ("ObjetoInserido".equals(propriedade)) {
					((ParcelaEspecie) valorNovo).getGanhoCapital().addObservador(this);
				}
				calcula();
			}
		});
	}

	public void calcula() {
		BigDecimal ganho = BigDecimal.ZERO;
		for (ParcelaEspecie parcela : colecaoParcelaEspecie.itens()) {
			// A loss counts as zero. Gains of 300, -100 and 50 give 350, not 250.
			ganho = ganho.add(ValorImpostoGanhosCapital.emReais(parcela.getGanhoCapital()).max(BigDecimal.ZERO));
		}
		ValorImpostoGanhosCapital.atribui(dadoEspecie.getGanhoCapital(), ganho);
		dadoEspecie.getImpostoDevido().calcular(dadoEspecie.getGanhoCapital());
	}

	public DadoEspecie getDadoEspecie() {
		return dadoEspecie;
	}

	public ColecaoParcelaEspecie getColecaoParcelaEspecie() {
		return colecaoParcelaEspecie;
	}
}
