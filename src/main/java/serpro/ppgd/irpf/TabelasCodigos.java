package serpro.ppgd.irpf;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.util.PreenchedorCodigo;

/**
 * Tabelas dos campos Codigo (UF, município, país, natureza da ocupação, ocupação principal),
 * guardadas nos recursos /tabelas/*.txt: uma linha por código, colunas separadas por ";" (coluna 0
 * o código, 1 a descrição). Cada arquivo é lido uma vez.
 */
public final class TabelasCodigos {

	public static final String UF = "/tabelas/uf.txt";
	/** Colunas: código, nome, sigla da UF. */
	public static final String MUNICIPIOS = "/tabelas/municipios.txt";
	public static final String PAISES = "/tabelas/paises.txt";
	public static final String NATUREZAS_OCUPACAO = "/tabelas/naturezaOcupacao.txt";
	/** Colunas: código, descrição, "S" quando a ocupação exige o registro profissional. */
	public static final String OCUPACOES = "/tabelas/ocupacaoPrincipal.txt";
	/** Colunas: código, nome, "S" quando o banco faz o débito automático das quotas, dígitos da conta de débito. */
	public static final String BANCOS = "/tabelas/bancos.txt";
	/** Códigos das atividades rurais (imóvel explorado). */
	public static final String ATIVIDADES_RURAIS = "/tabelas/atividadeRural.txt";
	public static final String CONDICOES_EXPLORACAO = "/tabelas/condicaoExploracao.txt";

	/**
	 * Index 2 is the third column of the municipality table, which holds the UF sigla.
	 */
	private static final int COLUNA_UF_MUNICIPIO = 2;

	/**
	 * Lists cached here are shared by all callers, and access goes only through the synchronized
	 * linhas.
	 */
	private static final Map<String, List<String[]>> lidas = new HashMap<>();

	private TabelasCodigos() {
	}

	/** Instala no Codigo todas as linhas da tabela. */
	public static void preencher(Codigo codigo, String tabela) {
		PreenchedorCodigo pc = new PreenchedorCodigo(codigo);
		for (String[] linha : linhas(tabela)) {
			for (String coluna : linha) {
				// Every column goes into the Codigo row, including extra ones such as the "S"
				// flag.
				pc.add(coluna);
			}
			pc.EOL();
		}
		pc.aplicaAlteracoes();
	}

	/** Instala no Codigo de município os municípios da UF (código e nome); UF vazia, nenhum. */
	public static void preencherMunicipios(Codigo municipio, String uf) {
		PreenchedorCodigo pc = new PreenchedorCodigo(municipio);
		for (String[] linha : linhas(MUNICIPIOS)) {
			// The match is exact against the sigla. A row with fewer than three columns throws
			// ArrayIndexOutOfBoundsException.
			if (linha[COLUNA_UF_MUNICIPIO].equals(uf)) {
				pc.add(linha[0]).add(linha[1]).EOL();
			}
		}
		pc.aplicaAlteracoes();
	}

	/**
	 * Synchronized so the HashMap stays consistent and each file is read once. A read that throws
	 * caches nothing, so the next call retries.
	 */
	private static synchronized List<String[]> linhas(String tabela) {
		List<String[]> linhas = lidas.get(tabela);
		if (linhas == null) {
			linhas = ler(tabela);
			lidas.put(tabela, linhas);
		}
		return linhas;
	}

	private static List<String[]> ler(String tabela) {
		List<String[]> linhas = new ArrayList<>();
		// A missing resource gives a null stream, and the reader constructor below then throws
		// NullPointerException.
		try (InputStream entrada = TabelasCodigos.class.getResourceAsStream(tabela)) {
			BufferedReader leitor = new BufferedReader(new InputStreamReader(entrada, StandardCharsets.UTF_8));
			String linha;
			while ((linha = leitor.readLine()) != null) {
				// Blank lines, including a trailing one, add no row.
				if (!linha.isBlank()) {
					// The limit of -1 keeps trailing empty columns, so "1;abc;" gives three
					// columns, the last one "".
					linhas.add(linha.split(";", -1));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return linhas;
	}
}
