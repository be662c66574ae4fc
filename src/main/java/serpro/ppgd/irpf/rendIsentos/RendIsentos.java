/*
 * Keeps the exempt-income form: 24 amount lines, 17 auxiliary quadros each bound to one line, and
 * a total that the constructor ties to the lines and makes read-only. transporta registers an
 * observer on each quadro and on its total, so any change copies the quadro total into its line
 * and locks the line while the quadro has items. The quadros map records each pairing in
 * construction order. The recuperar methods then read titular, dependent and transported subtotals
 * by walking the lines or that map.
 */
package serpro.ppgd.irpf.rendIsentos;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import serpro.ppgd.irpf.ColecaoItemQuadroAuxiliar;
import serpro.ppgd.irpf.ColecaoItemQuadroGanhosAcoesOuro;
import serpro.ppgd.irpf.ColecaoItemQuadroMeacaoDissolucao;
import serpro.ppgd.irpf.ColecaoItemQuadroOutrosRendimentos;
import serpro.ppgd.irpf.ColecaoItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.irpf.ColecaoItemQuadroRendimentosNI;
import serpro.ppgd.irpf.ColecaoItemQuadroTransferenciaPatrimonial;
import serpro.ppgd.irpf.ColecaoItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ItemQuadroAuxiliar;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Ficha de Rendimentos Isentos e Não Tributáveis: as 24 linhas e o total. Uma linha com quadro
 * auxiliar recebe o total do quadro e fica só de leitura enquanto o quadro tem itens.
 */
public class RendIsentos extends ObjetoNegocio {

	/**
	 * Amount lines in form order. 17 of them also have a quadro below, and from the quadro's first
	 * notification on, its observer writes the line.
	 */
	private Valor bolsaEstudos = new Valor(this, "Bolsas de estudo e de pesquisa");
	private Valor capitalApolices = new Valor(this, "Capital das apólices de seguro ou pecúlio");
	private Valor indenizacoes = new Valor(this, "Indenizações por rescisão de contrato de trabalho e FGTS");
	private Valor lucroAlienacao = new Valor(this, "Lucro na alienação de bens de pequeno valor ou do único imóvel");
	private Valor lucroRecebido = new Valor(this, "Lucros e dividendos recebidos");
	private Valor parcIsentaAposentadoria = new Valor(this, "Parcela isenta de aposentadoria de 65 anos ou mais");
	private Valor pensao = new Valor(this, "Pensão e proventos por moléstia grave");
	private Valor poupanca = new Valor(this, "Rendimentos de poupança e letras hipotecárias");
	private Valor rendSocio = new Valor(this, "Rendimento de sócio de microempresa ou empresa de pequeno porte");
	private Valor transferencias = new Valor(this, "Transferências patrimoniais - doações e heranças");
	private Valor parcIsentaAtivRural = new Valor(this, "Parcela não tributável da atividade rural");
	private Valor impostoRendasAnterioresCompensadoJudicialmente = new Valor(this, "Imposto de anos anteriores compensado judicialmente");
	private Valor rendAssalariadosMoedaEstrangeira = new Valor(this, "Rendimentos de assalariado em moeda estrangeira");
	private Valor incorporacaoReservaCapital = new Valor(this, "Incorporação de reservas ao capital / bonificações em ações");
	private Valor medicosResidentes = new Valor(this, "Bolsas de estudo de médico-residente");
	private Valor voluntariosCopa = new Valor(this, "Voluntários das Copas Fifa 2013 e 2014");
	private Valor meacaoDissolucao = new Valor(this, "Meação e dissolução da sociedade conjugal");
	private Valor ganhosLiquidosAcoes = new Valor(this, "Ganhos líquidos em ações");
	private Valor ganhosCapitalOuro = new Valor(this, "Ganhos líquidos em ouro, ativo financeiro");
	private Valor recuperacaoPrejuizosBolsaValores = new Valor(this, "Recuperação de prejuízos em renda variável");
	private Valor transportadorCargas = new Valor(this, "Transporte de carga");
	private Valor transportadorPassageiros = new Valor(this, "Transporte de passageiros");
	private Valor restituicaoImpostoRendaAnosAnteriores = new Valor(this, "Restituição do imposto de anos anteriores");
	private Valor outros = new Valor(this, "Outros");
	/**
	 * Total of the form, read-only after construction. It is not one of the 24 lines, so it is
	 * never counted in the sums below.
	 */
	private Valor total = new Valor(this, "Total");

	/**
	 * Quadro fields are assigned once, in the constructor, through transporta. Several share a
	 * collection type, but each is a separate instance tied to a different line.
	 */
	private ColecaoItemQuadroTransporteDetalhado bolsaEstudosQuadroAuxiliar;
	private ColecaoItemQuadroRendimentosNI indenizacoesQuadroAuxiliar;
	private ColecaoItemQuadroTransporteDetalhado lucroRecebidoQuadroAuxiliar;
	private ColecaoItemQuadroTransporteDetalhado parcIsentaAposentadoriaQuadroAuxiliar;
	private ColecaoItemQuadroPensaoMolestiaGrave pensaoQuadroAuxiliar;
	private ColecaoItemQuadroTransporteDetalhado poupancaQuadroAuxiliar;
	private ColecaoItemQuadroTransporteDetalhado rendSocioQuadroAuxiliar;
	private ColecaoItemQuadroTransferenciaPatrimonial transferenciasQuadroAuxiliar;
	private ColecaoItemQuadroRendimentosNI impostoRendasAnterioresCompensadoJudicialmenteQuadroAuxiliar;
	private ColecaoItemQuadroTransporteDetalhado rendAssalariadoMoedaEstrangeiraQuadroAuxiliar;
	private ColecaoItemQuadroTransporteDetalhado incorporacaoReservaCapitalQuadroAuxiliar;
	private ColecaoItemQuadroTransporteDetalhado medicosResidentesQuadroAuxiliar;
	private ColecaoItemQuadroTransporteDetalhado voluntariosCopaQuadroAuxiliar;
	private ColecaoItemQuadroMeacaoDissolucao meacaoDissolucaoQuadroAuxiliar;
	private ColecaoItemQuadroGanhosAcoesOuro ganhosLiquidosAcoesQuadroAuxiliar;
	private ColecaoItemQuadroGanhosAcoesOuro ganhosCapitalOuroQuadroAuxiliar;
	private ColecaoItemQuadroOutrosRendimentos outrosQuadroAuxiliar;

	// Cada quadro e a linha que recebe o seu total
	private transient Map<ColecaoItemQuadroAuxiliar<?>, Valor> quadros = new LinkedHashMap<>();

	/**
	 * The quadros map must already exist here. It does, because field initializers run before the
	 * constructor body, and transporta fills it.
	 */
	public RendIsentos(DeclaracaoIRPF declaracao) {
		// Each call builds a quadro for the declaration, binds it to its line and returns it, so
		// the field and the map hold the same object.
		bolsaEstudosQuadroAuxiliar = transporta(new ColecaoItemQuadroTransporteDetalhado(declaracao), bolsaEstudos);
		indenizacoesQuadroAuxiliar = transporta(new ColecaoItemQuadroRendimentosNI(declaracao), indenizacoes);
		lucroRecebidoQuadroAuxiliar = transporta(new ColecaoItemQuadroTransporteDetalhado(declaracao), lucroRecebido);
		// a parcela isenta confere a idade do beneficiário
		parcIsentaAposentadoriaQuadroAuxiliar = transporta(new ColecaoItemQuadroTransporteDetalhado(declaracao, true), parcIsentaAposentadoria);
		pensaoQuadroAuxiliar = transporta(new ColecaoItemQuadroPensaoMolestiaGrave(declaracao), pensao);
		poupancaQuadroAuxiliar = transporta(new ColecaoItemQuadroTransporteDetalhado(declaracao), poupanca);
		rendSocioQuadroAuxiliar = transporta(new ColecaoItemQuadroTransporteDetalhado(declaracao), rendSocio);
		transferenciasQuadroAuxiliar = transporta(new ColecaoItemQuadroTransferenciaPatrimonial(declaracao), transferencias);
		impostoRendasAnterioresCompensadoJudicialmenteQuadroAuxiliar = transporta(new ColecaoItemQuadroRendimentosNI(declaracao), impostoRendasAnterioresCompensadoJudicialmente);
		rendAssalariadoMoedaEstrangeiraQuadroAuxiliar = transporta(new ColecaoItemQuadroTransporteDetalhado(declaracao), rendAssalariadosMoedaEstrangeira);
		incorporacaoReservaCapitalQuadroAuxiliar = transporta(new ColecaoItemQuadroTransporteDetalhado(declaracao), incorporacaoReservaCapital);
		medicosResidentesQuadroAuxiliar = transporta(new ColecaoItemQuadroTransporteDetalhado(declaracao), medicosResidentes);
		voluntariosCopaQuadroAuxiliar = transporta(new ColecaoItemQuadroTransporteDetalhado(declaracao), voluntariosCopa);
		meacaoDissolucaoQuadroAuxiliar = transporta(new ColecaoItemQuadroMeacaoDissolucao(declaracao), meacaoDissolucao);
		ganhosLiquidosAcoesQuadroAuxiliar = transporta(new ColecaoItemQuadroGanhosAcoesOuro(declaracao), ganhosLiquidosAcoes);
		ganhosCapitalOuroQuadroAuxiliar = transporta(new ColecaoItemQuadroGanhosAcoesOuro(declaracao), ganhosCapitalOuro);
		outrosQuadroAuxiliar = transporta(new ColecaoItemQuadroOutrosRendimentos(declaracao), outros);

		// Runs after all quadros are bound. The 24 lines and the total go to somarEmTotal, and the
		// total is then made read-only so it cannot be typed over.
		somarEmTotal(getLinhas(), total);
		total.setReadOnly(true);
	}

	/** Liga o quadro à linha: o total do quadro vai para a linha a cada mudança. */
	private <C extends ColecaoItemQuadroAuxiliar<?>> C transporta(C quadro, Valor linha) {
		// One observer serves both the collection and its total, so adding or removing an item and
		// a change in the quadro's total take the same path.
		Observador transporte = new Observador() {
			@Override
			public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
				// Copies rather than accumulates, so the line always ends equal to the quadro
				// total at the last notification. Until the first notification, the line keeps its
				// own value and stays editable.
				linha.setConteudo(quadro.getTotal());
				// Locks the line while the quadro has items. Once the last item goes, the line is
				// editable again but still holds the total copied in the line above.
				linha.setReadOnly(!quadro.itens().isEmpty());
			}
		};
		quadro.addObservador(transporte);
		quadro.getTotal().addObservador(transporte);
		// The map keeps insertion order, so later walks over quadros follow constructor order.
		// Each line appears as a value at most once.
		quadros.put(quadro, linha);
		return quadro;
	}

	/** As 24 linhas da ficha, na ordem. */
	private List<Valor> getLinhas() {
		// Builds a fresh list on every call, so changes made by a caller do not persist. The order
		// matches the field declarations, and the 7 lines without a quadro are included.
		List<Valor> linhas = new ArrayList<>();
		linhas.add(bolsaEstudos);
		linhas.add(capitalApolices);
		linhas.add(indenizacoes);
		linhas.add(lucroAlienacao);
		linhas.add(lucroRecebido);
		linhas.add(parcIsentaAposentadoria);
		linhas.add(pensao);
		linhas.add(poupanca);
		linhas.add(rendSocio);
		linhas.add(transferencias);
		linhas.add(parcIsentaAtivRural);
		linhas.add(impostoRendasAnterioresCompensadoJudicialmente);
		linhas.add(rendAssalariadosMoedaEstrangeira);
		linhas.add(incorporacaoReservaCapital);
		linhas.add(medicosResidentes);
		linhas.add(voluntariosCopa);
		linhas.add(meacaoDissolucao);
		linhas.add(ganhosLiquidosAcoes);
		linhas.add(ganhosCapitalOuro);
		linhas.add(recuperacaoPrejuizosBolsaValores);
		linhas.add(transportadorCargas);
		linhas.add(transportadorPassageiros);
		linhas.add(restituicaoImpostoRendaAnosAnteriores);
		linhas.add(outros);
		return linhas;
	}

	/**
	 * Rendimentos isentos do titular: os itens de tipo Titular dos quadros com itens e as linhas
	 * preenchidas sem quadro.
	 */
	public Valor recuperarTotalTitular() {
		// Example: capitalApolices at 1000 has no quadro and adds 1000. bolsaEstudos, whose quadro
		// has items, adds only that quadro's TIPO_TITULAR total, not the line itself, which holds
		// the whole quadro total.
		Valor soma = new Valor();
		for (Valor linha : getLinhas()) {
			ColecaoItemQuadroAuxiliar<?> quadro = getQuadro(linha);
			// Lines without a quadro get null here and, like lines whose quadro is empty, add
			// their own value.
			if (quadro != null && !quadro.itens().isEmpty()) {
				soma.append('+', quadro.getTotal(ItemQuadroAuxiliar.TIPO_TITULAR));
			} else {
				soma.append('+', linha);
			}
		}
		return soma;
	}

	/** Rendimentos isentos dos dependentes: os itens de tipo Dependente dos quadros. */
	public Valor recuperarTotalDependentes() {
		// Walks the quadros map only, so the 7 lines without a quadro never contribute. Empty
		// quadros are not skipped and add whatever their TIPO_DEPENDENTE total holds.
		Valor soma = new Valor();
		for (ColecaoItemQuadroAuxiliar<?> quadro : quadros.keySet()) {
			soma.append('+', quadro.getTotal(ItemQuadroAuxiliar.TIPO_DEPENDENTE));
		}
		return soma;
	}

	/** Soma das linhas transportadas de quadros auxiliares com itens. */
	public Valor recuperarSubTotalRendIsentoTransportado() {
		// Unlike recuperarTotalDependentes, this skips empty quadros, and each quadro adds its
		// whole total rather than one type.
		Valor soma = new Valor();
		for (ColecaoItemQuadroAuxiliar<?> quadro : quadros.keySet()) {
			if (!quadro.itens().isEmpty()) {
				soma.append('+', quadro.getTotal());
			}
		}
		return soma;
	}

	private ColecaoItemQuadroAuxiliar<?> getQuadro(Valor linha) {
		// Linear search over the 17 pairs, comparing references, so a line matches only the quadro
		// it was bound to. Null means the line has no quadro.
		for (Map.Entry<ColecaoItemQuadroAuxiliar<?>, Valor> entrada : quadros.entrySet()) {
			if (entrada.getValue() == linha) {
				return entrada.getKey();
			}
		}
		return null;
	}

	public Valor getBolsaEstudos() {
		return bolsaEstudos;
	}

	public Valor getCapitalApolices() {
		return capitalApolices;
	}

	public Valor getIndenizacoes() {
		return indenizacoes;
	}

	public Valor getLucroAlienacao() {
		return lucroAlienacao;
	}

	public Valor getLucroRecebido() {
		return lucroRecebido;
	}

	public Valor getParcIsentaAposentadoria() {
		return parcIsentaAposentadoria;
	}

	public Valor getPensao() {
		return pensao;
	}

	public Valor getPoupanca() {
		return poupanca;
	}

	public Valor getRendSocio() {
		return rendSocio;
	}

	public Valor getTransferencias() {
		return transferencias;
	}

	/**
	 * One of the 7 lines with no quadro, so it stays editable and recuperarTotalTitular adds it
	 * whole.
	 */
	public Valor getParcIsentaAtivRural() {
		return parcIsentaAtivRural;
	}

	public Valor getImpostoRendasAnterioresCompensadoJudicialmente() {
		return impostoRendasAnterioresCompensadoJudicialmente;
	}

	public Valor getRendAssalariadosMoedaEstrangeira() {
		return rendAssalariadosMoedaEstrangeira;
	}

	public Valor getIncorporacaoReservaCapital() {
		return incorporacaoReservaCapital;
	}

	public Valor getMedicosResidentes() {
		return medicosResidentes;
	}

	public Valor getVoluntariosCopa() {
		return voluntariosCopa;
	}

	public Valor getMeacaoDissolucao() {
		return meacaoDissolucao;
	}

	public Valor getGanhosLiquidosAcoes() {
		return ganhosLiquidosAcoes;
	}

	public Valor getGanhosCapitalOuro() {
		return ganhosCapitalOuro;
	}

	public Valor getRecuperacaoPrejuizosBolsaValores() {
		return recuperacaoPrejuizosBolsaValores;
	}

	public Valor getTransportadorCargas() {
		return transportadorCargas;
	}

	public Valor getTransportadorPassageiros() {
		return transportadorPassageiros;
	}

	public Valor getRestituicaoImpostoRendaAnosAnteriores() {
		return restituicaoImpostoRendaAnosAnteriores;
	}

	public Valor getOutros() {
		return outros;
	}

	/**
	 * Returns the read-only total set up in the constructor.
	 */
	public Valor getTotal() {
		return total;
	}

	/**
	 * Quadro getters return the live collections bound in the constructor. Adding an item through
	 * one locks and overwrites the matching line.
	 */
	public ColecaoItemQuadroTransporteDetalhado getBolsaEstudosQuadroAuxiliar() {
		return bolsaEstudosQuadroAuxiliar;
	}

	public ColecaoItemQuadroRendimentosNI getIndenizacoesQuadroAuxiliar() {
		return indenizacoesQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransporteDetalhado getLucroRecebidoQuadroAuxiliar() {
		return lucroRecebidoQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransporteDetalhado getParcIsentaAposentadoriaQuadroAuxiliar() {
		return parcIsentaAposentadoriaQuadroAuxiliar;
	}

	public ColecaoItemQuadroPensaoMolestiaGrave getPensaoQuadroAuxiliar() {
		return pensaoQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransporteDetalhado getPoupancaQuadroAuxiliar() {
		return poupancaQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransporteDetalhado getRendSocioQuadroAuxiliar() {
		return rendSocioQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransferenciaPatrimonial getTransferenciasQuadroAuxiliar() {
		return transferenciasQuadroAuxiliar;
	}

	public ColecaoItemQuadroRendimentosNI getImpostoRendasAnterioresCompensadoJudicialmenteQuadroAuxiliar() {
		return impostoRendasAnterioresCompensadoJudicialmenteQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransporteDetalhado getRendAssalariadoMoedaEstrangeiraQuadroAuxiliar() {
		return rendAssalariadoMoedaEstrangeiraQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransporteDetalhado getIncorporacaoReservaCapitalQuadroAuxiliar() {
		return incorporacaoReservaCapitalQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransporteDetalhado getMedicosResidentesQuadroAuxiliar() {
		return medicosResidentesQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransporteDetalhado getVoluntariosCopaQuadroAuxiliar() {
		return voluntariosCopaQuadroAuxiliar;
	}

	public ColecaoItemQuadroMeacaoDissolucao getMeacaoDissolucaoQuadroAuxiliar() {
		return meacaoDissolucaoQuadroAuxiliar;
	}

	public ColecaoItemQuadroGanhosAcoesOuro getGanhosLiquidosAcoesQuadroAuxiliar() {
		return ganhosLiquidosAcoesQuadroAuxiliar;
	}

	public ColecaoItemQuadroGanhosAcoesOuro getGanhosCapitalOuroQuadroAuxiliar() {
		return ganhosCapitalOuroQuadroAuxiliar;
	}

	/**
	 * Like the other quadro getters, this returns the collection whose total feeds the outros
	 * line.
	 */
	public ColecaoItemQuadroOutrosRendimentos getOutrosQuadroAuxiliar() {
		return outrosQuadroAuxiliar;
	}
}
