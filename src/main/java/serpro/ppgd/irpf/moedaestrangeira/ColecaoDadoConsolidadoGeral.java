/*
 * Rebuilds the consolidated list from scratch on every calculaTotal call. Items from the
 * real-income collection, then from the foreign-currency-income collection, are folded into one
 * DadoReais per unformatted CPF. The resulting entries replace the collection's contents, in the
 * order each CPF first appears.
 */
package serpro.ppgd.irpf.moedaestrangeira;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.DadoReais;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.ItemDadosRendReais;
import serpro.ppgd.irpf.moedaestrangeira.rendreaisme.ItemDadosRendReaisME;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Valor;

import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.atribui;
import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.emReais;

/**
 * Consolidado do demonstrativo: uma apuração por CPF, com a soma dos valores em reais dos bens
 * adquiridos com rendimentos em reais e em moeda estrangeira desse CPF.
 */
public class ColecaoDadoConsolidadoGeral extends Colecao<DadoReais> {

	/** Refaz o consolidado a partir dos bens do demonstrativo da declaração. */
	public void calculaTotal(DeclaracaoIRPF declaracao) {
		MoedaEstrangeira moeda = declaracao.getMoedaEstrangeira();
		// LinkedHashMap keeps CPFs in first-seen order, so reais items fix the order before any
		// CPF that appears only in the ME items.
		Map<String, DadoReais> porCpf = new LinkedHashMap<>();
		for (ItemDadosRendReais item : moeda.getRendAuferidosReais().itens()) {
			soma(porCpf, item.getDadoReais(), item.getDadoReais().getGanhoCapital1());
		}
		for (ItemDadosRendReaisME item : moeda.getRendAuferidosME().itens()) {
			// For ME items, the first gain is read from getGanhoCapital1Reais. The other six
			// values are taken from the DadoReais as they are.
			soma(porCpf, item.getDadoME(), item.getDadoME().getGanhoCapital1Reais());
		}
		// Clearing first ensures that entries from a previous call, or from a CPF no longer
		// present, do not remain.
		itens().clear();
		itens().addAll(porCpf.values());
	}

	private static void soma(Map<String, DadoReais> porCpf, DadoReais dado, Valor ganho1Reais) {
		// A CPF seen for the first time gets a new entry that holds only that CPF. Its seven
		// values start empty and are filled by the sums below.
		DadoReais consolidado = porCpf.computeIfAbsent(dado.getCpf().naoFormatado(), cpf -> {
			DadoReais novo = new DadoReais();
			novo.getCpf().setConteudo(cpf);
			return novo;
		});
		Valor[][] pares = { { consolidado.getGanhoCapital1(), ganho1Reais }, { consolidado.getGanhoCapital2(), dado.getGanhoCapital2() },
				{ consolidado.getGanhoCapital3(), dado.getGanhoCapital3() }, { consolidado.getTotalImpostoDevido(), dado.getTotalImpostoDevido() },
				{ consolidado.getTotalImpostoPagoExteriorPassivelCompensacao(), dado.getTotalImpostoPagoExteriorPassivelCompensacao() },
				{ consolidado.getTotalImpostoDevido2(), dado.getTotalImpostoDevido2() }, { consolidado.getTotalImpostoPago(), dado.getTotalImpostoPago() } };
		// Each pair adds the item's value to the running total and writes the sum back. For
		// example, two items for the same CPF with tax paid of 100 and 50 leave 150.
		for (Valor[] par : pares) {
			BigDecimal total = emReais(par[0]).add(emReais(par[1]));
			atribui(par[0], total);
		}
	}
}
