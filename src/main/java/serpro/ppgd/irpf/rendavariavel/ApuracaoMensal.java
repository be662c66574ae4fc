package serpro.ppgd.irpf.rendavariavel;

import java.util.Map;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Os doze meses de uma apuração (renda variável ou fundos imobiliários), como os somam as
 * coleções dos dependentes (ColecaoApuracaoDependente).
 */
interface ApuracaoMensal {

	/**
	 * The dependents' collections pass their total observers through here, so it must reach every
	 * value their sums read.
	 */
	void addObservador(Observador observador);

	Valor getTotalImpostoPago();

	Valor getTotalImpostoRetidoFonteLei11033();

	boolean isVazio();

	boolean temResultadoLiquido();

	Map<String, Valor> obterTotalAnual();
}
