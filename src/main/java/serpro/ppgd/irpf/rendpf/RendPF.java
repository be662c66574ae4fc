/*
 * Models a year of carnê-leão income for the titular or for the dependents. The constructor
 * captures the titular's CPF from the declaration and adds the NIT validator. It then creates
 * twelve MesRendPF objects with indexes 0 to 11, so getMes and every total can rely on exactly
 * twelve months. Each getTotal method recomputes its sum over the months when called. ficha and
 * cpfContribuinte are handed to the livro-caixa entries through the package getters.
 */
package serpro.ppgd.irpf.rendpf;

import java.util.function.Function;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Rendimentos tributáveis recebidos de pessoa física e do exterior (carnê-leão), mês a mês, com os
 * totais do ano.
 */
public class RendPF extends ObjetoNegocio {

	public static final String FICHA_TITULAR = "Rendimentos Tributáveis Recebidos de PF/Exterior pelo Titular";
	public static final String FICHA_DEPENDENTES = "Rendimentos Tributáveis Recebidos de PF/Exterior pelos Dependentes";

	/**
	 * Read by Conta.getFicha to name the ficha that an entry belongs to.
	 */
	private transient String ficha;
	private transient CPF cpfContribuinte;

	private Alfa NITPISPASEP = new Alfa(this, "NIT/PIS/PASEP", 11);
	private Colecao<MesRendPF> meses = new Colecao<>();

	/** @param ficha nome da ficha que mostra estes rendimentos (FICHA_TITULAR ou FICHA_DEPENDENTES) */
	public RendPF(DeclaracaoIRPF declaracao, String ficha) {
		this.ficha = ficha;
		// The declaration and its identifier must be non-null here. This CPF later becomes
		// Conta.cpfContribuinte for every new entry.
		this.cpfContribuinte = declaracao.getIdentificadorDeclaracao().getCpf();
		NITPISPASEP.addValidador(new ValidadorNitRendPF(this, (byte) 3, NITPISPASEP.getNomeCampo()));
		// The position of each month in the list matches its index.
		for (int mes = 0; mes < 12; mes++) {
			meses.itens().add(new MesRendPF(this, mes));
		}
	}

	/**
	 * Appends the chosen field of the twelve months in order. For example, rent of 1.000,00 in
	 * each month gives a total of 12.000,00.
	 */
	private Valor soma(Function<MesRendPF, Valor> campo) {
		Valor total = new Valor();
		for (MesRendPF mes : meses.itens()) {
			total.append('+', campo.apply(mes));
		}
		return total;
	}

	/** @param mes de 0 (janeiro) a 11 (dezembro) */
	public MesRendPF getMes(int mes) {
		// Zero-based. An index outside 0..11 throws IndexOutOfBoundsException.
		return meses.itens().get(mes);
	}

	public Valor getTotalPessoaFisica() {
		return soma(MesRendPF::getPessoaFisica);
	}

	public Valor getTotalAlugueis() {
		return soma(MesRendPF::getAlugueis);
	}

	public Valor getTotalOutros() {
		return soma(MesRendPF::getOutros);
	}

	public Valor getTotalExterior() {
		return soma(MesRendPF::getExterior);
	}

	public Valor getTotalPrevidencia() {
		return soma(MesRendPF::getPrevidencia);
	}

	public Valor getTotalDependentes() {
		return soma(MesRendPF::getDependentes);
	}

	public Valor getTotalPensao() {
		return soma(MesRendPF::getPensao);
	}

	public Valor getTotalLivroCaixa() {
		return soma(MesRendPF::getLivroCaixa);
	}

	public Valor getTotalDarfPago() {
		return soma(MesRendPF::getDarfPago);
	}

	public Valor getTotalImpostoPagoExteriorCompensar() {
		return soma(MesRendPF::getImpostoPagoExteriorCompensar);
	}

	public Alfa getNITPISPASEP() {
		return NITPISPASEP;
	}

	String getFicha() {
		return ficha;
	}

	CPF getCpfContribuinte() {
		return cpfContribuinte;
	}
}
