package serpro.ppgd.irpf;

import serpro.ppgd.negocio.RetornoValidacao;

final class PensaoGraveValorVazioValidator extends ValidadorObrigatorio {
	private ItemQuadroPensaoMolestiaGrave quadro;
	PensaoGraveValorVazioValidator(ItemQuadroPensaoMolestiaGrave item, byte marcador) {
    super((byte) 3);
    quadro = item;
  }
  
  @Override
  public final RetornoValidacao validarImplementado() {
    // só valida quando o valor não foi informado
    if (quadro.getValor().isVazio())
    	return super.validarImplementado();
    // A filled-in value returns null, meaning no error, and the base check is skipped.
    return null;  	
  }
}
