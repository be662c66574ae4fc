package serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude;

import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPagamento;
import serpro.ppgd.negocio.Observador;

/**
 * Troca do tipo de beneficiário escolhido à mão: atualiza o aviso e mostra a lista de dependentes
 * ou de alimentandos em que se escolhe a pessoa (o titular não precisa da lista).
 */
final class TipoBeneficiarioObserver extends Observador {

	private final PainelItemPagamentosPlanoSaude painel;

	TipoBeneficiarioObserver(PainelItemPagamentosPlanoSaude painel) {
		this.painel = painel;
	}

	public final void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
		// String.valueOf turns a null new value into the text "null", which matches no type, so
		// the person list is hidden instead of throwing.
		String tipo = String.valueOf(valorNovo);
		painel.atualizarAviso(tipo);
		boolean escolherPessoa = tipo.equals(ItemPagamento.TIPO_BENEFICIARIO_DEPENDENTE)
				|| tipo.equals(ItemPagamento.TIPO_BENEFICIARIO_ALIMENTANDO);
		if (escolherPessoa) {
			// A pessoa escolhida antes era de outra lista
			painel.campoPessoa.getInformacao().clear();
			painel.campoPessoa.setItems(tipo.equals(ItemPagamento.TIPO_BENEFICIARIO_DEPENDENTE)
					? painel.elementosDependentes : painel.elementosAlimentandos);
		}
		// Titular and any other value hide the list; revalidate is needed because a visibility
		// change alters the layout.
		painel.campoPessoa.setVisible(escolherPessoa);
		painel.revalidate();
	}
}
