/*
 * Groups the three collections of sales: real estate, movable goods and corporate holdings. It
 * clears them together, sums the tax paid across all three into a new value object on each call,
 * and tells whether any holding sale is of shares.
 */
package serpro.ppgd.irpf.ganhosdecapital;

import java.math.BigDecimal;

import serpro.ppgd.irpf.ValorImpostoGanhosCapital;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ColecaoBensImoveis;
import serpro.ppgd.irpf.ganhosdecapital.bensmoveis.ColecaoBensMoveis;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ColecaoPSocietarias;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ItemDadosPSocietarias;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Ganhos de capital da declaração: as alienações de imóveis, de bens móveis e de participações
 * societárias.
 */
public class GanhosDeCapital extends ObjetoNegocio {

	private ColecaoBensImoveis bensImoveis = new ColecaoBensImoveis();
	private ColecaoBensMoveis bensMoveis = new ColecaoBensMoveis();
	private ColecaoPSocietarias participacoesSocietarias = new ColecaoPSocietarias();

	/** Tira todas as alienações. */
	public void clear() {
		bensImoveis.itens().clear();
		bensMoveis.itens().clear();
		participacoesSocietarias.itens().clear();
	}

	/** Soma do imposto pago em todas as alienações. */
	public ValorImpostoGanhosCapital getTotalImpostoPagoSobreGanhosCapital() {
		// A new object on each call, so changing the returned value changes no stored total.
		ValorImpostoGanhosCapital total = new ValorImpostoGanhosCapital(this, "Imposto Pago sobre Ganhos de Capital");
		// Each collection adds its items' tax paid in reais; e.g. 100,00 + 50,00 + 0,00 gives
		// 150,00.
		ValorImpostoGanhosCapital.atribui(total, bensImoveis.totalImpostoPago().add(bensMoveis.totalImpostoPago())
				.add(participacoesSocietarias.totalImpostoPago()));
		return total;
	}

	/** true quando há alienação de ações. */
	public boolean temAlienacaoDeAcoes() {
		// Stops at the first sale of shares; with no holdings the answer is false.
		for (ItemDadosPSocietarias item : participacoesSocietarias.itens()) {
			if (item.isAcoes()) {
				return true;
			}
		}
		return false;
	}

	public ColecaoBensImoveis getBensImoveis() {
		return bensImoveis;
	}

	public ColecaoBensMoveis getBensMoveis() {
		return bensMoveis;
	}

	public ColecaoPSocietarias getParticipacoesSocietarias() {
		return participacoesSocietarias;
	}
}
