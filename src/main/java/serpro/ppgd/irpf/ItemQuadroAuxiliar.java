/*
 * Abstract base for one auxiliary-table row naming a beneficiary: a type code limited to Titular
 * or Dependente, the beneficiary CPF and the amount received, all validated at level 3. The
 * constructor fills the type choices, adds validators, pre-fills holder data when the declaration
 * has only the holder, then registers the type observer. Fields join the pendency list only
 * through adicionaCamposParaPendencia.
 */
package serpro.ppgd.irpf;

import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.irpf.gui.rendIsentos.PainelRendIsentos;
import serpro.ppgd.irpf.gui.rendTributacaoExclusiva.PainelRendTributacaoExclusiva;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.PreenchedorCodigo;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

/**
 * Classe usada para os quadros Auxiliares. Esta class trata
 * um item do quadro auxiliar.
 */
public abstract class ItemQuadroAuxiliar extends ObjetoNegocio implements ObjetoFicha {

	public final static String TIPO_DEPENDENTE = "Dependente";
	public final static String TIPO_TITULAR = "Titular";
	protected Codigo tipo = new Codigo(this, "Beneficiário", new java.util.ArrayList());
	protected CPF cpfBeneficiario = new CPF(this, "CPF do beneficiário");
	protected Valor valor = new Valor(this, NOME_VALOR); // Valor recebido pelo beneficiário
	public static final String NOME_VALOR = "Valor";
	/**
	 * Calls the superclass version explicitly, since the override below just returns this field,
	 * which is still unset while initializers run.
	 */
	protected List<Informacao> camposPendencia = super.recuperarListaCamposPendencia();
	// Indica o parent dessa ficha
	protected transient ObjetoNegocio parent;

	public ItemQuadroAuxiliar(DeclaracaoIRPF d) {
		PreenchedorCodigo pc = new PreenchedorCodigo(tipo);
		pc.add(TIPO_TITULAR).add(TIPO_TITULAR).EOL();
		pc.add(TIPO_DEPENDENTE).add(TIPO_DEPENDENTE).EOL();
		pc.aplicaAlteracoes();
		this.getTipo().addValidador(new ValidadorObrigatorio((byte) 3, "Informe o tipo do beneficiário"));
		// Valida o tipo de beneficiário com base na declaração
		this.getTipo().addValidador(new ValidadorTipoBeneficiario(this, (byte) 3, d));
		this.getCpfBeneficiario().addValidador(new ValidadorObrigatorio((byte) 3));
		this.getCpfBeneficiario().addValidador(new ValidadorCPF((byte) 3));
		this.getValor().addValidador(new ValidadorObrigatorio((byte) 3));
		// Type and CPF are pre-filled before the type observer is registered below, so that
		// observer does not react to this pre-fill.
		if (d.apenasTitular()) {
			this.getTipo().setConteudo(TIPO_TITULAR);
			this.getCpfBeneficiario().setConteudo(d.getIdentificadorDeclaracao().getCpf());
		}
		// Adiciona o observador do tipo
		this.getTipo().addObservador(new ObservadorTipoBeneficiario(this, d));
	}

	public ItemQuadroAuxiliar(DeclaracaoIRPF d, ObjetoNegocio parent) {
		this(d);
		this.parent = parent;
	}

	public Valor getValor() {
		return this.valor;
	}

	/**
	 * Replacing the field leaves the validators and observer added in the constructor on the
	 * previous Codigo object.
	 */
	public void setTipo(Codigo tipo) {
		this.tipo = tipo;
	}

	public Codigo getTipo() {
		return tipo;
	}

	public CPF getCpfBeneficiario() {
		return cpfBeneficiario;
	}

	/**
	 * Nothing prevents repeats; calling this twice adds the three fields again unless
	 * removeCamposParaPendencia clears the list first.
	 */
	public void adicionaCamposParaPendencia() {
		List pendencias = camposPendencia;
		pendencias.add(this.tipo);
		pendencias.add(this.cpfBeneficiario);
		pendencias.add(this.valor);
	}

	public void removeCamposParaPendencia() {
		camposPendencia.clear();
	}

	@Override
	protected List<Informacao> recuperarListaCamposPendencia() {
		return camposPendencia;
	}

	@Override
	public String getClasseFicha() {
		// Without a parent the row belongs to the exempt-income panel; with one, to the
		// exclusive-taxation panel.
		if(parent == null) {
			return PainelRendIsentos.class.getName();
		}
		return PainelRendTributacaoExclusiva.class.getName();
	}

	public String getNomeAba() {
		return null;
	}
}
