/*
 * Holds one accumulated-income entry: five amounts, the month it was received as a code over a
 * fixed twelve-row month table, the number of months, and a nested collection of alimony
 * deductions. meses() builds the month table anew for each instance, so no two items share a list.
 */
package serpro.ppgd.irpf.declaracao.assistida.informerendimentos;

import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Inteiro;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Rendimento recebido acumuladamente (RRA) de um informe: os valores, o mês do recebimento, o
 * número de meses a que se refere e as pensões alimentícias descontadas.
 */
public class ItemRendAcm extends ObjetoNegocio {

	/**
	 * The order matters: the name at position i becomes month code i + 1.
	 */
	private static final String[] NOMES_MESES = { "Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho", "Julho",
			"Agosto", "Setembro", "Outubro", "Novembro", "Dezembro" };

	private Valor rendRecebidos = new Valor(this, "Rendimentos recebidos");
	private Valor contribuicaoPrevOficial = new Valor(this, "Contribuição previdenciária oficial");
	private Valor impostoRetidoFonte = new Valor(this, "Imposto retido na fonte");
	private Valor despesaJudicial = new Valor(this, "Despesa com ação judicial");
	private Valor valorRRAMolestiaGrave = new Valor(this, "Valor RRA moléstia grave");
	// Coluna 0 o número do mês (1 a 12), coluna 1 o nome
	private Codigo mesRecebimento = new Codigo(this, "Mês do recebimento", meses());
	private Inteiro numMeses = new Inteiro(this, "Número de meses");
	/**
	 * Each item owns its own alimony list, created together with the item.
	 */
	private ColecaoItemPensaoAlimenticiaRendAcm pensaoAlimenticiaQuadroAuxiliar = new ColecaoItemPensaoAlimenticiaRendAcm();

	/**
	 * Static and reading only NOMES_MESES, which is set when the class loads, so it is ready for
	 * the mesRecebimento initializer; it returns a new list on each call.
	 */
	private static List<ElementoTabela> meses() {
		List<ElementoTabela> meses = new ArrayList<>();
		for (int i = 0; i < NOMES_MESES.length; i++) {
			// Example: i = 0 gives ("1", "Janeiro"), and i = 11 gives ("12", "Dezembro").
			meses.add(new ElementoTabela(String.valueOf(i + 1), NOMES_MESES[i]));
		}
		return meses;
	}

	public Valor getRendRecebidos() {
		return rendRecebidos;
	}

	public Valor getContribuicaoPrevOficial() {
		return contribuicaoPrevOficial;
	}

	public Valor getImpostoRetidoFonte() {
		return impostoRetidoFonte;
	}

	public Valor getDespesaJudicial() {
		return despesaJudicial;
	}

	public Valor getValorRRAMolestiaGrave() {
		return valorRRAMolestiaGrave;
	}

	public Codigo getMesRecebimento() {
		return mesRecebimento;
	}

	public Inteiro getNumMeses() {
		return numMeses;
	}

	public ColecaoItemPensaoAlimenticiaRendAcm getPensaoAlimenticiaQuadroAuxiliar() {
		return pensaoAlimenticiaQuadroAuxiliar;
	}
}
