package serpro.ppgd.irpf.gui.dialogs;

import classes.Progresso;
import classes.RelatorioJasper;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

/**
 * Escolha de uma das declarações guardadas para ver, gravar em PDF ou imprimir a sua imagem
 * (usado quando nenhuma declaração está aberta).
 */
public class PainelImprimirDeclaracao extends PainelImprimirAb {

	private static final long serialVersionUID = 1L;

	/** Tipos de impressão: a declaração inteira ou só o resumo. */
	static final int TIPO_COMPLETA = 1;
	/**
	 * These values are passed as tipo to criarRelatorio. Any value other than TIPO_RESUMO prints
	 * the whole declaration.
	 */
	static final int TIPO_RESUMO = 2;

	/** @param salvar true abre com "Gerar imagem PDF" marcado */
	public PainelImprimirDeclaracao(boolean salvar) {
		super("Selecione a declaração a imprimir:", salvar);
		ligarTabelaAoOk();
	}

	@Override
	public void simular(ActionEvent evt) {
		IdentificadorDeclaracao id = tabelaDeclaracoes.obterIdentificadorDeclaracao(tabelaDeclaracoes.getSelectedRow());
		concluir();
		// The dialog always prints the complete declaration. TIPO_RESUMO is reached only by
		// calling criarRelatorio directly.
		gerar(criarRelatorio(IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(id.getCpf().naoFormatado()),
				TIPO_COMPLETA, getOpcaoRelatorio()));
	}

	/** A imagem da declaração (relDeclaracao): inteira ou, no tipo TIPO_RESUMO, só o resumo. */
	static RelatorioJasper criarRelatorio(DeclaracaoIRPF declaracao, int tipo, int opcao) {
		IdentificadorDeclaracao id = declaracao.getIdentificadorDeclaracao();
		// The file name part is "resumo" or "declaracao", so the resumo and the full image of one
		// declaration get different names.
		RelatorioJasper relatorio = new RelatorioJasper("Declaração", "relDeclaracao.jasper",
				id.getPathArquivo().naoFormatado(), "/classe", opcao,
				Progresso.gerarNomeArquivo(id.getCpf().naoFormatado(), id.isRetificadora() ? "retif" : "origi",
						tipo == TIPO_RESUMO ? "resumo" : "declaracao", null));
		relatorio.adicionarParametro("declaracao", declaracao);
		// Passed as a Boolean parameter, which relDeclaracao.jasper reads to choose between the
		// resumo and the full image.
		relatorio.adicionarParametro("somenteResumo", tipo == TIPO_RESUMO);
		return relatorio;
	}

}
