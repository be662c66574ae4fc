/*
 * Shows the open declaration's two taxation models side by side in an HTML table: base, tax due,
 * tax paid, balance to pay and refund, plus the option judged more advantageous. tratarAcao reads
 * both models from the declaration held by TratadorDeclaracao, builds each row through linha, and
 * hands the finished HTML to Dialogos; the declaration itself is only read.
 */
package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;

/**
 * Comparativo das opções de tributação da declaração aberta: o imposto de cada uma e a mais
 * vantajosa.
 */
public class AcaoComparativo extends AcaoMenu {

	private static final long serialVersionUID = 1L;

	@Override
	public void tratarAcao(ActionEvent evt) {
		DeclaracaoIRPF declaracao = TratadorDeclaracao.getDeclaracao();
		// With no declaration open the action returns without showing any dialog.
		if (declaracao == null) {
			return;
		}
		// Any answer other than TIPO_COMPLETA, null included, is shown as the simplified discount;
		// calling equals on the constant keeps a null answer from throwing.
		String melhor = IdentificadorDeclaracao.TIPO_COMPLETA.equals(declaracao.getComparativo().getOpcaoMaisVantajosa())
				? "Por Deduções Legais" : "Por Desconto Simplificado";
		Dialogos.exibirInformacaoTexto(TratadorDeclaracao.getJanelaPrincipal(), "<html><table>"
				+ "<tr><th></th><th>Deduções Legais</th><th>Desconto Simplificado</th></tr>"
				+ linha("Base de cálculo", declaracao.getModeloCompleta().getBaseCalculo().formatado(),
						declaracao.getModeloSimplificada().getBaseCalculo().formatado())
				+ linha("Imposto devido", declaracao.getModeloCompleta().getImpostoDevidoII().formatado(),
						declaracao.getModeloSimplificada().getImpostoDevidoII().formatado())
				+ linha("Imposto pago", declaracao.getModeloCompleta().getTotalImpostoPago().formatado(),
						declaracao.getModeloSimplificada().getTotalImpostoPago().formatado())
				+ linha("Saldo a pagar", declaracao.getModeloCompleta().getSaldoImpostoPagar().formatado(),
						declaracao.getModeloSimplificada().getSaldoImpostoPagar().formatado())
				+ linha("Imposto a restituir", declaracao.getModeloCompleta().getImpostoRestituir().formatado(),
						declaracao.getModeloSimplificada().getImpostoRestituir().formatado())
				+ "</table><p>Opção mais vantajosa: <b>" + melhor + "</b></p></html>");
	}

	/**
	 * Builds one table row: the label, then the completa value, then the simplificada value,
	 * matching the order of the header columns.
	 */
	private static String linha(String rotulo, String completa, String simplificada) {
		return "<tr><td>" + rotulo + "</td><td align=right>" + completa + "</td><td align=right>" + simplificada + "</td></tr>";
	}
}
