/*
 * Lists the installments of one foreign-cash item in a table and opens a detail panel for the
 * selected row. The constructor passes the item's installment collection to the superclass, hides
 * the add and delete buttons, and keeps the item. criarModelo wraps that same collection in a
 * ParcelaEspecieTableModel, and criarTabela wraps the model in a ModeloTabelaListagem with fixed
 * column names. editarItem finds the chosen installment and shows a
 * PainelGCMEEspecieParcelaDetalhe for it and the kept item through
 * TratadorDeclaracao.exibirPainel.
 */
package serpro.ppgd.irpf.gui.moedaestrangeira.especie;

import classes.Dialogos;

import java.awt.event.ActionEvent;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.gui.ModeloListagem;
import serpro.ppgd.irpf.gui.ModeloTabelaBase;
import serpro.ppgd.irpf.gui.ModeloTabelaListagem;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.irpf.gui.moedaestrangeira.PainelGCMELista;
import serpro.ppgd.irpf.moedaestrangeira.especie.ColecaoParcelaEspecie;
import serpro.ppgd.irpf.moedaestrangeira.especie.ItemDadosEspecie;
import serpro.ppgd.irpf.moedaestrangeira.especie.ParcelaEspecie;
import serpro.ppgd.negocio.Colecao;

/**
 * GUI (listagem) das parcelas de moeda em espécie.
 */

public class PainelGCMEEspecieParcelaLista extends PainelGCMELista {

	private static final long serialVersionUID = 1L;
	/**
	 * Owner of the listed installments, kept so that the detail panel opened by editarItem
	 * receives it together with the chosen installment.
	 */
	private ItemDadosEspecie itemDadosEspecie;

	public PainelGCMEEspecieParcelaLista(final ItemDadosEspecie itemDadosEspecie) {
		super(itemDadosEspecie.getColecaoParcelaEspecie());
		// Oculta os botões não usados nesta listagem
		getBarraBotoes().getBotaoIncluir().setVisible(false);
		getBarraBotoes().getBotaoExcluir().setVisible(false);
		this.itemDadosEspecie = itemDadosEspecie;
	}

	@Override
	protected final String getTituloLista() {
		return "Demonstrativo de Ganhos de Capital em Moeda Estrangeira";
	}

	@Override
	protected final int getColunaChave() {
		// The list starts sorted by column 0.
		return 0;
	}

	@Override
	protected final Integer[] getColunasVisiveis() {
		// Null shows every column.
		return null;
	}

	@Override
	protected final ModeloListagem criarModelo() {
		return new ParcelaEspecieTableModel((ColecaoParcelaEspecie) getColecao());
	}

	@Override
	protected final void aoInicializar() {
	}

	@Override
	protected final ModeloTabelaListagem criarTabela(final ModeloListagem modeloListagem,
			final int colunaChave, final Integer[] colunasVisiveis) {
		ModeloTabelaListagem m = new ModeloTabelaListagem(modeloListagem, colunaChave, colunasVisiveis);
		m.nomesColunas = new String[] { "Item", "Relação de moedas alienadas", "CPF" };
		return m;
	}

	@Override
	public final void editarItem() {
		int linha = this.getTabela().getSelectedRow();
		// getSelectedRow returns -1 when no row is selected, which leads to the warning branch.
		if (linha >= 0) {
			// The selected row is a view index, and once the table is sorted it can differ from
			// the model index, so it is converted before indexing the collection. For example,
			// view row 0 may be model row 3 after a sort by date.
			linha = ((TableRowSorter<?>) this.getTabela().getRowSorter()).convertRowIndexToModel(linha);
			ModeloTabelaBase modelo = (ModeloTabelaBase) getTabela().getModel();
			Colecao listaAlienacoes = modelo.getColecao();
			ParcelaEspecie item = (ParcelaEspecie) listaAlienacoes.itens().get(linha);
			TratadorDeclaracao.exibirPainel(new PainelGCMEEspecieParcelaDetalhe(itemDadosEspecie, item));
		} else {
			Dialogos.exibirAviso("ErroSelecioneItem");
		}
	}

	@Override
	public final void excluirItens() {
	}

	@Override
	public final void tratarAcao(final ActionEvent e) {
	}

}
