package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;

import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;

/**
 * Escolha da declaração cujo DARF com código de barras (primeira quota do imposto a pagar) é
 * gerado.
 */
public class PainelImprimirDARFCodigoBarras extends PainelImprimirAb {

	private static final long serialVersionUID = 1L;

	/** @param salvar true abre com "Gerar imagem PDF" marcado */
	public PainelImprimirDARFCodigoBarras(boolean salvar) {
		super("Selecione a declaração para gerar o DARF do imposto a pagar:", salvar);
		tabelaDeclaracoes.addSelecaoListener(new DarfCodigoBarrasSelectionListener(this));
		tabelaDeclaracoes.addMouseListener(new DarfCodigoBarrasDoubleClickListener(this));
		btnImprimir.addActionListener(new DarfCodigoBarrasActionListener(this));
		btnCancelar.addActionListener(new DarfCodigoBarrasAlternateActionListener(this));
	}

	@Override
	public void simular(ActionEvent evt) {
		// The rows are captured before concluir closes the dialog. The task runs afterwards
		// through ProcessoSwing.
		int[] linhas = tabelaDeclaracoes.getSelectedRows();
		concluir();
		ProcessoSwing.executa(new DarfCodigoBarrasTask(this, linhas));
	}

	/**
	 * Período de apuração do espólio: a data da decisão judicial ou da lavratura da escritura
	 * (sem ela, 31/12 do ano-calendário).
	 */
	public void calcularDataReferenciaEspolio(Data sugerida, Data base) {
		// base must not be null. An empty base gives 31/12 of ConstantesGlobais.ANO_BASE, so a
		// base year Y yields "31/12/Y". Otherwise the base date is copied as it is.
		if (base.isVazio()) {
			sugerida.setConteudo("31/12/" + ConstantesGlobais.ANO_BASE);
		} else {
			sugerida.setConteudo(base);
		}
	}

}
