/*
 * Ties a dependent's CPF to a RendPF opened on the dependents' ficha. The constructor adds three
 * validators to the CPF, covering the dependent's existence, duplicates and missing income. It
 * adds one validator on the NIT/PIS/PASEP that compares it against the titular.
 */
package serpro.ppgd.irpf.rendpf;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Os rendimentos de pessoa física e do exterior (carnê-leão) de um dependente.
 */
public class ItemRendPFDependente extends ObjetoNegocio {

	/**
	 * A weak reference, so the item does not keep the declaration reachable; get() returns null
	 * once the declaration has been collected.
	 */
	transient WeakReference<DeclaracaoIRPF> declaracaoRef;

	private CPF cpf = new CPF(this, "CPF do dependente");
	private RendPF rendimentos;

	public ItemRendPFDependente(DeclaracaoIRPF declaracao) {
		declaracaoRef = new WeakReference<>(declaracao);
		rendimentos = new RendPF(declaracao, RendPF.FICHA_DEPENDENTES);
		cpf.addValidador(new ValidadorCpfDependenteExistente(this, (byte) 3));
		cpf.addValidador(new ValidadorDependenteDuplicado(this, (byte) 3));
		cpf.addValidador(new ValidadorRendimentoNaoInformado((byte) 3, this));
		rendimentos.getNITPISPASEP().addValidador(new ValidadorNitDependenteTitular(this, (byte) 3));
	}

	public CPF getCpf() {
		return cpf;
	}

	public RendPF getRendimentos() {
		return rendimentos;
	}
}
