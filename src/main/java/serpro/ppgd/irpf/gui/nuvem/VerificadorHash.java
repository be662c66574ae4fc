package serpro.ppgd.irpf.gui.nuvem;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

import classes.ContextoRecibo;

/**
 * Hash de controle de uma linha de arquivo de registros: o CRC-32 do valor encadeado da linha
 * anterior (ContextoRecibo) e do texto da linha, escrito com 10 algarismos.
 */
public class VerificadorHash {

	private String hash = "";

	public VerificadorHash() {
	}

	/**
	 * @param texto a linha sem o hash
	 * @param tamanho quantos caracteres do texto entram no cálculo
	 * @return o valor calculado, a encadear na linha seguinte
	 */
	public long calcular(String texto, int tamanho, ContextoRecibo contexto) {
		CRC32 crc = new CRC32();
		// The chained value goes in first, as 8 big-endian bytes (ByteBuffer's default). Swapping
		// the two updates changes every hash.
		crc.update(ByteBuffer.allocate(Long.BYTES).putLong(contexto.getAnterior()).array());
		crc.update(texto.substring(0, tamanho).getBytes(StandardCharsets.UTF_8));
		long valor = crc.getValue();
		// A CRC-32 is at most 4294967295, which has 10 digits. For example, 12345 becomes
		// "0000012345".
		hash = String.format("%010d", valor);
		return valor;
	}

	/** O hash do último cálculo, com 10 caracteres. */
	public String getHash() {
		return hash;
	}

}
