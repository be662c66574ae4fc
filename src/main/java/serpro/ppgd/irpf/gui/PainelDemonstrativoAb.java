package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;

import classes.AbrirAjudaReceita;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
 * Base das fichas mostradas na área central da janela principal. O navegador lê o título e o
 * ícone do cabeçalho, chama atualizaPainel ao mostrar a ficha e põe o foco no componente
 * principal.
 */
public abstract class PainelDemonstrativoAb extends JPanel {

	private static final long serialVersionUID = 1L;

	public PainelDemonstrativoAb() {
		super();
	}

	/** Título mostrado acima da ficha. */
	public String getTitulo() {
		// Subclasses shown in the main window override this; the default is no title.
		return null;
	}

	/** Ícone ao lado do título. */
	public ImageIcon getIcone() {
		return null;
	}

	/** Componente que recebe o foco quando a ficha é mostrada. */
	public JComponent getComponentePrincipal() {
		return null;
	}

	/** Relê da declaração o que os campos não mostram sozinhos; chamado a cada exibição. */
	public void atualizaPainel() {
	}

	/** Volta a ficha ao estado inicial. */
	public void limpar() {
	}

	/** false quando a tela não tem ajuda própria. */
	public boolean isAjudaDisponivel() {
		// F1 opens help by default; a screen must override this to turn it off.
		return true;
	}

	/** Tópico da ajuda da tela: o dado a PlataformaPPGD.setHelpID. */
	public String getCaminhoAjuda() {
		// This is null when no topic was set on the component; any value set must be a String, or
		// the cast fails.
		return (String) getClientProperty(PlataformaPPGD.TOPICO_AJUDA);
	}

	/** F1 na janela principal, com isAjudaDisponivel: abre a ajuda em getCaminhoAjuda. */
	public void abrirTelaAjuda() {
		// Each call builds a new action bound to the current topic.
		new AbrirAjudaReceita(getCaminhoAjuda()).actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "Ajuda"));
	}

	/** false quando a tela não deixa excluir (a janela principal não tem botão Excluir das fichas). */
	public boolean permiteExcluir() {
		return true;
	}

	/** false quando a tela dispensa a barra de botões da janela (a janela principal não tem uma). */
	public boolean isExibeBarraBotoes() {
		return true;
	}

	/** Botão Voltar da janela: volta à ficha de onde esta tela foi aberta. */
	public void voltar() {
	}

	/** true quando a janela mostra o botão Voltar com esta tela. */
	public boolean isExibeVoltar() {
		// The Voltar button stays hidden unless a screen overrides this.
		return false;
	}

	/** false quando não há declaração a gravar enquanto a tela é mostrada (Declaração > Salvar). */
	public boolean isSalvavel() {
		// Declaração > Salvar is allowed by default.
		return true;
	}

	/** true quando a tela deixa seguir adiante. */
	public boolean podeAvancar() {
		// The default blocks moving forward.
		return false;
	}

}
