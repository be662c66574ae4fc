package serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.alimentandos.Alimentando;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPagamento;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.negocio.Observador;

/**
 * Pessoa escolhida na lista de dependentes ou de alimentandos: o seu CPF e nome passam a ser os da
 * pessoa associada ao pagamento (vazios quando o CPF não é de ninguém da lista).
 */
final class InformacaoObserver extends Observador {

	private final PainelItemPagamentosPlanoSaude painel;

	InformacaoObserver(PainelItemPagamentosPlanoSaude painel) {
		this.painel = painel;
	}

	public final void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
		String cpf = painel.campoPessoa.getInformacao().naoFormatado();
		String nome = "";
		DeclaracaoIRPF declaracao = TratadorDeclaracao.getDeclaracao();
		// Any type other than dependente, including titular or an empty type, is looked up among
		// the alimentandos.
		if (ItemPagamento.TIPO_BENEFICIARIO_DEPENDENTE.equals(painel.itemPagamento.getTipoBeneficiario().naoFormatado())) {
			Dependente dependente = declaracao.getDependentes().getDependenteByCpf(cpf);
			nome = dependente == null ? "" : dependente.getNome().naoFormatado();
		} else {
			Alimentando alimentando = declaracao.getAlimentandos().getAlimentandoByCpf(cpf);
			nome = alimentando == null ? "" : alimentando.getNome().naoFormatado();
		}
		// The CPF is kept only when a name was found. An unknown CPF, or a person whose name is
		// empty, clears both selected fields.
		painel.itemPagamento.getCpfBeneficiarioSelecionado().setConteudo(nome.isEmpty() ? "" : cpf);
		painel.itemPagamento.getNomeBeneficiarioSelecionado().setConteudo(nome);
		// The icon is refreshed only after both fields are written, so validation sees the new
		// pair.
		PainelItemPagamentosPlanoSaude.atualizarIconeSelecao(painel);
	}
}
