package serpro.ppgd.irpf.gui.moedaestrangeira.especie;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import classes.Dialogos;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.irpf.gui.moedaestrangeira.PainelMoedaEstrangeira;
import serpro.ppgd.irpf.moedaestrangeira.especie.ItemDadosEspecie;
import serpro.ppgd.irpf.moedaestrangeira.especie.ParcelaEspecie;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.RetornoValidacao;

/**
 * Uma venda de moeda estrangeira em espécie: a moeda, a data, o adquirente, o valor, a
 * quantidade e o custo médio; o custo total e o ganho da venda, e o ganho e o imposto da moeda,
 * são calculados. A venda nova entra na lista da moeda quando o usuário a deixa com a data
 * informada; a venda sem data é recusada com a mensagem do campo.
 */
public class PainelGCMEEspecieParcelaDetalhe extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private final ItemDadosEspecie item;

	private final ParcelaEspecie parcela;

	private final JEditData dataAlienacao = new JEditData();

	private final GridBagConstraints posicao = new GridBagConstraints();

	private final JPanel campos = new JPanel(new GridBagLayout());

	/**
	 * parcela may be a sale not yet in the item's collection; confirmarParcela adds it.
	 */
	public PainelGCMEEspecieParcelaDetalhe(ItemDadosEspecie item, ParcelaEspecie parcela) {
		this.item = item;
		this.parcela = parcela;
		setLayout(new BorderLayout());
		setBackground(new Color(241, 245, 249));
		campos.setBackground(Color.WHITE);
		posicao.insets = new Insets(3, 8, 3, 8);
		posicao.anchor = GridBagConstraints.WEST;
		// The currency name belongs to the item, so editing it here changes it for every sale of
		// the currency.
		adicionar("Moeda", new JEditAlfa(), item.getDadoEspecie().getNomeMoeda());
		// The date field is bound here rather than through adicionar, so that this instance can
		// take the focus in confirmarParcela and serve as the main component.
		dataAlienacao.setInformacao(parcela.getDataAlienacao());
		adicionar("Data da Alienação", dataAlienacao, null);
		adicionar("CPF/CNPJ do Adquirente", new JEditNI(), parcela.getAdquirente());
		adicionar("Valor da Alienação (R$)", new JEditValor(), parcela.getAlienacao());
		adicionar("Quantidade da Moeda Alienada", new JEditValor(), parcela.getQuantidadeAlienada());
		adicionar("Custo Médio (R$)", new JEditValor(), parcela.getCusto());
		adicionar("Custo Total de Aquisição (R$)", new JEditValor(), parcela.getCustoTotal());
		adicionar("Ganho de Capital da venda (R$)", new JEditValor(), parcela.getGanhoCapital());
		adicionar("Ganho de Capital da moeda (R$)", new JEditValor(), item.getDadoEspecie().getGanhoCapital());
		adicionar("Imposto Devido da moeda (R$)", new JEditValor(), item.getDadoEspecie().getImpostoDevido());
		// An empty label with weighty 1 takes the spare height, which keeps the rows at the top.
		posicao.gridy++;
		posicao.weighty = 1;
		campos.add(new JLabel(), posicao);

		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JButton novaVenda = new JButton("Nova Venda");
		novaVenda.addActionListener(e -> {
			// The current sale must pass confirmarParcela first; a sale with values but no date
			// keeps the user here.
			if (confirmarParcela()) {
				TratadorDeclaracao.exibirPainel(new PainelGCMEEspecieParcelaDetalhe(item, item.getColecaoParcelaEspecie().instanciaNovoObjeto()));
			}
		});
		JButton excluir = new JButton("Excluir Venda");
		excluir.addActionListener(e -> {
			if (Dialogos.confirmar("me_excluir_venda")) {
				// Removing a sale that was never added leaves the collection unchanged. With no
				// sales left, the Espécie tab is shown.
				item.getColecaoParcelaEspecie().itens().remove(parcela);
				mostrarVendas();
			}
		});
		botoes.add(novaVenda);
		botoes.add(excluir);
		add(botoes, BorderLayout.NORTH);
		add(campos, BorderLayout.CENTER);
	}

	private void adicionar(String rotulo, JEditCampo campo, Informacao<?> informacao) {
		if (informacao != null) {
			campo.setInformacao(informacao);
		}
		// gridy starts at GridBagConstraints.RELATIVE (-1), so the first row lands at 0.
		posicao.gridy++;
		posicao.gridx = 0;
		posicao.fill = GridBagConstraints.NONE;
		campos.add(new JLabel(rotulo), posicao);
		posicao.gridx = 1;
		posicao.fill = GridBagConstraints.HORIZONTAL;
		posicao.ipadx = 160;
		campos.add(campo, posicao);
		// ipadx widens only the field; it is reset so the next label is not padded.
		posicao.ipadx = 0;
	}

	/**
	 * A venda com a data informada (válida) fica na lista da moeda; a venda nova deixada em branco
	 * é descartada. Devolve false, com a mensagem do campo, quando falta a data de uma venda com
	 * valores.
	 */
	boolean confirmarParcela() {
		// The adquirente is not checked, so a new sale with only that field filled counts as blank
		// and is dropped.
		boolean emBranco = parcela.getDataAlienacao().isVazio() && parcela.getAlienacao().isVazio()
				&& parcela.getQuantidadeAlienada().isVazio() && parcela.getCusto().isVazio();
		// A sale opened from the list is already in the collection; a sale from
		// instanciaNovoObjeto is not.
		boolean nova = !item.getColecaoParcelaEspecie().itens().contains(parcela);
		if (nova && emBranco) {
			return true;
		}
		// Only the date is validated here.
		RetornoValidacao retorno = parcela.getDataAlienacao().validar().getPrimeiroRetornoValidacaoMaisSevero();
		if (!retorno.isValido()) {
			Dialogos.exibirMensagem(this, retorno.getMensagemValidacao());
			dataAlienacao.getComponenteFoco().requestFocusInWindow();
			return false;
		}
		if (nova) {
			item.getColecaoParcelaEspecie().itens().add(parcela);
		}
		return true;
	}

	/** A lista das vendas da moeda, ou a aba Espécie quando a moeda não tem vendas. */
	private void mostrarVendas() {
		if (item.getColecaoParcelaEspecie().itens().isEmpty()) {
			PainelMoedaEstrangeira.abrirAbaEspecie();
		} else {
			TratadorDeclaracao.exibirPainel(new PainelGCMEEspecieParcelaLista(item));
		}
	}

	@Override
	public void voltar() {
		// Leaves the panel only when the sale was confirmed or discarded.
		if (confirmarParcela()) {
			mostrarVendas();
		}
	}

	@Override
	public boolean isExibeVoltar() {
		return true;
	}

	@Override
	public String getTitulo() {
		return "Moeda Estrangeira - Moeda Estrangeira em Espécie";
	}

	@Override
	public ImageIcon getIcone() {
		return Dialogos.carregarIcone("/icones/png40px/ME_bens.png");
	}

	@Override
	public JComponent getComponentePrincipal() {
		return dataAlienacao;
	}

	@Override
	public boolean isSalvavel() {
		return false;
	}
}
