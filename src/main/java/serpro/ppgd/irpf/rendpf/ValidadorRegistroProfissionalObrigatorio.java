/*
 * Requires a professional registration for occupations that demand one, except on forms whose name
 * contains Dependentes.
 */
package serpro.ppgd.irpf.rendpf;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

final class ValidadorRegistroProfissionalObrigatorio extends ValidadorNaoNulo {
    
    private Conta conta;

    ValidadorRegistroProfissionalObrigatorio(Conta conta, byte severidade, String nomeCampo) {
        super((byte) 3, nomeCampo);
        this.conta = conta;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        // With no declaration open there is no declaration type to judge the occupation by, so the
        // field passes.
        if (IRPFFacade.getInstancia().getIdDeclaracaoAberto() != null) {      
            // Whether registration is required is asked of the contributor using the open
            // declaration's AES type, unformatted.
            boolean ocupacaoComRegistroProfissionalObrigatorio = IRPFFacade.getInstancia().getContribuinte().isOcupacaoComRegistroProfissionalObrigatorio(IRPFFacade.getInstancia().getIdDeclaracaoAberto().getTipoDeclaracaoAES().naoFormatado());
      
            // Only an empty field under a requiring occupation, outside the dependents form,
            // reaches the base non-null check, which then reports the empty value.
            if ((getInformacao().isVazio()) && ocupacaoComRegistroProfissionalObrigatorio && !conta.getFicha().contains("Dependentes")) {
                return super.validarImplementado();
            }
        }
       
        return null;
    }
}
