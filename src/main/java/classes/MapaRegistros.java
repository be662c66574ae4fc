/*
 * Drives both writing and reading of the "ARQ_IRPF" records from one static table. Each row names
 * a record type, a getter path from DeclaracaoIRPF, an optional filter field and value, and pairs
 * of record field and getter path. gerar picks the rows of a type, resolves each path by
 * reflection, and builds one record per collection item or one for a single object. carregar runs
 * the same rows the other way: it filters records by the row's filter field, then either fills a
 * single object from the first record or fills new collection items. resolver, the generic
 * ArquivoDeclaracao content map and the named pairs are the only links between records and the
 * model.
 */
package classes;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import serpro.ppgd.irpf.ArquivoDeclaracao;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * A correspondência entre os registros do arquivo "ARQ_IRPF" e a declaração, usada nos dois
 * sentidos (GeradorRegistros e CarregadorRegistros): cada tipo de registro guarda um objeto da
 * declaração, ou um registro por item quando o objeto é uma coleção. Os campos nomeados na
 * tabela (NOME, caminho de getters no objeto) são gravados com esse nome, os valores em reais
 * formatados; os demais campos do objeto (quando a linha da tabela pede "todos") vão com o
 * próprio caminho, não formatados, exceto os que outro tipo de registro guarda.
 */
final class MapaRegistros {

	/**
	 * This is the layout name given to every DataRecord built here; GeradorRegistros and
	 * ImportadorPrePreenchida use the same constant.
	 */
	static final String LAYOUT = "ARQ_IRPF";

	/** Uma linha da tabela. */
	static final class Mapa {
		/**
		 * The tipo is written into NR_REG and is the lookup key in mapas. Several rows may share
		 * it, as "22", "40", "42", "50", "52" and "55" do.
		 */
		final String tipo;
		/**
		 * The base is a dotted getter path from DeclaracaoIRPF. guardadoEmOutroRegistro also uses
		 * it as a prefix when deciding which fields belong to another row.
		 */
		final String base;
		// Campo que separa os registros do mesmo tipo (titular/dependente, Brasil/exterior)
		final String filtroCampo;
		/**
		 * In the table this is null exactly when filtroCampo is null. carregar calls equals on it
		 * only when filtroCampo is set.
		 */
		final String filtroValor;
		/**
		 * When true, every content of the object listed by ArquivoDeclaracao.conteudos is also
		 * written and read. When false, as in rows 29 and 38, only the named pairs are.
		 */
		final boolean todos;
		/**
		 * A flat array of pairs: the even index is the record field name and the odd index is the
		 * path relative to the object. An odd length would make campos[i + 1] fail.
		 */
		final String[] campos;

		/**
		 * The varargs array is kept as given, so rows built from QUADRO all share that one array.
		 */
		Mapa(String tipo, String base, String filtroCampo, String filtroValor, boolean todos, String... campos) {
			this.tipo = tipo;
			this.base = base;
			this.filtroCampo = filtroCampo;
			this.filtroValor = filtroValor;
			this.todos = todos;
			this.campos = campos;
		}
	}

	private static final String TD = "IN_TITULAR_DEPENDENTE";
	private static final String EXT = "IN_EXTERIOR";
	/**
	 * These are the field/path pairs shared by most quadros; the pension quadro in row "31" spells
	 * out its own pairs with niEmpresa instead.
	 */
	private static final String[] QUADRO = { "NR_CPF_BENEFIC", "cpfBeneficiario", "NR_PAGADORA", "cnpjEmpresa",
			"NM_NOME", "nomeFonte" };

	/**
	 * Row order matters: mapas returns rows in this order, so a type with two rows is written
	 * titular before dependent and Brazil before abroad. aplicar(String, ...) always uses the
	 * first row of a type.
	 */
	static final List<Mapa> TABELA = List.of(
			new Mapa("IR", "identificadorDeclaracao", null, null, true, "NR_CPF", "cpf", "NM_NOME", "nome"),
			new Mapa("16", "contribuinte", null, null, true, "NR_TITELEITOR", "tituloEleitor", "DT_NASCIM",
					"dataNascimento", "CD_NATUR", "naturezaOcupacao", "CD_OCUP", "ocupacaoPrincipal", "TIP_LOGRA",
					"tipoLogradouro", "NM_LOGRA", "logradouro", "NR_NUMERO", "numero", "NM_COMPLEM", "complemento",
					"NM_BAIRRO", "bairro", "NR_CEP", "cep", "SG_UF", "uf", "CD_MUNICIP", "municipio", "CD_PAIS", "pais",
					"CD_EX", "codigoExterior", "NR_DDD_TELEFONE", "ddd", "NR_TELEFONE", "telefone"),
			new Mapa("29", "contribuinte", null, null, false, "NR_CONJ", "cpfConjuge"),
			new Mapa("21", "rendPJ.colecaoRendPJTitular", null, null, true, "NR_PAGADOR", "NIFontePagadora",
					"NM_PAGADOR", "nomeFontePagadora", "VR_RENDTO", "rendRecebidoPJ", "VR_CONTRIB",
					"contribuicaoPrevOficial", "VR_IMPOSTO", "impostoRetidoFonte"),
			new Mapa("32", "rendPJ.colecaoRendPJDependente", null, null, true, "CPF_BENEF", "cpfDependente",
					"NR_PAGADOR", "NIFontePagadora", "NM_PAGADOR", "nomeFontePagadora"),
			new Mapa("22", "rendPFTitular", TD, "T", true),
			new Mapa("22", "rendPFDependente", TD, "D", true, "NR_CPF_DEPEND", "cpf"),
			// Registro 23 de arquivos antigos: os rendimentos isentos, como o 24 (não é mais gravado)
			new Mapa("23", "rendIsentos", null, null, true),
			new Mapa("24", "rendIsentos", null, null, true),
			new Mapa("25", "dependentes", null, null, true, "NR_CHAVE", "chave", "NM_DEPEND", "nome", "DT_NASCIM",
					"dataNascimento", "NI_DEPEND", "cpfDependente"),
			new Mapa("26", "pagamentos", null, null, true, "NR_BENEF", "niBeneficiario", "NR_NIT",
					"nitEmpregadoDomestico", "NM_BENEF", "nomeBeneficiario", "CD_PAGTO", "codigo", "IN_TIPO_PGTO",
					"tipo"),
			new Mapa("27", "bens", null, null, true, "CD_BEM", "codigo", "TX_BEM", "discriminacao", "VR_ANTER",
					"valorExercicioAnterior", "VR_ATUAL", "valorExercicioAtual", "CD_PAIS", "pais"),
			new Mapa("28", "dividas", null, null, true, "CD_DIV", "codigo", "TX_DIV", "discriminacao", "VR_ANTER",
					"valorExercicioAnterior", "VR_ATUAL", "valorExercicioAtual"),
			new Mapa("31", "rendIsentos.pensaoQuadroAuxiliar", null, null, true, "NR_CPF_BENEFIC",
					"cpfBeneficiario", "NR_PAGADORA", "niEmpresa", "NM_NOME", "nomeFonte"),
			new Mapa("33", "rendIsentos.lucroRecebidoQuadroAuxiliar", null, null, true, QUADRO),
			new Mapa("34", "impostoPago", null, null, true),
			new Mapa("35", "alimentandos", null, null, true, "NR_CHAVE", "chave", "NM_NOME", "nome", "DT_NASCIM",
					"dtNascimento", "NI_ALIMENTANDO", "cpf", "INDICADOR_RESIDENC", "residente"),
			new Mapa("36", "rendTributacaoExclusiva", null, null, true),
			new Mapa("95", "rendTributacaoExclusiva.jurosCapitalProprioQuadroAuxiliar", null, null, true, QUADRO),
			new Mapa("96", "rendTributacaoExclusiva.participacaoLucrosResultadosQuadroAuxiliar", null, null, true, QUADRO),
			new Mapa("99", "rendTributacaoExclusiva.rendAplicacoesQuadroAuxiliar", null, null, true, QUADRO),
			new Mapa("37", "resumo", null, null, true),
			new Mapa("38", "espolio", null, null, false, "NR_ANOOBITO", "anoObito", "NR_INVENT", "cpfInventariante",
					"NM_INVENT", "nomeInventariante", "NM_END_INVENT", "endInventariante", "NR_CNPJ_CARTORIO",
					"escrituracaoPublica.cnpjCartorio", "NM_CARTORIO", "escrituracaoPublica.nome", "NM_LIVRO",
					"escrituracaoPublica.livro", "NM_FOLHA", "escrituracaoPublica.folhas", "SG_UFCARTORIO",
					"escrituracaoPublica.uf", "NM_MUNICIPIO", "escrituracaoPublica.municipio", "DT_LAVRATURA",
					"escrituracaoPublica.dataLavratura", "NR_PROCESSO_JUDICIAL", "numProcessoJudicial", "NR_VARACIVIL",
					"idVaraCivil", "NM_COMARCA", "comarca", "DT_DECJUDICIALPARTILHA", "dtDecisaoJud",
					"DT_TRANSITOJULGADO", "dtTransito", "SG_UFCOMARCA", "uf", "IN_MEEIRO", "conjugeMeeiro", "NM_CONJUGE",
					"nomeConjugeCompanheiro", "IN_MORTEAMBOSCONJUGES", "morteAmbosConjuges", "IN_INVENTARIOCONJUNTO",
					"inventarioConjunto"),
			new Mapa("40", "rendaVariavel", TD, "T", true),
			new Mapa("40", "rendaVariavelDependente", TD, "D", true),
			new Mapa("42", "fundosInvestimentos", TD, "T", true),
			new Mapa("42", "fundosInvestimentosDependente", TD, "D", true),
			new Mapa("45", "rendIsentos.ganhosLiquidosAcoesQuadroAuxiliar", null, null, true),
			new Mapa("46", "rendIsentos.ganhosCapitalOuroQuadroAuxiliar", null, null, true),
			new Mapa("50", "atividadeRural.brasil.identificacaoImovel", EXT, "0", true, "CD_ATIV", "codigo",
					"CD_EXPLOR", "condicaoExploracao", "QT_AREA", "area", "NM_LOCAL", "localizacao", "NM_IMOVEL",
					"nome", "PC_PARTIC", "participacao", "NR_INCRA", "nirf"),
			new Mapa("50", "atividadeRural.exterior.identificacaoImovel", EXT, "1", true, "CD_ATIV", "codigo",
					"CD_EXPLOR", "condicaoExploracao", "QT_AREA", "area", "NM_LOCAL", "localizacao", "NM_IMOVEL",
					"nome", "PC_PARTIC", "participacao"),
			new Mapa("52", "atividadeRural.brasil.apuracaoResultado", EXT, "0", true, "VR_PREJUIZO",
					"prejuizoExercicioAnterior"),
			new Mapa("52", "atividadeRural.exterior.apuracaoResultado", EXT, "1", true, "VR_PREJUIZO",
					"prejuizoExercicioAnterior"),
			new Mapa("54", "atividadeRural.bens", null, null, true, "CD_BEMAR", "codigo", "TX_BEM", "discriminacao",
					"CD_PAIS", "pais"),
			new Mapa("55", "atividadeRural.brasil.dividas", EXT, "0", true, "TX_DIVIDA", "discriminacao"),
			new Mapa("55", "atividadeRural.exterior.dividas", EXT, "1", true, "TX_DIVIDA", "discriminacao"),
			new Mapa("58", "espolio", null, null, true),
			new Mapa("49", "doacoes", null, null, true),
			new Mapa("60", "ganhosDeCapital.bensImoveis", null, null, true),
			new Mapa("61", "ganhosDeCapital.bensMoveis", null, null, true),
			new Mapa("62", "ganhosDeCapital.participacoesSocietarias", null, null, true),
			new Mapa("70", "moedaEstrangeira.rendAuferidosReais", null, null, true),
			new Mapa("71", "moedaEstrangeira.rendAuferidosME", null, null, true),
			new Mapa("72", "moedaEstrangeira.especie", null, null, true),
			new Mapa("80", "rendAcm.colecaoRendAcmTitular", null, null, true),
			new Mapa("81", "rendAcm.colecaoRendAcmDependente", null, null, true),
			new Mapa("90", "rendPJComExigibilidade.colecaoRendPJComExigibilidadeTitular", null, null, true),
			new Mapa("91", "rendPJComExigibilidade.colecaoRendPJComExigibilidadeDependente", null, null, true),
			new Mapa("82", "rendIsentos.bolsaEstudosQuadroAuxiliar", null, null, true),
			new Mapa("83", "rendIsentos.indenizacoesQuadroAuxiliar", null, null, true),
			new Mapa("84", "rendIsentos.transferenciasQuadroAuxiliar", null, null, true),
			new Mapa("85", "rendIsentos.impostoRendasAnterioresCompensadoJudicialmenteQuadroAuxiliar", null, null,
					true),
			new Mapa("86", "rendIsentos.rendAssalariadoMoedaEstrangeiraQuadroAuxiliar", null, null, true),
			new Mapa("87", "rendIsentos.incorporacaoReservaCapitalQuadroAuxiliar", null, null, true),
			new Mapa("88", "rendIsentos.parcIsentaAposentadoriaQuadroAuxiliar", null, null, true, QUADRO),
			new Mapa("89", "rendIsentos.rendSocioQuadroAuxiliar", null, null, true, QUADRO),
			new Mapa("92", "rendIsentos.medicosResidentesQuadroAuxiliar", null, null, true),
			new Mapa("93", "rendIsentos.voluntariosCopaQuadroAuxiliar", null, null, true),
			new Mapa("94", "rendIsentos.meacaoDissolucaoQuadroAuxiliar", null, null, true),
			new Mapa("97", "rendIsentos.outrosQuadroAuxiliar", null, null, true),
			new Mapa("98", "rendIsentos.poupancaQuadroAuxiliar", null, null, true, QUADRO),
			// Informes da declaração pré-preenchida (lidos só por ImportadorPrePreenchida)
			new Mapa("PS", "informes.pagamentosPlanoSaude", null, null, true),
			new Mapa("PC", "informes.previdenciaComplementar", null, null, true),
			new Mapa("RA", "informes.rendAcm", null, null, true),
			new Mapa("RI", "informes.rendIsentos", null, null, true),
			new Mapa("RE", "informes.rendTributacaoExclusiva", null, null, true));

	/**
	 * The class has only static members and is never instantiated.
	 */
	private MapaRegistros() {
	}

	/**
	 * As linhas da tabela do tipo dado (e do valor do filtro, quando não é null). Um tipo sem
	 * linha na tabela não é usado por este layout: não gera registros e nada é lido dele.
	 */
	private static List<Mapa> mapas(String tipo, String filtroValor) {
		// This is a linear scan of the table on every call. For example, mapas("55", "1") returns
		// only the abroad row, and mapas("55", "2") returns an empty list.
		List<Mapa> mapas = new ArrayList<>();
		for (Mapa mapa : TABELA) {
			if (mapa.tipo.equals(tipo) && (filtroValor == null || filtroValor.equals(mapa.filtroValor))) {
				mapas.add(mapa);
			}
		}
		return mapas;
	}

	/** Os registros do tipo gerados a partir da declaração. */
	static List<DataRecord> gerar(String tipo, String filtroValor, DeclaracaoIRPF irpf) {
		List<DataRecord> registros = new ArrayList<>();
		// The CPF is read once and stamped into the NR_CPF field of every record of this call.
		String cpf = irpf.getIdentificadorDeclaracao().getCpf().naoFormatado();
		for (Mapa mapa : mapas(tipo, filtroValor)) {
			// A path that does not resolve raises IllegalStateException from resolver, and no
			// partial list is returned.
			Object objeto = resolver(irpf, mapa.base);
			if (objeto instanceof Colecao) {
				for (Object item : ((Colecao<?>) objeto).itens()) {
					// Collection items are given a null base, so every remaining content of an
					// item is written and guardadoEmOutroRegistro is never consulted.
					registros.add(registro(mapa, (ObjetoNegocio) item, cpf, null));
				}
			} else {
				// A single object passes its base, so contents that belong to rows nested under it
				// are left out. For example, row "24" (rendIsentos) skips what the rendIsentos
				// quadro rows write.
				registros.add(registro(mapa, (ObjetoNegocio) objeto, cpf, mapa.base));
			}
		}
		return registros;
	}

	/**
	 * Lê os registros do tipo para a declaração.
	 *
	 * @param acrescentar true: os itens lidos entram depois dos que a coleção já tem; false: a
	 *            coleção fica só com os itens lidos
	 */
	@SuppressWarnings("unchecked")
	static void carregar(String tipo, String filtroValor, List<DataRecord> lista, DeclaracaoIRPF irpf,
			boolean acrescentar) {
		for (Mapa mapa : mapas(tipo, filtroValor)) {
			Object objeto = resolver(irpf, mapa.base);
			List<DataRecord> registros = new ArrayList<>();
			for (DataRecord registro : lista) {
				// A row without a filter field takes every record in the list. The row "50" with
				// filtroValor "0" keeps only records whose IN_EXTERIOR text is "0".
				if (mapa.filtroCampo == null || mapa.filtroValor.equals(registro.campo(mapa.filtroCampo).getTexto())) {
					registros.add(registro);
				}
			}
			if (objeto instanceof Colecao) {
				List<Object> itens = ((Colecao<Object>) objeto).itens();
				if (!acrescentar) {
					// Clearing happens once per row, before any of that row's records are read, so
					// a replaced collection ends up holding exactly the filtered records.
					itens.clear();
				}
				for (DataRecord registro : registros) {
					// The new item is filled before it is added, so the collection never holds a
					// half-read item.
					ObjetoNegocio item = (ObjetoNegocio) ArquivoDeclaracao.novoItem((Colecao<?>) objeto);
					aplicar(mapa, registro, item);
					itens.add(item);
				}
			} else if (!registros.isEmpty()) {
				// A single object reads only the first matching record. Extra records are ignored,
				// and with no record the object keeps its current values.
				aplicar(mapa, registros.get(0), (ObjetoNegocio) objeto);
			}
		}
	}

	/** Lê o registro para o objeto, pela linha da tabela do seu tipo. */
	static void aplicar(String tipo, DataRecord registro, ObjetoNegocio objeto) {
		// This uses the first row of the type, for example the titular row of "22". A type with no
		// row makes get(0) throw IndexOutOfBoundsException.
		aplicar(mapas(tipo, null).get(0), registro, objeto);
	}

	private static DataRecord registro(Mapa mapa, ObjetoNegocio objeto, String cpf, String base) {
		DataRecord registro = new DataRecord(LAYOUT, mapa.tipo);
		registro.campo("NR_REG").setValor(mapa.tipo);
		registro.campo("NR_CPF").setValor(cpf);
		if (mapa.filtroCampo != null) {
			// The filter value is what lets carregar send this record back to the same row, for
			// example IN_TITULAR_DEPENDENTE "D" for dependent income.
			registro.campo(mapa.filtroCampo).setValor(mapa.filtroValor);
		}
		// The contents are copied into a TreeMap, so the remove calls below do not touch the
		// source map and the remaining fields are written in key order.
		Map<String, String> demais = mapa.todos ? new TreeMap<>(ArquivoDeclaracao.conteudos(objeto)) : new TreeMap<>();
		for (int i = 0; i < mapa.campos.length; i += 2) {
			Informacao<?> informacao = (Informacao<?>) resolver(objeto, mapa.campos[i + 1]);
			registro.campo(mapa.campos[i]).setTexto(
					informacao instanceof Valor ? informacao.formatado() : informacao.naoFormatado());
			// This removal keeps a named field from also being written under its path. In row
			// "27", "codigo" goes out as CD_BEM only.
			demais.remove(mapa.campos[i + 1]);
		}
		for (Map.Entry<String, String> campo : demais.entrySet()) {
			if (base == null || !guardadoEmOutroRegistro(base, campo.getKey())) {
				registro.campo(campo.getKey()).setTexto(campo.getValue());
			}
		}
		return registro;
	}

	/** O campo (caminho relativo à base) pertence a um objeto de dentro da base que tem registro próprio. */
	private static boolean guardadoEmOutroRegistro(String base, String campo) {
		// A content key may continue with "." or "[" after a nested base, and both forms are
		// matched. The appended separator keeps "rendIsentos" from matching a base such as
		// "rendIsentosX".
		String caminho = base + "." + campo;
		for (Mapa outro : TABELA) {
			// The length test skips the row's own base, and other rows with the same base such as
			// "23" and "24", so only strictly deeper bases count.
			if (outro.base.length() > base.length()
					&& (caminho.startsWith(outro.base + ".") || caminho.startsWith(outro.base + "["))) {
				return true;
			}
		}
		return false;
	}

	private static void aplicar(Mapa mapa, DataRecord registro, ObjetoNegocio objeto) {
		// The generic contents are applied first, so the named pairs below overwrite any value
		// they also set.
		if (mapa.todos) {
			Map<String, String> conteudos = new TreeMap<>();
			registro.getCampos().forEach((nome, campo) -> conteudos.put(nome, campo.getTexto()));
			ArquivoDeclaracao.aplicar(objeto, conteudos);
		}
		for (int i = 0; i < mapa.campos.length; i += 2) {
			// Fields absent from the record are skipped, so their objects keep their current
			// contents instead of being cleared.
			if (registro.getCampos().containsKey(mapa.campos[i])) {
				((Informacao<?>) resolver(objeto, mapa.campos[i + 1])).setConteudo(registro.campo(mapa.campos[i]).getTexto());
			}
		}
	}

	/** O objeto no fim do caminho de getters ("rendPJ.colecaoRendPJTitular" = getRendPJ().getColecaoRendPJTitular()). */
	static Object resolver(Object raiz, String caminho) {
		Object objeto = raiz;
		for (String parte : caminho.split("\\.")) {
			try {
				// Only public getters named "get" plus the part with its first letter in upper
				// case are found. For example, "NIFontePagadora" resolves to getNIFontePagadora.
				Method getter = objeto.getClass().getMethod("get" + Character.toUpperCase(parte.charAt(0)) + parte.substring(1));
				// A null along the path makes the next getClass throw NullPointerException, which
				// is not wrapped here. An exception thrown inside a getter arrives as
				// InvocationTargetException and is wrapped.
				objeto = getter.invoke(objeto);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Caminho inexistente na declaração: " + caminho, e);
			}
		}
		return objeto;
	}

}
