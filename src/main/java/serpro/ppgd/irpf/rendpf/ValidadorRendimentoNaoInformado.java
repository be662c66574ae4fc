/*
 * Requires a dependent's income record to hold at least one filled total before it is accepted.
 */
package serpro.ppgd.irpf.rendpf;

import classes.Mensagens;

import java.lang.ref.WeakReference;

import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.RetornoValidacao;

public final class ValidadorRendimentoNaoInformado extends ValidadorDefault {
    /**
     * Holds the dependent weakly, so this validator does not by itself keep the dependent
     * reachable.
     */
    private WeakReference dependenteRef;

    public ValidadorRendimentoNaoInformado(byte severidade, ItemRendPFDependente dependente) {
        super((byte) 3);
        this.dependenteRef = new WeakReference(dependente);
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        ItemRendPFDependente dependente = (ItemRendPFDependente) this.dependenteRef.get();
        // Ten totals are tested, from DARF paid through foreign tax to offset; the first non-empty
        // one ends the test with null, meaning valid.
        if (!dependente.getRendimentos().getTotalDarfPago().isVazio() || !dependente.getRendimentos().getTotalDependentes().isVazio() || !dependente.getRendimentos().getTotalExterior().isVazio() || !dependente.getRendimentos().getTotalAlugueis().isVazio() || !dependente.getRendimentos().getTotalOutros().isVazio() || !dependente.getRendimentos().getTotalLivroCaixa().isVazio() || !dependente.getRendimentos().getTotalPensao().isVazio() || !dependente.getRendimentos().getTotalPessoaFisica().isVazio() || !dependente.getRendimentos().getTotalPrevidencia().isVazio() || !dependente.getRendimentos().getTotalImpostoPagoExteriorCompensar().isVazio()) {
            return null;
        }
        // Reached only when all ten totals are empty, returning message rend_nao_informado at
        // severity 3.
        return new RetornoValidacao(Mensagens.getMensagem("rend_nao_informado"), (byte) 3);
    }
}
