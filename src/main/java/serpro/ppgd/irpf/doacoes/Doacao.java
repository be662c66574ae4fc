package serpro.ppgd.irpf.doacoes;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CNPJ;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCNPJ;

/**
 * Doação feita diretamente na declaração a um fundo dos direitos da criança e do adolescente
 * (ECA): o fundo (CNPJ e nome) e o valor pago.
 */
public class Doacao extends ObjetoNegocio {

	private CNPJ cnpjFundo = new CNPJ(this, "CNPJ do fundo");
	private Alfa nomeFundo = new Alfa(this, "Nome do fundo", 60);
	private Valor valorPago = new Valor(this, "Valor da doação");

	public Doacao() {
		// The fund's CNPJ is checked at severity 3 from construction, for every donation.
		cnpjFundo.addValidador(new ValidadorCNPJ((byte) 3));
	}

	public CNPJ getCnpjFundo() {
		return cnpjFundo;
	}

	public Alfa getNomeFundo() {
		return nomeFundo;
	}

	public Valor getValorPago() {
		return valorPago;
	}
}
