/*
 * Builds the calculation section of a foreign-currency gain record as a Swing form: a bold heading
 * above a bordered white panel holding fourteen rows of label and value. The no-argument
 * constructor only creates and lays out the components. The DadoME constructor runs it first and
 * then binds every JEditValor to one Informacao of the record with setInformacao, so the fields
 * show that record's values. GroupLayout from org.jdesktop.layout is used twice: inside
 * panelApuracao for the rows, and on this panel for the heading and the inner panel. The
 * horizontal and vertical groups list the rows in different orders, and only the vertical order
 * decides where a row appears.
 */
package serpro.ppgd.irpf.gui.moedaestrangeira.rendme;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.moedaestrangeira.rendme.DadoME;

/**
 * This class is itself the outer container: initComponents sets its colors and replaces whatever
 * layout PainelDemonstrativoAb installed with a GroupLayout.
 */
public class PainelGCMERendMEApuracao extends PainelDemonstrativoAb {

    private static final long serialVersionUID = 1L;

    /**
     * Yields a form whose editors are not yet bound to any Informacao; the DadoME constructor is
     * the one that shows a record's values.
     */
    public PainelGCMERendMEApuracao() {
        initComponents();
    }

    public PainelGCMERendMEApuracao(DadoME dado) {
        // Delegation must come first because the JEditValor fields stay null until initComponents
        // assigns them, so a setInformacao call made earlier would throw NullPointerException.
        // Java also requires this() to be the first statement.
        this();

        // Bindings follow the getters, not the field names. ganhoCapital1Dolares takes
        // getGanhoCapital1 while ganhoCapital1Reais takes getGanhoCapital1Reais;
        // isencaoImovelResidencial takes getCompensacaoMP252 and reducaoLei11196 takes
        // getReducaoMP252. When changing a row, keep the field, its caption and its getter
        // together.
        this.cotacao.setInformacao(dado.getCotacaoVista());
        this.custoAquisicao.setInformacao(dado.getAquisicao());
        this.ganhoCapital2Reais.setInformacao(dado.getGanhoCapital2());
        this.ganhoCapital3Reais.setInformacao(dado.getGanhoCapital3());
        this.ganhoCapital1Reais.setInformacao(dado.getGanhoCapital1Reais());
        this.ganhoCapital1Dolares.setInformacao(dado.getGanhoCapital1());
        // impostoPagoReais receives the total paid and appears beside the caption for tax paid in
        // Brazil, which is the last row of the vertical layout.
        this.impostoDevidoReais.setInformacao(dado.getTotalImpostoDevido());
        this.impostoPagoReais.setInformacao(dado.getTotalImpostoPago());
        this.isencaoImovelResidencial.setInformacao(dado.getCompensacaoMP252());
        this.valorAlienacao.setInformacao(dado.getAlienacao());
        this.reducaoLei7713.setInformacao(dado.getReducao7713());
        this.reducaoLei11196.setInformacao(dado.getReducaoMP252());
        
        // These two editors are bound last and are also laid out apart from the other twelve in
        // the horizontal group; vertically they form the twelfth and thirteenth rows.
        this.impostoPagoExterior.setInformacao(dado.getTotalImpostoPagoExteriorPassivelCompensacao());
        this.impostoDevido2Reais.setInformacao(dado.getTotalImpostoDevido2());
    }
   
    /** Cria e posiciona os componentes do formulário. */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Creates every component before the layout code refers to it. The order of creation has
        // no effect on where anything appears; the groups below decide that.
        panelApuracao = new javax.swing.JPanel();
        labelValorAlienacao = new javax.swing.JLabel();
        // Editors are JEditValor instances and captions are plain JLabels. Each caption pairs with
        // exactly one editor in the row layout, except labelApuracao, which is the section
        // heading.
        valorAlienacao = new JEditValor();
        custoAquisicao = new JEditValor();
        labelCustoAquisicao = new javax.swing.JLabel();
        ganhoCapital1Dolares = new JEditValor();
        labelGanhoCapital1Dolares = new javax.swing.JLabel();
        cotacao = new JEditValor();
        labelCotacao = new javax.swing.JLabel();
        ganhoCapital1Reais = new JEditValor();
        labelGanhoCapital1Reais = new javax.swing.JLabel();
        reducaoLei7713 = new JEditValor();
        labelReducaoLei7713 = new javax.swing.JLabel();
        reducaoLei11196 = new JEditValor();
        labelReducaoLei11196 = new javax.swing.JLabel();
        ganhoCapital2Reais = new JEditValor();
        labelGanhoCapital2 = new javax.swing.JLabel();
        impostoPagoReais = new JEditValor();
        labelIsencaoImovelResidencial = new javax.swing.JLabel();
        isencaoImovelResidencial = new JEditValor();
        impostoDevidoReais = new JEditValor();
        labelGanhoCapital3 = new javax.swing.JLabel();
        labelImpostoDevido = new javax.swing.JLabel();
        ganhoCapital3Reais = new JEditValor();
        labelImpostoPagoBrasil = new javax.swing.JLabel();
        labelImpostoPagoExterior = new javax.swing.JLabel();
        impostoPagoExterior = new JEditValor();
        labelImpostoDevido2 = new javax.swing.JLabel();
        impostoDevido2Reais = new JEditValor();
        labelApuracao = new javax.swing.JLabel();

        // Light gray-blue backdrop for the area around panelApuracao and behind the heading.
        setBackground(new java.awt.Color(241, 245, 249));
        setForeground(new java.awt.Color(255, 255, 255));

        // White card with a one-pixel blue-gray line border. The labels are not opaque by default,
        // so this white shows behind their text.
        panelApuracao.setBackground(new java.awt.Color(255, 255, 255));
        panelApuracao.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

        // Font style 0 is Font.PLAIN, at 11 points. Every row caption repeats this font, the dark
        // gray text color and a matte border one pixel thick on the bottom edge only (top, left,
        // bottom, right = 0, 0, 1, 0), which draws a light rule under the caption.
        labelValorAlienacao.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        labelValorAlienacao.setForeground(new java.awt.Color(89, 89, 89));
        // Captions carry the currency unit: US$ for the first three rows and R$ after the rate
        // row.
        labelValorAlienacao.setText("Valor da Alienação, Liquidação ou Resgate (US$) ");
        labelValorAlienacao.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));


        labelCustoAquisicao.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        labelCustoAquisicao.setForeground(new java.awt.Color(89, 89, 89));
        labelCustoAquisicao.setText("Custo de Aquisição ou Valor Original (US$)");
        labelCustoAquisicao.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        labelGanhoCapital1Dolares.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        labelGanhoCapital1Dolares.setForeground(new java.awt.Color(89, 89, 89));
        labelGanhoCapital1Dolares.setText("Ganho de Capital 1 (US$)");
        labelGanhoCapital1Dolares.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));


        labelCotacao.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        labelCotacao.setForeground(new java.awt.Color(89, 89, 89));
        // Only the caption states the rate's unit; the editor shows whatever getCotacaoVista
        // supplies.
        labelCotacao.setText("Cotação (US$ / R$)");
        labelCotacao.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        labelGanhoCapital1Reais.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        labelGanhoCapital1Reais.setForeground(new java.awt.Color(89, 89, 89));
        labelGanhoCapital1Reais.setText("Ganho de Capital 1 (R$)");
        labelGanhoCapital1Reais.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        labelReducaoLei7713.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        labelReducaoLei7713.setForeground(new java.awt.Color(89, 89, 89));
        labelReducaoLei7713.setText("Valor da Redução Lei nº 7.713/1988 (R$) ");
        labelReducaoLei7713.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        labelReducaoLei11196.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        labelReducaoLei11196.setForeground(new java.awt.Color(89, 89, 89));
        labelReducaoLei11196.setText("Valor da Redução Lei nº 11.196/2005 (R$) ");
        labelReducaoLei11196.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        labelGanhoCapital2.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        labelGanhoCapital2.setForeground(new java.awt.Color(89, 89, 89));
        labelGanhoCapital2.setText("Ganho de Capital 2 (R$)");
        labelGanhoCapital2.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));


        labelIsencaoImovelResidencial.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        labelIsencaoImovelResidencial.setForeground(new java.awt.Color(89, 89, 89));
        labelIsencaoImovelResidencial.setText("Isenção Aquisição Imóvel Residencial (Lei nº 11.196/2005) (R$) ");
        labelIsencaoImovelResidencial.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        labelGanhoCapital3.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        labelGanhoCapital3.setForeground(new java.awt.Color(89, 89, 89));
        labelGanhoCapital3.setText("Ganho de Capital 3 (R$)");
        labelGanhoCapital3.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        labelImpostoDevido.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        labelImpostoDevido.setForeground(new java.awt.Color(89, 89, 89));
        labelImpostoDevido.setText("Imposto Devido (R$)");
        labelImpostoDevido.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        labelImpostoPagoBrasil.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        labelImpostoPagoBrasil.setForeground(new java.awt.Color(89, 89, 89));
        labelImpostoPagoBrasil.setText("Imposto Pago no Brasil (R$)");
        labelImpostoPagoBrasil.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        labelImpostoPagoExterior.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        labelImpostoPagoExterior.setForeground(new java.awt.Color(89, 89, 89));
        // This caption and labelImpostoDevido2 share one column whose width is the wider of their
        // two preferred widths. That width comes from their texts, not from the 424 used by the
        // other captions.
        labelImpostoPagoExterior.setText("Imposto Pago no Exterior Passível de Compensação (R$)");
        labelImpostoPagoExterior.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));


        labelImpostoDevido2.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        labelImpostoDevido2.setForeground(new java.awt.Color(89, 89, 89));
        labelImpostoDevido2.setText("Imposto Devido 2 (R$)");
        labelImpostoDevido2.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));



        // Inner layout of panelApuracao. GroupLayout needs every component to appear in both the
        // horizontal and the vertical group; a row added to only one of them leaves its components
        // without a position, and layout fails.
        GroupLayout panelApuracaoLayout = new GroupLayout(panelApuracao);
        panelApuracao.setLayout(panelApuracaoLayout);
        // Twelve rows are TRAILING-aligned sequences: first the label, with a minimum of
        // DEFAULT_SIZE, a preferred width of 424 and no upper bound; then a RELATED gap; then the
        // field, with PREFERRED_SIZE as its minimum and maximum, which fixes it at 133 pixels.
        // Extra width goes to the labels, so the fields stay flush right. With the panel 100
        // pixels wider than preferred, a label grows from 424 to about 524 while its field stays
        // at 133. Container gaps pad the left and right edges.
        panelApuracaoLayout.setHorizontalGroup(
            panelApuracaoLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelApuracaoLayout.createSequentialGroup()
                .addContainerGap()
                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(GroupLayout.TRAILING, panelApuracaoLayout.createSequentialGroup()
                        .add(labelValorAlienacao, GroupLayout.DEFAULT_SIZE, 424, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(valorAlienacao, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, panelApuracaoLayout.createSequentialGroup()
                        .add(labelCustoAquisicao, GroupLayout.DEFAULT_SIZE, 424, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(custoAquisicao, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, panelApuracaoLayout.createSequentialGroup()
                        .add(labelGanhoCapital1Dolares, GroupLayout.DEFAULT_SIZE, 424, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(ganhoCapital1Dolares, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, panelApuracaoLayout.createSequentialGroup()
                        .add(labelCotacao, GroupLayout.DEFAULT_SIZE, 424, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(cotacao, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, panelApuracaoLayout.createSequentialGroup()
                        .add(labelGanhoCapital1Reais, GroupLayout.DEFAULT_SIZE, 424, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(ganhoCapital1Reais, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, panelApuracaoLayout.createSequentialGroup()
                        .add(labelReducaoLei7713, GroupLayout.DEFAULT_SIZE, 424, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(reducaoLei7713, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, panelApuracaoLayout.createSequentialGroup()
                        .add(labelReducaoLei11196, GroupLayout.DEFAULT_SIZE, 424, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(reducaoLei11196, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, panelApuracaoLayout.createSequentialGroup()
                        .add(labelGanhoCapital2, GroupLayout.DEFAULT_SIZE, 424, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(ganhoCapital2Reais, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, panelApuracaoLayout.createSequentialGroup()
                        .add(labelIsencaoImovelResidencial, GroupLayout.DEFAULT_SIZE, 424, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(isencaoImovelResidencial, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, panelApuracaoLayout.createSequentialGroup()
                        .add(labelGanhoCapital3, GroupLayout.DEFAULT_SIZE, 424, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(ganhoCapital3Reais, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, panelApuracaoLayout.createSequentialGroup()
                        .add(labelImpostoDevido, GroupLayout.DEFAULT_SIZE, 424, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(impostoDevidoReais, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, panelApuracaoLayout.createSequentialGroup()
                        .add(labelImpostoPagoBrasil, GroupLayout.DEFAULT_SIZE, 424, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(impostoPagoReais, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE))
                    .add(panelApuracaoLayout.createSequentialGroup()
                        .add(panelApuracaoLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(labelImpostoPagoExterior, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(labelImpostoDevido2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .add(12, 12, 12)
                        .add(panelApuracaoLayout.createParallelGroup(GroupLayout.LEADING, false)
                            .add(impostoPagoExterior, GroupLayout.DEFAULT_SIZE, 133, Short.MAX_VALUE)
                            .add(impostoDevido2Reais, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                .addContainerGap())
        );

        // The last two rows are built another way. Both labels share one parallel column followed
        // by a fixed 12-pixel gap, and both fields share a non-resizable column where
        // impostoPagoExterior prefers 133 and impostoDevido2Reais its default width. linkSize
        // gives all fourteen fields one width, the largest preferred width in the list, so these
        // two still line up with the 133-pixel fields above. An editor added in another
        // arrangement should join this list to keep the column even.
        panelApuracaoLayout.linkSize(new java.awt.Component[] {cotacao, custoAquisicao, ganhoCapital2Reais, ganhoCapital3Reais, ganhoCapital1Reais, ganhoCapital1Dolares, impostoDevidoReais, impostoDevido2Reais, impostoPagoReais, impostoPagoExterior, isencaoImovelResidencial, valorAlienacao, reducaoLei7713, reducaoLei11196}, GroupLayout.HORIZONTAL);

        // The vertical order is what the user sees: value, cost and first gain in US$; the rate;
        // first gain in R$; the two reductions; second gain; exemption; third gain; tax due; tax
        // paid abroad; second tax due; and last, tax paid in Brazil. Each row is a TRAILING
        // parallel group, so label and field align at their bottom edges. Fields keep their
        // preferred height, UNRELATED gaps separate the rows, and the closing container gap, with
        // a maximum of Short.MAX_VALUE, takes any extra height below the last row.
        panelApuracaoLayout.setVerticalGroup(
            panelApuracaoLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelApuracaoLayout.createSequentialGroup()
                .addContainerGap()
                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(labelValorAlienacao)
                    .add(valorAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(custoAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelCustoAquisicao))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(ganhoCapital1Dolares, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelGanhoCapital1Dolares))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(cotacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelCotacao))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(ganhoCapital1Reais, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelGanhoCapital1Reais))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(reducaoLei7713, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelReducaoLei7713))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(reducaoLei11196, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelReducaoLei11196))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(ganhoCapital2Reais, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelGanhoCapital2))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(isencaoImovelResidencial, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelIsencaoImovelResidencial))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(ganhoCapital3Reais, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelGanhoCapital3))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(impostoDevidoReais, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelImpostoDevido))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(impostoPagoExterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelImpostoPagoExterior))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(impostoDevido2Reais, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelImpostoDevido2))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(panelApuracaoLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(impostoPagoReais, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelImpostoPagoBrasil))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Screen readers announce these names rather than the visible captions, and they spell the
        // currency out in words instead of US$ or R$.
        valorAlienacao.getAccessibleContext().setAccessibleName("Valor da Alienação, Liquidação ou Resgate em dólares");
        custoAquisicao.getAccessibleContext().setAccessibleName("Custo de Aquisição ou Valor Original em dólares");
        ganhoCapital1Dolares.getAccessibleContext().setAccessibleName("Ganho de Capital 1 em dólares");
        cotacao.getAccessibleContext().setAccessibleName("Cotação (US$ / R$)");
        ganhoCapital1Reais.getAccessibleContext().setAccessibleName("Ganho de Capital 1 em reais");
        reducaoLei7713.getAccessibleContext().setAccessibleName("Valor da Redução Lei nº 7.713/1988 em reais");
        reducaoLei11196.getAccessibleContext().setAccessibleName("Valor da Redução Lei nº 11.196/2005 em reais");
        ganhoCapital2Reais.getAccessibleContext().setAccessibleName("Ganho de Capital 2 em reais");
        impostoPagoReais.getAccessibleContext().setAccessibleName("Imposto Pago em reais");
        isencaoImovelResidencial.getAccessibleContext().setAccessibleName("Isenção Aquisição Imóvel Residencial em reais");
        impostoDevidoReais.getAccessibleContext().setAccessibleName("Imposto Devido em reais");
        ganhoCapital3Reais.getAccessibleContext().setAccessibleName("Ganho de Capital 3 em reais");

        // Section heading: style 1 is Font.BOLD, at 12 points in dark blue. It sits outside
        // panelApuracao and is placed by the outer layout.
        labelApuracao.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        labelApuracao.setForeground(new java.awt.Color(0, 74, 106));
        labelApuracao.setText("Apuração");

        // Outer layout on this panel itself, holding only the heading and panelApuracao.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // panelApuracao stretches to the full width between the container gaps, while
        // labelApuracao keeps its preferred width at the left edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(panelApuracao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(labelApuracao))
                .addContainerGap())
        );
        // Heading on top, then a RELATED gap, then panelApuracao at its preferred height. The
        // trailing gap, with a maximum of Short.MAX_VALUE, absorbs any extra height, so the card
        // stays at the top instead of stretching.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(labelApuracao)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelApuracao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    /**
     * Value editors bound by the DadoME constructor. Going by their captions, valorAlienacao,
     * custoAquisicao and ganhoCapital1Dolares hold US$ amounts, cotacao holds the rate, and the
     * rest hold R$ amounts; linkSize gives them all one shared width.
     */
    private JEditValor cotacao;
    private JEditValor custoAquisicao;
    private JEditValor ganhoCapital2Reais;
    private JEditValor ganhoCapital3Reais;
    private JEditValor ganhoCapital1Reais;
    private JEditValor ganhoCapital1Dolares;
    private JEditValor impostoDevidoReais;
    private JEditValor impostoDevido2Reais;
    private JEditValor impostoPagoReais;
    private JEditValor impostoPagoExterior;
    private JEditValor isencaoImovelResidencial;
    private JEditValor valorAlienacao;
    private JEditValor reducaoLei7713;
    private JEditValor reducaoLei11196;
    /**
     * Row captions, each paired with one editor in both layout groups. The exception is
     * labelApuracao, the heading placed by the outer layout.
     */
    private javax.swing.JLabel labelImpostoPagoExterior;
    private javax.swing.JLabel labelImpostoPagoBrasil;
    private javax.swing.JLabel labelApuracao;
    private javax.swing.JLabel labelImpostoDevido2;
    private javax.swing.JLabel labelValorAlienacao;
    private javax.swing.JLabel labelCustoAquisicao;
    private javax.swing.JLabel labelGanhoCapital1Dolares;
    private javax.swing.JLabel labelCotacao;
    private javax.swing.JLabel labelGanhoCapital1Reais;
    private javax.swing.JLabel labelReducaoLei7713;
    private javax.swing.JLabel labelReducaoLei11196;
    /**
     * Card holding all twenty-eight row components; its own GroupLayout is separate from the one
     * on this panel.
     */
    private javax.swing.JPanel panelApuracao;
    private javax.swing.JLabel labelGanhoCapital2;
    private javax.swing.JLabel labelIsencaoImovelResidencial;
    private javax.swing.JLabel labelGanhoCapital3;
    private javax.swing.JLabel labelImpostoDevido;
}
