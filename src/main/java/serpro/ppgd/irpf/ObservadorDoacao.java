package serpro.ppgd.irpf;

import serpro.ppgd.irpf.doacoes.Doacao;
import serpro.ppgd.irpf.doacoes.ValidadorValorDoacao;
import serpro.ppgd.negocio.Observador;

/**
 * Observador de insercao de objetos do tipo {@link Doacao}.
 * 
 * 
 */
final class ObservadorDoacao extends Observador {
    /** A declaracao do deste objeto. */
    private DeclaracaoIRPF declaracao;

    /**
     * Construtor.
     * @param decl A declaracao referenciada por este objeto
     */
    ObservadorDoacao(DeclaracaoIRPF decl) {
        super();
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

        // Only insertions attach a validator; the cast assumes the inserted object is a Doacao.
        if (evento.equals("ObjetoInserido")) {
            ((Doacao) objetoAlterado).getValorPago().addValidador(
                    new ValidadorValorDoacao((byte) 1, this.declaracao,
                            (Doacao) objetoAlterado));
        }

    }
}
