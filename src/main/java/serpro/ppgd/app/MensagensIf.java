/*
 * Declares a flat catalogue of string constants, each holding a short key-like identifier, for
 * other classes to share by field name. No method, type or mutable state lives here, so there is
 * no call order to keep. Every field is initialized from a string literal, which makes it a
 * compile-time constant that javac copies into each class that reads it. A class reaches the
 * constants by qualified name or by implementing the interface. Values come in three spellings,
 * lower snake case, upper camel case and dot-separated words, and the value, not the field name,
 * is the string other code receives.
 */
package serpro.ppgd.app;

/**
 * Fields of an interface are implicitly public, static and final, so the modifiers written on each
 * field below, in either order, only restate the defaults; no field can be reassigned, and a new
 * one declared without modifiers is the same kind of constant.
 */
public interface MensagensIf {
    /**
     * Because each initializer is a literal, these are constant variables: the compiler inlines
     * the text into every class that reads the field, so a changed value reaches another class
     * only when that class is recompiled too, and a stale class keeps the old text.
     */
    public final static String CPF_IGUAL_TITULAR = "cpf_igual_tit";
    public final static String CPF_NAO_EXISTE = "cpf_nao_existe";
    /**
     * Field names and values are spelled independently, so PENDENCIAS_NAO_ENCONTRADAS holds
     * msg_nao_pendencias; to find where a given string is defined, search for the value rather
     * than a name built from it.
     */
    public final static String PENDENCIAS_NAO_ENCONTRADAS = "msg_nao_pendencias";
    public final static String TITULO_PAINEL_BEM_VINDOS = "bem_vindos";
    public final static String INFO_DEFICIENTES = "info_deficientes";
    public final static String RENDIMENTO_PJ_SEM_VALOR = "rendpj_semvalor";
    public final static String MSG_ESTOURO_CAMPO = "msg_estouro_campo";
    public final static String RENDIMENTO_PJ_EXIGIBILIDADE_SUSPENSA_SEM_VALOR = "rendpj_exigsusp_semvalor";

    /**
     * The three keys here end in 1, 2 and 3, and the two below end in 1 and 2; each numbered part
     * is a separate string, so adding a part means adding a new constant with the next digit.
     */
    public final static String CONFIRMACAO_MUDANCA_TIPO_DECLARACAO_1 = "painel_conf_muda_tipo_declaracao_1";
    public final static String CONFIRMACAO_MUDANCA_TIPO_DECLARACAO_2 = "painel_conf_muda_tipo_declaracao_2";
    public final static String CONFIRMACAO_MUDANCA_TIPO_DECLARACAO_3 = "painel_conf_muda_tipo_declaracao_3";

    public final static String CONFIRMACAO_MUDANCA_DEC_SIMPLIFICADA_1 = "conf_muda_para_dec_simplificada_1";
    public final static String CONFIRMACAO_MUDANCA_DEC_SIMPLIFICADA_2 = "conf_muda_para_dec_simplificada_2";

    /**
     * The backup keys share the copia_seg prefix in their values, but the word order of names and
     * values differs, for example CONFIRMACAO_RESTAURACAO_COPIA_SEGURANCA holds
     * copia_seg_restauracao_confirmacao.
     */
    public final static String COPIA_SEGURANCA_JA_EXISTE = "copia_seg_jah_existe";

    public final static String CONFIRMACAO_RESTAURACAO_COPIA_SEGURANCA = "copia_seg_restauracao_confirmacao";
    public final static String SUCESSO_RESTAURACAO_COPIA_SEGURANCA = "copia_seg_restauracao_sucesso";

    /**
     * Value prefixes are not uniform in this run: GRAVAR_ENTREGA_ERROS_IMPEDITIVOS starts with
     * gravacao_ while its neighbours start with gravar_, so grouping by value prefix separates it
     * from them.
     */
    public final static String GRAVAR_ENTREGA_ERROS_IMPEDITIVOS = "gravacao_entrega_erros_impeditivos";
    public final static String GRAVAR_TRANSMITIR_ERROS_IMPEDITIVOS = "gravar_transmitir_erros_impeditivos";
    public final static String GRAVAR_PASTA_SEM_PERMISSAO = "gravar_pasta_sem_permissao";
    public final static String GRAVAR_ENTREGA_DECLARACAO_JA_EXISTE = "gravar_entrega_ja_existe";
    public final static String GRAVAR_SUCESSO = "gravar_sucesso";
    public final static String PREENCHER_OPCOES_PARCELAMENTO = "preencher_opcoes_parcelamento";

    /**
     * Unrelated keys sit together from here on; DECLARACAO_CPF_REPETIDO holds the short value
     * existe_cpf, another case where the value cannot be rebuilt from the field name.
     */
    public final static String TRANSPORTE_ZERADO = "transporte_zerado";
    public final static String RETIFICACAO_NAO_ADMITIDA = "retificacao_nao_admitida";
    /**
     * GCME_EXCLUIR_CPF holds me_excluir_cpf, without the gc that its name shares with
     * GCAP_EXCLUIR_CPF, so the two values do not share a prefix even though the names do.
     */
    public final static String GCAP_EXCLUIR_CPF = "gcap_excluir_cpf";
    public final static String GCME_EXCLUIR_CPF = "me_excluir_cpf";
    public final static String SITE_RECEITA_INACESSIVEL = "site_receita_inacessivel";
    public final static String DECLARACAO_CPF_REPETIDO = "existe_cpf";
    public final static String CPF_BRANCO = "cpf_branco";
    /**
     * CPF_BRANCO and CPF_INVALIDO are distinct from CPF_CNPJ_BRANCO and CPF_CNPJ_INVALIDO;
     * choosing the CPF_CNPJ pair yields a different string, not a combination of the plain pair.
     */
    public final static String CPF_CNPJ_BRANCO = "cpf_cnpj_branco";
    public final static String CPF_INVALIDO = "cpf_invalido";
    public final static String CPF_CNPJ_INVALIDO = "cpf_cnpj_invalido";
    public final static String NOME_BRANCO = "nome_branco";
    public final static String AVISO_IMPORTACAO = "aviso_importacao";
    public final static String CONFIRMACAO_IMPORTACAO = "confirmacao_importacao";
    /**
     * CONFIRMACAO_IMPORTACAO and CONFIRMACAO_IMPORTACAO_AR differ only by the _ar suffix, in the
     * name and in the value, so they are two separate strings that must not be swapped.
     */
    public final static String CONFIRMACAO_IMPORTACAO_AR = "confirmacao_importacao_ar";
    /**
     * The value importacao_carneleao_sucesso shares its importacao_carneleao_ prefix with
     * IMPORTACAO_CARNE_LEAO_CPF_INVALIDO further down, although the two field names begin
     * differently.
     */
    public final static String SUCESSO_IMPORTACAO_CARNE_LEAO = "importacao_carneleao_sucesso";

    /**
     * The GCAP import keys are split across the interface: these two, IMPORTACAO_GCAP_CONFIRMACAO
     * and IMPORTACAO_GCAP_CPF_INVALIDO all have values starting importacao_gcap_, so a search by
     * that prefix finds the four together.
     */
    public final static String SUCESSO_IMPORTACAO_GCAP = "importacao_gcap_sucesso";
    public final static String ERRO_IMPORTACAO_GCAP = "importacao_gcap_erro";

    public final static String SUCESSO_IMPORTACAO_AR = "importacao_ar_sucesso";
    public final static String INFO_QUOTAS = "info_quotas";
    public final static String INFO_QUOTAS_SUPERIOR = "info_quotas_superior";
    public final static String INFO_DEBITO_AUTOMATICO = "info_debito_automatico";

    public final static String VERSAO_MINIMA_RECNET = "versa_minima_recnet";

    /**
     * The six VALOR_*_ALTO keys below each name one area in both field and value;
     * IMPOSTO_PAGAR_ALTO and IMPOSTO_RESTITUIR_ALTO, declared much further down, share the _alto
     * ending but not the valor_ prefix.
     */
    public final static String AVISO_VALOR_ALTO = "aviso_valor_alto";
    public final static String VALOR_PAGAMENTO_ALTO = "valor_pagamento_alto";
    public final static String VALOR_DOACAO_ALTO = "valor_doacao_alto";
    public final static String VALOR_BENS_ALTO = "valor_bens_alto";
    public final static String VALOR_DIVIDAS_ALTO = "valor_dividas_alto";
    public final static String VALOR_REND_ISENTOS_ALTO = "valor_rend_isentos_alto";
    public final static String VALOR_REND_TRIB_EXCLUSIVA_ALTO = "valor_rend_trib_exclusiva_alto";

    public final static String TOTAL_REND_TRIB_MENOR_TOTAL_DEDUCOES = "total_rend_tributaveis_menor_deducoes";

    /**
     * These two keys mirror each other word for word, dependente with alimentando, and hold
     * distinct values.
     */
    public final static String VALOR_DEPENDENTE_SEM_DEPENDENTES = "valor_dependente_sem_dependentes";
    public final static String VALOR_ALIMENTANDO_SEM_ALIMENTANDOS = "valor_alimentando_sem_alimentandos";


    /**
     * The eight QUADRO_AUXILIAR keys in this run each hold their own field name in lower case;
     * keys elsewhere that contain quadro_auxiliar, such as
     * rendisentos_quadro_auxiliar_dep_sem_dep, start with another prefix and are not part of this
     * run.
     */
    public final static String QUADRO_AUXILIAR_TRANSPORTE_DETALHADO = "quadro_auxiliar_transporte_detalhado";

    public final static String QUADRO_AUXILIAR_RENDIMENTOS_NI = "quadro_auxiliar_rendimentos_ni";
    public final static String QUADRO_AUXILIAR_PENSAO_MOLESTIA_GRAVE = "quadro_auxiliar_pensao_molestia_grave";
    public final static String QUADRO_AUXILIAR_TRANSFERENCIA_PATRIMONIAL = "quadro_auxiliar_transferencia_patrimonial";
    public final static String QUADRO_AUXILIAR_LUCROS_DIVIDENDOS = "quadro_auxiliar_lucros_dividendos";
    public final static String QUADRO_AUXILIAR_MEACAO_DISSOLUCAO = "quadro_auxiliar_meacao_dissolucao";
    public final static String QUADRO_AUXILIAR_GANHOS_ACOES_OURO = "quadro_auxiliar_ganhos_acoes_ouro";
    public final static String QUADRO_AUXILIAR_OUTROS_RENDIMENTOS = "quadro_auxiliar_outros_rendimentos";

    /**
     * Most TITULO_ keys in this run hold their field name in lower case, but TITULO_INDENIZACOES
     * holds titulo_indenizacoes_pdv_fgts, with words the name lacks. Elsewhere,
     * TITULO_PAINEL_BEM_VINDOS holds bem_vindos and the camel-case titles such as
     * TituloConfirmacao break the pattern too.
     */
    public final static String TITULO_BOLSAS_ESTUDO_NAO_MEDICO = "titulo_bolsas_estudo_nao_medico";
    public final static String TITULO_INDENIZACOES = "titulo_indenizacoes_pdv_fgts";
    public final static String TITULO_RECEB_ASSALARIADO_MOEDA = "titulo_receb_assalariado_moeda";
    public final static String TITULO_RECEB_PENSAO = "titulo_receb_pensao";
    public final static String TITULO_POUPANCA = "titulo_poupanca";
    public final static String TITULO_RECEB_LUCROS_DIVIDENDOS = "titulo_receb_lucros_dividendos";
    public final static String TITULO_INCORPORACAO_RESERVAS_CAPITAL = "titulo_incorporacao_reservas_capital";
    public final static String TITULO_RECEB_SOCIO = "titulo_receb_socio";
    public final static String TITULO_PARC_ISENTA_APOSENTADORIA = "titulo_parc_isenta_aposentadoria";
    public final static String TITULO_TRANSFERENCIAS = "titulo_transferencias";
    public final static String TITULO_IRRF_ANOS_ANTERIORES = "titulo_irrf_anos_anteriores";
    public final static String TITULO_MEDICOS_RESIDENTES = "titulo_medicos_residentes";
    public final static String TITULO_VOLUNTARIOS_COPA = "titulo_voluntarios_copa";

    public final static String TITULO_MEACAO_DISSOLUCAO = "titulo_meacao_dissolucao";
    public final static String TITULO_GANHOS_LIQUIDOS_ACOES = "titulo_ganhos_liquidos_acoes";
    public final static String TITULO_GANHOS_CAPITAL_OURO = "titulo_ganhos_capital_ouro";

    public final static String TITULO_REND_APLICACOES = "titulo_rend_aplicacoes";
    public final static String TITULO_JUROS_CAPITAL_PROPRIO = "titulo_juros_capital_proprio";
    public final static String TITULO_PARTICIPACAO_LUCROS_RESULTADOS = "titulo_participacao_lucros_resultados";
    public final static String TITULO_OUTROS_RENDIMENTOS = "titulo_outros_rendimentos";
    /**
     * The two meeiro keys differ only by their last words, invalido against titular_igual, and are
     * separate from the general CPF keys near the top.
     */
    public final static String CPF_MEEIRO_INVALIDO = "cpf_meeiro_invalido";
    public final static String CPF_MEEIRO_TITULAR_IGUAL = "cpf_meeiro_titular_igual";
    /**
     * Several blank-field keys follow, each ending _branco in the value; the value shortens some
     * words, as natureza_ocup_branco for NATUREZA_OCUPACAO_BRANCO, so names do not map to values
     * by a fixed rule.
     */
    public final static String MUNICIPIO_BRANCO = "municipio_branco";
    public final static String NATUREZA_OCUPACAO_BRANCO = "natureza_ocup_branco";
    public final static String OCUPACAO_PRINCIPAL_BRANCO = "ocup_principal_branco";
    public final static String OCUPACAO_PRINCIPAL_DESNECESSARIA = "ocup_principal_desnecessaria";
    public final static String OCUPACAO_PRINCIPAL_ESPOLIO_EM_AJUSTE = "ocuc_principal_espolio_em_ajuste";
    public final static String PERGUNTA_MUDANCA_ENDERECO_BRANCO = "pergunta_mudanca_endereco_branco";
    public final static String PERGUNTA_DECLARACAO_RETIFICADORA_BRANCO = "pergunta_dec_retificadora_branco";
    public final static String PERGUNTA_POSSUI_CONJUGE_BRANCO = "pergunta_possui_conjuge_branco";
    /**
     * Values abbreviate freely here: DATA_NASCIMENTO_BRANCO holds dt_nasc_branco, and the recibo
     * keys below use num_recibo_ and dec_retif_; the abbreviated value is the string to match.
     */
    public final static String DATA_NASCIMENTO_BRANCO = "dt_nasc_branco";
    public final static String DATA_NASCIMENTO_INVALIDA = "dt_nasc_invalida";
    public final static String TIPO_LOGRADOURO_BRANCO = "tipo_logradouro_branco";
    public final static String CODIGO_EXTERIOR_BRANCO = "codigo_exterior_branco";
    public final static String CIDADE_EXTERIOR_BRANCO = "cidade_exterior_branco";
    /**
     * The three retificadora recibo keys differ by an espolio or saida infix, or none;
     * num_recibo_dec_retif_branco without an infix is a third distinct string.
     */
    public final static String NUMERO_RECIBO_DECLARACAO_RETIFICADORA_ESPOLIO_BRANCO = "num_recibo_dec_retif_espolio_branco";
    public final static String NUMERO_RECIBO_DECLARACAO_RETIFICADORA_SAIDA_BRANCO = "num_recibo_dec_retif_saida_branco";
    public final static String NUMERO_RECIBO_DECLARACAO_RETIFICADORA_BRANCO = "num_recibo_dec_retif_branco";
    public final static String NUMERO_RECIBO_ANO_ANTERIOR_INVALIDO = "num_recibo_ano_anterior_invalido";
    public final static String NUMERO_RECIBO_ANTERIOR_VAZIO = "num_recibo_anterior_vazio";
    public final static String NUMERO_RECIBO_INVALIDO = "num_recibo_invalido";
    public final static String DECLARACAO_SIMPLIFICADA_INVALIDA = "msg_declaracao_simplificada_invalida";
    public final static String DDD_UM_DIGITO = "ddd_um_digito";
    /**
     * Address keys come in blank and invalid pairs for CEP, UF and endereco. Declaration order has
     * no effect on constants like these, so the UF pair listing INVALIDA before BRANCO changes
     * nothing, and new keys can go anywhere.
     */
    public final static String CEP_BRANCO = "cep_branco";
    public final static String CEP_INVALIDO = "cep_invalido";
    public final static String UF_INVALIDA = "uf_invalida";
    public final static String UF_BRANCO = "uf_branco";
    public final static String ENDERECO_INVALIDO = "endereco_invalido";
    public final static String ENDERECO_BRANCO = "endereco_branco";
    public final static String PAIS_BRANCO = "pais_branco";

    public final static String MENSAGEM_NUMERO_RECIBO = "mensagem_numero_recibo";

    /**
     * The three ANO_OBITO keys share the ano_obito_ prefix; the second spells out
     * menor_ano_nascimento in the value where the name has MENOR_QUE_ANO_NASCIMENTO.
     */
    public final static String ANO_OBITO_VAZIO = "ano_obito_vazio";
    public final static String ANO_OBITO_MENOR_QUE_ANO_NASCIMENTO = "ano_obito_menor_ano_nascimento";
    public final static String ANO_OBITO_INVALIDO = "ano_obito_invalido";

    /**
     * The SAIDA keys all hold values starting saida_, with data shortened to dt in the last two.
     */
    public final static String SAIDA_CPF_PROCURADOR_IGUAL_CONTRIBUINTE = "saida_cpf_procurador_igual_contribuinte";
    public final static String SAIDA_CPF_PROCURADOR_INVALIDO = "saida_cpf_procurador_invalido";
    public final static String SAIDA_CPF_PROCURADOR_BRANCO = "saida_cpf_procurador_branco";
    public final static String SAIDA_DATA_CONDICAO_RESIDENTE_POSTERIOR = "saida_dt_condicao_residente_posterior";
    public final static String SAIDA_DATA_EXCLUSIVAMENTE_ANO_CALENDARIO = "saida_dt_exclusivamente_ano_calendario";

    /**
     * The CONJUGE keys all hold values starting conjuge_, so they can be found together by that
     * prefix.
     */
    public final static String CONJUGE_CPF_IGUAL_DECLARANTE = "conjuge_cpf_igual_declarante";
    public final static String CONJUGE_CPF_INVALIDO = "conjuge_cpf_invalido";
    public final static String CONJUGE_EXISTE_DECLARACAO_CONJUGE = "conjuge_existe_declaracao_conjuge";
    public final static String CONJUGE_PERGUNTA_SAIDA = "conjuge_pergunta_saida";
    public final static String CONJUGE_CPF_DEPENDENTE_COD_INCORRETO = "conjuge_cpf_dependente_cod_incorreto";
    public final static String CONJUGE_VALOR_PREENCHIDO = "conjuge_valor_preenchido";

    /**
     * Every field named ESPOLIO_ holds a value starting espolio_, both here and in the later block
     * beginning with ESPOLIO_CPF_INVALIDO; the CONTRIBUINTE_CONJUGE keys interleaved here mirror
     * the ESPOLIO_CONJUGE ones with a different first word.
     */
    public final static String ESPOLIO_CPF_INVENTARIANTE_IGUAL_CONTRIBUINTE = "espolio_cpf_inventariante_igual_contribuinte";
    public final static String ESPOLIO_CPF_IGUAIS = "espolio_cpf_iguais";
    public final static String ESPOLIO_CONJUGE_MORTO_OBRIGATORIO = "espolio_conjuge_morto_obrigatorio";
    public final static String CONTRIBUINTE_CONJUGE_MORTO_OBRIGATORIO = "contribuinte_conjuge_morto_obrigatorio";
    public final static String ESPOLIO_CONJUGE_MEEIRO_OBRIGATORIO = "espolio_conjuge_meeiro_obrigatorio";
    public final static String CONTRIBUINTE_CONJUGE_MEEIRO_OBRIGATORIO = "contribuinte_conjuge_meeiro_obrigatorio";
    public final static String ESPOLIO_DATA_DECISAO_JUDICIAL = "espolio_dt_decisao_jud";
    public final static String ESPOLIO_DATA_ESCRITURACAO_PUBLICA = "espolio_dt_escrituracao_publica";
    public final static String ESPOLIO_DATA_TRANSITO_ANTERIOR_DATA_DECISAO_JUDICIAL = "espolio_dt_transito_anterior_dt_decisao_jud";
    public final static String ESPOLIO_ENDERECO_CARACTERES_IGUAIS = "espolio_end_caracteres_iguais";

    /**
     * The HERDEIRO keys share the herdeiro_ value prefix and cover blank, duplicate and
     * equal-to-holder checks as separate strings.
     */
    public final static String HERDEIRO_CPF_IGUAL_TITULAR = "herdeiro_cpf_igual_titular";
    public final static String HERDEIRO_NOME_BRANCO = "herdeiro_nome_branco";
    public final static String HERDEIRO_CPF_BRANCO = "herdeiro_cpf_branco";
    public final static String HERDEIRO_CPF_DUPLICADO = "herdeiro_cpf_duplicado";
    public final static String HERDEIRO_CONFIRMA_EXCLUSAO = "herdeiro_confirma_exclusao";
    /**
     * Field names use both RENDIMENTOS_ISENTOS_ and, further down, REND_ISENTOS_, while each such
     * value begins rendisentos_, so the two name spellings lead into one value prefix.
     */
    public final static String NOME_FONTE_PAGADORA_AUSENTE = "nome_fonte_pagadora_ausente";
    public final static String RENDIMENTOS_ISENTOS_NOME_FONTE_PAGADORA_AUSENTE = "rendisentos_nome_fonte_pagadora_ausente";
    public final static String RENDIMENTOS_ISENTOS_NOME_DOADOR_ESPOLIO_AUSENTE = "rendisentos_nome_doador_espolio_ausente";
    public final static String RENDIMENTOS_ISENTOS_DESCRICAO_RENDIMENTO_AUSENTE = "rendisentos_descricao_rendimento_ausente";
    public final static String RENDIMENTOS_ISENTOS_QUADRO_AUXILIAR_GANHOS_ACOES_OURO_VALOR_LIMITE = "rendisentos_quadro_auxiliar_ganhos_acoes_ouro_valor_limite";
    public final static String RENDIMENTOS_ISENTOS_GANHOS_ACOES_OURO_VALOR_LIMITE = "rendisentos_ganhos_acoes_ouro_valor_limite";
    /**
     * Three NI_FONTE_PAGADORA keys differ only in their ending, branco, igual_declarante or
     * igual_dependente.
     */
    public final static String NI_FONTE_PAGADORA_BRANCO = "ni_fonte_pagadora_branco";
    public final static String NI_FONTE_PAGADORA_IGUAL_DECLARANTE = "ni_fonte_pagadora_igual_declarante";
    public final static String NI_FONTE_PAGADORA_IGUAL_DEPENDENTE = "ni_fonte_pagadora_igual_dependente";
    public final static String REND_PJ_FALTAM_VALORES = "rendpj_faltam_valores";
    public final static String REND_PF_VR_DEPEND_INCORRETO = "rendpf_vr_depend_incorreto";
    /**
     * REND_PF_CONTRIBUINTE_AUTONOMO and the next key drop the rendpf prefix in their values, as do
     * the versao_arquivo_ and nit_ keys below, so a search for rendpf_ misses them.
     */
    public final static String REND_PF_CONTRIBUINTE_AUTONOMO = "contribuinte_autonomo";
    public final static String REND_PF_CONTRIBUINTE_PREVIDENCIA_PF_SEM_NIT_PIS_PASEP = "contribuinte_previdencia_pf_sem_nit_pis_pasep";
    public final static String REND_MAIOR_LIVRO_CAIXA = "rend_maior_livro_caixa";
    /**
     * The exigibilidade suspensa and dependente keys compress several words into one prefix,
     * rendpjexigsusp_ and rendpjdep_, which share no underscore after rendpj.
     */
    public final static String REND_PJ_EXIG_SUSP_FALTAM_VALORES = "rendpjexigsusp_faltam_valores";
    public final static String REND_PJ_DEPENDENTE_CPF_BRANCO = "rendpjdep_cpf_branco";
    public final static String REND_PJ_DEPENDENTE_CPF_INVALIDO = "rendpjdep_cpf_invalido";
    public final static String REND_PJ_DEPENDENTE_CPF_NAO_EXISTE = "rendpjdep_cpf_nao_existe";
    public final static String REND_PJ_DEPENDENTE_DT_COMUNICACAO_SAIDA_SEM_SAIR = "rendpjdep_dt_comunicacao_saida_sem_sair";
    /**
     * rendpj_duplicados_prevoficial and rend_nao_informado again show that the value prefix does
     * not follow the field name, which starts REND_ for both.
     */
    public final static String REND_PJ_DUPLICADOS_PREVOFICIAL = "rendpj_duplicados_prevoficial";
    public final static String REND_NAO_INFORMADO = "rend_nao_informado";
    public final static String REND_PF_IMPORTAR_DEPENDENTE_NAO_PREENCHIDO = "rendpf_importar_dependente_nao_preenchido";
    public final static String REND_PF_DEPENDENTE_DUPLICADO = "rendpf_dependente_duplicado";
    /**
     * The leao and ar version keys differ only in that one word, in the name and in the value.
     */
    public final static String REND_PF_VERSAO_ARQUIVO_LEAO_ERRADO = "versao_arquivo_leao_errado";
    public final static String REND_PF_VERSAO_ARQUIVO_AR_ERRADO = "versao_arquivo_ar_errado";
    public final static String REND_PF_NIT_DEPENDENTE_IGUAL_TITULAR = "nit_dependente_igual_titular";

    /**
     * Every REND_ACM key in this block holds a value starting rendacm_; values shorten some words,
     * as rendacm_semvalor, matching rendpj_semvalor near the top, and rendacm_dep_cpf_nao_existe
     * for DEPENDENTE.
     */
    public final static String REND_ACM_OPCAO_TRIBUTACAO_NAO_INFORMADA = "rendacm_opcao_tributacao_nao_informada";
    public final static String REND_ACM_OPCAO_TRIBUTACAO_DIFERENTE_MESMA_FONTE = "rendacm_opcao_tributacao_diferente_mesma_fonte";
    public final static String REND_ACM_OPCAO_TRIBUTACAO_DIFERENTE_FONTES_DIFERENTES = "rendacm_opcao_tributacao_diferente_fontes_diferentes";
    public final static String REND_ACM_NOME_AUSENTE_NI_INVALIDO = "rendacm_nome_ausente_ni_invalido";
    public final static String REND_ACM_NOME_AUSENTE = "rendacm_nome_ausente";
    public final static String REND_ACM_CPF_CNPJ_FONTE_PAGADORA_BRANCO = "rendacm_cpf_cnpj_fonte_pagadora_branco";
    public final static String REND_ACM_FALTAM_VALORES = "rendacm_faltam_valores";
    public final static String REND_ACM_SEM_VALOR = "rendacm_semvalor";
    public final static String REND_ACM_MES_RECEBIMENTO_POSTERIOR_ESPOLIO = "rendacm_mes_recebimento_posterior_espolio";
    public final static String REND_ACM_MES_RECEBIMENTO_SAIDA = "rendacm_mes_recebimento_saida";
    public final static String REND_ACM_DEPENDENTE_CPF_NAO_EXISTE = "rendacm_dep_cpf_nao_existe";
    public final static String REND_ACM_NUMERO_MESES_BRANCO = "rendacm_num_meses_branco";
    public final static String REND_ACM_ALIMENTANDO_NAO_EXISTE = "rendacm_alimentando_nao_existe";
    public final static String REND_ACM_ALIMENTANDO_NAO_INFORMADO = "rendacm_alimentando_nao_informado";
    public final static String REND_ACM_VALOR_NAO_INFORMADO = "rendacm_valor_nao_informado";
    public final static String REND_ACM_NI_FONTE_PAGADORA_IGUAL_DECLARANTE = "rendacm_ni_fonte_pagadora_igual_declarante";
    public final static String REND_ACM_PENSAO_ALIMENTICIA_SEM_QUADRO = "rendacm_pensao_alimenticia_sem_quadro";
    public final static String REND_ACM_PENSAO_ALIMENTICIA_ZERAR = "rendacm_pensao_alimenticia_zerar";

    /**
     * These five REND_ISENTOS keys also start rendisentos_, joining the RENDIMENTOS_ISENTOS keys
     * above under one value prefix.
     */
    public final static String REND_ISENTOS_APOSENTADORIA_LIMITE = "rendisentos_aposentadoria_limite";
    public final static String REND_ISENTOS_VOLUNTARIOS_COPA_LIMITE = "rendisentos_voluntarios_copa_limite";
    public final static String REND_ISENTOS_QUADRO_AUXILIAR_DEPENDENTES_SEM_DEPENDENTE = "rendisentos_quadro_auxiliar_dep_sem_dep";
    public final static String REND_ISENTOS_DEMAIS_RENDIMENTOS_ISENTOS_TRIBUTAVEIS_DEPENDENTES = "rendisentos_demais_rend_isentos_trib_dependentes";
    public final static String REND_ISENTOS_QUADRO_AUXILIAR_PARC_ISENTA_APOSENTADORIA_IDADE_BENEFICIARIO = "rendisentos_quadro_auxiliar_parc_isenta_aposentadoria_idade_beneficiario";

    /**
     * REND_TRIB_EXCLUSIVA_OUTROS_DEPENDENTES holds rendtribexcl_outros_dependentes, the same value
     * prefix as the RENDIMENTOS_TRIBUTACAO_EXCLUSIVA keys near the end.
     */
    public final static String REND_TRIB_EXCLUSIVA_OUTROS_DEPENDENTES = "rendtribexcl_outros_dependentes";

    public final static String IMPOSTO_PAGO_EXTERIOR_LIMITE = "imposto_pago_exterior_limite";
    public final static String ALERTA_IMPOSTO_FONTE = "alerta_imposto_fonte";
    public final static String IMPOSTO_RETIDO_RENDVAR_VAZIO = "imposto_retido_rendvar_vazio";


    /**
     * Every DEPENDENTE key in this run holds a value starting dependente_, eleven in all.
     */
    public final static String DEPENDENTE_CODIGO_BRANCO = "dependente_codigo_branco";
    public final static String DEPENDENTE_CODIGO_INVALIDO = "dependente_codigo_invalido";
    public final static String DEPENDENTE_NOME_BRANCO = "dependente_nome_branco";
    public final static String DEPENDENTE_DATA_BRANCO = "dependente_data_branco";
    public final static String DEPENDENTE_CPF_INVALIDO = "dependente_cpf_invalido";
    public final static String DEPENDENTE_CPF_BRANCO = "dependente_cpf_branco";
    public final static String DEPENDENTE_CPF_DUPLICADO = "dependente_cpf_duplicado";
    public final static String DEPENDENTE_DATA_INCOMPATIVEL = "dependente_data_incompativel";
    public final static String DEPENDENTE_SAIDA = "dependente_saida";
    public final static String DEPENDENTE_CPF_IGUAL_ALIMENTANDO = "dependente_cpf_igual_alimentando";
    public final static String DEPENDENTE_EXCEDEU_LIMITE_RENDIMENTOS = "dependente_excedeu_limite_rendimentos";

    public final static String INFO_LISTAGEM = "info_listagem";

    /**
     * PAGAMENTO and DOACAO keys are interleaved here; the three DOACAO keys each mirror a
     * PAGAMENTO key with the same ending, codigo_invalido, codigo_branco and valor_pago_branco.
     */
    public final static String PAGAMENTO_CODIGO_INVALIDO = "pagamento_codigo_invalido";
    public final static String PAGAMENTO_CODIGO_PREVIDENCIA_SEM_RENDIMENTOS = "pagamento_codigo_previdencia_sem_rendimentos";

    public final static String DOACAO_CODIGO_INVALIDO = "doacao_codigo_invalido";
    public final static String PAGAMENTO_CODIGO_BRANCO = "pagamento_codigo_branco";
    public final static String DOACAO_CODIGO_BRANCO = "doacao_codigo_branco";
    public final static String PAGAMENTO_BENEFICIARIO_BRANCO = "pagamento_beneficiario_branco";
    public final static String PAGAMENTO_VALOR_REEMBOLSADO = "pagamento_valor_reembolsado";
    public final static String PAGAMENTO_VALOR_PAGO_BRANCO = "pagamento_valor_pago_branco";
    public final static String DOACAO_VALOR_PAGO_BRANCO = "doacao_valor_pago_branco";
    public final static String PAGAMENTO_NIT_INVALIDO = "pagamento_nit_invalido";
    public final static String PAGAMENTO_NIT_BRANCO = "pagamento_nit_branco";
    /**
     * PAGAMENTO_EMPREGADO_VALOR_PAGO holds a value that ends in _branco, a word its field name
     * lacks.
     */
    public final static String PAGAMENTO_EMPREGADO_VALOR_PAGO = "pagamento_empregado_valor_pago_branco";

    public final static String PAGAMENTO_NOME_DEPENDENTE_ALIMENTANDO_BRANCO = "pagamento_nome_dependente_alimentando_branco";

    /**
     * Beneficiary identifiers come as CPF, CNPJ and NI, each with its own INVALIDO and BRANCO key,
     * plus one CPF_BENEFICIARIO_IGUAL key; all seven values are distinct.
     */
    public final static String PAGAMENTO_CPF_BENEFICIARIO_IGUAL = "pagamento_cpf_beneficiario_igual";
    public final static String PAGAMENTO_CPF_BENEFICIARIO_INVALIDO = "pagamento_cpf_beneficiario_invalido";
    public final static String PAGAMENTO_CPF_BENEFICIARIO_BRANCO = "pagamento_cpf_beneficiario_branco";
    public final static String PAGAMENTO_CNPJ_BENEFICIARIO_INVALIDO = "pagamento_cnpj_beneficiario_invalido";
    public final static String PAGAMENTO_CNPJ_BENEFICIARIO_BRANCO = "pagamento_cnpj_beneficiario_branco";
    public final static String PAGAMENTO_NI_BENEFICIARIO_INVALIDO = "pagamento_ni_beneficiario_invalido";
    public final static String PAGAMENTO_NI_BENEFICIARIO_BRANCO = "pagamento_ni_beneficiario_branco";

    /**
     * The alimentando and dependente not-found keys and the empty payment type key share the
     * pagamento_ value prefix with the rest of this run.
     */
    public final static String PAGAMENTO_ALIMENTANDO_NAO_EXISTE = "pagamento_alimentando_nao_existe";
    public final static String PAGAMENTO_DEPENDENTE_NAO_EXISTE = "pagamento_dependente_nao_existe";
    public final static String PAGAMENTO_TIPO_PAGAMENTO_VAZIO = "pagamento_tipo_pagamento_vazio";

    public final static String PAGAMENTO_AVISO_ALIMENTANDO_DESPESA_MEDICA = "pagamento_aviso_alimentando_despesa_medica";
    public final static String PAGAMENTO_AVISO_ALIMENTANDO_DESPESA_INSTRUCAO = "pagamento_aviso_alimentando_despesa_instrucao";

    public final static String PAGAMENTO_BENEFICIARIO_DEPENDENTE_IGUAL = "pagamento_beneficiario_dependente_igual";
    public final static String PAGAMENTO_BENEFICIARIO_ALIMENTANDO_IGUAL = "pagamento_beneficiario_alimentando_igual";
    public final static String PAGAMENTO_LIMITE_PREVIDENCIA_PRIVADA_FAPI = "pagamento_limite_prevpriv_fapi";

    /**
     * Every ALIMENTANDO key in this run holds a value starting alimentando_;
     * ALIMENTANDO_CPF_IGUAL_TITULAR ends in tit, like CPF_IGUAL_TITULAR at the top.
     */
    public final static String ALIMENTANDO_RESIDENCIA_BRANCO = "alimentando_residencia_branco";
    public final static String ALIMENTANDO_NOME_BRANCO = "alimentando_nome_branco";
    public final static String ALIMENTANDO_DATA_NASCIMENTO_BRANCO = "alimentando_dt_nasc_branco";
    public final static String ALIMENTANDO_CPF_IGUAL_TITULAR = "alimentando_cpf_igual_tit";
    public final static String ALIMENTANDO_CPF_BRANCO = "alimentando_cpf_branco";
    public final static String ALIMENTANDO_CPF_REPETIDO = "alimentando_cpf_repetido";
    public final static String ALIMENTANDO_CPF_IGUAL_DEPENDENTE = "alimentando_cpf_igual_dependente";
    public final static String ALIMENTANDO_NAO_DEDUTIVEL = "alimentando_nao_dedutivel";
    public final static String ALIMENTANDO_CPF_INVALIDO = "alimentando_cpf_invalido";
    public final static String ALIMENTANDO_PAGAMENTO_ASSOCIADO = "alimentando_pagamento_associado";
    public final static String ALIMENTANDO_NOME_DUPLICADO = "alimentando_nome_duplicado";

    /**
     * The four ELEICOES keys cover CNPJ blank or invalid, name blank and value blank, each under
     * the eleicoes_ prefix.
     */
    public final static String ELEICOES_CNPJ_BRANCO = "eleicoes_cnpj_branco";
    public final static String ELEICOES_CNPJ_INVALIDO = "eleicoes_cnpj_invalido";
    public final static String ELEICOES_NOME_BRANCO = "eleicoes_nome_branco";
    public final static String ELEICOES_VALOR_BRANCO = "eleicoes_valor_branco";

    /**
     * Each BEM key holds a value starting bem_; the digits in BEM_PERCENTUAL_TOTAL_DIFERENTE_100
     * appear unchanged in its value.
     */
    public final static String BEM_CODIGO_BRANCO_INVALIDO = "bem_codigo_branco_invalido";
    public final static String BEM_DISCRIMINACAO_BRANCO = "bem_discriminacao_branco";
    public final static String BEM_PAIS_BRANCO = "bem_pais_branco";
    public final static String BEM_PAIS_INCOMPATIVEL = "bem_pais_incompativel";
    public final static String BEM_VALOR_NAO_INFORMADO = "bem_valor_nao_informado";
    public final static String BEM_AMBOS_VALORES_PREENCHIDOS = "bem_ambos_valores_preenchidos";
    public final static String BEM_PERCENTUAL_BRANCO = "bem_percentual_branco";
    public final static String BEM_PERCENTUAL_INVALIDO = "bem_percentual_invalido";
    public final static String BEM_PERCENTUAL_TOTAL_DIFERENTE_100 = "bem_percentual_total_diferente_100";
    public final static String BEM_AUSENCIA_VALOR_TRANSFERENCIA = "bem_ausencia_valor_transferencia";
    public final static String BEM_PARTICIPACAO_DUPLICADA = "bem_participacao_duplicada";
    public final static String BEM_PARTICIPACAO_NAO_INFORMADA = "bem_participacao_nao_informada";
    public final static String BEM_INDICACAO_REGISTRO_CARTORIO_BRANCO = "bem_indicacao_registro_cartorio_branco";

    /**
     * The three DIVIDA keys use the divida_ prefix and parallel BEM_CODIGO_BRANCO_INVALIDO,
     * BEM_DISCRIMINACAO_BRANCO and BEM_VALOR_NAO_INFORMADO without matching them exactly.
     */
    public final static String DIVIDA_CODIGO_BRANCO = "divida_codigo_branco";
    public final static String DIVIDA_DISCRIMINACAO_BRANCO = "divida_discriminacao_branco";
    public final static String DIVIDA_VALOR_NAO_INFORMADO = "divida_valor_nao_informado";

    /**
     * Second block of espolio keys; its values also begin espolio_, so a prefix search joins it
     * with the block above.
     */
    public final static String ESPOLIO_CPF_INVALIDO = "espolio_cpf_invalido";
    public final static String ESPOLIO_CPF_BRANCO = "espolio_cpf_branco";
    public final static String ESPOLIO_NOME_BRANCO = "espolio_nome_branco";
    public final static String ESPOLIO_ENDERECO_BRANCO = "espolio_endereco_branco";
    public final static String ESPOLIO_CPF_CONJUGE_IGUAL_TITULAR = "espolio_cpf_conjuge_igual_titular";

    /**
     * The AR_IMOVEL keys all hold values starting ar_imovel_; the four participacao_exploracao
     * keys form a numbered series ending 1 to 4.
     */
    public final static String AR_IMOVEL_NAO_PREENCHIDO = "ar_imovel_nao_preenchido";
    public final static String AR_IMOVEL_CODIGO_BRANCO = "ar_imovel_codigo_branco";
    public final static String AR_IMOVEL_NOME_BRANCO = "ar_imovel_nome_branco";
    public final static String AR_IMOVEL_LOCALIZACAO_BRANCO = "ar_imovel_localizacao_branco";
    public final static String AR_IMOVEL_AREA_BRANCO = "ar_imovel_area_branco";

    public final static String AR_IMOVEL_PARTICIPACAO_EXPLORACAO_1 = "ar_imovel_participacao_exploracao_1";
    public final static String AR_IMOVEL_PARTICIPACAO_EXPLORACAO_2 = "ar_imovel_participacao_exploracao_2";
    public final static String AR_IMOVEL_PARTICIPACAO_EXPLORACAO_3 = "ar_imovel_participacao_exploracao_3";
    public final static String AR_IMOVEL_PARTICIPACAO_EXPLORACAO_4 = "ar_imovel_participacao_exploracao_4";
    public final static String AR_IMOVEL_CONDICAO_EXPLORACAO_INVALIDA = "ar_imovel_condicao_exploracao_invalida";


    /**
     * AR_BEM, AR_MOVIMENTACAO_REBANHO and AR_DIVIDA share the ar_ prefix; AR_MOVIMENTACAO_REBANHO
     * shortens movimentacao to mov in its value.
     */
    public final static String AR_BEM_CODIGO_BRANCO = "ar_bem_codigo_branco";
    public final static String AR_BEM_DISCRIMINACAO = "ar_bem_discriminacao";
    public final static String AR_BEM_PAIS_BRANCO = "ar_bem_pais_branco";

    public final static String AR_MOVIMENTACAO_REBANHO = "ar_mov_rebanho";

    public final static String AR_DIVIDA_DISCRIMINACAO = "ar_divida_discriminacao";

    /**
     * The four AR_APURACAO_COMP_PREJUIZO keys come as BR and EX pairs with the same suffix in the
     * value, so each pair member is a separate string.
     */
    public final static String AR_APURACAO_RESULTADO_LIMITE_20_VAZIO = "ar_apuracao_resultado_limite_20_vazio";
    public final static String AR_APURACAO_RESULTADO_LIMITE_20_PERDA_DIREITO = "ar_apuracao_resultado_limite_20_perda_direito";
    public final static String AR_APURACAO_COMP_PREJUIZO_EXCEDE_SALDO_PREJUIZO_BR = "ar_apuracao_comp_prejuizo_excede_saldo_prejuizo_br";
    public final static String AR_APURACAO_COMP_PREJUIZO_EXCEDE_SALDO_PREJUIZO_EX = "ar_apuracao_comp_prejuizo_excede_saldo_prejuizo_ex";
    public final static String AR_APURACAO_COMP_PREJUIZO_EXCEDE_RESULTADO_BR = "ar_apuracao_comp_prejuizo_excede_resultado_br";
    public final static String AR_APURACAO_COMP_PREJUIZO_EXCEDE_RESULTADO_EX = "ar_apuracao_comp_prejuizo_excede_resultado_ex";

    /**
     * AR_REC_DESP keys spell out receita_despesa_resultado in full in their values, so searches
     * must use the long form.
     */
    public final static String AR_REC_DESP_RESULTADO_COMPENSACAO_EXCEDE_LIMITE = "ar_receita_despesa_resultado_compensacao_excede_limite";
    public final static String AR_REC_DESP_RESULT_SINAL_INVALIDO = "ar_receita_despesa_resultado_sinal_invalido";
    public final static String AR_REC_DESP_RESULT_BRANCO = "ar_receita_despesa_resultado_branco";

    /**
     * The RENDA_VARIAVEL keys hold values starting rendavariavel_, with no underscore between the
     * two words.
     */
    public final static String RENDA_VARIAVEL_IMPOSTO_PAGAR_DIFERENTE = "rendavariavel_imposto_pagar_diferente";
    public final static String RENDA_VARIAVEL_IMPOSTO_PAGAR_VALOR_ZERADO = "rendavariavel_imposto_pagar_valor_zerado";
    public final static String RENDA_VARIAVEL_QUADRO_AUXILIAR_IMPOSTO_PAGO = "rendavariavel_quadro_auxiliar_imposto_pago";


    /**
     * CALCULO_IMPOSTO keys share the calculo_imposto_ value prefix with
     * CALCULO_IMPOSTO_DV_CONTA_CORRENTE_INVALIDO, declared further down. The first value ends in
     * vazia where its name ends in VAZIO.
     */
    public final static String CALCULO_IMPOSTO_INFO_BANCARIAS_VAZIO = "calculo_imposto_info_bancarias_vazia";
    public final static String CALCULO_IMPOSTO_DEBITO_AUTOMATICO_SEM_RESPOSTA = "calculo_imposto_debito_automatico_sem_resposta";
    public final static String CALCULO_IMPOSTO_QUOTA_SEM_RESPOSTA = "calculo_imposto_quota_sem_resposta";
    public final static String CALCULO_IMPOSTO_SALDO_POSITIVO_QUOTA_VAZIA = "calculo_imposto_saldo_positivo_quota_vazia";
    public final static String CALCULO_IMPOSTO_SALDO_NEGATIVO_QUOTA_PREENCHIDA = "calculo_imposto_saldo_negativo_quota_preenchida";
    public final static String CALCULO_IMPOSTO_SALDO_NEGATIVO_VALOR_QUOTA_PREENCHIDA = "calculo_imposto_saldo_negativo_valor_quota_preenchida";

    /**
     * The four foreign currency import keys share the importacao_moeda_estrangeira_ prefix and end
     * in sucesso, confirmacao, erro and cpf_invalido.
     */
    public final static String IMPORTACAO_MOEDA_ESTRANGEIRA_SUCESSO = "importacao_moeda_estrangeira_sucesso";
    public final static String IMPORTACAO_MOEDA_ESTRANGEIRA_CONFIRMACAO = "importacao_moeda_estrangeira_confirmacao";
    public final static String IMPORTACAO_MOEDA_ESTRANGEIRA_ERRO = "importacao_moeda_estrangeira_erro";
    public final static String IMPORTACAO_MOEDA_ESTRANGEIRA_CPF_INVALIDO = "importacao_moeda_estrangeira_cpf_invalido";

    public final static String IMPORTACAO_GCAP_CONFIRMACAO = "importacao_gcap_confirmacao";
    public final static String IMPORTACAO_GCAP_CPF_INVALIDO = "importacao_gcap_cpf_invalido";

    public final static String IMPOSTO_PAGAR_ALTO = "imposto_pagar_alto";

    public final static String IMPOSTO_RESTITUIR_ALTO = "imposto_restituir_alto";

    public final static String IMPORTACAO_CARNE_LEAO_CPF_INVALIDO = "importacao_carneleao_cpf_invalido";

    /**
     * These two keys differ from the pair below only by a trailing underscore, in both the field
     * name and the value, so nome_cod_beneficiario_ and nome_cod_beneficiario are distinct
     * strings.
     */
    public final static String NOME_CODIGO_BENEFICIARIO_ = "nome_cod_beneficiario_";
    public final static String CPF_CNPJ_CODIGO_BENEFICIARIO_ = "cpf_cnpj_cod_beneficiario_";

    public final static String NOME_CODIGO_BENEFICIARIO = "nome_cod_beneficiario";
    public final static String CPF_CNPJ_CODIGO_BENEFICIARIO = "cpf_cnpj_cod_beneficiario";

    /**
     * The ano anterior and prepreenchida sets each have OK, TITULO, ERRO and CANCELADO keys with
     * parallel values; only the ano anterior set adds CONFIRMA_MULTIPLO.
     */
    public final static String IMPORTAR_ANO_ANTERIOR_OK = "importar_ano_anterior_ok";
    public final static String IMPORTAR_ANO_ANTERIOR_TITULO = "importar_ano_anterior_titulo";
    public final static String IMPORTAR_ANO_ANTERIOR_ERRO = "importar_ano_anterior_erro";
    public final static String IMPORTAR_ANO_ANTERIOR_CANCELADO = "importar_ano_anterior_cancelado";
    public final static String IMPORTAR_ANO_ANTERIOR_CONFIRMA_MULTIPLO = "importar_ano_anterior_confirma_multiplo";

    public final static String IMPORTAR_PREPREENCHIDA_OK = "importar_prepreenchida_ok";
    public final static String IMPORTAR_PREPREENCHIDA_TITULO = "importar_prepreenchida_titulo";
    public final static String IMPORTAR_PREPREENCHIDA_ERRO = "importar_prepreenchida_erro";
    public final static String IMPORTAR_PREPREENCHIDA_CANCELADO = "importar_prepreenchida_cancelado";

    /**
     * The TEXTO keys shorten texto to txt in their values, unlike the titulo_ and sugere_ keys
     * just above.
     */
    public final static String TITULO_SUGERE_IMPORTACAO_TEXTO = "titulo_sugere_importacao_texto";
    public final static String TITULO_ESCOLHE_TIPO_IMPORTACAO_TEXTO = "titulo_escolhe_tipo_importacao_texto";
    public final static String SUGERE_IMPORTACAO_TEXTO = "sugere_importacao_texto";
    public final static String TEXTO_LEAOZINHO = "txt_leaozinho";
    public final static String TEXTO_MEMORIA_RECEITA = "txt_memoria_receita";
    public final static String TEXTO_DTE = "txt_dte";

    public final static String TITULO_IMPORTACOES = "titulo_importacoes";
    public final static String MENSAGEM_RESULTADO_IMPORTACOES = "mensagem_resultado_importacoes";
    /**
     * From here to MENSAGEM_AJUDA_SAIDA the values switch to camel case, two of them, the copia
     * seg falha keys, starting in lower case. Java string comparison is case-sensitive, so the
     * capitals are part of each key, and ARQUIVO_DECLARACAO_CORROMPIDO then returns to snake case.
     */
    public final static String VERSAO_JAVA_INCOMPATIVEL = "VersaoJavaIncompativel";
    public final static String ERRO_COMPATIBILIDADE_SO = "ErroCompatibilidadeSO";
    public final static String COPIA_JA_EM_EXECUCAO = "CopiaJaEmExecucao";
    public final static String NAVEGADOR_NAO_ENCONTRADO = "NavegadorNaoEncontrado";
    public final static String ERRO_NAVEGADOR_INTERNET = "ErroNavegadorInternet";
    public final static String TITULO_CONFIRMACAO = "TituloConfirmacao";
    public final static String TITULO_MENSAGEM_ERRO = "TituloMensagemErro";
    public final static String TITULO_MENSAGEM_INFO = "TituloMensagemInfo";
    public final static String TITULO_MENSAGEM_AVISO = "TituloMensagemAviso";
    /**
     * TITULO_ABRIR_DECLARACAO and TITULO_TRANSMITIR_DECLARACAO hold AbrirDeclaracao and
     * TransmitirDeclaracao, without the Titulo prefix their neighbours carry.
     */
    public final static String TITULO_ABRIR_DECLARACAO = "AbrirDeclaracao";
    public final static String TITULO_TRANSMITIR_DECLARACAO = "TransmitirDeclaracao";
    public final static String TITULO_CALCULADORA = "TituloCalculadora";
    /**
     * Field names here start CONFIRMA_FECHAR while values start ConfirmarFechar; the ten
     * DEMONSTRATIVO keys append their last words in camel case, so
     * CONFIRMA_FECHAR_DEMONSTRATIVO_IMPORTAR_RASCUNHO holds
     * ConfirmarFecharDemonstrativoImportarRascunho.
     */
    public final static String CONFIRMA_FECHAR_DECLARACAO = "ConfirmarFecharDeclaracao";
    public final static String CONFIRMA_FECHAR_PROGRAMA = "ConfirmarFecharPrograma";
    public final static String CONFIRMA_FECHAR_DEMONSTRATIVO_EXCLUIR = "ConfirmarFecharDemonstrativoExcluir";
    public final static String CONFIRMA_FECHAR_DEMONSTRATIVO_ABRIR = "ConfirmarFecharDemonstrativoAbrir";
    public final static String CONFIRMA_FECHAR_DEMONSTRATIVO_NOVO = "ConfirmarFecharDemonstrativoNovo";
    public final static String CONFIRMA_FECHAR_DEMONSTRATIVO_IMPORTAR = "ConfirmarFecharDemonstrativoImportar";
    public final static String CONFIRMA_FECHAR_DEMONSTRATIVO_IMPORTAR_PREPREENCHIDA = "ConfirmarFecharDemonstrativoImportarPrepreenchida";
    public final static String CONFIRMA_FECHAR_DEMONSTRATIVO_IMPORTAR_RASCUNHO = "ConfirmarFecharDemonstrativoImportarRascunho";
    public final static String CONFIRMA_FECHAR_DEMONSTRATIVO_TRANSMITIR = "ConfirmarFecharDemonstrativoTransmitir";
    public final static String CONFIRMA_FECHAR_DEMONSTRATIVO_RESTAURAR_COPIA = "ConfirmarFecharDemonstrativoRestaurarCopia";
    public final static String CONFIRMA_FECHAR_DEMONSTRATIVO_GRAVAR_COPIA = "ConfirmarFecharDemonstrativoGravarCopia";
    public final static String CONFIRMA_FECHAR_DEMONSTRATIVO_GRAVAR_ENTREGA = "ConfirmarFecharDemonstrativoGravarEntrega";
    public final static String TITULO_GRAVAR_COPIA_SEGURANCA = "TituloGravarCopiaSeguranca";
    public final static String CRIAR_COPIA_SEG_FALHA = "criarCopiaSegFalha";
    public final static String RESTAURAR_COPIA_SEG_FALHA = "restaurarCopiaSegFalha";
    /**
     * The two CONFIRMA_EXCLUIR_ITEM keys hold ConfirmaExcluirItens1 and ConfirmaExcluirItens2,
     * with Itens in the value where the name has ITEM.
     */
    public final static String CONFIRMA_EXCLUIR_ITEM_1 = "ConfirmaExcluirItens1";
    public final static String CONFIRMA_EXCLUIR_ITEM_2 = "ConfirmaExcluirItens2";
    public final static String ERRO_SELECIONE_ITEM = "ErroSelecioneItem";
    public final static String CONFIRMA_AINDA_NAO_EXISTE_DEMONSTRATIVO = "ConfirmaAindaNaoExisteDemonstrativo";
    public final static String ERRO_TENTATIVA_TRANSPORTE_CALCULADORA_VALOR_NEGATIVO = "ErroDeTentativaDeTrasnporteDeValorNegativo";
    public final static String FUNCIONALIDADE_NAO_DISPONIVEL_NESSA_VERSAO = "FuncionalidadeNaoDisponivelNessaVersao";
    public final static String MENSAGEM_AJUDA_AJUSTE = "MensagemAjudaAjuste";
    public final static String MENSAGEM_AJUDA_ESPOLIO = "MensagemAjudaEspolio";
    public final static String MENSAGEM_AJUDA_SAIDA = "MensagemAjudaSaida";
    public final static String ARQUIVO_DECLARACAO_CORROMPIDO = "arquivo_declaracao_corrompido";

    /**
     * These two keys belong to the rendisentos_ prefix group described above even though they are
     * declared apart from it.
     */
    public final static String RENDIMENTOS_ISENTOS_PENSAO_CPF_BENEFICIARIO_IGUAL_FONTE_PAGADORA = "rendisentos_pensao_cpf_beneficiario_igual_fonte_pagadora";
    public final static String RENDIMENTOS_ISENTOS_BENEFICIARIO_NAO_DEPENDENTE = "rendisentos_beneficiario_nao_dependente";

    /**
     * IMPRIMIR_DARF keys hold values starting darf_, without the imprimir word;
     * IMPRIMIR_CSDP_SEM_INFO further down follows the same pattern with csdp_.
     */
    public static final String IMPRIMIR_DARF_SEM_INFO = "darf_sem_info";
    public static final String IMPRIMIR_DARF_DEBTO_AUTOMATICO = "darf_debto_automatico";
    public static final String EXCECAO_INESPERADA = "excecao_inesperada";

    /**
     * Restore and save error keys come in generic and unexpected forms; erro_inesperado_gravar and
     * erro_inesperado_gravar_transmitir are distinct strings.
     */
    public static final String ERRO_RESTAURAR = "erro_restaurar";
    public static final String ERRO_INESPERADO_RESTAURAR = "erro_inesperado_restaurar";
    public static final String ERRO_INESPERADO_GRAVAR = "erro_inesperado_gravar";
    public static final String ERRO_INESPERADO_GRAVAR_TRANSMITIR = "erro_inesperado_gravar_transmitir";

    public static final String HINT_CPF_DEPENDENTE = "hint_cpf_dependente";

    /**
     * TITULO_ELEITORAL keys share the titulo_ value prefix with the section titles above, so a
     * search for titulo_ returns both kinds.
     */
    public static final String TITULO_ELEITORAL_BRANCO = "titulo_eleitoral_branco";
    public static final String TITULO_ELEITORAL_INVALIDO = "titulo_eleitoral_invalido";

    public static final String DOACOES_ECA_MAIS_DE_UMA_DOACAO_MESMO_FUNDO = "doacoes_eca_mais_de_uma_doacao_mesmo_fundo";

    public static final String MENSAGEM_VALIDADOR_NAO_NULO = "msg_validador_nao_nulo";
    
    public static final String CONFIRMAR_ALTERAR_TRIBUTACAO_DOACAO_ECA = "confirmar_alterar_tributacao_doacao_eca";

    /**
     * The two DARF_NAO_GERADO_ECA keys share the darf_nao_gerado_eca_ prefix and differ only in
     * their ending.
     */
    public final static String DARF_NAO_GERADO_ECA_EXCEDEU_LIMITE = "darf_nao_gerado_eca_excedeu_limite";
    public final static String DARF_NAO_GERADO_ECA_INFORMACOES_INCOMPLETAS = "darf_nao_gerado_eca_informacoes_incompletas";

    /**
     * The five popup text parts end parte1, parte2, parte3_1, parte3_2 and parte4 in their values,
     * with no underscore before the first digit, while the field names have one, so PARTE_3_1
     * holds parte3_1.
     */
    public final static String DOACAO_POPUP_EXCEDE_LIMITE_DEDUCAO_TEXTO_PARTE_1 = "doacao_popup_excede_limite_deducao_texto_parte1";
    public final static String DOACAO_POPUP_EXCEDE_LIMITE_DEDUCAO_TEXTO_PARTE_2 = "doacao_popup_excede_limite_deducao_texto_parte2";
    public final static String DOACAO_POPUP_EXCEDE_LIMITE_DEDUCAO_TEXTO_PARTE_3_1 = "doacao_popup_excede_limite_deducao_texto_parte3_1";
    public final static String DOACAO_POPUP_EXCEDE_LIMITE_DEDUCAO_TEXTO_PARTE_3_2 = "doacao_popup_excede_limite_deducao_texto_parte3_2";
    public final static String DOACAO_POPUP_EXCEDE_LIMITE_DEDUCAO_TEXTO_PARTE_4 = "doacao_popup_excede_limite_deducao_texto_parte4";

    /**
     * The two DOACOES_ECA keys here join DOACOES_ECA_MAIS_DE_UMA_DOACAO_MESMO_FUNDO above under
     * the doacoes_eca_ prefix.
     */
    public final static String DOACOES_ECA_POPUP_EXCEDE_LIMITE_DOACAO = "doacoes_eca_popup_excede_limite_doacao";
    public final static String DOACOES_ECA_TOTAL_DOACAO_EXCEDIDO = "doacoes_eca_total_doacao_excedido";


    public final static String CALCULO_IMPOSTO_DV_CONTA_CORRENTE_INVALIDO = "calculo_imposto_dv_conta_corrente_invalido";

    public final static String MSG_BETA = "msg_beta";

    public final static String MSG_CONFIRMACAO_DIGITOS_INTEIROS_REPETIDOS = "msg_confirmacao_digitos_inteiros_repetidos";

    /**
     * MSG_INFORMACAO_CONTA_BRB holds msg_informacao_conta_caixa_brb, so a search for
     * msg_informacao_conta_caixa matches both that key and MSG_INFORMACAO_CONTA_CAIXA.
     */
    public final static String MSG_INFORMACAO_CONTA_CAIXA = "msg_informacao_conta_caixa";
    public final static String MSG_INFORMACAO_CONTA_BRB = "msg_informacao_conta_caixa_brb";
    public final static String MSG_INFORMACAO_CONTA_HSBC = "msg_informacao_conta_hsbc";
    public final static String MSG_INFORMACAO_DIGITOS_CONTA = "msg_informacao_digitos_conta";

    public static final String NATUREZA_ESPOLIO_SEM_FICHA_ESPOLIO = "natureza_espolio_sem_ficha_espolio";

    /**
     * The two popup keys share the doacao_popup_informativo_ prefix; the digits in the first
     * appear unchanged in name and value.
     */
    public static final String DOACAO_POPUP_INFORMATIVO_COD_40 = "doacao_popup_informativo_cod_40";
    public static final String DOACAO_POPUP_INFORMATIVO_EXCEDEU_ECA = "doacao_popup_informativo_excedeu_eca";

    public static final String CPF_PROCURADOR_INVALIDO = "cpf_procurador_invalido";
    public static final String NIT_PIS_PASEP_INVALIDO = "nit_pis_pasep_invalido";

    /**
     * RENDIMENTOS_TRIBUTACAO_EXCLUSIVA keys hold rendtribexcl_ values, matching
     * REND_TRIB_EXCLUSIVA_OUTROS_DEPENDENTES above under one value prefix.
     */
    public static final String RENDIMENTOS_TRIBUTACAO_EXCLUSIVA_NOME_FONTE_PAGADORA_AUSENTE = "rendtribexcl_nome_fonte_pagadora_ausente";
    public final static String RENDIMENTOS_TRIBUTACAO_EXCLUSIVA_DESCRICAO_RENDIMENTO_AUSENTE = "rendtribexcl_descricao_rendimento_ausente";
    public final static String RENDIMENTOS_TRIBUTACAO_EXCLUSIVA_BENEFICIARIO_NAO_DEPENDENTE = "rendtribexcl_beneficiario_nao_dependente";


    /**
     * The three CSDP_NAO_GERADA keys differ only in their ending and share the csdp_nao_gerada_
     * prefix.
     */
    public static final String CSDP_NAO_GERADA_INFORMACOES_INCOMPLETAS = "csdp_nao_gerada_informacoes_incompletas";
    public static final String CSDP_NAO_GERADA_DATA_NAO_RESIDENTE = "csdp_nao_gerada_data_nao_residente";
    public static final String CSDP_NAO_GERADA_DEC_NAO_SAIDA = "csdp_nao_gerada_dec_nao_saida";

    public static final String IMPRIMIR_CSDP_SEM_INFO = "csdp_sem_info";

    /**
     * The DATA keys all start data_; the digits in DATA_ANO_1900 appear unchanged in its value.
     */
    public static final String DATA_INVALIDA = "data_invalida";
    public static final String DATA_DIA_INVALIDO = "data_dia_invalido";
    public static final String DATA_DIA_BISSEXTO = "data_dia_bissexto";
    public static final String DATA_MES_INVALIDO = "data_mes_invalido";
    public static final String DATA_ANO_INVALIDO = "data_ano_invalido";
    public static final String DATA_ANO_1900 = "data_ano_1900";
    public static final String DATA_ANO_POSTERIOR_ANO_CALENDARIO = "data_ano_posterior_ano_calendario";
    public static final String DATA_ANO_ANTERIOR_A_LIMITE = "data_ano_anterior_a_limite";

    public static final String CAMPO_INVALIDO = "campo_invalido";

    /**
     * GCAP_DATA_ALIENACAO_POSTERIOR_ANTERIOR shortens data to dt in its value and does not share
     * the importacao_gcap_ prefix of the GCAP import keys.
     */
    public static final String ACAO_CANCELAR_ACAO_ATUAL = "acao_cancelar_acao_atual";
    public static final String GCAP_DATA_ALIENACAO_POSTERIOR_ANTERIOR = "gcap_dt_alienacao_posterior_anterior";

    public static final String IMPRESSAO_FICHAS_NAO_SELECIONADAS = "impressao_fichas_nao_selecionadas";

    public static final String INFORME_RESOLVER_PENDENCIAS = "informe_resolver_pendencias";
    /**
     * INFORME_REND_DESISTIR and INFORME_PLANO_SAUDE_DESISTIR hold values starting
     * importar_informe_, not informe_, so a search for informe_ at the start of a value misses
     * them.
     */
    public static final String INFORME_REND_DESISTIR = "importar_informe_rendimentos_desistir";
    public static final String INFORME_PLANO_SAUDE_DESISTIR = "importar_informe_plano_saude_desistir";

    public static final String ARQUIVO_SALVO_SUCESSO = "arquivo_salvo_sucesso";

    /**
     * Camel case again, in a value placed after the snake-case keys above it.
     */
    public static final String CONFIRMAR_IMPORTACAO_RENDIMENTOS_DUPLICADOS = "ConfirmarImportacaoRendimentosDuplicados";

    /**
     * The NUVEM keys use dots between words, mixed with underscores inside some of them, as
     * nuvem.info.palavra_chave.criada. The dots are ordinary characters of the string, and the
     * values split into nuvem.info., nuvem.erro. and nuvem.sugerir. groups.
     */
    public static final String NUVEM_INFO_PALAVRA_CHAVE_CRIADA = "nuvem.info.palavra_chave.criada";
    public static final String NUVEM_INFO_DECLARACAO_SALVA = "nuvem.info.declaracao.salva";
    public static final String NUVEM_INFO_COMPLEMENTO_SALVAR_CRIAR = "nuvem.info.complemento.salvar.criar";
    public static final String NUVEM_INFO_DECLARACAO_RECUPERADA = "nuvem.info.declaracao.recuperada";
    public static final String NUVEM_INFO_JA_EXISTE_DECLARACAO = "nuvem.info.ja.existe.declaracao";

    /**
     * Each NUVEM_ERRO key in this run holds a value starting nuvem.erro., twenty-nine in all; the
     * FICHA_INVALIDA and LIMITE_EXCEDIDO keys add further dotted levels such as
     * nuvem.erro.salvar.limite_excedido.dependentes.
     */
    public static final String NUVEM_ERRO_PALAVRA_CHAVE_DIFERENTE_CONFIRMACAO = "nuvem.erro.palavra_chave.diferente.confirmacao";
    public static final String NUVEM_ERRO_PALAVRA_CHAVE_INVALIDA = "nuvem.erro.palavra_chave.invalida";
    public static final String NUVEM_ERRO_NAO_CONECTADO = "nuvem.erro.nao_conectado";
    public static final String NUVEM_ERRO_CAPTCHA_NAO_PREENCHIDO = "nuvem.erro.captcha.nao.preenchido";
    public static final String NUVEM_ERRO_SALVAR_SAIDA = "nuvem.erro.salvar.saida";
    public static final String NUVEM_ERRO_SALVAR_ESPOLIO = "nuvem.erro.salvar.espolio";
    public static final String NUVEM_ERRO_SALVAR_RETIFICADORA = "nuvem.erro.salvar.retificadora";
    public static final String NUVEM_ERRO_SALVAR_FICHAS_INVALIDAS = "nuvem.erro.salvar.fichas_invalidas";
    public static final String NUVEM_ERRO_SALVAR_FICHA_INVALIDA_ENDERECO_EXTERIOR = "nuvem.erro.salvar.ficha_invalida.endereco_exterior";
    public static final String NUVEM_ERRO_SALVAR_FICHA_INVALIDA_REND_ISENTOS_LUCRO_ALIENACAO = "nuvem.erro.salvar.ficha_invalida.rend_isentos_lucro_alienacao";
    public static final String NUVEM_ERRO_SALVAR_FICHA_INVALIDA_RRA = "nuvem.erro.salvar.ficha_invalida.rra";
    public static final String NUVEM_ERRO_SALVAR_FICHA_INVALIDA_DOACOES_ELEITORAIS = "nuvem.erro.salvar.ficha_invalida.docacoes.eleitorais";
    public static final String NUVEM_ERRO_SALVAR_FICHA_INVALIDA_REND_EXIG_SUSP = "nuvem.erro.salvar.ficha_invalida.rend_exig_susp";
    public static final String NUVEM_ERRO_SALVAR_FICHA_INVALIDA_EXTERIOR = "nuvem.erro.salvar.ficha_invalida.exterior";
    public static final String NUVEM_ERRO_SALVAR_FICHA_INVALIDA_IMPOSTO_PAGO_EXTERIOR = "nuvem.erro.salvar.ficha_invalida.imposto_pago_exterior";
    public static final String NUVEM_ERRO_SALVAR_FICHA_INVALIDA_DOACOES = "nuvem.erro.salvar.ficha_invalida.doacoes";
    public static final String NUVEM_ERRO_SALVAR_FICHA_INVALIDA_ANEXOS = "nuvem.erro.salvar.ficha_invalida.anexos";
    public static final String NUVEM_ERRO_SALVAR_LIMITE_EXCEDIDO_DEPENDENTES = "nuvem.erro.salvar.limite_excedido.dependentes";
    public static final String NUVEM_ERRO_SALVAR_LIMITE_EXCEDIDO_ALIMENTANDOS = "nuvem.erro.salvar.limite_excedido.alimentandos";
    public static final String NUVEM_ERRO_SALVAR_LIMITE_EXCEDIDO_RENDIMENTOS = "nuvem.erro.salvar.limite_excedido.rendimentos";
    public static final String NUVEM_ERRO_SALVAR_LIMITE_EXCEDIDO_PAGAMENTOS = "nuvem.erro.salvar.limite_excedido.pagamentos";
    public static final String NUVEM_ERRO_COMPACTAR_DECLARACAO = "nuvem.erro.compactar.declaracao";
    public static final String NUVEM_ERRO_DESCOMPACTAR_DECLARACAO = "nuvem.erro.descompactar.declaracao";
    public static final String NUVEM_ERRO_CRIAR_PALAVRA_CHAVE = "nuvem.erro.criar.palavra_chave";
    public static final String NUVEM_ERRO_SALVAR_ONLINE = "nuvem.erro.salvar.online";
    public static final String NUVEM_ERRO_RECUPERAR_ONLINE = "nuvem.erro.recuperar.online";
    public static final String NUVEM_ERRO_INESPERADO = "nuvem.erro.inesperado";
    public static final String NUVEM_ERRO_SEM_INTERNET = "nuvem.erro.sem.internet";
    public static final String NUVEM_ERRO_SERVICO_INDISPONIVEL = "nuvem.erro.servico_indisponivel";
    /**
     * The two import suggestion keys differ only by the trailing .ano_anterior, in the value as in
     * the name.
     */
    public static final String NUVEM_SUGERIR_IMPORTACAO_RASCUNHO = "nuvem.sugerir.importacao.rascunho";
    public static final String NUVEM_SUGERIR_IMPORTACAO_RASCUNHO_ANO_ANTERIOR = "nuvem.sugerir.importacao.rascunho.ano_anterior";

    /**
     * The FAVORITOS keys also use dotted values, favoritos.ficha. followed by adicionada or
     * removida.
     */
    public static final String FAVORITOS_FICHA_ADICIONADA = "favoritos.ficha.adicionada";
    public static final String FAVORITOS_FICHA_REMOVIDA = "favoritos.ficha.removida";
    
    /**
     * The last key returns to snake case, and its value is its field name in lower case.
     */
    public static final String CONFIRMACAO_SUBSTITUICAO_OCUPACAO_PRINCIPAL = "confirmacao_substituicao_ocupacao_principal";

}
