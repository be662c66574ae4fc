/*
 * Builds and fills a Swing tab showing one month of variable-income gains. It has five collapsible
 * sections (spot, options, futures, forward markets and results), each with an Operações Comuns
 * column and a Day-Trade column, and a single-column month consolidation block below them. The
 * constructor stores the month abbreviation, builds every component in inicializarComponentes,
 * then calls atualizarValores. atualizarValores turns the abbreviation into a Calendar month
 * index, fetches that month's GanhosLiquidosOuPerdas from IRPFFacade or from an assigned
 * dependent, and passes each model value to its JEditValor. Five boolean flags track which
 * sections are open, and the static methods at the end change icons, visibility and flags
 * together.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import classes.Dialogos;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.ContainerAbas;
import serpro.ppgd.irpf.gui.PainelAbaAb;
import serpro.ppgd.irpf.rendavariavel.GanhosLiquidosOuPerdas;
import serpro.ppgd.irpf.rendavariavel.ItemRendaVariavelDependente;
import serpro.ppgd.irpf.rendavariavel.Operacoes;

/**
 * A PainelAbaAb tab bound to one month for its whole life, because mes is set only by the
 * constructor. Every component field declared near the end of the class has no initializer, so
 * each is null until inicializarComponentes has run. Any new method that touches those fields must
 * therefore not be called from the constructor before that method.
 */
public class PainelRendaVariavelMensal extends PainelAbaAb {

	/**
	 * Fixed serialization id for this serializable Swing component. Changing it makes instances
	 * serialized with the old value unreadable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Three-letter upper-case month abbreviation received by the constructor, "JAN" to "DEZ".
	 * getIndiceMes compares it with equals, so case and spelling must match exactly. getMes
	 * returns it unchanged.
	 */
	private String mes;
	/**
	 * When not null, atualizarValores reads this dependent's own renda variável instead of the
	 * declarant's data from IRPFFacade. It starts null, so a newly built panel shows the
	 * declarant's figures until setRendaVariavelDependente assigns a dependent.
	 */
	private ItemRendaVariavelDependente rendaVariavelDependente;

	/**
	 * Open or closed state of each section. All five start true because inicializarComponentes
	 * builds every section visible with the menos.png icon. Each toggle method reads its flag to
	 * choose a direction and then inverts it. If a flag ever disagrees with its body's visibility,
	 * the next toggle sets the body to the state it already has and only flips the flag, so the
	 * click shows no change.
	 */
	boolean expandedMercadoVista = true;
	boolean expandedMercadoOpcoes = true;
	boolean expandedMercadoFuturo = true;
	boolean expandedMercadoTermo = true;
	boolean expandedResultados = true;

	/**
	 * The order of steps matters. mes is assigned before atualizarValores because getIndiceMes
	 * reads it. inicializarComponentes must run before atualizarValores, which calls setInformacao
	 * on fields that are null until created. A null mes makes getIndiceMes throw a
	 * NullPointerException at its first mes.equals call.
	 */
	public PainelRendaVariavelMensal(ContainerAbas container, String mes) {
		super(container);
		this.mes = mes;
		// Registers a help topic on the platform for this panel instance before its components
		// exist. Every monthly instance gets the same topic string, whatever its month.
		PlataformaPPGD.getPlataforma().setHelpID(this,
				"Demonstrativo de Apuração de Ganhos - Renda Variável - Operações Comuns e Day-Trade");
		// Creates and lays out every widget. It must come before the value refresh on the next
		// line.
		inicializarComponentes();
		atualizarValores();
	}

	/**
	 * Switches the panel to a dependent's data and refills every field right away. Passing null
	 * switches back to the declarant's data from IRPFFacade, because atualizarValores tests only
	 * for null. The month stays the one given at construction, so the same month is read from the
	 * new source.
	 */
	public final void setRendaVariavelDependente(ItemRendaVariavelDependente rendaVariavelDependente) {
		this.rendaVariavelDependente = rendaVariavelDependente;
		atualizarValores();
	}

	/**
	 * The tab title is the same for all twelve monthly instances. The month is exposed separately
	 * through getMes.
	 */
	@Override
	public final String getTitulo() {
		return "Renda Variável - Operações Comuns/Day-Trade"; 
	}

	/**
	 * Converts the Portuguese abbreviation into a zero-based java.util.Calendar month constant by
	 * testing the twelve strings in turn. For example, "MAR" matches the third test and returns
	 * Calendar.MARCH, which is 2, and "DEZ" returns Calendar.DECEMBER, which is 11. Any other
	 * string, including lower-case "mar", falls through to the last line and is treated as
	 * January. A misspelled month therefore shows January's data instead of raising an error.
	 */
	private int getIndiceMes() {
		if (mes.equals("JAN"))
			return Calendar.JANUARY;
		if (mes.equals("FEV"))
			return Calendar.FEBRUARY;
		if (mes.equals("MAR"))
			return Calendar.MARCH;
		if (mes.equals("ABR"))
			return Calendar.APRIL;
		if (mes.equals("MAI"))
			return Calendar.MAY;
		if (mes.equals("JUN"))
			return Calendar.JUNE;
		if (mes.equals("JUL"))
			return Calendar.JULY;
		if (mes.equals("AGO"))
			return Calendar.AUGUST;
		if (mes.equals("SET"))
			return Calendar.SEPTEMBER;
		if (mes.equals("OUT"))
			return Calendar.OCTOBER;
		if (mes.equals("NOV"))
			return Calendar.NOVEMBER;
		if (mes.equals("DEZ"))
			return Calendar.DECEMBER;
		// Fallback for unrecognized abbreviations. It equals the "JAN" result, so the return value
		// cannot distinguish January from an unknown month.
		return Calendar.JANUARY;
	}

	/**
	 * Refreshes every value widget from the model for this panel's month. It chooses the owner of
	 * the data, asks it for the GanhosLiquidosOuPerdas at getIndiceMes(), and passes each widget
	 * its model item. The common-operation column is filled first, then the day-trade column, then
	 * the month-level consolidation values held on the ganhos object itself. The same getters run
	 * in both column passes, so the two columns stay aligned row for row.
	 */
	private void atualizarValores() {
		// Starts as null and is assigned in exactly one of the two branches below. A null result
		// from getGanhosPorIndice would make the next dereference throw.
		GanhosLiquidosOuPerdas ganhos = null;
		// Null means no dependent has been assigned, so the declarant's variable income from the
		// application-wide IRPFFacade instance is used.
		if (rendaVariavelDependente == null) {
			ganhos = IRPFFacade.getInstancia().getRendaVariavel().getGanhosPorIndice(getIndiceMes());
		} else {
			// A dependent was assigned through setRendaVariavelDependente, so the month is read
			// from that dependent's own renda variável with the same index.
			ganhos = rendaVariavelDependente.getRendaVariavel().getGanhosPorIndice(getIndiceMes());
		}
		// The common-operation values are wired first. The local variable is then reassigned to
		// the day-trade operations on the second pass, so these two blocks must keep their order.
		// If they are reordered, each column receives the other's values.
		Operacoes operacoes = ganhos.getOperacoesComuns();
		// Each JEditValor receives the model item for its row. The pairing must match the row
		// labels built in inicializarComponentes, because a swapped getter would show one market's
		// figure next to another market's label.
		vistaAcoesComuns.setInformacao(operacoes.getMercadoVistaAcoes());
		vistaOuroComuns.setInformacao(operacoes.getMercadoVistaOuro());
		vistaForaBolsaComuns.setInformacao(operacoes.getMercadoVistaForaBolsa());
		opcoesAcoesComuns.setInformacao(operacoes.getMercadoOpcoesAcoes());
		opcoesOuroComuns.setInformacao(operacoes.getMercadoOpcoesOuro());
		opcoesForaBolsaComuns.setInformacao(operacoes.getMercadoOpcoesForaDeBolsa());
		opcoesOutrosComuns.setInformacao(operacoes.getMercadoOpcoesOutros());
		futuroDolarComuns.setInformacao(operacoes.getMercadoFuturoDolar());
		futuroIndicesComuns.setInformacao(operacoes.getMercadoFuturoIndices());
		futuroJurosComuns.setInformacao(operacoes.getMercadoFuturoJuros());
		futuroOutrosComuns.setInformacao(operacoes.getMercadoFuturoOutros());
		termoAcoesComuns.setInformacao(operacoes.getMercadoTermoAcoes());
		termoOutrosComuns.setInformacao(operacoes.getMercadoTermoOutros());
		// These five result rows appear top to bottom in the Resultados body in this order: net
		// result of the month, negative result up to the previous month, tax base, loss to carry
		// forward, and tax due.
		resultadoLiquidoMesComuns.setInformacao(operacoes.getResultadoLiquidoMes());
		resultadoNegativoComuns.setInformacao(operacoes.getResultadoNegativoMesAnterior());
		baseCalculoComuns.setInformacao(operacoes.getBaseCalculoImposto());
		prejuizoCompensarComuns.setInformacao(operacoes.getPrejuizoCompensar());
		impostoDevidoComuns.setInformacao(operacoes.getImpostoDevido());
		// The same variable now refers to the day-trade operations. Every assignment from here to
		// impostoDevidoDayTrade fills the right-hand column of the sections.
		operacoes = ganhos.getOperacoesDayTrade();
		vistaAcoesDayTrade.setInformacao(operacoes.getMercadoVistaAcoes());
		vistaOuroDayTrade.setInformacao(operacoes.getMercadoVistaOuro());
		vistaForaBolsaDayTrade.setInformacao(operacoes.getMercadoVistaForaBolsa());
		opcoesAcoesDayTrade.setInformacao(operacoes.getMercadoOpcoesAcoes());
		opcoesOuroDayTrade.setInformacao(operacoes.getMercadoOpcoesOuro());
		opcoesForaBolsaDayTrade.setInformacao(operacoes.getMercadoOpcoesForaDeBolsa());
		opcoesOutrosDayTrade.setInformacao(operacoes.getMercadoOpcoesOutros());
		futuroDolarDayTrade.setInformacao(operacoes.getMercadoFuturoDolar());
		futuroIndicesDayTrade.setInformacao(operacoes.getMercadoFuturoIndices());
		futuroJurosDayTrade.setInformacao(operacoes.getMercadoFuturoJuros());
		futuroOutrosDayTrade.setInformacao(operacoes.getMercadoFuturoOutros());
		termoAcoesDayTrade.setInformacao(operacoes.getMercadoTermoAcoes());
		termoOutrosDayTrade.setInformacao(operacoes.getMercadoTermoOutros());
		resultadoLiquidoMesDayTrade.setInformacao(operacoes.getResultadoLiquidoMes());
		resultadoNegativoDayTrade.setInformacao(operacoes.getResultadoNegativoMesAnterior());
		baseCalculoDayTrade.setInformacao(operacoes.getBaseCalculoImposto());
		prejuizoCompensarDayTrade.setInformacao(operacoes.getPrejuizoCompensar());
		impostoDevidoDayTrade.setInformacao(operacoes.getImpostoDevido());
		// From here on, values come from the month's ganhos object rather than from either
		// Operacoes. They fill the single-column Consolidação do Mês block.
		totalImpostoDevido.setInformacao(ganhos.getTotalImpostoDevido());
		irFonteDayTradeMesAtual.setInformacao(ganhos.getIrFonteDayTradeMesAtual());
		irFonteDayTradeMesesAnteriores.setInformacao(ganhos.getIrFonteDayTradeMesesAnteriores());
		irFonteDayTradeACompensar.setInformacao(ganhos.getIrFonteDayTradeAcompensar());
		// The field named MesAtual is fed by getImpostoRetidoFonteLei11033, the getter with no
		// period suffix. The other two Lei 11.033 fields use the MesesAnteriores and
		// MesesCompensar getters.
		irFonteLei11033MesAtual.setInformacao(ganhos.getImpostoRetidoFonteLei11033());
		irFonteLei11033MesesAnteriores.setInformacao(ganhos.getImpostoRetidoFonteLei11033MesesAnteriores());
		irFonteLei11033ACompensar.setInformacao(ganhos.getImpostoRetidoFonteLei11033MesesCompensar());
		// imposto a pagar and imposto pago are the last two consolidation values wired. On screen
		// they are also the last two rows of the block.
		impostoAPagar.setInformacao(ganhos.getImpostoApagar());
		impostoPago.setInformacao(ganhos.getImpostoPago());
	}

	/**
	 * Creates, styles and assembles every component. The nested GroupLayouts are built from the
	 * inside out: each section's header and body come first, then the section panel that stacks
	 * them, then panelTipoMercado with all sections, panelConsolidacao, panelConteudo and finally
	 * this panel. Every component is created in the opening block before any layout is built,
	 * because each layout group refers to components that must already exist. The constructor
	 * calls this method once.
	 */
	private void inicializarComponentes() {
		// Creation block. Nothing here is laid out yet, and the order of construction has no
		// visual effect. Screen order comes only from the layout groups built further down.
		panelConteudo = new JPanel();
		panelTipoMercado = new JPanel();
		sectionMercadoVista = new JPanel();
		headerMercadoVista = new JPanel();
		lblMercadoVista = new JLabel();
		lblDayTradeVista = new JLabel();
		lblOperacoesComunsVista = new JLabel();
		bodyMercadoVista = new JPanel();
		vistaAcoesDayTrade = new JEditValor();
		vistaAcoesComuns = new JEditValor();
		lblVistaAcoesComuns = new JLabel();
		vistaOuroDayTrade = new JEditValor();
		vistaOuroComuns = new JEditValor();
		lblVistaOuroComuns = new JLabel();
		vistaForaBolsaDayTrade = new JEditValor();
		vistaForaBolsaComuns = new JEditValor();
		lblVistaForaBolsaComuns = new JLabel();
		sectionMercadoOpcoes = new JPanel();
		headerMercadoOpcoes = new JPanel();
		lblMercadoOpcoes = new JLabel();
		lblDayTradeOpcoes = new JLabel();
		lblOperacoesComunsOpcoes = new JLabel();
		bodyMercadoOpcoes = new JPanel();
		opcoesAcoesDayTrade = new JEditValor();
		opcoesAcoesComuns = new JEditValor();
		lblOpcoesAcoesComuns = new JLabel();
		opcoesOuroDayTrade = new JEditValor();
		opcoesOuroComuns = new JEditValor();
		lblOpcoesOuroComuns = new JLabel();
		opcoesForaBolsaDayTrade = new JEditValor();
		opcoesForaBolsaComuns = new JEditValor();
		lblOpcoesForaBolsaComuns = new JLabel();
		opcoesOutrosDayTrade = new JEditValor();
		opcoesOutrosComuns = new JEditValor();
		lblOpcoesOutrosComuns = new JLabel();
		sectionMercadoFuturo = new JPanel();
		headerMercadoFuturo = new JPanel();
		lblMercadoFuturo = new JLabel();
		lblDayTradeFuturo = new JLabel();
		lblOperacoesComunsFuturo = new JLabel();
		bodyMercadoFuturo = new JPanel();
		futuroDolarDayTrade = new JEditValor();
		futuroDolarComuns = new JEditValor();
		lblFuturoDolarComuns = new JLabel();
		futuroIndicesDayTrade = new JEditValor();
		futuroIndicesComuns = new JEditValor();
		lblFuturoIndicesComuns = new JLabel();
		futuroJurosDayTrade = new JEditValor();
		futuroJurosComuns = new JEditValor();
		lblFuturoJurosComuns = new JLabel();
		futuroOutrosDayTrade = new JEditValor();
		futuroOutrosComuns = new JEditValor();
		lblFuturoOutrosComuns = new JLabel();
		sectionMercadoTermo = new JPanel();
		headerMercadoTermo = new JPanel();
		lblMercadoTermo = new JLabel();
		lblDayTradeTermo = new JLabel();
		lblOperacoesComunsTermo = new JLabel();
		bodyMercadoTermo = new JPanel();
		termoAcoesDayTrade = new JEditValor();
		termoAcoesComuns = new JEditValor();
		lblTermoAcoesOuroComuns = new JLabel();
		termoOutrosDayTrade = new JEditValor();
		termoOutrosComuns = new JEditValor();
		lblTermoOutrosComuns = new JLabel();
		sectionResultados = new JPanel();
		headerResultados = new JPanel();
		lblResultados = new JLabel();
		lblDayTradeResultados = new JLabel();
		lblOperacoesComunsResultados = new JLabel();
		bodyResultados = new JPanel();
		resultadoLiquidoMesDayTrade = new JEditValor();
		resultadoLiquidoMesComuns = new JEditValor();
		lblResultadoLiquidoMes = new JLabel();
		resultadoNegativoDayTrade = new JEditValor();
		resultadoNegativoComuns = new JEditValor();
		lblResultadoNegativoMesAnterior = new JLabel();
		baseCalculoDayTrade = new JEditValor();
		baseCalculoComuns = new JEditValor();
		lblBaseCalculoImposto = new JLabel();
		prejuizoCompensarDayTrade = new JEditValor();
		prejuizoCompensarComuns = new JEditValor();
		lblPrejuizoCompensar = new JLabel();
		// The two rate boxes are plain JTextFields, not JEditValor. atualizarValores never touches
		// them, so they show only the fixed percentage text set further down.
		txtAliquota20 = new JTextField();
		UtilitariosGUI.estiloFonte(txtAliquota20, Font.BOLD);
		txtAliquota15 = new JTextField();
		UtilitariosGUI.estiloFonte(txtAliquota15, Font.BOLD);
		lblAliquotaImposto = new JLabel();
		impostoDevidoDayTrade = new JEditValor();
		impostoDevidoComuns = new JEditValor();
		lblImpostoDevido = new JLabel();
		lblExpandirTodos = new JLabel();
		lblRecolherTodos = new JLabel();
		panelConsolidacao = new JPanel();
		totalImpostoDevido = new JEditValor();
		lblTotalImpostoDevido = new JLabel();
		irFonteDayTradeMesAtual = new JEditValor();
		lblIrFonteDayTradeMesAtual = new JLabel();
		irFonteDayTradeMesesAnteriores = new JEditValor();
		lblIrFonteDayTradeMesesAnteriores = new JLabel();
		irFonteDayTradeACompensar = new JEditValor();
		lblIrFonteDayTradeACompensar = new JLabel();
		irFonteLei11033MesAtual = new JEditValor();
		lblIrFonteLei11033MesAtual = new JLabel();
		impostoAPagar = new JEditValor();
		lblImpostoAPagar = new JLabel();
		impostoPago = new JEditValor();
		lblImpostoPago = new JLabel();
		irFonteLei11033MesesAnteriores = new JEditValor();
		lblIrFonteLei11033MesesAnteriores = new JLabel();
		irFonteLei11033ACompensar = new JEditValor();
		lblIrFonteLei11033ACompensar = new JLabel();

		// Backgrounds and borders use fixed RGB values repeated across the file. The five section
		// headers share one fill value and the title labels share one text value, so restyling a
		// section means changing the same literals in all five sections.
		setBackground(new Color(241, 245, 249));

		panelConteudo.setBackground(new Color(255, 255, 255));
		panelConteudo.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

		panelTipoMercado.setBackground(new Color(255, 255, 255));
		// A titled border with the caption Tipo de Mercado/Ativo frames all five sections
		// together.
		panelTipoMercado.setBorder(BorderFactory.createTitledBorder(null, "Tipo de Mercado/Ativo", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 11), new Color(0, 74, 106)));

		sectionMercadoVista.setBackground(new Color(255, 255, 255));
		sectionMercadoVista.setBorder(BorderFactory.createLineBorder(new Color(195, 195, 195)));

		headerMercadoVista.setBackground(new Color(205, 224, 239));

		lblMercadoVista.setFont(new Font("Arial", 1, 11));
		lblMercadoVista.setForeground(new Color(0, 74, 106));
		// Each section title starts with the menos.png icon, loaded from the classpath, to match
		// its open flag. The toggle methods switch it to mais.png when the section is collapsed.
		lblMercadoVista.setIcon(new ImageIcon(getClass().getResource("/icones/menos.png")));
		lblMercadoVista.setText("Mercado à Vista");
		lblMercadoVista.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		// The title label receives a mouse listener constructed with this panel, giving the
		// handler a reference to this instance. The title stays visible when the section is
		// collapsed, so this listener is still reachable.
		lblMercadoVista.addMouseListener(new ToggleMercadoVista(this));

		lblDayTradeVista.setFont(new Font("Arial", 0, 11));
		lblDayTradeVista.setForeground(new Color(0, 74, 106));
		lblDayTradeVista.setText("Day-Trade");

		lblOperacoesComunsVista.setFont(new Font("Arial", 0, 11));
		lblOperacoesComunsVista.setForeground(new Color(0, 74, 106));
		lblOperacoesComunsVista.setText("Operações Comuns");

		// Header row layout: the title on the left, then a gap with a preferred width of 292 px
		// that can grow without limit. After that come the Operações Comuns and Day-Trade
		// captions, each followed by a fixed 63 px gap. Because the gap can grow, both captions
		// sit at the right edge above the body's two 130 px value columns. The other four headers
		// repeat this pattern with a different preferred gap.
		GroupLayout headerMercadoVistaLayout = new GroupLayout(headerMercadoVista);
		headerMercadoVista.setLayout(headerMercadoVistaLayout);
		headerMercadoVistaLayout.setHorizontalGroup(headerMercadoVistaLayout.createParallelGroup(GroupLayout.LEADING)
				.add(headerMercadoVistaLayout.createSequentialGroup().add(lblMercadoVista).addPreferredGap(LayoutStyle.RELATED, 292, Short.MAX_VALUE)
						.add(lblOperacoesComunsVista).add(63, 63, 63).add(lblDayTradeVista).add(63, 63, 63)));
		// The three header labels are aligned on their text baseline, so captions in different
		// fonts still line up.
		headerMercadoVistaLayout.setVerticalGroup(headerMercadoVistaLayout.createParallelGroup(GroupLayout.LEADING)
				.add(headerMercadoVistaLayout.createParallelGroup(GroupLayout.BASELINE).add(lblMercadoVista).add(lblDayTradeVista).add(lblOperacoesComunsVista)));

		bodyMercadoVista.setBackground(new Color(255, 255, 255));

		// In the four market sections, every row field in both columns is switched to accept
		// negative numbers. No field in the Resultados or consolidation blocks gets this call, so
		// those fields keep JEditValor's default.
		vistaAcoesDayTrade.setAceitaNumerosNegativos(true);

		vistaAcoesComuns.setAceitaNumerosNegativos(true);

		lblVistaAcoesComuns.setFont(new Font("Arial", 0, 11));
		lblVistaAcoesComuns.setForeground(new Color(89, 89, 89));
		lblVistaAcoesComuns.setText("Mercado à vista - ações");
		// Row labels get only a one-pixel bottom matte border. This draws a separator line under
		// each row, across the label column.
		lblVistaAcoesComuns.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		vistaOuroDayTrade.setAceitaNumerosNegativos(true);

		vistaOuroComuns.setAceitaNumerosNegativos(true);

		lblVistaOuroComuns.setFont(new Font("Arial", 0, 11));
		lblVistaOuroComuns.setForeground(new Color(89, 89, 89));
		lblVistaOuroComuns.setText("Mercado à vista - ouro");
		lblVistaOuroComuns.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		vistaForaBolsaDayTrade.setAceitaNumerosNegativos(true);

		vistaForaBolsaComuns.setAceitaNumerosNegativos(true);

		lblVistaForaBolsaComuns.setFont(new Font("Arial", 0, 11));
		lblVistaForaBolsaComuns.setForeground(new Color(89, 89, 89));
		lblVistaForaBolsaComuns.setText("Mercado à vista - ouro at. fin. fora bolsa");
		lblVistaForaBolsaComuns.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		// Body grid: one label column (minimum default, preferred 367 px, maximum unbounded), so
		// the labels absorb any extra width. Each market row adds two fixed 130 px fields, Comuns
		// first and then Day-Trade. The order inside each sequential group decides which column a
		// value lands in and must match the caption order in the header.
		GroupLayout bodyMercadoVistaLayout = new GroupLayout(bodyMercadoVista);
		bodyMercadoVista.setLayout(bodyMercadoVistaLayout);
		bodyMercadoVistaLayout.setHorizontalGroup(bodyMercadoVistaLayout.createParallelGroup(GroupLayout.LEADING)
				.add(GroupLayout.TRAILING, bodyMercadoVistaLayout.createSequentialGroup().addContainerGap()
						.add(bodyMercadoVistaLayout.createParallelGroup(GroupLayout.LEADING)
								.add(lblVistaAcoesComuns, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE).add(lblVistaOuroComuns, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE).add(lblVistaForaBolsaComuns, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(bodyMercadoVistaLayout.createParallelGroup(GroupLayout.LEADING)
								.add(GroupLayout.TRAILING, bodyMercadoVistaLayout.createSequentialGroup().add(vistaForaBolsaComuns, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(vistaForaBolsaDayTrade, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE))
								.add(GroupLayout.TRAILING, bodyMercadoVistaLayout.createSequentialGroup().add(vistaOuroComuns, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(vistaOuroDayTrade, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE))
								.add(GroupLayout.TRAILING, bodyMercadoVistaLayout.createSequentialGroup().add(vistaAcoesComuns, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(vistaAcoesDayTrade, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)))));
		// Each row is a trailing-aligned parallel group, so the label's bottom border lines up
		// with the bottom of its fields. Rows are separated by UNRELATED gaps. Fields use
		// PREFERRED_SIZE as minimum and maximum, so they never stretch vertically.
		bodyMercadoVistaLayout.setVerticalGroup(bodyMercadoVistaLayout.createParallelGroup(GroupLayout.LEADING)
				.add(bodyMercadoVistaLayout.createSequentialGroup()
						.add(bodyMercadoVistaLayout.createParallelGroup(GroupLayout.TRAILING)
								.add(bodyMercadoVistaLayout.createParallelGroup(GroupLayout.LEADING).add(vistaAcoesDayTrade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(vistaAcoesComuns, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(lblVistaAcoesComuns))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(bodyMercadoVistaLayout.createParallelGroup(GroupLayout.TRAILING)
								.add(vistaOuroDayTrade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(vistaOuroComuns, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(lblVistaOuroComuns))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(bodyMercadoVistaLayout.createParallelGroup(GroupLayout.TRAILING)
								.add(bodyMercadoVistaLayout.createParallelGroup(GroupLayout.LEADING).add(vistaForaBolsaDayTrade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(vistaForaBolsaComuns, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(lblVistaForaBolsaComuns))));

		// Accessible names let assistive technology tell the Comuns and Day-Trade fields of a row
		// apart. No setLabelFor links the shared row JLabel to either field.
		vistaAcoesDayTrade.getAccessibleContext().setAccessibleName("Mercado à vista ações day trade");
		vistaAcoesComuns.getAccessibleContext().setAccessibleName("Mercado à vista ações comuns");
		vistaOuroDayTrade.getAccessibleContext().setAccessibleName("Mercado à vista ouro day trade");
		vistaOuroComuns.getAccessibleContext().setAccessibleName("Mercado à vista ouro comuns");
		vistaForaBolsaDayTrade.getAccessibleContext().setAccessibleName("Mercado à vista ouro at. fin. fora bolsa day trade");
		vistaForaBolsaComuns.getAccessibleContext().setAccessibleName("Mercado à vista ouro at. fin. fora bolsa comuns");

		// Section frame: the header spans the full width, and the body stretches too but keeps a
		// fixed 12 px gap on its right. Vertically there is the header, a related gap, the body at
		// its preferred height, then a trailing container gap that can grow. The other four
		// sections use the same frame.
		GroupLayout sectionMercadoVistaLayout = new GroupLayout(sectionMercadoVista);
		sectionMercadoVista.setLayout(sectionMercadoVistaLayout);
		sectionMercadoVistaLayout.setHorizontalGroup(sectionMercadoVistaLayout.createParallelGroup(GroupLayout.LEADING).add(headerMercadoVista, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(sectionMercadoVistaLayout.createSequentialGroup().add(bodyMercadoVista, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(12, 12, 12)));
		sectionMercadoVistaLayout.setVerticalGroup(sectionMercadoVistaLayout.createParallelGroup(GroupLayout.LEADING).add(sectionMercadoVistaLayout.createSequentialGroup().add(headerMercadoVista, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(bodyMercadoVista, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		// The options section repeats the spot-market construction with four rows instead of
		// three. It differs only in its rows, captions, listener and the header's preferred gap.
		sectionMercadoOpcoes.setBackground(new Color(255, 255, 255));
		sectionMercadoOpcoes.setBorder(BorderFactory.createLineBorder(new Color(195, 195, 195)));

		headerMercadoOpcoes.setBackground(new Color(205, 224, 239));

		lblMercadoOpcoes.setFont(new Font("Arial", 1, 11));
		lblMercadoOpcoes.setForeground(new Color(0, 74, 106));
		lblMercadoOpcoes.setIcon(new ImageIcon(getClass().getResource("/icones/menos.png")));
		lblMercadoOpcoes.setText("Mercado Opções");
		lblMercadoOpcoes.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		// The options title gets its own listener instance, also given this panel.
		lblMercadoOpcoes.addMouseListener(new ToggleMercadoOpcoes(this));

		lblDayTradeOpcoes.setFont(new Font("Arial", 0, 11));
		lblDayTradeOpcoes.setForeground(new Color(0, 74, 106));
		lblDayTradeOpcoes.setText("Day-Trade");

		lblOperacoesComunsOpcoes.setFont(new Font("Arial", 0, 11));
		lblOperacoesComunsOpcoes.setForeground(new Color(0, 74, 106));
		lblOperacoesComunsOpcoes.setText("Operações Comuns");

		GroupLayout headerMercadoOpcoesLayout = new GroupLayout(headerMercadoOpcoes);
		headerMercadoOpcoes.setLayout(headerMercadoOpcoesLayout);
		// Same header pattern as the spot market, with a preferred gap of 287 px before the column
		// captions.
		headerMercadoOpcoesLayout.setHorizontalGroup(headerMercadoOpcoesLayout.createParallelGroup(GroupLayout.LEADING)
				.add(headerMercadoOpcoesLayout.createSequentialGroup().add(lblMercadoOpcoes).addPreferredGap(LayoutStyle.RELATED, 287, Short.MAX_VALUE)
						.add(lblOperacoesComunsOpcoes).add(63, 63, 63).add(lblDayTradeOpcoes).add(63, 63, 63)));
		headerMercadoOpcoesLayout.setVerticalGroup(headerMercadoOpcoesLayout.createParallelGroup(GroupLayout.LEADING).add(headerMercadoOpcoesLayout.createParallelGroup(GroupLayout.BASELINE).add(lblMercadoOpcoes).add(lblDayTradeOpcoes).add(lblOperacoesComunsOpcoes)));

		bodyMercadoOpcoes.setBackground(new Color(255, 255, 255));

		opcoesAcoesDayTrade.setAceitaNumerosNegativos(true);

		opcoesAcoesComuns.setAceitaNumerosNegativos(true);

		lblOpcoesAcoesComuns.setFont(new Font("Arial", 0, 11));
		lblOpcoesAcoesComuns.setForeground(new Color(89, 89, 89));
		lblOpcoesAcoesComuns.setText("Mercado opções - ações");
		lblOpcoesAcoesComuns.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		opcoesOuroDayTrade.setAceitaNumerosNegativos(true);

		opcoesOuroComuns.setAceitaNumerosNegativos(true);

		lblOpcoesOuroComuns.setFont(new Font("Arial", 0, 11));
		lblOpcoesOuroComuns.setForeground(new Color(89, 89, 89));
		lblOpcoesOuroComuns.setText("Mercado opções - ouro");
		lblOpcoesOuroComuns.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		opcoesForaBolsaDayTrade.setAceitaNumerosNegativos(true);

		opcoesForaBolsaComuns.setAceitaNumerosNegativos(true);

		lblOpcoesForaBolsaComuns.setFont(new Font("Arial", 0, 11));
		lblOpcoesForaBolsaComuns.setForeground(new Color(89, 89, 89));
		lblOpcoesForaBolsaComuns.setText("Mercado opções - fora de bolsa");
		lblOpcoesForaBolsaComuns.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		opcoesOutrosDayTrade.setAceitaNumerosNegativos(true);

		opcoesOutrosComuns.setAceitaNumerosNegativos(true);

		lblOpcoesOutrosComuns.setFont(new Font("Arial", 0, 11));
		lblOpcoesOutrosComuns.setForeground(new Color(89, 89, 89));
		lblOpcoesOutrosComuns.setText("Mercado opções - outros");
		lblOpcoesOutrosComuns.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		GroupLayout bodyMercadoOpcoesLayout = new GroupLayout(bodyMercadoOpcoes);
		bodyMercadoOpcoes.setLayout(bodyMercadoOpcoesLayout);
		// Four option rows, each a label plus a Comuns field and a Day-Trade field of 130 px. The
		// label column here is a trailing parallel group, but every label can stretch to the
		// column's full width.
		bodyMercadoOpcoesLayout.setHorizontalGroup(bodyMercadoOpcoesLayout.createParallelGroup(GroupLayout.LEADING)
				.add(GroupLayout.TRAILING, bodyMercadoOpcoesLayout.createSequentialGroup().addContainerGap()
						.add(bodyMercadoOpcoesLayout.createParallelGroup(GroupLayout.TRAILING)
								.add(lblOpcoesAcoesComuns, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE).add(lblOpcoesOuroComuns, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE).add(lblOpcoesForaBolsaComuns, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE).add(lblOpcoesOutrosComuns, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(bodyMercadoOpcoesLayout.createParallelGroup(GroupLayout.LEADING)
								.add(GroupLayout.TRAILING, bodyMercadoOpcoesLayout.createSequentialGroup().add(opcoesAcoesComuns, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(opcoesAcoesDayTrade, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE))
								.add(GroupLayout.TRAILING, bodyMercadoOpcoesLayout.createSequentialGroup().add(opcoesOuroComuns, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(opcoesOuroDayTrade, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE))
								.add(GroupLayout.TRAILING, bodyMercadoOpcoesLayout.createSequentialGroup().add(opcoesForaBolsaComuns, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(opcoesForaBolsaDayTrade, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE))
								.add(GroupLayout.TRAILING, bodyMercadoOpcoesLayout.createSequentialGroup().add(opcoesOutrosComuns, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(opcoesOutrosDayTrade, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)))));
		bodyMercadoOpcoesLayout.setVerticalGroup(bodyMercadoOpcoesLayout.createParallelGroup(GroupLayout.LEADING)
				.add(bodyMercadoOpcoesLayout.createSequentialGroup()
						.add(bodyMercadoOpcoesLayout.createParallelGroup(GroupLayout.TRAILING)
								.add(bodyMercadoOpcoesLayout.createParallelGroup(GroupLayout.LEADING).add(opcoesAcoesDayTrade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(opcoesAcoesComuns, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(lblOpcoesAcoesComuns))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(bodyMercadoOpcoesLayout.createParallelGroup(GroupLayout.TRAILING)
								.add(opcoesOuroDayTrade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(opcoesOuroComuns, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(lblOpcoesOuroComuns))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(bodyMercadoOpcoesLayout.createParallelGroup(GroupLayout.TRAILING)
								.add(bodyMercadoOpcoesLayout.createParallelGroup(GroupLayout.LEADING).add(opcoesForaBolsaDayTrade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(opcoesForaBolsaComuns, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(lblOpcoesForaBolsaComuns))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(bodyMercadoOpcoesLayout.createParallelGroup(GroupLayout.TRAILING)
								.add(bodyMercadoOpcoesLayout.createParallelGroup(GroupLayout.LEADING).add(opcoesOutrosDayTrade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(opcoesOutrosComuns, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(lblOpcoesOutrosComuns))));

		// Each options field gets an accessible name that combines market, asset and column.
		opcoesAcoesDayTrade.getAccessibleContext().setAccessibleName("Mercado opções ações day trade");
		opcoesAcoesComuns.getAccessibleContext().setAccessibleName("Mercado opções ações comuns");
		opcoesOuroDayTrade.getAccessibleContext().setAccessibleName("Mercado opções ouro day trade");
		opcoesOuroComuns.getAccessibleContext().setAccessibleName("Mercado opções ouro comuns");
		opcoesForaBolsaDayTrade.getAccessibleContext().setAccessibleName("Mercado opções fora de bolsa day trade");
		opcoesForaBolsaComuns.getAccessibleContext().setAccessibleName("Mercado opções fora de bolsa comuns");
		opcoesOutrosDayTrade.getAccessibleContext().setAccessibleName("Mercado opções outros day trade");
		opcoesOutrosComuns.getAccessibleContext().setAccessibleName("Mercado opções outros comuns");

		// Options frame built exactly like the spot frame, with the header over the body and a 12
		// px gap on the body's right.
		GroupLayout sectionMercadoOpcoesLayout = new GroupLayout(sectionMercadoOpcoes);
		sectionMercadoOpcoes.setLayout(sectionMercadoOpcoesLayout);
		sectionMercadoOpcoesLayout.setHorizontalGroup(sectionMercadoOpcoesLayout.createParallelGroup(GroupLayout.LEADING).add(headerMercadoOpcoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(sectionMercadoOpcoesLayout.createSequentialGroup().add(bodyMercadoOpcoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(12, 12, 12)));
		sectionMercadoOpcoesLayout.setVerticalGroup(sectionMercadoOpcoesLayout.createParallelGroup(GroupLayout.LEADING).add(sectionMercadoOpcoesLayout.createSequentialGroup().add(headerMercadoOpcoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(bodyMercadoOpcoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		// The futures section follows the same template with four rows: dollar, indices, interest
		// and others.
		sectionMercadoFuturo.setBackground(new Color(255, 255, 255));
		sectionMercadoFuturo.setBorder(BorderFactory.createLineBorder(new Color(195, 195, 195)));

		headerMercadoFuturo.setBackground(new Color(205, 224, 239));

		lblMercadoFuturo.setFont(new Font("Arial", 1, 11));
		lblMercadoFuturo.setForeground(new Color(0, 74, 106));
		lblMercadoFuturo.setIcon(new ImageIcon(getClass().getResource("/icones/menos.png")));
		lblMercadoFuturo.setText("Mercado Futuro");
		lblMercadoFuturo.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		// The futures title listener is built with this panel, like the listeners on the other
		// section titles.
		lblMercadoFuturo.addMouseListener(new ToggleMercadoFuturo(this));

		lblDayTradeFuturo.setFont(new Font("Arial", 0, 11));
		lblDayTradeFuturo.setForeground(new Color(0, 74, 106));
		lblDayTradeFuturo.setText("Day-Trade");

		lblOperacoesComunsFuturo.setFont(new Font("Arial", 0, 11));
		lblOperacoesComunsFuturo.setForeground(new Color(0, 74, 106));
		lblOperacoesComunsFuturo.setText("Operações Comuns");

		GroupLayout headerMercadoFuturoLayout = new GroupLayout(headerMercadoFuturo);
		headerMercadoFuturo.setLayout(headerMercadoFuturoLayout);
		// Futures header with a preferred gap of 293 px. The gap can grow, so the captions are
		// still pushed to the right edge.
		headerMercadoFuturoLayout.setHorizontalGroup(headerMercadoFuturoLayout.createParallelGroup(GroupLayout.LEADING)
				.add(headerMercadoFuturoLayout.createSequentialGroup().add(lblMercadoFuturo).addPreferredGap(LayoutStyle.RELATED, 293, Short.MAX_VALUE)
						.add(lblOperacoesComunsFuturo).add(63, 63, 63).add(lblDayTradeFuturo).add(63, 63, 63)));
		headerMercadoFuturoLayout.setVerticalGroup(headerMercadoFuturoLayout.createParallelGroup(GroupLayout.LEADING).add(headerMercadoFuturoLayout.createParallelGroup(GroupLayout.BASELINE).add(lblMercadoFuturo).add(lblDayTradeFuturo).add(lblOperacoesComunsFuturo)));

		bodyMercadoFuturo.setBackground(new Color(255, 255, 255));

		futuroDolarDayTrade.setAceitaNumerosNegativos(true);

		futuroDolarComuns.setAceitaNumerosNegativos(true);

		lblFuturoDolarComuns.setFont(new Font("Arial", 0, 11));
		lblFuturoDolarComuns.setForeground(new Color(89, 89, 89));
		lblFuturoDolarComuns.setText("Mercado futuro - dólar dos EUA");
		lblFuturoDolarComuns.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		futuroIndicesDayTrade.setAceitaNumerosNegativos(true);

		futuroIndicesComuns.setAceitaNumerosNegativos(true);

		lblFuturoIndicesComuns.setFont(new Font("Arial", 0, 11));
		lblFuturoIndicesComuns.setForeground(new Color(89, 89, 89));
		lblFuturoIndicesComuns.setText("Mercado futuro - índices");
		lblFuturoIndicesComuns.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		futuroJurosDayTrade.setAceitaNumerosNegativos(true);

		futuroJurosComuns.setAceitaNumerosNegativos(true);

		lblFuturoJurosComuns.setFont(new Font("Arial", 0, 11));
		lblFuturoJurosComuns.setForeground(new Color(89, 89, 89));
		lblFuturoJurosComuns.setText("Mercado futuro - juros");
		lblFuturoJurosComuns.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		futuroOutrosDayTrade.setAceitaNumerosNegativos(true);

		futuroOutrosComuns.setAceitaNumerosNegativos(true);

		lblFuturoOutrosComuns.setFont(new Font("Arial", 0, 11));
		lblFuturoOutrosComuns.setForeground(new Color(89, 89, 89));
		lblFuturoOutrosComuns.setText("Mercado futuro - outros");
		lblFuturoOutrosComuns.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		GroupLayout bodyMercadoFuturoLayout = new GroupLayout(bodyMercadoFuturo);
		bodyMercadoFuturo.setLayout(bodyMercadoFuturoLayout);
		// Four futures rows with the same column widths as the other markets, so the Comuns and
		// Day-Trade fields line up vertically across all sections.
		bodyMercadoFuturoLayout.setHorizontalGroup(bodyMercadoFuturoLayout.createParallelGroup(GroupLayout.LEADING)
				.add(GroupLayout.TRAILING, bodyMercadoFuturoLayout.createSequentialGroup().addContainerGap()
						.add(bodyMercadoFuturoLayout.createParallelGroup(GroupLayout.TRAILING)
								.add(lblFuturoDolarComuns, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE).add(lblFuturoIndicesComuns, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE).add(lblFuturoJurosComuns, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE).add(lblFuturoOutrosComuns, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(bodyMercadoFuturoLayout.createParallelGroup(GroupLayout.LEADING)
								.add(GroupLayout.TRAILING, bodyMercadoFuturoLayout.createSequentialGroup().add(futuroDolarComuns, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(futuroDolarDayTrade, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE))
								.add(GroupLayout.TRAILING, bodyMercadoFuturoLayout.createSequentialGroup().add(futuroIndicesComuns, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(futuroIndicesDayTrade, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE))
								.add(GroupLayout.TRAILING, bodyMercadoFuturoLayout.createSequentialGroup().add(futuroJurosComuns, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(futuroJurosDayTrade, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE))
								.add(GroupLayout.TRAILING, bodyMercadoFuturoLayout.createSequentialGroup().add(futuroOutrosComuns, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(futuroOutrosDayTrade, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)))));
		bodyMercadoFuturoLayout.setVerticalGroup(bodyMercadoFuturoLayout.createParallelGroup(GroupLayout.LEADING)
				.add(bodyMercadoFuturoLayout.createSequentialGroup()
						.add(bodyMercadoFuturoLayout.createParallelGroup(GroupLayout.TRAILING)
								.add(bodyMercadoFuturoLayout.createParallelGroup(GroupLayout.LEADING).add(futuroDolarDayTrade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(futuroDolarComuns, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(lblFuturoDolarComuns))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(bodyMercadoFuturoLayout.createParallelGroup(GroupLayout.TRAILING)
								.add(futuroIndicesDayTrade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(futuroIndicesComuns, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(lblFuturoIndicesComuns))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(bodyMercadoFuturoLayout.createParallelGroup(GroupLayout.TRAILING)
								.add(bodyMercadoFuturoLayout.createParallelGroup(GroupLayout.LEADING).add(futuroJurosDayTrade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(futuroJurosComuns, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(lblFuturoJurosComuns))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(bodyMercadoFuturoLayout.createParallelGroup(GroupLayout.TRAILING)
								.add(bodyMercadoFuturoLayout.createParallelGroup(GroupLayout.LEADING).add(futuroOutrosDayTrade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(futuroOutrosComuns, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(lblFuturoOutrosComuns))));

		// Accessible names for the eight futures fields, again one per market and column.
		futuroDolarDayTrade.getAccessibleContext().setAccessibleName("Mercado futuro dólar dos EUA day trade");
		futuroDolarComuns.getAccessibleContext().setAccessibleName("Mercado futuro dólar dos EUA comuns");
		futuroIndicesDayTrade.getAccessibleContext().setAccessibleName("Mercado futuro índices day trade");
		futuroIndicesComuns.getAccessibleContext().setAccessibleName("Mercado futuro índices comuns");
		futuroJurosDayTrade.getAccessibleContext().setAccessibleName("Mercado futuro juros day trade");
		futuroJurosComuns.getAccessibleContext().setAccessibleName("Mercado futuro juros comuns");
		futuroOutrosDayTrade.getAccessibleContext().setAccessibleName("Mercado futuro outros day trade");
		futuroOutrosComuns.getAccessibleContext().setAccessibleName("Mercado futuro outros comuns");

		GroupLayout sectionMercadoFuturoLayout = new GroupLayout(sectionMercadoFuturo);
		sectionMercadoFuturo.setLayout(sectionMercadoFuturoLayout);
		sectionMercadoFuturoLayout.setHorizontalGroup(sectionMercadoFuturoLayout.createParallelGroup(GroupLayout.LEADING).add(headerMercadoFuturo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(sectionMercadoFuturoLayout.createSequentialGroup().add(bodyMercadoFuturo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(12, 12, 12)));
		sectionMercadoFuturoLayout.setVerticalGroup(sectionMercadoFuturoLayout.createParallelGroup(GroupLayout.LEADING).add(sectionMercadoFuturoLayout.createSequentialGroup().add(headerMercadoFuturo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(bodyMercadoFuturo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		// The forward-market section has only two rows. Its first label reads ações/ouro and sits
		// beside the termoAcoes fields.
		sectionMercadoTermo.setBackground(new Color(255, 255, 255));
		sectionMercadoTermo.setBorder(BorderFactory.createLineBorder(new Color(195, 195, 195)));

		headerMercadoTermo.setBackground(new Color(205, 224, 239));

		lblMercadoTermo.setFont(new Font("Arial", 1, 11));
		lblMercadoTermo.setForeground(new Color(0, 74, 106));
		lblMercadoTermo.setIcon(new ImageIcon(getClass().getResource("/icones/menos.png")));
		lblMercadoTermo.setText("Mercado a Termo");
		lblMercadoTermo.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		// The listener for the forward-market title is built with this panel.
		lblMercadoTermo.addMouseListener(new ToggleMercadoTermo(this));

		lblDayTradeTermo.setFont(new Font("Arial", 0, 11));
		lblDayTradeTermo.setForeground(new Color(0, 74, 106));
		lblDayTradeTermo.setText("Day-Trade");

		lblOperacoesComunsTermo.setFont(new Font("Arial", 0, 11));
		lblOperacoesComunsTermo.setForeground(new Color(0, 74, 106));
		lblOperacoesComunsTermo.setText("Operações Comuns");

		GroupLayout headerMercadoTermoLayout = new GroupLayout(headerMercadoTermo);
		headerMercadoTermo.setLayout(headerMercadoTermoLayout);
		// Forward-market header with a preferred gap of 283 px before the captions.
		headerMercadoTermoLayout.setHorizontalGroup(headerMercadoTermoLayout.createParallelGroup(GroupLayout.LEADING)
				.add(headerMercadoTermoLayout.createSequentialGroup().add(lblMercadoTermo).addPreferredGap(LayoutStyle.RELATED, 283, Short.MAX_VALUE)
						.add(lblOperacoesComunsTermo).add(63, 63, 63).add(lblDayTradeTermo).add(63, 63, 63)));
		headerMercadoTermoLayout.setVerticalGroup(headerMercadoTermoLayout.createParallelGroup(GroupLayout.LEADING).add(headerMercadoTermoLayout.createParallelGroup(GroupLayout.BASELINE).add(lblMercadoTermo).add(lblDayTradeTermo).add(lblOperacoesComunsTermo)));

		bodyMercadoTermo.setBackground(new Color(255, 255, 255));

		termoAcoesDayTrade.setAceitaNumerosNegativos(true);

		termoAcoesComuns.setAceitaNumerosNegativos(true);

		lblTermoAcoesOuroComuns.setFont(new Font("Arial", 0, 11));
		lblTermoAcoesOuroComuns.setForeground(new Color(89, 89, 89));
		lblTermoAcoesOuroComuns.setText("Mercado a termo - ações/ouro");
		lblTermoAcoesOuroComuns.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		termoOutrosDayTrade.setAceitaNumerosNegativos(true);

		termoOutrosComuns.setAceitaNumerosNegativos(true);

		lblTermoOutrosComuns.setFont(new Font("Arial", 0, 11));
		lblTermoOutrosComuns.setForeground(new Color(89, 89, 89));
		lblTermoOutrosComuns.setText("Mercado a termo - outros");
		lblTermoOutrosComuns.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		GroupLayout bodyMercadoTermoLayout = new GroupLayout(bodyMercadoTermo);
		bodyMercadoTermo.setLayout(bodyMercadoTermoLayout);
		// The label column lists lblTermoOutrosComuns before lblTermoAcoesOuroComuns. Order inside
		// a parallel group does not affect placement; the vertical group puts ações/ouro on top.
		bodyMercadoTermoLayout.setHorizontalGroup(bodyMercadoTermoLayout.createParallelGroup(GroupLayout.LEADING)
				.add(GroupLayout.TRAILING, bodyMercadoTermoLayout.createSequentialGroup().addContainerGap()
						.add(bodyMercadoTermoLayout.createParallelGroup(GroupLayout.TRAILING)
								.add(lblTermoOutrosComuns, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE).add(lblTermoAcoesOuroComuns, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(bodyMercadoTermoLayout.createParallelGroup(GroupLayout.LEADING)
								.add(GroupLayout.TRAILING, bodyMercadoTermoLayout.createSequentialGroup().add(termoAcoesComuns, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(termoAcoesDayTrade, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE))
								.add(GroupLayout.TRAILING, bodyMercadoTermoLayout.createSequentialGroup().add(termoOutrosComuns, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(termoOutrosDayTrade, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)))));
		bodyMercadoTermoLayout.setVerticalGroup(bodyMercadoTermoLayout.createParallelGroup(GroupLayout.LEADING)
				.add(bodyMercadoTermoLayout.createSequentialGroup()
						.add(bodyMercadoTermoLayout.createParallelGroup(GroupLayout.TRAILING)
								.add(bodyMercadoTermoLayout.createParallelGroup(GroupLayout.LEADING).add(termoAcoesDayTrade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(termoAcoesComuns, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(lblTermoAcoesOuroComuns))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(bodyMercadoTermoLayout.createParallelGroup(GroupLayout.TRAILING)
								.add(bodyMercadoTermoLayout.createParallelGroup(GroupLayout.LEADING).add(termoOutrosDayTrade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(termoOutrosComuns, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(lblTermoOutrosComuns))));

		// Accessible names for the four forward-market fields.
		termoAcoesDayTrade.getAccessibleContext().setAccessibleName("Mercado a termo ações ou ouro day trade");
		termoAcoesComuns.getAccessibleContext().setAccessibleName("Mercado a termo ações ou ouro comuns");
		termoOutrosDayTrade.getAccessibleContext().setAccessibleName("Mercado a termo outros day trade");
		termoOutrosComuns.getAccessibleContext().setAccessibleName("Mercado a termo outros comuns");

		GroupLayout sectionMercadoTermoLayout = new GroupLayout(sectionMercadoTermo);
		sectionMercadoTermo.setLayout(sectionMercadoTermoLayout);
		sectionMercadoTermoLayout.setHorizontalGroup(sectionMercadoTermoLayout.createParallelGroup(GroupLayout.LEADING).add(headerMercadoTermo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(sectionMercadoTermoLayout.createSequentialGroup().add(bodyMercadoTermo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(12, 12, 12)));
		sectionMercadoTermoLayout.setVerticalGroup(sectionMercadoTermoLayout.createParallelGroup(GroupLayout.LEADING).add(sectionMercadoTermoLayout.createSequentialGroup().add(headerMercadoTermo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(bodyMercadoTermo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		// The results section uses the same frame but a different body. It has no
		// setAceitaNumerosNegativos calls, and it has two fixed rate boxes.
		sectionResultados.setBackground(new Color(255, 255, 255));
		sectionResultados.setBorder(BorderFactory.createLineBorder(new Color(195, 195, 195)));

		headerResultados.setBackground(new Color(205, 224, 239));

		lblResultados.setFont(new Font("Arial", 1, 11));
		lblResultados.setForeground(new Color(0, 74, 106));
		lblResultados.setIcon(new ImageIcon(getClass().getResource("/icones/menos.png")));
		lblResultados.setText("Resultados");
		lblResultados.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		// The listener for the results title is built with this panel, like the market titles.
		lblResultados.addMouseListener(new ToggleResultados(this));

		lblDayTradeResultados.setFont(new Font("Arial", 0, 11));
		lblDayTradeResultados.setForeground(new Color(0, 74, 106));
		lblDayTradeResultados.setText("Day-Trade");

		lblOperacoesComunsResultados.setFont(new Font("Arial", 0, 11));
		lblOperacoesComunsResultados.setForeground(new Color(0, 74, 106));
		lblOperacoesComunsResultados.setText("Operações Comuns");

		GroupLayout headerResultadosLayout = new GroupLayout(headerResultados);
		headerResultados.setLayout(headerResultadosLayout);
		// The Resultados header uses a larger preferred gap (318 px) than the market headers. All
		// five gaps can grow, so the captions are still pushed 63 px from the right edge.
		headerResultadosLayout.setHorizontalGroup(headerResultadosLayout.createParallelGroup(GroupLayout.LEADING)
				.add(headerResultadosLayout.createSequentialGroup().add(lblResultados).addPreferredGap(LayoutStyle.RELATED, 318, Short.MAX_VALUE)
						.add(lblOperacoesComunsResultados).add(63, 63, 63).add(lblDayTradeResultados).add(63, 63, 63)));
		headerResultadosLayout.setVerticalGroup(headerResultadosLayout.createParallelGroup(GroupLayout.LEADING)
				.add(headerResultadosLayout.createParallelGroup(GroupLayout.BASELINE).add(lblResultados).add(lblDayTradeResultados).add(lblOperacoesComunsResultados)));

		bodyResultados.setBackground(new Color(255, 255, 255));

		// In this section, setAceitaFoco(false) is applied only to resultadoLiquidoMesDayTrade,
		// both base-de-cálculo fields and both imposto-devido fields. The resultado-negativo and
		// prejuízo fields do not get this call.
		resultadoLiquidoMesDayTrade.setAceitaFoco(false);

		lblResultadoLiquidoMes.setFont(new Font("Arial", 0, 11));
		lblResultadoLiquidoMes.setForeground(new Color(89, 89, 89));
		lblResultadoLiquidoMes.setText("RESULTADO LÍQUIDO DO MÊS");
		lblResultadoLiquidoMes.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		lblResultadoNegativoMesAnterior.setFont(new Font("Arial", 0, 11));
		lblResultadoNegativoMesAnterior.setForeground(new Color(89, 89, 89));
		lblResultadoNegativoMesAnterior.setText("Resultado negativo até o mês anterior");
		lblResultadoNegativoMesAnterior.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		baseCalculoDayTrade.setAceitaFoco(false);

		baseCalculoComuns.setAceitaFoco(false);

		lblBaseCalculoImposto.setFont(new Font("Arial", 0, 11));
		lblBaseCalculoImposto.setForeground(new Color(89, 89, 89));
		lblBaseCalculoImposto.setText("BASE DE CÁLCULO DO IMPOSTO");
		lblBaseCalculoImposto.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		lblPrejuizoCompensar.setFont(new Font("Arial", 0, 11));
		lblPrejuizoCompensar.setForeground(new Color(89, 89, 89));
		lblPrejuizoCompensar.setText("Prejuízo a compensar");
		lblPrejuizoCompensar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		// Fixed rate box: not editable, centered, and bordered like the value fields. It takes the
		// prejuízo editor's font so its text matches the neighboring numbers.
		txtAliquota20.setEditable(false);
		txtAliquota20.setFont(prejuizoCompensarComuns.getComponenteEditor().getFont());
		txtAliquota20.setHorizontalAlignment(SwingConstants.CENTER);
		txtAliquota20.setText("20%");
		txtAliquota20.setBorder(BorderFactory.createLineBorder(new Color(205, 205, 205)));

		txtAliquota15.setEditable(false);
		txtAliquota15.setFont(prejuizoCompensarComuns.getComponenteEditor().getFont());
		txtAliquota15.setHorizontalAlignment(SwingConstants.CENTER);
		// The results layout below places 15% in the Comuns column and 20% in the Day-Trade
		// column. These two strings are the only place the rates appear in this class.
		txtAliquota15.setText("15%");
		txtAliquota15.setBorder(BorderFactory.createLineBorder(new Color(205, 205, 205)));

		lblAliquotaImposto.setFont(new Font("Arial", 0, 11));
		lblAliquotaImposto.setForeground(new Color(89, 89, 89));
		lblAliquotaImposto.setText("Alíquota do imposto");
		lblAliquotaImposto.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		impostoDevidoDayTrade.setAceitaFoco(false);

		impostoDevidoComuns.setAceitaFoco(false);

		lblImpostoDevido.setFont(new Font("Arial", 0, 11));
		lblImpostoDevido.setForeground(new Color(89, 89, 89));
		lblImpostoDevido.setText("IMPOSTO DEVIDO");
		lblImpostoDevido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		GroupLayout bodyResultadosLayout = new GroupLayout(bodyResultados);
		bodyResultados.setLayout(bodyResultadosLayout);
		// The last three results rows differ from the market grids. The Comuns column holds
		// prejuizoCompensarComuns, txtAliquota15 (110 px) and impostoDevidoComuns in one parallel
		// group. The Day-Trade column holds their counterparts and txtAliquota20 in a parallel
		// group created non-resizable. That fixes its width at the largest preferred width among
		// its three members, and prejuizoCompensarDayTrade, with an unbounded maximum, stretches
		// to fill it.
		bodyResultadosLayout.setHorizontalGroup(bodyResultadosLayout.createParallelGroup(GroupLayout.LEADING)
				.add(GroupLayout.TRAILING, bodyResultadosLayout.createSequentialGroup().addContainerGap()
						.add(bodyResultadosLayout.createParallelGroup(GroupLayout.TRAILING)
								.add(lblResultadoLiquidoMes, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE).add(lblResultadoNegativoMesAnterior, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE).add(lblBaseCalculoImposto, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE).add(lblPrejuizoCompensar, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE).add(lblAliquotaImposto, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE).add(lblImpostoDevido, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(bodyResultadosLayout.createParallelGroup(GroupLayout.LEADING)
								.add(GroupLayout.TRAILING, bodyResultadosLayout.createSequentialGroup().add(resultadoLiquidoMesComuns, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(resultadoLiquidoMesDayTrade, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE))
								.add(GroupLayout.TRAILING, bodyResultadosLayout.createSequentialGroup().add(resultadoNegativoComuns, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(resultadoNegativoDayTrade, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE))
								.add(GroupLayout.TRAILING, bodyResultadosLayout.createSequentialGroup().add(baseCalculoComuns, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(baseCalculoDayTrade, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE))
								.add(GroupLayout.TRAILING, bodyResultadosLayout.createSequentialGroup()
										.add(bodyResultadosLayout.createParallelGroup(GroupLayout.LEADING)
												.add(prejuizoCompensarComuns, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE).add(impostoDevidoComuns, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
												.add(txtAliquota15, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED)
										.add(bodyResultadosLayout.createParallelGroup(GroupLayout.LEADING, false).add(prejuizoCompensarDayTrade, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
												.add(impostoDevidoDayTrade, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE).add(txtAliquota20, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE))))));
		// Vertical results order matches the bindings in atualizarValores. The rate row aligns
		// txtAliquota15 with its label on the text baseline and places txtAliquota20 beside them.
		// RELATED gaps instead of UNRELATED ones surround this row, so the last three rows sit
		// closer together than the earlier ones.
		bodyResultadosLayout.setVerticalGroup(bodyResultadosLayout.createParallelGroup(GroupLayout.LEADING)
				.add(bodyResultadosLayout.createSequentialGroup()
						.add(bodyResultadosLayout.createParallelGroup(GroupLayout.TRAILING)
								.add(bodyResultadosLayout.createParallelGroup(GroupLayout.LEADING).add(resultadoLiquidoMesDayTrade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(resultadoLiquidoMesComuns, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(lblResultadoLiquidoMes))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(bodyResultadosLayout.createParallelGroup(GroupLayout.TRAILING)
								.add(bodyResultadosLayout.createParallelGroup(GroupLayout.LEADING).add(resultadoNegativoDayTrade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(resultadoNegativoComuns, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(lblResultadoNegativoMesAnterior))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(bodyResultadosLayout.createParallelGroup(GroupLayout.TRAILING)
								.add(baseCalculoDayTrade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(baseCalculoComuns, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(lblBaseCalculoImposto))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(bodyResultadosLayout.createParallelGroup(GroupLayout.TRAILING)
								.add(bodyResultadosLayout.createParallelGroup(GroupLayout.LEADING).add(prejuizoCompensarDayTrade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(prejuizoCompensarComuns, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(lblPrejuizoCompensar))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(bodyResultadosLayout.createParallelGroup(GroupLayout.LEADING)
								.add(bodyResultadosLayout.createParallelGroup(GroupLayout.BASELINE).add(txtAliquota15, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(lblAliquotaImposto))
								.add(txtAliquota20, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(bodyResultadosLayout.createParallelGroup(GroupLayout.TRAILING)
								.add(bodyResultadosLayout.createParallelGroup(GroupLayout.LEADING).add(impostoDevidoDayTrade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(impostoDevidoComuns, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(lblImpostoDevido))));

		// Gives these seven components one common height, the largest of their preferred heights.
		// This keeps the rate boxes and the rate label level with the value fields above and below
		// them.
		bodyResultadosLayout.linkSize(new Component[] { prejuizoCompensarDayTrade, prejuizoCompensarComuns, impostoDevidoDayTrade, impostoDevidoComuns, lblAliquotaImposto, txtAliquota20, txtAliquota15 }, GroupLayout.VERTICAL);

		resultadoLiquidoMesDayTrade.getAccessibleContext().setAccessibleName("");
		resultadoLiquidoMesComuns.getAccessibleContext().setAccessibleName("");
		// Only the negative-result pair in this section gets a descriptive accessible name.
		resultadoNegativoDayTrade.getAccessibleContext().setAccessibleName("Resultado negativo até o mês anterior day trade");
		resultadoNegativoComuns.getAccessibleContext().setAccessibleName("Resultado negativo até o mês anterior comuns");
		baseCalculoDayTrade.getAccessibleContext().setAccessibleName("");
		baseCalculoComuns.getAccessibleContext().setAccessibleName("");
		prejuizoCompensarDayTrade.getAccessibleContext().setAccessibleName("");
		prejuizoCompensarComuns.getAccessibleContext().setAccessibleName("");
		txtAliquota20.getAccessibleContext().setAccessibleName("");
		txtAliquota15.getAccessibleContext().setAccessibleName("");
		impostoDevidoDayTrade.getAccessibleContext().setAccessibleName("");
		impostoDevidoComuns.getAccessibleContext().setAccessibleName("");

		GroupLayout sectionResultadosLayout = new GroupLayout(sectionResultados);
		sectionResultados.setLayout(sectionResultadosLayout);
		// The results frame is identical to the market frames, so all five sections share widths
		// and insets.
		sectionResultadosLayout.setHorizontalGroup(sectionResultadosLayout.createParallelGroup(GroupLayout.LEADING).add(headerResultados, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(sectionResultadosLayout.createSequentialGroup().add(bodyResultados, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(12, 12, 12)));
		sectionResultadosLayout.setVerticalGroup(sectionResultadosLayout.createParallelGroup(GroupLayout.LEADING).add(sectionResultadosLayout.createSequentialGroup().add(headerResultados, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(bodyResultados, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		// Expand-all and collapse-all are icon-only labels with no text. Their listeners are also
		// built with this panel.
		lblExpandirTodos.setIcon(new ImageIcon(getClass().getResource("/icones/maisTodos.png")));
		lblExpandirTodos.addMouseListener(new ExpandirTodos(this));

		lblRecolherTodos.setIcon(new ImageIcon(getClass().getResource("/icones/menosTodos.png")));
		lblRecolherTodos.addMouseListener(new RecolherTodos(this));

		GroupLayout panelTipoMercadoLayout = new GroupLayout(panelTipoMercado);
		panelTipoMercado.setLayout(panelTipoMercadoLayout);
		// Horizontally, the two icon labels share one row at the top and every section fills the
		// full width between container gaps. All sections are added to the same trailing group
		// with leading alignment, so their left edges match.
		panelTipoMercadoLayout.setHorizontalGroup(panelTipoMercadoLayout.createParallelGroup(GroupLayout.LEADING)
				.add(GroupLayout.TRAILING, panelTipoMercadoLayout.createSequentialGroup().addContainerGap()
						.add(panelTipoMercadoLayout.createParallelGroup(GroupLayout.TRAILING).add(GroupLayout.LEADING, sectionResultados, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.add(GroupLayout.LEADING, sectionMercadoTermo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.add(GroupLayout.LEADING, sectionMercadoFuturo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.add(GroupLayout.LEADING, sectionMercadoOpcoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.add(GroupLayout.LEADING, sectionMercadoVista, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.add(panelTipoMercadoLayout.createSequentialGroup().add(lblExpandirTodos).addPreferredGap(LayoutStyle.UNRELATED).add(lblRecolherTodos)))
						.addContainerGap()));
		// Vertically the icons come first, then the five sections in a fixed order separated by
		// UNRELATED gaps. Each section is bounded to its preferred height, so none is stretched,
		// and the trailing container gap takes any spare height.
		panelTipoMercadoLayout.setVerticalGroup(panelTipoMercadoLayout.createParallelGroup(GroupLayout.LEADING)
				.add(panelTipoMercadoLayout.createSequentialGroup().add(panelTipoMercadoLayout.createParallelGroup(GroupLayout.LEADING).add(lblRecolherTodos).add(lblExpandirTodos))
						.addPreferredGap(LayoutStyle.RELATED).add(sectionMercadoVista, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.UNRELATED).add(sectionMercadoOpcoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.UNRELATED).add(sectionMercadoFuturo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.UNRELATED).add(sectionMercadoTermo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.UNRELATED).add(sectionResultados, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		panelConsolidacao.setBackground(new Color(255, 255, 255));
		// A second titled border frames the month consolidation block. It uses the same font and
		// text color as the market frame.
		panelConsolidacao.setBorder(BorderFactory.createTitledBorder(null, "Consolidação do Mês", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 11), new Color(0, 74, 106)));

		// Only the total and the two day-trade carry-over fields get setAceitaFoco(false) in this
		// block. setEstiloFonte(Font.PLAIN) is applied to those three and to
		// irFonteDayTradeMesAtual and the three Lei 11.033 fields, but not to impostoAPagar or
		// impostoPago.
		totalImpostoDevido.setAceitaFoco(false);
		totalImpostoDevido.setEstiloFonte(Font.PLAIN);

		lblTotalImpostoDevido.setFont(new Font("Arial", 0, 11));
		lblTotalImpostoDevido.setForeground(new Color(89, 89, 89));
		lblTotalImpostoDevido.setText("Total do imposto devido");
		lblTotalImpostoDevido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		irFonteDayTradeMesAtual.setEstiloFonte(Font.PLAIN);

		lblIrFonteDayTradeMesAtual.setFont(new Font("Arial", 0, 11));
		lblIrFonteDayTradeMesAtual.setForeground(new Color(89, 89, 89));
		lblIrFonteDayTradeMesAtual.setText("IR fonte de Day-Trade no mês");
		lblIrFonteDayTradeMesAtual.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		irFonteDayTradeMesesAnteriores.setAceitaFoco(false);
		irFonteDayTradeMesesAnteriores.setEstiloFonte(Font.PLAIN);

		lblIrFonteDayTradeMesesAnteriores.setFont(new Font("Arial", 0, 11));
		lblIrFonteDayTradeMesesAnteriores.setForeground(new Color(89, 89, 89));
		lblIrFonteDayTradeMesesAnteriores.setText("IR fonte de Day-Trade nos meses anteriores");
		lblIrFonteDayTradeMesesAnteriores.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		irFonteDayTradeACompensar.setAceitaFoco(false);
		irFonteDayTradeACompensar.setEstiloFonte(Font.PLAIN);

		lblIrFonteDayTradeACompensar.setFont(new Font("Arial", 0, 11));
		lblIrFonteDayTradeACompensar.setForeground(new Color(89, 89, 89));
		lblIrFonteDayTradeACompensar.setText("IR fonte de Day-Trade a compensar");
		lblIrFonteDayTradeACompensar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		irFonteLei11033MesAtual.setEstiloFonte(Font.PLAIN);

		lblIrFonteLei11033MesAtual.setFont(new Font("Arial", 0, 11));
		lblIrFonteLei11033MesAtual.setForeground(new Color(89, 89, 89));
		lblIrFonteLei11033MesAtual.setText("IR fonte (Lei nº 11.033/2004) no mês");
		lblIrFonteLei11033MesAtual.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		lblImpostoAPagar.setFont(new Font("Arial", 0, 11));
		lblImpostoAPagar.setForeground(new Color(89, 89, 89));
		lblImpostoAPagar.setText("Imposto a pagar");
		lblImpostoAPagar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		lblImpostoPago.setFont(new Font("Arial", 0, 11));
		lblImpostoPago.setForeground(new Color(89, 89, 89));
		lblImpostoPago.setText("Imposto pago");
		lblImpostoPago.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		irFonteLei11033MesesAnteriores.setEstiloFonte(Font.PLAIN);

		lblIrFonteLei11033MesesAnteriores.setFont(new Font("Arial", 0, 11));
		lblIrFonteLei11033MesesAnteriores.setForeground(new Color(89, 89, 89));
		lblIrFonteLei11033MesesAnteriores.setText("IR fonte (Lei nº 11.033/2004) nos meses anteriores");
		lblIrFonteLei11033MesesAnteriores.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		irFonteLei11033ACompensar.setEstiloFonte(Font.PLAIN);

		lblIrFonteLei11033ACompensar.setFont(new Font("Arial", 0, 11));
		lblIrFonteLei11033ACompensar.setForeground(new Color(89, 89, 89));
		lblIrFonteLei11033ACompensar.setText("IR fonte (Lei nº 11.033/2004) a compensar");
		lblIrFonteLei11033ACompensar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		GroupLayout panelConsolidacaoLayout = new GroupLayout(panelConsolidacao);
		panelConsolidacao.setLayout(panelConsolidacaoLayout);
		// Single-column form: each row is a label (preferred 529 px, stretchable) followed by a
		// 130 px field at the right edge. The Lei 11.033 meses-anteriores row uses a fixed 12 px
		// gap instead of a RELATED gap. The last group puts the imposto-a-pagar and Lei 11.033
		// a-compensar labels in one column and their two fields in another, so both rows share the
		// same edges.
		panelConsolidacaoLayout.setHorizontalGroup(panelConsolidacaoLayout.createParallelGroup(GroupLayout.LEADING)
				.add(panelConsolidacaoLayout.createSequentialGroup().addContainerGap()
						.add(panelConsolidacaoLayout.createParallelGroup(GroupLayout.LEADING)
								.add(GroupLayout.TRAILING, panelConsolidacaoLayout.createSequentialGroup().add(lblTotalImpostoDevido, GroupLayout.DEFAULT_SIZE, 529, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(totalImpostoDevido, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE))
								.add(GroupLayout.TRAILING, panelConsolidacaoLayout.createSequentialGroup().add(lblIrFonteDayTradeMesAtual, GroupLayout.DEFAULT_SIZE, 529, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(irFonteDayTradeMesAtual, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE))
								.add(GroupLayout.TRAILING, panelConsolidacaoLayout.createSequentialGroup().add(lblIrFonteDayTradeMesesAnteriores, GroupLayout.DEFAULT_SIZE, 529, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(irFonteDayTradeMesesAnteriores, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE))
								.add(GroupLayout.TRAILING, panelConsolidacaoLayout.createSequentialGroup().add(lblIrFonteDayTradeACompensar, GroupLayout.DEFAULT_SIZE, 529, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(irFonteDayTradeACompensar, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE))
								.add(GroupLayout.TRAILING, panelConsolidacaoLayout.createSequentialGroup().add(lblIrFonteLei11033MesAtual, GroupLayout.DEFAULT_SIZE, 529, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(irFonteLei11033MesAtual, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE))
								.add(GroupLayout.TRAILING, panelConsolidacaoLayout.createSequentialGroup().add(lblIrFonteLei11033MesesAnteriores, GroupLayout.DEFAULT_SIZE, 529, Short.MAX_VALUE).add(12, 12, 12).add(irFonteLei11033MesesAnteriores, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE))
								.add(GroupLayout.TRAILING, panelConsolidacaoLayout.createSequentialGroup().add(lblImpostoPago, GroupLayout.DEFAULT_SIZE, 529, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED).add(impostoPago, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE))
								.add(GroupLayout.TRAILING, panelConsolidacaoLayout.createSequentialGroup().add(panelConsolidacaoLayout.createParallelGroup(GroupLayout.TRAILING).add(lblImpostoAPagar, GroupLayout.DEFAULT_SIZE, 529, Short.MAX_VALUE)
										.add(lblIrFonteLei11033ACompensar, GroupLayout.DEFAULT_SIZE, 529, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(panelConsolidacaoLayout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, irFonteLei11033ACompensar, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE).add(GroupLayout.TRAILING, impostoAPagar, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE))))
						.addContainerGap()));
		// The vertical order is what the user sees: total, the three day-trade IR rows, the three
		// Lei 11.033 rows, imposto a pagar, then a fixed 18 px gap before imposto pago. That 18 px
		// gap is the only fixed vertical spacing in this block.
		panelConsolidacaoLayout.setVerticalGroup(panelConsolidacaoLayout.createParallelGroup(GroupLayout.LEADING)
				.add(panelConsolidacaoLayout.createSequentialGroup().add(panelConsolidacaoLayout.createParallelGroup(GroupLayout.TRAILING).add(lblTotalImpostoDevido).add(totalImpostoDevido, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.UNRELATED).add(panelConsolidacaoLayout.createParallelGroup(GroupLayout.TRAILING).add(irFonteDayTradeMesAtual, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(lblIrFonteDayTradeMesAtual))
						.addPreferredGap(LayoutStyle.UNRELATED).add(panelConsolidacaoLayout.createParallelGroup(GroupLayout.TRAILING).add(irFonteDayTradeMesesAnteriores, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(lblIrFonteDayTradeMesesAnteriores))
						.addPreferredGap(LayoutStyle.UNRELATED).add(panelConsolidacaoLayout.createParallelGroup(GroupLayout.TRAILING).add(irFonteDayTradeACompensar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(lblIrFonteDayTradeACompensar))
						.addPreferredGap(LayoutStyle.UNRELATED).add(panelConsolidacaoLayout.createParallelGroup(GroupLayout.TRAILING).add(irFonteLei11033MesAtual, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(lblIrFonteLei11033MesAtual))
						.addPreferredGap(LayoutStyle.UNRELATED).add(panelConsolidacaoLayout.createParallelGroup(GroupLayout.TRAILING).add(irFonteLei11033MesesAnteriores, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(lblIrFonteLei11033MesesAnteriores))
						.addPreferredGap(LayoutStyle.UNRELATED).add(panelConsolidacaoLayout.createParallelGroup(GroupLayout.TRAILING).add(irFonteLei11033ACompensar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(lblIrFonteLei11033ACompensar))
						.addPreferredGap(LayoutStyle.UNRELATED).add(panelConsolidacaoLayout.createParallelGroup(GroupLayout.TRAILING).add(impostoAPagar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(lblImpostoAPagar)).add(18, 18, 18).add(panelConsolidacaoLayout.createParallelGroup(GroupLayout.TRAILING).add(impostoPago, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(lblImpostoPago))
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		totalImpostoDevido.getAccessibleContext().setAccessibleName("");
		// Descriptive accessible names are set for irFonteDayTradeMesAtual and impostoPago in this
		// block.
		irFonteDayTradeMesAtual.getAccessibleContext().setAccessibleName("IR fonte de Day Trade no mês");
		irFonteDayTradeMesesAnteriores.getAccessibleContext().setAccessibleName("");
		irFonteDayTradeACompensar.getAccessibleContext().setAccessibleName("");
		impostoAPagar.getAccessibleContext().setAccessibleName("");
		impostoPago.getAccessibleContext().setAccessibleName("Imposto pago");
		lblIrFonteLei11033ACompensar.getAccessibleContext().setAccessibleName("IR fonte (Lei nº 11.033/2004) a compensar");

		// Stacks panelTipoMercado above panelConsolidacao and stretches both to the same width.
		// Vertically each keeps its preferred height, and the bottom container gap absorbs extra
		// space.
		GroupLayout panelConteudoLayout = new GroupLayout(panelConteudo);
		panelConteudo.setLayout(panelConteudoLayout);
		panelConteudoLayout.setHorizontalGroup(panelConteudoLayout.createParallelGroup(GroupLayout.LEADING)
				.add(panelConteudoLayout.createSequentialGroup().addContainerGap()
						.add(panelConteudoLayout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, panelConsolidacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(GroupLayout.TRAILING, panelTipoMercado, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
						.addContainerGap()));
		panelConteudoLayout.setVerticalGroup(panelConteudoLayout.createParallelGroup(GroupLayout.LEADING)
				.add(panelConteudoLayout.createSequentialGroup().addContainerGap().add(panelTipoMercado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.UNRELATED).add(panelConsolidacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		// This tab holds only panelConteudo, which fills it with a container gap on every side.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup().addContainerGap().add(panelConteudo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup().addContainerGap().add(panelConteudo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));
	}

	/**
	 * Returns the Operações Comuns field of the first spot-market row, the first value field in
	 * the top section.
	 */
	@Override
	public final JComponent getComponentePrincipal() {
		return vistaAcoesComuns;
	}

	/**
	 * Value widgets, one per row and column. Each is created in inicializarComponentes and filled
	 * in atualizarValores. Declaration order here has no bearing on screen order, which the layout
	 * groups decide.
	 */
	private JEditValor vistaAcoesDayTrade;
	private JEditValor opcoesOuroComuns;
	private JEditValor opcoesForaBolsaDayTrade;
	private JEditValor opcoesForaBolsaComuns;
	private JEditValor opcoesOutrosDayTrade;
	private JEditValor opcoesOutrosComuns;
	private JEditValor futuroDolarDayTrade;
	private JEditValor futuroDolarComuns;
	private JEditValor futuroIndicesDayTrade;
	private JEditValor futuroIndicesComuns;
	private JEditValor futuroJurosDayTrade;
	private JEditValor vistaAcoesComuns;
	private JEditValor futuroJurosComuns;
	private JEditValor futuroOutrosDayTrade;
	private JEditValor futuroOutrosComuns;
	private JEditValor termoAcoesDayTrade;
	private JEditValor termoAcoesComuns;
	private JEditValor termoOutrosDayTrade;
	private JEditValor termoOutrosComuns;
	private JEditValor resultadoLiquidoMesDayTrade;
	private JEditValor resultadoLiquidoMesComuns;
	private JEditValor resultadoNegativoDayTrade;
	private JEditValor vistaOuroDayTrade;
	private JEditValor resultadoNegativoComuns;
	private JEditValor baseCalculoDayTrade;
	private JEditValor baseCalculoComuns;
	private JEditValor prejuizoCompensarDayTrade;
	private JEditValor prejuizoCompensarComuns;
	private JEditValor impostoAPagar;
	private JEditValor impostoPago;
	private JEditValor impostoDevidoDayTrade;
	private JEditValor impostoDevidoComuns;
	private JEditValor totalImpostoDevido;
	private JEditValor vistaOuroComuns;
	private JEditValor irFonteDayTradeMesAtual;
	private JEditValor irFonteDayTradeMesesAnteriores;
	private JEditValor irFonteDayTradeACompensar;
	private JEditValor irFonteLei11033MesAtual;
	private JEditValor irFonteLei11033MesesAnteriores;
	private JEditValor irFonteLei11033ACompensar;
	private JEditValor vistaForaBolsaDayTrade;
	private JEditValor vistaForaBolsaComuns;
	private JEditValor opcoesAcoesDayTrade;
	private JEditValor opcoesAcoesComuns;
	private JEditValor opcoesOuroDayTrade;
	/**
	 * Static labels: row captions, consolidation captions, and the two icon labels that carry the
	 * expand-all and collapse-all listeners.
	 */
	private JLabel lblExpandirTodos;
	private JLabel lblOpcoesAcoesComuns;
	private JLabel lblOpcoesOuroComuns;
	private JLabel lblOpcoesForaBolsaComuns;
	private JLabel lblOpcoesOutrosComuns;
	private JLabel lblFuturoDolarComuns;
	private JLabel lblFuturoIndicesComuns;
	private JLabel lblFuturoJurosComuns;
	private JLabel lblFuturoOutrosComuns;
	private JLabel lblTermoAcoesOuroComuns;
	private JLabel lblTermoOutrosComuns;
	private JLabel lblRecolherTodos;
	private JLabel lblResultadoLiquidoMes;
	private JLabel lblResultadoNegativoMesAnterior;
	private JLabel lblBaseCalculoImposto;
	private JLabel lblPrejuizoCompensar;
	private JLabel lblAliquotaImposto;
	private JLabel lblImpostoDevido;
	private JLabel lblTotalImpostoDevido;
	private JLabel lblIrFonteDayTradeMesAtual;
	private JLabel lblIrFonteDayTradeMesesAnteriores;
	private JLabel lblIrFonteDayTradeACompensar;
	private JLabel lblIrFonteLei11033MesAtual;
	private JLabel lblImpostoAPagar;
	private JLabel lblImpostoPago;
	private JLabel lblIrFonteLei11033MesesAnteriores;
	private JLabel lblIrFonteLei11033ACompensar;
	private JLabel lblVistaAcoesComuns;
	private JLabel lblVistaOuroComuns;
	private JLabel lblVistaForaBolsaComuns;
	/**
	 * Container panels: the outer content box, the two titled blocks and four of the section
	 * headers. The results header is declared at the top of this group.
	 */
	private JPanel panelConteudo;
	private JPanel headerResultados;
	private JPanel panelTipoMercado;
	private JPanel panelConsolidacao;
	private JPanel headerMercadoVista;
	private JPanel headerMercadoOpcoes;
	private JPanel headerMercadoFuturo;
	private JPanel headerMercadoTermo;
	/**
	 * The two fixed-text rate boxes used in the results section.
	 */
	private JTextField txtAliquota20;
	private JTextField txtAliquota15;
	/**
	 * These labels and body panels have package access rather than private. They are exactly the
	 * components the static methods below change: title icons, column captions and bodies.
	 */
	JLabel lblDayTradeTermo;
	JLabel lblDayTradeVista;
	JLabel lblDayTradeFuturo;
	JLabel lblDayTradeOpcoes;
	JLabel lblDayTradeResultados;
	JLabel lblMercadoTermo;
	JLabel lblMercadoVista;
	JLabel lblMercadoFuturo;
	JLabel lblMercadoOpcoes;
	JLabel lblOperacoesComunsTermo;
	JLabel lblOperacoesComunsVista;
	JLabel lblOperacoesComunsFuturo;
	JLabel lblOperacoesComunsOpcoes;
	JLabel lblOperacoesComunsResultados;
	JLabel lblResultados;
	JPanel bodyMercadoTermo;
	JPanel bodyMercadoVista;
	JPanel bodyMercadoFuturo;
	JPanel bodyMercadoOpcoes;
	JPanel bodyResultados;
	/**
	 * Section panels holding a header and a body each. The toggle methods never hide these, only
	 * the body and captions inside them.
	 */
	private JPanel sectionMercadoTermo;
	private JPanel sectionMercadoVista;
	private JPanel sectionMercadoFuturo;
	private JPanel sectionMercadoOpcoes;
	private JPanel sectionResultados;

	/**
	 * Returns the abbreviation given to the constructor, not the Calendar index. getIndiceMes does
	 * that conversion privately.
	 */
	@Override
	public final String getMes() {
		return mes;
	}

	// Expande ou recolhe a secao do mercado a vista
	static void alternarMercadoVista(PainelRendaVariavelMensal painel, MouseEvent event) {
		// The flag is read before it changes, and true means the section is open. This branch
		// collapses it: it switches to mais.png and hides the body and both column captions. Only
		// the title label stays visible, and it carries the section's mouse listener.
		if (painel.expandedMercadoVista) {
			painel.lblMercadoVista.setIcon(Dialogos.carregarIcone("/icones/mais.png"));
			painel.bodyMercadoVista.setVisible(false);
			painel.lblOperacoesComunsVista.setVisible(false);
			painel.lblDayTradeVista.setVisible(false);
		} else {
			// Reopening restores menos.png, the body and both captions, which is the same state
			// inicializarComponentes creates.
			painel.lblMercadoVista.setIcon(Dialogos.carregarIcone("/icones/menos.png"));
			painel.bodyMercadoVista.setVisible(true);
			painel.lblOperacoesComunsVista.setVisible(true);
			painel.lblDayTradeVista.setVisible(true);
		}
		// The flag is inverted only after the visual change. For example, starting from true, the
		// first call hides the body and leaves false, and the second shows it and leaves true.
		painel.expandedMercadoVista = !painel.expandedMercadoVista;
	}

	// Expande ou recolhe a secao do mercado de opcoes
	static void alternarMercadoOpcoes(PainelRendaVariavelMensal painel, MouseEvent event) {
		// Same open/close toggle as the spot market, applied to the options title, body, captions
		// and flag.
		if (painel.expandedMercadoOpcoes) {
			painel.lblMercadoOpcoes.setIcon(Dialogos.carregarIcone("/icones/mais.png"));
			painel.bodyMercadoOpcoes.setVisible(false);
			painel.lblOperacoesComunsOpcoes.setVisible(false);
			painel.lblDayTradeOpcoes.setVisible(false);
		} else {
			painel.lblMercadoOpcoes.setIcon(Dialogos.carregarIcone("/icones/menos.png"));
			painel.bodyMercadoOpcoes.setVisible(true);
			painel.lblOperacoesComunsOpcoes.setVisible(true);
			painel.lblDayTradeOpcoes.setVisible(true);
		}
		// Keeps expandedMercadoOpcoes in step with what the options body now shows.
		painel.expandedMercadoOpcoes = !painel.expandedMercadoOpcoes;
	}

	// Expande ou recolhe a secao do mercado futuro
	static void alternarMercadoFuturo(PainelRendaVariavelMensal painel, MouseEvent event) {
		// Futures toggle, driven by expandedMercadoFuturo. The section frame and its title stay
		// visible in both states.
		if (painel.expandedMercadoFuturo) {
			painel.lblMercadoFuturo.setIcon(Dialogos.carregarIcone("/icones/mais.png"));
			painel.bodyMercadoFuturo.setVisible(false);
			painel.lblOperacoesComunsFuturo.setVisible(false);
			painel.lblDayTradeFuturo.setVisible(false);
		} else {
			painel.lblMercadoFuturo.setIcon(Dialogos.carregarIcone("/icones/menos.png"));
			painel.bodyMercadoFuturo.setVisible(true);
			painel.lblOperacoesComunsFuturo.setVisible(true);
			painel.lblDayTradeFuturo.setVisible(true);
		}
		// The inverted flag decides the direction of the next futures toggle.
		painel.expandedMercadoFuturo = !painel.expandedMercadoFuturo;
	}

	// Expande ou recolhe a secao do mercado a termo
	static void alternarMercadoTermo(PainelRendaVariavelMensal painel, MouseEvent event) {
		// Forward-market toggle, using the same icon pair as the other sections.
		if (painel.expandedMercadoTermo) {
			painel.lblMercadoTermo.setIcon(Dialogos.carregarIcone("/icones/mais.png"));
			painel.bodyMercadoTermo.setVisible(false);
			painel.lblOperacoesComunsTermo.setVisible(false);
			painel.lblDayTradeTermo.setVisible(false);
		} else {
			painel.lblMercadoTermo.setIcon(Dialogos.carregarIcone("/icones/menos.png"));
			painel.bodyMercadoTermo.setVisible(true);
			painel.lblOperacoesComunsTermo.setVisible(true);
			painel.lblDayTradeTermo.setVisible(true);
		}
		// Stores the new open state of the forward-market section for the next call.
		painel.expandedMercadoTermo = !painel.expandedMercadoTermo;
	}

	// Expande ou recolhe a secao de resultados
	static void alternarResultados(PainelRendaVariavelMensal painel, MouseEvent event) {
		// Results toggle. Hiding bodyResultados hides the rate boxes and every result field
		// together, since they all live in that body.
		if (painel.expandedResultados) {
			painel.lblResultados.setIcon(Dialogos.carregarIcone("/icones/mais.png"));
			painel.bodyResultados.setVisible(false);
			painel.lblOperacoesComunsResultados.setVisible(false);
			painel.lblDayTradeResultados.setVisible(false);
		} else {
			painel.lblResultados.setIcon(Dialogos.carregarIcone("/icones/menos.png"));
			painel.bodyResultados.setVisible(true);
			painel.lblOperacoesComunsResultados.setVisible(true);
			painel.lblDayTradeResultados.setVisible(true);
		}
		// Stores the new state of the results section so the expand-all and collapse-all methods
		// and the next toggle agree with it.
		painel.expandedResultados = !painel.expandedResultados;
	}

	// Expande todas as secoes
	static void expandirTodos(PainelRendaVariavelMensal painel, MouseEvent event) {
		// Opens every section whatever its current state, so calling it on sections that are
		// already open changes nothing. Each block also stores true in that section's flag, so a
		// later single toggle collapses it.
		painel.lblMercadoVista.setIcon(Dialogos.carregarIcone("/icones/menos.png"));
		painel.bodyMercadoVista.setVisible(true);
		painel.lblOperacoesComunsVista.setVisible(true);
		painel.lblDayTradeVista.setVisible(true);
		painel.expandedMercadoVista = true;
		painel.lblMercadoOpcoes.setIcon(Dialogos.carregarIcone("/icones/menos.png"));
		painel.bodyMercadoOpcoes.setVisible(true);
		painel.lblOperacoesComunsOpcoes.setVisible(true);
		painel.lblDayTradeOpcoes.setVisible(true);
		painel.expandedMercadoOpcoes = true;
		painel.lblMercadoFuturo.setIcon(Dialogos.carregarIcone("/icones/menos.png"));
		painel.bodyMercadoFuturo.setVisible(true);
		painel.lblOperacoesComunsFuturo.setVisible(true);
		painel.lblDayTradeFuturo.setVisible(true);
		painel.expandedMercadoFuturo = true;
		painel.lblMercadoTermo.setIcon(Dialogos.carregarIcone("/icones/menos.png"));
		painel.bodyMercadoTermo.setVisible(true);
		painel.lblOperacoesComunsTermo.setVisible(true);
		painel.lblDayTradeTermo.setVisible(true);
		painel.expandedMercadoTermo = true;
		painel.lblResultados.setIcon(Dialogos.carregarIcone("/icones/menos.png"));
		painel.bodyResultados.setVisible(true);
		painel.lblOperacoesComunsResultados.setVisible(true);
		painel.lblDayTradeResultados.setVisible(true);
		// The last flag is set to true, so all five flags now match the fully expanded screen.
		painel.expandedResultados = true;
	}

	// Recolhe todas as secoes
	static void recolherTodos(PainelRendaVariavelMensal painel, MouseEvent event) {
		// Closes every section whatever its current state and stores false in each flag. A later
		// single toggle then reopens the section instead of repeating the collapse.
		painel.lblMercadoVista.setIcon(Dialogos.carregarIcone("/icones/mais.png"));
		painel.bodyMercadoVista.setVisible(false);
		painel.lblOperacoesComunsVista.setVisible(false);
		painel.lblDayTradeVista.setVisible(false);
		painel.expandedMercadoVista = false;
		painel.lblMercadoOpcoes.setIcon(Dialogos.carregarIcone("/icones/mais.png"));
		painel.bodyMercadoOpcoes.setVisible(false);
		painel.lblOperacoesComunsOpcoes.setVisible(false);
		painel.lblDayTradeOpcoes.setVisible(false);
		painel.expandedMercadoOpcoes = false;
		painel.lblMercadoFuturo.setIcon(Dialogos.carregarIcone("/icones/mais.png"));
		painel.bodyMercadoFuturo.setVisible(false);
		painel.lblOperacoesComunsFuturo.setVisible(false);
		painel.lblDayTradeFuturo.setVisible(false);
		painel.expandedMercadoFuturo = false;
		painel.lblMercadoTermo.setIcon(Dialogos.carregarIcone("/icones/mais.png"));
		painel.bodyMercadoTermo.setVisible(false);
		painel.lblOperacoesComunsTermo.setVisible(false);
		painel.lblDayTradeTermo.setVisible(false);
		painel.expandedMercadoTermo = false;
		painel.lblResultados.setIcon(Dialogos.carregarIcone("/icones/mais.png"));
		painel.bodyResultados.setVisible(false);
		painel.lblOperacoesComunsResultados.setVisible(false);
		painel.lblDayTradeResultados.setVisible(false);
		// All five flags are now false, matching the fully collapsed screen in which only the
		// titles and the two icons remain.
		painel.expandedResultados = false;
	}

}
