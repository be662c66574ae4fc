/*
 * Fills a DeclaracaoIRPF from lists of DataRecord, with one method per record type. Each list is
 * expected to hold the records of a single type. Most methods delegate to MapaRegistros.carregar
 * with the type code, an optional holder selector ("T" for the holder, "D" for dependents) and an
 * importando flag. A few methods read named fields directly, for the header, record 16, record 25,
 * the estate record and payment keys. Methods that call get(0) need a non-empty list and use only
 * its first record.
 */
package classes;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.contribuinte.Contribuinte;
import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.irpf.rendpf.ColecaoRendPFDependente;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.negocio.Logico;

/**
 * Lê os registros do arquivo "ARQ_IRPF" para a declaração, pela tabela de MapaRegistros (o
 * inverso de GeradorRegistros). Os métodos com "importando" acrescentam os itens lidos aos que a
 * declaração já tem; os outros a deixam só com os itens lidos.
 */
public class CarregadorRegistros {

	public CarregadorRegistros() {
	}

	/**
	 * Used for the types that have no holder selector: it always passes null as the selector and
	 * false as importando.
	 */
	private static void carregar(String tipo, List<DataRecord> lista, DeclaracaoIRPF irpf) {
		MapaRegistros.carregar(tipo, null, lista, irpf, false);
	}

	/**
	 * Returns null for an empty list instead of throwing, as get(0) would.
	 */
	public DataRecord primeiroRegistro(List<DataRecord> lista) {
		return lista.isEmpty() ? null : lista.get(0);
	}

	/**
	 * Full identification: every header field goes through the "IR" mapping, and the name falls
	 * back to the first record 16.
	 */
	public IdentificadorDeclaracao lerIdentificador(List<DataRecord> header, List<DataRecord> lista16) {
		return montarIdentificador(header, lista16, true);
	}

	/** @param completo false: só CPF, nome, exercício e tipos da declaração */
	public IdentificadorDeclaracao lerIdentificadorFiltrado(List<DataRecord> header, boolean completo) {
		// Passing List.of() as record 16 means a header without a name leaves the name empty,
		// because the fallback has nothing to read.
		return montarIdentificador(header, List.of(), completo);
	}

	/**
	 * A identificação gravada no header; o nome, quando o header não o tem, vem do registro 16.
	 *
	 * @param completo false: só CPF, nome, exercício e tipos da declaração
	 */
	public IdentificadorDeclaracao montarIdentificador(List<DataRecord> header, List<DataRecord> lista16,
			boolean completo) {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		// The header list must not be empty, or get(0) throws IndexOutOfBoundsException; extra
		// header records are ignored.
		DataRecord registro = header.get(0);
		if (completo) {
			MapaRegistros.aplicar("IR", registro, id);
		} else {
			// The reduced read takes exactly six fields by name; everything else in the
			// identification keeps the defaults of a new IdentificadorDeclaracao.
			id.getCpf().setConteudo(registro.campo("NR_CPF").getTexto());
			id.getNome().setConteudo(registro.campo("NM_NOME").getTexto());
			id.getExercicio().setConteudo(registro.campo("exercicio").getTexto());
			id.getTipoDeclaracao().setConteudo(registro.campo("tipoDeclaracao").getTexto());
			id.getTipoDeclaracaoAES().setConteudo(registro.campo("tipoDeclaracaoAES").getTexto());
			id.getDeclaracaoRetificadora().setConteudo(registro.campo("declaracaoRetificadora").getTexto());
		}
		// Record 16 supplies the name only when the header left it empty and a record 16 exists.
		if (id.getNome().isVazio() && !lista16.isEmpty()) {
			id.getNome().setConteudo(lista16.get(0).campo("NM_NOME").getTexto());
		}
		return id;
	}

	/** O contribuinte e o seu nome na identificação. */
	public void carregarContribuinte(List<DataRecord> lista16, Contribuinte contribuinte, IdentificadorDeclaracao id) {
		// Needs at least one record 16. The name is also written into the identification,
		// overwriting whatever the header gave.
		MapaRegistros.aplicar("16", lista16.get(0), contribuinte);
		id.getNome().setConteudo(lista16.get(0).campo("NM_NOME").getTexto());
	}

	/**
	 * O contribuinte de um rascunho importado.
	 *
	 * @param existente true: a declaração já existia e guarda o seu tipo; false: a declaração
	 *            nova recebe o tipo dado
	 * @param tipo código de TipoDeclaracao ("A", "E" ou "S")
	 */
	public void importarContribuinte(List<DataRecord> lista16, Contribuinte contribuinte, IdentificadorDeclaracao id,
			boolean existente, String tipo) {
		carregarContribuinte(lista16, contribuinte, id);
		// An existing declaration keeps its current tipoDeclaracaoAES; only a new one takes the
		// code passed in.
		if (!existente) {
			id.getTipoDeclaracaoAES().setConteudo(tipo);
		}
	}

	/** Os dados da identificação gravados no registro 16. */
	public void carregarRegistro16(List<DataRecord> lista16, DeclaracaoIRPF irpf) {
		// Reads three identification fields straight from the first record 16: IN_RETIFICADORA,
		// IN_COMPLETA (written into tipoDeclaracao) and NR_CONTROLE_ORIGINAL (written into the
		// retification receipt).
		DataRecord registro = lista16.get(0);
		IdentificadorDeclaracao id = irpf.getIdentificadorDeclaracao();
		id.getDeclaracaoRetificadora().setConteudo(registro.campo("IN_RETIFICADORA").getTexto());
		id.getTipoDeclaracao().setConteudo(registro.campo("IN_COMPLETA").getTexto());
		id.getNumReciboDecRetif().setConteudo(registro.campo("NR_CONTROLE_ORIGINAL").getTexto());
	}

	/** O NIT do titular dos rendimentos de pessoa física, gravado no registro 16. */
	public void carregarRendPFTitular(List<DataRecord> lista16, RendPF rendPF) {
		// Only the first record 16 is read; an empty list throws.
		rendPF.getNITPISPASEP().setConteudo(lista16.get(0).campo("NR_NIT").getTexto());
	}

	/** O NIT de cada dependente com rendimentos de pessoa física, gravado no registro 25. */
	public void carregarRendPFDependente(List<DataRecord> lista25, ColecaoRendPFDependente colecao) {
		// Each record 25 is compared with every dependent by unformatted CPF against NI_DEPEND.
		// Every match gets the record's NIT, so two dependents with the same CPF both receive it.
		// A record with no matching dependent changes nothing.
		for (DataRecord registro : lista25) {
			for (ItemRendPFDependente item : colecao.itens()) {
				if (item.getCpf().naoFormatado().equals(registro.campo("NI_DEPEND").getTexto())) {
					item.getRendimentos().getNITPISPASEP().setConteudo(registro.campo("NR_NIT").getTexto());
				}
			}
		}
	}

	/** Rendimentos de pessoa física do titular. */
	public void carregarRegistro22(List<DataRecord> lista22, DeclaracaoIRPF irpf) {
		// The same type 22 list serves both holders: this call uses selector "T", and
		// complementarRegistro22 reads it again with "D".
		MapaRegistros.carregar("22", "T", lista22, irpf, false);
	}

	/** Rendimentos de pessoa física dos dependentes. */
	public void complementarRegistro22(List<DataRecord> lista22, DeclaracaoIRPF irpf) {
		MapaRegistros.carregar("22", "D", lista22, irpf, false);
	}

	/** Registro 23 de arquivos antigos: os rendimentos isentos, como no registro 24. */
	public void carregarRegistro23(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("23", lista, irpf);
	}

	public void carregarRegistro40(List<DataRecord> lista, DeclaracaoIRPF irpf, boolean dependente) {
		// The dependente flag only chooses the selector, "D" or "T", for type 40;
		// carregarRegistro42 does the same for type 42.
		MapaRegistros.carregar("40", dependente ? "D" : "T", lista, irpf, false);
	}

	public void carregarRegistro42(List<DataRecord> lista, DeclaracaoIRPF irpf, boolean dependente) {
		MapaRegistros.carregar("42", dependente ? "D" : "T", lista, irpf, false);
	}

	/** O espólio, com o tipo do processo ("J" judicial, "C" escritura em cartório). */
	public void carregarEspolio(List<DataRecord> lista38, DeclaracaoIRPF irpf) {
		carregar("38", lista38, irpf);
		// An empty list leaves tipoJudicial unchanged. Otherwise "J" sets it to SIM, and any other
		// value, "C" or empty included, sets it to NAO.
		if (!lista38.isEmpty()) {
			irpf.getEspolio().getTipoJudicial().setConteudo(
					lista38.get(0).campo("IN_TIPO_PROCESSO").getTexto().equals("J") ? Logico.SIM : Logico.NAO);
		}
	}

	/** Pagamentos de um rascunho: o dependente ou alimentando vem pela chave, dos registros 25 e 35. */
	public void importarPagamentos(List<DataRecord> lista26, DeclaracaoIRPF irpf, List<DataRecord> lista35,
			List<DataRecord> lista25) {
		// Maps each NR_CHAVE to a name. If two records share a key, the later record's name wins.
		Map<String, String> dependentes = new HashMap<>();
		for (DataRecord registro : lista25) {
			dependentes.put(registro.campo("NR_CHAVE").getTexto(), registro.campo("NM_DEPEND").getTexto());
		}
		Map<String, String> alimentandos = new HashMap<>();
		for (DataRecord registro : lista35) {
			alimentandos.put(registro.campo("NR_CHAVE").getTexto(), registro.campo("NM_NOME").getTexto());
		}
		// Payments are loaded with importando true, so they are appended after any payments
		// already in the declaration.
		MapaRegistros.carregar("26", null, lista26, irpf, true);
		List<Pagamento> pagamentos = irpf.getPagamentos().itens();
		for (int i = 0; i < lista26.size(); i++) {
			// Assumes the new payments are the last lista26.size() items, in record order.
			// Example: 3 existing payments plus 2 records gives 5 items, and record i maps to
			// index 5 - 2 + i, that is, 3 and then 4.
			Pagamento pagamento = pagamentos.get(pagamentos.size() - lista26.size() + i);
			String chave = lista26.get(i).campo("NR_CHAVE_DEPEND").getTexto();
			String tipo = pagamento.getTipo().naoFormatado();
			// A dependent payment takes its name from the record 25 map, and an alimentando
			// payment from the record 35 map. A key missing from the map, or any other payment
			// type, yields an empty string.
			pagamento.getDependenteOuAlimentando().setConteudo(Pagamento.TIPO_DEPENDENTE.equals(tipo)
					? dependentes.getOrDefault(chave, "")
					: Pagamento.TIPO_ALIMENTANDO.equals(tipo) ? alimentandos.getOrDefault(chave, "") : "");
		}
	}

	/**
	 * importando is passed to MapaRegistros unchanged here, as it is for types 27, 28, 21, 32, 25,
	 * 35, 80 and 81; every single-type method that goes through the private carregar fixes it to
	 * false.
	 */
	public void carregarConjuge(List<DataRecord> lista, DeclaracaoIRPF irpf, boolean importando) {
		MapaRegistros.carregar("29", null, lista, irpf, importando);
	}

	public void carregarBens(List<DataRecord> lista, DeclaracaoIRPF irpf, boolean importando) {
		MapaRegistros.carregar("27", null, lista, irpf, importando);
	}

	public void carregarDividas(List<DataRecord> lista, DeclaracaoIRPF irpf, boolean importando) {
		MapaRegistros.carregar("28", null, lista, irpf, importando);
	}

	public void carregarRendPJTitular(List<DataRecord> lista, DeclaracaoIRPF irpf, boolean importando) {
		MapaRegistros.carregar("21", null, lista, irpf, importando);
	}

	public void carregarRendPJDependente(List<DataRecord> lista, DeclaracaoIRPF irpf, boolean importando) {
		MapaRegistros.carregar("32", null, lista, irpf, importando);
	}

	public void carregarDependentes(List<DataRecord> lista, DeclaracaoIRPF irpf, boolean importando) {
		MapaRegistros.carregar("25", null, lista, irpf, importando);
	}

	public void carregarAlimentandos(List<DataRecord> lista, DeclaracaoIRPF irpf, boolean importando) {
		MapaRegistros.carregar("35", null, lista, irpf, importando);
	}

	/**
	 * This method and the ones that follow differ only in the type code handed to the private
	 * carregar.
	 */
	public void carregarLucroRecebido(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("33", lista, irpf);
	}

	public void carregarPensaoMolestiaGrave(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("31", lista, irpf);
	}

	public void carregarPoupanca(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("98", lista, irpf);
	}

	public void carregarRendSocio(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("89", lista, irpf);
	}

	public void carregarParcIsentaAposentadoria(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("88", lista, irpf);
	}

	public void carregarRendAplicacoes(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("99", lista, irpf);
	}

	public void carregarJurosCapitalProprio(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("95", lista, irpf);
	}

	public void carregarParticipacaoLucros(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("96", lista, irpf);
	}

	public void carregarImoveisAR(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("50", lista, irpf);
	}

	public void carregarBensAR(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("54", lista, irpf);
	}

	public void carregarDividasAR(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("55", lista, irpf);
	}

	public void carregarApuracaoAR(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("52", lista, irpf);
	}

	/**
	 * Loads type 26 without importando and without resolving the dependent or alimentando names,
	 * unlike importarPagamentos.
	 */
	public void carregarPagamentos(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("26", lista, irpf);
	}

	public void carregarRegistro24(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("24", lista, irpf);
	}

	public void carregarRegistro34(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("34", lista, irpf);
	}

	public void carregarRegistro36(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("36", lista, irpf);
	}

	public void carregarRegistro37(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("37", lista, irpf);
	}

	public void carregarRegistro45(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("45", lista, irpf);
	}

	public void carregarRegistro46(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("46", lista, irpf);
	}

	public void carregarRegistro47(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("47", lista, irpf);
	}

	public void carregarRegistro48(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("48", lista, irpf);
	}

	public void carregarRegistro49(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("49", lista, irpf);
	}

	public void carregarRegistro51(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("51", lista, irpf);
	}

	public void carregarRegistro53(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("53", lista, irpf);
	}

	public void carregarRegistro56(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("56", lista, irpf);
	}

	public void carregarRegistro58(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("58", lista, irpf);
	}

	public void carregarRegistro59(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("59", lista, irpf);
	}

	public void carregarRegistro60(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("60", lista, irpf);
	}

	public void carregarRegistro61(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("61", lista, irpf);
	}

	public void carregarRegistro62(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("62", lista, irpf);
	}

	public void carregarRegistro63(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("63", lista, irpf);
	}

	public void carregarRegistro65(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("65", lista, irpf);
	}

	public void carregarRegistro66(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("66", lista, irpf);
	}

	public void carregarRegistro67(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("67", lista, irpf);
	}

	public void carregarRegistro68(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("68", lista, irpf);
	}

	public void carregarRegistro69(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("69", lista, irpf);
	}

	public void carregarRegistro70(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("70", lista, irpf);
	}

	public void carregarRegistro71(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("71", lista, irpf);
	}

	public void carregarRegistro72(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("72", lista, irpf);
	}

	public void carregarRegistro73(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("73", lista, irpf);
	}

	public void carregarRegistro74(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("74", lista, irpf);
	}

	public void carregarRegistro75(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("75", lista, irpf);
	}

	public void carregarRegistro76(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("76", lista, irpf);
	}

	public void carregarRegistro77(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("77", lista, irpf);
	}

	public void carregarRegistro78(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("78", lista, irpf);
	}

	/**
	 * One of the two numbered records whose loader accepts importando, together with type 81
	 * below.
	 */
	public void carregarRegistro80(List<DataRecord> lista, DeclaracaoIRPF irpf, boolean importando) {
		MapaRegistros.carregar("80", null, lista, irpf, importando);
	}

	public void carregarRegistro81(List<DataRecord> lista, DeclaracaoIRPF irpf, boolean importando) {
		MapaRegistros.carregar("81", null, lista, irpf, importando);
	}

	public void carregarRegistro82(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("82", lista, irpf);
	}

	public void carregarRegistro83(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("83", lista, irpf);
	}

	public void carregarRegistro84(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("84", lista, irpf);
	}

	public void carregarRegistro85(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("85", lista, irpf);
	}

	public void carregarRegistro86(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("86", lista, irpf);
	}

	public void carregarRegistro87(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("87", lista, irpf);
	}

	public void carregarRegistro90(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("90", lista, irpf);
	}

	public void carregarRegistro91(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("91", lista, irpf);
	}

	public void carregarRegistro92(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("92", lista, irpf);
	}

	public void carregarRegistro93(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("93", lista, irpf);
	}

	public void carregarRegistro94(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("94", lista, irpf);
	}

	/**
	 * Type 97 goes through the same null-selector, non-importing path as the other single-type
	 * loaders.
	 */
	public void carregarRegistro97(List<DataRecord> lista, DeclaracaoIRPF irpf) {
		carregar("97", lista, irpf);
	}

}
