/*
 * Lists the Brazilian property records kept in the declaration's rural activity data and opens the
 * shared detail form for them. The table model wraps the collection returned by IRPFFacade, so the
 * table rows and the facade's item list are the same data. Adding a property and editing a
 * selected one both end in TratadorDeclaracao.exibirPainel with a
 * PainelAbaDadosImovelBrasilDetalhe bound to an ImovelARBrasil from that collection.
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
import serpro.ppgd.gui.xbeans.JEditNirf;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.atividaderural.brasil.ImovelARBrasil;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TipoPainel;

/**
 * One instance serves a single record for its whole life; PainelAbaDadosImovelBrasilLista creates
 * a new one both when adding a property and when editing a selected one.
 */
public class PainelAbaDadosImovelBrasilDetalhe extends PainelDemonstrativoAb {
	
	private static final long serialVersionUID = 1L;

	/**
	 * The record whose property objects the widgets were given; it is assigned once in the
	 * constructor and not replaced afterwards.
	 */
	private ImovelARBrasil imovel = null;

	/**
	 * Creates new form PainelAbaDadosImovelBrasilDetalhe
	 */
	public PainelAbaDadosImovelBrasilDetalhe(ImovelARBrasil imovel) {
		// The help topic path here is the same string that getCaminhoAjuda returns, so if either
		// changes the other must change with it.
		PlataformaPPGD.getPlataforma().setHelpID(this,
				"Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Dados do Imóvel Explorado");
		// This has to run before the bindings below, because every widget field is still null
		// until initComponents creates it.
		initComponents();
		this.imovel = imovel;
		
		// A null record fails here with a NullPointerException before any field is bound. Each
		// setInformacao call hands a widget the object returned by the matching getter, so each
		// widget must get the getter of its own field; the order among these calls does not
		// matter.
		codigoAtividade.setInformacao(this.imovel.getCodigo());
		nome.setInformacao(this.imovel.getNome());
		localizacao.setInformacao(this.imovel.getLocalizacao());
		// Only this Brazilian variant binds a Nirf widget; the exterior detail panel has no Nirf
		// field.
		nirf.setInformacao(this.imovel.getNirf());
		area.setInformacao(this.imovel.getArea());
		participacao.setInformacao(this.imovel.getParticipacao());
		condicaoExploracao.setInformacao(this.imovel.getCondicaoExploracao());
	
	}

	/**
	 * Help opens the IMOVEL_EXPLORADO panel through TratadorDeclaracao rather than looking up the
	 * path string from getCaminhoAjuda.
	 */
	@Override
	public final void abrirTelaAjuda() {
		TratadorDeclaracao.abrirPainel(TipoPainel.IMOVEL_EXPLORADO);
	}



	/**
	 * The activity code field is first in the form's top-to-bottom order, so it is the one
	 * returned as the principal component.
	 */
	@Override
	public final JComponent getComponentePrincipal() {
		return this.codigoAtividade;
	}

	/**
	 * The icon is loaded from its classpath resource on every call; nothing caches it in a field.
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
	 * The record can be saved from this screen, while permiteExcluir returning false keeps
	 * deletion off it.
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
	 * Creates every widget, styles the captions and builds two nested GroupLayouts: an inner one
	 * that arranges the fields inside the bordered painelDados, and an outer one that puts the
	 * title above that panel. It reads no record data, so it is safe to call before imovel is
	 * assigned.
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
        labelNirf = new JLabel();
        nirf = new JEditNirf();
        labelArea = new JLabel();
        area = new JEditValor();
        labelParticipacao = new JLabel();
        participacao = new JEditValor();
        labelCondicaoExploracao = new JLabel();
        condicaoExploracao = new CampoBanco();

        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));
        // Font style 1 is Font.BOLD and 0, used for the captions below, is Font.PLAIN; the title
        // is 12-point Arial and every caption 11-point Arial.
        labelTitulo.setFont(new Font("Arial", 1, 12)); // NOI18N
        labelTitulo.setForeground(new Color(0, 74, 106));
        labelTitulo.setText("Dados do Imóvel Explorado");

        // The fields sit on a white panel with a thin line border, set against the lighter outer
        // background chosen above.
        painelDados.setBackground(new Color(255, 255, 255));
        painelDados.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        labelCodigoAtividade.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelCodigoAtividade.setForeground(new Color(89, 89, 89));
        // setLabelFor links the caption to its field, so the label's mnemonic moves focus there
        // and accessibility tools report the pair together.
        labelCodigoAtividade.setLabelFor(codigoAtividade);
        labelCodigoAtividade.setText("Código da atividade");

        labelNome.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelNome.setForeground(new Color(89, 89, 89));
        labelNome.setLabelFor(nome);
        labelNome.setText("Nome");

        labelLocalizacao.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelLocalizacao.setForeground(new Color(89, 89, 89));
        labelLocalizacao.setText("Localização");

        labelNirf.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelNirf.setForeground(new Color(89, 89, 89));
        labelNirf.setText("Nirf");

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
        // Every row starts at one left edge. The code field is fixed at a preferred width of 659,
        // while name and location start at 659 and may grow up to Short.MAX_VALUE. Nirf, area and
        // share share one row at widths 142, 132 and 105 with fixed gaps of 68 and 71, so that row
        // needs 142+68+132+71+105 = 518 pixels, narrower than the 659 of the full-width fields.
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
                            .add(labelNirf)
                            .add(nirf, GroupLayout.PREFERRED_SIZE, 142, GroupLayout.PREFERRED_SIZE))
                        .add(68, 68, 68)
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                            .add(labelArea)
                            .add(area, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE))
                        .add(71, 71, 71)
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                            .add(labelParticipacao)
                            .add(participacao, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE)))
                    .add(GroupLayout.TRAILING, layout.createParallelGroup(GroupLayout.LEADING)
                        .add(condicaoExploracao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .add(labelCondicaoExploracao)))
                .addContainerGap())
        );

        // linkSize gives these four fields one common width, the largest of their preferred
        // widths, so the condition field, which asks only for its default size, lines up with the
        // 659-pixel code field.
        layout.linkSize(new Component[] {codigoAtividade, condicaoExploracao, localizacao, nome}, GroupLayout.HORIZONTAL);

        // Each caption sits 2 pixels above its field, 1 for location, with the platform's related
        // gap between rows. Nirf, area and share live in a non-resizable parallel group and may
        // stretch to Short.MAX_VALUE, so all three take the height of the tallest; the closing gap
        // soaks up spare height so the rows stay packed at the top.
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
                    .add(labelNirf)
                    .add(labelParticipacao)
                    .add(labelArea))
                .add(2, 2, 2)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(participacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(area, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(nirf, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(labelCondicaoExploracao)
                .add(2, 2, 2)
                .add(condicaoExploracao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Screen readers announce these names; the area name spells out the unit that the visible
        // caption abbreviates as "ha".
        codigoAtividade.getAccessibleContext().setAccessibleName("Código da atividade"); // NOI18N
        nome.getAccessibleContext().setAccessibleName("Nome"); // NOI18N
        localizacao.getAccessibleContext().setAccessibleName("Localização"); // NOI18N
        nirf.getAccessibleContext().setAccessibleName("Nirf"); // NOI18N
        area.getAccessibleContext().setAccessibleName("Área (em hectares)"); // NOI18N
        participacao.getAccessibleContext().setAccessibleName("Participação"); // NOI18N
        condicaoExploracao.getAccessibleContext().setAccessibleName("Condição exploração"); // NOI18N

        // The outer layout keeps the title and painelDados at their preferred sizes, and the
        // trailing gaps can grow to Short.MAX_VALUE, so extra window space goes to the right and
        // bottom instead of stretching the form.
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
	private JEditNirf nirf;
	private JEditAlfa nome;
	private JEditValor participacao;
	/**
	 * The bordered container for every field and caption; only labelTitulo sits outside it,
	 * directly on this panel.
	 */
	private JPanel painelDados;
	private JLabel labelArea;
	private JLabel labelCodigoAtividade;
	private JLabel labelCondicaoExploracao;
	private JLabel labelLocalizacao;
	private JLabel labelNirf;
	private JLabel labelNome;
	private JLabel labelParticipacao;
	private JLabel labelTitulo;
	// End of variables declaration//GEN-END:variables


}
