/*
 * Row of the detailed source table, adding the paying source's CNPJ and name to the inherited
 * beneficiary fields. Every constructor chains to the one-argument form, which attaches the source
 * validators and the name observer.
 */
package serpro.ppgd.irpf;

import java.util.List;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CNPJ;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Classe usada para os itens do quadro de transmissão das informações
 * detalhadas das fontes
 */
public class ItemQuadroTransporteDetalhado extends ItemQuadroAuxiliar {

	private CNPJ cnpjEmpresa = new CNPJ(this, "CNPJ da fonte pagadora"); // CNPJ da empresa
	private Alfa nomeFonte = new Alfa(this, "Nome da fonte pagadora", 60); // Nome da fonte pagadora

	public ItemQuadroTransporteDetalhado(DeclaracaoIRPF d) {
		super(d);
		this.getCnpjEmpresa().addValidador(new ValidadorObrigatorio((byte) 3));
		this.getCnpjEmpresa().addValidador(new TransporteDetalhadoCampoInvalidoValidator(this, (byte) 3));
		this.getNomeFonte().addObservador(new ObservadorNomeFonte());
		// The name is required at level 2, lower than the level 3 used for the other fields.
		this.getNomeFonte().addValidador(new ValidadorObrigatorio((byte) 2));
	}

	/**
	 * With verificarCPF false this behaves like the one-argument constructor; only true adds the
	 * beneficiary age check.
	 */
	public ItemQuadroTransporteDetalhado(DeclaracaoIRPF d, boolean verificarCPF) {
		this(d);
		if (verificarCPF) {
			this.getCpfBeneficiario().addValidador(new TransporteDetalhadoIdadeBeneficiarioValidator(this, (byte) 3, d));
		}
	}

	/**
	 * Sets the inherited parent directly so that this(d) still adds the source validators.
	 */
	public ItemQuadroTransporteDetalhado(DeclaracaoIRPF d, ObjetoNegocio parent) {
		this(d);
		this.parent = parent;
	}

	public Alfa getNomeFonte() {
		return this.nomeFonte;
	}

	public CNPJ getCnpjEmpresa() {
		return this.cnpjEmpresa;
	}

	@Override
	public void adicionaCamposParaPendencia() {
		// The superclass adds type, CPF and value first, so removeCamposParaPendencia clears all
		// five fields.
		super.adicionaCamposParaPendencia();
		List pendencias = this.camposPendencia;
		pendencias.add(this.cnpjEmpresa);
		pendencias.add(this.nomeFonte);
	}
}
