/*
 * Background task that builds the report for the first selected row of the declarations table. It
 * loads the full declaration by that row's CPF and runs three checks in order; each failed check
 * shows its own warning and ends the task with null. The declaration must be an exit-from-country
 * one, no PJ income of the titular or of dependents may have incomplete data, and the non-resident
 * date must be valid and filled. It then names and prepares the output file and, when there is
 * income to report, fills a Jasper report with the taxpayer's CPF, name, non-resident date and the
 * coat-of-arms image.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.Dialogos;
import classes.Progresso;
import classes.RelatorioJasper;

import java.net.URL;

import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.rendpj.ColecaoRendPJDependente;
import serpro.ppgd.irpf.rendpj.ColecaoRendPJTitular;
import serpro.ppgd.negocio.Logico;

/**
 * Tarefa que gera o relatório de comunicação à fonte pagadora de saída do país
 * para a declaração selecionada.
 */
final class ComunicacaoSaidaTask extends Tarefa {

    private PainelImprimirComunicacaoSaida painel;

    private final int[] linhas;

    /**
     * linhas holds selected view row indexes; only linhas[0] is read, so it must have at least one
     * entry.
     */
    ComunicacaoSaidaTask(PainelImprimirComunicacaoSaida painel, int[] linhas) {
        super();
        this.painel = painel;
        this.linhas = linhas;
    }

    public final Object run() {
        final String INDICADOR_ORIGINAL = "origi";
        final String INDICADOR_RETIFICADOR = "retif";
        final String TIPO_ARQUIVO = "csdp";

        //Obtem a declaracao selecionada
        IdentificadorDeclaracao iden = painel.tabelaDeclaracoes.obterIdentificadorDeclaracao(linhas[0]);
        // The declaration is looked up by the unformatted CPF of the selected row.
        DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(iden.getCpf().naoFormatado());

        // Faz a verificação se a declaração é de saída do País
        if (!declaracao.getIdentificadorDeclaracao().isSaida()) {
            Dialogos.exibirAviso("csdp_nao_gerada_dec_nao_saida");
            return null;
        }

        ColecaoRendPJTitular colecaoTitular = declaracao.getRendPJ().getColecaoRendPJTitular();
        ColecaoRendPJDependente colecaoDependentes = declaracao.getRendPJ().getColecaoRendPJDependente();

        if (colecaoTitular.existeRendimentoComDadosIncompletos()
                || colecaoDependentes.existeRendimentoComDadosIncompletos()) {
            Dialogos.exibirAviso("csdp_nao_gerada_informacoes_incompletas");
            return null;
        }

        // Both tests are needed: an invalid date and an empty date each stop generation with the
        // same warning.
        if ((!declaracao.getSaida().getDtCondicaoNaoResidente().isValido())
                || (declaracao.getSaida().getDtCondicaoNaoResidente().isVazio())) {
            Dialogos.exibirAviso("csdp_nao_gerada_data_nao_residente");
            return null;
        }

        // A retification flag of Logico.SIM selects the "retif" indicator; any other value
        // selects "origi".
        String originalRetificadora = (declaracao.getContribuinte().getDeclaracaoRetificadora().naoFormatado().equals(Logico.SIM) ? INDICADOR_RETIFICADOR
                : INDICADOR_ORIGINAL);
        final String PATH = iden.getPathArquivo().toString();
        final String CPF_CONTRIBUINTE = iden.getCpf().formatado();
        final String nomeCompletoContribuinte = iden.getNome().formatado();
        final String DATA_NAO_RESIDENTE = declaracao.getSaida().getDtCondicaoNaoResidente().formatado();

        try {
            colecaoTitular = declaracao.getRendPJ().getColecaoRendPJTitular();
            colecaoDependentes = declaracao.getRendPJ().getColecaoRendPJDependente();

            // The name is built from the unformatted CPF, the origi/retif indicator and the csdp
            // type. The file is prepared before the emptiness check, so it is prepared even when
            // no report follows.
            String nomeArquivo = Progresso.gerarNomeArquivo(iden.getCpf().naoFormatado(), originalRetificadora, TIPO_ARQUIVO, null);
            Progresso.prepararArquivo(nomeArquivo);
            
            // The warning replaces the report only when the titular has no PJ income and no income
            // is listed for dependents who left the country.
            if (colecaoTitular.itens().isEmpty() &&  
                    colecaoDependentes.obterListaRendimentosDeDependentesQueSairamDoPais().isEmpty()) {
                Dialogos.exibirAviso("csdp_sem_info");
            } else {
                RelatorioJasper relatorio = new RelatorioJasper("Comunicação à Fonte Pagadora de Saída do País", "relComunicacaoSaida.jasper", PATH,
                        "/classe", painel.getOpcaoRelatorio(), nomeArquivo);
                // The PATH report parameter is passed empty; the declaration path goes to the
                // constructor instead.
                relatorio.adicionarParametro("PATH", "");
                relatorio.adicionarParametro("cpfContribuinte", CPF_CONTRIBUINTE);
                relatorio.adicionarParametro("nomeContribuinte", nomeCompletoContribuinte);
                relatorio.adicionarParametro("dataNaoResidente", DATA_NAO_RESIDENTE);
                ClassLoader cl = ClassLoader.getSystemClassLoader();
                URL imgURL = cl.getResource("icones/brasao.jpg");
                relatorio.adicionarParametro("icone", imgURL.toString()); //$NON-NLS-1$
                relatorio.gerar();
            }
        } catch (Exception e) {
            // Any failure while naming, preparing or generating is printed to the error stream
            // only; no dialog is shown and the task returns null.
            e.printStackTrace();
        }

        return null;
    }
}
