/*
 * Runs the cloud client against a local ServidorNuvem that stores its data in a temporary folder.
 * Before each test the server starts, the service URL property is pointed at its port, and a
 * keyword is created for the CPF; after each test the server stops. Every request, keyword
 * creation included, needs a fresh captcha, which is answered with the challenge the server holds
 * for that id.
 */
package stubs.nuvem;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import classes.ExcecaoNuvem;
import classes.Mensagens;
import serpro.ppgd.irpf.nuvem.CaptchaClient;
import serpro.ppgd.irpf.nuvem.ClienteNuvem;
import serpro.ppgd.irpf.nuvem.CriarPalavraChaveModel;
import serpro.ppgd.irpf.nuvem.DecodificadorNuvem;
import serpro.ppgd.irpf.nuvem.InformarPalavraChaveModel;
import serpro.ppgd.irpf.nuvem.ServicoNuvem;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/** O cliente do programa contra o servidor local, numa porta livre. */
class ClienteNuvemTest {

    private static final String CPF = "52998224725";

    @TempDir
    Path pasta;

    private ServidorNuvem servidor;
    private final CaptchaClient captcha = new CaptchaClient();
    private ServicoNuvem servico;

    @BeforeEach
    void iniciar() throws Exception {
        // Port 0 and getPorta() below give a free port.
        servidor = new ServidorNuvem(0, pasta);
        servidor.iniciar();
        // The URL is set before the service is created and points it at this server.
        FabricaUtilitarios.getProperties().setProperty("nuvem.servico.url", "http://localhost:" + servidor.getPorta());
        servico = new ServicoNuvem(captcha);
        CriarPalavraChaveModel criar = new CriarPalavraChaveModel();
        criar.getCpf().setConteudo(CPF);
        criar.getDataNascimento().setConteudo("10/02/1980");
        criar.setPalavraChave("segredo1".toCharArray());
        // Creating the keyword also needs a solved captcha.
        responderCaptcha(criar);
        ClienteNuvem.criarPalavraChave(servico, criar);
    }

    @AfterEach
    void parar() {
        servidor.parar();
    }

    /** Um desafio novo, respondido certo (a resposta vem do próprio servidor). */
    private void responderCaptcha(InformarPalavraChaveModel modelo) throws ExcecaoNuvem {
        captcha.carregarImagem();
        // desafios holds the server's challenge for each captcha id; the one just loaded is
        // answered in lower case.
        modelo.getRespostaCaptcha().setConteudo(servidor.desafios.get(captcha.getCaptchaId()).toLowerCase());
    }

    /**
     * Each call loads a new captcha, so each model serves one request; the tests build a fresh one
     * for every call.
     */
    private InformarPalavraChaveModel modelo(String palavraChave) throws ExcecaoNuvem {
        InformarPalavraChaveModel modelo = new InformarPalavraChaveModel();
        modelo.getCpf().setConteudo(CPF);
        modelo.setPalavraChave(palavraChave.toCharArray());
        responderCaptcha(modelo);
        return modelo;
    }

    @Test
    void salvaERecuperaORascunhoComAPalavraChave() throws Exception {
        byte[] rascunho = "SR 2024 52998224725\n16 FULANO DE TAL\n".getBytes(StandardCharsets.UTF_8);
        // The draft is encoded before saving and decoded after recovery, and must come back byte
        // for byte.
        ClienteNuvem.salvar(servico, modelo("segredo1"), DecodificadorNuvem.codificar(rascunho));

        assertArrayEquals(rascunho, DecodificadorNuvem.decodificar(ClienteNuvem.recuperar(servico, modelo("segredo1"))));
    }

    @Test
    void palavraChaveErradaERecusada() throws Exception {
        // The keyword was created as segredo1, so any other is refused.
        ExcecaoNuvem erro = assertThrows(ExcecaoNuvem.class, () -> ClienteNuvem.recuperar(servico, modelo("outra")));
        assertEquals(Mensagens.getMensagem("nuvem.erro.palavra_chave.invalida"), erro.getMessage());
    }

    @Test
    void semOServidorAMensagemEDeServicoIndisponivel() {
        // Stopped early, so the first call fails; @AfterEach calls parar() again.
        servidor.parar();
        ExcecaoNuvem erro = assertThrows(ExcecaoNuvem.class, captcha::carregarImagem);
        assertEquals(Mensagens.getMensagem("nuvem.erro.servico_indisponivel"), erro.getMessage());
    }
}
