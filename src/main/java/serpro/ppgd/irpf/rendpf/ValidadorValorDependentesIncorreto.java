/*
 * Checks that a month's dependents deduction total is a whole multiple of the per-dependent
 * amount, which is chosen from the version index given at construction.
 */
package serpro.ppgd.irpf.rendpf;

import classes.Mensagens;

import java.text.NumberFormat;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.Valor;

final class ValidadorValorDependentesIncorreto extends ValidadorDefault {

    private MesRendPF mesRendPF;
    /**
     * Values below 3 select 179,71 per dependent; 3 or more select 189,59.
     */
    private final int indiceVersao;

    ValidadorValorDependentesIncorreto(MesRendPF mesRendPF, byte severidade, int indiceVersao) {
        super((byte) 3);
        this.mesRendPF = mesRendPF;
        this.indiceVersao = indiceVersao;
    }

    public final RetornoValidacao validarImplementado() {
        // An empty total has nothing to check, so it passes.
        if (mesRendPF.dependentes.isVazio()) {
            return null;
        }
        
        // Valor de dedução por dependente; o total informado deve ser múltiplo dele
        String valorPorDependente;     
        if (indiceVersao < 3) {
        valorPorDependente = "179,71";
        }
        else {
        valorPorDependente = "189,59";
        }
            
        try {
            // Two minimum digits give the month in the message a leading zero, so 3 prints as 03.
            NumberFormat nf = NumberFormat.getIntegerInstance();
            nf.setMinimumIntegerDigits(2);
            // An empty remainder is taken as an exact multiple: 379,18 % 189,59 leaves nothing and
            // passes, while 200,00 leaves 10,41 and fails.
            Valor resto = mesRendPF.dependentes.operacao('%', valorPorDependente);
            if (resto.isVazio()) {
                return null;
            }
            // The month content plus one fills the first placeholder as month/ANO_BASE, and the
            // per-dependent amount fills the second.
            setMensagemValidacao(Mensagens.getMensagem("rendpf_vr_depend_incorreto", new String[]{nf.format(mesRendPF.getMes().getConteudoInteiro() + 1) + "/" + ConstantesGlobais.ANO_BASE, valorPorDependente}));
            return new RetornoValidacao(getMensagemValidacao(), getSeveridade());
        } catch (Exception excecao) {
            return null;
        }
    }
}
