package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;

import serpro.ppgd.infraestrutura.util.ProcessoSwing;

/**
 * Escolha da declaração de saída definitiva do país cuja comunicação às fontes pagadoras é
 * gerada.
 */
public class PainelImprimirComunicacaoSaida extends PainelImprimirAb {

	private static final long serialVersionUID = 1L;

	/** @param salvar true abre com "Gerar imagem PDF" marcado */
	public PainelImprimirComunicacaoSaida(boolean salvar) {
		super("Selecione a declaração de saída definitiva do país:", salvar);
		tabelaDeclaracoes.addSelecaoListener(new ComunicacaoSelectionListener(this));
		tabelaDeclaracoes.addMouseListener(new ComunicacaoDoubleClickListener(this));
		btnImprimir.addActionListener(new ComunicacaoActionListener(this));
		btnCancelar.addActionListener(new ComunicacaoAlternateActionListener(this));
	}

	@Override
	public void simular(ActionEvent evt) {
		// The rows are read before concluir closes the dialog. The task then runs through
		// ProcessoSwing with the indexes as captured.
		int[] linhas = tabelaDeclaracoes.getSelectedRows();
		concluir();
		ProcessoSwing.executa(new ComunicacaoSaidaTask(this, linhas));
	}

}
