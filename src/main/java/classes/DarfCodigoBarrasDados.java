package classes;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Valor;

/**
 * Os campos de um DARF e o seu código de barras de arrecadação (44 dígitos, intercalado 2 de 5),
 * com a linha digitável.
 * <p>
 * Leiaute do código: "8" (arrecadação), "5" (órgão governamental), "6" (valor efetivo, dígito
 * módulo 10), o dígito verificador geral, o valor em centavos (11), o código do documento (4) e o
 * campo livre (25): código da receita (4), número de referência (3), CPF (11), vencimento
 * "aaMMdd" (6) e um zero.
 */
public class DarfCodigoBarrasDados {

	/**
	 * Indexed by digit value; each pattern has five elements, two of them wide ('w').
	 */
	private static final String[] PADROES_ITF = { "nnwwn", "wnnnw", "nwnnw", "wwnnn", "nnwnw", "wnwnn", "nwwnn",
			"nnnww", "wnnwn", "nwnwn" };

	private String codigoDocumento = "";
	private Data periodoApuracao = new Data();
	private CPF cpf = new CPF();
	private String codigoReceita = "";
	private String numeroReferencia = "";
	private String valorPrincipal = "0,00";
	private Data dataVencimento = new Data();

	public DarfCodigoBarrasDados() {
	}

	public void setCodigoDocumento(String codigoDocumento) {
		this.codigoDocumento = codigoDocumento;
	}

	public void setPeriodoApuracao(Data periodoApuracao) {
		this.periodoApuracao = periodoApuracao;
	}

	public CPF getCpf() {
		return cpf;
	}

	public void setCpf(CPF cpf) {
		this.cpf = cpf;
	}

	public void setCodigoReceita(String codigoReceita) {
		this.codigoReceita = codigoReceita;
	}

	public void setNumeroReferencia(String numeroReferencia) {
		this.numeroReferencia = numeroReferencia;
	}

	/** O valor formatado ("1.234,56"). */
	public void setValorPrincipal(String valorPrincipal) {
		this.valorPrincipal = valorPrincipal;
	}

	public Data getDataVencimento() {
		return dataVencimento;
	}

	public void setDataVencimento(Data dataVencimento) {
		this.dataVencimento = dataVencimento;
	}

	/**
	 * Os campos de uma página do relatório do DARF: nome, cpf, periodoApuracao, codigoReceita,
	 * numeroReferencia, dataVencimento, valorPrincipal, linhaDigitavel e imagemCodigoBarras.
	 */
	public Map<String, Object> getLinhaRelatorio(String nomeContribuinte) {
		Map<String, Object> linha = new HashMap<>();
		linha.put("nome", nomeContribuinte);
		linha.put("cpf", cpf.formatado());
		linha.put("periodoApuracao", periodoApuracao.formatado());
		linha.put("codigoReceita", codigoReceita);
		linha.put("numeroReferencia", numeroReferencia);
		linha.put("dataVencimento", dataVencimento.formatado());
		linha.put("valorPrincipal", valorPrincipal);
		linha.put("linhaDigitavel", getLinhaDigitavel());
		linha.put("imagemCodigoBarras", getImagemCodigoBarras());
		return linha;
	}

	/** Os 44 dígitos do código de barras. */
	public String getCodigoBarras() {
		Valor valor = new Valor();
		valor.setConteudo(valorPrincipal);
		// A vencimento that is not 8 characters long, such as an empty one, encodes as "000000";
		// "12345678" becomes "783412".
		String vencimento = dataVencimento.naoFormatado();
		// naoFormatado da Data: ddMMaaaa
		String aaMMdd = vencimento.length() == 8 ? vencimento.substring(6, 8) + vencimento.substring(2, 4)
				+ vencimento.substring(0, 2) : "000000";
		// The sign is dropped, so a negative value encodes as its absolute amount; %011d pads but
		// never truncates, so more than 11 digits would lengthen the code past 44.
		String semDigito = "856" + String.format("%011d", Long.parseLong(valor.naoFormatado().replace("-", "")))
				+ digitos(codigoDocumento, 4) + digitos(codigoReceita, 4) + digitos(numeroReferencia, 3)
				+ digitos(cpf.naoFormatado(), 11) + aaMMdd + "0";
		// The general check digit is computed over the other 43 digits and inserted as the fourth.
		return semDigito.substring(0, 3) + modulo10(semDigito) + semDigito.substring(3);
	}

	/** Os quatro blocos de 11 dígitos do código de barras, cada um com o seu dígito módulo 10. */
	public String getLinhaDigitavel() {
		String codigo = getCodigoBarras();
		StringBuilder linha = new StringBuilder();
		for (int i = 0; i < 44; i += 11) {
			String bloco = codigo.substring(i, i + 11);
			linha.append(i == 0 ? "" : " ").append(bloco).append('-').append(modulo10(bloco));
		}
		return linha.toString();
	}

	/** O código de barras desenhado (intercalado 2 de 5: barra estreita 1, larga 3). */
	public Image getImagemCodigoBarras() {
		String codigo = getCodigoBarras();
		// início: barra, espaço, barra, espaço estreitos; fim: barra larga, espaço e barra estreitos
		StringBuilder elementos = new StringBuilder("nnnn");
		// Digits go in pairs, the first drawn as bars and the second as the spaces between them.
		for (int i = 0; i < codigo.length(); i += 2) {
			String barras = PADROES_ITF[codigo.charAt(i) - '0'];
			String espacos = PADROES_ITF[codigo.charAt(i + 1) - '0'];
			for (int j = 0; j < 5; j++) {
				elementos.append(barras.charAt(j)).append(espacos.charAt(j));
			}
		}
		elementos.append("wnn");
		// With scale 2 a narrow element is 2 px and a wide one 6 px; each digit spans 9 units, so
		// the image is (4 + 22 × 18 + 5) × 2 = 810 px wide.
		int escala = 2;
		int largura = 0;
		for (int i = 0; i < elementos.length(); i++) {
			largura += largura(elementos.charAt(i), escala);
		}
		BufferedImage imagem = new BufferedImage(largura, 50, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = imagem.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, largura, 50);
		g.setColor(Color.BLACK);
		int x = 0;
		for (int i = 0; i < elementos.length(); i++) {
			if (i % 2 == 0) {
				g.fillRect(x, 0, largura(elementos.charAt(i), escala), 50);
			}
			x += largura(elementos.charAt(i), escala);
		}
		g.dispose();
		return imagem;
	}

	private static int largura(char elemento, int escala) {
		return (elemento == 'w' ? 3 : 1) * escala;
	}

	/** Os últimos "tamanho" dígitos do texto, com zeros à esquerda. */
	private static String digitos(String texto, int tamanho) {
		// digitos("12-3", 4) is "0123"; longer input keeps only its rightmost digits.
		String numeros = "0".repeat(tamanho) + (texto == null ? "" : texto.replaceAll("\\D", ""));
		return numeros.substring(numeros.length() - tamanho);
	}

	/** Dígito módulo 10: pesos 2 e 1 alternados da direita, somando os algarismos dos produtos. */
	static int modulo10(String numero) {
		int soma = 0;
		int peso = 2;
		for (int i = numero.length() - 1; i >= 0; i--) {
			int produto = (numero.charAt(i) - '0') * peso;
			soma += produto / 10 + produto % 10;
			peso = peso == 2 ? 1 : 2;
		}
		// The outer % 10 turns a sum ending in 0 into digit 0; "456" gives 3 + 5 + 8 = 16 and
		// digit 4.
		return (10 - soma % 10) % 10;
	}

}
