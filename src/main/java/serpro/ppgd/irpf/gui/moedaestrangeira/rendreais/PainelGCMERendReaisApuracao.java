/*
 * Lays out a capital-gain calculation card with twelve money fields, each beside a caption, and
 * can bind every field to a value held by a DadoReais. The one-argument constructor calls the
 * no-argument one first. That step creates, styles and places every widget. Only then does the
 * one-argument constructor attach the data, because the binding calls need the fields to exist.
 * Captions sit in a wide column that takes any extra width, and the value fields share one width
 * to its right. The rows are stacked in a fixed order under a bold "Apuração" heading.
 */
package serpro.ppgd.irpf.gui.moedaestrangeira.rendreais;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.DadoReais;

public class PainelGCMERendReaisApuracao extends PainelDemonstrativoAb {
  private static final long serialVersionUID = 1L;
  
  private JPanel panelValores;
  
  private JLabel labelReducao7713;
  
  private JEditValor reducao7713;
  
  private JLabel labelGanhoCapital1;
  
  private JEditValor ganhoCapital1;
  
  private JLabel labelGanhoCapital3;
  
  private JLabel labelImpostoDevido1;
  
  private JEditValor ganhoCapital3;
  
  private JLabel labelImpostoPagoBrasil;
  
  private JEditValor totalImpostoDevido;
  
  private JEditValor totalImpostoPago;
  
  private JLabel labelCustoAquisicao;
  
  /**
   * Top row of the vertical layout, paired with the sale-value caption.
   */
  private JEditValor alienacao;
  
  /**
   * Sits in the row captioned by labelIsencaoImovel, so on screen it is the residential-property
   * exemption value; its accessible name follows that caption too.
   */
  private JEditValor compensacaoMP252;
  
  private JLabel labelIsencaoImovel;
  
  /**
   * Bound to DadoReais.getAquisicao and shown in the second row, under the acquisition-cost
   * caption.
   */
  private JEditValor custoAquisicao;
  
  private JEditValor ganhoCapital2;
  
  private JLabel labelGanhoCapital2;
  
  private JEditValor reducaoMP252;
  
  private JLabel labelValorAlienacao;
  
  private JLabel labelReducaoMP252;
  
  private JLabel labelImpostoPagoExterior;
  
  /**
   * Placed with totalImpostoDevido2 in a separate horizontal branch from the other ten fields, yet
   * vertically both rows sit near the bottom of the card.
   */
  private JEditValor totalImpostoPagoExteriorPassivel;
  
  private JLabel labelImpostoDevido2;
  
  private JEditValor totalImpostoDevido2;
  
  private JLabel labelApuracao;
  
  /**
   * Binds each field through setInformacao after this() has built the layout; dados is
   * dereferenced on every line, so it must not be null. Field and getter names do not always
   * match: custoAquisicao takes getAquisicao, and totalImpostoPagoExteriorPassivel takes
   * getTotalImpostoPagoExteriorPassivelCompensacao.
   */
  public PainelGCMERendReaisApuracao(DadoReais dados) {
    this();
    custoAquisicao.setInformacao(dados.getAquisicao());
    ganhoCapital1.setInformacao(dados.getGanhoCapital1());
    ganhoCapital2.setInformacao(dados.getGanhoCapital2());
    ganhoCapital3.setInformacao(dados.getGanhoCapital3());
    totalImpostoDevido.setInformacao(dados.getTotalImpostoDevido());
    totalImpostoPago.setInformacao(dados.getTotalImpostoPago());
    compensacaoMP252.setInformacao(dados.getCompensacaoMP252());
    alienacao.setInformacao(dados.getAlienacao());
    reducao7713.setInformacao(dados.getReducao7713());
    reducaoMP252.setInformacao(dados.getReducaoMP252());
    totalImpostoPagoExteriorPassivel.setInformacao(dados.getTotalImpostoPagoExteriorPassivelCompensacao());
    totalImpostoDevido2.setInformacao(dados.getTotalImpostoDevido2());
  }
  
  /**
   * Every widget is created before any is styled or placed, because the layout groups below refer
   * to each field and would otherwise be given null components. This constructor binds no data;
   * that is left to the DadoReais constructor.
   */
  public PainelGCMERendReaisApuracao() {
    this.panelValores = new JPanel();
    this.labelReducao7713 = new JLabel();
    this.reducao7713 = new JEditValor();
    this.labelGanhoCapital1 = new JLabel();
    this.ganhoCapital1 = new JEditValor();
    this.labelGanhoCapital3 = new JLabel();
    this.labelImpostoDevido1 = new JLabel();
    this.ganhoCapital3 = new JEditValor();
    this.labelImpostoPagoBrasil = new JLabel();
    this.totalImpostoDevido = new JEditValor();
    this.totalImpostoPago = new JEditValor();
    this.labelCustoAquisicao = new JLabel();
    this.alienacao = new JEditValor();
    this.compensacaoMP252 = new JEditValor();
    this.labelIsencaoImovel = new JLabel();
    this.custoAquisicao = new JEditValor();
    this.ganhoCapital2 = new JEditValor();
    this.labelGanhoCapital2 = new JLabel();
    this.reducaoMP252 = new JEditValor();
    this.labelValorAlienacao = new JLabel();
    this.labelReducaoMP252 = new JLabel();
    this.labelImpostoPagoExterior = new JLabel();
    this.totalImpostoPagoExteriorPassivel = new JEditValor();
    this.labelImpostoDevido2 = new JLabel();
    this.totalImpostoDevido2 = new JEditValor();
    this.labelApuracao = new JLabel();
    // A pale outer background lets the white, line-bordered panelValores stand out as a card.
    setBackground(new Color(241, 245, 249));
    setForeground(new Color(255, 255, 255));
    this.panelValores.setBackground(new Color(255, 255, 255));
    this.panelValores.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
    // Each caption gets the same treatment: plain (style 0) 11-point Arial in dark grey, plus a
    // one-pixel bottom matte border that draws a rule under the text. Change all twelve together
    // to keep the rows uniform.
    this.labelReducao7713.setFont(new Font("Arial", 0, 11));
    this.labelReducao7713.setForeground(new Color(89, 89, 89));
    this.labelReducao7713.setText("Valor da Redução Lei nº 7.713/1988 (R$) ");
    this.labelReducao7713.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    this.labelGanhoCapital1.setFont(new Font("Arial", 0, 11));
    this.labelGanhoCapital1.setForeground(new Color(89, 89, 89));
    this.labelGanhoCapital1.setText("Ganho de Capital 1 (R$)");
    this.labelGanhoCapital1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    this.labelGanhoCapital3.setFont(new Font("Arial", 0, 11));
    this.labelGanhoCapital3.setForeground(new Color(89, 89, 89));
    this.labelGanhoCapital3.setText("Ganho de Capital 3 (R$)");
    this.labelGanhoCapital3.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    this.labelImpostoDevido1.setFont(new Font("Arial", 0, 11));
    this.labelImpostoDevido1.setForeground(new Color(89, 89, 89));
    this.labelImpostoDevido1.setText("Imposto Devido 1 (R$)");
    this.labelImpostoDevido1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    this.labelImpostoPagoBrasil.setFont(new Font("Arial", 0, 11));
    this.labelImpostoPagoBrasil.setForeground(new Color(89, 89, 89));
    this.labelImpostoPagoBrasil.setText("Imposto Pago no Brasil (R$)");
    this.labelImpostoPagoBrasil.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    this.labelCustoAquisicao.setFont(new Font("Arial", 0, 11));
    this.labelCustoAquisicao.setForeground(new Color(89, 89, 89));
    this.labelCustoAquisicao.setText("Custo de Aquisição ou Valor Original (R$)");
    this.labelCustoAquisicao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    this.labelIsencaoImovel.setFont(new Font("Arial", 0, 11));
    this.labelIsencaoImovel.setForeground(new Color(89, 89, 89));
    this.labelIsencaoImovel.setText("Isenção Aquisição Imóvel Residencial (Lei nº 11.196/2005) (R$) ");
    this.labelIsencaoImovel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    this.labelGanhoCapital2.setFont(new Font("Arial", 0, 11));
    this.labelGanhoCapital2.setForeground(new Color(89, 89, 89));
    this.labelGanhoCapital2.setText("Ganho de Capital 2 (R$)");
    this.labelGanhoCapital2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    this.labelValorAlienacao.setFont(new Font("Arial", 0, 11));
    this.labelValorAlienacao.setForeground(new Color(89, 89, 89));
    this.labelValorAlienacao.setText("Valor da Alienação, Liquidação ou Resgate (R$) ");
    this.labelValorAlienacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    this.labelReducaoMP252.setFont(new Font("Arial", 0, 11));
    this.labelReducaoMP252.setForeground(new Color(89, 89, 89));
    this.labelReducaoMP252.setText("Valor da Redução Lei nº 11.196/2005 (R$) ");
    this.labelReducaoMP252.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    this.labelImpostoPagoExterior.setFont(new Font("Arial", 0, 11));
    this.labelImpostoPagoExterior.setForeground(new Color(89, 89, 89));
    this.labelImpostoPagoExterior.setText("Imposto Pago no Exterior Passível de Compensação (R$)");
    this.labelImpostoPagoExterior.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    this.labelImpostoDevido2.setFont(new Font("Arial", 0, 11));
    this.labelImpostoDevido2.setForeground(new Color(89, 89, 89));
    this.labelImpostoDevido2.setText("Imposto Devido 2 (R$)");
    this.labelImpostoDevido2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
    // In these swing-layout calls the numbers are library constants: alignment 1 is LEADING and 2
    // is TRAILING, size -1 is DEFAULT_SIZE and -2 is PREFERRED_SIZE, 32767 is an unbounded
    // maximum, and in addPreferredGap 0 is RELATED and 1 is UNRELATED.
    GroupLayout panelValoresLayout = new GroupLayout(this.panelValores);
    this.panelValores.setLayout(panelValoresLayout);
    // Horizontally, one leading group holds two branches. The first pairs the exterior-tax and
    // tax-due-2 captions with their fields after a fixed 12-pixel gap. The second is
    // trailing-aligned and holds the other ten captions and fields. Captions prefer 362 pixels and
    // may grow to 32767. Each field column is created with resizable false, so it keeps its
    // preferred width and any extra width goes to the captions. In the second branch,
    // totalImpostoPago follows a fixed 12-pixel gap, while its nine neighbours follow a related
    // gap.
    panelValoresLayout.setHorizontalGroup(panelValoresLayout
        .createParallelGroup(1)
        .add(panelValoresLayout
          .createSequentialGroup()
          .addContainerGap()
          .add(panelValoresLayout
            .createParallelGroup(1)
            .add(panelValoresLayout
              .createSequentialGroup()
              .add(panelValoresLayout
                .createParallelGroup(1)
                .add(this.labelImpostoPagoExterior, -1, -1, 32767)
                .add(this.labelImpostoDevido2, -1, -1, 32767))
              .add(12, 12, 12)
              .add(panelValoresLayout
                .createParallelGroup(1, false)
                .add(this.totalImpostoPagoExteriorPassivel, -1, 165, 32767)
                .add(this.totalImpostoDevido2, -1, -1, 32767)))
            .add(2, 
              panelValoresLayout
              .createSequentialGroup()
              .add(panelValoresLayout
                .createParallelGroup(2)
                .add(this.labelImpostoPagoBrasil, -1, -1, 32767)
                .add(1, this.labelCustoAquisicao, -1, 362, 32767)
                .add(this.labelValorAlienacao, -1, 362, 32767)
                .add(1, this.labelGanhoCapital1, -1, 362, 32767)
                .add(1, this.labelReducao7713, -1, 362, 32767)
                .add(1, this.labelReducaoMP252, -1, 362, 32767)
                .add(1, this.labelGanhoCapital2, -1, 362, 32767)
                .add(1, this.labelIsencaoImovel, -1, 362, 32767)
                .add(1, this.labelGanhoCapital3, -1, 362, 32767)
                .add(1, this.labelImpostoDevido1, -1, 362, 32767))
              .add(panelValoresLayout
                .createParallelGroup(1, false)
                .add(panelValoresLayout
                  .createSequentialGroup()
                  .addPreferredGap(0)
                  .add(panelValoresLayout
                    .createParallelGroup(1, false)
                    .add(this.custoAquisicao, -1, -1, 32767)
                    .add(this.alienacao, -1, 165, 32767)
                    .add(this.ganhoCapital1, -1, -1, 32767)
                    .add(this.reducao7713, -1, -1, 32767)
                    .add(this.reducaoMP252, -1, -1, 32767)
                    .add(this.ganhoCapital2, -1, -1, 32767)
                    .add(this.compensacaoMP252, -1, -1, 32767)
                    .add(this.ganhoCapital3, -1, -1, 32767)
                    .add(this.totalImpostoDevido, -1, -1, 32767)))
                .add(panelValoresLayout
                  .createSequentialGroup()
                  .add(12, 12, 12)
                  .add(this.totalImpostoPago, -1, -1, 32767)))))
          .addContainerGap()));



    
    // Links the horizontal size (axis code 1) of all twelve value fields, so they share one width,
    // the largest of their preferred widths. Without this, the 165-pixel preference on alienacao
    // and totalImpostoPagoExteriorPassivel could make the two field columns differ in width.
    panelValoresLayout.linkSize(new Component[] { this.custoAquisicao, this.ganhoCapital1, this.ganhoCapital2, this.ganhoCapital3, this.totalImpostoDevido, this.totalImpostoDevido2, this.totalImpostoPago, this.totalImpostoPagoExteriorPassivel, this.compensacaoMP252, this.alienacao, this.reducao7713, this.reducaoMP252 }, 1);




    
    // On screen the rows run in this order, which differs from the declaration order: sale value,
    // acquisition cost, gain 1, Law 7.713 reduction, Law 11.196 reduction, gain 2, property
    // exemption, gain 3, tax due 1, exterior tax, tax due 2, tax paid in Brazil. Each row aligns
    // its field and caption on their bottom edges, and fields keep their preferred height. Only
    // the exemption caption is pinned at 14 pixels high. Unrelated gaps separate the rows, and the
    // final gap with an unbounded maximum takes any spare height, so the rows stay packed at the
    // top.
    panelValoresLayout.setVerticalGroup(panelValoresLayout.createParallelGroup(1)
        .add(panelValoresLayout
          .createSequentialGroup()
          .addContainerGap()
          .add(panelValoresLayout
            .createParallelGroup(2)
            .add(this.alienacao, -2, -1, -2)
            .add(this.labelValorAlienacao))
          .addPreferredGap(1)
          .add(panelValoresLayout
            .createParallelGroup(2)
            .add(this.custoAquisicao, -2, -1, -2)
            .add(this.labelCustoAquisicao))
          .addPreferredGap(1)
          .add(panelValoresLayout
            .createParallelGroup(2)
            .add(this.ganhoCapital1, -2, -1, -2)
            .add(this.labelGanhoCapital1))
          .addPreferredGap(1)
          .add(panelValoresLayout
            .createParallelGroup(2)
            .add(this.reducao7713, -2, -1, -2)
            .add(this.labelReducao7713))
          .addPreferredGap(1)
          .add(panelValoresLayout
            .createParallelGroup(2)
            .add(this.reducaoMP252, -2, -1, -2)
            .add(this.labelReducaoMP252))
          .addPreferredGap(1)
          .add(panelValoresLayout
            .createParallelGroup(2)
            .add(this.ganhoCapital2, -2, -1, -2)
            .add(this.labelGanhoCapital2))
          .addPreferredGap(1)
          .add(panelValoresLayout
            .createParallelGroup(2)
            .add(this.compensacaoMP252, -2, -1, -2)
            .add(this.labelIsencaoImovel, -2, 14, -2))
          .addPreferredGap(1)
          .add(panelValoresLayout
            .createParallelGroup(2)
            .add(this.ganhoCapital3, -2, -1, -2)
            .add(this.labelGanhoCapital3))
          .addPreferredGap(1)
          .add(panelValoresLayout
            .createParallelGroup(2)
            .add(this.totalImpostoDevido, -2, -1, -2)
            .add(this.labelImpostoDevido1))
          .addPreferredGap(1)
          .add(panelValoresLayout
            .createParallelGroup(2)
            .add(this.totalImpostoPagoExteriorPassivel, -2, -1, -2)
            .add(this.labelImpostoPagoExterior))
          .addPreferredGap(1)
          .add(panelValoresLayout
            .createParallelGroup(2)
            .add(this.totalImpostoDevido2, -2, -1, -2)
            .add(this.labelImpostoDevido2))
          .addPreferredGap(1)
          .add(panelValoresLayout
            .createParallelGroup(2)
            .add(this.totalImpostoPago, -2, -1, -2)
            .add(this.labelImpostoPagoBrasil))
          .addContainerGap(-1, 32767)));








    














    
    // Screen-reader names repeat the captions with "em reais" in place of "(R$)".
    this.reducao7713.getAccessibleContext().setAccessibleName("Valor da Redução Lei nº 7.713/1988 em reais");
    this.ganhoCapital1.getAccessibleContext().setAccessibleName("Ganho de Capital 1 em reais");
    this.ganhoCapital3.getAccessibleContext().setAccessibleName("Ganho de Capital 3 em reais");
    this.totalImpostoDevido.getAccessibleContext().setAccessibleName("Imposto Devido em reais");
    this.totalImpostoPago.getAccessibleContext().setAccessibleName("Imposto Pago em reais");
    this.alienacao.getAccessibleContext().setAccessibleName("Valor da Alienação, Liquidação ou Resgate em reais");
    this.compensacaoMP252.getAccessibleContext().setAccessibleName("Isenção Aquisição Imóvel Residencial em reais");
    this.custoAquisicao.getAccessibleContext().setAccessibleName("Custo de Aquisição ou Valor Original em reais");
    this.ganhoCapital2.getAccessibleContext().setAccessibleName("Ganho de Capital 2 em reais");
    this.reducaoMP252.getAccessibleContext().setAccessibleName("Valor da Redução Lei nº 11.196/2005 em reais");
    
    // The heading is set in bold (style 1) 12-point Arial, in dark blue.
    this.labelApuracao.setFont(new Font("Arial", 1, 12));
    this.labelApuracao.setForeground(new Color(0, 74, 106));
    this.labelApuracao.setText("Apuração");
    
    GroupLayout layout = new GroupLayout(this);
    setLayout(layout);
    // The card stretches to the full width between container margins, and the heading is
    // left-aligned above it.
    layout.setHorizontalGroup(layout
        .createParallelGroup(1)
        .add(layout
          .createSequentialGroup()
          .addContainerGap()
          .add(layout
            .createParallelGroup(1)
            .add(this.panelValores, -1, -1, 32767)
            .add(this.labelApuracao))
          .addContainerGap()));

    
    // The heading comes first, then a related gap, then the card at its preferred height; the
    // trailing gap takes any leftover height.
    layout.setVerticalGroup(layout.createParallelGroup(1).add(
          layout.createSequentialGroup().addContainerGap().add(this.labelApuracao).addPreferredGap(0).add(this.panelValores, -2, -1, -2)
          
          .addContainerGap(-1, 32767)));
  }
}
