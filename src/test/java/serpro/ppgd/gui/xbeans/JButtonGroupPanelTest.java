/*
 * Checks that JButtonGroupPanel binds its radio items to a Logico reached by a dotted path from
 * the platform's root object. Clicking an item writes that item's value and fires one group event.
 * Changing the Logico selects the matching item, or none when no item matches. Raiz and
 * Contribuinte only supply getters for the path "contribuinte.exterior". The root is global
 * platform state, so the previous one is restored after each test.
 */
package serpro.ppgd.gui.xbeans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.Logico;

class JButtonGroupPanelTest {

	/** Raiz dos caminhos: "contribuinte.exterior". */
	public static class Raiz {
		private final Contribuinte contribuinte = new Contribuinte();

		public Contribuinte getContribuinte() {
			return contribuinte;
		}
	}

	public static class Contribuinte {
		private final Logico exterior = new Logico();

		public Logico getExterior() {
			return exterior;
		}
	}

	/**
	 * Captured when JUnit creates the test instance, before the test swaps in its own root.
	 */
	private final Object raizAnterior = PlataformaPPGD.getPlataforma().getObjetoRaiz();

	@AfterEach
	void restauraRaiz() {
		PlataformaPPGD.getPlataforma().setObjetoRaiz(raizAnterior);
	}

	@Test
	void opcaoEscolhidaGravaNoLogicoEModeloMarcaOpcao() {
		Raiz raiz = new Raiz();
		PlataformaPPGD.getPlataforma().setObjetoRaiz(raiz);
		JButtonGroupPanel painel = new JButtonGroupPanel();
		PPGDRadioItem brasil = new PPGDRadioItem();
		brasil.setValorSelecionadoTrue(Logico.NAO);
		PPGDRadioItem exterior = new PPGDRadioItem();
		exterior.setValorSelecionadoTrue(Logico.SIM);
		List<GroupPanelEvent> eventos = new ArrayList<GroupPanelEvent>();
		painel.setInformacaoAssociada("contribuinte.exterior");
		painel.addGroupPanelListener(eventos::add);
		// as opcoes entram pelo layout, depois da ligacao, como nas telas
		painel.add(brasil);
		painel.add(exterior);

		exterior.doClick();
		assertEquals(Logico.SIM, raiz.getContribuinte().getExterior().naoFormatado());
		// Exactly one event per click, so a duplicate notification would fail here.
		assertEquals(1, eventos.size());

		raiz.getContribuinte().getExterior().setConteudo(Logico.NAO);
		assertTrue(brasil.isSelected());
		assertFalse(exterior.isSelected());
		// valor sem opcao: nenhuma fica marcada
		raiz.getContribuinte().getExterior().setConteudo("");
		assertFalse(brasil.isSelected() || exterior.isSelected());
	}
}
