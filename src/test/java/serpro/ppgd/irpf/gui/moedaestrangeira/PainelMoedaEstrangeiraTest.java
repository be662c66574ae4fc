/*
 * Checks the foreign-currency capital-gains panels. The main form has one tab per kind of asset.
 * In the reais detail panel, a value typed into the empty row of the instalment table becomes a
 * new parcel of the item. That parcel gets a proportional cost and adds to the table's total row.
 */
package serpro.ppgd.irpf.gui.moedaestrangeira;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.TesteComDeclaracao;
import serpro.ppgd.irpf.gui.moedaestrangeira.rendreais.PainelGCMERendReaisApuracaoLista;
import serpro.ppgd.irpf.gui.moedaestrangeira.rendreais.PainelGCMERendReaisDetalhe;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.ItemDadosRendReais;
import serpro.ppgd.negocio.Logico;

class PainelMoedaEstrangeiraTest extends TesteComDeclaracao {

	/**
	 * Assumes the tab pane is the panel's first child; any other layout fails with a
	 * ClassCastException.
	 */
	private static JTabbedPane abas(java.awt.Container painel) {
		return (JTabbedPane) painel.getComponent(0);
	}

	@Test
	void fichaMostraUmaListaPorTipoDeBem() {
		PainelMoedaEstrangeira ficha = new PainelMoedaEstrangeira();
		JTabbedPane abas = abas(ficha);
		assertEquals(List.of("Reais", "Moeda Estrangeira", "Espécie"),
				List.of(abas.getTitleAt(0), abas.getTitleAt(1), abas.getTitleAt(2)));
	}

	@Test
	void parcelaDigitadaNaLinhaNovaEntraNaApuracaoDoBem() {
		// The item comes from the facade's collection factory; with instalments on, alienation
		// 100.000,00 and acquisition 60.000,00, parcels get a proportional share of the cost.
		ItemDadosRendReais item = IRPFFacade.getInstancia().getMoedaEstrangeira().getRendAuferidosReais().instanciaNovoObjeto();
		item.getIdentificacao().getIndicadorPrestacao().setConteudo(Logico.SIM);
		item.getDadoReais().getAlienacao().setConteudo("100.000,00");
		item.getDadoReais().getAquisicao().setConteudo("60.000,00");
		IRPFFacade.getInstancia().getMoedaEstrangeira().getRendAuferidosReais().itens().add(item);

		PainelGCMERendReaisDetalhe detalhe = new PainelGCMERendReaisDetalhe(item);
		JTabbedPane abas = (JTabbedPane) detalhe.getComponentePrincipal();
		assertEquals("Apuração", abas.getTitleAt(1));
		assertFalse(abas.isEnabledAt(2));
		JTable tabela = ((PainelGCMERendReaisApuracaoLista) abas.getComponentAt(1)).getTabela();
		// Before anything is typed the table has two rows; after the edit the third row (index 2)
		// is the total.
		assertEquals(2, tabela.getModel().getRowCount());
		assertFalse(tabela.getModel().isCellEditable(0, 2));
		// The typed value is expected to become a parcel of 40.000,00, so its cost is 60.000 ×
		// 40.000 / 100.000 = 24.000,00. Its tax in column 9 of the total row is 15% of the
		// 16.000,00 gain, which is 2.400,00.
		tabela.getModel().setValueAt("40000", 0, 1);

		assertEquals(1, item.getColecaoParcelaApuracaoReais().itens().size());
		assertEquals("24.000,00", item.getColecaoParcelaApuracaoReais().itens().get(0).getAquisicao().formatado());
		assertEquals("Total", tabela.getModel().getValueAt(2, 0));
		assertEquals("2.400,00", tabela.getModel().getValueAt(2, 9));
	}
}
