/*
 * Builds the exclusive-taxation income form as a GroupLayout grid inside a titled panel. The
 * constructor calls linha once per income line, and each call adds a label, a value field and, for
 * the three lines given a table getter, a button that opens an auxiliary table. linha and the
 * constructor share the column groups and the row sequence held in fields, so every linha call
 * must come before the horizontal and vertical groups are set. The 13th-salary field is kept as
 * the panel's main component.
 */
package serpro.ppgd.irpf.gui.rendTributacaoExclusiva;

import classes.Dialogos;
import classes.Mensagens;

import java.awt.Color;
import java.awt.Font;
import java.util.function.Function;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.app.MensagensIf;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ColecaoItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.PainelQuadroAuxiliarValorDetalhadoLista;
import serpro.ppgd.irpf.rendTributacaoExclusiva.RendTributacaoExclusiva;

/**
 * Ficha dos rendimentos sujeitos à tributação exclusiva/definitiva: cada linha com o seu valor e,
 * embaixo, o total. As linhas com quadro auxiliar mostram o total do quadro e o botão que o abre.
 */
public class PainelRendTributacaoExclusiva extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	/**
	 * Three column groups (labels, buttons, values) and one vertical row sequence. Each linha call
	 * adds to them, and the constructor then sets them into the layout.
	 */
	private JPanel painelRendimentos = new JPanel();
	private GroupLayout layout = new GroupLayout(painelRendimentos);
	private GroupLayout.ParallelGroup rotulos = layout.createParallelGroup(GroupLayout.LEADING);
	private GroupLayout.ParallelGroup botoes = layout.createParallelGroup(GroupLayout.CENTER);
	private GroupLayout.ParallelGroup campos = layout.createParallelGroup(GroupLayout.LEADING);
	/**
	 * Starts with a container gap; the closing gap is appended only after the last row.
	 */
	private GroupLayout.SequentialGroup linhas = layout.createSequentialGroup().addContainerGap();
	private JEditValor decimoTerceiro;

	public PainelRendTributacaoExclusiva() {
		setBackground(new Color(241, 245, 249));
		painelRendimentos.setBackground(new Color(255, 255, 255));
		painelRendimentos.setBorder(BorderFactory.createTitledBorder(null, "Rendimentos", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 11), new Color(0, 74, 106)));
		painelRendimentos.setLayout(layout);

		// getLabelFor returns the field that linha linked to the label, and the cast holds because
		// linha always links a JEditValor.
		decimoTerceiro = (JEditValor) linha("13º salário", "decimoTerceiro", null).getLabelFor();
		linha("13º salário dos dependentes", "decimoTerceiroDependentes", null);
		// Calculado da ficha Renda Variável: só de leitura
		linha("Ganhos líquidos em renda variável (bolsa de valores, de mercadorias, de futuros e assemelhados e fundos de investimento imobiliário)",
				"ganhosRendaVariavel", null);
		linha(Mensagens.getMensagem(MensagensIf.TITULO_REND_APLICACOES), "rendAplicacoesQuadroAuxiliar.total",
				RendTributacaoExclusiva::getRendAplicacoesQuadroAuxiliar);
		linha(Mensagens.getMensagem(MensagensIf.TITULO_JUROS_CAPITAL_PROPRIO), "jurosCapitalProprioQuadroAuxiliar.total",
				RendTributacaoExclusiva::getJurosCapitalProprioQuadroAuxiliar);
		linha(Mensagens.getMensagem(MensagensIf.TITULO_PARTICIPACAO_LUCROS_RESULTADOS), "participacaoLucrosResultadosQuadroAuxiliar.total",
				RendTributacaoExclusiva::getParticipacaoLucrosResultadosQuadroAuxiliar);
		// Total is an ordinary row, made bold and blue afterwards through the label that linha
		// returns.
		JLabel lblTotal = linha("Total", "total", null);
		lblTotal.setFont(new Font("Arial", 1, 11));
		lblTotal.setForeground(new Color(0, 74, 106));
		// Left to right: labels, buttons, values, with related gaps between them. Rows without a
		// button leave that column's cell empty, and the column is sized by the buttons present.
		layout.setHorizontalGroup(layout.createSequentialGroup().addContainerGap().add(rotulos).addPreferredGap(LayoutStyle.RELATED)
				.add(botoes).addPreferredGap(LayoutStyle.RELATED).add(campos).addContainerGap());
		// The vertical group is the row sequence closed with its trailing gap.
		layout.setVerticalGroup(linhas.addContainerGap());

		GroupLayout layoutPainel = new GroupLayout(this);
		this.setLayout(layoutPainel);
		// The inner panel stretches across the whole width, with Short.MAX_VALUE as its maximum.
		layoutPainel.setHorizontalGroup(layoutPainel.createParallelGroup(GroupLayout.LEADING)
				.add(layoutPainel.createSequentialGroup().addContainerGap()
						.add(painelRendimentos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addContainerGap()));
		// Vertically the inner panel keeps its preferred height, and the trailing flexible gap
		// takes any extra space, so the form stays at the top.
		layoutPainel.setVerticalGroup(layoutPainel.createParallelGroup(GroupLayout.LEADING)
				.add(layoutPainel.createSequentialGroup().addContainerGap()
						.add(painelRendimentos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
	}

	/**
	 * Acrescenta uma linha: rótulo, botão do quadro auxiliar (quando há quadro) e valor, editável só
	 * quando o campo não é de leitura. Devolve o rótulo, ligado ao valor (getLabelFor).
	 */
	private JLabel linha(String texto, String campo, Function<RendTributacaoExclusiva, ColecaoItemQuadroTransporteDetalhado> quadro) {
		// HTML lets long texts, such as the variable-income line, wrap within the label column.
		JLabel rotulo = new JLabel("<html>" + texto + "</html>");
		rotulo.setFont(new Font("Arial", 0, 11));
		rotulo.setForeground(new Color(89, 89, 89));
		JEditValor valor = new JEditValor();
		rotulo.setLabelFor(valor);
		valor.setInformacaoAssociada("rendTributacaoExclusiva." + campo);
		// Values whose Informacao is read-only are left out of the focus cycle.
		valor.setAceitaFoco(!valor.getInformacao().isReadOnly());
		valor.getAccessibleContext().setAccessibleName(texto);
		// The label column prefers 420 pixels and can grow without bound, while the value column
		// is fixed at 130.
		rotulos.add(rotulo, GroupLayout.DEFAULT_SIZE, 420, Short.MAX_VALUE);
		campos.add(valor, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE);
		// The row's components are aligned on their vertical centres.
		GroupLayout.ParallelGroup linha = layout.createParallelGroup(GroupLayout.CENTER).add(rotulo)
				.add(valor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE);
		// A null quadro means no auxiliary table, so the row gets no button.
		if (quadro != null) {
			JButton botao = new JButton(Dialogos.carregarIcone("/icones/png20px/DE_transporte_2.png"));
			botao.setToolTipText("Abrir quadro auxiliar para transporte de valor");
			botao.getAccessibleContext().setAccessibleName("Quadro auxiliar de " + texto);
			// O quadro da declaração aberta no momento do clique
			botao.addActionListener(e -> Dialogos.exibirDialogo(new PainelQuadroAuxiliarValorDetalhadoLista(
					quadro.apply(IRPFFacade.getInstancia().getRendTributacaoExclusiva()),
					Mensagens.getMensagem("quadro_auxiliar_transporte_detalhado", new String[] { texto })), true,
					"Quadro auxiliar para transporte de valor", false));
			// In the button column the button gets a width of 40, and in the row it gets a height
			// of 20.
			botoes.add(botao, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE);
			linha.add(botao, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE);
		}
		// An unrelated gap follows each row, the last one included, before the closing container
		// gap.
		linhas.add(linha).addPreferredGap(LayoutStyle.UNRELATED);
		return rotulo;
	}

	@Override
	public final String getTitulo() {
		return "Rendimentos Sujeitos à Tributação Exclusiva/Definitiva";
	}

	@Override
	public final JComponent getComponentePrincipal() {
		// The 13th-salary value is the first field to get focus.
		return decimoTerceiro;
	}
}
