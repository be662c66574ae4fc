/*
 * Runs the inherited ValidadorNI check for an ItemQuadroTransferenciaPatrimonial field. It first
 * sets the generic invalid-field message naming that field, then returns the superclass result.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNI;

final class TransferenciaPatrimonialCampoInvalidoValidator extends ValidadorNI {
	TransferenciaPatrimonialCampoInvalidoValidator(ItemQuadroTransferenciaPatrimonial item, byte marcador) {
		super((byte) 3);
	}

	@Override
	public final RetornoValidacao validarImplementado() {
		setMensagemValidacao(Mensagens.getMensagem("campo_invalido",new String[] { getInformacao().getNomeCampo() }));
		return super.validarImplementado();
	}
}
