package serpro.ppgd.irpf.declaracao.assistida.informerendimentos;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Um pagamento trazido por um informe da declaração pré-preenchida (previdência complementar):
 * a quem foi pago, o código e o valor.
 */
public class ItemPagamento extends ObjetoNegocio {

	/** Para quem foi a despesa de um pagamento de informe: o titular, um dependente ou um alimentando. */
	public static final String TIPO_BENEFICIARIO_TITULAR = "T";
	/**
	 * Values stored in ItemPagamentoPlanoSaude.tipoBeneficiario.
	 */
	public static final String TIPO_BENEFICIARIO_DEPENDENTE = "D";
	public static final String TIPO_BENEFICIARIO_ALIMENTANDO = "A";

	// Códigos de previdência complementar (coluna 0) e suas descrições
	private static final String[][] CODIGOS_PREVIDENCIA = { { "1", "Previdência complementar (PGBL)" },
			{ "2", "Fundo de Aposentadoria Programada Individual (Fapi)" },
			{ "3", "Entidade fechada de previdência complementar de natureza pública" } };

	private Alfa codigo = new Alfa(this, "Código", 2);
	private NI niPrestadorServico = new NI(this, "CPF/CNPJ do prestador");
	private Alfa nomePrestadorServico = new Alfa(this, "Nome do prestador", 60);
	private Valor valorPago = new Valor(this, "Valor pago");
	// Só nos pagamentos de código 3: a parte paga pelo ente público patrocinador
	private Valor valorContribuicaoPatrocinador = new Valor(this, "Contribuição do ente público patrocinador");

	/** "código - descrição" do tipo de previdência; só o código quando ele não é um dos conhecidos. */
	public String obterCodigoMaisDescricaoPagamentoPrevidencia() {
		// Exact text match. Code "2" gives "2 - Fundo de Aposentadoria Programada Individual
		// (Fapi)", while "02" or "7" come back as typed.
		String texto = codigo.naoFormatado();
		for (String[] linha : CODIGOS_PREVIDENCIA) {
			if (linha[0].equals(texto)) {
				return linha[0] + " - " + linha[1];
			}
		}
		return texto;
	}

	public Alfa getCodigo() {
		return codigo;
	}

	public NI getNiPrestadorServico() {
		return niPrestadorServico;
	}

	public Alfa getNomePrestadorServico() {
		return nomePrestadorServico;
	}

	public Valor getValorPago() {
		return valorPago;
	}

	public Valor getValorContribuicaoPatrocinador() {
		return valorContribuicaoPatrocinador;
	}
}
