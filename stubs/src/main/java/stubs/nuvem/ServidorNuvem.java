package stubs.nuvem;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Substituto local do serviço on-line de rascunhos e do seu servidor de captcha (os dois são
 * servidores de fora): um servidor HTTP em localhost que cria palavras-chave (CPF + data de
 * nascimento + palavra-chave), guarda os rascunhos por CPF e palavra-chave numa pasta, e gera e
 * confere a imagem do captcha (6 caracteres). Não há áudio do captcha.
 *
 * Uso: ServidorNuvem [porta [pasta]]. Sem argumentos, a porta é a de nuvem.servico.url e a pasta
 * é nuvem.servidor.diretorio (relativa à pasta do usuário), ambas de /irpf.properties.
 *
 * Pedidos (corpo application/x-www-form-urlencoded, resposta em texto):
 * GET /captcha: imagem PNG, com o identificador do desafio no cabeçalho X-Captcha-Id;
 * POST /palavra-chave (cpf, dataNascimento, palavraChave, captchaId, captcha);
 * POST /rascunho/salvar (cpf, palavraChave, captchaId, captcha, conteudo);
 * POST /rascunho/recuperar (cpf, palavraChave, captchaId, captcha): o conteúdo guardado.
 * Respostas: 200 certo; 400 pedido incompleto; 401 CPF sem palavra-chave ou palavra-chave
 * errada; 403 captcha errado; 404 nenhum rascunho; 409 palavra-chave de outra data de nascimento.
 */
public final class ServidorNuvem {

    static final String CABECALHO_CAPTCHA = "X-Captcha-Id";
    private static final String LETRAS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final int TAMANHO_CAPTCHA = 6;

    private final HttpServer servidor;
    private final Path pasta;
    private final SecureRandom aleatorio = new SecureRandom();
    /** Desafios em aberto: identificador -> resposta. Cada um vale para uma só conferência. */
    final Map<String, String> desafios = new ConcurrentHashMap<>();

    public ServidorNuvem(int porta, Path pasta) throws IOException {
        this.pasta = pasta;
        Files.createDirectories(pasta);
        servidor = HttpServer.create(new InetSocketAddress("localhost", porta), 0);
        servidor.createContext("/captcha", this::captcha);
        servidor.createContext("/palavra-chave", this::criarPalavraChave);
        servidor.createContext("/rascunho/salvar", this::salvarRascunho);
        servidor.createContext("/rascunho/recuperar", this::recuperarRascunho);
    }

    public static void main(String[] args) throws IOException {
        Properties config = new Properties();
        try (InputStream entrada = ServidorNuvem.class.getResourceAsStream("/irpf.properties")) {
            config.load(new InputStreamReader(entrada, StandardCharsets.UTF_8));
        }
        int porta = args.length > 0 ? Integer.parseInt(args[0])
                : URI.create(config.getProperty("nuvem.servico.url")).getPort();
        Path pasta = Paths.get(args.length > 1 ? args[1] : config.getProperty("nuvem.servidor.diretorio"));
        if (!pasta.isAbsolute()) {
            pasta = Paths.get(System.getProperty("user.home")).resolve(pasta);
        }
        ServidorNuvem nuvem = new ServidorNuvem(porta, pasta);
        nuvem.iniciar();
        System.out.println("Serviço on-line em http://localhost:" + nuvem.getPorta() + ", rascunhos em " + pasta);
    }

    public void iniciar() {
        servidor.start();
    }

    public void parar() {
        servidor.stop(0);
    }

    public int getPorta() {
        return servidor.getAddress().getPort();
    }

    /** Um desafio novo: 6 caracteres sorteados desenhados numa imagem 180x50. */
    private void captcha(HttpExchange troca) throws IOException {
        if (!troca.getRequestURI().getPath().equals("/captcha")) {
            // Não há captcha em áudio (nem outro recurso)
            responder(troca, 404, "Recurso inexistente.");
            return;
        }
        StringBuilder resposta = new StringBuilder();
        for (int i = 0; i < TAMANHO_CAPTCHA; i++) {
            resposta.append(LETRAS.charAt(aleatorio.nextInt(LETRAS.length())));
        }
        String id = UUID.randomUUID().toString();
        desafios.put(id, resposta.toString());
        troca.getResponseHeaders().add(CABECALHO_CAPTCHA, id);
        troca.getResponseHeaders().add("Content-Type", "image/png");
        byte[] imagem = desenhar(resposta.toString());
        troca.sendResponseHeaders(200, imagem.length);
        troca.getResponseBody().write(imagem);
        troca.close();
    }

    private byte[] desenhar(String texto) throws IOException {
        BufferedImage imagem = new BufferedImage(180, 50, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = imagem.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(235, 240, 245));
        g.fillRect(0, 0, 180, 50);
        g.setStroke(new BasicStroke(1.5f));
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(aleatorio.nextInt(160), aleatorio.nextInt(160), aleatorio.nextInt(160)));
            g.drawLine(aleatorio.nextInt(180), aleatorio.nextInt(50), aleatorio.nextInt(180), aleatorio.nextInt(50));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < texto.length(); i++) {
            g.setColor(new Color(aleatorio.nextInt(100), aleatorio.nextInt(100), 60 + aleatorio.nextInt(100)));
            double giro = (aleatorio.nextDouble() - 0.5) * 0.6;
            int x = 12 + i * 27;
            int y = 34 + aleatorio.nextInt(8) - 4;
            g.rotate(giro, x, y);
            g.drawString(String.valueOf(texto.charAt(i)), x, y);
            g.rotate(-giro, x, y);
        }
        g.dispose();
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        ImageIO.write(imagem, "png", saida);
        return saida.toByteArray();
    }

    private void criarPalavraChave(HttpExchange troca) throws IOException {
        Map<String, String> campos = lerCampos(troca);
        if (!conferirPedido(troca, campos, "cpf", "dataNascimento", "palavraChave")) {
            return;
        }
        Path arquivo = pasta.resolve(campos.get("cpf")).resolve("palavra-chave.properties");
        Properties registro = new Properties();
        if (Files.exists(arquivo)) {
            try (InputStream entrada = Files.newInputStream(arquivo)) {
                registro.load(entrada);
            }
            // Só quem informa a mesma data de nascimento troca a palavra-chave do CPF
            if (!registro.getProperty("dataNascimento").equals(campos.get("dataNascimento"))) {
                responder(troca, 409, "Data de nascimento não confere.");
                return;
            }
        }
        byte[] sal = new byte[16];
        aleatorio.nextBytes(sal);
        registro.setProperty("dataNascimento", campos.get("dataNascimento"));
        registro.setProperty("sal", HexFormat.of().formatHex(sal));
        registro.setProperty("hash", resumo(sal, campos.get("palavraChave")));
        Files.createDirectories(arquivo.getParent());
        try (var saida = Files.newOutputStream(arquivo)) {
            registro.store(saida, "Palavra-chave do CPF " + campos.get("cpf"));
        }
        responder(troca, 200, "Palavra-chave criada.");
    }

    private void salvarRascunho(HttpExchange troca) throws IOException {
        Map<String, String> campos = lerCampos(troca);
        if (!conferirPedido(troca, campos, "cpf", "palavraChave", "conteudo")) {
            return;
        }
        Path rascunho = localizarRascunho(troca, campos);
        if (rascunho != null) {
            Files.writeString(rascunho, campos.get("conteudo"), StandardCharsets.US_ASCII);
            responder(troca, 200, "Rascunho salvo.");
        }
    }

    private void recuperarRascunho(HttpExchange troca) throws IOException {
        Map<String, String> campos = lerCampos(troca);
        if (!conferirPedido(troca, campos, "cpf", "palavraChave")) {
            return;
        }
        Path rascunho = localizarRascunho(troca, campos);
        if (rascunho == null) {
            return;
        }
        if (!Files.exists(rascunho)) {
            responder(troca, 404, "Nenhum rascunho salvo para este CPF e palavra-chave.");
            return;
        }
        responder(troca, 200, Files.readString(rascunho, StandardCharsets.US_ASCII));
    }

    /**
     * O arquivo do rascunho do CPF com a palavra-chave dada (o nome é o resumo da palavra-chave,
     * de modo que uma palavra-chave nova não abre os rascunhos da anterior); null, já respondido,
     * quando o CPF não tem palavra-chave ou ela não confere.
     */
    private Path localizarRascunho(HttpExchange troca, Map<String, String> campos) throws IOException {
        Path arquivo = pasta.resolve(campos.get("cpf")).resolve("palavra-chave.properties");
        if (!Files.exists(arquivo)) {
            responder(troca, 401, "CPF sem palavra-chave.");
            return null;
        }
        Properties registro = new Properties();
        try (InputStream entrada = Files.newInputStream(arquivo)) {
            registro.load(entrada);
        }
        String hash = resumo(HexFormat.of().parseHex(registro.getProperty("sal")), campos.get("palavraChave"));
        if (!hash.equals(registro.getProperty("hash"))) {
            responder(troca, 401, "Palavra-chave não confere.");
            return null;
        }
        return arquivo.resolveSibling(hash + ".rascunho");
    }

    /** POST com os campos pedidos e a resposta certa do captcha; senão responde o erro e dá false. */
    private boolean conferirPedido(HttpExchange troca, Map<String, String> campos, String... obrigatorios)
            throws IOException {
        if (!"POST".equals(troca.getRequestMethod())) {
            responder(troca, 405, "Use POST.");
            return false;
        }
        for (String nome : obrigatorios) {
            if (campos.getOrDefault(nome, "").isEmpty()) {
                responder(troca, 400, "Falta o campo " + nome + ".");
                return false;
            }
        }
        if (!campos.get("cpf").matches("\\d{11}")) {
            responder(troca, 400, "CPF inválido.");
            return false;
        }
        String esperada = desafios.remove(campos.getOrDefault("captchaId", ""));
        if (esperada == null || !esperada.equalsIgnoreCase(campos.getOrDefault("captcha", ""))) {
            responder(troca, 403, "Captcha não confere.");
            return false;
        }
        return true;
    }

    private static Map<String, String> lerCampos(HttpExchange troca) throws IOException {
        Map<String, String> campos = new HashMap<>();
        String corpo = new String(troca.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String par : corpo.split("&")) {
            int igual = par.indexOf('=');
            if (igual > 0) {
                campos.put(URLDecoder.decode(par.substring(0, igual), StandardCharsets.UTF_8),
                        URLDecoder.decode(par.substring(igual + 1), StandardCharsets.UTF_8));
            }
        }
        return campos;
    }

    private static String resumo(byte[] sal, String palavraChave) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            sha.update(sal);
            return HexFormat.of().formatHex(sha.digest(palavraChave.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void responder(HttpExchange troca, int codigo, String texto) throws IOException {
        byte[] corpo = texto.getBytes(StandardCharsets.UTF_8);
        troca.getResponseHeaders().add("Content-Type", "text/plain; charset=UTF-8");
        troca.sendResponseHeaders(codigo, corpo.length);
        troca.getResponseBody().write(corpo);
        troca.close();
    }
}
