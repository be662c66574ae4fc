package serpro.ppgd.irpf.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import classes.ElementoTabelaFactory;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ColecaoItemQuadroAuxiliar;
import serpro.ppgd.irpf.ItemQuadroAuxiliar;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.Observador;

/**
 * Edição de um item dos quadros auxiliares que não têm painel próprio: tipo e beneficiário, os
 * campos próprios do item (fonte pagadora, doador) e o valor. Mesmas regras dos painéis
 * PainelEdicaoItem*: OK confere os campos na ordem e para no primeiro inválido; um item novo com
 * valor entra na coleção; Cancelar devolve a um item existente os valores de antes.
 */
public class PainelEdicaoItemQuadroAuxiliar<T extends ItemQuadroAuxiliar> extends JPanel {

	private static final long serialVersionUID = 1L;

	private final ColecaoItemQuadroAuxiliar<T> colecao;
	private final T item;
	private final boolean existente;
	private final List<JEditCampo> editores = new ArrayList<>();
	private final List<String> originais = new ArrayList<>();
	final JEditCodigo campoTipo = new JEditCodigo();
	final classes.CpfComboField campoBeneficiario = new classes.CpfComboField();
	final JButton botaoOk = new JButton("OK");
	final JButton botaoCancelar = new JButton("Cancelar");

	/**
	 * @param rotulos rótulos dos campos próprios do item
	 * @param campos os campos próprios do item, entre o beneficiário e o valor
	 */
	public PainelEdicaoItemQuadroAuxiliar(ColecaoItemQuadroAuxiliar<T> colecao, T item, boolean existente,
			String[] rotulos, Informacao<?>[] campos) {
		this.colecao = colecao;
		this.item = item;
		this.existente = existente;
		setBackground(new Color(241, 245, 249));
		JPanel painel = new JPanel(new GridBagLayout());
		painel.setBackground(Color.WHITE);
		painel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		adiciona(painel, "Tipo de Beneficiário", campoTipo, item.getTipo());
		adiciona(painel, "Beneficiário", campoBeneficiario, item.getCpfBeneficiario());
		for (int i = 0; i < campos.length; i++) {
			JEditCampo editor;
			// Any field that is not an NI must be an Alfa, because its maximum length is read
			// through that cast. rotulos needs at least as many entries as campos.
			if (campos[i] instanceof NI) {
				editor = new JEditNI();
			} else {
				editor = new JEditAlfa();
				((JEditAlfa) editor).setMaxChars(((Alfa) campos[i]).getTamanhoMaximo());
			}
			adiciona(painel, rotulos[i], editor, campos[i]);
		}
		adiciona(painel, "Valor", new JEditValor(), item.getValor());

		JPanel botoes = new JPanel();
		botoes.setOpaque(false);
		botaoOk.setMnemonic('O');
		botaoCancelar.setMnemonic('C');
		botoes.add(botaoOk);
		botoes.add(botaoCancelar);
		GridBagConstraints c = new GridBagConstraints();
		// editores.size() now equals the number of field rows, so the buttons take the row after
		// the last field.
		c.gridy = editores.size();
		c.gridwidth = 2;
		c.insets = new Insets(12, 6, 6, 6);
		painel.add(botoes, c);
		add(painel);

		botaoOk.addActionListener(e -> ok());
		botaoCancelar.addActionListener(e -> cancelar());
		// The observer sits on the item's own tipo, the same Informacao the tipo editor is bound
		// to, so each change of tipo reruns atualizarBeneficiario.
		item.getTipo().addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
				atualizarBeneficiario();
			}
		});
		// This runs once here so the beneficiário editor matches the tipo the item opens with.
		atualizarBeneficiario();
	}

	/**
	 * Each call adds one row. cancelar pairs editores with originais by index, so the snapshot and
	 * the editor must always be added together.
	 */
	private void adiciona(JPanel painel, String rotulo, JEditCampo editor, Informacao<?> campo) {
		// o valor de antes, para o Cancelar
		originais.add(campo.formatado());
		editor.setInformacao(campo);
		JLabel label = new JLabel(rotulo);
		label.setFont(new Font("Arial", 0, 11));
		label.setForeground(new Color(89, 89, 89));
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = editores.size();
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(4, 6, 4, 6);
		painel.add(label, c);
		// The editor reuses the label's constraints and only adds fill and weight, so it takes the
		// next cell in the same row and all the spare width.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		editor.setPreferredSize(new java.awt.Dimension(300, editor.getPreferredSize().height));
		painel.add(editor, c);
		editores.add(editor);
	}

	// Titular: só o titular, sem escolha; Dependente: a lista dos dependentes
	final void atualizarBeneficiario() {
		String tipo = item.getTipo().naoFormatado();
		// The constant is on the left, so a null tipo matches neither branch. Any other value
		// keeps the current list and disables the editor.
		if (ItemQuadroAuxiliar.TIPO_TITULAR.equals(tipo)) {
			campoBeneficiario.setItems(ElementoTabelaFactory.obterElementosTitular());
		} else if (ItemQuadroAuxiliar.TIPO_DEPENDENTE.equals(tipo)) {
			campoBeneficiario.setItems(ElementoTabelaFactory.obterElementosDependente());
			campoBeneficiario.getComponenteEditor().setEnabled(true);
			campoBeneficiario.getInformacao().sinalizaValidoEdit();
			return;
		}
		campoBeneficiario.getComponenteEditor().setEnabled(false);
	}

	void ok() {
		// Fields are validated one at a time in row order, and the loop stops at the first invalid
		// one. Fields after it are checked only on a later OK.
		for (JEditCampo editor : editores) {
			Informacao<?> campo = editor.getInformacao();
			campo.validar();
			if (!campo.isValido()) {
				JOptionPane.showMessageDialog(this, campo.getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
						"Atenção", JOptionPane.INFORMATION_MESSAGE);
				editor.getComponenteFoco().requestFocusInWindow();
				return;
			}
		}
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
		// A new item with an empty value is dropped without a message. An existing item is never
		// added here, because its fields were edited in place.
		if (!existente && !item.getValor().isVazio()) {
			colecao.itens().add(item);
		}
	}

	void cancelar() {
		// A new item is not restored. It keeps what was typed, and this panel does not add it.
		if (existente) {
			// o tipo primeiro: o seu observador mexe no CPF do beneficiário
			for (int i = 0; i < editores.size(); i++) {
				editores.get(i).getInformacao().setConteudo(originais.get(i));
			}
		}
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	}
}
