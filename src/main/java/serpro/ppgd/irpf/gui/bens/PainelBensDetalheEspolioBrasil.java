/*
 * Builds a white panel holding UF, município and CEP entry fields, their gray labels and a CEP
 * lookup button, all placed in one row by a GroupLayout. The constructor creates and styles every
 * component before the layout refers to them. The fields show no asset data until populate binds
 * them to a Bem. cepButtonMouseClicked opens a fixed web page and shows a warning dialog if that
 * call throws IOException.
 */
package serpro.ppgd.irpf.gui.bens;

import classes.CampoBanco;
import classes.Dialogos;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.io.IOException;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.gui.Navegador;

/** 
* Painel de detalhamento da localização (UF, município e CEP) de bens
* de espólio situados no Brasil.
 */
public class PainelBensDetalheEspolioBrasil extends JPanel {

  private static final long serialVersionUID = 1L;
  
  private javax.swing.JButton cepButton;
  private serpro.ppgd.gui.xbeans.JEditCEP cepField;
  private CampoBanco municipioField;
  private serpro.ppgd.gui.xbeans.JEditCodigo ufField;
  private javax.swing.JLabel municipioLabel;
  private javax.swing.JLabel cepLabel;
  private javax.swing.JLabel ufLabel;

  public PainelBensDetalheEspolioBrasil() {
    // Every component must exist before the GroupLayout groups below reference them, so creation
    // comes first and layout last.
    ufField = new serpro.ppgd.gui.xbeans.JEditCodigo();
    municipioLabel = new javax.swing.JLabel();
    ufLabel = new javax.swing.JLabel();
    cepButton = new javax.swing.JButton();
    cepField = new serpro.ppgd.gui.xbeans.JEditCEP();
    cepLabel = new javax.swing.JLabel();    
    municipioField = new CampoBanco();
    
    setBackground(new java.awt.Color(255, 255, 255));
    
    // Style 0 is Font.PLAIN at size 11. The same gray (89, 89, 89) is repeated for all three
    // labels, so a style change has to be made in each place.
    municipioLabel.setFont(new java.awt.Font("Arial", 0, 11));
	municipioLabel.setForeground(new java.awt.Color(89, 89, 89));
	municipioLabel.setText("Município"); 
	
	ufLabel.setFont(new java.awt.Font("Arial", 0, 11));
    ufLabel.setForeground(new java.awt.Color(89, 89, 89));
    ufLabel.setText("UF");
    
	cepButton.setText("Consulta CEP");
    // The listener is constructed with this panel as its argument.
    cepButton.addMouseListener(new CepSearchListener(this));

    cepLabel.setFont(new java.awt.Font("Arial", 0, 11));
    cepLabel.setForeground(new java.awt.Color(89, 89, 89));
    cepLabel.setText("CEP");
    
    	
  	// Horizontally the fields have fixed preferred widths: UF 107, an 18 gap, município 186, then
  	// CEP 114, giving 425 pixels plus the preferred gaps and the button. The trailing container
  	// gap can grow to Short.MAX_VALUE, so extra panel width goes to the right edge instead of
  	// widening the fields.
  	GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    
    //@formatter:off
	layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
					.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addComponent(ufField, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE)				
						.addComponent(this.ufLabel))
					.addGap(18)
					.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addComponent(municipioField, GroupLayout.PREFERRED_SIZE, 186, GroupLayout.PREFERRED_SIZE)
						.addComponent(this.municipioLabel))
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addComponent(cepField, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
						.addComponent(this.cepLabel))
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(this.cepButton)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
	);
	// Vertically the município and CEP labels sit 1 pixel above their row of field, field and
	// button. UF has its own label-and-field column. Both columns sit in a TRAILING group, so the
	// bottoms of the UF field and the other row line up. The município label is fixed at 14 high.
	layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
					.addGroup(layout.createSequentialGroup()
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
							.addComponent(this.municipioLabel, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
							.addComponent(this.cepLabel))
						.addGap(1)
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(municipioField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(cepField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(this.cepButton)))
					.addGroup(layout.createSequentialGroup()
						.addComponent(this.ufLabel)
						.addGap(1)
						.addComponent(ufField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
	);
	//@formatter:on
	
    layout.linkSize(SwingConstants.VERTICAL, new Component[]{cepButton, cepField, municipioField, ufField});
	  
    // The labels are never tied to the fields with setLabelFor, so these accessible names are what
    // screen readers announce for each field.
    this.ufField.getAccessibleContext().setAccessibleName("UF");    
    this.cepField.getAccessibleContext().setAccessibleName("CEP");   
    this.municipioField.getAccessibleContext().setAccessibleName("Município");
    
  }

  /**
   * Binds the three fields to the asset's UF, município and CEP. bemBrasil must not be null.
   * Calling it again rebinds the fields to another asset.
   */
  public final void populate(Bem bemBrasil) {
	ufField.setInformacao(bemBrasil.getUf());
	municipioField.setInformacao(bemBrasil.getMunicipio());
	cepField.setInformacao(bemBrasil.getCep());        
  }

  // Opens the Correios postal code lookup page when the button is clicked.
  void cepButtonMouseClicked(MouseEvent event) {
    try {
      // Only IOException is caught and turned into a warning dialog chosen by message key. Any
      // other exception from abrirUrl propagates to the caller.
      Navegador.abrirUrl("http://www.buscacep.correios.com.br/servicos/dnec/menuAction.do?Metodo=menuLogradouro");
    } catch (IOException exc) {
      Dialogos.exibirAviso("site_receita_inacessivel");
    }
  }
}
