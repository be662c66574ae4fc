package serpro.ppgd.irpf.rendTributacaoExclusiva;

import java.util.List;

import serpro.ppgd.irpf.ColecaoItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ItemQuadroAuxiliar;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Rendimentos sujeitos à tributação exclusiva/definitiva: uma linha por rendimento e o total.
 */
public class RendTributacaoExclusiva extends ObjetoNegocio {

	// Calculado por classes.GanhosRendaVariavelObservador a partir da renda variável e dos fundos
	private Valor ganhosRendaVariavel = new Valor(this,
			"Ganhos líquidos em renda variável (bolsa de valores, de mercadorias, de futuros e assemelhados e fundos de investimento imobiliário)");
	private Valor total = new Valor(this, "Total");
	// 13º salário do titular e dos dependentes
	private Valor decimoTerceiro = new Valor(this, "Décimo terceiro salário");
	private Valor decimoTerceiroDependentes = new Valor(this, "Décimo terceiro salário dos dependentes");
	// Quadros auxiliares (fonte pagadora, beneficiário e valor) das aplicações financeiras, dos
	// juros sobre capital próprio e da participação nos lucros ou resultados
	private ColecaoItemQuadroTransporteDetalhado rendAplicacoesQuadroAuxiliar;
	private ColecaoItemQuadroTransporteDetalhado jurosCapitalProprioQuadroAuxiliar;
	private ColecaoItemQuadroTransporteDetalhado participacaoLucrosResultadosQuadroAuxiliar;

	public RendTributacaoExclusiva(DeclaracaoIRPF declaracao) {
		// The three quadros must exist before linhas() runs below, because it reads their totals.
		rendAplicacoesQuadroAuxiliar = new ColecaoItemQuadroTransporteDetalhado(declaracao, this);
		jurosCapitalProprioQuadroAuxiliar = new ColecaoItemQuadroTransporteDetalhado(declaracao, this);
		participacaoLucrosResultadosQuadroAuxiliar = new ColecaoItemQuadroTransporteDetalhado(declaracao, this);
		ganhosRendaVariavel.setReadOnly(true);
		total.setReadOnly(true);
		// This sum is registered only here, so a line that should count in total has to be added
		// to linhas().
		somarEmTotal(linhas(), total);
	}

	/** As linhas que entram no total: as dos quadros auxiliares são os totais dos quadros. */
	private List<Valor> linhas() {
		// The quadros enter through getTotal() without a beneficiary type, unlike somaQuadros.
		return List.of(decimoTerceiro, decimoTerceiroDependentes, ganhosRendaVariavel, rendAplicacoesQuadroAuxiliar.getTotal(),
				jurosCapitalProprioQuadroAuxiliar.getTotal(), participacaoLucrosResultadosQuadroAuxiliar.getTotal());
	}

	public Valor getGanhosRendaVariavel() {
		return ganhosRendaVariavel;
	}

	public Valor getTotal() {
		return total;
	}

	public Valor getDecimoTerceiro() {
		return decimoTerceiro;
	}

	public Valor getDecimoTerceiroDependentes() {
		return decimoTerceiroDependentes;
	}

	public ColecaoItemQuadroTransporteDetalhado getRendAplicacoesQuadroAuxiliar() {
		return rendAplicacoesQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransporteDetalhado getJurosCapitalProprioQuadroAuxiliar() {
		return jurosCapitalProprioQuadroAuxiliar;
	}

	public ColecaoItemQuadroTransporteDetalhado getParticipacaoLucrosResultadosQuadroAuxiliar() {
		return participacaoLucrosResultadosQuadroAuxiliar;
	}

	/** Rendimentos exclusivos do titular: o 13º e os itens dos quadros auxiliares do titular. */
	public Valor recuperarExclusivosTitular() {
		// The 13º is appended to the fresh Valor built by somaQuadros, not to a field.
		// ganhosRendaVariavel is in total but in neither this sum nor the dependents' one.
		Valor soma = somaQuadros(ItemQuadroAuxiliar.TIPO_TITULAR);
		soma.append('+', decimoTerceiro);
		return soma;
	}

	/** Rendimentos exclusivos dos dependentes: o 13º e os itens dos quadros auxiliares dos dependentes. */
	public Valor recuperarExclusivosDependentes() {
		Valor soma = somaQuadros(ItemQuadroAuxiliar.TIPO_DEPENDENTE);
		soma.append('+', decimoTerceiroDependentes);
		return soma;
	}

	/** Soma dos itens dos quadros auxiliares do tipo de beneficiário dado. */
	private Valor somaQuadros(String tipoBeneficiario) {
		Valor soma = new Valor();
		// Keep this list in step with the quadros in linhas(). A quadro missing here would count
		// in total but in neither per-beneficiary sum.
		for (ColecaoItemQuadroTransporteDetalhado quadro : List.of(rendAplicacoesQuadroAuxiliar,
				jurosCapitalProprioQuadroAuxiliar, participacaoLucrosResultadosQuadroAuxiliar)) {
			soma.append('+', quadro.getTotal(tipoBeneficiario));
		}
		return soma;
	}
}
