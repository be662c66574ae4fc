package classes;

import java.io.File;
import java.io.IOException;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.nio.file.AccessDeniedException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

import lombok.SneakyThrows;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.nuvem.VerificadorHash;

/**
 * Arquivo de registros (layout "ARQ_IRPF"): um registro por linha, o tipo nos dois primeiros
 * caracteres, depois os campos "|NOME=conteúdo" (com '\' escapando '|', '\' e as quebras de
 * linha) e, nos últimos 10 caracteres, o hash de controle da linha, encadeado de uma linha para
 * a seguinte (VerificadorHash, ContextoRecibo). Uma linha alterada quebra a cadeia e o arquivo
 * é recusado ao ser lido.
 */
public class ArquivoRegistros {

	private static final char SEPARADOR = '|';
	/**
	 * Every line ends with a hash of exactly this many characters, with no separator before it.
	 */
	private static final int TAMANHO_HASH = 10;

	private final String layout;
	private String caminho;
	private List<String> linhas = new ArrayList<>();
	private List<DataRecord> registros = new ArrayList<>();
	/**
	 * When false, lerRegistros loads the file on first use. iniciarGravacao sets it to true so a
	 * new file is never read from disk.
	 */
	private boolean carregado = false;

	public ArquivoRegistros(String layout, String caminho) {
		this.layout = layout;
		this.caminho = caminho;
	}

	/**
	 * Lê o arquivo, conferindo a cadeia de hashes; ArchiveException, com o motivo, para um arquivo
	 * que não pode ser lido e na primeira linha alterada.
	 */
	@SneakyThrows(ArchiveException.class)
	public void carregar() {
		try {
			// The file is decoded as UTF-8, so malformed bytes arrive as CharacterCodingException.
			// That exception and the two before it are IOException subclasses, so they must be
			// caught before IOException.
			linhas = new ArrayList<>(Files.readAllLines(new File(caminho).toPath(), StandardCharsets.UTF_8));
		} catch (NoSuchFileException e) {
			throw new ArchiveException("Arquivo não encontrado.");
		} catch (AccessDeniedException e) {
			throw new ArchiveException("Sem permissão para ler o arquivo.");
		} catch (CharacterCodingException e) {
			throw new ArchiveException("O arquivo não está no formato das declarações.");
		} catch (IOException e) {
			throw new ArchiveException("Não foi possível ler o arquivo: " + e.getMessage());
		}
		// If a line fails below, carregado is not set, so a later lerRegistros on an unloaded file
		// reads it again.
		registros = new ArrayList<>();
		ContextoRecibo contexto = new ContextoRecibo();
		VerificadorHash verificador = new VerificadorHash();
		// 0 means "no previous line", so the first line is hashed without chaining.
		// prepararConteudo keeps the same rule, so the files it writes verify here.
		long anterior = 0L;
		for (String linha : linhas) {
			// The minimum is the two-character type plus the hash. A 12-character line, for
			// example, has only its type before the hash.
			if (linha.length() < 2 + TAMANHO_HASH) {
				throw new ArchiveException("Linha incompleta no arquivo " + new File(caminho).getName() + ".");
			}
			// The hash covers everything before the last TAMANHO_HASH characters, the type
			// included.
			String texto = linha.substring(0, linha.length() - TAMANHO_HASH);
			if (anterior != 0L) {
				contexto.encadear(anterior);
			}
			anterior = verificador.calcular(texto, texto.length(), contexto);
			// The stored hash is compared as text. The first mismatch rejects the whole file.
			if (!verificador.getHash().equals(linha.substring(texto.length()))) {
				throw new ArchiveException("As informações do arquivo foram corrompidas após sua gravação, no registro "
						+ texto.substring(0, 2) + ".");
			}
			registros.add(lerLinha(texto));
		}
		carregado = true;
	}

	/** Os registros do tipo dado, na ordem do arquivo (lista vazia quando não há). */
	public List<DataRecord> lerRegistros(String tipo) {
		// Loads the file lazily on the first query.
		if (!carregado) {
			carregar();
		}
		List<DataRecord> lista = new ArrayList<>();
		for (DataRecord registro : registros) {
			if (registro.getTipo().equals(tipo)) {
				lista.add(registro);
			}
		}
		return lista;
	}

	/** As linhas do arquivo lido ou preparado, com o hash no fim de cada uma. */
	public List<String> getLinhas() {
		// Returns the live list, so changes to it reach this object.
		return linhas;
	}

	public void setCaminho(String caminho) {
		File novo = new File(caminho);
		// Só o nome: fica na pasta do arquivo atual, com a mesma extensão
		if (novo.getParent() == null) {
			// Example: with the current path /d/decl.DEC, "novo" gives /d/novo.DEC. "novo.txt"
			// keeps its own extension, because the given name has a dot.
			String atual = new File(this.caminho).getName();
			int ponto = atual.lastIndexOf('.');
			novo = new File(new File(this.caminho).getParentFile(),
					ponto < 0 || caminho.contains(".") ? caminho : caminho + atual.substring(ponto));
		}
		this.caminho = novo.getPath();
	}

	/** Monta as linhas (com os hashes encadeados) a partir dos registros. */
	public void prepararConteudo() {
		linhas = new ArrayList<>();
		ContextoRecibo contexto = new ContextoRecibo();
		VerificadorHash verificador = new VerificadorHash();
		long anterior = 0L;
		for (DataRecord registro : registros) {
			String texto = escreverLinha(registro);
			if (anterior != 0L) {
				contexto.encadear(anterior);
			}
			anterior = verificador.calcular(texto, texto.length(), contexto);
			linhas.add(texto + verificador.getHash());
		}
	}

	/** Grava os registros no caminho atual. */
	@SneakyThrows(IOException.class)
	public void gravar() {
		// The lines are rebuilt from registros on every save, so edits made to getLinhas are
		// discarded.
		prepararConteudo();
		File arquivo = new File(caminho);
		// A bare file name has no parent and is written relative to the working directory.
		if (arquivo.getParentFile() != null) {
			arquivo.getParentFile().mkdirs();
		}
		StringBuilder conteudo = new StringBuilder();
		for (String linha : linhas) {
			conteudo.append(linha).append('\n');
		}
		Files.write(arquivo.toPath(), conteudo.toString().getBytes(StandardCharsets.UTF_8));
	}

	/** Esquece o que foi lido. */
	public void fechar() {
		linhas = new ArrayList<>();
		registros = new ArrayList<>();
		carregado = false;
	}

	/** Começa um arquivo novo, sem registros. */
	public void iniciarGravacao() {
		linhas = new ArrayList<>();
		registros = new ArrayList<>();
		// carregado is true, so lerRegistros sees the records added later instead of loading the
		// file at the path.
		carregado = true;
	}

	public void adicionarRegistros(List<DataRecord> lista) {
		registros.addAll(lista);
	}

	/**
	 * @param substituir true: os registros já incluídos dos mesmos tipos saem antes
	 */
	public void incluirRegistros(List<DataRecord> lista, boolean substituir) {
		if (substituir) {
			for (DataRecord registro : lista) {
				// Removal finishes before anything is added, so several new records of the same
				// type all survive.
				registros.removeIf(r -> r.getTipo().equals(registro.getTipo()));
			}
		}
		registros.addAll(lista);
	}

	/** Acrescenta os registros de apoio ao recibo ao arquivo de nome dado. */
	public void gravarRegistros(List<DataRecord> lista, String nomeArquivo) {
		// This also changes the save path. The records are appended, never replaced.
		registrarNomeArquivo(nomeArquivo);
		registros.addAll(lista);
	}

	/** O caminho em que o arquivo é gravado. */
	public String obterNomeArquivo() {
		return caminho;
	}

	public void registrarNomeArquivo(String nomeArquivo) {
		// Unlike setCaminho, the name is used exactly as given, without the current folder or
		// extension.
		this.caminho = nomeArquivo;
	}

	/**
	 * Fecha a declaração gravada: o campo NR_HASH do header (registro IR) recebe o número de
	 * controle da declaração, calculado sobre o CPF e todos os registros.
	 */
	public void finalizarGravacao(String cpf) {
		CRC32 crc = new CRC32();
		// The CPF is summed first, then every non-IR record in list order. Reordering the records
		// changes the value.
		crc.update(cpf.getBytes(StandardCharsets.UTF_8));
		for (DataRecord registro : registros) {
			// IR records are left out because NR_HASH is stored in them, and writing it must not
			// alter the sum.
			if (!registro.getTipo().equals("IR")) {
				crc.update(escreverLinha(registro).getBytes(StandardCharsets.UTF_8));
			}
		}
		for (DataRecord registro : registros) {
			if (registro.getTipo().equals("IR")) {
				// A CRC32 value has at most 10 digits, so %010d always gives 10, e.g. 305419896
				// becomes "0305419896". Every IR record receives the same value.
				registro.campo("NR_HASH").setTexto(String.format("%010d", crc.getValue()));
			}
		}
	}

	/** A declaração passa a apontar para este arquivo. */
	public void associarDeclaracao(IdentificadorDeclaracao id) {
		id.getPathArquivo().setConteudo(caminho);
	}

	/**
	 * A declaração nova importa este arquivo (a do exercício anterior): o número de controle
	 * da declaração entregue (NR_HASH do header) fica como recibo da declaração anterior.
	 *
	 * @param naoEhF2B false para um arquivo F2B, que não traz o número
	 */
	public void associarDeclaracaoImportada(IdentificadorDeclaracao id, boolean naoEhF2B) {
		List<DataRecord> header = lerRegistros("IR");
		// Only the first IR record is used.
		if (naoEhF2B && !header.isEmpty()) {
			id.getNumReciboDecAnterior().setConteudo(header.get(0).campo("NR_HASH").getTexto());
		}
	}

	/** O recibo conferido (registro RC) dá à declaração o número do recibo da entrega. */
	public void confirmarRecibo(IdentificadorDeclaracao id) {
		List<DataRecord> recibo = lerRegistros("RC");
		// Without an RC record, the declaration is left unchanged.
		if (!recibo.isEmpty()) {
			id.getNumReciboDecRetif().setConteudo(recibo.get(0).campo("NR_RECIBO").getTexto());
		}
	}

	private static String escreverLinha(DataRecord registro) {
		// The line text, and so its hash, follows the iteration order of getCampos.
		StringBuilder linha = new StringBuilder(registro.getTipo());
		registro.getCampos().forEach((nome, campo) -> {
			linha.append(SEPARADOR).append(nome).append('=');
			for (char c : campo.getTexto().toCharArray()) {
				// Line breaks are escaped so that each record stays on one line for readAllLines.
				if (c == '\n') {
					linha.append("\\n");
				} else if (c == '\r') {
					linha.append("\\r");
				} else {
					if (c == SEPARADOR || c == '\\') {
						linha.append('\\');
					}
					linha.append(c);
				}
			}
		});
		return linha.toString();
	}

	private DataRecord lerLinha(String texto) {
		// The first two characters are the type. Parsing starts at index 3, past the separator
		// that escreverLinha puts after the type.
		DataRecord registro = new DataRecord(layout, texto.substring(0, 2));
		StringBuilder parte = new StringBuilder();
		List<String> partes = new ArrayList<>();
		for (int i = 3; i < texto.length(); i++) {
			char c = texto.charAt(i);
			// \n and \r decode to line breaks, and any other escaped character is taken literally.
			// A backslash at the very end is kept as it is.
			if (c == '\\' && i + 1 < texto.length()) {
				char proximo = texto.charAt(++i);
				parte.append(proximo == 'n' ? '\n' : proximo == 'r' ? '\r' : proximo);
			} else if (c == SEPARADOR) {
				partes.add(parte.toString());
				parte.setLength(0);
			} else {
				parte.append(c);
			}
		}
		// A line with fields always yields at least one part, while a bare type yields none.
		if (texto.length() > 2) {
			partes.add(parte.toString());
		}
		for (String campo : partes) {
			// Only the first '=' splits the name from the value, so a value may contain '='.
			int igual = campo.indexOf('=');
			registro.campo(campo.substring(0, igual)).setTexto(campo.substring(igual + 1));
		}
		return registro;
	}

}
