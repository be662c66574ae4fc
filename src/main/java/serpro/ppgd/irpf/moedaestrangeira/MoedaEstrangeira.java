package serpro.ppgd.irpf.moedaestrangeira;

import java.math.BigDecimal;

import serpro.ppgd.irpf.ValorImpostoGanhosCapital;
import serpro.ppgd.irpf.moedaestrangeira.especie.ColecaoEspecie;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.ColecaoRendReais;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.ItemDadosRendReais;
import serpro.ppgd.irpf.moedaestrangeira.rendreaisme.ColecaoRendReaisME;
import serpro.ppgd.irpf.moedaestrangeira.rendreaisme.ItemDadosRendReaisME;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Demonstrativo de ganhos de capital em moeda estrangeira: moeda em espécie, bens adquiridos com
 * rendimentos em reais e bens adquiridos com rendimentos em moeda estrangeira.
 */
public class MoedaEstrangeira extends ObjetoNegocio {

	private ColecaoEspecie especie = new ColecaoEspecie();
	private ColecaoRendReais rendAuferidosReais = new ColecaoRendReais();
	private ColecaoRendReaisME rendAuferidosME = new ColecaoRendReaisME();
	// Refeito por calculaTotal a partir dos bens; não é gravado
	private transient ColecaoDadoConsolidadoGeral colecaoDadoConsolidadoGeral;

	public ColecaoEspecie getEspecie() {
		return especie;
	}

	public ColecaoRendReais getRendAuferidosReais() {
		return rendAuferidosReais;
	}

	public ColecaoRendReaisME getRendAuferidosME() {
		return rendAuferidosME;
	}

	public ColecaoDadoConsolidadoGeral getColecaoDadoConsolidadoGeral() {
		// Created lazily because the transient field is null after deserialization. It stays empty
		// until calculaTotal fills it.
		if (colecaoDadoConsolidadoGeral == null) {
			colecaoDadoConsolidadoGeral = new ColecaoDadoConsolidadoGeral();
		}
		return colecaoDadoConsolidadoGeral;
	}

	/** Esvazia o demonstrativo (antes de ler outro). */
	public void clear() {
		// Only the three stored collections are cleared. The consolidation keeps its old entries
		// until calculaTotal rebuilds it.
		especie.itens().clear();
		rendAuferidosReais.itens().clear();
		rendAuferidosME.itens().clear();
	}

	/** Exclui os bens adquiridos com rendimentos em reais do CPF dado (só dígitos). */
	public void excluirItemPorCPF(String cpf) {
		// CPFs are compared unformatted, so the argument must be digits only. Items bought with
		// foreign currency are not removed.
		rendAuferidosReais.itens().removeIf((ItemDadosRendReais item) -> item.getDadoReais().getCpf().naoFormatado().equals(cpf));
	}

	/** Soma do imposto pago no Brasil sobre os bens adquiridos com rendimentos em reais e em moeda estrangeira. */
	public ValorImpostoGanhosCapital getTotalImpostoPagoSobreGanhosCapital() {
		// The tax paid is read from each asset's total apuração. For installment sales that total
		// already sums the installments. Currency in cash is not included.
		BigDecimal total = BigDecimal.ZERO;
		for (ItemDadosRendReais item : rendAuferidosReais.itens()) {
			total = total.add(ValorImpostoGanhosCapital.emReais(item.getDadoReais().getTotalImpostoPago()));
		}
		for (ItemDadosRendReaisME item : rendAuferidosME.itens()) {
			total = total.add(ValorImpostoGanhosCapital.emReais(item.getDadoME().getTotalImpostoPago()));
		}
		// A new value is built on every call and is not kept by the demonstrativo.
		ValorImpostoGanhosCapital imposto = new ValorImpostoGanhosCapital(this, "Imposto Pago sobre Ganhos de Capital em Moeda Estrangeira");
		ValorImpostoGanhosCapital.atribui(imposto, total);
		return imposto;
	}
}
