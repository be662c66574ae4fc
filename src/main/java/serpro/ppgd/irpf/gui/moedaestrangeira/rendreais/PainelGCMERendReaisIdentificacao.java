/*
 * Shows one foreign-currency capital gain item recorded in reais as a form with four parts: buyer,
 * asset, operation and tax paid abroad. The no-argument constructor only creates the widgets and
 * lays them out with GroupLayout. It nests four white titled sections inside a bordered main
 * panel, which sits below a title label. The item constructor calls it first, then hands each
 * editor the matching Informacao from the item's Identificacao or DadoReais. Because of that
 * order, every editor exists before any setInformacao call reaches it.
 */
package serpro.ppgd.irpf.gui.moedaestrangeira.rendreais;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JRadioButton;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.moedaestrangeira.Identificacao;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.DadoReais;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.ItemDadosRendReais;

/**
 * Beyond what PainelDemonstrativoAb provides, this panel adds only its two constructors, so all of
 * its own behaviour happens during construction.
 */
public class PainelGCMERendReaisIdentificacao extends PainelDemonstrativoAb {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Editor widgets that the item constructor fills: two dates, several texts, an NI number and
	 * three amounts, each fed through setInformacao.
	 */
	private JEditData dataAlienacao;
    private JEditData dataAquisicao;
    private JEditAlfa descricaoOperacao;
    private JEditAlfa enderecoBem;
    private JEditAlfa descricaoBem;
    private JEditNI numeroAdquirente;
    private JEditAlfa nomeAdquirente;
    private JEditAlfa nomePaisImpostoPago;
    private JEditValor valorAlienacao;
    private JEditValor valorAquisicao;
    private JEditValor valorImpostoPagoExterior;
    /**
     * Labels and panels are used only for layout; no code here reads them after the no-argument
     * constructor finishes.
     */
    private javax.swing.JLabel labelPais;
    private javax.swing.JLabel labelValorAlienacao;
    private javax.swing.JLabel labelValorImposto;
    private javax.swing.JLabel labelTitulo;
    private javax.swing.JLabel labelIndicadorPrestacao;
    private javax.swing.JLabel labelNomeAdquirente;
    private javax.swing.JLabel labelCpfCnpj;
    private javax.swing.JLabel labelEspecificacao;
    private javax.swing.JLabel labelEnderecoImovel;
    private javax.swing.JLabel labelNatureza;
    private javax.swing.JLabel labelDataAquisicao;
    private javax.swing.JLabel labelDataAlienacao;
    private javax.swing.JLabel labelCustoAquisicao;
    private javax.swing.JPanel panelAdquirente;
    private javax.swing.JPanel panelBem;
    private javax.swing.JPanel panelOperacao;
    private javax.swing.JPanel panelAquisicao;
    private javax.swing.JPanel panelImpostoExterior;
    private javax.swing.JPanel panelPrincipal;
    /**
     * Yes/no editor that answers the label's question about whether the alienação was a prestação;
     * the item constructor makes its radios transparent.
     */
    private JEditLogico indicadorPrestacao;

    /**
     * Creates every widget before configuring any, because the layouts below refer to widgets
     * across sections; for example, panelOperacao's layout places panelAquisicao, so that panel
     * must already exist.
     */
    public PainelGCMERendReaisIdentificacao() {

        panelPrincipal = new javax.swing.JPanel();
        panelAdquirente = new javax.swing.JPanel();
        labelNomeAdquirente = new javax.swing.JLabel();
        nomeAdquirente = new JEditAlfa();
        labelCpfCnpj = new javax.swing.JLabel();
        numeroAdquirente = new JEditNI();
        panelOperacao = new javax.swing.JPanel();
        panelAquisicao = new javax.swing.JPanel();
        labelCustoAquisicao = new javax.swing.JLabel();
        labelValorAlienacao = new javax.swing.JLabel();
        valorAquisicao = new JEditValor();
        valorAlienacao = new JEditValor();
        labelIndicadorPrestacao = new javax.swing.JLabel();
        indicadorPrestacao = new JEditLogico();
        labelDataAquisicao = new javax.swing.JLabel();
        labelDataAlienacao = new javax.swing.JLabel();
        dataAlienacao = new JEditData();
        dataAquisicao = new JEditData();
        descricaoOperacao = new JEditAlfa();
        labelNatureza = new javax.swing.JLabel();
        panelBem = new javax.swing.JPanel();
        labelEnderecoImovel = new javax.swing.JLabel();
        descricaoBem = new JEditAlfa();
        enderecoBem = new JEditAlfa();
        labelEspecificacao = new javax.swing.JLabel();
        panelImpostoExterior = new javax.swing.JPanel();
        labelValorImposto = new javax.swing.JLabel();
        labelPais = new javax.swing.JLabel();
        valorImpostoPagoExterior = new JEditValor();
        nomePaisImpostoPago = new JEditAlfa();
        labelTitulo = new javax.swing.JLabel();

        // The outer panel gets a light grey-blue background while the main panel and every section
        // are white, so the line-bordered main panel is set off from its surroundings.
        setBackground(new java.awt.Color(241, 245, 249));
        setForeground(new java.awt.Color(255, 255, 255));
        panelPrincipal.setBackground(new java.awt.Color(255, 255, 255));
        panelPrincipal.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

        panelAdquirente.setBackground(new java.awt.Color(255, 255, 255));
        // Passing null as the border lets createTitledBorder use the look-and-feel's default
        // border; the bold 12 pt Arial title uses the dark blue shared by every section title and
        // labelTitulo.
        panelAdquirente.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Adquirente", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", Font.BOLD, 12), new java.awt.Color(0, 74, 106))); // NOI18N

        // Field labels share plain 11 pt Arial in dark grey; the same three calls repeat for every
        // field label below.
        labelNomeAdquirente.setFont(new java.awt.Font("Arial", Font.PLAIN, 11));
        labelNomeAdquirente.setForeground(new java.awt.Color(89, 89, 89));
        labelNomeAdquirente.setText("Nome");

        labelCpfCnpj.setFont(new java.awt.Font("Arial", Font.PLAIN, 11));
        labelCpfCnpj.setForeground(new java.awt.Color(89, 89, 89));
        labelCpfCnpj.setText("CPF/CNPJ");

        GroupLayout panelAdquirenteLayout = new GroupLayout(panelAdquirente);
        panelAdquirente.setLayout(panelAdquirenteLayout);
        // Two columns. The name column prefers 416 px and can grow without limit, while the
        // CPF/CNPJ column holds a fixed 140 px editor and ends with a fixed 26 px margin. The
        // fixed 389 px gap after the Nome label keeps the name column at least the label's width
        // plus 389 px wide.
        panelAdquirenteLayout.setHorizontalGroup(
            panelAdquirenteLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelAdquirenteLayout.createSequentialGroup()
                .addContainerGap()
                .add(panelAdquirenteLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(nomeAdquirente, GroupLayout.DEFAULT_SIZE, 416, Short.MAX_VALUE)
                    .add(panelAdquirenteLayout.createSequentialGroup()
                        .add(labelNomeAdquirente)
                        .addPreferredGap(LayoutStyle.RELATED, 389, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelAdquirenteLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(numeroAdquirente, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .add(labelCpfCnpj))
                .add(26, 26, 26))
        );
        // TRAILING alignment lines up the bottoms of the two label-over-editor stacks, each with a
        // 1 px gap between label and editor; labelCpfCnpj is pinned to 14 px high.
        panelAdquirenteLayout.setVerticalGroup(
            panelAdquirenteLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelAdquirenteLayout.createSequentialGroup()
                .add(panelAdquirenteLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(panelAdquirenteLayout.createSequentialGroup()
                        .add(labelNomeAdquirente)
                        .add(1, 1, 1)
                        .add(nomeAdquirente, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .add(panelAdquirenteLayout.createSequentialGroup()
                        .add(labelCpfCnpj, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
                        .add(1, 1, 1)
                        .add(numeroAdquirente, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Accessible names let assistive technology announce these editors, because no label is
        // attached to them through setLabelFor.
        nomeAdquirente.getAccessibleContext().setAccessibleName("Nome do adquirente");
        numeroAdquirente.getAccessibleContext().setAccessibleName("CPF ou CNPJ do adquirente");

        panelOperacao.setBackground(new java.awt.Color(255, 255, 255));
        panelOperacao.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Dados da Operação ", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", Font.BOLD, 12), new java.awt.Color(0, 74, 106))); // NOI18N

        panelAquisicao.setBackground(new java.awt.Color(255, 255, 255));
        // panelAquisicao is laid out as its own section here and is then placed in the second row
        // of panelOperacao.
        panelAquisicao.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Aquisição - Rendimentos em Reais", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", Font.BOLD, 12), new java.awt.Color(0, 74, 106))); // NOI18N

        labelCustoAquisicao.setFont(new java.awt.Font("Arial", Font.PLAIN, 11));
        labelCustoAquisicao.setForeground(new java.awt.Color(89, 89, 89));
        labelCustoAquisicao.setText("Custo Aquisição (R$)");

        labelValorAlienacao.setFont(new java.awt.Font("Arial", Font.PLAIN, 11));
        labelValorAlienacao.setForeground(new java.awt.Color(89, 89, 89));
        labelValorAlienacao.setText("Valor Alienação (R$)");

        GroupLayout panelAquisicaoLayout = new GroupLayout(panelAquisicao);
        panelAquisicao.setLayout(panelAquisicaoLayout);
        // Both amount editors have fixed widths of 129 and 131 px with 14 px between them, and the
        // trailing container gap takes up any extra width.
        panelAquisicaoLayout.setHorizontalGroup(
            panelAquisicaoLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelAquisicaoLayout.createSequentialGroup()
                .addContainerGap()
                .add(panelAquisicaoLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(labelCustoAquisicao)
                    .add(valorAquisicao, GroupLayout.PREFERRED_SIZE, 129, GroupLayout.PREFERRED_SIZE))
                .add(14, 14, 14)
                .add(panelAquisicaoLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(valorAlienacao, GroupLayout.PREFERRED_SIZE, 131, GroupLayout.PREFERRED_SIZE)
                    .add(labelValorAlienacao))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The two labels align on their text baseline; both editors sit 1 px below and align at
        // the bottom.
        panelAquisicaoLayout.setVerticalGroup(
            panelAquisicaoLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelAquisicaoLayout.createSequentialGroup()
                .add(panelAquisicaoLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelCustoAquisicao)
                    .add(labelValorAlienacao))
                .add(1, 1, 1)
                .add(panelAquisicaoLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(valorAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(valorAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        valorAquisicao.getAccessibleContext().setAccessibleName("Valor de aquisição em reais");
        valorAlienacao.getAccessibleContext().setAccessibleName("Valor de alienação em reais");

        labelIndicadorPrestacao.setFont(new java.awt.Font("Arial", Font.PLAIN, 11));
        labelIndicadorPrestacao.setForeground(new java.awt.Color(89, 89, 89));
        // The HTML markup lets the label break onto two lines at the <br>, which keeps its column
        // narrow above the radio editor.
        labelIndicadorPrestacao.setText("<Html>A alienação foi <br> a prestação?</Html>");

        indicadorPrestacao.setEstiloFonte(0);
        
        labelDataAquisicao.setFont(new java.awt.Font("Arial", Font.PLAIN, 11));
        labelDataAquisicao.setForeground(new java.awt.Color(89, 89, 89));
        labelDataAquisicao.setText("Data de Aquisição");

        labelDataAlienacao.setFont(new java.awt.Font("Arial", Font.PLAIN, 11));
        labelDataAlienacao.setForeground(new java.awt.Color(89, 89, 89));
        labelDataAlienacao.setText("Data de Alienação");

        labelNatureza.setFont(new java.awt.Font("Arial", Font.PLAIN, 11));
        labelNatureza.setForeground(new java.awt.Color(89, 89, 89));
        labelNatureza.setText("Natureza");

        GroupLayout panelOperacaoLayout = new GroupLayout(panelOperacao);
        panelOperacao.setLayout(panelOperacaoLayout);
        // Two rows share one leading column. Row one puts Natureza (293 px), Data de Aquisição
        // (109 px) and Data de Alienação (107 px) side by side. Row two holds the whole
        // panelAquisicao, then a fixed 32 px gap, then the prestação label above its editor. The
        // right gap prefers 49 px and can grow.
        panelOperacaoLayout.setHorizontalGroup(
            panelOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelOperacaoLayout.createSequentialGroup()
                .addContainerGap()
                .add(panelOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(panelOperacaoLayout.createSequentialGroup()
                        .add(panelOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(descricaoOperacao, GroupLayout.PREFERRED_SIZE, 293, GroupLayout.PREFERRED_SIZE)
                            .add(labelNatureza))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(panelOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(dataAquisicao, GroupLayout.PREFERRED_SIZE, 109, GroupLayout.PREFERRED_SIZE)
                            .add(labelDataAquisicao))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(panelOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(dataAlienacao, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE)
                            .add(labelDataAlienacao)))
                    .add(panelOperacaoLayout.createSequentialGroup()
                        .add(panelAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .add(32, 32, 32)
                        .add(panelOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(labelIndicadorPrestacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(indicadorPrestacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(49, Short.MAX_VALUE))
        );
        // Row one aligns its three label-over-editor stacks at the bottom. Row two places
        // panelAquisicao beside the prestação stack, whose editor has a fixed height of 46 px.
        panelOperacaoLayout.setVerticalGroup(
            panelOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelOperacaoLayout.createSequentialGroup()
                .add(panelOperacaoLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(panelOperacaoLayout.createSequentialGroup()
                        .add(labelNatureza)
                        .add(1, 1, 1)
                        .add(descricaoOperacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .add(panelOperacaoLayout.createSequentialGroup()
                        .add(labelDataAquisicao)
                        .add(1, 1, 1)
                        .add(dataAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .add(panelOperacaoLayout.createSequentialGroup()
                        .add(labelDataAlienacao)
                        .add(1, 1, 1)
                        .add(dataAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(panelOperacaoLayout.createSequentialGroup()
                        .add(labelIndicadorPrestacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(indicadorPrestacao, GroupLayout.PREFERRED_SIZE, 46, GroupLayout.PREFERRED_SIZE))
                    .add(panelAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Dates and the operation description get accessible names for the same reason as the
        // buyer editors above.
        dataAlienacao.getAccessibleContext().setAccessibleName("Data de alienação");
        dataAquisicao.getAccessibleContext().setAccessibleName("Data de aquisição");
        descricaoOperacao.getAccessibleContext().setAccessibleName("Descrição da operação");

        panelBem.setBackground(new java.awt.Color(255, 255, 255));
        panelBem.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Dados do Bem, Direito ou Aplicação Financeira", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", Font.BOLD, 12), new java.awt.Color(0, 74, 106))); // NOI18N

        labelEnderecoImovel.setFont(new java.awt.Font("Arial", Font.PLAIN, 11));
        labelEnderecoImovel.setForeground(new java.awt.Color(89, 89, 89));
        labelEnderecoImovel.setText("Endereço do Imóvel");

        // Only the two text editors of the asset section get setValidar(false); every other editor
        // in this panel is left at its default.
        descricaoBem.setValidar(false);

        enderecoBem.setValidar(false);

        labelEspecificacao.setFont(new java.awt.Font("Arial", Font.PLAIN, 11));
        labelEspecificacao.setForeground(new java.awt.Color(89, 89, 89));
        labelEspecificacao.setText("Especificação");

        GroupLayout panelBemLayout = new GroupLayout(panelBem);
        panelBem.setLayout(panelBemLayout);
        // The specification and address editors stack in one column that prefers 553 px and grows
        // with the panel. The fixed 485 and 459 px gaps after their labels stop that column from
        // shrinking below each label's width plus its gap. A fixed 29 px margin closes the row.
        panelBemLayout.setHorizontalGroup(
            panelBemLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelBemLayout.createSequentialGroup()
                .addContainerGap()
                .add(panelBemLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(descricaoBem, GroupLayout.DEFAULT_SIZE, 553, Short.MAX_VALUE)
                    .add(panelBemLayout.createSequentialGroup()
                        .add(labelEspecificacao)
                        .addPreferredGap(LayoutStyle.RELATED, 485, GroupLayout.PREFERRED_SIZE))
                    .add(enderecoBem, GroupLayout.DEFAULT_SIZE, 553, Short.MAX_VALUE)
                    .add(panelBemLayout.createSequentialGroup()
                        .add(labelEnderecoImovel)
                        .addPreferredGap(LayoutStyle.RELATED, 459, GroupLayout.PREFERRED_SIZE)))
                .add(29, 29, 29))
        );
        // A single vertical run: label, 1 px, editor, related gap, label, 1 px, editor, then a
        // bottom gap that can grow.
        panelBemLayout.setVerticalGroup(
            panelBemLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelBemLayout.createSequentialGroup()
                .add(labelEspecificacao)
                .add(1, 1, 1)
                .add(descricaoBem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(labelEnderecoImovel)
                .add(1, 1, 1)
                .add(enderecoBem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        descricaoBem.getAccessibleContext().setAccessibleName("Especificação do Bem, Direito ou Aplicação Financeira");
        enderecoBem.getAccessibleContext().setAccessibleName("Endereço do imóvel");

        panelImpostoExterior.setBackground(new java.awt.Color(255, 255, 255));
        panelImpostoExterior.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Imposto Pago no Exterior ", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", Font.BOLD, 12), new java.awt.Color(0, 74, 106))); // NOI18N

        labelValorImposto.setFont(new java.awt.Font("Arial", Font.PLAIN, 11));
        labelValorImposto.setForeground(new java.awt.Color(89, 89, 89));
        labelValorImposto.setText("Valor do Imposto em Reais");

        labelPais.setFont(new java.awt.Font("Arial", Font.PLAIN, 11));
        labelPais.setForeground(new java.awt.Color(89, 89, 89));
        labelPais.setText("País com Acordo Internacional/Reciprocidade de Tratamento");

        GroupLayout panelImpostoExteriorLayout = new GroupLayout(panelImpostoExterior);
        panelImpostoExterior.setLayout(panelImpostoExteriorLayout);
        // The country column's parallel group is created non-resizable, so it stays at its
        // preferred width, at least as wide as labelPais, and the country editor is stretched to
        // fill it. The value column is a fixed 145 px editor after a 55 px gap, and the right gap
        // prefers 92 px.
        panelImpostoExteriorLayout.setHorizontalGroup(
            panelImpostoExteriorLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelImpostoExteriorLayout.createSequentialGroup()
                .addContainerGap()
                .add(panelImpostoExteriorLayout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(nomePaisImpostoPago, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(labelPais))
                .add(55, 55, 55)
                .add(panelImpostoExteriorLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(valorImpostoPagoExterior, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE)
                    .add(labelValorImposto))
                .addContainerGap(92, Short.MAX_VALUE))
        );
        panelImpostoExteriorLayout.setVerticalGroup(
            panelImpostoExteriorLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelImpostoExteriorLayout.createSequentialGroup()
                .add(panelImpostoExteriorLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(panelImpostoExteriorLayout.createSequentialGroup()
                        .add(labelValorImposto)
                        .add(1, 1, 1)
                        .add(valorImpostoPagoExterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .add(panelImpostoExteriorLayout.createSequentialGroup()
                        .add(labelPais)
                        .add(1, 1, 1)
                        .add(nomePaisImpostoPago, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // linkSize gives the country and value editors the same height, the larger of their
        // preferred heights, so the row stays even.
        panelImpostoExteriorLayout.linkSize(new Component[] {nomePaisImpostoPago, valorImpostoPagoExterior}, GroupLayout.VERTICAL);

        GroupLayout panelPrincipalLayout = new GroupLayout(panelPrincipal);
        panelPrincipal.setLayout(panelPrincipalLayout);
        // This parallel group is non-resizable and every section allows unlimited width, so all
        // four sections take the group's width, that of the widest section, and their borders line
        // up.
        panelPrincipalLayout.setHorizontalGroup(
            panelPrincipalLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelPrincipalLayout.createSequentialGroup()
                .addContainerGap()
                .add(panelPrincipalLayout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(panelAdquirente, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(panelImpostoExterior, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(panelBem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(panelOperacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Sections stack top to bottom as buyer, asset, operation and tax abroad, each at its
        // preferred height with related gaps between them; any leftover height goes to the bottom
        // gap.
        panelPrincipalLayout.setVerticalGroup(
            panelPrincipalLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelPrincipalLayout.createSequentialGroup()
                .addContainerGap()
                .add(panelAdquirente, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelBem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelOperacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelImpostoExterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        labelTitulo.setFont(new java.awt.Font("Arial", Font.BOLD, 12)); // NOI18N
        labelTitulo.setForeground(new java.awt.Color(0, 74, 106));
        labelTitulo.setText("Identificação");

        // The outer layout puts labelTitulo above the main panel, and only the main panel
        // stretches horizontally.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(panelPrincipal, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(labelTitulo))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(labelTitulo)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelPrincipal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }
    
    /**
     * Fills the form from one item: the identification fields come from getIdentificacao() and the
     * two amounts from getDadoReais(). A null item or Identificacao fails before any editor is
     * filled. A null DadoReais fails only at the amounts, after the identification editors have
     * been set.
     */
    public PainelGCMERendReaisIdentificacao(ItemDadosRendReais item) {
    	this();
    	
    	Identificacao identificacao = item.getIdentificacao();
    	DadoReais dadosReais = item.getDadoReais();
    	
    	dataAlienacao.setInformacao(identificacao.getDataAlienacao());
    	dataAquisicao.setInformacao(identificacao.getDataAquisicao());
    	descricaoOperacao.setInformacao(identificacao.getDescricaoOperacao());
    	enderecoBem.setInformacao(identificacao.getEnderecoBem());
    	descricaoBem.setInformacao(identificacao.getDescricaoBem());
    	numeroAdquirente.setInformacao(identificacao.getNumeroAdquirente());
    	nomeAdquirente.setInformacao(identificacao.getNomeAdquirente());
    	// These two amounts come from DadoReais, while every other editor here is fed from
    	// Identificacao.
    	valorAlienacao.setInformacao(dadosReais.getAlienacao());
    	valorAquisicao.setInformacao(dadosReais.getAquisicao());
    	indicadorPrestacao.setInformacao(identificacao.getIndicadorPrestacao());
    	// Non-opaque radios don't paint their own background, so the section's white shows through
    	// behind them.
    	for (JRadioButton radio: indicadorPrestacao.getRadios().values()) {
    		radio.setOpaque(false);
    	}
    	valorImpostoPagoExterior.setInformacao(identificacao.getValorImpostoPagoExterior());
    	nomePaisImpostoPago.setInformacao(identificacao.getNomePaisImpostoPago());

    	// After these two calls, the item's prestação indicator is left flagged read-only.
    	identificacao.getIndicadorPrestacao().setReadOnly(false);
    	identificacao.getIndicadorPrestacao().setReadOnly(true);
    }

}
