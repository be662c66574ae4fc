package classes;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Window;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
 * Diálogos do programa (sobre a janela principal) e carga de ícones do classpath.
 * Os métodos que recebem uma chave buscam o texto em Mensagens.
 */
public final class Dialogos {

	private Dialogos() {
	}

	private static Component janela() {
		return PlataformaPPGD.getPlataforma().getJanelaPrincipal();
	}

	/** Pergunta Sim/Não com o texto da chave; true quando a resposta é Sim. */
	public static boolean confirmar(String chave) {
		return confirmarTexto(janela(), Mensagens.getMensagem(chave));
	}

	public static boolean confirmarTexto(Component pai, String texto) {
		// Any answer other than Yes, including closing the dialog, counts as No.
		return JOptionPane.showConfirmDialog(pai, texto, Mensagens.getMensagem("TituloConfirmacao"),
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION;
	}

	public static void exibirAviso(String chave) {
		exibirMensagem(janela(), Mensagens.getMensagem(chave));
	}

	public static void exibirErro(String chave) {
		JOptionPane.showMessageDialog(janela(), Mensagens.getMensagem(chave),
				Mensagens.getMensagem("TituloMensagemErro"), JOptionPane.ERROR_MESSAGE);
	}

	public static void exibirInformacao(String chave) {
		exibirInformacaoTexto(janela(), Mensagens.getMensagem(chave));
	}

	public static void exibirInformacaoTexto(Component pai, String texto) {
		JOptionPane.showMessageDialog(pai, texto, Mensagens.getMensagem("TituloMensagemInfo"),
				JOptionPane.INFORMATION_MESSAGE);
	}

	/** Mostra a mensagem de uma ExcecaoNegocio (já resolvida) ou de outro erro. */
	public static void exibirExcecao(Throwable t) {
		// The message is shown as it is. ExcecaoNegocio and ExcecaoNuvem already hold resolved
		// text, so it is not looked up in Mensagens again.
		JOptionPane.showMessageDialog(janela(), t.getMessage(), Mensagens.getMensagem("TituloMensagemErro"),
				JOptionPane.ERROR_MESSAGE);
	}

	/** Texto pronto num aviso sobre a janela pai. */
	public static void exibirMensagem(Component pai, String texto) {
		JOptionPane.showMessageDialog(pai, texto, Mensagens.getMensagem("TituloMensagemAviso"),
				JOptionPane.WARNING_MESSAGE);
	}

	/**
	 * Mostra o painel num JDialog próprio, centrado na janela principal. Com modal true só volta
	 * quando o diálogo é fechado; o painel fecha o diálogo com fecharPainel ou pelo JDialog raiz.
	 */
	public static void exibirDialogo(JComponent painel, boolean modal, String titulo, boolean redimensionavel) {
		JDialog dialogo = criarDialogo(painel, modal, titulo, redimensionavel);
		// pack must come before mostrar, because centering uses the dialog's current size.
		dialogo.pack();
		mostrar(dialogo);
	}

	/** Como exibirDialogo, com o tamanho dado. */
	public static void exibirDialogoDimensionado(JComponent painel, boolean modal, String titulo,
			boolean redimensionavel, int largura, int altura) {
		JDialog dialogo = criarDialogo(painel, modal, titulo, redimensionavel);
		// setSize replaces pack and also has to come before centering.
		dialogo.setSize(new Dimension(largura, altura));
		mostrar(dialogo);
	}

	private static JDialog criarDialogo(JComponent painel, boolean modal, String titulo, boolean redimensionavel) {
		JDialog dialogo = new JDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), titulo, modal);
		// Closing by the window button disposes the dialog, the same as fecharPainel.
		dialogo.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialogo.getContentPane().setLayout(new BorderLayout());
		dialogo.getContentPane().add(painel, BorderLayout.CENTER);
		dialogo.setResizable(redimensionavel);
		return dialogo;
	}

	private static void mostrar(JDialog dialogo) {
		dialogo.setLocationRelativeTo(dialogo.getOwner());
		// With modal true this call blocks until the dialog is closed.
		dialogo.setVisible(true);
	}

	/** Fecha a janela que contém o painel. */
	public static void fecharPainel(JComponent painel) {
		Window janela = SwingUtilities.getWindowAncestor(painel);
		// A panel that is not inside any window leaves nothing to close.
		if (janela != null) {
			janela.dispose();
		}
	}

	/** true quando o arquivo de mensagens tem a chave (usado para ligar funções opcionais). */
	public static boolean possuiRecurso(String chave) {
		// A key whose text is the same as the key itself counts as missing.
		return !chave.equals(Mensagens.getMensagem(chave));
	}

	/** Ícone do classpath; null quando o arquivo não existe. */
	public static ImageIcon carregarIcone(String caminho) {
		// A path without a leading "/" is resolved relative to this class's package.
		URL url = Dialogos.class.getResource(caminho);
		if (url == null) {
			System.err.println("Ícone não encontrado: " + caminho);
			// Callers must accept a null icon; the only other sign is the line on System.err.
			return null;
		}
		return new ImageIcon(url);
	}

}
