package serpro.ppgd.irpf.gui.dialogs;

import classes.DarfCodigoBarrasDados;
import classes.Dialogos;
import classes.OptionSet;
import classes.Progresso;
import classes.RelatorioJasper;

import java.awt.event.ActionEvent;
import java.util.List;

import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.doacoes.Doacao;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Valor;

/**
 * Escolha da declaração cujo DARF das doações feitas diretamente na declaração aos fundos da
 * criança e do adolescente (ECA) é gerado: o total das doações, com o vencimento da declaração.
 */
public class PainelImprimirDarfECA extends PainelImprimirAb {

	private static final long serialVersionUID = 1L;

	/** Código de receita das doações ao ECA feitas na declaração. */
	static final String CODIGO_RECEITA_ECA = "3351";

	/** @param salvar true abre com "Gerar imagem PDF" marcado */
	public PainelImprimirDarfECA(boolean salvar) {
		super("Selecione a declaração para gerar o DARF das doações ao ECA:", salvar);
		tabelaDeclaracoes.addSelecaoListener(new DarfEcaSelectionListener(this));
		tabelaDeclaracoes.addMouseListener(new DarfEcaDoubleClickListener(this));
		btnImprimir.addActionListener(new DarfEcaActionListener(this));
		btnCancelar.addActionListener(new DarfEcaAlternateActionListener(this));
	}

	@Override
	public void simular(ActionEvent evt) {
		// getSelectedRow is used as given, without converting it to a model index.
		IdentificadorDeclaracao id = tabelaDeclaracoes.obterIdentificadorDeclaracao(tabelaDeclaracoes.getSelectedRow());
		concluir();
		// The declaration is loaded again from storage by CPF after the dialog closes.
		DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(id.getCpf().naoFormatado());
		Valor total = declaracao.getDoacoes().getTotal();
		// Abaixo do menor valor de um DARF não há o que pagar
		if (total.comparacao("<", "10,00")) {
			// A total of 9,99 stops here with a warning. 10,00 and above go on to the DARF.
			Dialogos.exibirAviso("darf_eca_sem_doacao");
			return;
		}
		gerar(criarRelatorio(declaracao, getOpcaoRelatorio()));
	}

	/** O DARF do total das doações ao ECA, vencendo no último dia útil de abril do exercício. */
	static RelatorioJasper criarRelatorio(DeclaracaoIRPF declaracao, int opcao) {
		IdentificadorDeclaracao id = declaracao.getIdentificadorDeclaracao();
		DarfCodigoBarrasDados dados = new DarfCodigoBarrasDados();
		dados.setCodigoDocumento("0064");
		Data periodo = new Data();
		// The period of apuração is always 31/12 of the base year, whatever the dates of the
		// donations.
		periodo.setConteudo("31/12/" + ConstantesGlobais.ANO_BASE);
		dados.setPeriodoApuracao(periodo);
		dados.setCpf(id.getCpf());
		dados.setCodigoReceita(CODIGO_RECEITA_ECA);
		dados.setValorPrincipal(declaracao.getDoacoes().getTotal().formatado());
		// EXERCICIO must be a numeric string, or parseInt throws NumberFormatException.
		int exercicio = Integer.parseInt(ConstantesGlobais.EXERCICIO);
		Data vencimento = new Data();
		// formatLastBusinessDay supplies only the day. Month 04 and the exercise year are
		// appended, giving "day/04/exercicio".
		vencimento.setConteudo(OptionSet.formatLastBusinessDay(4, exercicio) + "/04/" + exercicio);
		dados.setDataVencimento(vencimento);
		RelatorioJasper relatorio = new RelatorioJasper("Darf - Doações Diretamente na Declaração - ECA",
				"relDarfEca.jasper", id.getPathArquivo().naoFormatado(), "/classe", opcao,
				Progresso.gerarNomeArquivo(id.getCpf().naoFormatado(), id.isRetificadora() ? "retif" : "origi",
						"darfeca", null));
		// Builds one line per donation, as "CNPJ  name  R$ value". trim drops the final newline,
		// and no donations give an empty string.
		StringBuilder fundos = new StringBuilder();
		for (Doacao doacao : declaracao.getDoacoes().itens()) {
			fundos.append(doacao.getCnpjFundo().formatado()).append("  ").append(doacao.getNomeFundo().naoFormatado())
					.append("  R$ ").append(doacao.getValorPago().formatado()).append('\n');
		}
		relatorio.adicionarParametro("fundos", fundos.toString().trim());
		relatorio.setFonteDados(new JRMapCollectionDataSource(List.of(dados.getLinhaRelatorio(id.getNome().naoFormatado()))));
		return relatorio;
	}

}
