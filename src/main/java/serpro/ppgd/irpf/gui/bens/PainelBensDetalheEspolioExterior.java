/*
 * Builds a white panel with a single labelled city text field and binds it to a Bem's cidade value
 * through populate. The label uses the same plain Arial 11 in gray as the Brazil panel's labels.
 * GroupLayout places the label above the field.
 */
package serpro.ppgd.irpf.gui.bens;

import java.awt.Color;
import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.irpf.bens.Bem;

/**
* Painel de detalhamento da localização (cidade) de bens de espólio
* situados no exterior.
 */
public class PainelBensDetalheEspolioExterior extends JPanel {

	private static final long serialVersionUID = 1L;
	
	private JEditAlfa cidadeField;
	private JLabel cidadeLabel;
	
	public PainelBensDetalheEspolioExterior() {
		
		cidadeLabel = new JLabel();  
		cidadeField = new JEditAlfa();
				
		setBackground(new Color(255, 255, 255));

		// Style 0 is Font.PLAIN, and the size and gray match the labels in the Brazil detail
		// panel.
		cidadeLabel.setFont(new Font("Arial", 0, 11));
		cidadeLabel.setForeground(new Color(89, 89, 89));
		cidadeLabel.setText("Cidade");
		
		
	  	// The 265 gap after the 395-wide field reserves empty width to the right of it.
	  	GroupLayout layout = new GroupLayout(this);
	    this.setLayout(layout);
	    
	    //@formatter:off
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
					.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addComponent(cidadeField, GroupLayout.PREFERRED_SIZE, 395, GroupLayout.PREFERRED_SIZE)
						.addComponent(this.cidadeLabel))
					.addGap(265)
		));
		// The label is stacked 1 pixel above the field, and the field keeps its preferred height.
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
					.addComponent(this.cidadeLabel)
					.addGap(1)
					.addComponent(cidadeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
		);
		//@formatter:on
		
		this.cidadeField.getAccessibleContext().setAccessibleName("Cidade");     
		
	}
	
	/**
	 * bemExterior must not be null.
	 */
	public final void populate(Bem bemExterior) {
		// Only the city is bound here, so a Bem's UF, município or CEP are not shown by this
		// panel.
		cidadeField.setInformacao(bemExterior.getCidade());
	}
}
