package serpro.ppgd.irpf.nuvem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import classes.ExcecaoNuvem;

/**
 * Forma em que o rascunho viaja e fica guardado no serviço on-line: o arquivo do rascunho
 * compactado (zip de uma entrada) e escrito em Base64.
 */
public final class DecodificadorNuvem {

    private static final String ENTRADA = "rascunho";

    private DecodificadorNuvem() {
    }

    /**
     * The inverse of decodificar: one zip entry named "rascunho", then Base64.
     */
    public static String codificar(byte[] arquivo) throws ExcecaoNuvem {
        ByteArrayOutputStream compactado = new ByteArrayOutputStream();
        // The zip must be closed before toByteArray, since closing writes the end of the file;
        // bytes read inside the try would be an incomplete zip.
        try (ZipOutputStream zip = new ZipOutputStream(compactado)) {
            zip.putNextEntry(new ZipEntry(ENTRADA));
            zip.write(arquivo);
            zip.closeEntry();
        } catch (IOException e) {
            throw new ExcecaoNuvem("nuvem.erro.compactar.declaracao", e);
        }
        return Base64.getEncoder().encodeToString(compactado.toByteArray());
    }

    /** O arquivo do rascunho; um conteúdo que não é Base64 de um zip dá o erro de descompactar. */
    public static byte[] decodificar(String conteudo) throws ExcecaoNuvem {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(conteudo)))) {
            // Only the first entry is read and its name is not checked. A zip with no entries is
            // an error.
            if (zip.getNextEntry() == null) {
                throw new ExcecaoNuvem("nuvem.erro.descompactar.declaracao");
            }
            return zip.readAllBytes();
        } catch (IOException | IllegalArgumentException e) {
            throw new ExcecaoNuvem("nuvem.erro.descompactar.declaracao", e);
        }
    }
}
