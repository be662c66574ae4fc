package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Valida a ficha de Imposto Pago: o imposto pago so pode ser informado
 * quando houver resultado liquido em renda variavel ou fundos de investimento
 * (do titular ou de dependentes) ou alienacao de acoes em ganhos de capital.
 * 
 * 
 */
final class ValidadorImpostoPago extends ValidadorDefault {
    /** A declaracao do deste objeto. */
    private DeclaracaoIRPF declaracao;

    /**
     * Construtor.
     * @param decl A declaracao referenciada por este objeto
     * @param tipoValidacao nao utilizado
     */
    ValidadorImpostoPago(DeclaracaoIRPF decl, byte tipoValidacao) {
        // The level is always 3; tipoValidacao is not read.
        super((byte) 3);
        this.declaracao = decl;
    }

    /**
     * Efetua as validacoes do campo
     * @return primeiro erro ou mensagem de informacao encontrado durante a validacao
     */
    public final RetornoValidacao validarImplementado() {
        // The ficha is recorded on the declaration before any check runs.
        this.declaracao.setFicha("Imposto Pago");
        // A net result in any one of these four sources, for the holder or a dependent, is enough.
        boolean valorMobiliario = this.declaracao.getRendaVariavel().temResultadoLiquido()
                || this.declaracao.getRendaVariavelDependente().temResultadoLiquido()
                || this.declaracao.getFundosInvestimentos().temResultadoLiquido()
                || this.declaracao.getFundosInvestimentosDependente().temResultadoLiquido();

        boolean alienacaoDeAcoes = this.declaracao.getGanhosDeCapital().temAlienacaoDeAcoes();

        // An empty Imposto Pago always passes; the error needs a filled value, no net result and
        // no share sale.
        if (!this.declaracao.getImpostoPago().isVazio() && !valorMobiliario
                && !alienacaoDeAcoes) {
            // The message carries the same level 3 given to the constructor.
            return new RetornoValidacao(Mensagens
                    .getMensagem("imposto_retido_rendvar_vazio"), (byte) 3);
        }

        // Null means no error or notice.
        return null;
    }
}
