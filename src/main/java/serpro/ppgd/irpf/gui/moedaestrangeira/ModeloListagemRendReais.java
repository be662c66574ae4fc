package serpro.ppgd.irpf.gui.moedaestrangeira;

import java.util.List;

import serpro.ppgd.irpf.gui.ModeloListagem;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.ColecaoParcelaApuracaoReais;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.DadoReais;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

/**
 * Apuração por parcela de uma alienação a prestação: uma linha por parcela recebida, uma linha
 * "Nova" em que se informa a parcela seguinte e a linha "Total" do bem (setDadoReais). Nas
 * parcelas se informam o valor recebido e o imposto pago; o resto é calculado.
 */
public class ModeloListagemRendReais extends ModeloListagem {

	private static final long serialVersionUID = 1L;

	private static final String[] COLUNAS = { "Parcela", "Valor da Alienação (R$)", "Custo de Aquisição (R$)", "Ganho de Capital 1 (R$)",
			"Redução Lei 7.713/1988 (R$)", "Redução Lei 11.196/2005 (R$)", "Ganho de Capital 2 (R$)", "Isenção Imóvel Residencial (R$)",
			"Ganho de Capital 3 (R$)", "Imposto Devido (R$)", "Imposto Pago no Exterior Compensável (R$)", "Imposto Devido 2 (R$)",
			"Imposto Pago no Brasil (R$)" };

	/**
	 * Null until setDadoReais is called; while it is null the table has no Total row.
	 */
	private DadoReais total;

	public ModeloListagemRendReais(ColecaoParcelaApuracaoReais colecao) {
		super(colecao, COLUNAS);
	}

	/** Com os nomes das colunas, o primeiro o do rótulo da linha. */
	protected ModeloListagemRendReais(Colecao<? extends DadoReais> colecao, String... colunas) {
		super(colecao, colunas);
	}

	public void setDadoReais(DadoReais dadoReais) {
		total = dadoReais;
		fireTableDataChanged();
	}

	/** Os campos da parcela (ou do total) nas colunas depois do rótulo. */
	protected Informacao<?>[] getCampos(DadoReais dado) {
		return new Informacao<?>[] { dado.getAlienacao(), dado.getAquisicao(), dado.getGanhoCapital1(), dado.getReducao7713(),
				dado.getReducaoMP252(), dado.getGanhoCapital2(), dado.getCompensacaoMP252(), dado.getGanhoCapital3(),
				dado.getTotalImpostoDevido(), dado.getTotalImpostoPagoExteriorPassivelCompensacao(), dado.getTotalImpostoDevido2(),
				dado.getTotalImpostoPago() };
	}

	@SuppressWarnings("unchecked")
	private List<DadoReais> getParcelas() {
		return (List<DadoReais>) getColecao().itens();
	}

	@Override
	public int getRowCount() {
		// Parcels, then the Nova row, then Total when it is set: 3 parcels and a total give 5 rows
		// labelled 1, 2, 3, Nova, Total.
		return getParcelas().size() + (total == null ? 1 : 2);
	}

	@Override
	public Object getValueAt(int linha, int coluna) {
		if (coluna == 0) {
			int parcelas = getParcelas().size();
			return linha < parcelas ? String.valueOf(linha + 1) : linha == parcelas ? "Nova" : "Total";
		}
		return super.getValueAt(linha, coluna);
	}

	@Override
	public Informacao getInformacao(int linha, int coluna) {
		int parcelas = getParcelas().size();
		// Column 0 holds only the label, and the Nova row has no object behind it, so neither
		// yields a field.
		if (coluna == 0 || linha == parcelas) {
			return null;
		}
		// Columns are shifted by one for the label: column 1 is field 0.
		return getCampos(linha < parcelas ? getParcelas().get(linha) : total)[coluna - 1];
	}

	/** Nas parcelas e na linha Nova, os campos que não são calculados. */
	@Override
	public boolean isCellEditable(int linha, int coluna) {
		if (coluna == 0 || linha > getParcelas().size()) {
			return false;
		}
		// O custo da parcela é a parte do custo total na proporção do que ela recebeu
		DadoReais parcela = modelo();
		// A fresh parcel is checked for every row, so whether a cell can be edited depends on the
		// column alone and is the same on the Nova row as on existing parcels.
		Informacao<?> campo = getCampos(parcela)[coluna - 1];
		return !campo.isReadOnly() && campo != parcela.getAquisicao();
	}

	/** Uma parcela nova da coleção. */
	protected DadoReais modelo() {
		return new DadoReais();
	}

	/** O valor digitado vai para a parcela; na linha Nova, cria a parcela seguinte. */
	@SuppressWarnings("unchecked")
	@Override
	public void setValueAt(Object valor, int linha, int coluna) {
		// Null is treated as empty. On an existing parcel, empty text is still written to the
		// field.
		String texto = valor == null ? "" : valor.toString().trim();
		// Um número sem vírgula é lido em reais inteiros, não em centavos
		if (!texto.isEmpty() && !texto.contains(",")) {
			// "1500" becomes "1500,00"; "1500,5" is left as typed.
			texto = texto + ",00";
		}
		List<DadoReais> parcelas = getParcelas();
		// Column 0 and the Total row never reach here, because isCellEditable refuses them.
		if (linha == parcelas.size()) {
			if (texto.isEmpty()) {
				return;
			}
			DadoReais nova = modelo();
			getCampos(nova)[coluna - 1].setConteudo(texto);
			// getParcelas returns the collection's own list, so this adds the parcel to the
			// collection.
			parcelas.add(nova);
		} else {
			getCampos(parcelas.get(linha))[coluna - 1].setConteudo(texto);
		}
		fireTableDataChanged();
	}
}
