package serpro.ppgd.irpf.ganhosdecapital;

import serpro.ppgd.negocio.Colecao;

/**
 * Os adquirentes de um bem alienado.
 */
public class ColecaoAdquirentes extends Colecao<Adquirente> {

	/**
	 * Each new buyer gets the required and CPF/CNPJ validators from the Adquirente constructor.
	 */
	public Adquirente instanciaNovoObjeto() {
		return new Adquirente();
	}
}
