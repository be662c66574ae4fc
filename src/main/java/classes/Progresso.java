package classes;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.StringJoiner;
import java.util.prefs.Preferences;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Estado do programa (uma operação automática em curso, como a recuperação on-line) e os
 * arquivos PDF gerados pelos relatórios, gravados na pasta "aplicacao.diretorio.relatorios".
 */
public final class Progresso {

	/** 0 quando nenhuma operação automática está em curso (2: recuperação on-line). */
	public static int estadoAtual = 0;

	private Progresso() {
	}

	public static void setEstado(int estado) {
		estadoAtual = estado;
	}

	/** true enquanto uma operação automática corre: a impressão segue sem perguntar. */
	public static boolean isAutomatico() {
		// Any nonzero state counts as automatic, not only 2.
		return estadoAtual != 0;
	}

	/** Guarda nas preferências do usuário o estado em que o programa foi encerrado. */
	public static void registrar(int estado) {
		// Stored per user under this class's package node, so the value survives across runs.
		Preferences.userNodeForPackage(Progresso.class).putInt("estado", estado);
	}

	/**
	 * Nome base (sem pasta nem extensão) do arquivo de um relatório, por exemplo
	 * "IRPF2024-12345678909-darfcodbarras-origi"; as partes nulas ficam de fora.
	 */
	public static String gerarNomeArquivo(String cpf, String originalRetificadora, String tipo, String complemento) {
		StringJoiner nome = new StringJoiner("-");
		nome.add("IRPF" + ConstantesGlobais.EXERCICIO);
		// Parts are joined in the order cpf, tipo, originalRetificadora, complemento, which
		// differs from the parameter order. This is why the type comes before "origi" or "retif".
		for (String parte : new String[] { cpf, tipo, originalRetificadora, complemento }) {
			if (parte != null) {
				nome.add(parte);
			}
		}
		return nome.toString();
	}

	/** Cria a pasta dos relatórios e apaga o PDF anterior de mesmo nome. */
	public static void prepararArquivo(String nome) {
		try {
			// A missing file is not an error. Any other I/O failure is rethrown unchecked.
			Files.deleteIfExists(arquivo(nome).toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Grava o PDF com o nome dado na pasta dos relatórios e avisa onde ficou. */
	public static void saveFile(byte[] conteudo, String nome) {
		File arquivo = arquivo(nome);
		try {
			// An existing file of the same name is overwritten. The dialog appears only after a
			// successful write.
			Files.write(arquivo.toPath(), conteudo);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		Dialogos.exibirInformacaoTexto(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
				Mensagens.getMensagem("arquivo_gravado", new String[] { arquivo.getPath() }));
	}

	/** O PDF na pasta dos relatórios (relativa à pasta do usuário se não for absoluta). */
	private static File arquivo(String nome) {
		// ".pdf" is appended here, so callers pass the name without an extension.
		return new File(UtilitariosArquivo.pasta("aplicacao.diretorio.relatorios"), nome + ".pdf");
	}

}
