package serpro.ppgd.irpf;

import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.dependentes.ValidadorCpfDependente;
import serpro.ppgd.negocio.Observador;

/**
 * Observador de insercao de objetos do tipo {@link Dependente}.
 * 
 * 
 */
final class ObservadorDependente extends Observador {
    /** A declaracao do deste objeto. */
    private DeclaracaoIRPF declaracao;

    /**
     * Construtor.
     * @param decl A declaracao referenciada por este objeto
     */
    ObservadorDependente(DeclaracaoIRPF decl) {
        super();
        this.declaracao = decl;
    }

    /**
     * Metodo notifica que eh chamado apos a insercao de um objeto
     * quando este tem um dos observadores observando o tipo do
     * objeto inserido.
     * @param origemObjeto Objeto que originou o evento
     * @param evento tipo do evento
     * @param objetoAntigo
     * @param objetoAlterado objeto alterado
     */
    public final void notifica(
            Object origemObjeto,
            String evento,
            Object objetoAntigo,
            Object objetoAlterado) {

        // Only insertions are handled; the cast assumes a Dependente, otherwise
        // ClassCastException.
        if (evento.equals("ObjetoInserido")) {
            ((Dependente) objetoAlterado)
                    .getCpfDependente()
                    .addValidador(
                            new ValidadorCpfDependente((byte) 3, this.declaracao.getDependentes(),
                                    objetoAlterado));
        }

    }
}
