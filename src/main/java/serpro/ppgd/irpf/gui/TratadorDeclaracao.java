package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import classes.Dialogos;
import classes.FavoriteChangedEvent;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.dialogs.PainelNovaDeclaracao;
import serpro.ppgd.persistenciagenerica.HashInvalidoException;

/**
 * Controle da janela principal: abre, grava e fecha a declaração (por IRPFFacade), mostra as
 * telas e as fichas na área central e informa os erros.
 */
public final class TratadorDeclaracao {

	// Tela da área central (ConstantesTela)
	private static int tela = ConstantesTela.BEM_VINDOS;

	/**
	 * Only exibirPainel sets it; getContainerAbas reads it.
	 */
	private static JComponent painelAtual;

	private static IRPFBemVindos bemVindos;

	private static PainelNovaDeclaracao novaDeclaracao;

	private TratadorDeclaracao() {
	}

	public static JanelaPrincipal getJanelaPrincipal() {
		// May be null; isHabilitado checks for that first.
		return (JanelaPrincipal) PlataformaPPGD.getPlataforma().getJanelaPrincipal();
	}

	public static ArvorePaineis getArvorePaineis() {
		return getJanelaPrincipal().getArvorePaineis();
	}

	public static boolean isDeclaracaoAberta() {
		return getDeclaracao() != null;
	}

	/** A declaração aberta, ou null. */
	public static DeclaracaoIRPF getDeclaracao() {
		return IRPFFacade.getInstancia().getDeclaracao();
	}

	/**
	 * Abre a declaração do CPF de id e mostra as suas fichas, a primeira escolhida. Com nova, a
	 * declaração acabou de ser criada a partir de id, e o regime de tributação escolhido depois
	 * disso (PainelInformaRegimeTributacao) passa de id para ela.
	 */
	public static void abrirDeclaracao(IdentificadorDeclaracao id, boolean nova) throws HashInvalidoException {
		IRPFFacade fachada = IRPFFacade.getInstancia();
		DeclaracaoIRPF declaracao = fachada.abrirDeclaracao(id.getCpf().naoFormatado());
		// For a new declaration the chosen type is copied in and saved right away, before the tree
		// is built.
		if (nova) {
			declaracao.getIdentificadorDeclaracao().getTipoDeclaracao().setConteudo(id.getTipoDeclaracao());
			fachada.salvarDeclaracao(declaracao);
		}
		// The screen is set before the tree is built and the first ficha selected.
		definirTela(ConstantesTela.DECLARACAO);
		getArvorePaineis().montar(declaracao.getIdentificadorDeclaracao().getTipoDeclaracaoAES().naoFormatado());
		getArvorePaineis().selecionaPrimeira();
	}

	/** Grava a declaração aberta, se houver. */
	public static void salvarDeclaracao() {
		if (isDeclaracaoAberta()) {
			salvarDeclaracao(getDeclaracao());
		}
	}

	public static void salvarDeclaracao(DeclaracaoIRPF declaracao) {
		IRPFFacade.getInstancia().salvarDeclaracao(declaracao);
	}

	/** Fecha a declaração aberta sem gravar e volta à lista das declarações. */
	public static void fecharDeclaracao() {
		IRPFFacade.getInstancia().fecharDeclaracao();
		getArvorePaineis().limpar();
		exibirBemVindos();
	}

	/** Lê de novo a declaração aberta (importada de fora) ou a lista das declarações. */
	public static void recarregar() {
		if (isDeclaracaoAberta()) {
			// The identifier is taken before the cache is cleared, since reopening needs the CPF
			// of the declaration now open.
			IdentificadorDeclaracao id = getDeclaracao().getIdentificadorDeclaracao();
			IRPFFacade.limpaCacheDeclaracoes();
			try {
				abrirDeclaracao(id, false);
			} catch (HashInvalidoException e) {
				// Warns first, then closes, leaving the welcome list on screen.
				tratarHashInvalido(e);
				fecharDeclaracao();
			}
		} else if (tela == ConstantesTela.BEM_VINDOS) {
			exibirBemVindos();
		}
	}

	/** A declaração guardada foi alterada fora do programa: não é aberta, e o usuário é avisado. */
	public static void tratarHashInvalido(HashInvalidoException e) {
		Dialogos.exibirErro("declaracao_hash_invalido");
	}

	public static void tratarExcecao(Exception e) {
		e.printStackTrace();
		Dialogos.exibirExcecao(e);
	}

	/** Lista das declarações do usuário, sem declaração aberta. */
	public static void exibirBemVindos() {
		// One instance is kept and updated each time it is shown.
		if (bemVindos == null) {
			bemVindos = new IRPFBemVindos();
		}
		bemVindos.atualizar();
		definirTela(ConstantesTela.BEM_VINDOS);
		exibirPainel(bemVindos);
	}

	/** Tela de escolha do tipo de uma declaração nova; a aberta é gravada e fechada antes. */
	public static void exibirNovaDeclaracao() {
		if (isDeclaracaoAberta()) {
			// Saves first, since fecharDeclaracao closes without saving.
			salvarDeclaracao();
			fecharDeclaracao();
		}
		if (novaDeclaracao == null) {
			novaDeclaracao = new PainelNovaDeclaracao();
		}
		novaDeclaracao.limpar();
		exibirPainel(novaDeclaracao);
	}

	public static void definirTela(int novaTela) {
		tela = novaTela;
	}

	/** A tela da área central (ConstantesTela). */
	public static int getTela() {
		return tela;
	}

	/** O painel mostrado na área central. */
	public static JComponent getPainelAtual() {
		return painelAtual;
	}

	/** As abas do painel mostrado, ou null se ele não é feito de abas. */
	public static ContainerAbas getContainerAbas() {
		return painelAtual instanceof ContainerAbas ? (ContainerAbas) painelAtual : null;
	}

	/**
	 * Mostra o painel na área central, com o título e o ícone da ficha, e põe o foco no seu
	 * componente principal.
	 */
	public static void exibirPainel(JComponent painel) {
		painelAtual = painel;
		String titulo = null;
		ImageIcon icone = null;
		JComponent foco = null;
		if (painel instanceof PainelDemonstrativoAb) {
			PainelDemonstrativoAb ficha = (PainelDemonstrativoAb) painel;
			// The ficha is updated before its title, icon and principal component are read. Other
			// panels are shown with no title or icon.
			ficha.atualizaPainel();
			titulo = ficha.getTitulo();
			icone = ficha.getIcone();
			foco = ficha.getComponentePrincipal();
		}
		getJanelaPrincipal().exibirPainel(titulo, icone, painel);
		// For a JEditCampo the focus goes to its inner component. Focus is requested only after
		// the window shows the panel, since a component that is not showing does not take focus.
		if (foco instanceof JEditCampo) {
			foco = ((JEditCampo) foco).getComponenteFoco();
		}
		if (foco != null) {
			foco.requestFocusInWindow();
		}
	}

	/** Mostra a ficha da declaração aberta cujo painel é da classe dada. */
	public static void mostraPainel(String nomeClasse) {
		JComponent painel = getArvorePaineis().getPainel(nomeClasse);
		if (painel != null) {
			exibirPainel(painel);
		}
	}

	/** Escolhe na árvore, e mostra, a ficha do tipo (na aba do tipo, se ele tem uma). */
	public static void abrirPainel(TipoPainel tipo) {
		getArvorePaineis().selecionaFicha(tipo.getTituloFicha());
		// Relies on selecionaFicha making the ficha's panel current; if the current panel has no
		// tabs, no tab is chosen.
		if (tipo.getTituloAba() != null && getContainerAbas() != null) {
			getContainerAbas().selecionarAba(tipo.getTituloAba(), true);
		}
	}

	/**
	 * Ação da janela: as opções de tributação (Deduções Legais, Desconto Simplificado) gravam o
	 * seu valor no tipo da declaração aberta.
	 */
	public static void processaAcao(ActionEvent evento, Object origem) {
		if (evento.getSource() instanceof PPGDRadioItem) {
			String tipo = ((PPGDRadioItem) evento.getSource()).getValorSelecionadoTrue();
			// Expects an open declaration, since getDeclaracao returns null otherwise.
			getDeclaracao().getIdentificadorDeclaracao().getTipoDeclaracao().setConteudo(tipo);
			// A ficha mostrada (o cálculo do imposto) passa a mostrar o modelo da nova opção
			if (painelAtual instanceof PainelDemonstrativoAb) {
				((PainelDemonstrativoAb) painelAtual).atualizaPainel();
			}
		}
	}

	/** Passa à janela principal a mudança de uma ficha nos favoritos (FavoritesStore). */
	public static void fireEvent(FavoriteChangedEvent evento) {
		getJanelaPrincipal().favoritoAlterado(evento);
	}

	/** true com a janela principal criada e habilitada (não bloqueada por uma tarefa). */
	public static boolean isHabilitado() {
		// A null window means it is not created yet.
		return getJanelaPrincipal() != null && getJanelaPrincipal().isEnabled();
	}

}
