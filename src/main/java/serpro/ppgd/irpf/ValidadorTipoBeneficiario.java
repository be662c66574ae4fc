package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Tipo de beneficiário de um item de quadro auxiliar: "Dependente" só vale quando a declaração
 * tem dependentes.
 */
public class ValidadorTipoBeneficiario extends ValidadorDefault {

	private final ItemQuadroAuxiliar item;
	private final DeclaracaoIRPF declaracao;

	public ValidadorTipoBeneficiario(ItemQuadroAuxiliar item, byte severidade, DeclaracaoIRPF declaracao) {
		super(severidade);
		this.item = item;
		this.declaracao = declaracao;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		// Only the Dependente type is checked, so Titular and any other type always pass.
		if (ItemQuadroAuxiliar.TIPO_DEPENDENTE.equals(item.getTipo().naoFormatado()) && declaracao.apenasTitular()) {
			return new RetornoValidacao(Mensagens.getMensagem("rendisentos_tipo_beneficiario_sem_dependentes"), getSeveridade());
		}
		return null;
	}
}
