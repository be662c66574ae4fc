/*
 * Runs the inherited ValidadorNI check for an ItemQuadroRendimentosNI field, first setting the
 * generic invalid-field message naming the field, then returning the superclass result.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNI;

final class RendimentosNiCampoInvalidoValidator extends ValidadorNI {
	RendimentosNiCampoInvalidoValidator(ItemQuadroRendimentosNI item, byte marcador) {
		super((byte) 3);
	}

	@Override
	public final RetornoValidacao validarImplementado() {
		setMensagemValidacao(Mensagens.getMensagem("campo_invalido",new String[] { getInformacao().getNomeCampo() }));
		return super.validarImplementado();
	}
}
