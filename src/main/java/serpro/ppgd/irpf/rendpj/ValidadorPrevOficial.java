package serpro.ppgd.irpf.rendpj;

import classes.Mensagens;
import serpro.ppgd.irpf.ColecaoItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.irpf.ItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Contribuição à previdência oficial de um rendimento PJ do dependente: a mesma contribuição não
 * pode estar também no quadro de pensão por moléstia grave do dependente, para a mesma fonte.
 */
public class ValidadorPrevOficial extends ValidadorDefault {

	/**
	 * Compared with unformatted CPFs, so it must be given without punctuation.
	 */
	private final String cpfDependente;

	private final RendPJDependente rendimento;

	private final ColecaoItemQuadroPensaoMolestiaGrave pensoes;

	public ValidadorPrevOficial(String cpfDependente, RendPJDependente rendimento,
			ColecaoItemQuadroPensaoMolestiaGrave pensoes) {
		super((byte) 3);
		this.cpfDependente = cpfDependente;
		this.rendimento = rendimento;
		this.pensoes = pensoes;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		// With no contribution there is nothing to duplicate, so no message.
		if (getInformacao().isVazio()) {
			return null;
		}
		for (ItemQuadroPensaoMolestiaGrave pensao : pensoes.itens()) {
			// The beneficiary CPF and the payer number must both match unformatted, and the
			// pension must have a contribution; the first match ends the loop.
			if (pensao.getCpfBeneficiario().naoFormatado().equals(cpfDependente)
					&& pensao.getNiEmpresa().naoFormatado().equals(rendimento.getNIFontePagadora().naoFormatado())
					&& !pensao.getValorPrevidenciaOficial().isVazio()) {
				return new RetornoValidacao(Mensagens.getMensagem("rendpjdep_prev_oficial_duplicada"), getSeveridade());
			}
		}
		return null;
	}
}
