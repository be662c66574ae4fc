/*
 * Fills the generic alienation list for movable goods. It reads the collection from the
 * declaration, asks the inclusion questions and builds the tabs of the chosen item. The cost panel
 * comes from the real estate package. A tax calculation tab is added only for instalment sales, so
 * a cash sale shows three tabs.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensmoveis;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ganhosdecapital.ColecaoGCap;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosBem;
import serpro.ppgd.irpf.ganhosdecapital.bensmoveis.ItemDadosBemMovel;
import serpro.ppgd.irpf.gui.ganhosdecapital.PainelAdquirentes;
import serpro.ppgd.irpf.gui.ganhosdecapital.PainelDadosAlienacao;
import serpro.ppgd.irpf.gui.ganhosdecapital.PainelListaGanhosCapital;
import serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis.PainelCustoAquisicao;

/**
 * Ficha das alienações de bens móveis.
 */
public class PainelListaBensMoveis extends PainelListaGanhosCapital<ItemDadosBemMovel> {

	private static final long serialVersionUID = 1L;

	public PainelListaBensMoveis() {
		super("Ganhos de Capital - Bens Móveis");
	}

	@Override
	protected ColecaoGCap<ItemDadosBemMovel> getColecao(DeclaracaoIRPF declaracao) {
		// The parent compares this collection by identity and rebuilds its table only when another
		// collection is returned.
		return declaracao.getGanhosDeCapital().getBensMoveis();
	}

	@Override
	protected PainelDadosAlienacao criarFormularioInclusao(ItemDadosBemMovel item) {
		PainelDadosAlienacao formulario = new PainelDadosAlienacao("Nova Alienação de Bem Móvel");
		formulario.adicionar("Natureza da operação", item.getNaturezaOperacao());
		formulario.adicionar("A alienação foi a prazo/prestação?", item.getIndAlienacaoPrazo());
		formulario.adicionar("Sujeito a registro público?", item.getFlagSemRegistroPublico());
		formulario.adicionar("O valor do conjunto dos bens ou direitos da mesma natureza alienados no mês é superior a R$ "
				+ ItemDadosBem.LIMITE_PEQUENO_VALOR + "?", item.getIndConjuntoBensSuperiorAoLimiteIsencao());
		return formulario;
	}

	@Override
	protected void adicionarAbas(ItemDadosBemMovel item) {
		adicionarAba("Identificação", new PainelBensMoveisIdentificacao(item));
		adicionarAba("Adquirentes", new PainelAdquirentes(item));
		adicionarAba("Apuração do Ganho", new PainelCustoAquisicao(item));
		// When there are no instalments no fourth tab is added. The real estate and share lists,
		// by contrast, always add a calculation tab.
		if (item.isAlienacaoPrazo()) {
			adicionarAba("Cálculo do Imposto", new PainelCalculoImpostoPrazo(item));
		}
	}
}
