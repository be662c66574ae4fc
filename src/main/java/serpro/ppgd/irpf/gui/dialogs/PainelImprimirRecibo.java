package serpro.ppgd.irpf.gui.dialogs;

import classes.CarteiraDeclaracao;
import classes.DataRecord;
import classes.Dialogos;
import classes.Progresso;
import classes.RelatorioJasper;

import java.awt.event.ActionEvent;
import java.io.File;

import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.ppgd.negocio.util.UtilitariosString;

/**
 * O recibo de entrega de uma declaração transmitida: o número do recibo (registro RC do .REC) e
 * o resumo do declarante (registro DR), lidos dos arquivos gravados.
 */
public class PainelImprimirRecibo extends PainelImprimirAb {

	private static final long serialVersionUID = 1L;

	/** Depois da transmissão: imprime direto com imprimir(caminho), sem diálogo. */
	public PainelImprimirRecibo() {
		// false preselects Imprimir, so imprimir(caminho) sends the recibo to the printer without
		// the dialog being shown.
		this(false);
	}

	/** @param salvar true abre com "Gerar imagem PDF" marcado */
	public PainelImprimirRecibo(boolean salvar) {
		super("Selecione a declaração transmitida cujo recibo será impresso:", salvar);
		ligarTabelaAoOk();
	}

	@Override
	public void simular(ActionEvent evt) {
		IdentificadorDeclaracao id = tabelaDeclaracoes.obterIdentificadorDeclaracao(tabelaDeclaracoes.getSelectedRow());
		concluir();
		// The .DEC path comes from TarefaGravarEntrega.arquivoEntrega in the folder of saved
		// declarations, and the .REC is looked for next to it.
		imprimir(TarefaGravarEntrega.arquivoEntrega(id, new File(UtilitariosArquivo.getPathGravadas())).getPath());
	}

	/** O recibo da declaração gravada nesse .DEC (o .REC de mesmo nome), na saída escolhida. */
	public void imprimir(String caminhoArquivoDec) {
		RelatorioJasper relatorio = criarRelatorio(caminhoArquivoDec, getOpcaoRelatorio());
		if (relatorio == null) {
			Dialogos.exibirAviso("recibo_nao_encontrado");
			return;
		}
		gerar(relatorio);
	}

	/** null quando não há recibo (.REC com o registro RC) ao lado do .DEC. */
	static RelatorioJasper criarRelatorio(String caminhoArquivoDec, int opcao) {
		// Drops the last four characters, assuming an extension such as ".DEC". "X.DEC" becomes
		// "X.REC", and a path shorter than four characters throws.
		String base = caminhoArquivoDec.substring(0, caminhoArquivoDec.length() - 4);
		File arquivoRecibo = new File(base + ".REC");
		if (!arquivoRecibo.exists()) {
			return null;
		}
		CarteiraDeclaracao recibo = new CarteiraDeclaracao("ARQ_IRPF", arquivoRecibo);
		DataRecord rc = recibo.lerRegistroRecibo();
		// A .REC without an RC record counts as no recibo, and the caller shows
		// recibo_nao_encontrado.
		if (rc == null) {
			return null;
		}
		// O resumo do declarante vem no recibo ou, se não, na declaração gravada
		DataRecord dr = recibo.lerRegistroDeclarante();
		if (dr == null) {
			dr = new CarteiraDeclaracao("ARQ_IRPF", new File(caminhoArquivoDec)).lerRegistroDeclarante();
		}
		if (dr == null) {
			// A fresh DR record is the last fallback, so the parameters below are still read when
			// neither file holds a DR.
			dr = new DataRecord("ARQ_IRPF", "DR");
		}
		CPF cpf = new CPF();
		cpf.setConteudo(dr.campo("NR_CPF").getTexto());
		// Only "S" marks a retificadora. Any other text, including blank, counts as an original.
		boolean retificadora = "S".equals(dr.campo("IN_RETIFICADORA").getTexto());
		String nomeArquivo = Progresso.gerarNomeArquivo(cpf.naoFormatado(), retificadora ? "retif" : "origi", "recibo",
				null);
		RelatorioJasper relatorio = new RelatorioJasper("Recibo de Entrega", "relRecibo.jasper", caminhoArquivoDec,
				"/classe", opcao, nomeArquivo);
		relatorio.adicionarParametro("numeroRecibo",
				UtilitariosString.formataComPontos(rc.campo("NR_RECIBO").getTexto(), 2));
		relatorio.adicionarParametro("cpf", cpf.formatado());
		relatorio.adicionarParametro("nome", dr.campo("NM_NOME").getTexto());
		// trim removes only the outer spaces. With every field empty the address still reads ",
		// -".
		relatorio.adicionarParametro("endereco", (dr.campo("TIP_LOGRA").getTexto() + " " + dr.campo("NM_LOGRA").getTexto()
				+ ", " + dr.campo("NR_NUMERO").getTexto() + " " + dr.campo("NM_COMPLEM").getTexto() + " - "
				+ dr.campo("NM_BAIRRO").getTexto()).trim());
		relatorio.adicionarParametro("municipio", dr.campo("NM_MUNICIP").getTexto() + " - " + dr.campo("SG_UF").getTexto()
				+ "  CEP " + dr.campo("NR_CEP").getTexto());
		relatorio.adicionarParametro("retificadora", retificadora);
		relatorio.adicionarParametro("totalTributavel", dr.campo("VR_TOTTRIB").getTexto());
		relatorio.adicionarParametro("impostoDevido", dr.campo("VR_IMPDEV").getTexto());
		// The amounts to pay and to refund go through getValor().formatado(). The other amounts
		// are passed as the raw record text.
		relatorio.adicionarParametro("impostoPagar", dr.campo("VR_IMPPAGAR").getValor().formatado());
		relatorio.adicionarParametro("impostoRestituir", dr.campo("VR_IMPREST").getValor().formatado());
		relatorio.adicionarParametro("numeroQuotas", dr.campo("NR_QUOTAS").getTexto());
		relatorio.adicionarParametro("valorQuota", dr.campo("VR_QUOTA").getTexto());
		return relatorio;
	}

}
