package serpro.ppgd.irpf;

import serpro.ppgd.irpf.rendpj.RendPJDependente;
import serpro.ppgd.irpf.rendpj.ValidadorPrevOficial;
import serpro.ppgd.negocio.Observador;

/**
 * Observador de insercao de objetos do tipo {@link RendPJDependente}.
 * 
 * 
 */
final class ObservadorRendPJDependente extends Observador {
    /** A declaracao do deste objeto. */
    private DeclaracaoIRPF declaracao;

    /**
     * Construtor.
     * @param decl A declaracao referenciada por este objeto
     */
    ObservadorRendPJDependente(DeclaracaoIRPF decl) {
        super();
        // Kept so each inserted item can be tied to this declaration's pension table.
        this.declaracao = decl;
    }

    /**
     * Metodo notifica que e chamado apos a insercao de um objeto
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

        // Only insertions are handled; every other event is ignored.
        if (evento.equals("ObjetoInserido")) {
            // Assumes the observer is registered only for RendPJDependente; any other type here
            // throws ClassCastException.
            RendPJDependente rendimento = (RendPJDependente) objetoAlterado;
            // The CPF is captured as a string at insertion time, so a later edit of the
            // dependent's CPF is not seen by this validator.
            String cpf = rendimento.getCpfDependente().naoFormatado();
            rendimento.getContribuicaoPrevOficial().addValidador(
                    new ValidadorPrevOficial(cpf, rendimento,
                            this.declaracao.getRendIsentos().getPensaoQuadroAuxiliar()));
        }

    }
}
