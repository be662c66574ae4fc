package serpro.ppgd.irpf.nuvem;

import java.io.IOException;
import java.net.ConnectException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.net.http.HttpClient;
import java.net.http.HttpConnectTimeoutException;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import classes.ExcecaoNuvem;

/**
 * Pedidos HTTP ao serviço on-line (endereço em ServicoNuvem). Cada pedido leva o desafio de
 * captcha em uso e a resposta dada; os erros voltam como ExcecaoNuvem com a mensagem do caso.
 */
public final class ClienteNuvem {

    /**
     * One client shared by all requests. Only connecting has a ten-second limit; waiting for the
     * response has none.
     */
    private static final HttpClient HTTP = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build();

    private ClienteNuvem() {
    }

    /** Cria (ou troca) a palavra-chave do CPF, conferida pela data de nascimento. */
    public static void criarPalavraChave(ServicoNuvem servico, CriarPalavraChaveModel modelo) throws ExcecaoNuvem {
        Map<String, String> campos = campos(servico, modelo);
        // Added after the common fields; LinkedHashMap keeps insertion order, so dataNascimento
        // goes last in the body.
        campos.put("dataNascimento", modelo.getDataNascimento().naoFormatado());
        enviar(servico, "/palavra-chave", campos, "nuvem.erro.criar.palavra_chave");
    }

    /** Guarda o rascunho (já codificado por DecodificadorNuvem) sob o CPF e a palavra-chave. */
    public static void salvar(ServicoNuvem servico, InformarPalavraChaveModel modelo, String conteudo)
            throws ExcecaoNuvem {
        Map<String, String> campos = campos(servico, modelo);
        campos.put("conteudo", conteudo);
        enviar(servico, "/rascunho/salvar", campos, "nuvem.erro.salvar.online");
    }

    /** O rascunho guardado sob o CPF e a palavra-chave, codificado como foi salvo. */
    public static String recuperar(ServicoNuvem servico, InformarPalavraChaveModel modelo) throws ExcecaoNuvem {
        return enviar(servico, "/rascunho/recuperar", campos(servico, modelo), "nuvem.erro.recuperar.online");
    }

    /** Imagem de um desafio novo; o identificador dele fica no CaptchaClient do serviço. */
    static byte[] obterCaptcha(ServicoNuvem servico) throws ExcecaoNuvem {
        HttpResponse<byte[]> resposta = executar(HttpRequest.newBuilder(URI.create(servico.getEndereco() + "/captcha")).GET().build());
        conferir(resposta.statusCode(), "nuvem.erro.servico_indisponivel");
        // Without the X-Captcha-Id header the id becomes null, and later requests send the text
        // "null".
        servico.getCaptchaClient().setCaptchaId(resposta.headers().firstValue("X-Captcha-Id").orElse(null));
        return resposta.body();
    }

    static byte[] obterAudioCaptcha(ServicoNuvem servico) throws ExcecaoNuvem {
        HttpResponse<byte[]> resposta = executar(HttpRequest.newBuilder(URI.create(servico.getEndereco() + "/captcha/audio?id="
                + URLEncoder.encode(String.valueOf(servico.getCaptchaClient().getCaptchaId()), StandardCharsets.UTF_8))).GET().build());
        conferir(resposta.statusCode(), "nuvem.erro.servico_indisponivel");
        return resposta.body();
    }

    private static Map<String, String> campos(ServicoNuvem servico, InformarPalavraChaveModel modelo) {
        Map<String, String> campos = new LinkedHashMap<>();
        campos.put("cpf", modelo.getCpf().naoFormatado());
        // The char[] palavra-chave becomes a String here to go into the form body.
        campos.put("palavraChave", new String(modelo.getPalavraChave()));
        // String.valueOf keeps a null id from reaching URLEncoder.encode, which would throw.
        campos.put("captchaId", String.valueOf(servico.getCaptchaClient().getCaptchaId()));
        campos.put("captcha", modelo.getRespostaCaptcha().naoFormatado());
        return campos;
    }

    /** POST dos campos; devolve o texto da resposta. chaveErro é a mensagem dos outros erros do serviço. */
    private static String enviar(ServicoNuvem servico, String caminho, Map<String, String> campos, String chaveErro)
            throws ExcecaoNuvem {
        StringBuilder corpo = new StringBuilder();
        for (Map.Entry<String, String> campo : campos.entrySet()) {
            // '&' goes only between pairs: "a=1&b=2". Keys are fixed names and are not encoded.
            if (corpo.length() > 0) {
                corpo.append('&');
            }
            // Form encoding, for example a space becomes '+', to match the Content-Type sent
            // below.
            corpo.append(campo.getKey()).append('=').append(URLEncoder.encode(campo.getValue(), StandardCharsets.UTF_8));
        }
        HttpResponse<byte[]> resposta = executar(HttpRequest.newBuilder(URI.create(servico.getEndereco() + caminho))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(corpo.toString())).build());
        conferir(resposta.statusCode(), chaveErro);
        // The response body is read as UTF-8 text.
        return new String(resposta.body(), StandardCharsets.UTF_8);
    }

    private static HttpResponse<byte[]> executar(HttpRequest pedido) throws ExcecaoNuvem {
        try {
            return HTTP.send(pedido, HttpResponse.BodyHandlers.ofByteArray());
        } catch (ConnectException | HttpConnectTimeoutException e) {
            throw new ExcecaoNuvem("nuvem.erro.servico_indisponivel", e);
        } catch (UnknownHostException e) {
            throw new ExcecaoNuvem("nuvem.erro.sem.internet", e);
        } catch (IOException e) {
            throw new ExcecaoNuvem("nuvem.erro.nao_conectado", e);
        } catch (InterruptedException e) {
            // A tarefa foi cancelada durante o pedido
            Thread.currentThread().interrupt();
            throw new ExcecaoNuvem("nuvem.erro.nao_conectado", e);
        }
    }

    /** 401: CPF ou palavra-chave; 403: captcha; outro código que não 200: chaveErro. */
    private static void conferir(int codigo, String chaveErro) throws ExcecaoNuvem {
        // 401 and 403 take priority over chaveErro in every operation. Any code other than 200,
        // for example 204 or 500, counts as an error.
        if (codigo == 401) {
            throw new ExcecaoNuvem("nuvem.erro.palavra_chave.invalida");
        } else if (codigo == 403) {
            throw new ExcecaoNuvem("nuvem.erro.captcha.invalido");
        } else if (codigo != 200) {
            throw new ExcecaoNuvem(chaveErro);
        }
    }
}
