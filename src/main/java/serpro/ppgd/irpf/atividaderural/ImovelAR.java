/*
 * Describes one rural property: the activity code and the exploitation condition as table-backed
 * codes, plus name, location, area and share. ImovelARBrasil extends this class with a Nirf, so
 * properties abroad and in Brazil both build their fields and tables through this constructor.
 */
package serpro.ppgd.irpf.atividaderural;

import java.util.ArrayList;

import serpro.ppgd.irpf.TabelasCodigos;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Um imóvel explorado na atividade rural (no exterior; o do Brasil é ImovelARBrasil, com o Nirf).
 */
public class ImovelAR extends ObjetoNegocio {

	private Codigo codigo = new Codigo(this, "Código da atividade", new ArrayList<ElementoTabela>());
	private Alfa nome = new Alfa(this, "Nome", 50);
	private Alfa localizacao = new Alfa(this, "Localização", 50);
	private Valor area = new Valor(this, "Área (ha)", 9, 1);
	private Valor participacao = new Valor(this, "Participação (%)", 3, 2);
	private Codigo condicaoExploracao = new Codigo(this, "Condição de exploração", new ArrayList<ElementoTabela>());

	public ImovelAR() {
		// Both code fields start with empty lists, and these calls give them the activity and
		// exploitation-condition tables. The constructor also runs for ImovelARBrasil, so
		// Brazilian properties get the same tables.
		TabelasCodigos.preencher(codigo, TabelasCodigos.ATIVIDADES_RURAIS);
		TabelasCodigos.preencher(condicaoExploracao, TabelasCodigos.CONDICOES_EXPLORACAO);
	}

	public Codigo getCodigo() {
		return codigo;
	}

	public Alfa getNome() {
		return nome;
	}

	public Alfa getLocalizacao() {
		return localizacao;
	}

	public Valor getArea() {
		return area;
	}

	public Valor getParticipacao() {
		return participacao;
	}

	public Codigo getCondicaoExploracao() {
		return condicaoExploracao;
	}
}
