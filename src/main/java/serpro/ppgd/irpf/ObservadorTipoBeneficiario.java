package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Observador;

/**
 * Ao mudar o tipo de beneficiário do item: Titular traz o CPF do titular da declaração; outro
 * tipo limpa o CPF, que o usuário escolhe entre os dependentes.
 */
public class ObservadorTipoBeneficiario extends Observador {

	private final ItemQuadroAuxiliar item;
	private final DeclaracaoIRPF declaracao;

	public ObservadorTipoBeneficiario(ItemQuadroAuxiliar item, DeclaracaoIRPF declaracao) {
		this.item = item;
		this.declaracao = declaracao;
	}

	@Override
	public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
		if (ItemQuadroAuxiliar.TIPO_TITULAR.equals(item.getTipo().naoFormatado())) {
			// Any notification rewrites the CPF, even when the type stays Titular.
			item.getCpfBeneficiario().setConteudo(declaracao.getIdentificadorDeclaracao().getCpf());
		} else {
			// After each change away from Titular, the dependent's CPF must be chosen again.
			item.getCpfBeneficiario().clear();
		}
	}
}
