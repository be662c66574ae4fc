/*
 * A 20x20 borderless icon button stays hidden until the attached Informacao fails validation, then
 * shows a warning or error icon with the extended message as a styled tooltip. setInformacao
 * stores the object and registers an observer. On each notification the observer re-validates and
 * takes the first most severe result. Severity 0 hides the button; any other severity sets the
 * tooltip and shows the button.
 */
package serpro.ppgd.gui.xbeans;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToolTip;
import javax.swing.border.Border;

import serpro.ppgd.gui.ConstantesGlobaisGUI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.RetornosValidacoes;

public class JButtonMensagem extends JButton {

	private static final Color COR_FUNDO_TOOLTIP = new Color(234, 242, 251);	
	private static final Color COR_FONTE_TOOLTIP = new Color(148, 22, 26);
		
	private Informacao<?> informacao;

	public JButtonMensagem() {
		super();
		
		setOpaque(false);

		setVisible(false);

		
		setContentAreaFilled(false);
		setFocusable(false);
		setSize(20,20);
		
		setMaximumSize(getSize());
		

		setBorder(null);
		setText("");
		
		
		// In design mode the button is shown with a design icon so it can be seen and placed on a
		// form.
		if(PlataformaPPGD.isEmDesign()) {
			setIcon(new ImageIcon(getClass().getResource("/icones/ico_btn_msg_design.png")));
			setVisible(true);
		}
		
	}

	protected void configuraObservadores() {

		if (getInformacao() != null) {
			getInformacao().addObservador(new Observador() {
				public void notifica(Object observado, String nomePropriedade, Object valorAntigo, Object valorNovo) {

					// The cast assumes the notifier is the Informacao itself, so the validation
					// reflects its current value.
					Informacao<?> informacao = (Informacao<?>) observado;

	                RetornosValidacoes retornosValidacoes = informacao.validar();
					RetornoValidacao retornoValidacao = retornosValidacoes.getPrimeiroRetornoValidacaoMaisSevero();
					// Severidade 0: sem defeito; 1: atenção; 3, 4 e 5: erro
					if (retornoValidacao.getSeveridade() == 0) {
						setVisible(false);
					} else {
						// Only 1, 3, 4 and 5 change the icon; other nonzero severities keep the
						// previous icon but still set the tooltip and show the button.
						if (retornoValidacao.getSeveridade() == 1) {
							setIcon(ConstantesGlobaisGUI.ICO_ATENCAO);
						} else if (retornoValidacao
								.getSeveridade() == 3) {
							setIcon(ConstantesGlobaisGUI.ICO_ERRO);
						} else if (retornoValidacao
								.getSeveridade() == 5) {
							setIcon(ConstantesGlobaisGUI.ICO_ERRO);
						} else if (retornoValidacao
								.getSeveridade() == 4) {
							setIcon(ConstantesGlobaisGUI.ICO_ERRO);
						}

						setToolTipText(retornoValidacao
								.getMensagemValidacaoExtendida());

						setVisible(true);

					}

				}
			});
		}
	}



	/**
	 * Always empty, so only the icon is ever drawn.
	 */
	public String getText() {
		return "";
	}
	
	/**
	 * All three size getters return 20x20 whatever the layout asks, matching the size set in the
	 * constructor.
	 */
	public Dimension getMinimumSize() {
		return new Dimension(20, 20);
	}
	
	public Dimension getMaximumSize() {
		return new Dimension(20, 20);
	}
	
	public Dimension getPreferredSize() {
		return new Dimension(20, 20);
	}
	
	public JToolTip createToolTip() {
		// Altera estilo da tool tip
		JToolTip toolTip = super.createToolTip();
		toolTip.setBackground(COR_FUNDO_TOOLTIP);   
		
		Border b = BorderFactory.createCompoundBorder(
			    BorderFactory.createLineBorder(new Color(100,100,100)),
			    BorderFactory.createEmptyBorder(12,12,12,12));
		
		toolTip.setBorder(b);
		toolTip.setForeground(COR_FONTE_TOOLTIP);
		return toolTip;
	}	
	
	public Informacao<?> getInformacao() {
		return informacao;
	}

	public void setInformacao(Informacao<?> informacao) {
		this.informacao = informacao;

		// Each call registers one more observer on the given object; null registers none.
		configuraObservadores();

	}

	
}
