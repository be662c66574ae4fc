package serpro.receitanet;

import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import classes.ArquivoRegistros;
import classes.DataRecord;
import classes.OptionSet;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Substituto local do programa de entrega das declarações (o programa externo que transmite o
 * arquivo .DEC à Receita Federal e devolve o recibo). Este recebe a declaração na própria máquina:
 * confere o header e a cadeia de hashes do arquivo, guarda uma cópia na pasta da configuração
 * "receitanet.diretorio.recebidas", tira o número do recibo do próprio arquivo (o número de
 * controle NR_HASH do header) e grava o recibo .REC ao lado do .DEC. Um arquivo danificado é
 * recusado, com o motivo no texto de retorno.
 */
public class Receitanet {

	/** Versão deste programa de entrega; JarSource a compara com versaoMinimaRecNet. */
	public static final int VERSAO = 1;

	private static final String LAYOUT = "ARQ_IRPF";

	/**
	 * Entrega a declaração do arquivo.
	 *
	 * @param recibo recebe a mensagem do recibo, ou o motivo da recusa
	 * @return 0 entregue; 1 recusada
	 */
	public int enviarDeclaracao(Frame janelaPrincipal, File arquivoDec, boolean assinarComCertificadoDigital,
			StringBuffer recibo) throws IOException {
		ArquivoRegistros declaracao = new ArquivoRegistros(LAYOUT, arquivoDec.getPath());
		String recusa = conferir(declaracao);
		if (recusa != null) {
			recibo.append("A declaração não foi recebida. ").append(recusa);
			return 1;
		}
		DataRecord header = declaracao.lerRegistros("IR").get(0);
		String cpf = header.campo("NR_CPF").getTexto();
		String numeroRecibo = header.campo("NR_HASH").getTexto();

		File pastaRecebidas = pastaRecebidas();
		Files.copy(arquivoDec.toPath(), new File(pastaRecebidas, arquivoDec.getName()).toPath(),
				StandardCopyOption.REPLACE_EXISTING);

		Date agora = new Date();
		DataRecord registroRC = new DataRecord(LAYOUT, "RC");
		registroRC.campo("NR_REG").setTexto("RC");
		registroRC.campo("NR_CPF").setTexto(cpf);
		registroRC.campo("NR_RECIBO").setTexto(numeroRecibo);
		registroRC.campo("DT_RECEPCAO").setTexto(new SimpleDateFormat("ddMMyyyy").format(agora));
		registroRC.campo("HR_RECEPCAO").setTexto(new SimpleDateFormat("HHmmss").format(agora));
		registroRC.campo("IN_CERTIFICADO").setTexto(assinarComCertificadoDigital ? "S" : "N");
		DataRecord registroTC = new DataRecord(LAYOUT, "TC");
		registroTC.campo("NR_REG").setTexto("TC");
		registroTC.campo("NR_CPF").setTexto(cpf);

		// O recibo: RC, os registros de apoio ao recibo da declaração (HR, DR, R9) e o trailler TC
		List<DataRecord> registros = new ArrayList<>();
		registros.add(registroRC);
		registros.addAll(declaracao.lerRegistros("HR"));
		registros.addAll(declaracao.lerRegistros("DR"));
		registros.addAll(declaracao.lerRegistros("R9"));
		registros.add(registroTC);
		String caminhoDec = arquivoDec.getPath();
		ArquivoRegistros arquivoRec = new ArquivoRegistros(LAYOUT,
				caminhoDec.substring(0, caminhoDec.length() - 4) + ".REC");
		arquivoRec.iniciarGravacao();
		arquivoRec.adicionarRegistros(registros);
		arquivoRec.gravar();

		gravarMultaPorAtraso(declaracao, numeroRecibo, caminhoDec.substring(0, caminhoDec.length() - 4) + ".MAED", agora);

		recibo.append("A declaração do CPF ").append(cpf).append(" foi recebida em ")
				.append(new SimpleDateFormat("dd/MM/yyyy 'às' HH:mm:ss").format(agora))
				.append(". Número do recibo: ").append(numeroRecibo);
		return 0;
	}

	/**
	 * Entregue depois do prazo (último dia útil de abril do exercício), a declaração recebe a
	 * notificação da multa por atraso (.MAED ao lado do .DEC): 1% do imposto devido por mês ou
	 * fração de atraso, até 20%, e no mínimo 165,74; vence 30 dias depois da entrega.
	 */
	private static void gravarMultaPorAtraso(ArquivoRegistros declaracao, String numeroRecibo, String caminho, Date agora)
			throws IOException {
		int exercicio = Integer.parseInt(ConstantesGlobais.EXERCICIO);
		LocalDate prazo = LocalDate.of(exercicio, 4, Integer.parseInt(OptionSet.formatLastBusinessDay(4, exercicio)));
		LocalDate entrega = agora.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
		if (!entrega.isAfter(prazo)) {
			return;
		}
		long meses = ChronoUnit.MONTHS.between(prazo, entrega.minusDays(1)) + 1;
		DataRecord declarante = declaracao.lerRegistros("DR").get(0);
		BigDecimal imposto = new BigDecimal(declarante.campo("VR_IMPDEV").getValor().naoFormatado()).movePointLeft(2);
		BigDecimal multa = imposto.multiply(BigDecimal.valueOf(Math.min(meses, 20))).movePointLeft(2)
				.max(new BigDecimal("165.74")).setScale(2, RoundingMode.HALF_UP);
		Properties notificacao = new Properties();
		notificacao.setProperty("cpf", declarante.campo("NR_CPF").getTexto());
		notificacao.setProperty("nome", declarante.campo("NM_NOME").getTexto());
		notificacao.setProperty("codigoReceita", "5617");
		notificacao.setProperty("numeroReferencia", numeroRecibo);
		notificacao.setProperty("periodoApuracao", "31/12/" + ConstantesGlobais.ANO_BASE);
		notificacao.setProperty("valorMulta", new Valor(multa.toPlainString().replace('.', ',')).formatado());
		notificacao.setProperty("dataVencimento", entrega.plusDays(30).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
		try (Writer escritor = Files.newBufferedWriter(new File(caminho).toPath(), StandardCharsets.UTF_8)) {
			notificacao.store(escritor, "Notificação de multa por atraso na entrega");
		}
	}

	/** O motivo da recusa do arquivo, ou null quando ele pode ser recebido. */
	private static String conferir(ArquivoRegistros declaracao) {
		try {
			// Lê e confere a cadeia de hashes das linhas
			declaracao.carregar();
		} catch (Exception e) {
			return e.getMessage();
		}
		List<String> linhas = declaracao.getLinhas();
		if (linhas.isEmpty() || !linhas.get(0).startsWith("IR")) {
			return "O arquivo não começa pelo registro Header.";
		}
		DataRecord header = declaracao.lerRegistros("IR").get(0);
		if (!header.campo("NR_HASH").getTexto().matches("\\d{10}")) {
			return "O registro Header não traz o número de controle da declaração.";
		}
		List<DataRecord> identificacao = declaracao.lerRegistros("16");
		if (identificacao.isEmpty()
				|| !identificacao.get(0).campo("NR_CPF").getTexto().equals(header.campo("NR_CPF").getTexto())) {
			return "O CPF do registro Header não é o do registro de identificação do contribuinte.";
		}
		return null;
	}

	/** Pasta das declarações recebidas; relativa à pasta do usuário quando não é absoluta. */
	private static File pastaRecebidas() {
		return new File(UtilitariosArquivo.pasta("receitanet.diretorio.recebidas"));
	}

}
