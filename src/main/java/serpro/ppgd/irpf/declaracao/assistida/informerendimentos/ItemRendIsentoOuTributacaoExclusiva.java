package serpro.ppgd.irpf.declaracao.assistida.informerendimentos;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Rendimento isento ou sujeito à tributação exclusiva trazido por um informe: o código (da tabela
 * dos isentos ou da dos exclusivos), o valor e, no 13º salário, a contribuição previdenciária.
 */
public class ItemRendIsentoOuTributacaoExclusiva extends ObjetoNegocio {

	/** Posições de getDescricaoPorCodigo: a tabela dos isentos e a dos exclusivos. */
	public static final int ISENTO = 0;
	public static final int TRIBUTACAO_EXCLUSIVA = 1;

	/**
	 * Column 0 is matched to the unformatted code by exact string equality. Stored codes must
	 * carry no padding or spaces, or they fall through to the bare code.
	 */
	private static final String[][] DESCRICOES_ISENTOS = {
			{ "1", "Parcela isenta de proventos de aposentadoria, reserva remunerada, reforma e pensão de declarante com 65 anos ou mais" },
			{ "2", "Pensão, proventos de aposentadoria ou reforma por moléstia grave" },
			{ "3", "Lucros e dividendos recebidos" },
			{ "4", "Rendimentos de cadernetas de poupança" },
			{ "5", "Indenizações por rescisão de contrato de trabalho" },
			{ "6", "Outros" } };
	private static final String[][] DESCRICOES_EXCLUSIVOS = {
			{ "1", "Rendimentos de aplicações financeiras" },
			{ "2", "13º salário" },
			{ "3", "Participação nos lucros ou resultados" },
			{ "4", "Juros sobre capital próprio" },
			{ "5", "Outros" } };

	private Alfa codigo = new Alfa(this, "Código", 2);
	private Valor valor = new Valor(this, "Rendimento");
	private Valor decimoTerceiro = new Valor(this, "13º salário");
	private Valor previdenciaOficial = new Valor(this, "Contribuição previdenciária oficial");

	/**
	 * A descrição do código na tabela da posição (ISENTO ou TRIBUTACAO_EXCLUSIVA); o código sozinho
	 * quando a tabela não o tem.
	 */
	public String getDescricaoPorCodigo(int posicao) {
		// Any position other than TRIBUTACAO_EXCLUSIVA reads the exempt table, not only ISENTO.
		String[][] tabela = posicao == TRIBUTACAO_EXCLUSIVA ? DESCRICOES_EXCLUSIVOS : DESCRICOES_ISENTOS;
		for (String[] linha : tabela) {
			if (linha[0].equals(codigo.naoFormatado())) {
				return linha[1];
			}
		}
		// A code missing from the table is returned as it is, so the caller gets text instead of
		// null.
		return codigo.naoFormatado();
	}

	public Alfa getCodigo() {
		return codigo;
	}

	public Valor getValor() {
		return valor;
	}

	public Valor getDecimoTerceiro() {
		return decimoTerceiro;
	}

	public Valor getPrevidenciaOficial() {
		return previdenciaOficial;
	}
}
