/*
 * Rejects a field whose formatted value equals the item's formatted beneficiary CPF, reporting the
 * payer-equals-beneficiary message at this validator's severity. Any other value yields null.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class PensaoGraveCpfBeneficiarioValidator extends ValidadorDefault {
	private ItemQuadroPensaoMolestiaGrave item;
	PensaoGraveCpfBeneficiarioValidator(ItemQuadroPensaoMolestiaGrave item, byte marcador) {
		super((byte) 3);
		this.item = item;
	}

	public final RetornoValidacao validarImplementado() {
		// o CPF do beneficiário não pode ser igual ao da fonte pagadora
		if (item.getCpfBeneficiario().formatado().equals(getInformacao().formatado()))
			return new RetornoValidacao(Mensagens.getMensagem("rendisentos_pensao_cpf_beneficiario_igual_fonte_pagadora"),getSeveridade());
		// Null tells the framework the field passed, so differing values produce no message at
		// all.
		return null;
	}
}
