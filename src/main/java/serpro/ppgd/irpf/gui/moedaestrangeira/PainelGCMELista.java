package serpro.ppgd.irpf.gui.moedaestrangeira;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JButton;

import classes.Dialogos;
import classes.ExportacaoListaAction;
import serpro.ppgd.irpf.gui.ModeloTabelaBase;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.irpf.moedaestrangeira.Identificacao;
import serpro.ppgd.irpf.moedaestrangeira.especie.ColecaoEspecie;
import serpro.ppgd.irpf.moedaestrangeira.especie.ItemDadosEspecie;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.ColecaoRendReais;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.ItemDadosRendReais;
import serpro.ppgd.irpf.moedaestrangeira.rendreaisme.ColecaoRendReaisME;
import serpro.ppgd.irpf.moedaestrangeira.rendreaisme.ItemDadosRendReaisME;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Logico;

/**
 * Lista do demonstrativo de ganhos de capital em moeda estrangeira. Incluir cria um item novo
 * (com o número seguinte e o CPF do titular) e o abre; o botão Exportar faz a ação da lista
 * (tratarAcao).
 */
public abstract class PainelGCMELista extends PainelListaAb {

	private static final long serialVersionUID = 1L;

	public PainelGCMELista() {
		this(null);
	}

	public PainelGCMELista(Colecao<?> colecao) {
		super(colecao);
		JButton exportar = new JButton("Exportar");
		// A subclass that overrides tratarAcao with an empty body leaves this button with no
		// effect.
		exportar.addActionListener(e -> tratarAcao(e));
		getBarraBotoes().add(exportar);
	}

	@Override
	protected String getTituloLista() {
		return "Demonstrativo de Ganhos de Capital em Moeda Estrangeira";
	}

	/** Título da tela quando a lista é mostrada sozinha (as vendas de uma moeda). */
	@Override
	public String getTitulo() {
		return getTituloLista();
	}

	/** Cria o item do tipo da coleção da lista, põe-no no fim dela e o abre. */
	@SuppressWarnings("unchecked")
	@Override
	public void incluirItem(ActionEvent evento) {
		ModeloTabelaBase modelo = (ModeloTabelaBase) getTabela().getModel();
		Colecao<?> colecao = modelo.getColecao();
		// The next number is the item count plus one: with 2 items, the new one is "3".
		String numero = String.valueOf(colecao.itens().size() + 1);
		CPF cpfTitular = TratadorDeclaracao.getDeclaracao().getIdentificadorDeclaracao().getCpf();
		Object item;
		if (colecao instanceof ColecaoEspecie) {
			ItemDadosEspecie especie = ((ColecaoEspecie) colecao).instanciaNovoObjeto();
			especie.getDadoEspecie().getNumeroItem().setConteudo(numero);
			especie.getDadoEspecie().getCpf().setConteudo(cpfTitular);
			item = especie;
		} else {
			Identificacao identificacao;
			if (colecao instanceof ColecaoRendReais) {
				ItemDadosRendReais reais = ((ColecaoRendReais) colecao).instanciaNovoObjeto();
				identificacao = reais.getIdentificacao();
				item = reais;
			} else {
				// Any collection that is neither ColecaoEspecie nor ColecaoRendReais is cast to
				// ColecaoRendReaisME; any other type throws ClassCastException.
				ItemDadosRendReaisME me = ((ColecaoRendReaisME) colecao).instanciaNovoObjeto();
				identificacao = me.getIdentificacao();
				item = me;
			}
			identificacao.getNumeroItem().setConteudo(numero);
			identificacao.getCpf().setConteudo(cpfTitular);
			// A forma da apuração (à vista ou pelas parcelas) é escolhida agora e não muda depois
			identificacao.getIndicadorPrestacao().setConteudo(Dialogos.confirmar("me_alienacao_prestacao") ? Logico.SIM : Logico.NAO);
		}
		((List<Object>) colecao.itens()).add(item);
		// The table must learn of the new row before its view index is asked for.
		modelo.fireTableDataChanged();
		// The item is last in the model, but its view index can differ when the table is sorted.
		int linha = getTabela().convertRowIndexToView(colecao.itens().size() - 1);
		getTabela().setRowSelectionInterval(linha, linha);
		// editarItem works on the selected row, so the selection must be set first.
		editarItem();
	}

	/** O item da linha escolhida; sem linha escolhida, avisa e devolve null. */
	protected Object getItemEscolhido() {
		int linha = getTabela().getSelectedRow();
		if (linha < 0) {
			Dialogos.exibirAviso("ErroSelecioneItem");
			return null;
		}
		// The selected row is a view index and is converted before it indexes itens().
		return getColecao().itens().get(getTabela().convertRowIndexToModel(linha));
	}

	/** Exporta as linhas da lista. */
	@Override
	public void tratarAcao(ActionEvent evento) {
		new ExportacaoListaAction().executar(evento);
	}

	/** Uma lista aberta fora da ficha (as vendas de uma moeda) volta à aba Espécie. */
	@Override
	public boolean isExibeVoltar() {
		return true;
	}

	@Override
	public void voltar() {
		// Goes to the Espécie tab whichever list is shown.
		PainelMoedaEstrangeira.abrirAbaEspecie();
	}
}
