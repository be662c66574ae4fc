/*
 * Lists the open declaration's donations to child and adolescent funds. Each table cell is read
 * from the Doacao at that row of the collection. Novo and Editar switch to the detail panel, and
 * Excluir removes a donation in place. atualizaPainel redraws the table and rewrites the footer,
 * showing the collection total and the incentive deduction of the complete model.
 */
package serpro.ppgd.irpf.gui.eca;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import serpro.ppgd.irpf.doacoes.ColecaoDoacoes;
import serpro.ppgd.irpf.doacoes.Doacao;
import serpro.ppgd.irpf.gui.ModeloListagem;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabelaSelecionavel;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.negocio.Informacao;

/**
 * Ficha Doações Diretamente na Declaração – ECA: as doações aos fundos da criança e do
 * adolescente, deduzidas do imposto na tributação por deduções legais.
 */
public class PainelEstatutoCriancaAdolescenteLista extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private final ColecaoDoacoes doacoes;
	private final ModeloListagem modelo;
	private final TabelaSelecionavel tabela;
	private final JLabel rotuloTotal = new JLabel();
	private final JButton botaoNovo = new JButton("Novo");

	public PainelEstatutoCriancaAdolescenteLista() {
		// The collection is taken once, from the declaration open when the panel is built.
		doacoes = TratadorDeclaracao.getDeclaracao().getDoacoes();
		modelo = new ModeloListagem(doacoes, "CNPJ do fundo", "Nome do fundo", "Valor") {
			private static final long serialVersionUID = 1L;

			@Override
			public Informacao getInformacao(int linha, int coluna) {
				Doacao doacao = doacoes.itens().get(linha);
				// Column 0 is the CNPJ and column 1 the name. Any other column index gives the
				// amount paid.
				return coluna == 0 ? doacao.getCnpjFundo() : coluna == 1 ? doacao.getNomeFundo() : doacao.getValorPago();
			}
		};
		tabela = new TabelaSelecionavel(modelo);

		JButton botaoEditar = new JButton("Editar");
		JButton botaoExcluir = new JButton("Excluir");
		botaoNovo.addActionListener(e -> {
			// The blank donation is added to the collection before its detail panel opens, so it
			// is already a row when Voltar returns.
			Doacao doacao = doacoes.instanciaNovoObjeto();
			doacoes.itens().add(doacao);
			editar(doacao);
		});
		botaoEditar.addActionListener(e -> {
			int linha = tabela.getSelectedRow();
			// getSelectedRow returns -1 when nothing is selected, and then the button does
			// nothing.
			if (linha >= 0) {
				// The view row is converted to a model row before indexing the collection. If the
				// table is sorted, view row 0 may be collection item 2.
				editar(doacoes.itens().get(tabela.convertRowIndexToModel(linha)));
			}
		});
		botaoExcluir.addActionListener(e -> {
			int linha = tabela.getSelectedRow();
			if (linha >= 0) {
				// Removal is by int index. atualizaPainel then refreshes both the rows and the
				// totals.
				doacoes.itens().remove(tabela.convertRowIndexToModel(linha));
				atualizaPainel();
			}
		});

		setLayout(new BorderLayout());
		setBackground(Color.WHITE);
		add(new JScrollPane(tabela), BorderLayout.CENTER);
		JPanel rodape = new JPanel(new BorderLayout());
		rodape.setOpaque(false);
		JPanel botoes = new JPanel();
		botoes.setOpaque(false);
		botoes.add(botaoNovo);
		botoes.add(botaoEditar);
		botoes.add(botaoExcluir);
		rodape.add(botoes, BorderLayout.WEST);
		rodape.add(rotuloTotal, BorderLayout.EAST);
		add(rodape, BorderLayout.SOUTH);
		// This call fills the footer the first time, before any button is used.
		atualizaPainel();
	}

	private void editar(Doacao doacao) {
		TratadorDeclaracao.exibirPainel(new PainelEstatutoCriancaAdolescenteDetalhe(this, doacao));
	}

	@Override
	public void atualizaPainel() {
		// This re-reads the row count, which is needed after an add or a removal.
		modelo.fireTableDataChanged();
		rotuloTotal.setText("Total: " + doacoes.getTotal().formatado() + "   Dedução do imposto: "
				+ TratadorDeclaracao.getDeclaracao().getModeloCompleta().getDeducaoIncentivo().formatado() + "  ");
	}

	@Override
	public String getTitulo() {
		return "Doações Diretamente na Declaração - ECA";
	}

	@Override
	public JComponent getComponentePrincipal() {
		return botaoNovo;
	}
}
