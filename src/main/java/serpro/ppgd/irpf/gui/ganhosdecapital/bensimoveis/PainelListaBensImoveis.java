/*
 * Fills the generic alienation list for real estate. It reads the property collection from the
 * declaration and asks the questions that fix each new alienation before it joins the list. It
 * also builds the tabs of the chosen alienation. The instalment answer, which the parent sets to
 * no when left blank and then makes read-only, never changes after inclusion.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ganhosdecapital.ColecaoGCap;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosBem;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.gui.ganhosdecapital.PainelAdquirentes;
import serpro.ppgd.irpf.gui.ganhosdecapital.PainelDadosAlienacao;
import serpro.ppgd.irpf.gui.ganhosdecapital.PainelListaGanhosCapital;

/**
 * Ficha das alienações de imóveis.
 */
public class PainelListaBensImoveis extends PainelListaGanhosCapital<ItemDadosBemImovel> {

	private static final long serialVersionUID = 1L;

	public PainelListaBensImoveis() {
		super("Ganhos de Capital - Bens Imóveis");
	}

	@Override
	protected ColecaoGCap<ItemDadosBemImovel> getColecao(DeclaracaoIRPF declaracao) {
		// The parent compares this collection by identity with the one it holds, and it rebuilds
		// its table only when they differ.
		return declaracao.getGanhosDeCapital().getBensImoveis();
	}

	@Override
	protected PainelDadosAlienacao criarFormularioInclusao(ItemDadosBemImovel item) {
		PainelDadosAlienacao formulario = new PainelDadosAlienacao("Nova Alienação de Imóvel");
		formulario.adicionar("Natureza da operação", item.getNaturezaOperacao());
		// This is the only place the answer is given. After the dialog the parent turns a blank
		// into no and locks the field.
		formulario.adicionar("A alienação foi a prazo/prestação?", item.getIndAlienacaoPrazo());
		formulario.adicionar("Houve no imóvel alienado edificação, ampliação ou reforma, ou ele foi adquirido em partes e em datas diferentes?",
				item.getIndReforma());
		formulario.adicionar("O valor das alienações de bens da mesma natureza no mês é superior a R$ "
				+ ItemDadosBem.LIMITE_PEQUENO_VALOR + "?", item.getIndConjuntoBensSuperiorAoLimiteIsencao());
		// A identificação mostra a corretagem só para leitura: ela é informada aqui
		formulario.adicionar("Custo de corretagem (R$)", item.getCustoCorretagem());
		formulario.adicionar("Possui outro imóvel?", item.getIndPropriedadeOutroImov());
		formulario.adicionar("Alienou outro imóvel nos últimos cinco anos?", item.getIndOutraAlienacao());
		return formulario;
	}

	@Override
	protected void adicionarAbas(ItemDadosBemImovel item) {
		adicionarAba("Identificação", new PainelBensImoveisIdentificacao(item));
		adicionarAba("Adquirentes", new PainelAdquirentes(item));
		adicionarAba("Apuração", new PainelApuracaoComReforma(item));
		// The parent rebuilds the tabs each time a different item is shown, so this check runs
		// again on each display.
		if (item.isAlienacaoPrazo()) {
			// The instalment case gets its own calculation panel, and every other case gets the
			// cash panel. Either way the tab has the same title.
			adicionarAba("Cálculo do Imposto", new PainelCalculoImpostoAlienacaoPrazo(item));
		} else {
			adicionarAba("Cálculo do Imposto", new PainelCalculoImpostoAlienacaoVista(item));
		}
	}
}
