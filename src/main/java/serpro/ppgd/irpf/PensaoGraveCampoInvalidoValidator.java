/*
 * Runs the inherited ValidadorNI check on a field, after setting the generic invalid-field message
 * that names that field, and returns whatever the superclass reports.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNI;

final class PensaoGraveCampoInvalidoValidator extends ValidadorNI {
	PensaoGraveCampoInvalidoValidator(ItemQuadroPensaoMolestiaGrave item, byte marcador) {
		super((byte) 3);
	}

	@Override
	public final RetornoValidacao validarImplementado() {
		// The message has to be set before the superclass runs so that any failure it reports
		// carries the field's name.
		setMensagemValidacao(Mensagens.getMensagem("campo_invalido",new String[] { getInformacao().getNomeCampo() }));
		return super.validarImplementado();
	}
}
