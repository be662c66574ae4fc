/*
 * Round-trip tests for ArquivoRegistros. Records are written with iniciarGravacao,
 * adicionarRegistros and gravar, in that order, and read back with carregar and lerRegistros. A
 * line edited on disk afterwards makes carregar throw an ArchiveException that names the record.
 */
package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ArquivoRegistrosTest {

	@TempDir
	Path pasta;

	private ArquivoRegistros grava(Path arquivo) {
		ArquivoRegistros gravacao = new ArquivoRegistros("ARQ_IRPF", arquivo.toString());
		gravacao.iniciarGravacao();
		DataRecord bem = new DataRecord("ARQ_IRPF", "27");
		bem.campo("NR_REG").setValor("27");
		bem.campo("TX_BEM").setTexto("Casa | quintal\\norte\nlinha 2");
		// The value goes in already formatted and must come back with the same formatting.
		bem.campo("VR_ATUAL").setValor("1.234,56");
		DataRecord divida = new DataRecord("ARQ_IRPF", "28");
		// The value is set from an int and is read back with getInteiro.
		divida.campo("VR_ATUAL").setValor(7);
		gravacao.adicionarRegistros(List.of(bem, divida));
		gravacao.gravar();
		return gravacao;
	}

	@Test
	void registrosGravadosSaoLidosDeVolta() throws Exception {
		Path arquivo = pasta.resolve("teste.DEC");
		grava(arquivo);
		ArquivoRegistros leitura = new ArquivoRegistros("ARQ_IRPF", arquivo.toString());
		leitura.carregar();
		DataRecord bem = leitura.lerRegistros("27").get(0);
		assertEquals("Casa | quintal\\norte\nlinha 2", bem.campo("TX_BEM").getTexto());
		assertEquals("1.234,56", bem.campo("VR_ATUAL").getValor().formatado());
		assertEquals(7, leitura.lerRegistros("28").get(0).campo("VR_ATUAL").getInteiro());
		// A record type that was never written gives an empty list, not an error.
		assertTrue(leitura.lerRegistros("16").isEmpty());
		assertTrue(leitura.getLinhas().get(0).startsWith("27|NR_REG=27|"));
	}

	@Test
	void linhaAlteradaQuebraACadeiaEORegistroERecusado() throws Exception {
		Path arquivo = pasta.resolve("teste.DEC");
		grava(arquivo);
		List<String> linhas = Files.readAllLines(arquivo, StandardCharsets.UTF_8);
		// Only the first line, the one holding record 27, has its value changed.
		linhas.set(0, linhas.get(0).replace("1.234,56", "9.234,56"));
		// a linha seguinte, intacta, também deixa de conferir: o hash dela encadeia o da alterada
		Files.write(arquivo, linhas, StandardCharsets.UTF_8);
		ArchiveException erro = assertThrows(ArchiveException.class,
				() -> new ArquivoRegistros("ARQ_IRPF", arquivo.toString()).carregar());
		// The message names record 27, the line that was edited.
		assertEquals("As informações do arquivo foram corrompidas após sua gravação, no registro 27.", erro.getMessage());
	}

}
