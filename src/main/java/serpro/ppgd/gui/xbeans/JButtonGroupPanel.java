package serpro.ppgd.gui.xbeans;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.RetornosValidacoes;

/**
 * Painel de opcoes (PPGDRadioItem) num unico ButtonGroup, ligado a uma Informacao. As opcoes
 * postas no layout entram sozinhas; adicionaOpcao registra uma opcao fora do layout (a opcao
 * "vazia" que deixa nenhuma das visiveis marcada). Escolher uma opcao grava o seu valor e avisa
 * os GroupPanelListener; mudar o modelo marca a opcao de mesmo valor.
 */
public class JButtonGroupPanel extends JPanel implements PropertyChangeListener {

	private static final long serialVersionUID = 1L;

	private final ButtonGroup grupo = new ButtonGroup();

	private final List<PPGDRadioItem> opcoes = new ArrayList<PPGDRadioItem>();

	private final List<GroupPanelListener> ouvintes = new ArrayList<GroupPanelListener>();

	private Informacao<?> informacao;

	private JButtonMensagem buttonMensagem;

	public JButtonGroupPanel() {
		super();
	}

	/** Toda opcao acrescentada ao painel, inclusive pelo GroupLayout, entra no grupo. */
	protected void addImpl(Component componente, Object restricoes, int indice) {
		super.addImpl(componente, restricoes, indice);
		// The contains check stops an option already registered by adicionaOpcao from getting a
		// second action listener when it is later placed in the layout.
		if (componente instanceof PPGDRadioItem && !opcoes.contains(componente)) {
			adicionaOpcao((PPGDRadioItem) componente);
		}
	}

	/** Registra a opcao no grupo sem coloca-la no layout. */
	public void adicionaOpcao(final PPGDRadioItem opcao) {
		opcoes.add(opcao);
		grupo.add(opcao);
		opcao.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				opcaoEscolhida(opcao);
			}
		});
		// An option added after the panel is bound is marked at once if it matches the current
		// value.
		if (informacao != null && informacao.naoFormatado().equals(opcao.getValorSelecionadoTrue())) {
			opcao.setSelected(true);
		}
	}

	private void opcaoEscolhida(PPGDRadioItem opcao) {
		if (informacao != null) {
			// Clicking the option already stored neither rewrites the value nor notifies
			// listeners. When no Informacao is bound, listeners are always notified.
			if (opcao.getValorSelecionadoTrue().equals(informacao.naoFormatado())) {
				return;
			}
			informacao.setConteudo(opcao.getValorSelecionadoTrue());
		}
		GroupPanelEvent evento = new GroupPanelEvent(this);
		// Iterates over a copy, so a listener may add listeners while being notified.
		for (GroupPanelListener ouvinte : new ArrayList<GroupPanelListener>(ouvintes)) {
			ouvinte.opcaoAlterada(evento);
		}
	}

	/**
	 * Listeners are never removed. The same listener added twice is notified twice.
	 */
	public void addGroupPanelListener(GroupPanelListener ouvinte) {
		ouvintes.add(ouvinte);
	}

	/** Liga o painel pelo caminho de getters, como JEditCampo.setInformacaoAssociada. */
	public void setInformacaoAssociada(String caminho) {
		// Stops listening to the previous Informacao, so its changes no longer move this panel.
		if (informacao != null) {
			informacao.getObservadores().removePropertyChangeListener(this);
		}
		// A bad path throws IllegalArgumentException after the old listener was removed.
		informacao = JEditCampo.resolverCaminho(caminho);
		informacao.getObservadores().addPropertyChangeListener(this);
		if (buttonMensagem != null) {
			buttonMensagem.setInformacao(informacao);
		}
		// No event reports the current state, so the selection and enabled state are read once
		// here.
		atualizaSelecao();
		atualizaEstado();
	}

	public Informacao<?> getInformacao() {
		return informacao;
	}

	public void setButtonMensagem(JButtonMensagem buttonMensagem) {
		this.buttonMensagem = buttonMensagem;
		if (informacao != null) {
			buttonMensagem.setInformacao(informacao);
		}
	}

	/** Valida a Informacao; o resultado chega ao botao de mensagem pelo evento "validacao". */
	public void chamaValidacao() {
		if (informacao != null) {
			informacao.validar();
		}
	}

	public void propertyChange(PropertyChangeEvent evt) {
		String nome = evt.getPropertyName();
		if ("conteudo".equals(nome)) {
			atualizaSelecao();
		} else if ("habilitado".equals(nome) || "readOnly".equals(nome)) {
			atualizaEstado();
		} else if ("validacao".equals(nome) && buttonMensagem != null) {
			JEditCampo.exibeValidacao(buttonMensagem, (RetornosValidacoes) evt.getNewValue());
		}
	}

	/** Marca a opcao do valor atual; sem opcao para ele, nenhuma fica marcada. */
	private void atualizaSelecao() {
		for (PPGDRadioItem opcao : opcoes) {
			if (informacao.naoFormatado().equals(opcao.getValorSelecionadoTrue())) {
				opcao.setSelected(true);
				return;
			}
		}
		grupo.clearSelection();
	}

	private void atualizaEstado() {
		// Options are enabled only when the Informacao is enabled and not read-only.
		boolean ativo = informacao.isHabilitado() && !informacao.isReadOnly();
		for (PPGDRadioItem opcao : opcoes) {
			opcao.setEnabled(ativo);
		}
	}
}
