package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Colecao;

/**
 * As identificações das declarações guardadas pelo usuário.
 */
public class ColecaoIdDeclaracao extends Colecao<IdentificadorDeclaracao> {
}
