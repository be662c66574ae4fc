package serpro.ppgd.irpf.gui;

import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPanel;

import classes.Dialogos;
import serpro.ppgd.irpf.ArquivoDeclaracao;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.gui.bens.PainelBensDetalheEspolioBrasil;
import serpro.ppgd.irpf.gui.bens.PainelBensDetalheEspolioExterior;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Ficha de uma coleção da declaração: a lista dos itens, uma coluna por campo escolhido, e cada
 * item incluído ou editado no formulário genérico (PainelFormularioItem). Cada ficha é uma
 * subclasse daqui, registrada em ArvorePaineis.FICHAS.
 */
public abstract class PainelFichaColecao extends PainelListaAb {

	private static final long serialVersionUID = 1L;

	protected PainelFichaColecao(Colecao<?> colecao) {
		super(colecao);
	}

	/** Nomes dos campos do item mostrados nas colunas (lidos já no construtor de PainelListaAb). */
	protected abstract String[] getColunas();

	/** Campos do item que o formulário não mostra (calculados ou internos). */
	protected String[] getCamposOmitidos() {
		// By default every field of the item gets an editor.
		return new String[0];
	}

	/** Painel mostrado no formulário abaixo dos campos do item, ou null. */
	protected JComponent criarDetalhe(ObjetoNegocio item) {
		return null;
	}

	/** Colunas pelos nomes dos campos; os títulos vêm dos campos de um item novo. */
	@Override
	protected ModeloListagem criarModelo() {
		String[] colunas = getColunas();
		// This runs inside the PainelListaAb constructor, so getColunas must not depend on fields
		// of the subclass. The titles come from a new item that is never added to the collection.
		// A column name that is not a field of that item fails here with a NullPointerException.
		Map<String, Informacao<?>> exemplo = ArquivoDeclaracao.informacoes((ObjetoNegocio) ArquivoDeclaracao.novoItem(getColecao()));
		String[] titulos = Arrays.stream(colunas).map(campo -> exemplo.get(campo).getNomeCampo()).toArray(String[]::new);
		return new ModeloListagem(getColecao(), titulos) {

			private static final long serialVersionUID = 1L;

			@Override
			public Informacao getInformacao(int linha, int coluna) {
				// linha is a model index. Each cell looks up the field by name in that row's item,
				// so the columns follow the order of getColunas.
				return ArquivoDeclaracao.informacoes((ObjetoNegocio) getColecao().itens().get(linha)).get(colunas[coluna]);
			}
		};
	}

	@Override
	public String getTitulo() {
		// Null when the class is not registered in ArvorePaineis.FICHAS.
		return PainelFormularioItem.tituloFicha(getClass());
	}

	/** Um item novo entra na coleção e abre no formulário. */
	@Override
	@SuppressWarnings("unchecked")
	public void incluirItem(ActionEvent evento) {
		// The item joins the collection before the form opens, so Voltar on a new item has to
		// remove it again, which PainelFormularioItem.voltar does.
		ObjetoNegocio item = (ObjetoNegocio) ArquivoDeclaracao.novoItem(getColecao());
		((List<Object>) getColecao().itens()).add(item);
		TratadorDeclaracao.exibirPainel(new PainelFormularioItem(this, item, true));
	}

	@Override
	public void editarItem() {
		int linha = getTabela().getSelectedRow();
		if (linha < 0) {
			Dialogos.exibirErro("ErroSelecioneItem");
			return;
		}
		// The table is sorted, so the selected view row is converted to a model row before it
		// indexes the collection.
		ObjetoNegocio item = (ObjetoNegocio) getColecao().itens().get(getTabela().convertRowIndexToModel(linha));
		TratadorDeclaracao.exibirPainel(new PainelFormularioItem(this, item, false));
	}

	/** Ficha Dependentes. */
	public static class Dependentes extends PainelFichaColecao {

		private static final long serialVersionUID = 1L;

		public Dependentes() {
			super(TratadorDeclaracao.getDeclaracao().getDependentes());
		}

		@Override
		protected String[] getColunas() {
			return new String[] { "nome", "cpfDependente", "dataNascimento" };
		}

		@Override
		protected String[] getCamposOmitidos() {
			return new String[] { "chave" };
		}
	}

	/** Ficha Alimentandos. */
	public static class Alimentandos extends PainelFichaColecao {

		private static final long serialVersionUID = 1L;

		public Alimentandos() {
			super(TratadorDeclaracao.getDeclaracao().getAlimentandos());
		}

		@Override
		protected String[] getColunas() {
			return new String[] { "nome", "cpf", "dtNascimento" };
		}

		@Override
		protected String[] getCamposOmitidos() {
			return new String[] { "chave" };
		}
	}

	/** Ficha Rendimentos Tributáveis Recebidos de PJ pelo Titular. */
	public static class RendimentosPJTitular extends PainelFichaColecao {

		private static final long serialVersionUID = 1L;

		public RendimentosPJTitular() {
			super(TratadorDeclaracao.getDeclaracao().getRendPJ().getColecaoRendPJTitular());
		}

		@Override
		protected String[] getColunas() {
			return new String[] { "NIFontePagadora", "nomeFontePagadora", "rendRecebidoPJ" };
		}
	}

	/** Ficha Rendimentos Tributáveis Recebidos de PJ pelos Dependentes. */
	public static class RendimentosPJDependentes extends PainelFichaColecao {

		private static final long serialVersionUID = 1L;

		public RendimentosPJDependentes() {
			super(TratadorDeclaracao.getDeclaracao().getRendPJ().getColecaoRendPJDependente());
		}

		@Override
		protected String[] getColunas() {
			return new String[] { "cpfDependente", "NIFontePagadora", "nomeFontePagadora", "rendRecebidoPJ" };
		}
	}

	/** Ficha Pagamentos Efetuados. */
	public static class Pagamentos extends PainelFichaColecao {

		private static final long serialVersionUID = 1L;

		public Pagamentos() {
			super(TratadorDeclaracao.getDeclaracao().getPagamentos());
		}

		@Override
		protected String[] getColunas() {
			return new String[] { "codigo", "niBeneficiario", "nomeBeneficiario", "valorPago" };
		}
	}

	/** Ficha Bens e Direitos; no espólio, o formulário mostra também a localização do bem. */
	public static class BensDireitos extends PainelFichaColecao {

		private static final long serialVersionUID = 1L;

		public BensDireitos() {
			super(TratadorDeclaracao.getDeclaracao().getBens());
		}

		@Override
		protected String[] getColunas() {
			return new String[] { "codigo", "discriminacao", "valorExercicioAnterior", "valorExercicioAtual" };
		}

		@Override
		protected String[] getCamposOmitidos() {
			// These fields appear only in the espólio detail panel; outside espólio the form does
			// not show them at all.
			return new String[] { "cep", "uf", "municipio", "cidade" };
		}

		/** Localização no Brasil (UF, município, CEP) ou no exterior (cidade), pelo país do bem. */
		@Override
		protected JComponent criarDetalhe(ObjetoNegocio item) {
			// Outside espólio the form gets no detail panel.
			if (!TratadorDeclaracao.getDeclaracao().getIdentificadorDeclaracao().isEspolio()) {
				return null;
			}
			Bem bem = (Bem) item;
			PainelBensDetalheEspolioBrasil brasil = new PainelBensDetalheEspolioBrasil();
			brasil.populate(bem);
			PainelBensDetalheEspolioExterior exterior = new PainelBensDetalheEspolioExterior();
			exterior.populate(bem);
			CardLayout cartoes = new CardLayout();
			JPanel detalhe = new JPanel(cartoes);
			detalhe.add(brasil, "brasil");
			detalhe.add(exterior, "exterior");
			// Shows the card for the current country now, and again on every change to the
			// country's content, so changing the country in the form swaps the panel right away.
			Runnable mostrar = () -> cartoes.show(detalhe, isExterior(bem) ? "exterior" : "brasil");
			mostrar.run();
			bem.getPais().getObservadores().addPropertyChangeListener("conteudo", e -> mostrar.run());
			return detalhe;
		}

		/** Bem com país informado que não é o Brasil (105). */
		private static boolean isExterior(Bem bem) {
			// An empty country counts as Brasil.
			return !bem.getPais().isVazio() && !"105".equals(bem.getPais().naoFormatado());
		}
	}

	/** Ficha Dívidas e Ônus Reais. */
	public static class Dividas extends PainelFichaColecao {

		private static final long serialVersionUID = 1L;

		public Dividas() {
			super(TratadorDeclaracao.getDeclaracao().getDividas());
		}

		@Override
		protected String[] getColunas() {
			return new String[] { "codigo", "discriminacao", "valorExercicioAnterior", "valorExercicioAtual" };
		}
	}

}
