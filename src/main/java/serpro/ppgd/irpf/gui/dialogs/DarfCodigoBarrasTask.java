/*
 * Background task that builds a bar-code DARF for the first selected row of the declarations
 * table. It loads the declaration by CPF and reads the automatic-debit and first-quota flags. It
 * then fills a DarfCodigoBarrasDados with fixed codes, the quota value, a reference period and a
 * due date, each chosen by declaration kind: estate, exit from the country or regular. Business
 * errors show their message and stop the task; other errors are printed and stop it. Finally it
 * prepares the output file and prints the DARF only when the quota is at least 10,00 and automatic
 * debit does not cover the first quota.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.DarfCodigoBarrasDados;
import classes.Dialogos;
import classes.ExcecaoNegocio;
import classes.OptionSet;
import classes.Progresso;
import classes.RelatorioDarfCodBarras;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Valor;

/**
 * Tarefa que gera o DARF com código de barras para a declaração selecionada.
 */
final class DarfCodigoBarrasTask extends Tarefa {

    private PainelImprimirDARFCodigoBarras painel;

    private final int[] linhas;

    /**
     * linhas holds selected view rows; only the first one is read.
     */
    DarfCodigoBarrasTask(PainelImprimirDARFCodigoBarras painel, int[] linhas) {
        super();
        this.painel = painel;
        this.linhas = linhas;
    }

    public final Object run() {
        final String INDICADOR_ORIGINAL = "origi"; //$NON-NLS-1$
        final String INDICADOR_RETIFICADOR = "retif"; //$NON-NLS-1$
        final String TIPO_ARQUIVO = "darfcodbarras"; //$NON-NLS-1$

        //Obtem a declaracao selecionada
        IdentificadorDeclaracao iden = painel.tabelaDeclaracoes.obterIdentificadorDeclaracao(linhas[0]);
        DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(iden.getCpf().naoFormatado());

        // True only when the unformatted automatic-debit field is exactly "autorizado".
        boolean temDebitoAutomatico = declaracao.getResumo().getCalculoImposto().getDebitoAutomatico().naoFormatado()
                .equals("autorizado"); //$NON-NLS-1$
        //Atribui o indicador da primeira quota os valores.
        boolean isPrimeiraQuota = declaracao.getResumo().getCalculoImposto().getIndicadorPrimeiraQuota().naoFormatado()
                .equals("1");

        String originalRetificadora = (declaracao.getContribuinte().getDeclaracaoRetificadora().naoFormatado()
                .equals(Logico.SIM) ? INDICADOR_RETIFICADOR : INDICADOR_ORIGINAL);
        final String PATH = iden.getPathArquivo().toString();
        final String CPF_CONTRIBUINTE = iden.getCpf().formatado();
        final String nomeCompletoContribuinte = iden.getNome().formatado();
        // Sizes the boolean quota array given to the report. It must be at least one, since
        // quotas[0] is written below.
        final int NUMERO_DE_QUOTAS = declaracao.getResumo().getCalculoImposto().getNumQuotas().getConteudoInteiro();

        DarfCodigoBarrasDados darfCodigoBarrasDados = new DarfCodigoBarrasDados();

        try {

            String codigoRendaSugerido;

            darfCodigoBarrasDados.setCodigoDocumento("0064"); //$NON-NLS-1$
            codigoRendaSugerido = "1"; //$NON-NLS-1$

            if (OptionSet.tamanho(codigoRendaSugerido) != 1) {
                throw new Exception("Atributo \"indicadorManualCalculado\" inválido. Tamanho inconsistente."); //$NON-NLS-1$
            }

            iden.getNome().toString();
            declaracao.getContribuinte().getTelefone().toString();

            // Data de referência
            Data dataSugerida = new Data(); 
            // For an estate, the panel derives the reference period from the court decision date
            // when the estate is judicial, and from the public deed date otherwise.
            if (iden.isEspolio()) {
                if (declaracao.getEspolio().getTipoJudicial().naoFormatado().equals(Logico.SIM)) {
                    painel.calcularDataReferenciaEspolio(dataSugerida, declaracao.getEspolio().getDtDecisaoJud());
                } else {
                    painel.calcularDataReferenciaEspolio(dataSugerida, declaracao.getEspolio().getEscrituracaoPublica()
                            .getDataLavratura());
                }
            } else if (iden.isSaida()) { // Dia anterior à data da condição de não residente
                // For an exit declaration the period is the day before the non-resident date.
                // Calendar rolls the month back, so the first day of a month gives the last day of
                // the previous month.
                Date dataNaoResidente = declaracao.getSaida().getDtCondicaoNaoResidente().asDate();
                if (dataNaoResidente == null) {
                    // A missing date is raised as a business error, so the user sees its message
                    // instead of a printed trace.
                    throw new ExcecaoNegocio("darf_sem_info");
                }
                Calendar cal = Calendar.getInstance(new Locale("pt", "BR")); //$NON-NLS-1$ //$NON-NLS-2$
                cal.setTime(dataNaoResidente);
                cal.add(Calendar.DAY_OF_MONTH, -1);
                Data dataSaida = new Data();
                dataSaida.setConteudo(cal.getTime());
                dataSugerida.setConteudo(dataSaida);
            } else {
                // Any other declaration uses the last day of the base year.
                dataSugerida.setConteudo("31/12/" + ConstantesGlobais.ANO_BASE); //$NON-NLS-1$
            }
            darfCodigoBarrasDados.setPeriodoApuracao(dataSugerida);
            darfCodigoBarrasDados.setCpf(iden.getCpf());
            darfCodigoBarrasDados.setCodigoReceita("0211"); //$NON-NLS-1$
            darfCodigoBarrasDados.setNumeroReferencia("856"); //$NON-NLS-1$
            // The principal is the formatted value of a single quota.
            darfCodigoBarrasDados.setValorPrincipal(declaracao.getResumo().getCalculoImposto().getValorQuota().formatado());

            // Data de vencimento
            Data dataDaPrimeiraQuotaNormais = new Data();
            Data dataFornecida = new Data();
            // For an estate, the due date depends on the transit date, which is taken as the first
            // day of the exercise year when it is empty.
            if (iden.isEspolio()) {
                Data dataEncerramento = new Data();
                if (declaracao.getEspolio().getDtTransito().isVazio()) {
                    // Se está vazio
                    dataEncerramento.setConteudo("01/01/" + ConstantesGlobais.EXERCICIO); //$NON-NLS-1$
                } else {
                    dataEncerramento.setConteudo(declaracao.getEspolio().getDtTransito().asDate());
                }
                dataFornecida.setConteudo("01/03/" + ConstantesGlobais.EXERCICIO); //$NON-NLS-1$

                // If that date is older than the first of March of the exercise year, the first
                // quota falls due on the last business day of April of the exercise year.
                if (dataEncerramento.maisAntiga(dataFornecida)) {
                    dataDaPrimeiraQuotaNormais
                            .setConteudo(OptionSet.formatLastBusinessDay(4,
                                    Integer.valueOf(ConstantesGlobais.EXERCICIO).intValue())
                                    + "/04/" + ConstantesGlobais.EXERCICIO); //$NON-NLS-1$
                } else {
                    // Otherwise the year is read from characters 6 to 9 of the dd/MM/yyyy text and
                    // increased by one. A transit date in year Y therefore gives a due date on the
                    // last business day of April of Y+1.
                    int ano = Integer.parseInt(dataEncerramento.formatado().substring(6, 10)) + 1;
                    dataDaPrimeiraQuotaNormais.setConteudo(OptionSet.formatLastBusinessDay(4, ano)
                            + "/04/" + ano); //$NON-NLS-1$
                }
            } else {
                // Non-estate declarations, including exit ones, always fall due on the last
                // business day of April of the exercise year.
                dataDaPrimeiraQuotaNormais.setConteudo(OptionSet.formatLastBusinessDay(4,
                        Integer.valueOf(ConstantesGlobais.EXERCICIO).intValue())
                        + "/04/" + ConstantesGlobais.EXERCICIO); //$NON-NLS-1$
            }

            darfCodigoBarrasDados.setDataVencimento(dataDaPrimeiraQuotaNormais);
        } catch (ExcecaoNegocio excecao) {
            Dialogos.exibirMensagem(TratadorDeclaracao.getJanelaPrincipal(), excecao.getMessage());
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // Quotas below this 10,00 minimum end with the darf_sem_info warning and no DARF is
        // generated.
        Valor valorDeComparacao = new Valor();
        valorDeComparacao.append('+', "10,00"); // Valor mínimo da quota
        // Named from the unformatted CPF, the origi/retif indicator and the darfcodbarras type.
        // The file is prepared before the value check.
        String nomeArquivo = Progresso.gerarNomeArquivo(iden.getCpf().naoFormatado(), originalRetificadora, TIPO_ARQUIVO, null);
        Progresso.prepararArquivo(nomeArquivo);

        if (declaracao.getResumo().getCalculoImposto().getValorQuota().comparacao(">=", valorDeComparacao)) {//$NON-NLS-1$
            // Com débito automático autorizado e primeira quota, exibe aviso em vez do DARF
            if (temDebitoAutomatico && isPrimeiraQuota) {
                // When automatic debit is authorized and this is the first quota, only a warning
                // is shown and no DARF is printed.
                Dialogos.exibirAviso("darf_debto_automatico");
            } else {
                //Sinaliza se cada quota está ou não aberta através de um array de boolean
                boolean[] quotas = new boolean[NUMERO_DE_QUOTAS];
                // Only the first quota is marked open. For example, 3 quotas give {true, false,
                // false}.
                quotas[0] = true;
                for (int i = 1; i < quotas.length; i++) {
                    quotas[i] = false;
                }

                RelatorioDarfCodBarras relatorio = new RelatorioDarfCodBarras("Darf", "relDarfCodBarra.jasper",
                        PATH, "/classe", CPF_CONTRIBUINTE, quotas, nomeCompletoContribuinte, darfCodigoBarrasDados, painel.getOpcaoRelatorio());
                relatorio.gerar();
            }
        } else {
            Dialogos.exibirAviso("darf_sem_info");
            return null;
        }

        return null;
    }
}
