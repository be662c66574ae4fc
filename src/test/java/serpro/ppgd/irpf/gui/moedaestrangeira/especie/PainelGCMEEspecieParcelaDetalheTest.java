/*
 * Checks that confirming a new cash-currency sale in the detail panel adds it to the item's
 * parcels only once it has data. A blank parcel is confirmed without being added. A sale with a
 * date and value is added, and its gain reaches the item's totals.
 */
package serpro.ppgd.irpf.gui.moedaestrangeira.especie;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.moedaestrangeira.especie.ItemDadosEspecie;
import serpro.ppgd.irpf.moedaestrangeira.especie.ParcelaEspecie;

class PainelGCMEEspecieParcelaDetalheTest {

	@Test
	void vendaNovaEntraNaMoedaSoQuandoPreenchida() {
		ItemDadosEspecie item = new ItemDadosEspecie();
		ParcelaEspecie emBranco = item.getColecaoParcelaEspecie().instanciaNovoObjeto();
		// Confirming a blank parcel still returns true, but the parcel is not added to the
		// collection.
		assertTrue(new PainelGCMEEspecieParcelaDetalhe(item, emBranco).confirmarParcela());
		assertEquals(0, item.getColecaoParcelaEspecie().itens().size());

		ParcelaEspecie venda = item.getColecaoParcelaEspecie().instanciaNovoObjeto();
		PainelGCMEEspecieParcelaDetalhe detalhe = new PainelGCMEEspecieParcelaDetalhe(item, venda);
		// Fields are filled after the panel is built; confirmarParcela reads them at that moment.
		// With no cost given, the whole 5.000,00 counts as gain.
		venda.getDataAlienacao().setConteudo("10/03/2023");
		venda.getAlienacao().setConteudo("5.000,00");
		assertTrue(detalhe.confirmarParcela());
		assertEquals(1, item.getColecaoParcelaEspecie().itens().size());
		assertEquals("5.000,00", item.getDadoEspecie().getGanhoCapital().formatado());
	}
}
