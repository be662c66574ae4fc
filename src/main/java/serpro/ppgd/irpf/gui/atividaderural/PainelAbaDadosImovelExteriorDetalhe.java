/*
 * Shows and edits one rural property record for the exterior tab in a form of six bound fields:
 * activity code, name, location, area, share and exploitation condition. The constructor builds
 * every widget in initComponents first and then passes each one the property object from the
 * matching getter of the ImovelAR it receives. Unlike the Brazilian detail panel it has no Nirf
 * widget and accepts the more general ImovelAR type. The remaining overrides give the surrounding
 * PainelDemonstrativoAb frame its title, icon, help path and principal component, allow saving and
 * forbid deleting from this screen.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.CampoBanco;
import classes.Dialogos;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.atividaderural.ImovelAR;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TipoPainel;

/**
 * Each instance is tied to one record for its whole life; showing another property means building
 * a new panel.
 */
public class PainelAbaDadosImovelExteriorDetalhe extends PainelDemonstrativoAb {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Record whose property objects the widgets hold; it is set once in the constructor and never
	 * reassigned.
	 */
	private ImovelAR imovel = null;

	/**
	 * Creates new form PainelAbaDadosImovelExteriorDetalhe
	 */
	public PainelAbaDadosImovelExteriorDetalhe(ImovelAR imovel) {
		// The help path here must stay identical to the one returned by getCaminhoAjuda; both are
		// the same literal string.
		PlataformaPPGD.getPlataforma().setHelpID(this,
				"Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Dados do Imóvel Explorado");
		// Widgets exist only after initComponents, so the bindings below would hit null fields if
		// run earlier.
		initComponents();
		this.imovel = imovel;
		
		// Passing a null record throws a NullPointerException here, before any field is bound.
		// Each widget must receive the getter of its own field; the order of the calls is free.
		codigoAtividade.setInformacao(this.imovel.getCodigo());
		nome.setInformacao(this.imovel.getNome());
		localizacao.setInformacao(this.imovel.getLocalizacao());
		area.setInformacao(this.imovel.getArea());
		participacao.setInformacao(this.imovel.getParticipacao());
		
		// No Nirf is bound because this form has no Nirf widget.
		condicaoExploracao.setInformacao(this.imovel.getCondicaoExploracao());
	
	}

	/**
	 * Help goes to the IMOVEL_EXPLORADO panel through TratadorDeclaracao, not to the string from
	 * getCaminhoAjuda.
	 */
	@Override
	public final void abrirTelaAjuda() {
		TratadorDeclaracao.abrirPainel(TipoPainel.IMOVEL_EXPLORADO);
	}



	/**
	 * The code field heads the form, so it is the component returned as principal.
	 */
	@Override
	public final JComponent getComponentePrincipal() {
		return this.codigoAtividade;
	}

	/**
	 * The icon is read from its classpath resource on every call rather than kept in a field.
	 */
	@Override
	public final ImageIcon getIcone() {
		return Dialogos.carregarIcone("/icones/png40px/AR_dados_imovel.png");
	}
	
	@Override
	public final String getTitulo() {
		return "Dados do Imóvel Explorado";
	}

	/**
	 * Saving is allowed here, while permiteExcluir returning false keeps deletion off this screen.
	 */
	@Override
	public final boolean isSalvavel() {
		return true;
	}

	@Override
	public final String getCaminhoAjuda() {
		return "Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Dados do Imóvel Explorado";
	}
	

	@Override
	public final boolean permiteExcluir() {
		return false;
	}

	

	/**
	 * Builds the widgets, styles the captions and creates two nested GroupLayouts, one for the
	 * fields inside painelDados and one placing the title above it. It reads no record data, so
	 * the constructor can call it before imovel is set.
	 */
	private void initComponents() {

        labelTitulo = new JLabel();
        painelDados = new JPanel();
        labelCodigoAtividade = new JLabel();
        codigoAtividade = new CampoBanco();
        labelNome = new JLabel();
        nome = new JEditAlfa();
        labelLocalizacao = new JLabel();
        localizacao = new JEditAlfa();
        labelArea = new JLabel();
        area = new JEditValor();
        labelParticipacao = new JLabel();
        participacao = new JEditValor();
        labelCondicaoExploracao = new JLabel();
        condicaoExploracao = new CampoBanco();

        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));
        
        // Style 1 is Font.BOLD for the 12-point title; the 11-point captions below use 0, which is
        // Font.PLAIN.
        labelTitulo.setFont(new Font("Arial", 1, 12)); // NOI18N
        labelTitulo.setForeground(new Color(0, 74, 106));
        labelTitulo.setText("Dados do Imóvel Explorado");

        // The white bordered panel contrasts with the lighter outer background set above.
        painelDados.setBackground(new Color(255, 255, 255));
        painelDados.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        labelCodigoAtividade.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelCodigoAtividade.setForeground(new Color(89, 89, 89));
        // Linking caption and field lets the label's mnemonic move focus to the field and lets
        // accessibility tools report them as a pair.
        labelCodigoAtividade.setLabelFor(codigoAtividade);
        labelCodigoAtividade.setText("Código da atividade");

        labelNome.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelNome.setForeground(new Color(89, 89, 89));
        labelNome.setLabelFor(nome);
        labelNome.setText("Nome");

        labelLocalizacao.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelLocalizacao.setForeground(new Color(89, 89, 89));
        labelLocalizacao.setText("Localização");

        labelArea.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelArea.setForeground(new Color(89, 89, 89));
        labelArea.setText("Área (ha)");

        labelParticipacao.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelParticipacao.setForeground(new Color(89, 89, 89));
        labelParticipacao.setText("Participação (%)");

        labelCondicaoExploracao.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelCondicaoExploracao.setForeground(new Color(89, 89, 89));
        labelCondicaoExploracao.setLabelFor(codigoAtividade);
        labelCondicaoExploracao.setText("Condição de exploração");

        GroupLayout layout = new GroupLayout(painelDados);
        painelDados.setLayout(layout);
        // All rows share one left edge. The code field is fixed at 659 pixels, name and location
        // start at 659 and may grow to Short.MAX_VALUE, and area and share sit on one row at 132
        // and 105 with a fixed 71-pixel gap, so that row needs 132+71+105 = 308 pixels.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(codigoAtividade, GroupLayout.PREFERRED_SIZE, 659, GroupLayout.PREFERRED_SIZE)
                    .add(labelCodigoAtividade)
                    .add(nome, GroupLayout.DEFAULT_SIZE, 659, Short.MAX_VALUE)
                    .add(labelNome)
                    .add(localizacao, GroupLayout.DEFAULT_SIZE, 659, Short.MAX_VALUE)
                    .add(labelLocalizacao)
                    .add(layout.createSequentialGroup()
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                            .add(labelArea)
                            .add(area, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE))
                        .add(71, 71, 71)
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                            .add(participacao, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE)
                            .add(labelParticipacao)))
                    .add(GroupLayout.TRAILING, layout.createParallelGroup(GroupLayout.LEADING)
                        .add(condicaoExploracao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .add(labelCondicaoExploracao)))
                .addContainerGap())
        );

        // The four full-width fields get one common width, the largest preferred among them, so
        // the condition field matches the 659-pixel code field.
        layout.linkSize(new Component[] {codigoAtividade, condicaoExploracao, localizacao, nome}, GroupLayout.HORIZONTAL);

        // Captions sit 2 pixels above their fields, 1 for location and for the area and share row.
        // In that row's non-resizable group the share field may stretch to the group height, while
        // area keeps its preferred height; the closing gap absorbs spare height so the rows stay
        // at the top.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(labelCodigoAtividade)
                .add(2, 2, 2)
                .add(codigoAtividade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(labelNome)
                .add(2, 2, 2)
                .add(nome, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(labelLocalizacao)
                .add(1, 1, 1)
                .add(localizacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelArea)
                    .add(labelParticipacao))
                .add(1, 1, 1)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(participacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(area, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(labelCondicaoExploracao)
                .add(2, 2, 2)
                .add(condicaoExploracao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Screen readers announce these names; the area name spells out the unit the visible
        // caption shortens to "ha".
        codigoAtividade.getAccessibleContext().setAccessibleName("Código da atividade"); // NOI18N
        nome.getAccessibleContext().setAccessibleName("Nome"); // NOI18N
        localizacao.getAccessibleContext().setAccessibleName("Localização"); // NOI18N
        area.getAccessibleContext().setAccessibleName("Área (em hectares)"); // NOI18N
        participacao.getAccessibleContext().setAccessibleName("Participação"); // NOI18N
        condicaoExploracao.getAccessibleContext().setAccessibleName("Condição exploração"); // NOI18N

        // Title and painelDados keep their preferred sizes; the trailing gaps grow to
        // Short.MAX_VALUE, so extra window space goes right and down instead of stretching the
        // form.
        GroupLayout layout1 = new GroupLayout(this);
        this.setLayout(layout1);
        layout1.setHorizontalGroup(
            layout1.createParallelGroup(GroupLayout.LEADING)
            .add(layout1.createSequentialGroup()
                .addContainerGap()
                .add(layout1.createParallelGroup(GroupLayout.LEADING)
                    .add(painelDados, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelTitulo))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Title first, then the related gap, then the data panel.
        layout1.setVerticalGroup(
            layout1.createParallelGroup(GroupLayout.LEADING)
            .add(layout1.createSequentialGroup()
                .addContainerGap()
                .add(labelTitulo)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelDados, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

	
	// Variables declaration - do not modify//GEN-BEGIN:variables
	private CampoBanco codigoAtividade;
	private CampoBanco condicaoExploracao;
	private JEditValor area;
	private JEditAlfa localizacao;
	private JEditAlfa nome;
	private JEditValor participacao;
	/**
	 * Container with the border that holds every field and caption; only labelTitulo lies outside
	 * it.
	 */
	private JPanel painelDados;
	private JLabel labelArea;
	private JLabel labelCodigoAtividade;
	private JLabel labelCondicaoExploracao;
	private JLabel labelLocalizacao;
	private JLabel labelNome;
	private JLabel labelParticipacao;
	private JLabel labelTitulo;
	// End of variables declaration//GEN-END:variables


}
