/*
 * Builds the detail view of one foreign-currency item with income originally in reais, as three
 * bottom tabs: identification, calculation and adjustment. The item's payment indicator decides
 * which calculation panel appears. The adjustment tab is usable only when the instalment
 * collection reports an adjustment. The back action reopens the foreign-currency panel on its
 * "Reais" tab.
 */
package serpro.ppgd.irpf.gui.moedaestrangeira.rendreais;

import classes.Dialogos;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.ContainerAbas;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TipoPainel;
import serpro.ppgd.irpf.moedaestrangeira.Identificacao;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.ItemDadosRendReais;

public class PainelGCMERendReaisDetalhe extends PainelDemonstrativoAb {
  private static final long serialVersionUID = 1L;
  
  private JTabbedPane abas;
  
  /**
   * Tabs are added in a fixed order (Identificação 0, Apuração 1, Ajuste 2), and setEnabledAt(2,
   * false) relies on that order. "N".equals also sends a null indicator to the instalment-list
   * branch. For example, indicator "N" gives the single Apuração form and a disabled blank Ajuste
   * tab. Any other indicator with isComAjuste true gives the instalment list and a working
   * PainelGCMERendReaisAjuste.
   */
  public PainelGCMERendReaisDetalhe(ItemDadosRendReais itemDados) {
    this();
    Identificacao identificacao = itemDados.getIdentificacao();
    this.abas.addTab("Identificação", new PainelGCMERendReaisIdentificacao(itemDados));
    if ("N".equals(identificacao.getIndicadorPrestacao().naoFormatado())) {
      this.abas.addTab("Apuração", new PainelGCMERendReaisApuracao(itemDados.getDadoReais()));
      this.abas.addTab("Ajuste", new JPanel());
      this.abas.setEnabledAt(2, false);
    } else {
      this.abas.addTab("Apuração", new PainelGCMERendReaisApuracaoLista(itemDados.getColecaoParcelaApuracaoReais(), itemDados.getDadoReais()));
      if (itemDados.getColecaoParcelaApuracaoReais().isComAjuste()) {
        this.abas.addTab("Ajuste", new PainelGCMERendReaisAjuste(itemDados.getDadoReais()));
      } else {
        this.abas.addTab("Ajuste", new JPanel());
        this.abas.setEnabledAt(2, false);
      } 
    } 
  }
  
  public PainelGCMERendReaisDetalhe() {
    this.abas = new JTabbedPane();
    // Tabs run along the bottom edge, and the pane fills the panel inside container margins,
    // preferring 249 by 256 pixels.
    this.abas.setTabPlacement(JTabbedPane.BOTTOM);
    GroupLayout layout = new GroupLayout(this);
    setLayout(layout);
    layout
      .setHorizontalGroup(layout
        .createParallelGroup(1)
        .add(layout
          .createSequentialGroup()
          .addContainerGap()
          .add(this.abas, -1, 249, 32767)
          .addContainerGap()));


    
    layout.setVerticalGroup(layout
        .createParallelGroup(1)
        .add(layout
          .createSequentialGroup()
          .addContainerGap()
          .add(this.abas, -1, 256, 32767)
          .addContainerGap()));


    
    // Same help ID string as getCaminhoAjuda returns; change both together.
    PlataformaPPGD.getPlataforma()
      .setHelpID(this, "Demonstrativo de Ganhos de Capital em Moeda Estrangeira");
  }
  
  @Override
  public final String getTitulo() {
    return "Moeda Estrangeira - Rendimento Auferido Originalmente em Reais";
  }
  
  @Override
  public final ImageIcon getIcone() {
    return Dialogos.carregarIcone("/icones/png40px/ME_bens.png");
  }
  
  @Override
  public final void voltar() {
    // Reopens the foreign-currency panel, then selects its "Reais" tab, skipping that step when no
    // tab container is returned.
    TratadorDeclaracao.abrirPainel(TipoPainel.MOEDA_ESTRANGEIRA);
    ContainerAbas container = TratadorDeclaracao.getContainerAbas();
    if (container != null)
      container.selecionarAba("Reais", true); 
  }
  
  @Override
  public final boolean isExibeVoltar() {
    return true;
  }
  
  @Override
  public final JComponent getComponentePrincipal() {
    return this.abas;
  }
  
  @Override
  public final String getCaminhoAjuda() {
    return "Demonstrativo de Ganhos de Capital em Moeda Estrangeira";
  }
  
  @Override
  public final boolean isSalvavel() {
    return false;
  }
}
