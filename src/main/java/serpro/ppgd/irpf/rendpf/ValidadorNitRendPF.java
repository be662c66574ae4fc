/*
 * Makes the NIT optional: the base NIT validation runs only when the income's NITPISPASEP field is
 * filled, and an empty field passes by returning null.
 */
package serpro.ppgd.irpf.rendpf;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNIT;

final class ValidadorNitRendPF extends ValidadorNIT {
    private RendPF rendPF;

    ValidadorNitRendPF(RendPF rendPF, byte severidade, String nomeCampo) {
        super((byte) 3, nomeCampo);
        this.rendPF = rendPF;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        if (!rendPF.getNITPISPASEP().isVazio()) {
            return super.validarImplementado();
        }
        return null;
    }
}
