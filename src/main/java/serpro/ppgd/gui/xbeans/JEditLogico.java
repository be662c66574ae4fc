/*
 * Edits a Logico with two radio buttons in one ButtonGroup, so at most one is marked at a time.
 * Each button's listener writes its mapped value (Logico.SIM or Logico.NAO) straight into the
 * Informacao, and the model's conteudo event comes back through informacaoModificada to mark the
 * matching button. Enabled state and background color are recomputed in a single place,
 * atualizaEstado, from the panel's own enabled flag and the model's habilitado and readOnly flags.
 * Font changes are applied to the buttons rather than to the panel.
 */
package serpro.ppgd.gui.xbeans;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import serpro.ppgd.negocio.Logico;

/**
 * Par de botoes "Sim"/"Nao" ligado a um Logico. Os botoes ficam num mapa pelo valor que gravam
 * (Logico.SIM, Logico.NAO).
 */
public class JEditLogico extends JEditCampo {

	private static final long serialVersionUID = 1L;

	private JPanel painelRadios;

	private ButtonGroup grupo;

	private Map<String, JRadioButton> radios;

	private Color corBackgroundComponenteNormal;

	private Color corBackgroundComponenteReadOnly;

	public JEditLogico() {
		super();
	}

	protected void buildComponente() {
		setLayout(new BorderLayout());
		setOpaque(false);
		painelRadios = new JPanel();
		painelRadios.setOpaque(false);
		grupo = new ButtonGroup();
		// LinkedHashMap keeps Sim before Nao whenever the buttons are walked through values().
		radios = new LinkedHashMap<String, JRadioButton>();
		criaRadio(Logico.SIM, "Sim");
		criaRadio(Logico.NAO, "Não");
		// Gives the panel its BoxLayout; without this call it would keep the JPanel default
		// FlowLayout.
		setOrientacaoTexto(SwingConstants.HORIZONTAL);
		add(painelRadios, BorderLayout.CENTER);
		add(new PainelBotao(getButtonMensagem()), BorderLayout.EAST);
	}

	private void criaRadio(final String valor, String texto) {
		JRadioButton radio = new JRadioButton(texto);
		radio.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (campo != null) {
					// The value is written on the click itself; this editor has no focus listener,
					// so no impeditive check runs before the write.
					campo.setConteudo(valor);
				}
			}
		});
		grupo.add(radio);
		radios.put(valor, radio);
		painelRadios.add(radio);
	}

	public Map<String, JRadioButton> getRadios() {
		return radios;
	}

	/** SwingConstants.HORIZONTAL (0): botoes lado a lado; VERTICAL (1): um sobre o outro. */
	public void setOrientacaoTexto(int orientacao) {
		painelRadios.setLayout(new BoxLayout(painelRadios, orientacao == SwingConstants.VERTICAL ? BoxLayout.Y_AXIS : BoxLayout.X_AXIS));
		painelRadios.revalidate();
	}

	public void setCorBackgroundComponenteNormal(Color cor) {
		corBackgroundComponenteNormal = cor;
		atualizaEstado();
	}

	public void setCorBackgroundComponenteReadOnly(Color cor) {
		corBackgroundComponenteReadOnly = cor;
		atualizaEstado();
	}

	/**
	 * Overridden because JComponent.setEnabled does not reach child components; without it,
	 * disabling the editor would leave the buttons clickable.
	 */
	public void setEnabled(boolean habilitado) {
		super.setEnabled(habilitado);
		atualizaEstado();
	}

	/** Botoes ativos so com o editor e o Logico habilitados e editaveis; a cor segue o readOnly. */
	private void atualizaEstado() {
		// Guard for calls made before buildComponente has filled the map.
		if (radios == null) {
			return;
		}
		boolean readOnly = campo != null && campo.isReadOnly();
		// With no Informacao linked, only the panel's own enabled flag decides; a campo that is
		// habilitado but readOnly gives ativo false.
		boolean ativo = isEnabled() && !readOnly && (campo == null || campo.isHabilitado());
		Color cor = readOnly ? corBackgroundComponenteReadOnly : corBackgroundComponenteNormal;
		for (JRadioButton radio : radios.values()) {
			radio.setEnabled(ativo);
			// A null color leaves the current background as it is, so an unset color changes
			// nothing.
			if (cor != null) {
				radio.setBackground(cor);
			}
		}
		if (cor != null) {
			painelRadios.setBackground(cor);
		}
	}

	public JComponent getComponenteEditor() {
		return painelRadios;
	}

	public JComponent getComponenteFoco() {
		return radios.get(Logico.SIM);
	}

	protected void habilitadoPropertyChange(boolean habilitado) {
		atualizaEstado();
	}

	protected void readOnlyPropertyChange(boolean readOnly) {
		atualizaEstado();
	}

	public void conteudoPropertyChange(PropertyChangeEvent evt) {
		informacaoModificada();
	}

	public void implementacaoPropertyChange(PropertyChangeEvent evt) {
	}

	/** Marca o botao do valor atual; sem valor conhecido nenhum fica marcado. */
	protected void informacaoModificada() {
		// The unformatted content is used as the map key; any other text, the empty one included,
		// clears the group.
		JRadioButton radio = radios.get(campo.naoFormatado());
		if (radio != null) {
			radio.setSelected(true);
		} else {
			grupo.clearSelection();
		}
	}

	/** A fonte do editor vale para os dois botoes. */
	public void setFont(Font fonte) {
		super.setFont(fonte);
		if (radios != null) {
			for (JRadioButton radio : radios.values()) {
				radio.setFont(fonte);
			}
		}
	}

	/**
	 * The style is derived on each button, since the panel itself shows no text.
	 */
	public void setEstiloFonte(int estilo) {
		for (JRadioButton radio : radios.values()) {
			radio.setFont(radio.getFont().deriveFont(estilo));
		}
	}

	public void setIncrementoTamanhoFonte(int incremento) {
		incrementoTamanhoFonte = incremento;
		for (JRadioButton radio : radios.values()) {
			// The size is read once, from the first button, so repeated calls set tamanhoOriginal
			// plus incremento instead of adding up; a 12-point font with increments 2 and then 3
			// ends at 15.
			if (tamanhoOriginal == -1) {
				tamanhoOriginal = radio.getFont().getSize2D();
			}
			radio.setFont(radio.getFont().deriveFont(tamanhoOriginal + incremento));
		}
	}

	public int getIncrementoTamanhoFonte() {
		return incrementoTamanhoFonte;
	}
}
