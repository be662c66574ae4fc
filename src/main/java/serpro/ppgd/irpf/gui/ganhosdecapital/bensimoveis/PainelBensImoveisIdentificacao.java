/*
 * Lays out and fills a Swing panel for one sold property: its specification, its address and the
 * data of the sale. The no-argument constructor only builds, styles and nests the widgets, using
 * three GroupLayout levels: this panel holds contentPanel, which holds enderecoPanel and
 * operacaoPanel. The constructor that takes an ItemDadosBemImovel runs that build first and then
 * binds every editor to a field of the item. It then sets four of those fields read-only and
 * relabels or hides the cost rows from the nature code and the renovation flag. A nested listener
 * sends clicks on the CEP button to a method that opens a web page in the browser.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import classes.Dialogos;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCEP;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.gui.Navegador;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Extends PainelDemonstrativoAb, so it must supply getComponentePrincipal. Its widget fields are
 * set only by the no-argument constructor, which the data constructor reaches through this().
 */
public class PainelBensImoveisIdentificacao extends PainelDemonstrativoAb {

    private static final long serialVersionUID = 1L;

    /**
     * Fills the panel from one property item. The order matters: widgets must exist before
     * binding, values are bound before the read-only flags are set, and visibility is adjusted
     * last. A null item, or a null result from getDadosApuracao, stops construction with a
     * NullPointerException.
     */
    public PainelBensImoveisIdentificacao(ItemDadosBemImovel imovel) {
        // Must come first: every field below is still null until the no-argument constructor has
        // created the widgets and layouts.
        this();
        // setInformacao receives the item's own field objects rather than plain values, so these
        // editors work on the item's data and not on copies made here.
        bairro.setInformacao(imovel.getEnderecoBairro());
        cep.setInformacao(imovel.getEnderecoCEP());
        complemento.setInformacao(imovel.getEnderecoComplemento());
        natureza.setInformacao(imovel.getNomeNaturezaOperacao());
        // Both dates, the permuta cost and the sale value come from the nested apuracao object,
        // not from the item itself, so all four depend on getDadosApuracao returning an object.
        dataAlienacao.setInformacao(imovel.getDadosApuracao().getDataAlienacao());
        dataAquisicao.setInformacao(imovel.getDadosApuracao().getDataAquisicao());
        especificacao.setInformacao(imovel.getDescricao());
        // Binding happens before the radio loop below, so the loop works on whatever radio buttons
        // the JEditLogico holds once it has a value.
        alienacaoPrazo.setInformacao(imovel.getIndAlienacaoPrazo());
        custoCorretagem.setInformacao(imovel.getCustoCorretagem());
        custoAquisicao.setInformacao(imovel.getCustoAquisicao());
        custoPermuta.setInformacao(imovel.getDadosApuracao().getCustoPermuta());

        // Raw Iterator and cast: getRadios is read as a map whose values are JRadioButton
        // instances, and a value of any other type would throw ClassCastException here.
        Iterator iteratorAlienacao = alienacaoPrazo.getRadios().values().iterator();
        while (iteratorAlienacao.hasNext()) {
            JRadioButton radio = (JRadioButton) iteratorAlienacao.next();
            // A non-opaque radio paints no background of its own, so the white of operacaoPanel
            // shows through behind the yes/no options.
            radio.setOpaque(false);
        }

        // Bound after the sale-term radios were styled, so it gets its own styling pass just
        // below.
        reforma.setInformacao(imovel.getIndReforma());

        // Same styling pass as for alienacaoPrazo. It walks only the buttons of the reforma
        // editor, because each JEditLogico keeps its own radio map.
        Iterator iteratorReforma = reforma.getRadios().values().iterator();
        while (iteratorReforma.hasNext()) {
            JRadioButton radio = (JRadioButton) iteratorReforma.next();
            radio.setOpaque(false);
        }

        // The address fields are bound by the names of the state and municipality
        // (getEnderecoNomeUF, getEnderecoNomeMunicipio), not by their codes.
        uf.setInformacao(imovel.getEnderecoNomeUF());
        municipio.setInformacao(imovel.getEnderecoNomeMunicipio());
        numero.setInformacao(imovel.getEnderecoNumero());
        tipoLogradouro.setInformacao(imovel.getTipoLogradouro());
        logradouro.setInformacao(imovel.getEnderecoLogradouro());
        // valorAlienacao shows the sale value from the apuracao data, whatever the nature is. For
        // nature 9 only the caption above it changes.
        valorAlienacao.setInformacao(imovel.getDadosApuracao().getAlienacao());
        
        // The unformatted nature code is compared with the literal first, so a null code counts as
        // not 9. A null getNaturezaOperacao itself would still throw.
        if ("9".equals(imovel.getNaturezaOperacao().naoFormatado())) {
            // Only the visible caption changes. The editor, its binding and its accessible name
            // set in the no-argument constructor stay the same.
            labelValorAlienacao.setText("Valor da torna (R$)");
        }

        // Each pair of calls ends with the field read-only, and the last call is the one that
        // decides. The four fields are the sale-term flag, brokerage cost, acquisition cost and
        // renovation flag.
        imovel.getIndAlienacaoPrazo().setReadOnly(false);
        imovel.getIndAlienacaoPrazo().setReadOnly(true);

        imovel.getCustoCorretagem().setReadOnly(false);
        imovel.getCustoCorretagem().setReadOnly(true);

        imovel.getCustoAquisicao().setReadOnly(false);
        imovel.getCustoAquisicao().setReadOnly(true);

        // These flags are set on the item's fields, not on the widgets, so they stay in force on
        // the shared model objects after this panel is gone.
        imovel.getIndReforma().setReadOnly(false);
        imovel.getIndReforma().setReadOnly(true);
        
        // Example: reforma "S" hides both the acquisition cost row and the permuta cost row, even
        // when the nature is 9. With "N" or any other value, the block below alone decides the
        // permuta row.
        if ("S".equals(imovel.getIndReforma().naoFormatado())) {
            labelCustoAquisicao.setVisible(false);
            custoAquisicao.setVisible(false);
            labelCustoPermuta.setVisible(false);
            custoPermuta.setVisible(false);
        }
        
        // These two checks only hide rows and never show them again. With nature 5 and reforma
        // "N", only the permuta row goes. With nature 9 and "N", every row stays.
        if (!"9".equals(imovel.getNaturezaOperacao().naoFormatado())) {
            labelCustoPermuta.setVisible(false);
            custoPermuta.setVisible(false);
        }
    }

    /**
     * The only widget with an action listener, attached in the no-argument constructor through
     * ConsultaCepListener.
     */
    private JButton consultaCepButton;
    private JEditAlfa bairro;
    private JEditCEP cep;
    private JEditAlfa complemento;
    private JEditValor custoAquisicao;
    /**
     * Shown only when the nature code is 9 and reforma is not "S". In every other case the data
     * constructor hides it and its label.
     */
    private JEditValor custoPermuta;
    private JEditValor custoCorretagem;
    private JEditData dataAlienacao;
    private JEditData dataAquisicao;
    private JEditAlfa especificacao;
    /**
     * Yes/no editor for a sale paid in instalments. Its radio buttons are made non-opaque after
     * binding.
     */
    private JEditLogico alienacaoPrazo;
    private JEditLogico reforma;
    private JEditAlfa logradouro;
    private JEditAlfa municipio;
    /**
     * Text editor that receives the nature's name (getNomeNaturezaOperacao), while the visibility
     * rules test the raw code from getNaturezaOperacao.
     */
    private JEditAlfa natureza;
    private JEditAlfa numero;
    private JEditAlfa tipoLogradouro;
    private JEditAlfa uf;
    private JEditValor valorAlienacao;
    private JLabel labelMunicipio;
    private JLabel labelUf;
    private JLabel labelNatureza;
    private JLabel labelDataAquisicao;
    private JLabel labelDataAlienacao;
    private JLabel labelTipoLogradouro;
    private JLabel labelAlienacaoPrazo;
    private JLabel labelReforma;
    private JLabel labelEspecificacao;
    private JLabel labelLogradouro;
    private JLabel labelNumero;
    private JLabel labelComplemento;
    private JLabel labelBairro;
    private JLabel labelCep;
    private JPanel enderecoPanel;
    private JPanel operacaoPanel;
    private JPanel contentPanel;
    private JLabel labelCustoAquisicao;
    private JLabel labelCustoPermuta;
    private JLabel labelCustoCorretagem;
    private JLabel labelDadosImovel;
    /**
     * Kept as a field so the data constructor can swap its caption for nature code 9.
     */
    private JLabel labelValorAlienacao;

    /**
     * Builds the widgets with no data bound. The data constructor calls it, and used alone it
     * gives a panel with empty editors. Widgets are created first, then styled, then placed into
     * layouts from the inside out: enderecoPanel and operacaoPanel first, then contentPanel, then
     * this panel.
     */
    public PainelBensImoveisIdentificacao() {
        // Every widget is created before any layout code runs, because GroupLayout groups refer to
        // the component objects directly.
        contentPanel = new JPanel();
        enderecoPanel = new JPanel();
        labelBairro = new JLabel();
        labelComplemento = new JLabel();
        cep = new JEditCEP();
        bairro = new JEditAlfa();
        numero = new JEditAlfa();
        logradouro = new JEditAlfa();
        labelNumero = new JLabel();
        labelUf = new JLabel();
        complemento = new JEditAlfa();
        labelMunicipio = new JLabel();
        labelCep = new JLabel();
        labelLogradouro = new JLabel();
        labelTipoLogradouro = new JLabel();
        consultaCepButton = new JButton();
        tipoLogradouro = new JEditAlfa();
        uf = new JEditAlfa();
        municipio = new JEditAlfa();
        operacaoPanel = new JPanel();
        dataAlienacao = new JEditData();
        dataAquisicao = new JEditData();
        labelNatureza = new JLabel();
        labelDataAquisicao = new JLabel();
        labelDataAlienacao = new JLabel();
        alienacaoPrazo = new JEditLogico();
        labelAlienacaoPrazo = new JLabel();
        reforma = new JEditLogico();
        labelReforma = new JLabel();
        labelValorAlienacao = new JLabel();
        valorAlienacao = new JEditValor();
        natureza = new JEditAlfa();
        labelCustoCorretagem = new JLabel();
        custoCorretagem = new JEditValor();
        labelCustoAquisicao = new JLabel();
        custoAquisicao = new JEditValor();
        labelCustoPermuta = new JLabel();
        custoPermuta = new JEditValor();
        especificacao = new JEditAlfa();
        labelEspecificacao = new JLabel();
        labelDadosImovel = new JLabel();

        //======== this ========
        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));

        //======== contentPanel ========
        {
            // White inner card with a thin line border, drawn over this panel's light background
            // set just above.
            contentPanel.setBackground(new Color(255, 255, 255));
            contentPanel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

            //======== enderecoPanel ========
            {
                enderecoPanel.setBackground(new Color(255, 255, 255));
                // Titled border with a bold 12-point caption. The same font and title colour are
                // used for operacaoPanel and for labelDadosImovel.
                enderecoPanel.setBorder(BorderFactory.createTitledBorder(null, "Endere\u00e7o", TitledBorder.DEFAULT_JUSTIFICATION,
                        TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 12), new Color(0, 74, 106)));

                //---- labelBairro ----
                labelBairro.setFont(new Font("Arial", Font.PLAIN, 11));
                labelBairro.setForeground(new Color(89, 89, 89));
                labelBairro.setText("Bairro/Distrito");

                //---- labelComplemento ----
                labelComplemento.setFont(new Font("Arial", Font.PLAIN, 11));
                labelComplemento.setForeground(new Color(89, 89, 89));
                labelComplemento.setText("Complemento");

                //---- cep ----
                cep.setFont(new Font("Arial", Font.PLAIN, 11));

                //---- bairro ----
                bairro.setFont(new Font("Arial", Font.PLAIN, 11));

                //---- numero ----
                numero.setFont(new Font("Arial", Font.PLAIN, 11));

                //---- logradouro ----
                logradouro.setFont(new Font("Arial", Font.PLAIN, 11));

                //---- labelNumero ----
                labelNumero.setFont(new Font("Arial", Font.PLAIN, 11));
                labelNumero.setForeground(new Color(89, 89, 89));
                labelNumero.setText("N\u00famero");

                //---- labelUf ----
                labelUf.setFont(new Font("Arial", Font.PLAIN, 11));
                labelUf.setForeground(new Color(89, 89, 89));
                labelUf.setText("UF");

                //---- complemento ----
                complemento.setFont(new Font("Arial", Font.PLAIN, 11));

                //---- labelMunicipio ----
                labelMunicipio.setFont(new Font("Arial", Font.PLAIN, 11));
                labelMunicipio.setForeground(new Color(89, 89, 89));
                labelMunicipio.setText("Munic\u00edpio");

                //---- labelCep ----
                labelCep.setFont(new Font("Arial", Font.PLAIN, 11));
                labelCep.setForeground(new Color(89, 89, 89));
                labelCep.setText("CEP");

                //---- labelLogradouro ----
                labelLogradouro.setFont(new Font("Arial", Font.PLAIN, 11));
                labelLogradouro.setForeground(new Color(89, 89, 89));
                labelLogradouro.setText("Logradouro");

                //---- labelTipoLogradouro ----
                labelTipoLogradouro.setFont(new Font("Arial", Font.PLAIN, 11));
                labelTipoLogradouro.setForeground(new Color(89, 89, 89));
                labelTipoLogradouro.setText("Tipo Logradouro");

                //---- consultaCepButton ----
                consultaCepButton.setText("Consulta CEP");
                // Passing this from inside the constructor is enough here, because the listener
                // only calls a method that touches no fields, and only later when the button is
                // clicked.
                consultaCepButton.addActionListener(new ConsultaCepListener(this));

                // GroupLayout from the swing-layout library: every component must be placed in
                // both the horizontal and the vertical group, or the layout fails when the panel
                // is laid out.
                GroupLayout enderecoPanelLayout = new GroupLayout(enderecoPanel);
                enderecoPanel.setLayout(enderecoPanelLayout);
                // Three rows: type and street, then number, complement and district, then state,
                // municipality, CEP and the button. Type (123), number (68), state (54) and CEP
                // (127) have fixed widths, and the text fields between them stretch up to
                // Short.MAX_VALUE.
                enderecoPanelLayout.setHorizontalGroup(
                    enderecoPanelLayout.createParallelGroup()
                        .add(enderecoPanelLayout.createSequentialGroup()
                            .addContainerGap()
                            .add(enderecoPanelLayout.createParallelGroup()
                                .add(enderecoPanelLayout.createSequentialGroup()
                                    .add(enderecoPanelLayout.createParallelGroup()
                                        .add(labelTipoLogradouro)
                                        .add(tipoLogradouro, GroupLayout.PREFERRED_SIZE, 123, GroupLayout.PREFERRED_SIZE))
                                    .addPreferredGap(LayoutStyle.RELATED)
                                    .add(enderecoPanelLayout.createParallelGroup()
                                        .add(labelLogradouro)
                                        .add(logradouro, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                    .add(11, 11, 11))
                                .add(enderecoPanelLayout.createSequentialGroup()
                                    .add(enderecoPanelLayout.createParallelGroup()
                                        .add(numero, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE)
                                        .add(labelNumero))
                                    .addPreferredGap(LayoutStyle.RELATED)
                                    .add(enderecoPanelLayout.createParallelGroup()
                                        .add(complemento, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .add(enderecoPanelLayout.createSequentialGroup()
                                            .add(96, 96, 96)
                                            .add(labelComplemento)))
                                    .addPreferredGap(LayoutStyle.RELATED)
                                    .add(enderecoPanelLayout.createParallelGroup()
                                        .add(labelBairro)
                                        .add(bairro, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                    .addContainerGap())
                                .add(enderecoPanelLayout.createSequentialGroup()
                                    .add(enderecoPanelLayout.createParallelGroup()
                                        .add(labelUf)
                                        .add(uf, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE))
                                    .addPreferredGap(LayoutStyle.RELATED)
                                    .add(enderecoPanelLayout.createParallelGroup()
                                        .add(labelMunicipio)
                                        .add(municipio, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                    .addPreferredGap(LayoutStyle.RELATED)
                                    .add(enderecoPanelLayout.createParallelGroup()
                                        .add(cep, GroupLayout.PREFERRED_SIZE, 127, GroupLayout.PREFERRED_SIZE)
                                        .add(labelCep))
                                    .add(5, 5, 5)
                                    .add(consultaCepButton)
                                    .addContainerGap())))
                );
                // Labels sit above their fields, with 1-pixel fixed gaps. The last row is
                // trailing-aligned, so the CEP button's bottom lines up with the bottoms of the
                // state, municipality and CEP fields.
                enderecoPanelLayout.setVerticalGroup(
                    enderecoPanelLayout.createParallelGroup()
                        .add(enderecoPanelLayout.createSequentialGroup()
                            .add(enderecoPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                                .add(labelLogradouro)
                                .add(labelTipoLogradouro))
                            .addPreferredGap(LayoutStyle.RELATED)
                            .add(enderecoPanelLayout.createParallelGroup(GroupLayout.TRAILING)
                                .add(logradouro, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .add(tipoLogradouro, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(LayoutStyle.RELATED)
                            .add(enderecoPanelLayout.createParallelGroup()
                                .add(enderecoPanelLayout.createSequentialGroup()
                                    .add(enderecoPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                                        .add(labelComplemento)
                                        .add(labelNumero))
                                    .add(1, 1, 1)
                                    .add(enderecoPanelLayout.createParallelGroup()
                                        .add(complemento, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                        .add(numero, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)))
                                .add(enderecoPanelLayout.createSequentialGroup()
                                    .add(labelBairro)
                                    .add(1, 1, 1)
                                    .add(bairro, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)))
                            .addPreferredGap(LayoutStyle.RELATED)
                            .add(enderecoPanelLayout.createParallelGroup(GroupLayout.TRAILING)
                                .add(enderecoPanelLayout.createSequentialGroup()
                                    .add(labelUf, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                                    .addPreferredGap(LayoutStyle.RELATED)
                                    .add(uf, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                                .add(GroupLayout.LEADING, enderecoPanelLayout.createSequentialGroup()
                                    .add(labelMunicipio, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                                    .add(1, 1, 1)
                                    .add(municipio, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                                .add(enderecoPanelLayout.createSequentialGroup()
                                    .add(labelCep, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                                    .add(1, 1, 1)
                                    .add(cep, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                                .add(consultaCepButton))
                            .addContainerGap())
                );
            }

            // Accessible names let screen readers announce these fields. Type, state and
            // municipality get none here.
            cep.getAccessibleContext().setAccessibleName("CEP");
            bairro.getAccessibleContext().setAccessibleName("Bairro");
            numero.getAccessibleContext().setAccessibleName("N\u00famero");
            // The street field is announced with a hint of sample street kinds rather than with
            // its visible caption.
            logradouro.getAccessibleContext().setAccessibleName("Rua, Avenida, Pra\u00e7a, etc.");
            complemento.getAccessibleContext().setAccessibleName("Complemento");

            //======== operacaoPanel ========
            {
                operacaoPanel.setBackground(new Color(255, 255, 255));
                // Second titled box, with the same border style as the address box, holding the
                // nature, the dates, the values and the yes/no questions.
                operacaoPanel.setBorder(BorderFactory.createTitledBorder(null, "Dados da Opera\u00e7\u00e3o", TitledBorder.DEFAULT_JUSTIFICATION,
                        TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 12), new Color(0, 74, 106)));

                //---- dataAlienacao ----
                dataAlienacao.setFont(new Font("Arial", Font.PLAIN, 11));

                //---- dataAquisicao ----
                dataAquisicao.setFont(new Font("Arial", Font.PLAIN, 11));

                //---- labelNatureza ----
                labelNatureza.setFont(new Font("Arial", Font.PLAIN, 11));
                labelNatureza.setForeground(new Color(89, 89, 89));
                labelNatureza.setText("Natureza");

                //---- labelDataAquisicao ----
                labelDataAquisicao.setFont(new Font("Arial", Font.PLAIN, 11));
                labelDataAquisicao.setForeground(new Color(89, 89, 89));
                labelDataAquisicao.setText("Data de Aquisi\u00e7\u00e3o");

                //---- labelDataAlienacao ----
                labelDataAlienacao.setFont(new Font("Arial", Font.PLAIN, 11));
                labelDataAlienacao.setForeground(new Color(89, 89, 89));
                labelDataAlienacao.setText("Data de Aliena\u00e7\u00e3o");

                //---- alienacaoPrazo ----
                alienacaoPrazo.setOrientacaoTexto(0);
                // Read-only and normal backgrounds are both white, so the radio editor looks the
                // same whether or not its field is editable.
                alienacaoPrazo.setCorBackgroundComponenteNormal(new Color(255, 255, 255));
                alienacaoPrazo.setCorBackgroundComponenteReadOnly(new Color(255, 255, 255));
                alienacaoPrazo.setForeground(Color.white);

                //---- labelAlienacaoPrazo ----
                labelAlienacaoPrazo.setFont(new Font("Arial", Font.PLAIN, 11));
                labelAlienacaoPrazo.setForeground(new Color(89, 89, 89));
                // HTML text lets the JLabel wrap the question instead of clipping it to one line.
                labelAlienacaoPrazo.setText("<html><p>A aliena\u00e7\u00e3o foi a prazo/presta\u00e7\u00e3o?</p></html>");

                //---- reforma ----
                reforma.setOrientacaoTexto(0);
                reforma.setCorBackgroundComponenteNormal(new Color(255, 255, 255));
                reforma.setCorBackgroundComponenteReadOnly(new Color(255, 255, 255));

                //---- labelReforma ----
                labelReforma.setFont(new Font("Arial", Font.PLAIN, 11));
                labelReforma.setForeground(new Color(89, 89, 89));
                // The long renovation question also uses HTML to wrap. The top alignment below
                // keeps it flush with the top of its cell when the cell is taller than the text.
                labelReforma.setText("<html><p>Houve no im\u00f3vel alienado edifica\u00e7\u00e3o, amplia\u00e7\u00e3o, reforma ou trata-se de im\u00f3vel adquirido em partes e em datas diferentes?</p></html>");
                labelReforma.setVerticalAlignment(SwingConstants.TOP);

                //---- labelValorAlienacao ----
                labelValorAlienacao.setFont(new Font("Arial", Font.PLAIN, 11));
                labelValorAlienacao.setForeground(new Color(89, 89, 89));
                labelValorAlienacao.setText("Valor de Aliena\u00e7\u00e3o (R$)");

                //---- valorAlienacao ----
                valorAlienacao.setFont(new Font("Arial", Font.PLAIN, 11));

                //---- labelCustoCorretagem ----
                labelCustoCorretagem.setFont(new Font("Arial", Font.PLAIN, 11));
                labelCustoCorretagem.setForeground(new Color(89, 89, 89));
                labelCustoCorretagem.setText("Custo de Corretagem (R$)");

                //---- custoCorretagem ----
                custoCorretagem.setFont(new Font("Arial", Font.PLAIN, 11));

                //---- labelCustoAquisicao ----
                labelCustoAquisicao.setFont(new Font("Arial", Font.PLAIN, 11));
                labelCustoAquisicao.setForeground(new Color(89, 89, 89));
                labelCustoAquisicao.setText("Custo de Aquisi\u00e7\u00e3o (R$)");

                //---- custoAquisicao ----
                custoAquisicao.setFont(new Font("Arial", Font.PLAIN, 11));

                //---- labelCustoPermuta ----
                labelCustoPermuta.setFont(new Font("Arial", Font.PLAIN, 11));
                labelCustoPermuta.setForeground(new Color(89, 89, 89));
                // Caption of the permuta row. It only matters when the data constructor leaves
                // that row visible.
                labelCustoPermuta.setText("Custo de Aquisi\u00e7\u00e3o de torna (R$)");

                //---- custoPermuta ----
                custoPermuta.setFont(new Font("Arial", Font.PLAIN, 11));

                // Two columns: values and nature on the left, 24 pixels apart from dates, sale
                // term and costs on the right. The renovation question and its radios run across
                // the full width beneath them.
                GroupLayout operacaoPanelLayout = new GroupLayout(operacaoPanel);
                operacaoPanel.setLayout(operacaoPanelLayout);
                // The radio editors are fixed at 192 wide, and reforma is followed by a fixed
                // 125-pixel gap. The trailing 0-to-MAX gap takes up leftover width so the columns
                // stay packed to the left.
                operacaoPanelLayout.setHorizontalGroup(
                    operacaoPanelLayout.createParallelGroup()
                        .add(operacaoPanelLayout.createSequentialGroup()
                            .addContainerGap()
                            .add(operacaoPanelLayout.createParallelGroup()
                                .add(operacaoPanelLayout.createSequentialGroup()
                                    .add(operacaoPanelLayout.createParallelGroup()
                                        .add(valorAlienacao, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE)
                                        .add(labelNatureza)
                                        .add(natureza, GroupLayout.PREFERRED_SIZE, 271, GroupLayout.PREFERRED_SIZE)
                                        .add(labelCustoCorretagem)
                                        .add(custoCorretagem, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE)
                                        .add(labelValorAlienacao))
                                    .add(24, 24, 24)
                                    .add(operacaoPanelLayout.createParallelGroup()
                                        .add(operacaoPanelLayout.createSequentialGroup()
                                            .add(operacaoPanelLayout.createParallelGroup()
                                                .add(dataAquisicao, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE)
                                                .add(labelDataAquisicao))
                                            .addPreferredGap(LayoutStyle.RELATED)
                                            .add(operacaoPanelLayout.createParallelGroup()
                                                .add(dataAlienacao, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                                .add(labelDataAlienacao)))
                                        .add(labelAlienacaoPrazo, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                        .add(alienacaoPrazo, GroupLayout.PREFERRED_SIZE, 192, GroupLayout.PREFERRED_SIZE)
                                        .add(labelCustoAquisicao)
                                        .add(custoAquisicao, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE)
                                        .add(labelCustoPermuta)
                                        .add(custoPermuta, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE))
                                    .add(0, 0, Short.MAX_VALUE))
                                .add(operacaoPanelLayout.createSequentialGroup()
                                    .add(reforma, GroupLayout.PREFERRED_SIZE, 192, GroupLayout.PREFERRED_SIZE)
                                    .add(125, 125, 125))
                                .add(labelReforma))
                            .addContainerGap())
                );
                // Stacked top to bottom: nature and the two dates, the sale term beside the sale
                // value, brokerage beside acquisition cost, then permuta, then the renovation
                // question after a fixed 18-pixel gap.
                operacaoPanelLayout.setVerticalGroup(
                    operacaoPanelLayout.createParallelGroup()
                        .add(operacaoPanelLayout.createSequentialGroup()
                            .add(operacaoPanelLayout.createParallelGroup(GroupLayout.TRAILING)
                                .add(operacaoPanelLayout.createSequentialGroup()
                                    .add(labelNatureza)
                                    .add(1, 1, 1)
                                    .add(natureza, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                                .add(operacaoPanelLayout.createSequentialGroup()
                                    .add(labelDataAquisicao)
                                    .add(1, 1, 1)
                                    .add(dataAquisicao, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                                .add(operacaoPanelLayout.createSequentialGroup()
                                    .add(labelDataAlienacao)
                                    .add(1, 1, 1)
                                    .add(dataAlienacao, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)))
                            .addPreferredGap(LayoutStyle.RELATED)
                            .add(operacaoPanelLayout.createParallelGroup(GroupLayout.LEADING, false)
                                .add(operacaoPanelLayout.createSequentialGroup()
                                    .add(labelAlienacaoPrazo, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(alienacaoPrazo, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                                .add(operacaoPanelLayout.createSequentialGroup()
                                    .add(labelValorAlienacao)
                                    .add(1, 1, 1)
                                    .add(valorAlienacao, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)))
                            .addPreferredGap(LayoutStyle.RELATED)
                            .add(operacaoPanelLayout.createParallelGroup()
                                .add(operacaoPanelLayout.createSequentialGroup()
                                    .add(labelCustoCorretagem)
                                    .add(1, 1, 1)
                                    .add(custoCorretagem, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                                .add(operacaoPanelLayout.createSequentialGroup()
                                    .add(labelCustoAquisicao)
                                    .add(1, 1, 1)
                                    .add(custoAquisicao, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)))
                            .addPreferredGap(LayoutStyle.UNRELATED)
                            .add(labelCustoPermuta)
                            .add(1, 1, 1)
                            .add(custoPermuta, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                            .add(18, 18, 18)
                            .add(labelReforma, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.RELATED)
                            .add(reforma, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE))
                );
            }

            // Only the two dates and the sale value in this box get accessible names. The radio
            // editors and cost fields get none here.
            dataAlienacao.getAccessibleContext().setAccessibleName("Data de aliena\u00e7\u00e3o");
            dataAquisicao.getAccessibleContext().setAccessibleName("Data de aquisi\u00e7\u00e3o");
            // This name stays as written even when the data constructor changes the visible
            // caption for nature 9.
            valorAlienacao.getAccessibleContext().setAccessibleName("Valor de aliena\u00e7\u00e3o em reais");

            //---- especificacao ----
            especificacao.setFont(new Font("Arial", Font.PLAIN, 11));

            //---- labelEspecificacao ----
            labelEspecificacao.setFont(new Font("Arial", Font.PLAIN, 11));
            labelEspecificacao.setForeground(new Color(89, 89, 89));
            labelEspecificacao.setText("Especifica\u00e7\u00e3o");

            // Specification label and field sit above the two boxes, which share the card's width.
            GroupLayout contentPanelLayout = new GroupLayout(contentPanel);
            contentPanel.setLayout(contentPanelLayout);
            // The fixed 633-pixel gap after the specification label sets a minimum width for the
            // card. The 85-pixel gap after the field keeps it short of the right edge.
            contentPanelLayout.setHorizontalGroup(
                contentPanelLayout.createParallelGroup()
                    .add(contentPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(contentPanelLayout.createParallelGroup()
                            .add(contentPanelLayout.createSequentialGroup()
                                .add(labelEspecificacao)
                                .add(633, 633, 633))
                            .add(contentPanelLayout.createSequentialGroup()
                                .add(especificacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(85, 85, 85))
                            .add(GroupLayout.TRAILING, contentPanelLayout.createSequentialGroup()
                                .add(contentPanelLayout.createParallelGroup(GroupLayout.TRAILING)
                                    .add(GroupLayout.LEADING, operacaoPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(enderecoPanel, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addContainerGap())))
            );
            // The address box has a fixed height of 181. The last container gap can grow to
            // Short.MAX_VALUE, so any extra height collects below the operation box.
            contentPanelLayout.setVerticalGroup(contentPanelLayout.createParallelGroup()
                .add(contentPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .add(labelEspecificacao)
                    .add(1, 1, 1)
                    .add(especificacao, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(enderecoPanel, GroupLayout.PREFERRED_SIZE, 181, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(operacaoPanel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            );
        }

        // Set after the content layout is built. The field's place in the layout doesn't affect
        // its accessible name.
        especificacao.getAccessibleContext().setAccessibleName("Especifica\u00e7\u00e3o do im\u00f3vel");

        //---- labelDadosImovel ----
        labelDadosImovel.setFont(new Font("Arial", Font.BOLD, 12));
        labelDadosImovel.setForeground(new Color(0, 74, 106));
        labelDadosImovel.setText("Dados do Im\u00f3vel");

        // Outer layout: the bold heading above, then the white card filling the rest in both
        // directions with container gaps on every side.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup()
                .add(layout.createSequentialGroup()
                    .addContainerGap()
                    .add(layout.createParallelGroup()
                        .add(contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(labelDadosImovel, GroupLayout.PREFERRED_SIZE, 156, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup()
                .add(layout.createSequentialGroup()
                    .addContainerGap()
                    .add(labelDadosImovel)
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addContainerGap())
        );
    }

    /* (non-Javadoc)
     * @see serpro.ppgd.irpf.gui.PainelDemonstrativoAb#getComponentePrincipal()
     */
    @Override
    public final JComponent getComponentePrincipal() {
        // Hands the specification field to PainelDemonstrativoAb as this panel's main component.
        // Without the data constructor it is an empty editor.
        return especificacao;
    }

    // Abre no navegador a consulta de CEP dos Correios
    private void consultaCepActionPerformed(ActionEvent event) {
        // The event is ignored. Every click opens the same fixed address in the system browser
        // through Navegador; without a browser the user is told the page could not be opened.
        try {
            // The address is a fixed string. Only an IOException from Navegador.abrirUrl is
            // caught, so any other exception reaches the event thread.
            Navegador.abrirUrl("http://www.buscacep.correios.com.br/servicos/dnec/menuAction.do?Metodo=menuLogradouro");
        } catch (IOException e) {
            // The warning is chosen by a message key that Dialogos resolves.
            Dialogos.exibirAviso("site_receita_inacessivel");
        }
    }

    /**
     * Static nested class holding an explicit reference to the panel. Being nested, it may call
     * the panel's private click handler.
     */
    private static class ConsultaCepListener implements ActionListener {

        /**
         * Final, set once in the constructor: the listener is tied to the one panel that created
         * it.
         */
        private final PainelBensImoveisIdentificacao painel;

        ConsultaCepListener(PainelBensImoveisIdentificacao painel) {
            this.painel = painel;
        }

        /**
         * Runs on the Swing event thread when consultaCepButton is clicked.
         */
        @Override
        public void actionPerformed(ActionEvent event) {
            // Passes the event through unchanged. The target method does not read it.
            painel.consultaCepActionPerformed(event);
        }
    }

}
