package serpro.ppgd.irpf.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditInteiro;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ArquivoDeclaracao;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Inteiro;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Formulário de um objeto da declaração: cada campo com o seu nome e o editor do seu tipo, na
 * ordem em que o objeto os declara. Serve às fichas de um objeto só (as subclasses daqui) e ao
 * item de uma ficha de coleção, com Ok (grava, se os campos são válidos) e Voltar (desfaz) de
 * volta à lista.
 */
public class PainelFormularioItem extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	// Lista de onde o item foi aberto; null numa ficha de um objeto só
	private final PainelFichaColecao lista;

	private final ObjetoNegocio objeto;

	private final boolean novo;

	// Conteúdos do item ao abrir, repostos pelo Voltar
	private final Map<String, String> conteudosIniciais;

	private final List<JEditCampo> editores = new ArrayList<>();

	final JButton botaoOk = new JButton("Ok");

	/** Ficha de um objeto só: os campos do objeto, menos os omitidos (calculados). */
	protected PainelFormularioItem(ObjetoNegocio objeto, String... omitidos) {
		this.lista = null;
		this.objeto = objeto;
		this.novo = false;
		// Without a list there is nothing to restore: isExibeVoltar is false and no Ok button is
		// built.
		this.conteudosIniciais = null;
		montar(List.of(omitidos), null);
	}

	/** Item de uma lista; novo, o item já incluído na coleção sai dela pelo Voltar. */
	PainelFormularioItem(PainelFichaColecao lista, ObjetoNegocio item, boolean novo) {
		this.lista = lista;
		this.objeto = item;
		this.novo = novo;
		// The snapshot is taken before the editors are bound, so it holds the contents as they
		// were when the form opened.
		this.conteudosIniciais = ArquivoDeclaracao.conteudos(item);
		montar(List.of(lista.getCamposOmitidos()), lista.criarDetalhe(item));
	}

	private void montar(List<String> omitidos, JComponent detalhe) {
		setLayout(new BorderLayout());
		JPanel campos = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets(3, 6, 3, 6);
		c.anchor = GridBagConstraints.WEST;
		c.gridy = 0;
		// Fields appear in the iteration order of ArquivoDeclaracao.informacoes. An omitted field
		// gets no editor, so Ok never validates it.
		for (Map.Entry<String, Informacao<?>> campo : ArquivoDeclaracao.informacoes(objeto).entrySet()) {
			if (omitidos.contains(campo.getKey())) {
				continue;
			}
			JEditCampo editor = criarEditor(campo.getValue());
			editores.add(editor);
			c.gridx = 0;
			c.weightx = 0;
			c.fill = GridBagConstraints.NONE;
			campos.add(new JLabel(campo.getValue().getNomeCampo()), c);
			c.gridx = 1;
			c.weightx = 1;
			c.fill = GridBagConstraints.HORIZONTAL;
			campos.add(editor, c);
			c.gridy++;
		}
		if (detalhe != null) {
			c.gridx = 0;
			// The detail sits below the last field and spans both the label column and the editor
			// column.
			c.gridwidth = 2;
			campos.add(detalhe, c);
			c.gridy++;
		}
		JPanel topo = new JPanel(new BorderLayout());
		topo.add(campos, BorderLayout.NORTH);
		if (lista != null) {
			JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			botaoOk.addActionListener(e -> ok());
			botoes.add(botaoOk);
			topo.add(botoes, BorderLayout.CENTER);
		}
		add(topo, BorderLayout.NORTH);
	}

	/** O editor do tipo do campo, ligado a ele. */
	public static JEditCampo criarEditor(Informacao<?> informacao) {
		JEditCampo editor;
		// The first matching type wins, so a type that extends another must be tested before it.
		// Any other type falls back to JEditAlfa.
		if (informacao instanceof Valor) {
			editor = new JEditValor();
		} else if (informacao instanceof CPF) {
			editor = new JEditCPF();
		} else if (informacao instanceof NI) {
			editor = new JEditNI();
		} else if (informacao instanceof Data) {
			editor = new JEditData();
		} else if (informacao instanceof Codigo) {
			editor = new JEditCodigo();
		} else if (informacao instanceof Logico) {
			editor = new JEditLogico();
		} else if (informacao instanceof Inteiro) {
			editor = new JEditInteiro();
		} else {
			editor = new JEditAlfa();
		}
		editor.setInformacao(informacao);
		return editor;
	}

	/**
	 * Grava o texto em edição e valida os campos: com um campo inválido o formulário fica, com o
	 * foco nele e a mensagem no seu botão; senão volta à lista.
	 */
	void ok() {
		// Pushes text still being typed in JEditAlfa editors into their fields, so the validation
		// below sees it.
		for (JEditCampo editor : editores) {
			if (editor instanceof JEditAlfa) {
				((JEditAlfa) editor).setarCampo();
			}
		}
		JEditCampo invalido = null;
		// Every field is validated, but only the first invalid one in form order gets the focus.
		for (JEditCampo editor : editores) {
			if (!editor.getInformacao().validar().isValido() && invalido == null) {
				invalido = editor;
			}
		}
		if (invalido != null) {
			invalido.getComponenteFoco().requestFocusInWindow();
			return;
		}
		// Editors write straight into the item, so Ok has nothing to copy; it only checks the
		// fields and returns to the list.
		TratadorDeclaracao.exibirPainel(lista);
	}

	/** Desfaz o que foi editado (o item novo sai da coleção) e volta à lista. */
	@Override
	public void voltar() {
		if (novo) {
			// The new item was added by incluirItem before the form opened.
			lista.getColecao().itens().remove(objeto);
		} else {
			// An edited item gets back the contents saved when the form opened.
			ArquivoDeclaracao.aplicar(objeto, conteudosIniciais);
		}
		TratadorDeclaracao.exibirPainel(lista);
	}

	@Override
	public boolean isExibeVoltar() {
		return lista != null;
	}

	@Override
	public String getTitulo() {
		return lista != null ? lista.getTitulo() : tituloFicha(getClass());
	}

	@Override
	public JComponent getComponentePrincipal() {
		// Null when every field was omitted.
		return editores.isEmpty() ? null : editores.get(0);
	}

	/** O título da ficha da classe dada em ArvorePaineis.FICHAS. */
	static String tituloFicha(Class<?> classe) {
		for (ArvorePaineis.Ficha ficha : ArvorePaineis.FICHAS) {
			if (ficha.classe() == classe) {
				return ficha.titulo();
			}
		}
		// Null when the class is not in FICHAS.
		return null;
	}

	/** Ficha Imposto Pago/Retido (sem os campos calculados). */
	public static class ImpostoPagoRetido extends PainelFormularioItem {

		private static final long serialVersionUID = 1L;

		public ImpostoPagoRetido() {
			super(TratadorDeclaracao.getDeclaracao().getImpostoPago(), "impostoDevidoSemRendExterior", "limiteImpPagoExterior");
		}
	}

	/** Ficha Declaração de Saída Definitiva do País. */
	public static class SaidaDefinitiva extends PainelFormularioItem {

		private static final long serialVersionUID = 1L;

		public SaidaDefinitiva() {
			super(TratadorDeclaracao.getDeclaracao().getSaida());
		}
	}

}
