package serpro.ppgd.irpf.resumo;

import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.atribui;
import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.emReais;

import java.math.BigDecimal;
import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ganhosdecapital.ColecaoGCap;
import serpro.ppgd.irpf.ganhosdecapital.GanhosDeCapital;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosGCap;
import serpro.ppgd.irpf.moedaestrangeira.MoedaEstrangeira;
import serpro.ppgd.irpf.moedaestrangeira.especie.ItemDadosEspecie;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.ItemDadosRendReais;
import serpro.ppgd.irpf.moedaestrangeira.rendreaisme.ItemDadosRendReaisME;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Resumo da declaração: o cálculo do imposto no modelo escolhido e as outras informações.
 */
public class Resumo extends ObjetoNegocio {

	private CalculoImposto calculoImposto = new CalculoImposto();
	private OutrasInformacoes outrasInformacoes = new OutrasInformacoes();

	/**
	 * Refaz o cálculo dos dois modelos, a comparação entre eles e o resultado do modelo
	 * escolhido na declaração.
	 */
	public void calcular(DeclaracaoIRPF declaracao) {
		// Both models must be computed before the comparison reads them. Both must also be
		// computed before calculoImposto takes the model chosen in the declaration.
		declaracao.getModeloCompleta().calcular(declaracao);
		declaracao.getModeloSimplificada().calcular(declaracao);
		declaracao.getComparativo().atualizar(declaracao.getModeloCompleta(), declaracao.getModeloSimplificada());
		calculoImposto.atualizar(declaracao.getModelo());
		calcularImpostosApartados(declaracao);
	}

	/**
	 * Impostos apurados fora do ajuste: o dos ganhos de capital, o da moeda estrangeira em espécie
	 * e o dos bens adquiridos em moeda estrangeira (depois da compensação do imposto do exterior).
	 */
	private void calcularImpostosApartados(DeclaracaoIRPF declaracao) {
		GanhosDeCapital ganhos = declaracao.getGanhosDeCapital();
		// Every sum starts at zero and is always assigned, so empty collections yield zero instead
		// of leaving an old total.
		BigDecimal gcap = BigDecimal.ZERO;
		// Movable goods, real estate and corporate holdings all feed one capital-gains total.
		for (ColecaoGCap<?> colecao : List.of(ganhos.getBensImoveis(), ganhos.getBensMoveis(), ganhos.getParticipacoesSocietarias())) {
			for (ItemDadosGCap item : colecao.itens()) {
				gcap = gcap.add(emReais(item.getImpostoDevido()));
			}
		}
		// Overwritten on every recalculation.
		atribui(outrasInformacoes.getImpostoDevidoGCAP(), gcap);
		MoedaEstrangeira moeda = declaracao.getMoedaEstrangeira();
		BigDecimal especie = BigDecimal.ZERO;
		for (ItemDadosEspecie item : moeda.getEspecie().itens()) {
			especie = especie.add(emReais(item.getDadoEspecie().getImpostoDevido()));
		}
		// Unlike the other two totals, cash in foreign currency goes into the tax calculation, not
		// into the other information.
		atribui(calculoImposto.getImpostoEspecie(), especie);
		BigDecimal bens = BigDecimal.ZERO;
		for (ItemDadosRendReais item : moeda.getRendAuferidosReais().itens()) {
			// Income received in reais and income received in foreign currency add up to a single
			// total.
			bens = bens.add(emReais(item.getDadoReais().getTotalImpostoDevido2()));
		}
		for (ItemDadosRendReaisME item : moeda.getRendAuferidosME().itens()) {
			bens = bens.add(emReais(item.getDadoME().getTotalImpostoDevido2()));
		}
		atribui(outrasInformacoes.getImpostoDevidoGCME(), bens);
	}

	public CalculoImposto getCalculoImposto() {
		return calculoImposto;
	}

	public OutrasInformacoes getOutrasInformacoes() {
		return outrasInformacoes;
	}
}
