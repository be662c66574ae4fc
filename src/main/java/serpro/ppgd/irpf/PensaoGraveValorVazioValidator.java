/*
 * Applies the inherited mandatory-field check only while the item's main value is empty. Once that
 * value is filled in, the validator returns null and the field passes.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.negocio.RetornoValidacao;

final class PensaoGraveValorVazioValidator extends ValidadorObrigatorio {
	private ItemQuadroPensaoMolestiaGrave item;
	PensaoGraveValorVazioValidator(ItemQuadroPensaoMolestiaGrave item, byte marcador) {
    super((byte) 3);
    this.item = item;
  }
  
  @Override
  public final RetornoValidacao validarImplementado() {
    // só valida quando o valor não foi informado
    if (item.getValor().isVazio())
    	return super.validarImplementado();
    return null;  	
  }
}
