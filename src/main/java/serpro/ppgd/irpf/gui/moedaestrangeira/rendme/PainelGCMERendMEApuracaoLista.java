/*
 * Shows, as a read-only table, the installment-based computation of a foreign-currency capital
 * gain. The constructor passes the installment collection to the base list panel, hides the
 * include, edit and delete buttons, and then gives the DadoME to the ModeloGCMEApuracao that
 * criarModelo built over that same collection. aoInicializar then gives each of thirteen columns a
 * fixed width and turns off automatic resizing.
 */
package serpro.ppgd.irpf.gui.moedaestrangeira.rendme;

import java.awt.event.ActionEvent;

import javax.swing.JTable;
import javax.swing.table.TableColumnModel;

import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.ModeloTabelaListagem;
import serpro.ppgd.irpf.gui.ModeloListagem;
import serpro.ppgd.irpf.gui.moedaestrangeira.ModeloGCMEApuracao;
import serpro.ppgd.irpf.moedaestrangeira.rendme.ColecaoParcelaApuracaoME;
import serpro.ppgd.irpf.moedaestrangeira.rendme.DadoME;

public class PainelGCMERendMEApuracaoLista extends PainelListaAb {

	private static final long serialVersionUID = 1L;

	/**
	 * Construtor
	 */
	public PainelGCMERendMEApuracaoLista(ColecaoParcelaApuracaoME colecao, DadoME dadoME) {
		super(colecao);

		// Oculta os botoes da barra da lista
		getBarraBotoes().getBotaoIncluir().setVisible(false);
		getBarraBotoes().getBotaoEditar().setVisible(false);
		getBarraBotoes().getBotaoExcluir().setVisible(false);
		// The cast holds only while the table's model is a ModeloGCMEApuracao. The table is read
		// after super(...) returns, so setDadoReais cannot be moved above it.
		ModeloGCMEApuracao modelo = (ModeloGCMEApuracao)getTabela().getModel();
		modelo.setDadoReais(dadoME);
	}

	@Override
	protected String getTituloLista() {
		return "Demonstrativo de Ganhos de Capital em Moeda Estrangeira";
	}

	@Override
	protected ModeloListagem criarModelo() {
		// The downcast holds because the constructor passes a ColecaoParcelaApuracaoME to super.
		// getColecao therefore returns that type here.
		return new ModeloGCMEApuracao((ColecaoParcelaApuracaoME) getColecao());
	}

	@Override
	public void atualizaPainel() {
	}

	@Override
	public void limpar() {
	}

	@Override
	public void tratarAcao(ActionEvent e) {
	}

	@Override
	public String getMensagemAviso() {
		return null;
	}

	@Override
	protected void aoInicializar() {
		// Columns 0 through 12 are addressed by index, so the model must expose at least 13
		// columns, or getColumn throws. Each column is 100 px wide, which gives 13 × 100 = 1300 px
		// in total.
		TableColumnModel columnModel = getTabela().getColumnModel();
		columnModel.getColumn(0).setPreferredWidth(100);
		columnModel.getColumn(1).setPreferredWidth(100);
		columnModel.getColumn(2).setPreferredWidth(100);
		columnModel.getColumn(3).setPreferredWidth(100);
		columnModel.getColumn(4).setPreferredWidth(100);
		columnModel.getColumn(5).setPreferredWidth(100);
		columnModel.getColumn(6).setPreferredWidth(100);
		columnModel.getColumn(7).setPreferredWidth(100);
		columnModel.getColumn(8).setPreferredWidth(100);
		columnModel.getColumn(9).setPreferredWidth(100);
		columnModel.getColumn(10).setPreferredWidth(100);
		columnModel.getColumn(11).setPreferredWidth(100);
		columnModel.getColumn(12).setPreferredWidth(100);
		// With AUTO_RESIZE_OFF the columns keep their preferred 100 px widths instead of being
		// shrunk or stretched to fit the table's width.
		getTabela().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	}

	@Override
	protected ModeloTabelaListagem criarTabela(ModeloListagem modeloListagem, int colunaChave, Integer[] colunasVisiveis) {
		ModeloTabelaListagem m = new ModeloTabelaListagem(modeloListagem, colunaChave, colunasVisiveis);
		// Replaces the header names that the new ModeloTabelaListagem would otherwise hold. It is
		// done before the table model is returned to the caller.
		m.nomesColunas = new String[] { "Item", "Relação de bens, direitos ou aplicações financeiras", "CPF" };
		return m;
	}

	@Override
	protected Integer[] getColunasVisiveis() {
		return null;
	}

	@Override
	public String[] getMensagensAviso() {
		return null;
	}

	@Override
	protected int getColunaChave() {
		// Column 0 is passed to criarTabela as the key column.
		return 0;
	}
}
