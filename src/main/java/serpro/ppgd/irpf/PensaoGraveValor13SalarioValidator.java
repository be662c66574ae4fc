/*
 * Applies the inherited mandatory-field check only while the item's 13th-salary value is empty.
 * Once that value is filled in, the validator returns null and the field passes.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.negocio.RetornoValidacao;

final class PensaoGraveValor13SalarioValidator extends ValidadorObrigatorio {
	private ItemQuadroPensaoMolestiaGrave item;
	PensaoGraveValor13SalarioValidator(ItemQuadroPensaoMolestiaGrave item, byte marcador) {
    super((byte) 3);
    this.item = item;
  }
  
  @Override
  public final RetornoValidacao validarImplementado() {
    // só valida quando o 13º salário não foi informado
    if (item.getValor13Salario().isVazio())
    	return super.validarImplementado();
    return null;  	
  }
}
