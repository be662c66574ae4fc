package classes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.negocio.Data;

/**
 * O DARF com código de barras das quotas do imposto a pagar: uma página por quota aberta, com o
 * vencimento da quota (último dia útil do mês, a partir do vencimento da primeira) e a tabela de
 * vencimentos de todas as quotas.
 */
public class RelatorioDarfCodBarras extends RelatorioJasper {

	/**
	 * @param quotas uma posição por quota; true nas quotas a imprimir
	 * @param dados  os campos do DARF, com o valor e o vencimento da primeira quota
	 */
	public RelatorioDarfCodBarras(String titulo, String arquivoJasper, String pathDeclaracao, String pastaRecursos,
			String cpfFormatado, boolean[] quotas, String nomeContribuinte, DarfCodigoBarrasDados dados, int opcao) {
		super(titulo, arquivoJasper, pathDeclaracao, pastaRecursos, opcao, nomeArquivo(cpfFormatado));
		String vencimentoPrimeira = dados.getDataVencimento().formatado();
		StringBuilder tabela = new StringBuilder();
		// Every quota is listed, open or not, so each page shows the full schedule of due dates.
		for (int i = 0; i < quotas.length; i++) {
			tabela.append(i + 1).append("ª quota: ").append(getVencimentoQuota(vencimentoPrimeira, i)).append('\n');
		}
		List<Map<String, ?>> linhas = new ArrayList<>();
		for (int i = 0; i < quotas.length; i++) {
			if (!quotas[i]) {
				continue;
			}
			Data vencimento = new Data();
			vencimento.setConteudo(getVencimentoQuota(vencimentoPrimeira, i));
			// The shared dados carries this quota's due date while its row is built, so each row
			// must be built right after this call.
			dados.setDataVencimento(vencimento);
			Map<String, Object> linha = dados.getLinhaRelatorio(nomeContribuinte);
			// An array with a single position prints "Quota única".
			linha.put("quota", quotas.length == 1 ? "Quota única" : (i + 1) + "ª quota de " + quotas.length);
			linha.put("vencimentosQuotas", tabela.toString().trim());
			linhas.add(linha);
		}
		Data primeira = new Data();
		primeira.setConteudo(vencimentoPrimeira);
		// Restores the first quota's due date, which the loop overwrote.
		dados.setDataVencimento(primeira);
		setFonteDados(new JRMapCollectionDataSource(linhas));
	}

	/** "IRPF2024-<cpf>-darfcodbarras-origi|retif", pela declaração guardada do CPF. */
	private static String nomeArquivo(String cpfFormatado) {
		String cpf = cpfFormatado.replaceAll("\\D", "");
		// Reads the stored declaration of this CPF. The file name depends on whether it is a
		// rectification.
		boolean retificadora = IRPFFacade.getInstancia().recuperarIdDeclaracao(cpf).isRetificadora();
		return Progresso.gerarNomeArquivo(cpf, retificadora ? "retif" : "origi", "darfcodbarras", null);
	}

	/**
	 * Vencimento ("dd/MM/aaaa") da quota (0 a primeira): o último dia útil do mês que fica
	 * "quota" meses depois do vencimento da primeira.
	 */
	public static String getVencimentoQuota(String vencimentoPrimeira, int quota) {
		// Expects "dd/MM/yyyy"; the day is ignored. For "30/05/2025" and quota 8: mes = 5 - 1 + 8
		// = 12, ano = 2025 + 12 / 12 = 2026, mes = 12 % 12 + 1 = 1. The result is "30/01/2026",
		// since the 31st is a Saturday.
		int mes = Integer.parseInt(vencimentoPrimeira.substring(3, 5)) - 1 + quota;
		int ano = Integer.parseInt(vencimentoPrimeira.substring(6, 10)) + mes / 12;
		mes = mes % 12 + 1;
		return OptionSet.formatLastBusinessDay(mes, ano) + String.format("/%02d/", mes) + ano;
	}

	/** Gera o DARF; uma falha (como a falta de impressora) é mostrada ao usuário. */
	@Override
	public void gerar() {
		try {
			super.gerar();
		} catch (JRException e) {
			// Only JRException is caught here. Runtime failures still propagate to the caller.
			Dialogos.exibirMensagem(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), Mensagens.getMensagem("relatorio_erro", new String[] { e.getMessage() }));
		}
	}

}
