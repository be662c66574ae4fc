/*
 * Holds one rural-activity asset as three fields owned by this object: a code, a description and a
 * country. The constructor gives the country its table, so every instance that ColecaoBemAR
 * creates starts with it.
 */
package serpro.ppgd.irpf.atividaderural;

import java.util.ArrayList;

import serpro.ppgd.irpf.TabelasCodigos;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Um bem da atividade rural.
 */
public class BemAR extends ObjetoNegocio {

	private Alfa codigo = new Alfa(this, "Código", 2);
	private Alfa discriminacao = new Alfa(this, "Discriminação", 512);
	private Codigo pais = new Codigo(this, "País", new ArrayList<ElementoTabela>());

	public BemAR() {
		// The country code starts with an empty list, and this call gives it the PAISES table.
		TabelasCodigos.preencher(pais, TabelasCodigos.PAISES);
	}

	public Alfa getCodigo() {
		return codigo;
	}

	public Alfa getDiscriminacao() {
		return discriminacao;
	}

	public Codigo getPais() {
		return pais;
	}
}
