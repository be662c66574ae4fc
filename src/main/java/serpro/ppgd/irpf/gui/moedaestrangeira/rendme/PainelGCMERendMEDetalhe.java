/*
 * Detail screen for one foreign-currency income item, built as a tab pane with its tabs along the
 * bottom. The item constructor adds an Identificação tab and an Apuração tab. The Apuração tab is
 * the single-computation panel over DadoME when the item's installment indicator is "N", and the
 * installment list otherwise. voltar reopens the foreign-currency panel and selects its tab if a
 * tab container exists.
 */
package serpro.ppgd.irpf.gui.moedaestrangeira.rendme;

import classes.Dialogos;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TipoPainel;
import serpro.ppgd.irpf.gui.ContainerAbas;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.irpf.moedaestrangeira.Identificacao;
import serpro.ppgd.irpf.moedaestrangeira.rendme.ItemDadosRendME;

public class PainelGCMERendMEDetalhe extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;
	private JTabbedPane tabbedPane;

	/**
	 * This is the default constructor
	 */
	public PainelGCMERendMEDetalhe() {
		super();
		// tabbedPane is created here, so the item constructor must call this() before its addTab
		// calls, or they would hit a null field.
		tabbedPane = new JTabbedPane();
		tabbedPane.setTabPlacement(JTabbedPane.BOTTOM);
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(tabbedPane, GroupLayout.DEFAULT_SIZE, 222, Short.MAX_VALUE).addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(tabbedPane, GroupLayout.DEFAULT_SIZE, 259, Short.MAX_VALUE).addContainerGap()));
		PlataformaPPGD.getPlataforma().setHelpID(this, "Demonstrativo de Ganhos de Capital em Moeda Estrangeira");
	}

	public PainelGCMERendMEDetalhe(ItemDadosRendME item) {
		this();
		Identificacao identificacao = item.getIdentificacao();
		tabbedPane.addTab("Identificação", new PainelGCMERendMEIdentificacao(item));
		// Calling equals on the literal means a null unformatted value falls to the else branch
		// instead of throwing. So "N" gives the single panel, and null or any other value gives
		// the installment list.
		if ("N".equals(identificacao.getIndicadorPrestacao().naoFormatado())) {
			tabbedPane.addTab("Apuração", new PainelGCMERendMEApuracao(item.getDadoME()));
		} else {
			tabbedPane.addTab("Apuração", new PainelGCMERendMEApuracaoLista(item.getColecaoParcelaApuracaoME(), item.getDadoME()));
		}
	}

	@Override
	public String getTitulo() {
		return "Moeda Estrangeira - Rendimento Auferido Originalmente em Moeda Estrangeira";
	}

	@Override
	public ImageIcon getIcone() {
		return Dialogos.carregarIcone("/icones/png40px/ME_bens.png");
	}

	@Override
	public void voltar() {
		TratadorDeclaracao.abrirPainel(TipoPainel.MOEDA_ESTRANGEIRA);
		ContainerAbas container = TratadorDeclaracao.getContainerAbas();
		// getContainerAbas may return null. In that case the panel is still opened, but no tab is
		// selected.
		if (container != null)
			container.selecionarAba("Moeda Estrangeira", true);
	}

	@Override
	public boolean isExibeVoltar() {
		return true;
	}

	@Override
	public JComponent getComponentePrincipal() {
		return tabbedPane;
	}

	@Override
	public String getCaminhoAjuda() {
		return "Demonstrativo de Ganhos de Capital em Moeda Estrangeira";
	}

	@Override
	public boolean isExibeBarraBotoes() {
		return false;
	}
}
