/*
 * One sale of foreign cash. One observer watches the sale value, the quantity sold and the average
 * cost, and reruns calcula on any change. calcula rewrites the two read-only results, total cost
 * and capital gain. The gain stays negative here when the sale is below cost; ItemDadosEspecie
 * counts such a sale as zero when summing.
 */
package serpro.ppgd.irpf.moedaestrangeira.especie;

import java.math.BigDecimal;

import classes.Mensagens;
import serpro.ppgd.irpf.ValidadorObrigatorio;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.atribui;
import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.emReais;

/**
 * Uma venda de moeda estrangeira em espécie: custo total = quantidade vendida vezes o custo
 * médio da moeda; ganho de capital = valor da alienação menos o custo total.
 */
public class ParcelaEspecie extends ObjetoNegocio {

	private Data dataAlienacao = new Data(this, "Data da Alienação");
	private NI adquirente = new NI(this, "CPF/CNPJ do Adquirente");
	private Valor alienacao = new Valor(this, "Valor da Alienação");
	private Valor quantidadeAlienada = new Valor(this, "Quantidade da Moeda Alienada");
	private Valor custo = new Valor(this, "Custo Médio", 9, 4);
	private Valor custoTotal = new Valor(this, "Custo Total de Aquisição");
	private Valor ganhoCapital = new Valor(this, "Ganho de Capital");

	public ParcelaEspecie() {
		// The sale date carries a required-field validator marked impeditivo, whose message comes
		// from the me_data_alienacao_obrigatoria key.
		ValidadorObrigatorio obrigatorio = new ValidadorObrigatorio((byte) 3, Mensagens.getMensagem("me_data_alienacao_obrigatoria"));
		obrigatorio.setImpeditivo(true);
		dataAlienacao.addValidador(obrigatorio);
		custoTotal.setReadOnly(true);
		ganhoCapital.setReadOnly(true);
		Observador calculo = new Observador() {
			@Override
			public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
				calcula();
			}
		};
		alienacao.addObservador(calculo);
		quantidadeAlienada.addObservador(calculo);
		custo.addObservador(calculo);
	}

	public void calcula() {
		// Example: 1000 units at an average cost of 5.2000 give a total cost of 5200.
		BigDecimal total = emReais(quantidadeAlienada).multiply(emReais(custo));
		atribui(custoTotal, total);
		// This must run after custoTotal is assigned, because the gain reads it back. Selling the
		// 1000 units for 5500 gives 300; selling them for 5000 gives -200.
		atribui(ganhoCapital, emReais(alienacao).subtract(emReais(custoTotal)));
	}

	public Data getDataAlienacao() {
		return dataAlienacao;
	}

	public NI getAdquirente() {
		return adquirente;
	}

	public Valor getAlienacao() {
		return alienacao;
	}

	public Valor getQuantidadeAlienada() {
		return quantidadeAlienada;
	}

	public Valor getCusto() {
		return custo;
	}

	public Valor getCustoTotal() {
		return custoTotal;
	}

	public Valor getGanhoCapital() {
		return ganhoCapital;
	}
}
