/*
 * Runs the inherited ValidadorCNPJ check on a transport item field, after setting the generic
 * invalid-field message that names the field, and returns the superclass result.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCNPJ;

final class TransporteDetalhadoCampoInvalidoValidator extends ValidadorCNPJ {
	TransporteDetalhadoCampoInvalidoValidator(ItemQuadroTransporteDetalhado item, byte marcador) {
		 super((byte) 3);
	}

	@Override
	public final RetornoValidacao validarImplementado() {
		setMensagemValidacao(Mensagens.getMensagem("campo_invalido",new String[] { getInformacao().getNomeCampo() }));
		return super.validarImplementado();
	}
}
