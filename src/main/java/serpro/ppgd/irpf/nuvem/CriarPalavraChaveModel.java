package serpro.ppgd.irpf.nuvem;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 * Dados para criar a palavra-chave: os de InformarPalavraChaveModel mais a data de nascimento e a
 * confirmação da palavra-chave. Com uma declaração aberta, CPF e data de nascimento vêm dela.
 */
public class CriarPalavraChaveModel extends InformarPalavraChaveModel {

    private final Data dataNascimento = new Data();
    /**
     * Starts empty, not null, like palavraChave.
     */
    private char[] confirmacaoPalavraChave = new char[0];

    public CriarPalavraChaveModel() {
        super();
        dataNascimento.addValidador(new ValidadorNaoNulo((byte) 3, "Data de Nascimento"));
        // With no open declaration, CPF and date of birth start empty.
        DeclaracaoIRPF aberta = IRPFFacade.getInstancia().getDeclaracao();
        if (aberta != null) {
            // The CPF is passed unformatted and the date formatted, each as the open declaration
            // gives it.
            getCpf().setConteudo(aberta.getIdentificadorDeclaracao().getCpf().naoFormatado());
            dataNascimento.setConteudo(aberta.getContribuinte().getDataNascimento().formatado());
        }
    }

    public Data getDataNascimento() {
        return dataNascimento;
    }

    public char[] getConfirmacaoPalavraChave() {
        return confirmacaoPalavraChave;
    }

    public void setConfirmacaoPalavraChave(char[] confirmacaoPalavraChave) {
        this.confirmacaoPalavraChave = confirmacaoPalavraChave;
    }
}
