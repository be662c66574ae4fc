/*
 * Shows the Brazil tab of the rural property list, backed by the identificacaoImovel collection of
 * the Brazilian rural activity data that IRPFFacade exposes. Adding and editing both open a
 * PainelAbaDadosImovelBrasilDetalhe on an item of that collection, and the table is told to reread
 * the collection after an add.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.Dialogos;

import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.atividaderural.brasil.ImovelARBrasil;
import serpro.ppgd.irpf.gui.ModeloTabelaBase;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.ListaAcoes;
import serpro.ppgd.irpf.gui.ContainerAbas;
import serpro.ppgd.irpf.gui.ModeloTabelaListagem;
import serpro.ppgd.irpf.gui.ModeloListagem;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.negocio.Colecao;

public class PainelAbaDadosImovelBrasilLista extends PainelListaAb implements ListaAcoes {

	private static final long serialVersionUID = 1L;

    public PainelAbaDadosImovelBrasilLista(ContainerAbas containerPai) {
    	super();
	}


	@Override
	protected final String getIdAjuda() {
		return "Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Dados do Imóvel Explorado";
	}

	@Override
	protected final int getColunaChave() {
		return 1;
	}

	@Override
	protected final Integer[] getColunasVisiveis() {
		return new Integer[] { 0, 1 };
	}

	@Override
	protected final ModeloListagem criarModelo() {
		return new ModeloTabelaColecao(IRPFFacade.getInstancia().getAtividadeRural().getBrasil()
				.getIdentificacaoImovel(), true);
	}

	/**
	 * Five column captions are set on the table, while getColunasVisiveis selects indices 0 and 1
	 * and getColunaChave names index 1 as the key.
	 */
	@Override
	protected final ModeloTabelaListagem criarTabela(ModeloListagem modelo, int colunaChave, Integer[] colunasVisiveis) {
		ModeloTabelaListagem tabela = new ModeloTabelaListagem(modelo, colunaChave, colunasVisiveis);
		tabela.nomesColunas = new String[] {"Item", "Código", "Nome", "Localização", "Nirf" };
		return tabela;
	}

	@Override
	protected final void aoInicializar() {

	}

	@Override
	public final void incluirItem(ActionEvent evt) {
		// The new record joins the collection before its detail panel opens, so the panel edits an
		// item that is already listed; fireTableDataChanged then makes the table reread every row.
		ModeloTabelaBase modelo = (ModeloTabelaColecao) getTabela().getModel();
		ImovelARBrasil imovel = new ImovelARBrasil();
		IRPFFacade.getInstancia().getAtividadeRural().getBrasil().getIdentificacaoImovel().itens().add(imovel);
		TratadorDeclaracao.exibirPainel(new PainelAbaDadosImovelBrasilDetalhe(imovel));
		modelo.fireTableDataChanged();
		
		
		
	}

	@Override
	public final void editarItem() {
		if (getTabela().getSelectedRow() >= 0) {
			// The selection is a view index; when the table is sorted it can differ from the
			// collection position, so convertRowIndexToModel maps, for example, on-screen row 0 to
			// item 3 before itens().get is called. This assumes the table's row sorter is a
			// TableRowSorter.
			int rowTabela = getTabela().getSelectedRow();
			TableRowSorter ordenador = (TableRowSorter) getTabela().getRowSorter();
			int rowColecao = ordenador.convertRowIndexToModel(rowTabela);
			ModeloTabelaBase modelo = (ModeloTabelaBase) getTabela().getModel();
			Colecao<ImovelARBrasil> colecao = (Colecao<ImovelARBrasil>) modelo.getColecao();
			ImovelARBrasil imovel = colecao.itens().get(rowColecao);
			TratadorDeclaracao.exibirPainel(new PainelAbaDadosImovelBrasilDetalhe(imovel));
		
		} else {
			// getSelectedRow returns -1 when nothing is selected, which leads here instead of
			// opening a panel.
			Dialogos.exibirErro("ErroSelecioneItem");
		}

	}

	@Override
	public final String[] getNomesItens() {
		return new String[] { "imóvel(is)" };
	}


	@Override
	public final ImageIcon getIcone() {
		return null;
	}

	@Override
	public final String getRotuloAba() {
		return "Brasil";
	}

	@Override
	public final String getMensagemConfirmaExclusao() {
		return "ConfirmaExcluirItens1";
	}

}
