/*
 * Builds the records of the "ARQ_IRPF" file from a DeclaracaoIRPF, one public method per record
 * type. Most methods pass straight to MapaRegistros.gerar, which builds one record per table row,
 * or one per collection item. A few then patch the records. Registers 16 and 25 get the NIT of the
 * matching income. Registers 26, 27 and the auxiliary tables get values read from the collection
 * item at the same index. Registers 54 and 55 are split into Brazil and abroad. Registers 17 and
 * T9 are built by hand, because the table has no row for them.
 */
package classes;

import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ItemQuadroAuxiliar;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.negocio.Colecao;

/**
 * Gera os registros do arquivo "ARQ_IRPF" a partir da declaração, pela tabela de MapaRegistros
 * (o inverso de CarregadorRegistros). Alguns registros levam também campos calculados, que só
 * servem a quem lê o arquivo de fora (o país do bem como indicador de exterior, a chave do
 * dependente do pagamento, o tipo do beneficiário dos quadros auxiliares).
 */
public class GeradorRegistros {

	/**
	 * The class holds no state, so one instance can serve any number of declarations.
	 */
	public GeradorRegistros() {
	}

	/**
	 * A null filter selects every table row of the type. For example, "22" would yield the titular
	 * row and the dependent row together, in table order.
	 */
	private static List<DataRecord> gerar(String tipo, DeclaracaoIRPF irpf) {
		return MapaRegistros.gerar(tipo, null, irpf);
	}

	/** Header: a identificação da declaração; NR_HASH vem ao fim da gravação. */
	public List<DataRecord> gerarHeader(DeclaracaoIRPF irpf) {
		// The "IR" row reads identificadorDeclaracao, so the CPF and name come from the same
		// object that the other records stamp into NR_CPF.
		return gerar("IR", irpf);
	}

	/** Contribuinte, com os dados da identificação lidos daqui e o NIT do titular dos rendimentos de PF. */
	public List<DataRecord> gerarRegistros16(DeclaracaoIRPF irpf) {
		// Row "16" reads the single contribuinte object rather than a collection, so the list
		// holds exactly one record and get(0) is always present.
		List<DataRecord> lista = gerar("16", irpf);
		DataRecord registro = lista.get(0);
		// These assignments run after the table fill, so they replace anything the contribuinte
		// fields had put under the same names.
		registro.campo("NR_CPF").setValor(irpf.getIdentificadorDeclaracao().getCpf().naoFormatado());
		registro.campo("NM_NOME").setTexto(irpf.getIdentificadorDeclaracao().getNome().naoFormatado());
		registro.campo("IN_RETIFICADORA").setValor(irpf.getIdentificadorDeclaracao().getDeclaracaoRetificadora().naoFormatado());
		registro.campo("IN_COMPLETA").setValor(irpf.getIdentificadorDeclaracao().getTipoDeclaracao().naoFormatado());
		registro.campo("NR_CONTROLE_ORIGINAL").setValor(irpf.getIdentificadorDeclaracao().getNumReciboDecRetif().naoFormatado());
		// The NIT comes from the titular's PF income, not from the contribuinte object.
		registro.campo("NR_NIT").setValor(irpf.getRendPFTitular().getNITPISPASEP().naoFormatado());
		return lista;
	}

	/** Totais do modelo simplificado lidos de volta: imposto pago e lucros recebidos. */
	public List<DataRecord> gerarRegistrosSimplificada(DeclaracaoIRPF irpf) {
		// Type "17" has no row in MapaRegistros.TABELA, so every field is set here and nothing
		// else is written into it.
		DataRecord registro = new DataRecord(MapaRegistros.LAYOUT, "17");
		registro.campo("NR_REG").setValor("17");
		registro.campo("NR_CPF").setValor(irpf.getIdentificadorDeclaracao().getCpf().naoFormatado());
		registro.campo("VR_IMPCOMP").setValor(irpf.getImpostoPago().getImpostoComplementar());
		registro.campo("VR_IRFONTELEI11033").setValor(irpf.getImpostoPago().getImpostoRetidoFonte());
		registro.campo("VR_IMPEXT").setValor(irpf.getImpostoPago().getImpostoPagoExterior());
		registro.campo("VR_LUCROSTIT").setValor(irpf.getRendIsentos().getLucroRecebido());
		// The dependents' profit is always written as zero; only the titular's profit comes from
		// the declaration.
		registro.campo("VR_LUCROSDEPEND").setValor(0);
		// List.of is immutable, so it is copied into an ArrayList to let callers add to or change
		// the returned list.
		return new ArrayList<>(List.of(registro));
	}

	/** Trailer da declaração. */
	public List<DataRecord> gerarRegistrosFinais(DeclaracaoIRPF irpf) {
		// "T9" also has no table row; the trailer carries only the record type and the CPF.
		DataRecord registro = new DataRecord(MapaRegistros.LAYOUT, "T9");
		registro.campo("NR_REG").setValor("T9");
		registro.campo("NR_CPF").setValor(irpf.getIdentificadorDeclaracao().getCpf().naoFormatado());
		return new ArrayList<>(List.of(registro));
	}

	/** Rendimentos de pessoa física (e do exterior) do titular ou dos dependentes. */
	public List<DataRecord> gerarRegistros22(DeclaracaoIRPF irpf, boolean dependente) {
		// The flag picks the table row whose IN_TITULAR_DEPENDENTE is "D" or "T", and
		// MapaRegistros writes that letter into each record.
		return MapaRegistros.gerar("22", dependente ? "D" : "T", irpf);
	}

	/**
	 * Works like gerarRegistros22, for the two "40" rows (rendaVariavel and
	 * rendaVariavelDependente).
	 */
	public List<DataRecord> gerarRendaVariavel(DeclaracaoIRPF irpf, boolean dependente) {
		return MapaRegistros.gerar("40", dependente ? "D" : "T", irpf);
	}

	/**
	 * Works like gerarRegistros22, for the two "42" fund rows.
	 */
	public List<DataRecord> gerarFundosInvestimentos(DeclaracaoIRPF irpf, boolean dependente) {
		return MapaRegistros.gerar("42", dependente ? "D" : "T", irpf);
	}

	/** Bens da atividade rural no Brasil (exterior 0) ou no exterior (1). */
	public void gerarRegistros54(DeclaracaoIRPF irpf, int exterior, ArrayList<DataRecord> saida) {
		// The "54" row has no filter field, so every rural asset is generated here and the
		// Brazil/abroad split is made below.
		List<DataRecord> registros = gerar("54", irpf);
		for (DataRecord registro : registros) {
			// An asset whose CD_PAIS text is "105" counts as 0, and any other text counts as 1.
			// For example, with exterior = 1 a record with CD_PAIS "105" gives 0 and is left out.
			int noExterior = "105".equals(registro.campo("CD_PAIS").getTexto()) ? 0 : 1;
			if (noExterior == exterior) {
				// IN_EXTERIOR has to be set here because a row without a filter field leaves it
				// unset in MapaRegistros.registro.
				registro.campo("IN_EXTERIOR").setValor(exterior);
				saida.add(registro);
			}
		}
	}

	/** Dívidas da atividade rural no Brasil (exterior 0) ou no exterior (1). */
	public void gerarRegistros55(DeclaracaoIRPF irpf, int exterior, ArrayList<DataRecord> saida) {
		// The exterior value is used as the filter value of the "55" rows, so 0 and 1 each select
		// one row. Any other number matches no row and adds nothing.
		saida.addAll(MapaRegistros.gerar("55", String.valueOf(exterior), irpf));
	}

	/** Dependentes, com o NIT dos seus rendimentos de PF. */
	public List<DataRecord> gerarRegistros25(DeclaracaoIRPF irpf) {
		List<DataRecord> lista = gerar("25", irpf);
		for (DataRecord registro : lista) {
			// Each dependent record scans every PF income item. If several share the CPF, the last
			// one wins, and a record with no match keeps the NR_NIT the table gave it.
			for (ItemRendPFDependente item : irpf.getRendPFDependente().itens()) {
				if (item.getCpf().naoFormatado().equals(registro.campo("NI_DEPEND").getTexto())) {
					registro.campo("NR_NIT").setValor(item.getRendimentos().getNITPISPASEP().naoFormatado());
				}
			}
		}
		return lista;
	}

	/** Pagamentos, com a chave do dependente ou alimentando a que se referem. */
	public List<DataRecord> gerarRegistros26(DeclaracaoIRPF irpf) {
		List<DataRecord> lista = gerar("26", irpf);
		// Row "26" builds one record per item of irpf.getPagamentos(), in the same order. So index
		// i of the list and index i of the collection are the same payment.
		for (int i = 0; i < lista.size(); i++) {
			Pagamento pagamento = irpf.getPagamentos().itens().get(i);
			String nome = pagamento.getDependenteOuAlimentando().naoFormatado();
			// The key stays empty for a payment of any other type and when no dependent or
			// alimentando has the same name.
			String chave = "";
			if (Pagamento.TIPO_DEPENDENTE.equals(pagamento.getTipo().naoFormatado())) {
				for (Dependente dependente : irpf.getDependentes().itens()) {
					// The match is by name, and the last person with that name wins. Two
					// dependents sharing a name would both map to the later one's key.
					if (dependente.getNome().naoFormatado().equals(nome)) {
						chave = dependente.getChave().naoFormatado();
					}
				}
			} else if (Pagamento.TIPO_ALIMENTANDO.equals(pagamento.getTipo().naoFormatado())) {
				for (serpro.ppgd.irpf.alimentandos.Alimentando alimentando : irpf.getAlimentandos().itens()) {
					if (alimentando.getNome().naoFormatado().equals(nome)) {
						chave = alimentando.getChave().naoFormatado();
					}
				}
			}
			lista.get(i).campo("NR_CHAVE_DEPEND").setValor(chave);
		}
		return lista;
	}

	/** Bens, com o indicador de bem no exterior (1) tirado do país. */
	public List<DataRecord> gerarRegistros27(DeclaracaoIRPF irpf) {
		List<DataRecord> lista = gerar("27", irpf);
		// As in gerarRegistros26, record i was built from bem i of the "bens" collection, so the
		// two indexes line up.
		for (int i = 0; i < lista.size(); i++) {
			Bem bem = irpf.getBens().itens().get(i);
			// This uses the same "105" rule as the rural assets: a country of "105" gives 0, and
			// anything else, including an empty country, gives 1.
			lista.get(i).campo("IN_EXTERIOR").setValor("105".equals(bem.getPais().naoFormatado()) ? 0 : 1);
		}
		return lista;
	}

	/** Quadro auxiliar com o tipo do beneficiário (T titular, D dependente) no campo dado. */
	private static List<DataRecord> gerarQuadro(String tipo, String campoTipo, Colecao<? extends ItemQuadroAuxiliar> quadro,
			DeclaracaoIRPF irpf) {
		// The quadro passed in must be the same collection as the row's base for this type.
		// Otherwise the index i would read the tipo from an unrelated item, or run past its end.
		List<DataRecord> lista = gerar(tipo, irpf);
		for (int i = 0; i < lista.size(); i++) {
			String beneficiario = quadro.itens().get(i).getTipo().naoFormatado();
			// Only the first character of the tipo is written; for example, a tipo whose text
			// starts with "D" becomes "D". An empty tipo stays empty instead of failing in
			// substring.
			lista.get(i).campo(campoTipo).setValor(beneficiario.isEmpty() ? "" : beneficiario.substring(0, 1));
		}
		return lista;
	}

	public List<DataRecord> gerarRegistros21(DeclaracaoIRPF irpf) {
		return gerar("21", irpf);
	}

	public List<DataRecord> gerarRegistros24(DeclaracaoIRPF irpf) {
		return gerar("24", irpf);
	}

	public List<DataRecord> gerarRegistros28(DeclaracaoIRPF irpf) {
		return gerar("28", irpf);
	}

	public List<DataRecord> gerarRegistros29(DeclaracaoIRPF irpf) {
		return gerar("29", irpf);
	}

	public List<DataRecord> gerarRegistros31(DeclaracaoIRPF irpf) {
		// Row "31" uses niEmpresa where the shared quadro pairs use cnpjEmpresa; only the tipo
		// letter goes into IN_TIPO here.
		return gerarQuadro("31", "IN_TIPO", irpf.getRendIsentos().getPensaoQuadroAuxiliar(), irpf);
	}

	public List<DataRecord> gerarRegistros32(DeclaracaoIRPF irpf) {
		return gerar("32", irpf);
	}

	public List<DataRecord> gerarRegistros33(DeclaracaoIRPF irpf) {
		// This quadro stores its tipo letter in NR_TIPO, unlike the other quadros, which use
		// IN_TIPO.
		return gerarQuadro("33", "NR_TIPO", irpf.getRendIsentos().getLucroRecebidoQuadroAuxiliar(), irpf);
	}

	public List<DataRecord> gerarRegistros34(DeclaracaoIRPF irpf) {
		return gerar("34", irpf);
	}

	public List<DataRecord> gerarRegistros35(DeclaracaoIRPF irpf) {
		return gerar("35", irpf);
	}

	public List<DataRecord> gerarRegistros36(DeclaracaoIRPF irpf) {
		return gerar("36", irpf);
	}

	public List<DataRecord> gerarRegistros37(DeclaracaoIRPF irpf) {
		return gerar("37", irpf);
	}

	/**
	 * Quadros 45 and 46 go through the plain table path, so no tipo letter is added to them.
	 */
	public List<DataRecord> gerarRegistros45(DeclaracaoIRPF irpf) {
		return gerar("45", irpf);
	}

	public List<DataRecord> gerarRegistros46(DeclaracaoIRPF irpf) {
		return gerar("46", irpf);
	}

	/**
	 * Types 47 and 48 have no row in MapaRegistros.TABELA, so these methods always return an empty
	 * list.
	 */
	public List<DataRecord> gerarRegistros47(DeclaracaoIRPF irpf) {
		return gerar("47", irpf);
	}

	public List<DataRecord> gerarRegistros48(DeclaracaoIRPF irpf) {
		return gerar("48", irpf);
	}

	public List<DataRecord> gerarRegistros49(DeclaracaoIRPF irpf) {
		return gerar("49", irpf);
	}

	/**
	 * Type "50" has a Brazil row and an abroad row, so the Brazil records come first, each with
	 * IN_EXTERIOR set by its row's filter.
	 */
	public List<DataRecord> gerarRegistros50(DeclaracaoIRPF irpf) {
		return gerar("50", irpf);
	}

	/**
	 * Types 51, 53, 56 and 59 have no table row and produce no records.
	 */
	public List<DataRecord> gerarRegistros51(DeclaracaoIRPF irpf) {
		return gerar("51", irpf);
	}

	public List<DataRecord> gerarRegistros52(DeclaracaoIRPF irpf) {
		return gerar("52", irpf);
	}

	public List<DataRecord> gerarRegistros53(DeclaracaoIRPF irpf) {
		return gerar("53", irpf);
	}

	public List<DataRecord> gerarRegistros56(DeclaracaoIRPF irpf) {
		return gerar("56", irpf);
	}

	public List<DataRecord> gerarRegistros58(DeclaracaoIRPF irpf) {
		return gerar("58", irpf);
	}

	public List<DataRecord> gerarRegistros59(DeclaracaoIRPF irpf) {
		return gerar("59", irpf);
	}

	public List<DataRecord> gerarRegistros60(DeclaracaoIRPF irpf) {
		return gerar("60", irpf);
	}

	public List<DataRecord> gerarRegistros61(DeclaracaoIRPF irpf) {
		return gerar("61", irpf);
	}

	/**
	 * Types 63 to 69 have no table row and return empty lists.
	 */
	public List<DataRecord> gerarRegistros62(DeclaracaoIRPF irpf) {
		return gerar("62", irpf);
	}

	public List<DataRecord> gerarRegistros63(DeclaracaoIRPF irpf) {
		return gerar("63", irpf);
	}

	public List<DataRecord> gerarRegistros64(DeclaracaoIRPF irpf) {
		return gerar("64", irpf);
	}

	public List<DataRecord> gerarRegistros65(DeclaracaoIRPF irpf) {
		return gerar("65", irpf);
	}

	public List<DataRecord> gerarRegistros66(DeclaracaoIRPF irpf) {
		return gerar("66", irpf);
	}

	public List<DataRecord> gerarRegistros67(DeclaracaoIRPF irpf) {
		return gerar("67", irpf);
	}

	public List<DataRecord> gerarRegistros68(DeclaracaoIRPF irpf) {
		return gerar("68", irpf);
	}

	public List<DataRecord> gerarRegistros69(DeclaracaoIRPF irpf) {
		return gerar("69", irpf);
	}

	public List<DataRecord> gerarRegistros70(DeclaracaoIRPF irpf) {
		return gerar("70", irpf);
	}

	public List<DataRecord> gerarRegistros71(DeclaracaoIRPF irpf) {
		return gerar("71", irpf);
	}

	/**
	 * Types 73 to 78 have no table row and return empty lists.
	 */
	public List<DataRecord> gerarRegistros72(DeclaracaoIRPF irpf) {
		return gerar("72", irpf);
	}

	public List<DataRecord> gerarRegistros73(DeclaracaoIRPF irpf) {
		return gerar("73", irpf);
	}

	public List<DataRecord> gerarRegistros74(DeclaracaoIRPF irpf) {
		return gerar("74", irpf);
	}

	public List<DataRecord> gerarRegistros75(DeclaracaoIRPF irpf) {
		return gerar("75", irpf);
	}

	public List<DataRecord> gerarRegistros76(DeclaracaoIRPF irpf) {
		return gerar("76", irpf);
	}

	public List<DataRecord> gerarRegistros77(DeclaracaoIRPF irpf) {
		return gerar("77", irpf);
	}

	public List<DataRecord> gerarRegistros78(DeclaracaoIRPF irpf) {
		return gerar("78", irpf);
	}

	public List<DataRecord> gerarRegistros80(DeclaracaoIRPF irpf) {
		return gerar("80", irpf);
	}

	public List<DataRecord> gerarRegistros81(DeclaracaoIRPF irpf) {
		return gerar("81", irpf);
	}

	public List<DataRecord> gerarRegistros82(DeclaracaoIRPF irpf) {
		return gerar("82", irpf);
	}

	public List<DataRecord> gerarRegistros83(DeclaracaoIRPF irpf) {
		return gerar("83", irpf);
	}

	public List<DataRecord> gerarRegistros84(DeclaracaoIRPF irpf) {
		return gerar("84", irpf);
	}

	public List<DataRecord> gerarRegistros85(DeclaracaoIRPF irpf) {
		return gerar("85", irpf);
	}

	public List<DataRecord> gerarRegistros86(DeclaracaoIRPF irpf) {
		return gerar("86", irpf);
	}

	public List<DataRecord> gerarRegistros87(DeclaracaoIRPF irpf) {
		return gerar("87", irpf);
	}

	public List<DataRecord> gerarRegistros88(DeclaracaoIRPF irpf) {
		// Same tipo-letter treatment as 31, 89, 95, 96, 98 and 99, applied to the retirement
		// exempt-part quadro.
		return gerarQuadro("88", "IN_TIPO", irpf.getRendIsentos().getParcIsentaAposentadoriaQuadroAuxiliar(), irpf);
	}

	public List<DataRecord> gerarRegistros89(DeclaracaoIRPF irpf) {
		return gerarQuadro("89", "IN_TIPO", irpf.getRendIsentos().getRendSocioQuadroAuxiliar(), irpf);
	}

	public List<DataRecord> gerarRegistros90(DeclaracaoIRPF irpf) {
		return gerar("90", irpf);
	}

	public List<DataRecord> gerarRegistros91(DeclaracaoIRPF irpf) {
		return gerar("91", irpf);
	}

	public List<DataRecord> gerarRegistros92(DeclaracaoIRPF irpf) {
		return gerar("92", irpf);
	}

	public List<DataRecord> gerarRegistros93(DeclaracaoIRPF irpf) {
		return gerar("93", irpf);
	}

	public List<DataRecord> gerarRegistros94(DeclaracaoIRPF irpf) {
		return gerar("94", irpf);
	}

	public List<DataRecord> gerarRegistros95(DeclaracaoIRPF irpf) {
		return gerarQuadro("95", "IN_TIPO", irpf.getRendTributacaoExclusiva().getJurosCapitalProprioQuadroAuxiliar(), irpf);
	}

	public List<DataRecord> gerarRegistros96(DeclaracaoIRPF irpf) {
		return gerarQuadro("96", "IN_TIPO", irpf.getRendTributacaoExclusiva().getParticipacaoLucrosResultadosQuadroAuxiliar(), irpf);
	}

	public List<DataRecord> gerarRegistros97(DeclaracaoIRPF irpf) {
		return gerar("97", irpf);
	}

	public List<DataRecord> gerarRegistros98(DeclaracaoIRPF irpf) {
		return gerarQuadro("98", "IN_TIPO", irpf.getRendIsentos().getPoupancaQuadroAuxiliar(), irpf);
	}

	public List<DataRecord> gerarRegistros99(DeclaracaoIRPF irpf) {
		return gerarQuadro("99", "IN_TIPO", irpf.getRendTributacaoExclusiva().getRendAplicacoesQuadroAuxiliar(), irpf);
	}

	/*
	 * Os resumos calculados dos ganhos de capital e da moeda estrangeira não são registros deste
	 * layout: os itens e os seus cálculos já vão nos registros 60 a 62 e 70 a 72, e são
	 * calculados de novo ao ler.
	 */

	public List<DataRecord> gerarGanhosCapitalConsolidado(DeclaracaoIRPF irpf) {
		// Each of these returns a new, empty, mutable list, so a caller can add to it without
		// affecting other calls.
		return new ArrayList<>();
	}

	public List<DataRecord> gerarGanhosCapitalTotais(DeclaracaoIRPF irpf) {
		return new ArrayList<>();
	}

	public List<DataRecord> gerarGanhosCapitalResumo(DeclaracaoIRPF irpf) {
		return new ArrayList<>();
	}

	public List<DataRecord> gerarMoedaEstrangeiraConsolidado(DeclaracaoIRPF irpf) {
		return new ArrayList<>();
	}

	public List<DataRecord> gerarMoedaEstrangeiraTotais(DeclaracaoIRPF irpf) {
		return new ArrayList<>();
	}

	public List<DataRecord> gerarMoedaEstrangeiraResumo(DeclaracaoIRPF irpf) {
		return new ArrayList<>();
	}

	public List<DataRecord> gerarMoedaEstrangeiraEspecie(DeclaracaoIRPF irpf) {
		return new ArrayList<>();
	}

	public List<DataRecord> gerarMoedaEstrangeiraBens(DeclaracaoIRPF irpf) {
		return new ArrayList<>();
	}

	public List<DataRecord> gerarMoedaEstrangeiraApuracao(DeclaracaoIRPF irpf) {
		return new ArrayList<>();
	}
}
