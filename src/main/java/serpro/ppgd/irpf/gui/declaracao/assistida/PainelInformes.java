/*
 * Reads the informes of the open declaration and calls quadro once per informe type, in a fixed
 * order. Each call adds a titled box to the shared quadros panel only when its list has items. The
 * lambda passed with each list builds one block per item and is told whether that item is the
 * last. If no box was added, a grey hint label is shown instead, and quadros sits at the top of a
 * panel inside a scroll pane.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.util.List;
import java.util.function.BiFunction;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import classes.Dialogos;
import serpro.ppgd.irpf.declaracao.assistida.Informes;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemRendIsentoOuTributacaoExclusiva;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude.PainelItemPagamentosPlanoSaude;
import serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos.PainelItemPrevidenciaComplementar;
import serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos.PainelItemRendAcm;
import serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos.PainelItemRendIsentosOuTributacaoExclusiva;

/**
 * Ficha dos informes trazidos pela declaração pré-preenchida: um quadro por tipo de informe, com um
 * bloco por item. Os blocos são montados uma vez, quando a ficha é criada para a declaração aberta
 * (o bloco de plano de saúde observa o seu item enquanto a pessoa é escolhida).
 */
public class PainelInformes extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	/**
	 * Vertical stack filled by the constructor and by quadro; it gets one child per non-empty
	 * informe type, or the hint label.
	 */
	private final JPanel quadros = new JPanel();

	public PainelInformes() {
		setLayout(new BorderLayout());
		setBackground(Color.WHITE);
		quadros.setLayout(new BoxLayout(quadros, BoxLayout.Y_AXIS));
		quadros.setBackground(Color.WHITE);
		Informes informes = TratadorDeclaracao.getDeclaracao().getInformes();
		// The order of these calls is the top-to-bottom order of the boxes.
		quadro("Pagamentos a Planos de Saúde", informes.getPagamentosPlanoSaude().itens(),
				(item, ultimo) -> new PainelItemPagamentosPlanoSaude(item, ultimo));
		quadro("Previdência Complementar", informes.getPrevidenciaComplementar().itens(),
				(item, ultimo) -> new PainelItemPrevidenciaComplementar(item, ultimo));
		quadro("Rendimentos Recebidos Acumuladamente", informes.getRendAcm().itens(),
				(item, ultimo) -> new PainelItemRendAcm(item, ultimo));
		// Both isentos and tributação exclusiva use the same block class; the constant passed in
		// picks which kind the block shows.
		quadro("Rendimentos Isentos e Não Tributáveis", informes.getRendIsentos().itens(),
				(item, ultimo) -> new PainelItemRendIsentosOuTributacaoExclusiva(item, ItemRendIsentoOuTributacaoExclusiva.ISENTO, ultimo));
		quadro("Rendimentos Sujeitos à Tributação Exclusiva/Definitiva", informes.getRendTributacaoExclusiva().itens(),
				(item, ultimo) -> new PainelItemRendIsentosOuTributacaoExclusiva(item, ItemRendIsentoOuTributacaoExclusiva.TRIBUTACAO_EXCLUSIVA, ultimo));
		// Zero only when all five lists were empty, because quadro adds nothing for an empty list.
		if (quadros.getComponentCount() == 0) {
			// The text is HTML, so the '>' of the menu path is written as &gt;.
			JLabel nenhum = new JLabel("<html>Nenhum informe foi importado. Os informes vêm da declaração pré-preenchida (Declaração &gt; Importar).</html>");
			nenhum.setFont(new Font("Arial", 0, 12));
			nenhum.setForeground(new Color(89, 89, 89));
			nenhum.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
			quadros.add(nenhum);
		}
		JPanel topo = new JPanel(new BorderLayout());
		topo.setBackground(Color.WHITE);
		// At NORTH the boxes keep their preferred height and stay at the top instead of being
		// stretched over the whole viewport.
		topo.add(quadros, BorderLayout.NORTH);
		JScrollPane rolagem = new JScrollPane(topo);
		rolagem.setBorder(null);
		// Each arrow or wheel step scrolls 16 pixels.
		rolagem.getVerticalScrollBar().setUnitIncrement(16);
		add(rolagem, BorderLayout.CENTER);
	}

	/** Um quadro com título e um bloco por item; nada quando não há itens. */
	private <T> void quadro(String titulo, List<T> itens, BiFunction<T, Boolean, JComponent> bloco) {
		// Returning before any panel is built means an empty informe type leaves no empty titled
		// box behind.
		if (itens.isEmpty()) {
			return;
		}
		JPanel quadro = new JPanel();
		quadro.setLayout(new BoxLayout(quadro, BoxLayout.Y_AXIS));
		quadro.setBackground(Color.WHITE);
		// Title in bold 12 pt Arial in dark blue; the null border lets the titled border use its
		// default line.
		quadro.setBorder(BorderFactory.createTitledBorder(null, titulo, TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 12), new Color(0, 74, 106)));
		// The flag is true only for the last index, e.g. with 3 items it is false, false, true.
		for (int i = 0; i < itens.size(); i++) {
			quadro.add(bloco.apply(itens.get(i), i == itens.size() - 1));
		}
		quadros.add(quadro);
	}

	@Override
	public String getTitulo() {
		return "Informes da Declaração Pré-preenchida";
	}

	@Override
	public ImageIcon getIcone() {
		// The icon is loaded from a classpath path through Dialogos.
		return Dialogos.carregarIcone("/icones/png40px/DE_rfb.png");
	}
}
