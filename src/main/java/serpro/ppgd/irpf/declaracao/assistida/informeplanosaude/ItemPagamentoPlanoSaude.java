package serpro.ppgd.irpf.declaracao.assistida.informeplanosaude;

import serpro.ppgd.irpf.ValidadorObrigatorio;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPagamento;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Logico;

/**
 * Pagamento a plano de saúde de um informe: o beneficiário que o informe traz e a pessoa da
 * declaração (titular, dependente ou alimentando) escolhida para ele.
 */
public class ItemPagamentoPlanoSaude extends ItemPagamento {

	private CPF cpfBeneficiario = new CPF(this, "CPF do beneficiário");
	private Alfa nomeBeneficiario = new Alfa(this, "Nome do beneficiário", 60);
	// ItemPagamento.TIPO_BENEFICIARIO_*
	private Alfa tipoBeneficiario = new Alfa(this, "Tipo do beneficiário", 1);
	/**
	 * The person chosen from the declaration, kept apart from the beneficiary the statement
	 * brings.
	 */
	private CPF cpfBeneficiarioSelecionado = new CPF(this, "CPF da pessoa associada");
	private Alfa nomeBeneficiarioSelecionado = new Alfa(this, "Nome da pessoa associada", 60);
	// Não: o CPF do informe não é de ninguém da declaração, e o pagamento não entra nela
	private Logico importar = new Logico(this, "Importar o pagamento");

	public ItemPagamentoPlanoSaude() {
		// Type and chosen name are both required for each payment.
		tipoBeneficiario.addValidador(new ValidadorObrigatorio((byte) 3, "Selecione o titular, um dependente ou um alimentando."));
		nomeBeneficiarioSelecionado.addValidador(new ValidadorObrigatorio((byte) 3, "Selecione a pessoa associada ao pagamento."));
		// New payments start marked for import. setImportar(false) excludes one.
		importar.setConteudo(Logico.SIM);
	}

	public void setImportar(boolean importar) {
		// Maps the boolean to Logico.SIM or Logico.NAO.
		this.importar.setConteudo(importar ? Logico.SIM : Logico.NAO);
	}

	public CPF getCpfBeneficiario() {
		return cpfBeneficiario;
	}

	public Alfa getNomeBeneficiario() {
		return nomeBeneficiario;
	}

	public Alfa getTipoBeneficiario() {
		return tipoBeneficiario;
	}

	public CPF getCpfBeneficiarioSelecionado() {
		return cpfBeneficiarioSelecionado;
	}

	public Alfa getNomeBeneficiarioSelecionado() {
		return nomeBeneficiarioSelecionado;
	}
}
