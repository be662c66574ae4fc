/*
 * Lists foreign-currency capital gain items recorded in reais in a three-column table, with edit,
 * delete and export actions. criarModelo wraps the declaration's reais collection in
 * RendReaisTableModel, criarTabela sets the headers, and aoInicializar sets the column widths.
 * Editing and deleting first convert selected view rows to model rows before reading the
 * collection. Deleting works by distinct CPF through IRPFFacade, then refreshes the panel and
 * tells the table its data changed.
 */
package serpro.ppgd.irpf.gui.moedaestrangeira.rendreais;

import classes.Dialogos;
import classes.ExportacaoListaAction;

import java.awt.event.ActionEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.ContainerAbas;
import serpro.ppgd.irpf.gui.ListaAcoes;
import serpro.ppgd.irpf.gui.ModeloListagem;
import serpro.ppgd.irpf.gui.ModeloTabelaBase;
import serpro.ppgd.irpf.gui.ModeloTabelaListagem;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.irpf.gui.TabelaSelecionavel;
import serpro.ppgd.irpf.gui.moedaestrangeira.PainelGCMELista;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.ItemDadosRendReais;
import serpro.ppgd.negocio.Colecao;

public class PainelGCMERendReaisLista extends PainelGCMELista implements ListaAcoes {

    private static final long serialVersionUID = 1L;

    public PainelGCMERendReaisLista(ContainerAbas container) {
    }

    @Override
    protected final String getTituloLista() {
        return "Demonstrativo de Ganhos de Capital em Moeda Estrangeira";
    }

    @Override
    public final String getTitulo() {
        return "Moeda Estrangeira - Bens, Direitos e Aplicações Financeiras";
    }

    @Override
    protected final int getColunaChave() {
        return 0;
    }

    @Override
    protected final Integer[] getColunasVisiveis() {
        return null;
    }

    @Override
    protected final ModeloListagem criarModelo() {
        return new RendReaisTableModel(TratadorDeclaracao.getDeclaracao().getMoedaEstrangeira().getRendAuferidosReais());
    }

    @Override
    protected final void aoInicializar() {
        TableColumnModel modeloColunas = getTabela().getColumnModel();

        // Preferred widths of 5, 400 and 80 px give most of the room to the description column;
        // the table's resize policy decides the final widths.
        modeloColunas.getColumn(0).setPreferredWidth(5);
        modeloColunas.getColumn(1).setPreferredWidth(400);
        modeloColunas.getColumn(2).setPreferredWidth(80);
    }

    @Override
    protected final ModeloTabelaListagem criarTabela(ModeloListagem modelo, int colunaChave, Integer[] colunasVisiveis) {
        ModeloTabelaListagem tabela = new ModeloTabelaListagem(modelo, colunaChave, colunasVisiveis);
        // These headers match the ones returned by RendReaisTableModel.getColumnName.
        tabela.nomesColunas = new String[]{"Item", "Relação de bens, direitos ou aplicações financeiras", "CPF"};
        return tabela;
    }

    @Override
    public final void editarItem() {
        // With no selection, getSelectedRow returns -1, which leads to the ErroSelecioneItem
        // warning.
        if (getTabela().getSelectedRow() >= 0) {
            int rowIndexView = getTabela().getSelectedRow();
            TableRowSorter<ModeloTabelaBase> sorter = (TableRowSorter<ModeloTabelaBase>) getTabela().getRowSorter();
            // The view index is converted because sorting can reorder rows; for example, sorted
            // row 0 may be model row 3, and the model index is the one the collection uses.
            int rowIndexModel = sorter.convertRowIndexToModel(rowIndexView);

            ModeloTabelaBase modelo = (ModeloTabelaBase) getTabela().getModel();
            ItemDadosRendReais rendimentos = (ItemDadosRendReais) modelo.getColecao().itens().get(rowIndexModel);
            TratadorDeclaracao.exibirPainel(new PainelGCMERendReaisDetalhe(rendimentos));
        } else {
            Dialogos.exibirAviso("ErroSelecioneItem");
        }
    }

    @Override
    public final void excluirItens() {
        TabelaSelecionavel tabela = getTabela();
        if (tabela.getSelectedRows().length > 0) {
            if (Dialogos.confirmar("me_excluir_cpf")) {
                // CPFs go into a set, so several selected rows sharing one CPF lead to a single
                // exclusion call; the set is sized to the number of selected rows.
                Set<String> conjuntoCPFs = new HashSet<String>(tabela.getSelectedRows().length);
                ModeloTabelaBase tabelaBase = (ModeloTabelaBase) tabela.getModel();
                Colecao colecao = tabelaBase.getColecao();

                // Every selected row's CPF is read before any exclusion runs, so each model index
                // is resolved against the collection as it stood at selection time.
                for (int i : tabela.getSelectedRows()) {
                    int rowIndexModel = ((TableRowSorter) tabela.getRowSorter()).convertRowIndexToModel(i);
                    String cpf = ((ItemDadosRendReais) colecao.itens().get(rowIndexModel)).getDadoReais().getCpf().naoFormatado();
                    conjuntoCPFs.add(cpf);
                }
                for (String cpf : conjuntoCPFs) {
                    IRPFFacade.getInstancia().getMoedaEstrangeira().excluirItemPorCPF(cpf);
                }

                // The panel is refreshed first, then the table is told its data changed, so it
                // redraws from the updated collection.
                atualizaPainel();
                tabelaBase.fireTableDataChanged();
            }
        } else {
            Dialogos.exibirAviso("ErroSelecioneItem");
        }
    }

    @Override
    public final void tratarAcao(ActionEvent ev) {
        // Runs the export action, then refreshes the panel and the table the same way as after a
        // deletion.
        new ExportacaoListaAction().executar(ev);
        ModeloTabelaBase model = (ModeloTabelaBase) getTabela().getModel();
        atualizaPainel();
        model.fireTableDataChanged();
    }

	@Override
	public final String getRotuloAba() {
		return "Reais";
	}

}
