/*
 * Fills the generic alienation list for shareholdings. The form built by identificacao is used
 * twice, over the same fields of the item. It is the inclusion dialog, with the instalment
 * question added, and it is also the first tab. Once the tabs are built the species is locked,
 * just as the parent locks the instalment answer after inclusion.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ganhosdecapital.ColecaoGCap;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ItemDadosPSocietarias;
import serpro.ppgd.irpf.gui.ganhosdecapital.PainelAdquirentes;
import serpro.ppgd.irpf.gui.ganhosdecapital.PainelDadosAlienacao;
import serpro.ppgd.irpf.gui.ganhosdecapital.PainelListaGanhosCapital;

/**
 * Ficha das alienações de participações societárias. A identificação (especificação, espécie e
 * datas) é um formulário simples.
 */
public class PainelListaPSocietarias extends PainelListaGanhosCapital<ItemDadosPSocietarias> {

	private static final long serialVersionUID = 1L;

	public PainelListaPSocietarias() {
		super("Ganhos de Capital - Participações Societárias");
	}

	@Override
	protected ColecaoGCap<ItemDadosPSocietarias> getColecao(DeclaracaoIRPF declaracao) {
		return declaracao.getGanhosDeCapital().getParticipacoesSocietarias();
	}

	@Override
	protected PainelDadosAlienacao criarFormularioInclusao(ItemDadosPSocietarias item) {
		// This dialog runs before any tabs exist, so the species is still open here.
		PainelDadosAlienacao formulario = identificacao(item, "Nova Alienação de Participação Societária");
		formulario.adicionar("A alienação foi a prazo/prestação?", item.getIndAlienacaoPrazo());
		return formulario;
	}

	/**
	 * Each call builds a new panel bound to the item's description, species and acquisition and
	 * alienation dates. The dialog and the tab therefore edit the same values.
	 */
	private static PainelDadosAlienacao identificacao(ItemDadosPSocietarias item, String titulo) {
		PainelDadosAlienacao formulario = new PainelDadosAlienacao(titulo);
		formulario.adicionar("Especificação", item.getDescricao());
		formulario.adicionar("Espécie", item.getEspecie());
		formulario.adicionar("Data de Aquisição", item.getDadosApuracao().getDataAquisicao());
		formulario.adicionar("Data de Alienação", item.getDadosApuracao().getDataAlienacao());
		return formulario;
	}

	@Override
	protected void adicionarAbas(ItemDadosPSocietarias item) {
		// A espécie, como a forma de pagamento, fica como foi respondida na inclusão: o cálculo
		// do imposto mostra as linhas da compensação só para ações
		item.getEspecie().setReadOnly(true);
		adicionarAba("Identificação", identificacao(item, "Dados da Participação"));
		adicionarAba("Adquirentes", new PainelAdquirentes(item));
		adicionarAba("Apuração do Ganho", new PainelApuracao(item));
		// The tabs are rebuilt for each item shown, and the instalment case gets its own
		// calculation panel.
		if (item.isAlienacaoPrazo()) {
			adicionarAba("Cálculo do Imposto", new PainelCalculoImpostoPrazo(item));
		} else {
			adicionarAba("Cálculo do Imposto", new PainelCalculoImpostoVista(item));
		}
	}
}
