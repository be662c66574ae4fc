package serpro.ppgd.irpf;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.persistenciagenerica.HashInvalidoException;

/**
 * Arquivo em que uma declaração é guardada: uma linha "caminho=conteúdo não formatado" por campo
 * (campos pelo nome, itens de coleção pelo índice, "caminho[]" com o número de itens) e, no fim,
 * a linha "hash=" com o SHA-256 do conteúdo. Campos transient (referências a outras partes,
 * observadores) não são gravados.
 */
public final class ArquivoDeclaracao {

	static final String EXTENSAO = ".irpf";
	private static final String LINHA_HASH = "hash=";
	/**
	 * Classes in this package belong to the framework. campos stops there, so their fields are
	 * never written.
	 */
	private static final String PACOTE_NEGOCIO = "serpro.ppgd.negocio";

	private ArquivoDeclaracao() {
	}

	static void gravar(ObjetoNegocio objeto, File arquivo) throws IOException {
		StringBuilder conteudo = new StringBuilder();
		for (String linha : linhas(objeto)) {
			conteudo.append(linha).append('\n');
		}
		// The hash covers every field line including its '\n', but not the hash line itself. ler
		// rebuilds exactly this text.
		String hash = hash(conteudo.toString());
		conteudo.append(LINHA_HASH).append(hash).append('\n');
		// A missing folder is created. If it cannot be, Files.write fails with IOException.
		arquivo.getParentFile().mkdirs();
		Files.write(arquivo.toPath(), conteudo.toString().getBytes(StandardCharsets.UTF_8));
	}

	/** Lê o arquivo inteiro para o objeto; recusa o arquivo cujo hash não confere. */
	static void ler(ObjetoNegocio objeto, File arquivo) throws IOException, HashInvalidoException {
		List<String> linhas = Files.readAllLines(arquivo.toPath(), StandardCharsets.UTF_8);
		StringBuilder conteudo = new StringBuilder();
		// readAllLines strips line endings, so adding '\n' back to every line but the last gives
		// the same text that gravar hashed.
		for (int i = 0; i < linhas.size() - 1; i++) {
			conteudo.append(linhas.get(i)).append('\n');
		}
		// An empty file yields "", which never matches, so it is refused before subList could
		// fail.
		String ultima = linhas.isEmpty() ? "" : linhas.get(linhas.size() - 1);
		if (!ultima.equals(LINHA_HASH + hash(conteudo.toString()))) {
			throw new HashInvalidoException("A declaração gravada em " + arquivo.getName() + " foi alterada fora do programa.");
		}
		aplica(objeto, "", valores(linhas.subList(0, linhas.size() - 1)));
	}

	/** Lê só a parte do arquivo sob o caminho dado (sem conferir o hash), para o objeto dessa parte. */
	static void lerParte(ObjetoNegocio parte, String caminho, File arquivo) throws IOException {
		// Keys are full paths, so the part's fields are read under its own caminho. The hash line
		// is parsed like any other line.
		aplica(parte, caminho, valores(Files.readAllLines(arquivo.toPath(), StandardCharsets.UTF_8)));
	}

	/** Copia os campos de um objeto para outro da mesma classe. */
	static void copia(ObjetoNegocio origem, ObjetoNegocio destino) {
		// Transient fields are not copied. Destination items beyond the source count are left as
		// they are.
		aplica(destino, "", valores(linhas(origem)));
	}

	/** Os conteúdos não formatados dos campos do objeto, pelo caminho, como são gravados aqui. */
	public static Map<String, String> conteudos(ObjetoNegocio objeto) {
		return valores(linhas(objeto));
	}

	/** Grava no objeto os conteúdos dados pelo caminho (os de conteudos(objeto)). */
	public static void aplicar(ObjetoNegocio objeto, Map<String, String> conteudos) {
		aplica(objeto, "", conteudos);
	}

	/** Os campos Informacao do próprio objeto (não os das suas partes), pelo nome, na ordem em que são declarados. */
	public static Map<String, Informacao<?>> informacoes(ObjetoNegocio objeto) {
		Map<String, Informacao<?>> informacoes = new LinkedHashMap<>();
		for (Field campo : campos(objeto.getClass())) {
			if (le(campo, objeto) instanceof Informacao) {
				informacoes.put(campo.getName(), (Informacao<?>) le(campo, objeto));
			}
		}
		return informacoes;
	}

	private static List<String> linhas(ObjetoNegocio objeto) {
		List<String> linhas = new ArrayList<>();
		escreve(objeto, "", linhas);
		return linhas;
	}

	private static Map<String, String> valores(List<String> linhas) {
		Map<String, String> valores = new HashMap<>();
		for (String linha : linhas) {
			int igual = linha.indexOf('=');
			// Splitting is at the first '=', so contents may contain '='. Lines without a key are
			// skipped, and a repeated key keeps its last value.
			if (igual > 0) {
				valores.put(linha.substring(0, igual), desescapa(linha.substring(igual + 1)));
			}
		}
		return valores;
	}

	private static void escreve(Object objeto, String caminho, List<String> linhas) {
		for (Field campo : campos(objeto.getClass())) {
			Object valor = le(campo, objeto);
			// Nested paths join with '.', and collection items add an index, as in
			// "lista[2].valor".
			String caminhoCampo = caminho.isEmpty() ? campo.getName() : caminho + "." + campo.getName();
			// Fields that are null, or neither Informacao nor ObjetoNegocio, are not written.
			if (valor instanceof Informacao) {
				linhas.add(caminhoCampo + "=" + escapa(((Informacao<?>) valor).naoFormatado()));
			} else if (valor instanceof ObjetoNegocio) {
				escreve(valor, caminhoCampo, linhas);
			}
		}
		if (objeto instanceof Colecao) {
			List<?> itens = ((Colecao<?>) objeto).itens();
			// The count comes before the items so aplica knows how many to create. A collection at
			// the root writes "[]=".
			linhas.add(caminho + "[]=" + itens.size());
			for (int i = 0; i < itens.size(); i++) {
				escreve(itens.get(i), caminho + "[" + i + "]", linhas);
			}
		}
	}

	@SuppressWarnings("unchecked")
	private static void aplica(Object objeto, String caminho, Map<String, String> valores) {
		for (Field campo : campos(objeto.getClass())) {
			Object valor = le(campo, objeto);
			String caminhoCampo = caminho.isEmpty() ? campo.getName() : caminho + "." + campo.getName();
			if (valor instanceof Informacao) {
				String conteudo = valores.get(caminhoCampo);
				// A path missing from the file leaves the field at its current content.
				if (conteudo != null) {
					((Informacao<?>) valor).setConteudo(conteudo);
				}
			} else if (valor instanceof ObjetoNegocio) {
				aplica(valor, caminhoCampo, valores);
			}
		}
		// Without a count line the collection is left unchanged.
		if (objeto instanceof Colecao && valores.containsKey(caminho + "[]")) {
			List<Object> itens = ((Colecao<Object>) objeto).itens();
			// A non-numeric count throws NumberFormatException.
			int quantidade = Integer.parseInt(valores.get(caminho + "[]"));
			for (int i = 0; i < quantidade; i++) {
				// Coleções de itens fixos (os meses) já os têm; as outras criam cada item
				if (i < itens.size()) {
					aplica(itens.get(i), caminho + "[" + i + "]", valores);
				} else {
					Object item = novoItem((Colecao<?>) objeto);
					aplica(item, caminho + "[" + i + "]", valores);
					// The item is filled before it is added, so observers of the collection see it
					// complete.
					itens.add(item);
				}
			}
		}
	}

	/** Campos gravados: os das classes do modelo (não os do framework), sem static nem transient. */
	public static List<Field> campos(Class<?> classe) {
		List<Field> campos = new ArrayList<>();
		// Inherited fields come first, then the class's own.
		if (classe == Object.class || classe.getPackageName().equals(PACOTE_NEGOCIO)) {
			return campos;
		}
		campos.addAll(campos(classe.getSuperclass()));
		for (Field campo : classe.getDeclaredFields()) {
			int modificadores = campo.getModifiers();
			if (!Modifier.isStatic(modificadores) && !Modifier.isTransient(modificadores)) {
				campo.setAccessible(true);
				campos.add(campo);
			}
		}
		return campos;
	}

	public static Object le(Field campo, Object objeto) {
		try {
			return campo.get(objeto);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Novo item pela fábrica da coleção (instanciaNovoObjeto). */
	public static Object novoItem(Colecao<?> colecao) {
		try {
			// This needs a public no-argument instanciaNovoObjeto, since getMethod finds only
			// public methods.
			return colecao.getClass().getMethod("instanciaNovoObjeto").invoke(colecao);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String hash(String conteudo) {
		try {
			// Every Java platform must provide SHA-256, so the catch is not expected to run.
			byte[] resumo = MessageDigest.getInstance("SHA-256").digest(conteudo.getBytes(StandardCharsets.UTF_8));
			StringBuilder hexa = new StringBuilder();
			for (byte b : resumo) {
				// Each byte becomes two lowercase hex digits, 64 in all.
				hexa.append(String.format("%02x", b));
			}
			return hexa.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String escapa(String texto) {
		// Backslashes are escaped first so the ones added for newlines are not doubled. Escaping
		// "\r" and "\n" keeps each field on one line, for example "a", newline, "b" is written as
		// a\nb.
		return texto.replace("\\", "\\\\").replace("\n", "\\n").replace("\r", "\\r");
	}

	private static String desescapa(String texto) {
		StringBuilder resultado = new StringBuilder();
		for (int i = 0; i < texto.length(); i++) {
			char c = texto.charAt(i);
			// A lone trailing backslash is kept. A backslash before any other character yields
			// that character.
			if (c == '\\' && i + 1 < texto.length()) {
				char proximo = texto.charAt(++i);
				resultado.append(proximo == 'n' ? '\n' : proximo == 'r' ? '\r' : proximo);
			} else {
				resultado.append(c);
			}
		}
		return resultado.toString();
	}
}
