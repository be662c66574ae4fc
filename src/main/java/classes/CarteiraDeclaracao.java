/*
 * Moves a declaration between the in-memory model reached through IRPFFacade and a record-oriented
 * file held by ArquivoRegistros. CarregadorRegistros turns record lists into model objects, and
 * GeradorRegistros turns the model back into record lists. The identification and record readers
 * call abrirArquivo first, which loads the file once per instance, then fetch records by type code
 * such as "16" or "27" and apply them in a fixed order where later steps can overwrite earlier
 * ones. Writing starts with iniciarGravacao, appends lists in layout order and ends with gravar or
 * finalizarGravacao. The load and import methods finish by saving the declaration through the
 * facade and clearing its declaration cache.
 */
package classes;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.irpf.ItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.ValorImpostoGanhosCapital;
import serpro.ppgd.irpf.alimentandos.Alimentando;
import serpro.ppgd.irpf.atividaderural.BemAR;
import serpro.ppgd.irpf.atividaderural.DividaAR;
import serpro.ppgd.irpf.atividaderural.ImovelAR;
import serpro.ppgd.irpf.atividaderural.brasil.ImovelARBrasil;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.contribuinte.Contribuinte;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.dividas.Divida;
import serpro.ppgd.irpf.espolio.DadosEscrituracaoPublica;
import serpro.ppgd.irpf.espolio.Espolio;
import serpro.ppgd.irpf.gui.nuvem.VerificadorHash;
import serpro.ppgd.irpf.impostopago.ImpostoPago;
import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.irpf.rendIsentos.RendIsentos;
import serpro.ppgd.irpf.rendavariavel.ColecaoRendaVariavelDependente;
import serpro.ppgd.irpf.rendavariavel.FundosInvestimentos;
import serpro.ppgd.irpf.rendavariavel.RendaVariavel;
import serpro.ppgd.irpf.rendpf.ColecaoRendPFDependente;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.irpf.rendpj.RendPJDependente;
import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.irpf.saida.Saida;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.ppgd.negocio.util.UtilitariosString;
import serpro.ppgd.negocio.util.Validador;

public final class CarteiraDeclaracao {

    /**
     * Mode flag for escreverRegistros that exportarCompleta passes. With it, a complete
     * declaration gets records 19 and 20, and a simplified one gets its simplified records plus
     * record 18.
     */
    private static byte MODO_PARCIAL = 0;
    /**
     * Mode flag for escreverRegistros that exportarResumida passes. It makes every declaration
     * take the complete branch, so record 19 is written and records 18 and 20 never are.
     */
    private static byte MODO_COMPLETO = 1;
    /**
     * Record store for the file. The constructor creates it with the caller's layout, and
     * abrirArquivo or fecharArquivo recreate it with the "ARQ_IRPF" layout only when it is null.
     */
    private ArquivoRegistros arquivo;
    private File caminho;
    /**
     * Set by the first abrirArquivo or fecharArquivo and never reset, so those two methods call
     * carregar at most once per instance.
     */
    private boolean abertoArquivo = false;
    /**
     * Last identification built by a lerIdentificacao method or by carregarIdentificacaoRegistro.
     * gravarComplementoRecibo reads it and fills it first if it is still null.
     */
    private IdentificadorDeclaracao identificador;
    /**
     * Converts record lists into model objects; the load and import paths hand most record types
     * to it.
     */
    private CarregadorRegistros carregador;
    /**
     * Builds record lists from the model for gravarRascunho and escreverRegistros.
     */
    private GeradorRegistros gerador;

    /**
     * Only wires the collaborators; nothing is read from disk until abrirArquivo runs on the first
     * read.
     */
    public CarteiraDeclaracao(String layout, File caminho) {
        this.caminho = caminho;
        this.arquivo = new ArquivoRegistros(layout, caminho.getPath());
        this.carregador = new CarregadorRegistros();
        this.gerador = new GeradorRegistros();
    }

    /**
     * Used by importarDeclaracao to fill the given identifier from the first record 16. It also
     * stores that same object in the identificador field and returns it.
     */
    private IdentificadorDeclaracao carregarIdentificacaoRegistro(IdentificadorDeclaracao iD)
            throws ArchiveException, IOException {
        abrirArquivo();
        List<DataRecord> list16 = this.arquivo.lerRegistros("16");
        this.identificador = iD;

        DataRecord record16;

        // An empty list, or a null one, makes get(0) throw. Either case is reported as the missing
        // identification record instead of surfacing the raw exception.
        try {
            record16 = list16.get(0);
        } catch (Exception e) {
            throw new ArchiveException("Registro Identificação não encontrado no arquivo.");
        }

        String cpf = record16.campo("NR_CPF").getTexto();
        iD.getCpf().setConteudo(cpf);
        iD.getNome().setConteudo(record16.campo("NM_NOME").getTexto());

        String declaracaoRetificadora = record16.campo("IN_RETIFICADORA").getTexto();
        // Both "S" and "1" mean rectifying; anything else, blanks included, becomes Logico.NAO.
        // Example: "1" gives SIM and "N" gives NAO.
        boolean retificadora = declaracaoRetificadora.equals("S") || declaracaoRetificadora.equals("1");
        declaracaoRetificadora = (retificadora == true) ? Logico.SIM : Logico.NAO;
        iD.getDeclaracaoRetificadora().setConteudo(declaracaoRetificadora);

        String completa;
        completa = record16.campo("IN_COMPLETA").getTexto();
        // A blank or whitespace-only IN_COMPLETA is stored as "0" instead of being left empty.
        if (completa.trim().isEmpty()) {
            completa = "0";
        }

        iD.getTipoDeclaracao().setConteudo(completa);
        // The exercise always comes from ConstantesGlobais.EXERCICIO, never from the file.
        String exercicioAtual = ConstantesGlobais.EXERCICIO;
        iD.getExercicio().setConteudo(exercicioAtual);

        if (declaracaoRetificadora == Logico.SIM) {
            String numeroControle = record16.campo("NR_CONTROLE_ORIGINAL").getTexto();
            iD.getNumReciboDecRetif().setConteudo(numeroControle);
        }

        return this.identificador;
    }

    /**
     * Strict variant. It requires at least one header record "IR" and at least one record 16,
     * checking the header first so a file missing both reports the header. The loader then builds
     * the identifier from both lists and the result replaces the cached one.
     */
    public final IdentificadorDeclaracao lerIdentificacao() throws ArchiveException {
        abrirArquivo();
        List<DataRecord> listHeader = this.arquivo.lerRegistros("IR");
        if (listHeader != null && listHeader.size() != 0) {
            List<DataRecord> list16 = this.arquivo.lerRegistros("16");
            if (list16 != null && list16.size() != 0) {
                this.identificador = this.carregador.lerIdentificador(listHeader, list16);
                return this.identificador;
            } else {
                throw new ArchiveException("Registro Identificação do Contribuinte não encontrado.");
            }
        } else {
            throw new ArchiveException("Registro Header não encontrado.");
        }
    }

    /**
     * Writes whatever the record store currently holds to a new path. It does not call
     * abrirArquivo, so the content must already have been loaded or generated by an earlier call.
     */
    public final void salvarEm(String path) {
        this.arquivo.setCaminho(path);
        this.arquivo.prepararConteudo();
        this.arquivo.gravar();
    }

    /**
     * Same two presence checks as lerIdentificacao. Record 16 is only checked for presence,
     * though: the loader receives the header list and the completo flag alone.
     */
    public final IdentificadorDeclaracao lerIdentificacaoFiltrada(boolean completo) throws ArchiveException {
        abrirArquivo();
        List<DataRecord> listHeader = this.arquivo.lerRegistros("IR");
        if (listHeader != null && listHeader.size() != 0) {
            List<DataRecord> list16 = this.arquivo.lerRegistros("16");
            if (list16 != null && list16.size() != 0) {
                this.identificador = this.carregador.lerIdentificadorFiltrado(listHeader, completo);
                return this.identificador;
            } else {
                throw new ArchiveException("Registro Identificação do Contribuinte não encontrado.");
            }
        } else {
            throw new ArchiveException("Registro Header não encontrado.");
        }
    }

    /**
     * Lenient variant with no presence checks. Both lists go to montarIdentificador as read, with
     * false as the third argument, and the result replaces the cached identifier.
     */
    public final IdentificadorDeclaracao lerIdentificacaoSimples() {
        abrirArquivo();
        List<DataRecord> listHeader = this.arquivo.lerRegistros("IR");
        List<DataRecord> list16 = this.arquivo.lerRegistros("16");
        this.identificador = this.carregador.montarIdentificador(listHeader, list16, false);

        return this.identificador;
    }

    /**
     * Identical to lerIdentificacaoSimples except that true is passed to montarIdentificador.
     */
    public final IdentificadorDeclaracao lerIdentificacaoCompleta() {
        abrirArquivo();
        List<DataRecord> listHeader = this.arquivo.lerRegistros("IR");
        List<DataRecord> list16 = this.arquivo.lerRegistros("16");
        this.identificador = this.carregador.montarIdentificador(listHeader, list16, true);

        return this.identificador;
    }

    /**
     * Fetches the declaration by the identifier's unformatted CPF instead of creating it, so it
     * must already exist in the facade. Record types are pulled one by one and applied in
     * sequence. Several blocks touch the same fields, so the order below is part of the result.
     */
    public final void carregarDeclaracao(IdentificadorDeclaracao identificador) {

        // Binds the identifier to the record store before any record is read. This method does not
        // call abrirArquivo itself.
        arquivo.associarDeclaracao(identificador);

        IRPFFacade fachada = IRPFFacade.getInstancia();
        DeclaracaoIRPF irpf = fachada.recuperarDeclaracaoIRPF(identificador.getCpf().naoFormatado());

        List<DataRecord> list16 = arquivo.lerRegistros("16");

        carregador.carregarContribuinte(list16, irpf.getContribuinte(), irpf.getIdentificadorDeclaracao());

        List<DataRecord> list29 = arquivo.lerRegistros("29");
        carregador.carregarConjuge(list29, irpf, false);

        List<DataRecord> list27 = arquivo.lerRegistros("27");
        carregador.carregarBens(list27, irpf, false);

        List<DataRecord> list28 = arquivo.lerRegistros("28");
        carregador.carregarDividas(list28, irpf, false);

        List<DataRecord> list19 = arquivo.lerRegistros("19");
        // Record 19 is optional. When present, only its first entry sets the three paid-tax
        // amounts.
        if (list19.size() > 0) {
            DataRecord record19 = list19.get(0);
            irpf.getImpostoPago().getImpostoPagoExterior().setConteudo(record19.campo("VR_IMPEXT").getValor());
            irpf.getImpostoPago().getImpostoComplementar().setConteudo(record19.campo("VR_IMPCOMP").getValor());
            irpf.getImpostoPago().getImpostoRetidoFonte()
                    .setConteudo(record19.campo("VR_IRFONTELEI11033").getValor());
        }

        List<DataRecord> list21 = arquivo.lerRegistros("21");
        carregador.carregarRendPJTitular(list21, irpf, false);

        List<DataRecord> list32 = arquivo.lerRegistros("32");
        carregador.carregarRendPJDependente(list32, irpf, false);

        List<DataRecord> list22 = arquivo.lerRegistros("22");
        carregador.carregarRegistro22(list22, irpf);
        // Record 22 goes through two loader passes over the same list: the load, then a complement
        // step that runs on what the first pass produced.
        carregador.complementarRegistro22(list22, irpf);

        List<DataRecord> list49 = arquivo.lerRegistros("49");
        carregador.carregarRegistro49(list49, irpf);

        List<DataRecord> list23 = arquivo.lerRegistros("23");
        carregador.carregarRegistro23(list23, irpf);

        List<DataRecord> list17 = arquivo.lerRegistros("17");
        // Record 17 is applied after record 19. When both exist, its VR_IMPCOMP,
        // VR_IRFONTELEI11033 and VR_IMPEXT replace the values just taken from 19.
        if (list17.size() > 0) {
            RendIsentos rendIsentos = irpf.getRendIsentos();
            ImpostoPago impostoPago = irpf.getImpostoPago();
            DataRecord record17 = list17.get(0);
            Valor impostoComplementar = new Valor();
            impostoComplementar.setConteudo(record17.campo("VR_IMPCOMP").getValor());
            impostoPago.getImpostoComplementar().setConteudo(impostoComplementar);
            Valor impostoRetidoFonte = new Valor();
            impostoRetidoFonte.setConteudo(record17.campo("VR_IRFONTELEI11033").getValor());
            impostoPago.getImpostoRetidoFonte().setConteudo(impostoRetidoFonte);
            impostoPago.getImpostoPagoExterior().setConteudo(record17.campo("VR_IMPEXT").getValor());
            Valor lucroRecebido = new Valor();
            lucroRecebido.setConteudo(record17.campo("VR_LUCROSTIT").getValor());
            // Received profit is the titular and dependent amounts added together. Example:
            // VR_LUCROSTIT 100,00 and VR_LUCROSDEPEND 50,00 store 150,00.
            lucroRecebido.append('+', record17.campo("VR_LUCROSDEPEND").getValor().naoFormatado());
            rendIsentos.getLucroRecebido().setConteudo(lucroRecebido);
        }

        List<DataRecord> list24 = arquivo.lerRegistros("24");
        carregador.carregarRegistro24(list24, irpf);

        List<DataRecord> list99 = arquivo.lerRegistros("99");
        carregador.carregarRendAplicacoes(list99, irpf);

        List<DataRecord> list95 = arquivo.lerRegistros("95");
        carregador.carregarJurosCapitalProprio(list95, irpf);

        List<DataRecord> list96 = arquivo.lerRegistros("96");
        carregador.carregarParticipacaoLucros(list96, irpf);

        List<DataRecord> list35 = arquivo.lerRegistros("35");
        carregador.carregarAlimentandos(list35, irpf, false);

        List<DataRecord> list25 = arquivo.lerRegistros("25");
        carregador.carregarDependentes(list25, irpf, false);

        // Record 16 is read again to load the titular's income from individuals. Record 25 is
        // likewise read again below for the dependents' income, after the dependents themselves
        // were loaded from it.
        list16 = arquivo.lerRegistros("16");
        carregador.carregarRendPFTitular(list16, irpf.getRendPFTitular());

        list25 = arquivo.lerRegistros("25");
        carregador.carregarRendPFDependente(list25, irpf.getRendPFDependente());

        List<DataRecord> list26 = arquivo.lerRegistros("26");
        carregador.carregarPagamentos(list26, irpf);

        List<DataRecord> list90 = arquivo.lerRegistros("90");
        carregador.carregarRegistro90(list90, irpf);

        List<DataRecord> list33 = arquivo.lerRegistros("33");
        carregador.carregarLucroRecebido(list33, irpf);

        List<DataRecord> list31 = arquivo.lerRegistros("31");
        carregador.carregarPensaoMolestiaGrave(list31, irpf);

        List<DataRecord> list36 = arquivo.lerRegistros("36");
        carregador.carregarRegistro36(list36, irpf);

        List<DataRecord> list37 = arquivo.lerRegistros("37");
        carregador.carregarRegistro37(list37, irpf);

        List<DataRecord> list98 = arquivo.lerRegistros("98");
        carregador.carregarPoupanca(list98, irpf);

        List<DataRecord> list89 = arquivo.lerRegistros("89");
        carregador.carregarRendSocio(list89, irpf);

        List<DataRecord> list82 = arquivo.lerRegistros("82");
        carregador.carregarRegistro82(list82, irpf);

        List<DataRecord> list83 = arquivo.lerRegistros("83");
        carregador.carregarRegistro83(list83, irpf);

        List<DataRecord> list84 = arquivo.lerRegistros("84");
        carregador.carregarRegistro84(list84, irpf);

        List<DataRecord> list85 = arquivo.lerRegistros("85");
        carregador.carregarRegistro85(list85, irpf);

        List<DataRecord> list86 = arquivo.lerRegistros("86");
        carregador.carregarRegistro86(list86, irpf);

        List<DataRecord> list87 = arquivo.lerRegistros("87");
        carregador.carregarRegistro87(list87, irpf);

        List<DataRecord> list88 = arquivo.lerRegistros("88");
        carregador.carregarParcIsentaAposentadoria(list88, irpf);

        List<DataRecord> list92 = arquivo.lerRegistros("92");
        carregador.carregarRegistro92(list92, irpf);

        List<DataRecord> list93 = arquivo.lerRegistros("93");
        carregador.carregarRegistro93(list93, irpf);

        List<DataRecord> list94 = arquivo.lerRegistros("94");
        carregador.carregarRegistro94(list94, irpf);

        List<DataRecord> list97 = arquivo.lerRegistros("97");
        carregador.carregarRegistro97(list97, irpf);

        List<DataRecord> list91 = arquivo.lerRegistros("91");
        carregador.carregarRegistro91(list91, irpf);

        // Records 40 and 42 are each loaded twice, first with false and then with true, with the
        // list re-read before the second call. The flag is passed straight through to the loader.
        List<DataRecord> list40 = arquivo.lerRegistros("40");
        carregador.carregarRegistro40(list40, irpf, false);
        list40 = arquivo.lerRegistros("40");
        carregador.carregarRegistro40(list40, irpf, true);
        List<DataRecord> list42 = arquivo.lerRegistros("42");
        carregador.carregarRegistro42(list42, irpf, false);
        list42 = arquivo.lerRegistros("42");
        carregador.carregarRegistro42(list42, irpf, true);

        // Only one of these branches runs, tested in this order. isAjuste() reads the
        // inventariante from record 30, isEspolio() loads records 38, 58 and 59, and isSaida()
        // reads the proxy and the two residence dates from record 39.
        if (irpf.getIdentificadorDeclaracao().isAjuste()) {

            List<DataRecord> list30 = arquivo.lerRegistros("30");
            if (list30.size() > 0) {
                DataRecord record30 = list30.get(0);
                irpf.getEspolio().getNomeInventariante().setConteudo(record30.campo("NM_INVENT").getTexto());
                irpf.getEspolio().getEndInventariante().setConteudo(record30.campo("NM_END_INVENT").getTexto());
                irpf.getEspolio().getCpfInventariante().setConteudo(record30.campo("NR_INVENT").getTexto());
            }
        } else if (irpf.getIdentificadorDeclaracao().isEspolio()) {

            List<DataRecord> list38 = arquivo.lerRegistros("38");
            carregador.carregarEspolio(list38, irpf);

            List<DataRecord> list58 = arquivo.lerRegistros("58");
            carregador.carregarRegistro58(list58, irpf);

            List<DataRecord> list59 = arquivo.lerRegistros("59");
            carregador.carregarRegistro59(list59, irpf);
        } else if (irpf.getIdentificadorDeclaracao().isSaida()) {

            List<DataRecord> list39 = arquivo.lerRegistros("39");
            if (list39.size() > 0) {
                DataRecord record39 = list39.get(0);
                irpf.getSaida().getCpfProcurador().setConteudo(record39.campo("NR_PROCURADOR").getTexto());
                irpf.getSaida().getNomeProcurador().setConteudo(record39.campo("NM_PROCURADOR").getTexto());
                irpf.getSaida().getEndProcurador().setConteudo(record39.campo("NM_END_PROCURADOR").getTexto());
                String dataNaoResidente = record39.campo("DT_NAORESIDENTE").getTexto();
                RetornoValidacao validacaoNaoResidente = Validador
                        .validarData(UtilitariosString.formataData(dataNaoResidente));
                // && binds tighter than ||, so a null validation result accepts the date as it
                // stands. A non-null result needs isValido() and a value other than "00000000".
                // Example: "00000000" with a valid result is skipped and the field keeps its
                // previous content.
                if (validacaoNaoResidente == null
                        || validacaoNaoResidente.isValido() && !dataNaoResidente.equals("00000000")) {
                    irpf.getSaida().getDtCondicaoNaoResidente().setConteudo(dataNaoResidente);
                }
                String dataResidente = record39.campo("DT_RESIDENTE").getTexto();
                RetornoValidacao validacaoResidente = Validador
                        .validarData(UtilitariosString.formataData(dataResidente));
                if (validacaoResidente == null
                        || validacaoResidente.isValido() && !dataResidente.equals("00000000")) {
                    irpf.getSaida().getDtCondicaoResidente().setConteudo(dataResidente);
                }
            }
        }

        List<DataRecord> list50 = arquivo.lerRegistros("50");
        carregador.carregarImoveisAR(list50, irpf);

        List<DataRecord> list54 = arquivo.lerRegistros("54");
        carregador.carregarBensAR(list54, irpf);

        List<DataRecord> list55 = arquivo.lerRegistros("55");
        carregador.carregarDividasAR(list55, irpf);

        List<DataRecord> list53 = arquivo.lerRegistros("53");
        carregador.carregarRegistro53(list53, irpf);

        List<DataRecord> list52 = arquivo.lerRegistros("52");
        carregador.carregarApuracaoAR(list52, irpf);

        List<DataRecord> list51 = arquivo.lerRegistros("51");
        carregador.carregarRegistro51(list51, irpf);

        List<DataRecord> list56 = arquivo.lerRegistros("56");
        carregador.carregarRegistro56(list56, irpf);
        // Foreign-currency data is cleared after record 56 and before records 70 to 78 fill it
        // again.
        irpf.getMoedaEstrangeira().clear();

        List<DataRecord> list70 = arquivo.lerRegistros("70");
        carregador.carregarRegistro70(list70, irpf);

        List<DataRecord> list71 = arquivo.lerRegistros("71");
        carregador.carregarRegistro71(list71, irpf);

        List<DataRecord> list72 = arquivo.lerRegistros("72");
        carregador.carregarRegistro72(list72, irpf);

        List<DataRecord> list73 = arquivo.lerRegistros("73");
        carregador.carregarRegistro73(list73, irpf);

        List<DataRecord> list74 = arquivo.lerRegistros("74");
        carregador.carregarRegistro74(list74, irpf);

        List<DataRecord> list75 = arquivo.lerRegistros("75");
        carregador.carregarRegistro75(list75, irpf);

        List<DataRecord> list77 = arquivo.lerRegistros("77");
        carregador.carregarRegistro77(list77, irpf);

        List<DataRecord> list76 = arquivo.lerRegistros("76");
        carregador.carregarRegistro76(list76, irpf);

        List<DataRecord> list78 = arquivo.lerRegistros("78");
        carregador.carregarRegistro78(list78, irpf);
        arquivo.lerRegistros("T9");
        arquivo.lerRegistros("HR");
        arquivo.lerRegistros("DR");
        arquivo.lerRegistros("R9");
        // Foreign-currency totals are recalculated only once all of records 70 to 78 are in place.
        irpf.getMoedaEstrangeira().getColecaoDadoConsolidadoGeral().calculaTotal(irpf);
        irpf.getMoedaEstrangeira().getEspecie().calculaTotal(irpf);
        // Capital gains are cleared before records 60 to 69 load. The two totals are recalculated
        // right after the last of them.
        irpf.getGanhosDeCapital().clear();
        List<DataRecord> list60 = arquivo.lerRegistros("60");
        carregador.carregarRegistro60(list60, irpf);

        List<DataRecord> list61 = arquivo.lerRegistros("61");
        carregador.carregarRegistro61(list61, irpf);

        List<DataRecord> list62 = arquivo.lerRegistros("62");
        carregador.carregarRegistro62(list62, irpf);

        List<DataRecord> list63 = arquivo.lerRegistros("63");
        carregador.carregarRegistro63(list63, irpf);

        List<DataRecord> list65 = arquivo.lerRegistros("65");
        carregador.carregarRegistro65(list65, irpf);

        List<DataRecord> list66 = arquivo.lerRegistros("66");
        carregador.carregarRegistro66(list66, irpf);

        List<DataRecord> list67 = arquivo.lerRegistros("67");
        carregador.carregarRegistro67(list67, irpf);

        List<DataRecord> list68 = arquivo.lerRegistros("68");
        carregador.carregarRegistro68(list68, irpf);

        List<DataRecord> list69 = arquivo.lerRegistros("69");
        carregador.carregarRegistro69(list69, irpf);
        irpf.getGanhosDeCapital().getParticipacoesSocietarias().calculaTotal(irpf);
        irpf.getGanhosDeCapital().getBensImoveis().calculaTotal(irpf);

        // Records 80 and 81 get false as the third argument here, whereas importarDeclaracao
        // passes its substituirDeclaracao flag.
        List<DataRecord> list80 = arquivo.lerRegistros("80");
        carregador.carregarRegistro80(list80, irpf, false);

        List<DataRecord> list81 = arquivo.lerRegistros("81");
        carregador.carregarRegistro81(list81, irpf, false);

        List<DataRecord> list45 = arquivo.lerRegistros("45");
        carregador.carregarRegistro45(list45, irpf);

        List<DataRecord> list46 = arquivo.lerRegistros("46");
        carregador.carregarRegistro46(list46, irpf);

        List<DataRecord> list47 = arquivo.lerRegistros("47");
        carregador.carregarRegistro47(list47, irpf);

        List<DataRecord> list48 = arquivo.lerRegistros("48");
        carregador.carregarRegistro48(list48, irpf);

        List<DataRecord> list34 = arquivo.lerRegistros("34");
        carregador.carregarRegistro34(list34, irpf);

        // Record 16 is applied a final time after everything else: contributor and identification
        // data are reloaded, its extra fields are set, and the titular's income from individuals
        // is loaded again. These values therefore take precedence over anything earlier steps
        // wrote to the same fields.
        list16 = arquivo.lerRegistros("16");

        carregador.carregarContribuinte(list16, irpf.getContribuinte(), irpf.getIdentificadorDeclaracao());
        carregador.carregarRegistro16(list16, irpf);

        carregador.carregarRendPFTitular(list16, irpf.getRendPFTitular());

        // Late calculation observers are attached only after every field is loaded. The
        // declaration is then saved by CPF and the facade's declaration cache cleared.
        irpf.adicionaObservadoresCalculosLate();
        IRPFFacade.getInstancia().salvarDeclaracao(identificador.getCpf().naoFormatado());
        IRPFFacade.limpaCacheDeclaracoes();
    }

    /**
     * Imports a draft file. With substituirDeclaracao false, any declaration already stored for
     * the file's CPF is deleted and a fresh one is created with tipoDeclaracao. With true, the
     * stored declaration must exist and is loaded into. recuperadaOnLine forces the
     * save/recover-online indicator to SIM.
     */
    public final void importarDeclaracao(boolean substituirDeclaracao, boolean recuperadaOnLine, String tipoDeclaracao)
            throws ArchiveException, IOException {
        abrirArquivo();
        List<DataRecord> list16 = arquivo.lerRegistros("16");

        // Without a record 16 nothing in the store is touched, and an ArchiveException is thrown
        // at the end.
        if (list16.size() > 0) {

            DataRecord record16 = list16.get(0);
            String cpf = record16.campo("NR_CPF").getTexto();
            IRPFFacade fachada;
            IdentificadorDeclaracao iD;
            // The CPF comes from the file, not from the caller. Creating the declaration first
            // gives the loaders below a target object.
            if (!substituirDeclaracao) {
                if (IRPFFacade.existeDeclaracao(cpf)) {
                    IRPFFacade.excluirDeclaracao(cpf);
                }

                iD = new IdentificadorDeclaracao();
                iD.getCpf().setConteudo(cpf);
                iD.getTipoDeclaracaoAES().setConteudo(tipoDeclaracao);
                IRPFFacade.criarDeclaracao(iD);
            } else {
                if (!IRPFFacade.existeDeclaracao(cpf)) {
                    throw new ArchiveException("Declaração não encontrada.");
                }
            }

            fachada = IRPFFacade.getInstancia();
            DeclaracaoIRPF irpf = fachada.recuperarDeclaracaoIRPF(cpf);

            // If loading fails with an IOException or ArchiveException, a declaration created
            // above is deleted before rethrowing, so a failed fresh import leaves nothing behind.
            // In replace mode the stored declaration keeps whatever was loaded before the failure.
            // Other exception types skip this cleanup.
            try {
                carregarIdentificacaoRegistro(irpf.getIdentificadorDeclaracao());
                List<DataRecord> listSR = arquivo.lerRegistros("SR");
                IdentificadorDeclaracao identificacao = irpf.getIdentificadorDeclaracao();
                // The file must hold an SR record at this point; only its first entry is read.
                DataRecord recordSR = listSR.get(0);
                String tpIniciada = recordSR.campo("TP_INICIADA").getTexto();
                // TP_INICIADA "0" is replaced by "1" and the draft indicator is set to SIM. Any
                // other value is copied together with the file's own IN_UTILIZOU_RASCUNHO.
                if ("0".equals(tpIniciada)) {
                    identificacao.getTpIniciada().setConteudo("1");
                    identificacao.getInUtilizouRascunho().setConteudo(Logico.SIM);
                } else {
                    identificacao.getTpIniciada().setConteudo(tpIniciada);
                    identificacao.getInUtilizouRascunho()
                            .setConteudo(recordSR.campo("IN_UTILIZOU_RASCUNHO").getTexto());
                }
                identificacao.getInUtilizouAPP().setConteudo(recordSR.campo("IN_UTILIZOU_APP").getTexto());
                identificacao.getInUtilizouAssistidaFontePagadora()
                        .setConteudo(recordSR.campo("IN_UTILIZOU_ASSISTIDA_FONTES_PAGADORAS").getTexto());
                identificacao.getInUtilizouAssistidaPlanoSaude()
                        .setConteudo(recordSR.campo("IN_UTILIZOU_ASSISTIDA_PLANO_SAUDE").getTexto());
                identificacao.getInUtilizouOnLine().setConteudo(recordSR.campo("IN_UTILIZOU_ONLINE").getTexto());
                identificacao.getPrepreenchida().setConteudo(recordSR.campo("IN_UTILIZOU_PREPREENCHIDA").getTexto());
                if (recuperadaOnLine) {
                    identificacao.getInUtilizouSalvarRecuperarOnLine().setConteudo(Logico.SIM);
                } else {
                    identificacao.getInUtilizouSalvarRecuperarOnLine()
                            .setConteudo(recordSR.campo("IN_UTILIZOU_SALVAR_RECUPERAR_ONLINE").getTexto());
                }

                // Record 16 is read again and passed to importarContribuinte together with the
                // replace flag and the declaration type.
                list16 = arquivo.lerRegistros("16");

                this.carregador.importarContribuinte(list16, irpf.getContribuinte(),
                        irpf.getIdentificadorDeclaracao(), substituirDeclaracao, tipoDeclaracao);

                // Only VR_IMPCOMP is taken from the IP record, the same record gravarRascunho
                // writes.
                List<DataRecord> listIP = arquivo.lerRegistros("IP");
                if (listIP.size() > 0) {
                    DataRecord recordIP = listIP.get(0);
                    Valor impostoComplementar = new Valor();
                    impostoComplementar.setConteudo(recordIP.campo("VR_IMPCOMP").getValor());
                    irpf.getImpostoPago().getImpostoComplementar().setConteudo(impostoComplementar);
                }

                // Dependents and spouse are loaded before the income and payment records. The
                // replace flag goes to every loader here that accepts one.
                List<DataRecord> list25 = arquivo.lerRegistros("25");
                carregador.carregarDependentes(list25, irpf, substituirDeclaracao);

                List<DataRecord> list29 = arquivo.lerRegistros("29");
                carregador.carregarConjuge(list29, irpf, substituirDeclaracao);

                List<DataRecord> list27 = arquivo.lerRegistros("27");
                carregador.carregarBens(list27, irpf, substituirDeclaracao);

                List<DataRecord> list28 = arquivo.lerRegistros("28");
                carregador.carregarDividas(list28, irpf, substituirDeclaracao);

                List<DataRecord> list21 = arquivo.lerRegistros("21");
                carregador.carregarRendPJTitular(list21, irpf, substituirDeclaracao);

                List<DataRecord> list32 = arquivo.lerRegistros("32");
                carregador.carregarRendPJDependente(list32, irpf, substituirDeclaracao);

                List<DataRecord> list80 = arquivo.lerRegistros("80");
                carregador.carregarRegistro80(list80, irpf, substituirDeclaracao);

                List<DataRecord> list81 = arquivo.lerRegistros("81");
                carregador.carregarRegistro81(list81, irpf, substituirDeclaracao);

                List<DataRecord> list22 = arquivo.lerRegistros("22");
                carregador.carregarRegistro22(list22, irpf);
                carregador.complementarRegistro22(list22, irpf);

                list16 = arquivo.lerRegistros("16");
                carregador.carregarRendPFTitular(list16, irpf.getRendPFTitular());

                list25 = arquivo.lerRegistros("25");
                carregador.carregarRendPFDependente(list25, irpf.getRendPFDependente());

                List<DataRecord> list49 = arquivo.lerRegistros("49");
                carregador.carregarRegistro49(list49, irpf);

                List<DataRecord> list23 = arquivo.lerRegistros("23");
                carregador.carregarRegistro23(list23, irpf);

                List<DataRecord> list24 = arquivo.lerRegistros("24");
                carregador.carregarRegistro24(list24, irpf);

                List<DataRecord> list99 = arquivo.lerRegistros("99");
                carregador.carregarRendAplicacoes(list99, irpf);

                List<DataRecord> list95 = arquivo.lerRegistros("95");
                carregador.carregarJurosCapitalProprio(list95, irpf);

                List<DataRecord> list96 = arquivo.lerRegistros("96");
                carregador.carregarParticipacaoLucros(list96, irpf);

                List<DataRecord> list35 = arquivo.lerRegistros("35");

                carregador.carregarAlimentandos(list35, irpf, substituirDeclaracao);
                List<DataRecord> list26 = arquivo.lerRegistros("26");
                // In replace mode, payments go through importarPagamentos, which also receives the
                // record 35 and record 25 lists. Otherwise they load as in carregarDeclaracao.
                if (substituirDeclaracao) {
                    carregador.importarPagamentos(list26, irpf, list35, list25);
                } else {
                    carregador.carregarPagamentos(list26, irpf);
                }

                List<DataRecord> list90 = arquivo.lerRegistros("90");
                carregador.carregarRegistro90(list90, irpf);

                List<DataRecord> list91 = arquivo.lerRegistros("91");
                carregador.carregarRegistro91(list91, irpf);

                List<DataRecord> list33 = arquivo.lerRegistros("33");
                carregador.carregarLucroRecebido(list33, irpf);

                List<DataRecord> list31 = arquivo.lerRegistros("31");
                carregador.carregarPensaoMolestiaGrave(list31, irpf);

                List<DataRecord> list36 = arquivo.lerRegistros("36");
                carregador.carregarRegistro36(list36, irpf);

                List<DataRecord> list37 = arquivo.lerRegistros("37");
                carregador.carregarRegistro37(list37, irpf);

                List<DataRecord> list98 = arquivo.lerRegistros("98");
                carregador.carregarPoupanca(list98, irpf);

                List<DataRecord> list89 = arquivo.lerRegistros("89");
                carregador.carregarRendSocio(list89, irpf);

                List<DataRecord> list82 = arquivo.lerRegistros("82");
                carregador.carregarRegistro82(list82, irpf);

                List<DataRecord> list83 = arquivo.lerRegistros("83");
                carregador.carregarRegistro83(list83, irpf);

                List<DataRecord> list84 = arquivo.lerRegistros("84");
                carregador.carregarRegistro84(list84, irpf);

                List<DataRecord> list85 = arquivo.lerRegistros("85");
                carregador.carregarRegistro85(list85, irpf);

                List<DataRecord> list86 = arquivo.lerRegistros("86");
                carregador.carregarRegistro86(list86, irpf);

                List<DataRecord> list87 = arquivo.lerRegistros("87");
                carregador.carregarRegistro87(list87, irpf);

                List<DataRecord> list88 = arquivo.lerRegistros("88");
                carregador.carregarParcIsentaAposentadoria(list88, irpf);

                List<DataRecord> list92 = arquivo.lerRegistros("92");
                carregador.carregarRegistro92(list92, irpf);

                List<DataRecord> list93 = arquivo.lerRegistros("93");
                carregador.carregarRegistro93(list93, irpf);

                List<DataRecord> list94 = arquivo.lerRegistros("94");
                carregador.carregarRegistro94(list94, irpf);

                List<DataRecord> list97 = arquivo.lerRegistros("97");
                carregador.carregarRegistro97(list97, irpf);

                // Record 16 is applied once more at the end, as in carregarDeclaracao, so its
                // values win over earlier steps.
                list16 = arquivo.lerRegistros("16");
                carregador.carregarRegistro16(list16, irpf);
                carregador.carregarRendPFTitular(list16, irpf.getRendPFTitular());

            } catch (IOException | ArchiveException e) {

                if (!substituirDeclaracao) {
                    IRPFFacade.excluirDeclaracao(cpf);
                }
                throw e;
            }
            // Reached only after a successful load. It attaches late observers, saves the
            // DeclaracaoIRPF object itself rather than looking it up by CPF, and clears the facade
            // cache.
            irpf.adicionaObservadoresCalculosLate();
            fachada = IRPFFacade.getInstancia();
            fachada.salvarDeclaracao(irpf);
            IRPFFacade.limpaCacheDeclaracoes();
        } else {
            throw new ArchiveException("Registro Identificação do Contribuinte não encontrado");
        }
    }

    /**
     * Writes a draft file: SR and IP records built here, followed by generator lists, which
     * importarDeclaracao can read back. The save/recover-online indicator is set to SIM first so
     * the SR record carries it. The declaration is saved at the end so the store holds the same
     * indicator.
     */
    public final void gravarRascunho(DeclaracaoIRPF irpf) {
        irpf.getIdentificadorDeclaracao().getInUtilizouSalvarRecuperarOnLine().setConteudo(Logico.SIM);
        arquivo.iniciarGravacao();

        IdentificadorDeclaracao identificacao = irpf.getIdentificadorDeclaracao();
        List<DataRecord> listSR = new ArrayList<>();
        // SR carries the usage indicators that importarDeclaracao restores. IN_UTILIZOU_PGD and
        // IN_PENDENCIA are written here but not read back there.
        DataRecord recordSR = new DataRecord("ARQ_IRPF", "SR");
        recordSR.campo("NR_REG").setValor("SR");
        recordSR.campo("EXERCICIO").setValor(ConstantesGlobais.EXERCICIO);
        recordSR.campo("NR_CPF").setValor(identificacao.getCpf().naoFormatado());
        recordSR.campo("TP_INICIADA").setValor(identificacao.getTpIniciada().naoFormatado());
        recordSR.campo("IN_UTILIZOU_APP").setValor(identificacao.getInUtilizouAPP().naoFormatado());
        recordSR.campo("IN_UTILIZOU_ASSISTIDA_FONTES_PAGADORAS")
                .setValor(identificacao.getInUtilizouAssistidaFontePagadora().naoFormatado());
        recordSR.campo("IN_UTILIZOU_ASSISTIDA_PLANO_SAUDE")
                .setValor(identificacao.getInUtilizouAssistidaPlanoSaude().naoFormatado());
        recordSR.campo("IN_UTILIZOU_ONLINE").setValor(identificacao.getInUtilizouOnLine().naoFormatado());
        recordSR.campo("IN_UTILIZOU_PGD").setValor(identificacao.getInUtilizouPGD().naoFormatado());
        recordSR.campo("IN_UTILIZOU_RASCUNHO").setValor(identificacao.getInUtilizouRascunho().naoFormatado());
        recordSR.campo("IN_UTILIZOU_PREPREENCHIDA").setValor(identificacao.getPrepreenchida().naoFormatado());
        recordSR.campo("IN_UTILIZOU_SALVAR_RECUPERAR_ONLINE")
                .setValor(identificacao.getInUtilizouSalvarRecuperarOnLine().naoFormatado());
        recordSR.campo("IN_PENDENCIA").setValor(identificacao.getInPendencia().naoFormatado());
        listSR.add(recordSR);
        // SR and IP go in through incluirRegistros with false, while the generator lists below go
        // through adicionarRegistros.
        arquivo.incluirRegistros(listSR, false);

        List<DataRecord> listIP = new ArrayList<>();
        DataRecord recordIP = new DataRecord("ARQ_IRPF", "IP");
        recordIP.campo("NR_REG").setValor("IP");
        recordIP.campo("NR_CPF").setValor(irpf.getIdentificadorDeclaracao().getCpf().naoFormatado());
        recordIP.campo("VR_IMPCOMP").setValor(irpf.getImpostoPago().getImpostoComplementar());
        listIP.add(recordIP);
        arquivo.incluirRegistros(listIP, false);

        List<DataRecord> list16 = gerador.gerarRegistros16(irpf);
        arquivo.adicionarRegistros(list16);

        List<DataRecord> list;
        list = gerador.gerarRegistros21(irpf);
        arquivo.adicionarRegistros(list);
        list = gerador.gerarRegistros32(irpf);
        arquivo.adicionarRegistros(list);
        // Record 22 is generated twice, with false and then true, and both lists are appended.
        list = gerador.gerarRegistros22(irpf, false);
        arquivo.adicionarRegistros(list);
        list = gerador.gerarRegistros22(irpf, true);
        arquivo.adicionarRegistros(list);

        list = gerador.gerarRegistros49(irpf);
        arquivo.adicionarRegistros(list);

        list = gerador.gerarRegistros24(irpf);
        arquivo.adicionarRegistros(list);
        list = gerador.gerarRegistros25(irpf);
        arquivo.adicionarRegistros(list);
        list = gerador.gerarRegistros80(irpf);
        arquivo.adicionarRegistros(list);
        list = gerador.gerarRegistros81(irpf);
        arquivo.adicionarRegistros(list);
        list = gerador.gerarRegistros90(irpf);
        arquivo.adicionarRegistros(list);
        list = gerador.gerarRegistros91(irpf);
        arquivo.adicionarRegistros(list);

        list = gerador.gerarRegistros26(irpf);
        arquivo.adicionarRegistros(list);
        list = gerador.gerarRegistros27(irpf);
        arquivo.adicionarRegistros(list);

        list = gerador.gerarRegistros28(irpf);
        arquivo.adicionarRegistros(list);
        list = gerador.gerarRegistros29(irpf);
        arquivo.adicionarRegistros(list);

        list = gerador.gerarRegistros31(irpf);
        arquivo.adicionarRegistros(list);
        list = gerador.gerarRegistros33(irpf);
        arquivo.adicionarRegistros(list);

        list = gerador.gerarRegistros35(irpf);
        arquivo.adicionarRegistros(list);
        list = gerador.gerarRegistros36(irpf);
        arquivo.adicionarRegistros(list);
        list = gerador.gerarRegistros37(irpf);
        arquivo.adicionarRegistros(list);
        list = gerador.gerarRegistros82(irpf);
        arquivo.adicionarRegistros(list);
        list = gerador.gerarRegistros83(irpf);
        arquivo.adicionarRegistros(list);
        list = gerador.gerarRegistros84(irpf);
        arquivo.adicionarRegistros(list);
        list = gerador.gerarRegistros85(irpf);
        arquivo.adicionarRegistros(list);
        list = gerador.gerarRegistros86(irpf);
        arquivo.adicionarRegistros(list);
        list = gerador.gerarRegistros87(irpf);
        arquivo.adicionarRegistros(list);
        list = gerador.gerarRegistros88(irpf);
        arquivo.adicionarRegistros(list);
        list = gerador.gerarRegistros89(irpf);
        arquivo.adicionarRegistros(list);

        list = gerador.gerarRegistros92(irpf);
        arquivo.adicionarRegistros(list);
        list = gerador.gerarRegistros93(irpf);
        arquivo.adicionarRegistros(list);
        list = gerador.gerarRegistros94(irpf);
        arquivo.adicionarRegistros(list);

        list = gerador.gerarRegistros95(irpf);
        arquivo.adicionarRegistros(list);

        list = gerador.gerarRegistros96(irpf);
        arquivo.adicionarRegistros(list);
        list = gerador.gerarRegistros97(irpf);
        arquivo.adicionarRegistros(list);
        list = gerador.gerarRegistros98(irpf);
        arquivo.adicionarRegistros(list);
        list = gerador.gerarRegistros99(irpf);
        arquivo.adicionarRegistros(list);

        // The closing records from gerarRegistrosFinais are appended last, right before gravar
        // writes the file.
        list = gerador.gerarRegistrosFinais(irpf);

        arquivo.adicionarRegistros(list);

        arquivo.gravar();

        IRPFFacade fachada = IRPFFacade.getInstancia();
        fachada.salvarDeclaracao(irpf);
    }

    /**
     * Writes the full export plus receipt records. escreverRegistros runs with MODO_PARCIAL, so a
     * complete declaration gets records 19 and 20 and a simplified one gets record 18. HR, DR and
     * R9 are then built and written under the captured file name, and finally the declaration is
     * saved and the cache cleared.
     */
    public final void exportarCompleta(IdentificadorDeclaracao identificador) {

        IRPFFacade fachada = IRPFFacade.getInstancia();
        DeclaracaoIRPF irpf = fachada.recuperarDeclaracaoIRPF(identificador.getCpf().naoFormatado());
        escreverRegistros(irpf, MODO_PARCIAL);

        // The name is captured after the main records are generated and before the receipt list is
        // built. It is registered with the record store and reused for gravarRegistros.
        String nomeArquivo = arquivo.obterNomeArquivo();

        gerador.gerarHeader(irpf);
        arquivo.registrarNomeArquivo(nomeArquivo);

        List<DataRecord> listRecibo = new ArrayList<>();
        DataRecord recordHR = new DataRecord("ARQ_IRPF", "HR");
        recordHR.campo("NR_REG").setValor("HR");
        recordHR.campo("NR_CPF").setValor(irpf.getIdentificadorDeclaracao().getCpf().naoFormatado());
        listRecibo.add(recordHR);

        Contribuinte contribuinte = irpf.getContribuinte();
        DataRecord recordDR = new DataRecord("ARQ_IRPF", "DR");
        recordDR.campo("NR_REG").setValor("DR");
        recordDR.campo("NR_CPF").setValor(irpf.getIdentificadorDeclaracao().getCpf().naoFormatado());
        recordDR.campo("IN_COMPLETA").setValor(irpf.getIdentificadorDeclaracao().isCompleta());
        recordDR.campo("NM_NOME").setTexto(irpf.getIdentificadorDeclaracao().getNome().naoFormatado());
        // For a contributor abroad, the address comes from the foreign fields, with fixed
        // CD_MUNICIP "9701" and SG_UF "EX". Otherwise the municipality and state pickers supply
        // code and name through getConteudoAtual(0) and getConteudoAtual(1).
        if (contribuinte.getExterior().naoFormatado().equals(Logico.SIM)) {
            recordDR.campo("NM_LOGRA").setTexto(contribuinte.getLogradouroExt().naoFormatado());
            recordDR.campo("NR_NUMERO").setTexto(contribuinte.getNumeroExt().naoFormatado());
            recordDR.campo("NM_COMPLEM").setTexto(contribuinte.getComplementoExt().naoFormatado());
            recordDR.campo("NM_BAIRRO").setTexto(contribuinte.getBairroExt().naoFormatado());
            recordDR.campo("NR_CEP").setValor(contribuinte.getCepExt().naoFormatado());
            recordDR.campo("CD_MUNICIP").setValor("9701");
            recordDR.campo("NM_MUNICIP").setValor(contribuinte.getCidade().formatado());
            recordDR.campo("SG_UF").setValor("EX");
            recordDR.campo("NR_DDD_TELEFONE").setValor(contribuinte.getDdi().naoFormatado());
            recordDR.campo("NR_TELEFONE").setValor(contribuinte.getTelefoneExt().naoFormatado());
        } else {
            recordDR.campo("NR_NUMERO").setTexto(contribuinte.getNumero().naoFormatado());
            recordDR.campo("NM_COMPLEM").setTexto(contribuinte.getComplemento().naoFormatado());
            recordDR.campo("NM_BAIRRO").setTexto(contribuinte.getBairro().naoFormatado());
            recordDR.campo("NR_CEP").setValor(contribuinte.getCep().naoFormatado());
            recordDR.campo("TIP_LOGRA").setTexto(contribuinte.getTipoLogradouro().naoFormatado());
            recordDR.campo("NM_LOGRA").setTexto(contribuinte.getLogradouro().naoFormatado());
            recordDR.campo("CD_MUNICIP").setValor(contribuinte.getMunicipio().getConteudoAtual(0));
            recordDR.campo("NM_MUNICIP").setValor(contribuinte.getMunicipio().getConteudoAtual(1));
            recordDR.campo("SG_UF").setValor(contribuinte.getUf().getConteudoAtual(0));
            recordDR.campo("NR_DDD_TELEFONE").setValor(contribuinte.getDdd().naoFormatado());
            recordDR.campo("NR_TELEFONE").setValor(contribuinte.getTelefone().naoFormatado());
        }
        // Written as "S" or "N". On the way back in, carregarIdentificacaoRegistro treats "S" and
        // "1" as yes.
        recordDR.campo("IN_RETIFICADORA").setValor(irpf.getIdentificadorDeclaracao().isRetificadora() ? "S" : "N");
        recordDR.campo("VR_TOTTRIB").setValor(irpf.getModelo().recuperarTotalRendimentosTributaveis());
        recordDR.campo("VR_IMPDEV").setValor(irpf.getModelo().getImpostoDevidoII());
        // Payable balance is tested before refund. Example: a balance of 120,00 writes VR_IMPPAGAR
        // 120,00 and VR_IMPREST 0. When neither amount is above 0,00, neither field is set.
        if (irpf.getModelo().getSaldoImpostoPagar().comparacao(">", "0,00")) {
            recordDR.campo("VR_IMPPAGAR").setValor(irpf.getModelo().getSaldoImpostoPagar());
            recordDR.campo("VR_IMPREST").setValor(0);
        } else if (irpf.getModelo().getImpostoRestituir().comparacao(">", "0,00")) {
            recordDR.campo("VR_IMPPAGAR").setValor(0);
            recordDR.campo("VR_IMPREST").setValor(irpf.getModelo().getImpostoRestituir());
        }
        recordDR.campo("NR_QUOTAS").setValor(irpf.getResumo().getCalculoImposto().getNumQuotas().getConteudoInteiro());
        recordDR.campo("VR_QUOTA").setValor(irpf.getResumo().getCalculoImposto().getValorQuota());
        recordDR.campo("NR_BANCO").setValor(irpf.getResumo().getCalculoImposto().getBanco().getConteudoAtual(0));
        recordDR.campo("NR_AGENCIA").setValor(irpf.getResumo().getCalculoImposto().getAgencia().formatado());
        // Only an indicator of exactly "1" is written as "1"; anything else, blank included,
        // becomes "0".
        recordDR.campo("IN_DEBITO_PRIMEIRA_QUOTA")
                .setValor(irpf.getResumo().getCalculoImposto().getIndicadorPrimeiraQuota().naoFormatado().equals("1")
                        ? "1"
                        : "0");
        ValorImpostoGanhosCapital totalImpostoPagoSobreGanhosCapital = irpf.getGanhosDeCapital()
                .getTotalImpostoPagoSobreGanhosCapital();
        recordDR.campo("VR_GCIMPOSTOPAGO").setValor(totalImpostoPagoSobreGanhosCapital);
        recordDR.campo("NR_CONTA").setValor(irpf.getResumo().getCalculoImposto().getContaCredito().formatado());
        recordDR.campo("NR_DV_CONTA").setValor(irpf.getResumo().getCalculoImposto().getDvContaCredito().formatado());
        recordDR.campo("VR_VCMOEDAEST").setValor(irpf.getResumo().getCalculoImposto().getImpostoEspecie());
        listRecibo.add(recordDR);

        DataRecord recordR9 = new DataRecord("ARQ_IRPF", "R9");
        recordR9.campo("NR_REG").setValor("R9");
        recordR9.campo("NR_CPF").setValor(irpf.getIdentificadorDeclaracao().getCpf().naoFormatado());
        listRecibo.add(recordR9);

        // The receipt list is written with the captured name through gravarRegistros, and only
        // then does gravar run on the record store.
        arquivo.gravarRegistros(listRecibo, nomeArquivo);
        arquivo.gravar();
        fachada = IRPFFacade.getInstancia();
        fachada.salvarDeclaracao(identificador.getCpf().naoFormatado());
        IRPFFacade.limpaCacheDeclaracoes();
    }

    /**
     * Exports with MODO_COMPLETO, so escreverRegistros writes record 19 even for a simplified
     * declaration and skips records 18 and 20. No receipt records are built, and the declaration
     * is neither saved nor is the cache cleared.
     */
    public final void exportarResumida(IdentificadorDeclaracao identificador) {

        IRPFFacade fachada = IRPFFacade.getInstancia();
        DeclaracaoIRPF irpf = fachada.recuperarDeclaracaoIRPF(identificador.getCpf().naoFormatado());

        escreverRegistros(irpf, MODO_COMPLETO);

        String nomeArquivo = arquivo.obterNomeArquivo();
        gerador.gerarHeader(irpf);
        arquivo.registrarNomeArquivo(nomeArquivo);

        arquivo.gravar();

    }

    /**
     * Fills the record store mostly by ascending record type: header, record 16, a summary block
     * chosen by declaration type and mode, then the detail records. It ends with finalizarGravacao
     * under the unformatted CPF.
     */
    private void escreverRegistros(DeclaracaoIRPF irpf, byte modoExportacao) {
        // Outcomes: complete with PARCIAL gives 19 and 20; complete with COMPLETO gives 19 only;
        // simplified with PARCIAL gives the simplified records and 18; simplified with COMPLETO
        // gives the simplified records and 19.
        boolean isDecCompleta = (irpf.getIdentificadorDeclaracao().isCompleta() || modoExportacao == CarteiraDeclaracao.MODO_COMPLETO);
        arquivo.iniciarGravacao();
        List<DataRecord> listHeader = gerador.gerarHeader(irpf);
        arquivo.adicionarRegistros(listHeader);
        List<DataRecord> list16 = gerador.gerarRegistros16(irpf);
        arquivo.adicionarRegistros(list16);

        if (isDecCompleta) { // Declaração completa
            List<DataRecord> list;
            // A simplified declaration forced into this branch by MODO_COMPLETO still gets its
            // simplified records ahead of record 19.
            if (!irpf.getIdentificadorDeclaracao().isCompleta()) {
                list = gerador.gerarRegistrosSimplificada(irpf);
                arquivo.adicionarRegistros(list);
            }

            List<DataRecord> list19 = new ArrayList<>();
            DataRecord record19 = new DataRecord("ARQ_IRPF", "19");
            record19.campo("NR_REG").setValor("19");
            record19.campo("NR_CPF").setValor(irpf.getIdentificadorDeclaracao().getCpf().naoFormatado());
            record19.campo("NR_FONTE").setValor(irpf.getRendPJ().getColecaoRendPJTitular().getNiMaiorFontePagadora().naoFormatado());
            record19.campo("VR_IMPEXT").setValor(irpf.getImpostoPago().getImpostoPagoExterior());
            record19.campo("VR_IMPCOMP").setValor(irpf.getImpostoPago().getImpostoComplementar());
            record19.campo("VR_IRFONTELEI11033").setValor(irpf.getModeloCompleta().getImpostoRetidoFonteLei11033());
            record19.campo("VR_RECEX_TIT").setValor(irpf.getRendPFTitular().getTotalExterior());
            record19.campo("VR_LIVCAIX_TIT").setValor(irpf.getRendPFTitular().getTotalLivroCaixa());
            record19.campo("VR_CARNELEAO_TIT").setValor(irpf.getRendPFTitular().getTotalDarfPago());
            record19.campo("VR_RECEX_DEP").setValor(irpf.getRendPFDependente().getTotalExterior());
            record19.campo("VR_LIVCAIX_DEP").setValor(irpf.getRendPFDependente().getTotalLivroCaixa());
            record19.campo("VR_CARNELEAO_DEP").setValor(irpf.getRendPFDependente().getTotalDarfPago());
            // These two fields are payment totals summed by TotalizadorPagamentos for payment
            // codes "36" and "38" respectively.
            record19.campo("VR_PREVPRIV")
                    .setValor(TotalizadorPagamentos.somarPorCodigo(irpf.getPagamentos(), new String[]{"36"}, true));
            record19.campo("VR_FAPI")
                    .setValor(TotalizadorPagamentos.somarPorCodigo(irpf.getPagamentos(), new String[]{"38"}, true));
            // Official pension for the titular adds three sources: income from individuals, PJ
            // titular contributions and the pension auxiliary table's titular total. Example:
            // 100,00 + 50,00 + 0,00 gives 150,00. The dependent amount below follows the same
            // pattern.
            Valor prevOficialTitular = new Valor(irpf.getRendPFTitular().getTotalPrevidencia().naoFormatado());
            prevOficialTitular.append('+', irpf.getRendPJ().getColecaoRendPJTitular().getTotaisContribuicaoPrevOficial());
            prevOficialTitular.append('+',
                    irpf.getRendIsentos().getPensaoQuadroAuxiliar().getTotalPrevidenciaOficialTitular());
            record19.campo("VR_PREVOFTITULAR").setValor(prevOficialTitular);
            Valor prevOficialDependente = new Valor(irpf.getRendPFDependente().getTotalPrevidencia().naoFormatado());
            prevOficialDependente.append('+', irpf.getRendPJ().getColecaoRendPJDependente().getTotaisContribuicaoPrevOficial());
            prevOficialDependente.append('+',
                    irpf.getRendIsentos().getPensaoQuadroAuxiliar().getTotalPrevidenciaOficialDependentes());
            record19.campo("VR_PREVOFDEPENDENTE").setValor(prevOficialDependente);
            // Each of the two limit totals adds the "T" result and the "D" result.
            Valor funprespAteLimite = irpf.getPagamentos().obterTotalFunprespAteLimite("T");
            funprespAteLimite.append('+', irpf.getPagamentos().obterTotalFunprespAteLimite("D"));
            record19.campo("VR_ATE_LIMITE_FUNPRESP").setValor(funprespAteLimite);
            Valor funprespAcimaLimite = irpf.getPagamentos().obterTotalFunprespAcimaLimite("T");
            funprespAcimaLimite.append('+', irpf.getPagamentos().obterTotalFunprespAcimaLimite("D"));
            record19.campo("VR_ACIMA_LIMITE_FUNPRESP").setValor(funprespAcimaLimite);
            record19.campo("VR_TOTAL13SALARIOTITULAR").setValor(irpf.getRendTributacaoExclusiva().getDecimoTerceiro());
            record19.campo("VR_TOTAL13SALARIODEPENDENTE")
                    .setValor(irpf.getRendTributacaoExclusiva().getDecimoTerceiroDependentes());
            record19.campo("NR_DEPENDENTE_DESP_INSTRUCAO")
                    .setValor(irpf.getPagamentos().obterTotalDependentesEnvolvidos());
            record19.campo("NR_ALIMENTANDO_DESP_INSTRUCAO")
                    .setValor(irpf.getPagamentos().obterTotalAlimentandosEnvolvidos());
            RendPF rendPFTitular = irpf.getRendPFTitular();
            ColecaoRendPFDependente rendPFDependente = irpf.getRendPFDependente();
            // Income from individuals starts at 0,00 and adds individuals, rents and others. The
            // foreign totals are kept out and get their own fields below.
            Valor rendPFTit = new Valor("0,00");
            rendPFTit.append('+', rendPFTitular.getTotalPessoaFisica());
            rendPFTit.append('+', rendPFTitular.getTotalAlugueis());
            rendPFTit.append('+', rendPFTitular.getTotalOutros());
            Valor rendPFDep = new Valor("0,00");
            rendPFDep.append('+', rendPFDependente.getTotalPessoaFisica());
            rendPFDep.append('+', rendPFDependente.getTotalAlugueis());
            rendPFDep.append('+', rendPFDependente.getTotalOutros());
            record19.campo("VR_RENDEXTTIT").setValor(rendPFTitular.getTotalExterior());
            record19.campo("VR_RENDPFTIT").setValor(rendPFTit);
            record19.campo("VR_RENDEXTDEPEN").setValor(rendPFDependente.getTotalExterior());
            record19.campo("VR_RENDPFDEPEN").setValor(rendPFDep);
            record19.campo("VR_IMPDEVIDO_SEM_REND_EXT").setValor(irpf.getImpostoPago().getImpostoDevidoSemRendExterior());
            record19.campo("VR_LIMITE_IMP_PAGO_EXT").setValor(irpf.getImpostoPago().getLimiteImpPagoExterior());
            list19.add(record19);
            arquivo.adicionarRegistros(list19);

            // Record 20 is written only with MODO_PARCIAL, so exportarCompleta includes it and
            // exportarResumida does not.
            if (modoExportacao == CarteiraDeclaracao.MODO_PARCIAL) {
                List<DataRecord> list20 = new ArrayList<>();
                DataRecord record20 = new DataRecord("ARQ_IRPF", "20");
                record20.campo("NR_REG").setValor("20");
                record20.campo("NR_CPF").setValor(irpf.getIdentificadorDeclaracao().getCpf().naoFormatado());
                record20.campo("VR_RENDJUR").setValor(irpf.getModeloCompleta().getRendRecebidoPJTitular());
                record20.campo("VR_RENDJURDEPENDENTE").setValor(irpf.getModeloCompleta().getRendRecebidoPJDependentes());
                record20.campo("VR_RENDFISICEXT_TIT").setValor(irpf.getModeloCompleta().getRendRecebidoPFEXTTitular());
                record20.campo("VR_RENDFISICEXT_DEP")
                        .setValor(irpf.getModeloCompleta().getRendRecebidoPFEXTDependentes());
                record20.campo("VR_RESAR").setValor(irpf.getModeloCompleta().getResultadoTributavelAR());
                record20.campo("VR_TOTTRIB").setValor(irpf.getModeloCompleta().getTotalRendimentos());
                record20.campo("VR_PREVOF").setValor(irpf.getModeloCompleta().getPrevidenciaOficial());
                record20.campo("VR_TOTPRIVADA").setValor(irpf.getModeloCompleta().getPrevidenciaFAPI());
                record20.campo("VR_DEPEN").setValor(irpf.getModeloCompleta().getDeducaoDependentes());
                record20.campo("VR_DESPINST").setValor(irpf.getModeloCompleta().getDespesasInstrucao());
                record20.campo("VR_DESPMEDIC").setValor(irpf.getModeloCompleta().getDespesasMedicas());
                record20.campo("VR_PENSAO").setValor(irpf.getModeloCompleta().getPensaoAlimenticia());
                record20.campo("VR_PENSAO_CARTORIO").setValor(irpf.getModeloCompleta().getPensaoCartoral());
                record20.campo("VR_LIVCAIX").setValor(irpf.getModeloCompleta().getLivroCaixa());
                record20.campo("VR_DEDUC").setValor(irpf.getModeloCompleta().getTotalDeducoes());
                record20.campo("VR_BASECALC").setValor(irpf.getModeloCompleta().getBaseCalculo());
                record20.campo("VR_IMPOSTO").setValor(irpf.getModeloCompleta().getImposto());
                record20.campo("VR_DEDIMPOSTO").setValor(irpf.getModeloCompleta().getDeducaoIncentivo());
                record20.campo("VR_IMPDEV").setValor(irpf.getModeloCompleta().getImpostoDevido());
                record20.campo("VR_CONTPATRONAL")
                        .setValor(irpf.getResumo().getCalculoImposto().getTotalContribEmpregadoDomestico());
                record20.campo("VR_IMPDEV2").setValor(irpf.getModeloCompleta().getImpostoDevidoI());
                record20.campo("VR_IMPDEV3").setValor(irpf.getModeloCompleta().getImpostoDevidoII());
                record20.campo("VR_IMPFONTE").setValor(irpf.getModeloCompleta().getImpostoRetidoFonteTitular());
                record20.campo("VR_IMPFONTEDEPENDENTE")
                        .setValor(irpf.getModeloCompleta().getImpostoRetidoFonteDependentes());
                record20.campo("VR_CARNELEAO")
                        .setValor(irpf.getModeloCompleta().getCarneLeaoTitular()
                                .operacao('+', irpf.getModeloCompleta().getCarneLeaoDependentes()));
                record20.campo("VR_IMPCOMPL").setValor(irpf.getModeloCompleta().getImpostoComplementar());
                record20.campo("VR_IMPEXT").setValor(irpf.getModeloCompleta().getImpostoPagoExterior());
                record20.campo("VR_IRFONTELEI11033").setValor(irpf.getModeloCompleta().getImpostoRetidoFonteLei11033());
                record20.campo("VR_TOTIMPPAGO").setValor(irpf.getModeloCompleta().getTotalImpostoPago());
                // The sign tests read getModelo(), while the written amounts come from
                // getModeloCompleta(). Refund is tested before payable balance, the reverse of the
                // DR record in exportarCompleta, and both fields become 0 when neither is
                // positive.
                if (irpf.getModelo().getImpostoRestituir().comparacao(">", "0,00")) {
                    record20.campo("VR_IMPREST").setValor(irpf.getModeloCompleta().getImpostoRestituir());
                    record20.campo("VR_IMPPAGAR").setValor(0);
                } else if (irpf.getModelo().getSaldoImpostoPagar().comparacao(">", "0,00")) {
                    record20.campo("VR_IMPPAGAR").setValor(irpf.getModeloCompleta().getSaldoImpostoPagar());
                    record20.campo("VR_IMPREST").setValor(0);
                } else {
                    record20.campo("VR_IMPREST").setValor(0);
                    record20.campo("VR_IMPPAGAR").setValor(0);
                }
                record20.campo("NR_QUOTAS").setValor(irpf.getResumo().getCalculoImposto().getNumQuotas().getConteudoInteiro());
                record20.campo("VR_QUOTA").setValor(irpf.getResumo().getCalculoImposto().getValorQuota());
                record20.campo("VR_BENSANT").setValor(irpf.getModeloCompleta().getBensDireitosExercicioAnterior());
                record20.campo("VR_BENSATUAL").setValor(irpf.getModeloCompleta().getBensDireitosExercicioAtual());
                record20.campo("VR_DIVIDAANT").setValor(irpf.getModeloCompleta().getDividasExercicioAnterior());
                record20.campo("VR_DIVIDAATUAL").setValor(irpf.getModeloCompleta().getDividasExercicioAtual());
                record20.campo("VR_TOTISENTOS").setValor(irpf.getModeloCompleta().getRendIsentosNaoTributaveis());
                record20.campo("VR_TOTEXCLUS").setValor(irpf.getModeloCompleta().getRendSujeitoTribExclusiva());
                record20.campo("VR_IMPGC").setValor(irpf.getGanhosDeCapital().getTotalImpostoPagoSobreGanhosCapital());
                record20.campo("VR_TOTIRFONTELEI11033").setValor(irpf.getModeloCompleta().getTotalImpostoRetidoNaFonte());
                record20.campo("VR_IMPRV").setValor(irpf.getModeloCompleta().getImpostoPagoSobreRendaVariavel());
                record20.campo("VR_IMPPAGOVCBENS")
                        .setValor(irpf.getMoedaEstrangeira().getTotalImpostoPagoSobreGanhosCapital());
                record20.campo("VR_IMPPAGOVCESPECIE").setValor(irpf.getResumo().getCalculoImposto().getImpostoEspecie());
                record20.campo("VR_TOTRENDISENTOSTITULAR").setValor(irpf.getRendIsentos().recuperarTotalTitular());
                record20.campo("VR_TOTRENDISENTOSDEPENDENTE").setValor(irpf.getRendIsentos().recuperarTotalDependentes());
                record20.campo("VR_TOTRENDEXCLTITULAR")
                        .setValor(irpf.getRendTributacaoExclusiva().recuperarExclusivosTitular());
                record20.campo("VR_TOTRENDEXCLDEPENDENTE")
                        .setValor(irpf.getRendTributacaoExclusiva().recuperarExclusivosDependentes());
                record20.campo("VR_DOACOESCAMPANHA")
                        .setValor(irpf.getResumo().getOutrasInformacoes().getTotalDoacoesCampanhasEleitorais());
                record20.campo("VR_TOTRENDPJ_EXIB_SUSPTITULAR")
                        .setValor(irpf.getRendPJComExigibilidade().getColecaoRendPJComExigibilidadeTitular()
                                .getTotaisRendPJExigSuspensa());
                record20.campo("VR_TOTRENDPJ_EXIB_SUSPDEPENDEN")
                        .setValor(irpf.getRendPJComExigibilidade().getColecaoRendPJComExigibilidadeDependente()
                                .getTotaisRendPJExigSuspensa());
                record20.campo("VR_TOTDEPJUDIC_TITULAR")
                        .setValor(irpf.getRendPJComExigibilidade().getColecaoRendPJComExigibilidadeTitular()
                                .getTotaisDepositoJudicial());
                record20.campo("VR_TOTDEPJUDIC_DEPENDEN")
                        .setValor(irpf.getRendPJComExigibilidade().getColecaoRendPJComExigibilidadeDependente()
                                .getTotaisDepositoJudicial());
                record20.campo("VR_TOTREND_AC_TIT")
                        .setValor(irpf.getRendAcm().getColecaoRendAcmTitular().getTotaisRendRecebidosAjuste());
                record20.campo("VR_TOT_PREVOFC_AC_TIT")
                        .setValor(irpf.getRendAcm().getColecaoRendAcmTitular().getTotaisContribuicaoPrevOficialAjuste());
                record20.campo("VR_TOT_PENSALI_AC_TIT")
                        .setValor(irpf.getRendAcm().getColecaoRendAcmTitular().getTotaisPensaoAlimenticiaAjuste());
                record20.campo("VR_TOT_IRF_AC_TIT")
                        .setValor(irpf.getRendAcm().getColecaoRendAcmTitular().getTotaisImpostoRetidoFonteExclusiva());
                record20.campo("VR_TOT_IMPOSTO_RRA_TIT")
                        .setValor(irpf.getRendAcm().getColecaoRendAcmTitular().getTotaisImpostoDevidoRRA());
                record20.campo("VR_TOTREND_AC_DEP")
                        .setValor(irpf.getRendAcm().getColecaoRendAcmDependente().getTotaisRendRecebidosAjuste());
                record20.campo("VR_TOT_PREVOFC_AC_DEP")
                        .setValor(irpf.getRendAcm().getColecaoRendAcmDependente()
                                .getTotaisContribuicaoPrevOficialAjuste());
                record20.campo("VR_TOT_PENSALI_AC_DEP")
                        .setValor(irpf.getRendAcm().getColecaoRendAcmDependente().getTotaisPensaoAlimenticiaAjuste());
                record20.campo("VR_TOT_IRF_AC_DEP")
                        .setValor(irpf.getRendAcm().getColecaoRendAcmDependente()
                                .getTotaisImpostoRetidoFonteExclusiva());
                record20.campo("VR_TOT_IMPOSTO_RRA_DEP")
                        .setValor(irpf.getRendAcm().getColecaoRendAcmDependente().getTotaisImpostoDevidoRRA());
                record20.campo("VR_IMPOSTO_DIFERIDO_GCAP")
                        .setValor(irpf.getResumo().getOutrasInformacoes().getImpostoDiferidoGCAP());
                record20.campo("VR_IMPOSTO_DEVIDO_GCAP")
                        .setValor(irpf.getResumo().getOutrasInformacoes().getImpostoDevidoGCAP());
                record20.campo("VR_IMPOSTO_GANHOLIQ_RVAR")
                        .setValor(irpf.getResumo().getOutrasInformacoes().getImpostoDevidoRendaVariavel());
                record20.campo("VR_IMPOSTO_DEVIDO_GCME")
                        .setValor(irpf.getResumo().getOutrasInformacoes().getImpostoDevidoGCME());
                list20.add(record20);
                arquivo.adicionarRegistros(list20);
            }
        } else { // Declaração simplificada
            List<DataRecord> list;
            list = gerador.gerarRegistrosSimplificada(irpf);
            arquivo.adicionarRegistros(list);

            List<DataRecord> list18 = new ArrayList<>();
            DataRecord record18 = new DataRecord("ARQ_IRPF", "18");
            record18.campo("NR_REG").setValor("18");
            record18.campo("NR_CPF").setValor(irpf.getIdentificadorDeclaracao().getCpf().naoFormatado());
            record18.campo("VR_RENDTRIB").setValor(irpf.getModeloSimplificada().getTotalResultadosTributaveis());
            record18.campo("VR_DESCSIMP").setValor(irpf.getModeloSimplificada().getDescontoSimplificado());
            record18.campo("VR_BASECALC").setValor(irpf.getModeloSimplificada().getBaseCalculo());
            record18.campo("VR_IMPDEVIDO").setValor(irpf.getModeloSimplificada().getImpostoDevidoI());
            // Withheld tax starts from an empty Valor and adds the titular and dependent amounts.
            // Example: 300,00 + 50,00 writes VR_IMPOSTO 350,00.
            Valor impostoRetido = new Valor();
            impostoRetido.append('+', irpf.getModeloSimplificada().getImpostoRetidoFonteTitular());
            impostoRetido.append('+', irpf.getModeloSimplificada().getImpostoRetidoFonteDependentes());
            record18.campo("VR_IMPOSTO").setValor(impostoRetido);
            record18.campo("VR_IMPCOMP").setValor(irpf.getResumo().getCalculoImposto().getImpostoComplementar());
            // The titular and dependent carne-leao values are combined with operacao('+') into a
            // single field.
            record18.campo("VR_LEAO")
                    .setValor(irpf.getResumo().getCalculoImposto().getCarneLeaoTitular()
                            .operacao('+', irpf.getResumo().getCalculoImposto().getCarneLeaoDependentes()));
            record18.campo("VR_IRFONTELEI11033").setValor(irpf.getModeloSimplificada().getImpostoRetidoFonteLei11033());
            record18.campo("VR_RENDTRIBDEPENDENTE").setValor(irpf.getRendPJ().getColecaoRendPJDependente().getTotaisRendRecebidoPJ());
            record18.campo("VR_IMPOSTODEPENDENTE")
                    .setValor(irpf.getModeloSimplificada().getImpostoRetidoFonteDependentes());
            record18.campo("VR_IMPPAGARESPECIE").setValor(irpf.getResumo().getCalculoImposto().getImpostoEspecie());
            // Refund is tested first, then payable balance. Both fields get ConstantesGlobais.ZERO
            // when neither is above 0,00.
            if (irpf.getModeloSimplificada().getImpostoRestituir().comparacao(">", "0,00")) {
                record18.campo("VR_IMPRESTIT").setValor(irpf.getModeloSimplificada().getImpostoRestituir());
                record18.campo("VR_IMPPAGAR").setValor(ConstantesGlobais.ZERO);
            } else if (irpf.getModeloSimplificada().getSaldoImpostoPagar().comparacao(">", "0,00")) {
                record18.campo("VR_IMPRESTIT").setValor(ConstantesGlobais.ZERO);
                record18.campo("VR_IMPPAGAR").setValor(irpf.getModeloSimplificada().getSaldoImpostoPagar());
            } else {
                record18.campo("VR_IMPPAGAR").setValor(ConstantesGlobais.ZERO);
                record18.campo("VR_IMPRESTIT").setValor(ConstantesGlobais.ZERO);
            }
            record18.campo("NR_QUOTAS").setValor(irpf.getResumo().getCalculoImposto().getNumQuotas().getConteudoInteiro());
            record18.campo("VR_QUOTA").setValor(irpf.getResumo().getCalculoImposto().getValorQuota());
            record18.campo("VR_TOTISENTO").setValor(irpf.getModeloSimplificada().getRendIsentosNaoTributaveis());
            record18.campo("VR_TOTEXCLUSIVO").setValor(irpf.getModeloSimplificada().getRendSujeitoTribExclusiva());
            record18.campo("VR_TOTRENDTRIBPJTITULAR").setValor(irpf.getModeloSimplificada().getRendRecebidoPJTitular());
            record18.campo("VR_RENDTRIBARURAL").setValor(irpf.getModeloSimplificada().getResultadoTributavelAR());
            record18.campo("VR_TOTFONTETITULAR").setValor(irpf.getModeloSimplificada().getImpostoRetidoFonteTitular());
            record18.campo("VR_TOTBENSANOBASEANTERIOR")
                    .setValor(irpf.getModeloSimplificada().getBensDireitosExercicioAnterior());
            record18.campo("VR_TOTBENSANOBASE").setValor(irpf.getModeloSimplificada().getBensDireitosExercicioAtual());
            record18.campo("VR_TOTDIVIDAANOBASEANTERIOR")
                    .setValor(irpf.getModeloSimplificada().getDividasExercicioAnterior());
            record18.campo("VR_TOTDIVIDAANOBASE").setValor(irpf.getModeloSimplificada().getDividasExercicioAtual());
            record18.campo("VR_TOTIRFONTELEI11033")
                    .setValor(irpf.getModeloSimplificada().getTotalImpostoRetidoNaFonte());
            record18.campo("VR_RENDISENTOTITULAR").setValor(irpf.getRendIsentos().recuperarTotalTitular());
            record18.campo("VR_RENDISENTODEPENDENTES").setValor(irpf.getRendIsentos().recuperarTotalDependentes());
            record18.campo("VR_TOTRENDEXCLUSTITULAR")
                    .setValor(irpf.getRendTributacaoExclusiva().recuperarExclusivosTitular());
            record18.campo("VR_RENDEXCLUSDEPENDENTES")
                    .setValor(irpf.getRendTributacaoExclusiva().recuperarExclusivosDependentes());
            record18.campo("VR_RESNAOTRIB_AR").setValor(irpf.getRendIsentos().getParcIsentaAtivRural());
            record18.campo("VR_SUBTOTALISENTOTRANSPORTE")
                    .setValor(irpf.getRendIsentos().recuperarSubTotalRendIsentoTransportado());
            record18.campo("VR_SUBTOTALEXCLUSIVOTRANSPORTE")
                    .setValor(irpf.recuperarSubTotalExclusivoTransporteRendTribExclusiva());
            record18.campo("VR_GANHOLIQUIDORVTRANSPORTE").setValor(irpf.recuperarRendaVariavelTribExclusiva());
            record18.campo("VR_RENDISENTOGCTRANSPORTE").setValor(irpf.getRendIsentos().getLucroAlienacao());
            record18.campo("VR_RENDPFEXT").setValor(irpf.getModeloSimplificada().getRendRecebidoPFEXTTitular());
            record18.campo("VR_RENDPFEXTDEPEN").setValor(irpf.getModeloSimplificada().getRendRecebidoPFEXTDependentes());
            record18.campo("VR_DOACOESCAMPANHA")
                    .setValor(irpf.getResumo().getOutrasInformacoes().getTotalDoacoesCampanhasEleitorais());
            record18.campo("VR_TOTRENDPJ_EXIB_SUSPTITULAR")
                    .setValor(irpf.getRendPJComExigibilidade().getColecaoRendPJComExigibilidadeTitular()
                            .getTotaisRendPJExigSuspensa());
            record18.campo("VR_TOTRENDPJ_EXIB_SUSPDEPEN")
                    .setValor(irpf.getRendPJComExigibilidade().getColecaoRendPJComExigibilidadeDependente()
                            .getTotaisRendPJExigSuspensa());
            record18.campo("VR_TOTDEPJUDIC_TITULAR")
                    .setValor(irpf.getRendPJComExigibilidade().getColecaoRendPJComExigibilidadeTitular()
                            .getTotaisDepositoJudicial());
            record18.campo("VR_TOTDEPJUDIC_DEPENDEN")
                    .setValor(irpf.getRendPJComExigibilidade().getColecaoRendPJComExigibilidadeDependente()
                            .getTotaisDepositoJudicial());
            record18.campo("VR_TOTREND_AC_TIT")
                    .setValor(irpf.getRendAcm().getColecaoRendAcmTitular().getTotaisRendRecebidosAjuste());
            record18.campo("VR_TOT_IRF_AC_TIT")
                    .setValor(irpf.getRendAcm().getColecaoRendAcmTitular().getTotaisImpostoRetidoFonteExclusiva());
            record18.campo("VR_TOT_IMPOSTO_RRA_TIT")
                    .setValor(irpf.getRendAcm().getColecaoRendAcmTitular().getTotaisImpostoDevidoRRA());
            record18.campo("VR_TOTREND_AC_DEP")
                    .setValor(irpf.getRendAcm().getColecaoRendAcmDependente().getTotaisRendRecebidosAjuste());
            record18.campo("VR_TOT_IRF_AC_DEP")
                    .setValor(irpf.getRendAcm().getColecaoRendAcmDependente().getTotaisImpostoRetidoFonteExclusiva());
            record18.campo("VR_TOT_IMPOSTO_RRA_DEP")
                    .setValor(irpf.getRendAcm().getColecaoRendAcmDependente().getTotaisImpostoDevidoRRA());
            record18.campo("VR_TOT_IMPOSTO_DEVIDO").setValor(irpf.getModeloSimplificada().getImpostoDevidoII());
            record18.campo("VR_IMPOSTO_DIFERIDO_GCAP")
                    .setValor(irpf.getResumo().getOutrasInformacoes().getImpostoDiferidoGCAP());
            record18.campo("VR_IMPOSTO_DEVIDO_GCAP")
                    .setValor(irpf.getResumo().getOutrasInformacoes().getImpostoDevidoGCAP());
            record18.campo("VR_IMPOSTO_GANHOLIQ_RVAR")
                    .setValor(irpf.getResumo().getOutrasInformacoes().getImpostoDevidoRendaVariavel());
            record18.campo("VR_IMPOSTO_DEVIDO_GCME")
                    .setValor(irpf.getResumo().getOutrasInformacoes().getImpostoDevidoGCME());
            record18.campo("VR_IMPEXT").setValor(irpf.getModeloSimplificada().getImpostoPagoExterior());
            list18.add(record18);
            arquivo.adicionarRegistros(list18);
        }
        // From here on the records are shared by every branch. Variable names such as list39 or
        // list16 do not match the record types they hold; the generator method being called
        // decides the type.
        List<DataRecord> list6 = gerador.gerarRegistros21(irpf);
        arquivo.adicionarRegistros(list6);
        // Record 22 is generated with false and then true, as in gravarRascunho.
        List<DataRecord> list5 = gerador.gerarRegistros22(irpf, false);
        arquivo.adicionarRegistros(list5);

        list5 = gerador.gerarRegistros22(irpf, true);
        arquivo.adicionarRegistros(list5);

        List<DataRecord> list39 = gerador.gerarRegistros24(irpf);
        arquivo.adicionarRegistros(list39);
        list39 = gerador.gerarRegistros25(irpf);

        arquivo.adicionarRegistros(list39);
        List<DataRecord> list41 = gerador.gerarRegistros26(irpf);

        arquivo.adicionarRegistros(list41);

        List<DataRecord> list42 = gerador.gerarRegistros27(irpf);
        arquivo.adicionarRegistros(list42);

        List<DataRecord> list44 = gerador.gerarRegistros28(irpf);
        arquivo.adicionarRegistros(list44);

        List<DataRecord> list45 = gerador.gerarRegistros29(irpf);
        arquivo.adicionarRegistros(list45);

        // Record 30 is built only for isAjuste(), and only when all three inventariante fields are
        // non-empty. Otherwise an empty list is appended.
        if (irpf.getIdentificadorDeclaracao().isAjuste()) {
            ArrayList<DataRecord> list30 = new ArrayList<>();
            Espolio espolio = irpf.getEspolio();

            if (!espolio.getNomeInventariante().naoFormatado().equals("")
                    && !espolio.getEndInventariante().naoFormatado().equals("")
                    && !espolio.getCpfInventariante().naoFormatado().equals("")) {

                DataRecord record30 = new DataRecord("ARQ_IRPF", "30");
                record30.campo("NR_REG").setValor("30");
                record30.campo("NR_CPF").setValor(irpf.getIdentificadorDeclaracao().getCpf().naoFormatado());
                record30.campo("NR_INVENT").setValor(espolio.getCpfInventariante().naoFormatado());
                record30.campo("NM_INVENT").setTexto(espolio.getNomeInventariante().naoFormatado());
                record30.campo("NM_END_INVENT").setTexto(espolio.getEndInventariante().naoFormatado());
                list30.add(record30);
            }

            arquivo.adicionarRegistros(list30);
        }

        list39 = gerador.gerarRegistros31(irpf);
        arquivo.adicionarRegistros(list39);

        List<DataRecord> list2 = gerador.gerarRegistros32(irpf);
        arquivo.adicionarRegistros(list2);

        list2 = gerador.gerarRegistros33(irpf);
        arquivo.adicionarRegistros(list2);

        list2 = gerador.gerarRegistros34(irpf);
        arquivo.adicionarRegistros(list2);

        list2 = gerador.gerarRegistros35(irpf);
        arquivo.adicionarRegistros(list2);

        List<DataRecord> list36 = gerador.gerarRegistros36(irpf);
        arquivo.adicionarRegistros(list36);

        List<DataRecord> list37 = gerador.gerarRegistros37(irpf);
        arquivo.adicionarRegistros(list37);

        // Records 38 and 39 are exclusive: 38 for isEspolio(), and 39 only when that is false and
        // isSaida() holds.
        if (irpf.getIdentificadorDeclaracao().isEspolio()) {
            // Exportar dados do Espolio
            ArrayList<DataRecord> list38 = new ArrayList<>();
            Espolio espolio = irpf.getEspolio();
            DataRecord record38 = new DataRecord("ARQ_IRPF", "38");
            record38.campo("NR_REG").setValor("38");
            record38.campo("NR_CPF").setValor(irpf.getIdentificadorDeclaracao().getCpf().naoFormatado());
            record38.campo("NR_ANOOBITO").setValor(espolio.getAnoObito().naoFormatado());
            record38.campo("NR_INVENT").setValor(espolio.getCpfInventariante().naoFormatado());
            record38.campo("NM_INVENT").setValor(espolio.getNomeInventariante().naoFormatado());
            record38.campo("NM_END_INVENT").setValor(espolio.getEndInventariante().naoFormatado());
            // The test is for anything other than SIM, so a blank tipoJudicial also takes the deed
            // branch.
            if (!espolio.getTipoJudicial().naoFormatado().equals(Logico.SIM)) {
                // Escritura pública
                DadosEscrituracaoPublica de = espolio.getEscrituracaoPublica();
                record38.campo("NR_CNPJ_CARTORIO").setValor(de.getCnpjCartorio().naoFormatado());
                record38.campo("NM_CARTORIO").setValor(de.getNome().naoFormatado());
                record38.campo("NM_LIVRO").setValor(de.getLivro().naoFormatado());
                record38.campo("NM_FOLHA").setValor(de.getFolhas().naoFormatado());
                record38.campo("NM_MUNICIPIO").setValor(de.getMunicipio().naoFormatado());
                record38.campo("SG_UFCARTORIO").setValor(de.getUf().naoFormatado());
                record38.campo("DT_LAVRATURA").setValor(de.getDataLavratura().naoFormatado());
            } else {
                // Processo Judicial

                record38.campo("NR_PROCESSO_JUDICIAL").setValor(espolio.getNumProcessoJudicial().naoFormatado());
                record38.campo("NR_VARACIVIL").setValor(espolio.getIdVaraCivil().naoFormatado());
                record38.campo("NM_COMARCA").setValor(espolio.getComarca().naoFormatado());
                record38.campo("DT_DECJUDICIALPARTILHA").setValor(espolio.getDtDecisaoJud().naoFormatado());
                record38.campo("DT_TRANSITOJULGADO").setValor(espolio.getDtTransito().naoFormatado());
                record38.campo("SG_UFCOMARCA").setValor(espolio.getUf().naoFormatado());
            }
            record38.campo("IN_MEEIRO").setValor(espolio.getConjugeMeeiro().naoFormatado());
            // NM_CONJUGE is filled only when inventarioConjunto is SIM.
            if (espolio.getInventarioConjunto().naoFormatado().equals(Logico.SIM)) {
                record38.campo("NM_CONJUGE").setValor(espolio.getNomeConjugeCompanheiro().naoFormatado());
            }

            // IN_TIPO_PROCESSO is "J" when tipoJudicial is SIM and "C" otherwise, matching the
            // branch taken above.
            String tipoProcesso = "J";
            if (espolio.getTipoJudicial().naoFormatado().equals(Logico.SIM)) {
                tipoProcesso = "J";
            } else {
                // Se não é judicial, é por escritura pública
                tipoProcesso = "C";
            }

            record38.campo("IN_TIPO_PROCESSO").setValor(tipoProcesso);
            record38.campo("IN_MORTEAMBOSCONJUGES").setValor(espolio.getMorteAmbosConjuges().naoFormatado());
            record38.campo("IN_INVENTARIOCONJUNTO").setValor(espolio.getInventarioConjunto().naoFormatado());
            list38.add(record38);
            arquivo.adicionarRegistros(list38);
        } else if (irpf.getIdentificadorDeclaracao().isSaida()) {
            // Exportar dados de registro SAÍDA
            ArrayList<DataRecord> list39x = new ArrayList<>();
            Saida saida = irpf.getSaida();

            DataRecord record39 = new DataRecord("ARQ_IRPF", "39");
            record39.campo("NR_REG").setValor("39");
            record39.campo("NR_CPF").setValor(irpf.getIdentificadorDeclaracao().getCpf().naoFormatado());
            record39.campo("NR_PROCURADOR").setValor(saida.getCpfProcurador().naoFormatado());
            record39.campo("NM_PROCURADOR").setValor(saida.getNomeProcurador().naoFormatado());
            record39.campo("NM_END_PROCURADOR").setValor(saida.getEndProcurador().naoFormatado());
            record39.campo("DT_NAORESIDENTE").setValor(saida.getDtCondicaoNaoResidente().naoFormatado());
            record39.campo("DT_RESIDENTE").setValor(saida.getDtCondicaoResidente().naoFormatado());
            list39x.add(record39);
            arquivo.adicionarRegistros(list39x);
        }


        // Renda variavel details are generated per owner, with false for getRendaVariavel and true
        // for getRendaVariavelDependente. Each runs only when its collection is not empty.
        if (!irpf.getRendaVariavel().isVazio()) {
            list5 = gerador.gerarRendaVariavel(irpf, false);
            arquivo.adicionarRegistros(list5);
        }

        if (!irpf.getRendaVariavelDependente().isVazio()) {
            list5 = gerador.gerarRendaVariavel(irpf, true);
            arquivo.adicionarRegistros(list5);
        }

        // Record 41 depends only on the titular collection being non-empty. somarTotalAnual adds
        // the dependents' annual totals into the titular map and the merged values are written, so
        // renda variavel held only by dependents yields no record 41.
        if (!irpf.getRendaVariavel().isVazio()) {
            ArrayList<DataRecord> list42x = new ArrayList<>();
            RendaVariavel rendaVariavelTitular = irpf.getRendaVariavel();
            ColecaoRendaVariavelDependente rendaVariavelDependente = irpf.getRendaVariavelDependente();

            Map valorAnual = rendaVariavelTitular.obterTotalAnual();
            RendaVariavel.somarTotalAnual(valorAnual, rendaVariavelDependente.obterTotalAnual());

            DataRecord record41 = new DataRecord("ARQ_IRPF", "41");
            record41.campo("NR_REG").setValor("41");
            record41.campo("NR_CPF").setValor(irpf.getIdentificadorDeclaracao().getCpf().naoFormatado());
            record41.campo("VR_RESULTLIQUIDO").setValor((Valor) valorAnual.get("TotalResultadosLiquidos"));
            record41.campo("VR_RESULTNEGMESANTERIOR").setValor((Valor) valorAnual.get("TotalResultadosNegativos"));
            record41.campo("VR_BASECALCULO").setValor((Valor) valorAnual.get("BaseCalculoImposto"));
            record41.campo("VR_PREJUIZOCOMPENSAR").setValor((Valor) valorAnual.get("PrejuizoCompensar"));
            record41.campo("VR_IMPOSTODEVIDO").setValor((Valor) valorAnual.get("ImpostoDevido"));
            record41.campo("VR_CONSOL_IMPOSTOIMPOSTODEVIDO")
                    .setValor((Valor) valorAnual.get("ImpostoDevidoConsolidacao"));
            record41.campo("VR_CONSOL_IRFONTEDAYTRMESANT")
                    .setValor((Valor) valorAnual.get("IRDayTradeMesesAnteriores"));
            record41.campo("VR_CONSOL_IRFONTEDAYTRCOMPENSAR").setValor((Valor) valorAnual.get("IRDayTradeCompensar"));
            // The withheld-tax total is not in the map; it is summed here from the titular and
            // dependent collections.
            Valor impostoRetidoLei11033 = new Valor();
            impostoRetidoLei11033.append('+', irpf.getRendaVariavel().getTotalImpostoRetidoFonteLei11033());
            impostoRetidoLei11033.append('+', irpf.getRendaVariavelDependente().getTotalImpostoRetidoFonteLei11033());
            record41.campo("VR_TOTALANUALIRFONTELEI11033").setValor(impostoRetidoLei11033);
            record41.campo("VR_CONSOL_IMPOSTOAPAGAR").setValor((Valor) valorAnual.get("TotalImpostoAPagar"));

            list42x.add(record41);
            arquivo.adicionarRegistros(list42x);
        }

        // Investment funds follow the same pattern: per-owner details first, then record 43 from
        // the titular map merged with the dependents' totals. Record 43 is written only when the
        // titular collection is not empty.
        if (!irpf.getFundosInvestimentos().isVazio()) {
            list5 = gerador.gerarFundosInvestimentos(irpf, false);
            arquivo.adicionarRegistros(list5);
        }

        if (!irpf.getFundosInvestimentosDependente().isVazio()) {
            list5 = gerador.gerarFundosInvestimentos(irpf, true);
            arquivo.adicionarRegistros(list5);
        }

        if (!irpf.getFundosInvestimentos().isVazio()) {
            List<DataRecord> list44x = new ArrayList<>();

            FundosInvestimentos fundosInvestimentos = irpf.getFundosInvestimentos();
            if (!fundosInvestimentos.isVazio()) {
                Map valorAnualFII = fundosInvestimentos.obterTotalAnual();
                RendaVariavel.somarTotalAnual(valorAnualFII,
                        irpf.getFundosInvestimentosDependente().obterTotalAnual());

                DataRecord recordFII;
                recordFII = new DataRecord("ARQ_IRPF", "43");
                recordFII.campo("NR_REG").setValor("43");
                recordFII.campo("NR_CPF").setValor(irpf.getIdentificadorDeclaracao().getCpf().naoFormatado());
                recordFII.campo("VR_TOTALANUALRESULTADOLIQUIDOSRENDAVARIAVEL_FII")
                        .setValor((Valor) valorAnualFII.get("VR_TOTALANUALRESULTADOLIQUIDOSRENDAVARIAVEL_FII"));
                recordFII.campo("VR_TOTALANUALRESULTADONEGATIVOMESANTERIOR_FII")
                        .setValor((Valor) valorAnualFII.get("VR_TOTALANUALRESULTADONEGATIVOMESANTERIOR_FII"));
                recordFII.campo("VR_TOTALANUALBASECALCULOIMPOSTO_FII")
                        .setValor((Valor) valorAnualFII.get("VR_TOTALANUALBASECALCULOIMPOSTO_FII"));
                recordFII.campo("VR_TOTALANUALPREJUIZOCOMPENSAR_FII")
                        .setValor((Valor) valorAnualFII.get("VR_TOTALANUALPREJUIZOCOMPENSAR_FII"));
                recordFII.campo("VR_TOTALANUALIMPOSTODEVIDO_FII")
                        .setValor((Valor) valorAnualFII.get("VR_TOTALANUALIMPOSTODEVIDO_FII"));
                recordFII.campo("VR_TOTALANUALIMPOSTOPAGAR_FII")
                        .setValor((Valor) valorAnualFII.get("VR_TOTALANUALIMPOSTOPAGAR_FII"));
                recordFII.campo("VR_TOTALANUALIMPOSTORETIDONAFONTE_FII")
                        .setValor((Valor) valorAnualFII.get("VR_TOTALANUALIMPOSTORETIDONAFONTE_FII"));

                list44x.add(recordFII);
            }
            arquivo.adicionarRegistros(list44x);
        }

        list16 = gerador.gerarRegistros45(irpf);
        arquivo.adicionarRegistros(list16);
        list16 = gerador.gerarRegistros46(irpf);
        arquivo.adicionarRegistros(list16);
        list16 = gerador.gerarRegistros47(irpf);
        arquivo.adicionarRegistros(list16);
        list16 = gerador.gerarRegistros48(irpf);
        arquivo.adicionarRegistros(list16);

        list16 = gerador.gerarRegistros49(irpf);
        arquivo.adicionarRegistros(list16);
        list16 = gerador.gerarRegistros50(irpf);
        arquivo.adicionarRegistros(list16);
        list16 = gerador.gerarRegistros51(irpf);
        arquivo.adicionarRegistros(list16);
        list16 = gerador.gerarRegistros52(irpf);
        arquivo.adicionarRegistros(list16);

        list16 = gerador.gerarRegistros53(irpf);
        arquivo.adicionarRegistros(list16);

        // Records 54 and 55 are each built by two calls that append into one list, with 0 and then
        // 1 as the second argument. The combined list is then added once.
        ArrayList<DataRecord> list54 = new ArrayList<>();
        gerador.gerarRegistros54(irpf, 0, list54);
        gerador.gerarRegistros54(irpf, 1, list54);
        arquivo.adicionarRegistros(list54);

        ArrayList<DataRecord> list55 = new ArrayList<>();
        gerador.gerarRegistros55(irpf, 0, list55);
        gerador.gerarRegistros55(irpf, 1, list55);
        arquivo.adicionarRegistros(list55);

        list16 = gerador.gerarRegistros56(irpf);

        arquivo.adicionarRegistros(list16);

        // Records 58 and 59 are written only for isEspolio().
        if (irpf.getIdentificadorDeclaracao().isEspolio()) {

            List<DataRecord> list70x = gerador.gerarRegistros58(irpf);
            arquivo.adicionarRegistros(list70x);
            List<DataRecord> list70z = gerador.gerarRegistros59(irpf);
            arquivo.adicionarRegistros(list70z);
        }

        // Capital-gains totals are recalculated before records 60 to 69 and the consolidated,
        // totals and summary lists are generated, so those lists see current totals.
        irpf.getGanhosDeCapital().getParticipacoesSocietarias().calculaTotal(irpf);
        irpf.getGanhosDeCapital().getBensImoveis().calculaTotal(irpf);

        list16 = gerador.gerarRegistros60(irpf);
        arquivo.adicionarRegistros(list16);

        list16 = gerador.gerarRegistros61(irpf);
        arquivo.adicionarRegistros(list16);

        list16 = gerador.gerarRegistros62(irpf);
        arquivo.adicionarRegistros(list16);

        list16 = gerador.gerarRegistros63(irpf);
        arquivo.adicionarRegistros(list16);

        list16 = gerador.gerarRegistros64(irpf);
        arquivo.adicionarRegistros(list16);

        list16 = gerador.gerarRegistros65(irpf);
        arquivo.adicionarRegistros(list16);

        list16 = gerador.gerarRegistros66(irpf);
        arquivo.adicionarRegistros(list16);

        list16 = gerador.gerarRegistros67(irpf);
        arquivo.adicionarRegistros(list16);
        list16 = gerador.gerarRegistros68(irpf);
        arquivo.adicionarRegistros(list16);
        list16 = gerador.gerarRegistros69(irpf);
        arquivo.adicionarRegistros(list16);
        list16 = gerador.gerarGanhosCapitalConsolidado(irpf);
        arquivo.adicionarRegistros(list16);
        list16 = gerador.gerarGanhosCapitalTotais(irpf);
        arquivo.adicionarRegistros(list16);

        list16 = gerador.gerarGanhosCapitalResumo(irpf);
        arquivo.adicionarRegistros(list16);

        // Foreign-currency totals are recalculated before records 70 to 78 and the
        // foreign-currency summary lists, for the same reason.
        irpf.getMoedaEstrangeira().getColecaoDadoConsolidadoGeral().calculaTotal(irpf);
        irpf.getMoedaEstrangeira().getEspecie().calculaTotal(irpf);

        List<DataRecord> list70 = gerador.gerarRegistros70(irpf);
        arquivo.adicionarRegistros(list70);
        list70 = gerador.gerarRegistros71(irpf);
        arquivo.adicionarRegistros(list70);

        list70 = gerador.gerarRegistros72(irpf);
        arquivo.adicionarRegistros(list70);

        list70 = gerador.gerarRegistros73(irpf);
        arquivo.adicionarRegistros(list70);

        list70 = gerador.gerarRegistros74(irpf);
        arquivo.adicionarRegistros(list70);

        list70 = gerador.gerarRegistros75(irpf);
        arquivo.adicionarRegistros(list70);

        list70 = gerador.gerarRegistros76(irpf);
        arquivo.adicionarRegistros(list70);

        list70 = gerador.gerarRegistros77(irpf);
        arquivo.adicionarRegistros(list70);

        list70 = gerador.gerarRegistros78(irpf);
        arquivo.adicionarRegistros(list70);


        List<DataRecord> list70A = gerador.gerarMoedaEstrangeiraConsolidado(irpf);
        arquivo.adicionarRegistros(list70A);
        List<DataRecord> list70B = gerador.gerarMoedaEstrangeiraTotais(irpf);
        arquivo.adicionarRegistros(list70B);

        list70B = gerador.gerarMoedaEstrangeiraResumo(irpf);
        arquivo.adicionarRegistros(list70B);

        list70B = gerador.gerarMoedaEstrangeiraEspecie(irpf);
        arquivo.adicionarRegistros(list70B);

        list70A = gerador.gerarMoedaEstrangeiraBens(irpf);
        arquivo.adicionarRegistros(list70A);

        list70A = gerador.gerarMoedaEstrangeiraApuracao(irpf);
        arquivo.adicionarRegistros(list70A);

        List<DataRecord> list80 = gerador.gerarRegistros80(irpf);
        arquivo.adicionarRegistros(list80);
        list80 = gerador.gerarRegistros81(irpf);
        arquivo.adicionarRegistros(list80);
        list80 = gerador.gerarRegistros82(irpf);
        arquivo.adicionarRegistros(list80);
        list80 = gerador.gerarRegistros83(irpf);
        arquivo.adicionarRegistros(list80);
        list80 = gerador.gerarRegistros84(irpf);
        arquivo.adicionarRegistros(list80);
        list80 = gerador.gerarRegistros85(irpf);
        arquivo.adicionarRegistros(list80);
        list80 = gerador.gerarRegistros86(irpf);
        arquivo.adicionarRegistros(list80);
        list80 = gerador.gerarRegistros87(irpf);
        arquivo.adicionarRegistros(list80);
        list80 = gerador.gerarRegistros88(irpf);
        arquivo.adicionarRegistros(list80);
        list80 = gerador.gerarRegistros89(irpf);
        arquivo.adicionarRegistros(list80);
        list80 = gerador.gerarRegistros90(irpf);
        arquivo.adicionarRegistros(list80);
        list80 = gerador.gerarRegistros91(irpf);
        arquivo.adicionarRegistros(list80);
        list80 = gerador.gerarRegistros92(irpf);
        arquivo.adicionarRegistros(list80);
        list80 = gerador.gerarRegistros93(irpf);
        arquivo.adicionarRegistros(list80);
        list80 = gerador.gerarRegistros94(irpf);
        arquivo.adicionarRegistros(list80);

        list80 = gerador.gerarRegistros95(irpf);
        arquivo.adicionarRegistros(list80);
        list80 = gerador.gerarRegistros96(irpf);
        arquivo.adicionarRegistros(list80);
        list80 = gerador.gerarRegistros97(irpf);
        arquivo.adicionarRegistros(list80);
        list80 = gerador.gerarRegistros98(irpf);
        arquivo.adicionarRegistros(list80);
        list80 = gerador.gerarRegistros99(irpf);
        arquivo.adicionarRegistros(list80);
        // Closing records are appended last. finalizarGravacao then completes the write using the
        // unformatted CPF.
        list80 = gerador.gerarRegistrosFinais(irpf);
        arquivo.adicionarRegistros(list80);

        arquivo.finalizarGravacao(irpf.getIdentificadorDeclaracao().getCpf().naoFormatado());

    }

    /**
     * Starts a declaration from another file's data. It mostly copies identity, address, keys and
     * codes, and moves current asset and debt values into the prior-year fields. The declaration
     * must already exist in the facade under the identifier's CPF. Most collections are cleared
     * before filling, so a record type with no rows leaves that collection empty.
     */
    public final void importarRegistros(IdentificadorDeclaracao identificador,
            TipoDeclaracao tipoDeclaracao) {
        // The extension is upper-cased before comparison, so a lower-case ".f2b" also counts. The
        // resulting flag is passed to associarDeclaracaoImportada.
        boolean naoEhF2B = !UtilitariosArquivo.extraiExtensaoArquivo(
                this.caminho.getPath()).toUpperCase().equals(".F2B");
        this.arquivo.associarDeclaracaoImportada(identificador, naoEhF2B);
        IRPFFacade fachada = IRPFFacade.getInstancia();
        DeclaracaoIRPF declaracao = fachada
                .recuperarDeclaracaoIRPF(identificador.getCpf().naoFormatado());

        List<DataRecord> listContribuinte = this.arquivo.lerRegistros("16");
        Contribuinte contribuinte = declaracao.getContribuinte();
        // The file must contain a record 16; its first entry is read without a size check.
        DataRecord record16 = listContribuinte.get(0);
        String tituloEleitor = record16.campo("NR_TITELEITOR").getTexto();
        // Only an all-digit title is copied; a blank or punctuated value leaves the field as it
        // was. Example: "012345678901" is copied, "0123 4567" is not.
        if (tituloEleitor.matches("\\d+")) {
            contribuinte.getTituloEleitor().setConteudo(tituloEleitor);
        }
        contribuinte.getDataNascimento().setConteudo(record16.campo("DT_NASCIM").getTexto());
        // For isEspolio() the natureza field is fixed to "81" instead of the file's CD_NATUR.
        if (identificador.isEspolio()) {
            contribuinte.getNaturezaOcupacao().setConteudo("81");
        } else {
            contribuinte.getNaturezaOcupacao().setConteudo(record16.campo("CD_NATUR").getTexto());
        }
        contribuinte.getOcupacaoPrincipal().setConteudo(record16.campo("CD_OCUP").getTexto());
        contribuinte.getTipoLogradouro().setConteudo(record16.campo("TIP_LOGRA").getTexto());
        // SG_UF "EX" after trimming selects the foreign-address fields. Otherwise the domestic
        // fields are filled and the country is set to "105".
        if (record16.campo("SG_UF").getTexto().trim().equals("EX")) {
            contribuinte.getExterior().setConteudo(Logico.SIM);
            contribuinte.getPais().setConteudo(record16.campo("CD_PAIS").getTexto());
            contribuinte.getCodigoExterior().setConteudo(record16.campo("CD_EX").getTexto());
            contribuinte.getCidade().setConteudo(record16.campo("NM_MUNICIP").getTexto());
            contribuinte.getLogradouroExt().setConteudo(record16.campo("NM_LOGRA").getTexto());
            contribuinte.getNumeroExt().setConteudo(record16.campo("NR_NUMERO").getTexto());
            contribuinte.getBairroExt().setConteudo(record16.campo("NM_BAIRRO").getTexto());
            contribuinte.getComplementoExt().setConteudo(record16.campo("NM_COMPLEM").getTexto());
            contribuinte.getCepExt().setConteudo(record16.campo("NR_CEP").getTexto());
            // The phone prefix keeps only digits and whitespace. Example: "+(55)" becomes "55".
            contribuinte.getDdi().setConteudo(record16.campo("NR_DDD_TELEFONE").getTexto().replaceAll("[^\\d\\s]", ""));
            contribuinte.getTelefoneExt().setConteudo(record16.campo("NR_TELEFONE").getTexto());
        } else {
            contribuinte.getExterior().setConteudo(Logico.NAO);
            contribuinte.getUf().setConteudo(record16.campo("SG_UF").getTexto());
            contribuinte.getMunicipio().setConteudo(record16.campo("CD_MUNICIP").getTexto());
            contribuinte.getPais().setConteudo("105");
            contribuinte.getLogradouro().setConteudo(record16.campo("NM_LOGRA").getTexto());
            contribuinte.getNumero().setConteudo(record16.campo("NR_NUMERO").getTexto());
            contribuinte.getBairro().setConteudo(record16.campo("NM_BAIRRO").getTexto());
            contribuinte.getComplemento().setConteudo(record16.campo("NM_COMPLEM").getTexto());
            contribuinte.getCep().setConteudo(record16.campo("NR_CEP").getTexto());
            // Same filtering as the foreign prefix. Example: "(11)" becomes "11".
            contribuinte.getDdd().setConteudo(record16.campo("NR_DDD_TELEFONE").getTexto().replaceAll("[^\\d\\s]", ""));
            contribuinte.getTelefone().setConteudo(record16.campo("NR_TELEFONE").getTexto());
        }

        List<DataRecord> listBens = this.arquivo.lerRegistros("27");
        // Only assets with VR_ATUAL above 0,00 are carried over. The file's current value becomes
        // the prior-year value and the current-year value is cleared. Example: VR_ATUAL 250,00
        // sets ValorExercicioAnterior to 250,00, while 0,00 drops the asset.
        declaracao.getBens().itens().clear();
        for (int i = 0; i < listBens.size(); i++) {
            DataRecord linha = listBens.get(i);
            if (linha.campo("VR_ATUAL").getValor().comparacao(">", "0,00")) {
                Bem bem = declaracao.getBens().instanciaNovoObjeto();
                bem.getDiscriminacao().setConteudo(linha.campo("TX_BEM").getTexto());
                bem.getCodigo().setConteudo(linha.campo("CD_BEM").getTexto());
                bem.getValorExercicioAnterior().setConteudo(linha.campo("VR_ATUAL").getValor());
                bem.getValorExercicioAtual().clear();
                // IN_EXTERIOR 1 copies CD_PAIS; any other value sets country "105".
                int exterior = linha.campo("IN_EXTERIOR").getInteiro();
                if (exterior == 1) {
                    bem.getPais().setConteudo(linha.campo("CD_PAIS").getTexto());
                } else {
                    bem.getPais().setConteudo("105");
                }
                declaracao.getBens().itens().add(bem);
            }
        }

        List<DataRecord> listDividas = this.arquivo.lerRegistros("28");
        // Debts follow the same rule as assets: positive VR_ATUAL only, moved into the prior-year
        // field with the current value cleared.
        declaracao.getDividas().itens().clear();
        for (int i = 0; i < listDividas.size(); i++) {
            DataRecord linha = listDividas.get(i);
            if (linha.campo("VR_ATUAL").getValor().comparacao(">", "0,00")) {
                Divida divida = declaracao.getDividas().instanciaNovoObjeto();
                divida.getDiscriminacao().setConteudo(linha.campo("TX_DIV").getTexto());
                divida.getCodigo().setConteudo(linha.campo("CD_DIV").getTexto());
                divida.getValorExercicioAnterior().setConteudo(linha.campo("VR_ATUAL").getValor());
                divida.getValorExercicioAtual().clear();
                declaracao.getDividas().itens().add(divida);
            }
        }

        // Spouse CPF is skipped for ESPOLIO. The spouse flag becomes SIM only when a non-empty CPF
        // was stored; otherwise it is left as it was.
        if (!tipoDeclaracao.equals(TipoDeclaracao.ESPOLIO)) {
            List<DataRecord> listConjuge = this.arquivo.lerRegistros("29");
            if (listConjuge.size() > 0) {
                DataRecord linha = listConjuge.get(0);
                declaracao.getContribuinte().getCpfConjuge().setConteudo(linha.campo("NR_CONJ").getTexto());
                if (declaracao.getContribuinte().getCpfConjuge().naoFormatado().length() > 0) {
                    declaracao.getContribuinte().getConjuge().setConteudo(Logico.SIM);
                }
            }
        }

        // Each dependent keeps its NR_CHAVE, which the payment import below uses to look up the
        // linked name.
        List<DataRecord> listDependentes = this.arquivo.lerRegistros("25");
        declaracao.getDependentes().itens().clear();
        for (int i = 0; i < listDependentes.size(); i++) {
            Dependente dependente = new Dependente(declaracao);
            DataRecord linha = listDependentes.get(i);
            dependente.setChave(linha.campo("NR_CHAVE").getTexto());
            dependente.getNome().setConteudo(linha.campo("NM_DEPEND").getTexto());
            dependente.getDataNascimento().setConteudo(linha.campo("DT_NASCIM").getTexto());
            dependente.getCpfDependente().setConteudo(linha.campo("NI_DEPEND").getTexto());
            declaracao.getDependentes().itens().add(dependente);
        }

        List<DataRecord> listAlimentandos = this.arquivo.lerRegistros("35");
        declaracao.getAlimentandos().itens().clear();
        for (int i = 0; i < listAlimentandos.size(); i++) {
            Alimentando alimentando = new Alimentando(declaracao);
            DataRecord linha = listAlimentandos.get(i);
            alimentando.setChave(linha.campo("NR_CHAVE").getTexto());
            alimentando.getNome().setConteudo(linha.campo("NM_NOME").getTexto());
            alimentando.getDtNascimento().setConteudo(linha.campo("DT_NASCIM").getTexto());
            alimentando.getCpf().setConteudo(linha.campo("NI_ALIMENTANDO").getTexto());
            alimentando.getResidente().setConteudo(linha.campo("INDICADOR_RESIDENC").getTexto());
            declaracao.getAlimentandos().itens().add(alimentando);
        }

        // For PJ income, only payer identity is copied, plus the beneficiary CPF for dependents.
        List<DataRecord> listRendPJTitular = this.arquivo.lerRegistros("21");
        declaracao.getRendPJ().getColecaoRendPJTitular().itens().clear();
        for (int i = 0; i < listRendPJTitular.size(); i++) {
            RendPJTitular titular = new RendPJTitular(declaracao.getIdentificadorDeclaracao());
            DataRecord linha = listRendPJTitular.get(i);
            titular.getNIFontePagadora().setConteudo(linha.campo("NR_PAGADOR").getTexto());
            titular.getNomeFontePagadora().setConteudo(linha.campo("NM_PAGADOR").getTexto());
            declaracao.getRendPJ().getColecaoRendPJTitular().itens().add(titular);
        }

        List<DataRecord> listRendPJDependente = this.arquivo.lerRegistros("32");
        declaracao.getRendPJ().getColecaoRendPJDependente().itens().clear();
        for (int i = 0; i < listRendPJDependente.size(); i++) {
            RendPJDependente dependente = new RendPJDependente(declaracao);
            DataRecord linha = listRendPJDependente.get(i);
            dependente.getCpfDependente().setConteudo(linha.campo("CPF_BENEF").getTexto());
            dependente.getNIFontePagadora().setConteudo(linha.campo("NR_PAGADOR").getTexto());
            dependente.getNomeFontePagadora().setConteudo(linha.campo("NM_PAGADOR").getTexto());
            declaracao.getRendPJ().getColecaoRendPJDependente().itens().add(dependente);
        }

        List<DataRecord> listPagamentos = this.arquivo.lerRegistros("26");
        // Payments are replaced only when the file has at least one record 26. With none, the
        // existing payments stay untouched.
        if (listPagamentos.size() > 0) {
            declaracao.getPagamentos().itens().clear();
            for (int i = 0; i < listPagamentos.size(); i++) {
                DataRecord linha = listPagamentos.get(i);
                Pagamento pagamento = declaracao.getPagamentos().instanciaNovoObjeto();
                pagamento.getNiBeneficiario().setConteudo(linha.campo("NR_BENEF").getTexto());
                pagamento.getNitEmpregadoDomestico().setConteudo(linha.campo("NR_NIT").getTexto());
                pagamento.getNomeBeneficiario().setConteudo(linha.campo("NM_BENEF").getTexto());
                pagamento.getCodigo().setConteudo(linha.campo("CD_PAGTO").getTexto());
                pagamento.getTipo().setConteudo(linha.campo("IN_TIPO_PGTO").getTexto());
                // The linked name is resolved from NR_CHAVE_DEPEND against the dependents and
                // alimentandos filled above, so those two lists must be loaded before payments.
                pagamento.getDependenteOuAlimentando()
                        .setConteudo(declaracao.getNomeDependenteOuAlimentandoPorChave(pagamento,
                                linha.campo("NR_CHAVE_DEPEND").getTexto()));
                declaracao.getPagamentos().itens().add(pagamento);
            }
        }

        List<DataRecord> listEspolioInventariante = this.arquivo.lerRegistros("30");
        if (listEspolioInventariante.size() > 0) {
            DataRecord linha = listEspolioInventariante.get(0);
            declaracao.getEspolio().getNomeInventariante().setConteudo(linha.campo("NM_INVENT").getTexto());
            declaracao.getEspolio().getEndInventariante().setConteudo(linha.campo("NM_END_INVENT").getTexto());
            declaracao.getEspolio().getCpfInventariante().setConteudo(linha.campo("NR_INVENT").getTexto());
        }

        // The auxiliary tables below share one mapping: "T" becomes "Titular", "D" becomes
        // "Dependente" and anything else an empty string. Record 33 reads the type from NR_TIPO,
        // while the others read it from IN_TIPO.
        List<DataRecord> listQuadroAuxiliarTransporteTitular = this.arquivo.lerRegistros("33");

        declaracao.getRendIsentos().getLucroRecebidoQuadroAuxiliar().itens()
                .clear();
        for (int i = 0; i < listQuadroAuxiliarTransporteTitular.size(); i++) {
            DataRecord linha = listQuadroAuxiliarTransporteTitular.get(i);
            ItemQuadroTransporteDetalhado item = declaracao.getRendIsentos().getLucroRecebidoQuadroAuxiliar()
                    .instanciaNovoObjeto();
            String tipoBeneficiario = linha.campo("NR_TIPO").getTexto();
            item.getTipo().setConteudo(
                    tipoBeneficiario.equals("T") ? "Titular"
                    : (tipoBeneficiario.equals("D") ? "Dependente" : ""));
            item.getCpfBeneficiario()
                    .setConteudo(linha.campo("NR_CPF_BENEFIC").getTexto());
            item.getCnpjEmpresa().setConteudo(linha.campo("NR_PAGADORA").getTexto());
            item.getNomeFonte().setConteudo(linha.campo("NM_NOME").getTexto());
            declaracao.getRendIsentos().getLucroRecebidoQuadroAuxiliar().itens().add(item);
        }

        List<DataRecord> listQuadroAuxiliarTransporteTransporteAposentadoria = this.arquivo.lerRegistros("88");

        declaracao.getRendIsentos().getParcIsentaAposentadoriaQuadroAuxiliar().itens()
                .clear();
        for (int i = 0; i < listQuadroAuxiliarTransporteTransporteAposentadoria
                .size(); i++) {
            DataRecord linha = listQuadroAuxiliarTransporteTransporteAposentadoria
                    .get(i);
            ItemQuadroTransporteDetalhado item = declaracao.getRendIsentos().getParcIsentaAposentadoriaQuadroAuxiliar()
                    .instanciaNovoObjeto();
            String tipoBeneficiario = linha.campo("IN_TIPO").getTexto();
            item.getTipo().setConteudo(
                    tipoBeneficiario.equals("T") ? "Titular"
                    : (tipoBeneficiario.equals("D") ? "Dependente" : ""));

            item.getCpfBeneficiario()
                    .setConteudo(linha.campo("NR_CPF_BENEFIC").getTexto());
            item.getCnpjEmpresa().setConteudo(linha.campo("NR_PAGADORA").getTexto());
            item.getNomeFonte().setConteudo(linha.campo("NM_NOME").getTexto());
            declaracao.getRendIsentos().getParcIsentaAposentadoriaQuadroAuxiliar().itens().add(item);
        }

        // The pension table builds ItemQuadroPensaoMolestiaGrave items and stores the payer in
        // getNiEmpresa instead of getCnpjEmpresa.
        List<DataRecord> listQuadroAuxiliarTransportePensao = this.arquivo.lerRegistros("31");

        declaracao.getRendIsentos().getPensaoQuadroAuxiliar().itens()
                .clear();
        for (int i = 0; i < listQuadroAuxiliarTransportePensao.size(); i++) {
            DataRecord linha = listQuadroAuxiliarTransportePensao.get(i);
            ItemQuadroPensaoMolestiaGrave item = declaracao.getRendIsentos().getPensaoQuadroAuxiliar()
                    .instanciaNovoObjeto();
            String tipoBeneficiario = linha.campo("IN_TIPO").getTexto();
            item.getTipo().setConteudo(
                    tipoBeneficiario.equals("T") ? "Titular"
                    : (tipoBeneficiario.equals("D") ? "Dependente" : ""));
            item.getCpfBeneficiario()
                    .setConteudo(linha.campo("NR_CPF_BENEFIC").getTexto());
            item.getNiEmpresa().setConteudo(linha.campo("NR_PAGADORA").getTexto());
            item.getNomeFonte().setConteudo(linha.campo("NM_NOME").getTexto());
            declaracao.getRendIsentos().getPensaoQuadroAuxiliar().itens().add(item);
        }

        List<DataRecord> listQuadroAuxiliarTransportePoupanca = this.arquivo.lerRegistros("98");

        declaracao.getRendIsentos().getPoupancaQuadroAuxiliar().itens()
                .clear();
        for (int i = 0; i < listQuadroAuxiliarTransportePoupanca.size(); i++) {
            DataRecord linha = listQuadroAuxiliarTransportePoupanca.get(i);
            ItemQuadroTransporteDetalhado item = declaracao.getRendIsentos().getPoupancaQuadroAuxiliar()
                    .instanciaNovoObjeto();
            String tipoBeneficiario = linha.campo("IN_TIPO").getTexto();
            item.getTipo().setConteudo(
                    tipoBeneficiario.equals("T") ? "Titular"
                    : (tipoBeneficiario.equals("D") ? "Dependente" : ""));
            item.getCpfBeneficiario()
                    .setConteudo(linha.campo("NR_CPF_BENEFIC").getTexto());
            item.getCnpjEmpresa().setConteudo(linha.campo("NR_PAGADORA").getTexto());
            item.getNomeFonte().setConteudo(linha.campo("NM_NOME").getTexto());
            declaracao.getRendIsentos().getPoupancaQuadroAuxiliar().itens().add(item);
        }

        List<DataRecord> listQuadroAuxiliarTransporteRendaSocio = this.arquivo.lerRegistros("89");

        declaracao.getRendIsentos().getRendSocioQuadroAuxiliar().itens()
                .clear();
        for (int i = 0; i < listQuadroAuxiliarTransporteRendaSocio.size(); i++) {
            DataRecord linha = listQuadroAuxiliarTransporteRendaSocio.get(i);
            ItemQuadroTransporteDetalhado item = declaracao.getRendIsentos().getRendSocioQuadroAuxiliar()
                    .instanciaNovoObjeto();
            String tipoBeneficiario = linha.campo("IN_TIPO").getTexto();
            item.getTipo().setConteudo(
                    tipoBeneficiario.equals("T") ? "Titular"
                    : (tipoBeneficiario.equals("D") ? "Dependente" : ""));
            item.getCpfBeneficiario()
                    .setConteudo(linha.campo("NR_CPF_BENEFIC").getTexto());
            item.getCnpjEmpresa().setConteudo(linha.campo("NR_PAGADORA").getTexto());
            item.getNomeFonte().setConteudo(linha.campo("NM_NOME").getTexto());
            declaracao.getRendIsentos().getRendSocioQuadroAuxiliar().itens().add(item);
        }

        List<DataRecord> listQuadroAuxiliarTransporteRendimentosAplicacao = this.arquivo.lerRegistros("99");

        declaracao.getRendTributacaoExclusiva().getRendAplicacoesQuadroAuxiliar().itens()
                .clear();
        for (int i = 0; i < listQuadroAuxiliarTransporteRendimentosAplicacao
                .size(); i++) {
            DataRecord linha = listQuadroAuxiliarTransporteRendimentosAplicacao
                    .get(i);
            ItemQuadroTransporteDetalhado item = declaracao.getRendTributacaoExclusiva().getRendAplicacoesQuadroAuxiliar()
                    .instanciaNovoObjeto();
            String tipoBeneficiario = linha.campo("IN_TIPO").getTexto();
            item.getTipo().setConteudo(
                    tipoBeneficiario.equals("T") ? "Titular"
                    : (tipoBeneficiario.equals("D") ? "Dependente" : ""));
            item.getCpfBeneficiario()
                    .setConteudo(linha.campo("NR_CPF_BENEFIC").getTexto());
            item.getCnpjEmpresa().setConteudo(linha.campo("NR_PAGADORA").getTexto());
            item.getNomeFonte().setConteudo(linha.campo("NM_NOME").getTexto());
            declaracao.getRendTributacaoExclusiva().getRendAplicacoesQuadroAuxiliar().itens()
                    .add(item);
        }

        List<DataRecord> listQuadroAuxiliarTransporteJuros = this.arquivo.lerRegistros("95");

        declaracao.getRendTributacaoExclusiva().getJurosCapitalProprioQuadroAuxiliar().itens()
                .clear();
        for (int i = 0; i < listQuadroAuxiliarTransporteJuros.size(); i++) {
            DataRecord linha = listQuadroAuxiliarTransporteJuros.get(i);
            ItemQuadroTransporteDetalhado item = declaracao.getRendTributacaoExclusiva().getJurosCapitalProprioQuadroAuxiliar()
                    .instanciaNovoObjeto();
            String tipoBeneficiario = linha.campo("IN_TIPO").getTexto();
            item.getTipo().setConteudo(
                    tipoBeneficiario.equals("T") ? "Titular"
                    : (tipoBeneficiario.equals("D") ? "Dependente" : ""));
            item.getCpfBeneficiario()
                    .setConteudo(linha.campo("NR_CPF_BENEFIC").getTexto());
            item.getCnpjEmpresa().setConteudo(linha.campo("NR_PAGADORA").getTexto());
            item.getNomeFonte().setConteudo(linha.campo("NM_NOME").getTexto());
            declaracao.getRendTributacaoExclusiva().getJurosCapitalProprioQuadroAuxiliar().itens()
                    .add(item);
        }

        List<DataRecord> listQuadroAuxiliarTransporteParticipacoes = this.arquivo.lerRegistros("96");

        declaracao.getRendTributacaoExclusiva().getParticipacaoLucrosResultadosQuadroAuxiliar().itens()
                .clear();
        for (int i = 0; i < listQuadroAuxiliarTransporteParticipacoes.size(); i++) {
            DataRecord linha = listQuadroAuxiliarTransporteParticipacoes.get(i);
            ItemQuadroTransporteDetalhado item = declaracao.getRendTributacaoExclusiva().getParticipacaoLucrosResultadosQuadroAuxiliar()
                    .instanciaNovoObjeto();
            String tipoBeneficiario = linha.campo("IN_TIPO").getTexto();
            item.getTipo().setConteudo(
                    tipoBeneficiario.equals("T") ? "Titular"
                    : (tipoBeneficiario.equals("D") ? "Dependente" : ""));
            item.getCpfBeneficiario()
                    .setConteudo(linha.campo("NR_CPF_BENEFIC").getTexto());
            item.getCnpjEmpresa().setConteudo(linha.campo("NR_PAGADORA").getTexto());
            item.getNomeFonte().setConteudo(linha.campo("NM_NOME").getTexto());
            declaracao.getRendTributacaoExclusiva().getParticipacaoLucrosResultadosQuadroAuxiliar().itens()
                    .add(item);
        }
        // The rectifying flag and original receipt number are cleared on the identifier passed in.
        // The different-address flag is cleared on the declaration's own identifier.
        identificador
                .getDeclaracaoRetificadora().clear();
        identificador
                .getNumReciboDecRetif().clear();
        declaracao.getIdentificadorDeclaracao().getEnderecoDiferente().clear();

        List<DataRecord> listImoveis = this.arquivo.lerRegistros("50");
        declaracao.getAtividadeRural().getBrasil().getIdentificacaoImovel().itens().clear();
        declaracao.getAtividadeRural().getExterior().getIdentificacaoImovel().itens().clear();
        for (int i = 0; i < listImoveis.size(); i++) {
            DataRecord linha = listImoveis.get(i);
            String exterior = linha.campo("IN_EXTERIOR").getTexto();
            ImovelAR imovel;
            // IN_EXTERIOR "0" picks the domestic collection; any other value, blank included,
            // picks the foreign one.
            if (exterior.equals("0")) {
                imovel = declaracao.getAtividadeRural().getBrasil().getIdentificacaoImovel().instanciaNovoObjeto();
            } else {
                imovel = declaracao.getAtividadeRural().getExterior().getIdentificacaoImovel().instanciaNovoObjeto();
            }
            imovel.getCodigo().setConteudo(linha.campo("CD_ATIV").getTexto());
            imovel.getCondicaoExploracao().setConteudo(linha.campo("CD_EXPLOR").getTexto());
            imovel.getArea().setConteudo(linha.campo("QT_AREA").getValor());
            imovel.getLocalizacao().setConteudo(linha.campo("NM_LOCAL").getTexto());
            imovel.getNome().setConteudo(linha.campo("NM_IMOVEL").getTexto());
            imovel.getParticipacao().setConteudo(linha.campo("PC_PARTIC").getValor());
            // The instanceof test, not IN_EXTERIOR, decides which list receives the item. NIRF is
            // set after adding, which still reaches the stored item because the list holds the
            // same reference.
            if (imovel instanceof ImovelARBrasil) {
                declaracao.getAtividadeRural().getBrasil().getIdentificacaoImovel().itens()
                        .add((ImovelARBrasil) imovel);
                ((ImovelARBrasil) imovel).getNirf().setConteudo(linha.campo("NR_INCRA").getTexto());
            } else {
                declaracao.getAtividadeRural().getExterior().getIdentificacaoImovel().itens().add(imovel);
            }
        }

        List<DataRecord> listApuracao = this.arquivo.lerRegistros("52");
        declaracao.getAtividadeRural().getBrasil().getApuracaoResultado().clear();
        declaracao.getAtividadeRural().getExterior().getApuracaoResultado().clear();
        // Only the prior-year loss is imported, per side. With several rows for the same side, the
        // last one wins.
        for (int i = 0; i < listApuracao.size(); i++) {
            DataRecord linha = listApuracao.get(i);
            String exterior = linha.campo("IN_EXTERIOR").getTexto();
            if (exterior.equals("0")) {
                declaracao.getAtividadeRural().getBrasil().getApuracaoResultado().getPrejuizoExercicioAnterior()
                        .setConteudo(linha.campo("VR_PREJUIZO").getValor());
            } else {
                declaracao.getAtividadeRural().getExterior().getApuracaoResultado().getPrejuizoExercicioAnterior()
                        .setConteudo(linha.campo("VR_PREJUIZO").getValor());
            }
        }

        List<DataRecord> listBensAR = this.arquivo.lerRegistros("54");
        declaracao.getAtividadeRural().getBens().itens().clear();
        // Rural assets copy code, description and country from every row, with no value filter.
        for (int i = 0; i < listBensAR.size(); i++) {
            DataRecord linha = listBensAR.get(i);
            BemAR bemAR = declaracao.getAtividadeRural().getBens().instanciaNovoObjeto();
            bemAR.getCodigo().setConteudo(linha.campo("CD_BEMAR").getTexto());
            bemAR.getDiscriminacao().setConteudo(linha.campo("TX_BEM").getTexto());
            bemAR.getPais().setConteudo(linha.campo("CD_PAIS").getTexto());
            declaracao.getAtividadeRural().getBens().itens().add(bemAR);
        }

        List<DataRecord> listDividasAR = this.arquivo.lerRegistros("55");
        declaracao.getAtividadeRural().getBrasil().getDividas().itens().clear();
        declaracao.getAtividadeRural().getExterior().getDividas().itens().clear();
        for (int i = 0; i < listDividasAR.size(); i++) {
            DividaAR dividaAR = new DividaAR();
            DataRecord linha = listDividasAR.get(i);
            new Valor();
            Valor valorAtual = linha.campo("VR_DIVATU").getValor();
            // Rural debts with an empty VR_DIVATU are skipped. The value becomes the amount
            // contracted up to the prior year, and IN_EXTERIOR "0" puts the debt in the domestic
            // list.
            if (!valorAtual.isVazio()) {
                dividaAR.getDiscriminacao().setConteudo(linha.campo("TX_DIVIDA").getTexto());
                dividaAR.getContraidasAteExercicioAnterior().setConteudo(valorAtual);
                String exterior = linha.campo("IN_EXTERIOR").getTexto();
                if (exterior.equals("0")) {
                    declaracao.getAtividadeRural().getBrasil().getDividas().itens().add(dividaAR);
                } else {
                    declaracao.getAtividadeRural().getExterior().getDividas().itens().add(dividaAR);
                }
            }
        }

        // Record 53 is the only type this method hands to the loader.
        List<DataRecord> listFunrural = this.arquivo.lerRegistros("53");
        this.carregador.carregarRegistro53(listFunrural, declaracao);

        // The declaration is saved by CPF and the facade cache cleared, as in the other load
        // paths.
        IRPFFacade facade = IRPFFacade.getInstancia();
        facade.salvarDeclaracao(identificador.getCpf().naoFormatado());
        IRPFFacade.limpaCacheDeclaracoes();
    }

    /**
     * Works on the lines already held by the record store and ends by associating the
     * identification with it.
     */
    public final void gravarComplementoRecibo() {

        // Falls back to lerIdentificacaoSimples, which also loads the file, when no identification
        // has been read yet.
        if (identificador == null) {
            identificador = lerIdentificacaoSimples();
        }

        ArquivoRegistros arquivoRecibo = this.arquivo;
        ContextoRecibo recibo = new ContextoRecibo();
        VerificadorHash verificador = new VerificadorHash();

        // a primeira e a última linha ficam de fora do cálculo
        for (int i = 1; i < arquivoRecibo.getLinhas().size() - 1; i++) {
            String linha = arquivoRecibo.getLinhas().get(i);
            linha.substring(linha.length() - 10);

            StringBuffer ultimoRecibo = new StringBuffer("");
            // Each line is prepared without its last ten characters and with special characters
            // removed, unlike verificarRecibo, which passes the prefix unchanged.
            ultimoRecibo.append(UtilitariosString.retiraCaracteresEspeciais(linha.substring(0, linha.length() - 10)));

            verificador.calcular(ultimoRecibo.toString(), ultimoRecibo.toString().length(), recibo);
            verificador.getHash();
        }
        this.arquivo.associarDeclaracao(identificador);

    }

    /**
     * Called first by the readers. It creates the record store if missing and loads it only on the
     * first call, so later calls reuse the loaded lines.
     */
    private void abrirArquivo() {
        if (this.arquivo == null) {
            this.arquivo = new ArquivoRegistros("ARQ_IRPF", this.caminho.getPath());
        }
        if (!abertoArquivo) {
            this.arquivo.carregar();
        }
        abertoArquivo = true;
    }

    /**
     * Loads the file if it is not loaded yet, closes it, and marks it as opened. A later
     * abrirArquivo therefore will not call carregar again.
     */
    public final void fecharArquivo() {
        if (this.arquivo == null) {
            this.arquivo = new ArquivoRegistros("ARQ_IRPF", this.caminho.getPath());
        }
        if (!abertoArquivo) {
            this.arquivo.carregar();
        }
        this.arquivo.fechar();
        abertoArquivo = true;
    }

    /**
     * Returns the first header record "IR", or throws when there is none.
     */
    public final DataRecord lerHeader() throws ArchiveException {
        abrirArquivo();
        List<DataRecord> listaHeaderDados = arquivo.lerRegistros("IR");
        if (listaHeaderDados.size() > 0) {

            return listaHeaderDados.get(0);
        } else {
            throw new ArchiveException(
                    "Registro Header do arquivo não encontrado.");
        }
    }

    /**
     * This reader and the next two call get(0) without a check, so a file lacking record 16, 38 or
     * 39 respectively throws IndexOutOfBoundsException.
     */
    public final DataRecord lerRegistroContribuinte() {
        abrirArquivo();
        List<DataRecord> list16 = arquivo.lerRegistros("16");
        return list16.get(0);
    }

    public final DataRecord lerRegistroEspolio() {
        abrirArquivo();
        List<DataRecord> list38 = arquivo.lerRegistros("38");
        return list38.get(0);
    }

    public final DataRecord lerRegistroSaida() {
        abrirArquivo();
        List<DataRecord> list39 = arquivo.lerRegistros("39");
        return list39.get(0);
    }

    /**
     * For DR and RC, handling of an empty list is left to carregador.primeiroRegistro.
     */
    public final DataRecord lerRegistroDeclarante() {
        abrirArquivo();
        List<DataRecord> listDR = arquivo.lerRegistros("DR");
        return carregador.primeiroRegistro(listDR);
    }

    public final DataRecord lerRegistroRecibo() {
        abrirArquivo();
        List<DataRecord> listRC = arquivo.lerRegistros("RC");
        return carregador.primeiroRegistro(listRC);
    }

    /**
     * NC and VC are optional: an empty list returns null instead of calling primeiroRegistro.
     */
    public final DataRecord lerRegistroComplementoNovo() {
        abrirArquivo();
        List<DataRecord> listNC = arquivo.lerRegistros("NC");
        if (listNC.isEmpty()) {
            return null;
        } else {
            return carregador.primeiroRegistro(listNC);
        }
    }

    public final DataRecord lerRegistroVersaoComplemento() {
        abrirArquivo();
        List<DataRecord> listVC = arquivo.lerRegistros("VC");
        if (listVC.isEmpty()) {
            return null;
        } else {
            return carregador.primeiroRegistro(listVC);
        }
    }

    public final String getCaminhoArquivo() {
        return caminho.getPath();
    }

    /**
     * Checks a receipt as a hash chain. Each line ends with a ten-character stored hash, and the
     * rest of the line is hashed with the previous line's result chained in, so each check depends
     * on the lines before it. If the checks pass, confirmarRecibo runs for the given declaration.
     */
    public final void verificarRecibo(IdentificadorDeclaracao declaracao) throws ArchiveException {
        abrirArquivo();
        ArquivoRegistros arquivoRecibo = this.arquivo;
        ContextoRecibo recibo = new ContextoRecibo();
        VerificadorHash verificador = new VerificadorHash();

        // anterior stays 0 for the first line, so only later lines call encadear. A calculated
        // result of 0 would also skip chaining for the next line.
        long anterior = 0L;
        int i = 0;
        while (i <= arquivoRecibo.getLinhas().size() - 1) {
            String linha = arquivoRecibo.getLinhas().get(i);
            // Every line must be at least ten characters long, or substring throws.
            String reciboTextoCripto = linha.substring(linha.length() - 10);

            StringBuffer ultimoRecibo = new StringBuffer("");
            ultimoRecibo.append(linha.substring(0, linha.length() - 10));

            if (anterior != 0L) {
                recibo.encadear(anterior);
            }
            anterior = verificador.calcular(ultimoRecibo.toString(), ultimoRecibo.toString().length(), recibo);

            String reciboLendoCripto = verificador.getHash();

            // Both hashes are trimmed before comparison; a match advances to the next line.
            if (reciboTextoCripto.trim().equals(reciboLendoCripto.trim())) {
                // The final line must also start with "TC", even when its hash matches.
                if (i == arquivoRecibo.getLinhas().size() - 1) {
                    if (!linha.startsWith("TC")) {
                        throw new ArchiveException(
                                "O último registro do complemento de recibo, não é o registro Trailler.");
                    }
                }
                i++;
            } else {
                // em Linux e macOS, divergência no registro MC encerra a verificação sem erro
                if (linha.startsWith("MC") && (FabricaUtilitarios.isLinux() || FabricaUtilitarios.isMac())) {
                    break;
                }

                // The message names the record by the first two characters of the failing line.
                throw new ArchiveException(
                        "As informações do recibo foram corrompidas após sua gravação, no registro "
                        + ultimoRecibo.toString().substring(0, 2) + ".");
            }
        }

        // Also reached after the MC break above. In that case the remaining lines, including the
        // "TC" check, were never examined.
        this.arquivo.confirmarRecibo(declaracao);

    }

}
