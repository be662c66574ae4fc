/*
 * Checks that ExportacaoListaAction.linhas turns a JTable into semicolon-joined lines, header
 * first, with HTML tags dropped from column names and a line break read as a space, so
 * "Custo<br>(R$)" becomes "Custo (R$)".
 */
package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

class ExportacaoListaActionTest {

	@Test
	void linhasTemOCabecalhoSemMarcacaoEAsCelulasMostradas() {
		JTable tabela = new JTable(new DefaultTableModel(new Object[][] { { "1", "Apartamento em Lisboa" } },
				new Object[] { "<html><center>Item</center></html>", "<html><center>Custo<br>(R$)</center></html>" }));
		assertEquals(List.of("Item;Custo (R$)", "1;Apartamento em Lisboa"), ExportacaoListaAction.linhas(tabela));
	}
}
