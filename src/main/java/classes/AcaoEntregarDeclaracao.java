package classes;

import java.awt.event.ActionEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.irpf.gui.dialogs.PainelGravarTransmitir;
import serpro.ppgd.irpf.gui.dialogs.PainelGravarTransmitirPendenciasNaoImpeditivas;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.RetornoValidacao;

/**
 * Entregar a declaração aberta: grava-a e verifica as suas pendências. As que impedem a entrega
 * param aqui, com a lista; as outras são avisadas (Corrigir mostra a lista, Entregar segue). Depois,
 * o painel de entrega (PainelGravarTransmitir).
 */
public class AcaoEntregarDeclaracao extends AcaoMenu {

	private static final long serialVersionUID = 1L;

	private static final String TITULO = "Entregar Declaração";

	/** Pacote das classes do modelo, cujos campos são verificados. */
	private static final String PACOTE_MODELO = "serpro.ppgd.irpf";

	public AcaoEntregarDeclaracao() {
		super();
	}

	@Override
	public void tratarAcao(ActionEvent evt) {
		// The declaration is saved even when the checks below then stop delivery.
		TratadorDeclaracao.salvarDeclaracao();
		if (!liberarEntrega(TratadorDeclaracao.getDeclaracao())) {
			return;
		}
		// When Receitanet cannot be started, the delivery panel never opens and only the warning
		// is shown.
		if (!PainelGravarTransmitir.inicializarReceitanet()) {
			PainelGravarTransmitir.mostrarAvisoTransmissao();
			return;
		}
		Dialogos.exibirDialogo(new PainelGravarTransmitir(), true, TITULO, false);
	}

	/**
	 * Verifica as pendências da declaração: as que impedem a entrega são mostradas; as outras são
	 * avisadas (Corrigir mostra a lista, Entregar segue).
	 *
	 * @return true quando a entrega da declaração segue
	 */
	public static boolean liberarEntrega(DeclaracaoIRPF declaracao) {
		List<String> impeditivas = new ArrayList<>();
		List<String> naoImpeditivas = new ArrayList<>();
		verificarPendencias(declaracao, impeditivas, naoImpeditivas);
		if (!impeditivas.isEmpty()) {
			exibirPendencias("entrega_pendencias_impeditivas", impeditivas, JOptionPane.ERROR_MESSAGE);
			return false;
		}
		if (!naoImpeditivas.isEmpty()) {
			// resultCode is a static field shared by every panel of this type. It is reset so that
			// a value left by an earlier dialog cannot decide this one. 1 continues delivery, and
			// 2 shows the list and stops. Any other value, including the reset 0, stops delivery.
			PainelGravarTransmitirPendenciasNaoImpeditivas.resultCode = 0;
			Dialogos.exibirDialogo(new PainelGravarTransmitirPendenciasNaoImpeditivas(), true, TITULO, false);
			if (PainelGravarTransmitirPendenciasNaoImpeditivas.resultCode == 2) {
				exibirPendencias("entrega_pendencias_nao_impeditivas", naoImpeditivas, JOptionPane.WARNING_MESSAGE);
			}
			return PainelGravarTransmitirPendenciasNaoImpeditivas.resultCode == 1;
		}
		return true;
	}

	/**
	 * Pendências da declaração: para cada campo do modelo cuja validação não passa, "campo:
	 * mensagem" do resultado mais severo; em impeditivas os erros, em naoImpeditivas os avisos.
	 */
	public static void verificarPendencias(DeclaracaoIRPF declaracao, List<String> impeditivas,
			List<String> naoImpeditivas) {
		// The set compares by identity, so distinct objects that are equal by equals() are each
		// visited, and cycles between model objects end.
		verificar(declaracao, impeditivas, naoImpeditivas, Collections.newSetFromMap(new IdentityHashMap<>()));
	}

	/** Os campos do objeto e das suas partes (campos não transient, itens das coleções). */
	private static void verificar(Object objeto, List<String> impeditivas, List<String> naoImpeditivas,
			Set<Object> vistos) {
		// Each object is visited once. The same reference reached by another path is skipped.
		if (!vistos.add(objeto)) {
			return;
		}
		// Walks up the superclasses only while they are in the model package, so fields of base
		// classes outside it are never read.
		for (Class<?> classe = objeto.getClass(); classe.getPackageName().startsWith(PACOTE_MODELO);
				classe = classe.getSuperclass()) {
			for (Field campo : classe.getDeclaredFields()) {
				if (Modifier.isStatic(campo.getModifiers()) || Modifier.isTransient(campo.getModifiers())) {
					continue;
				}
				// A null field matches neither instanceof below and is skipped.
				Object valor = ler(campo, objeto);
				// An Informacao reached through two fields is validated and listed only once.
				if (valor instanceof Informacao && vistos.add(valor)) {
					Informacao<?> informacao = (Informacao<?>) valor;
					RetornoValidacao retorno = informacao.validar().getPrimeiroRetornoValidacaoMaisSevero();
					// Severity 0 means there is nothing to report. A result still marked valid is
					// a warning; otherwise it blocks delivery.
					if (retorno.getSeveridade() > 0) {
						(retorno.isValido() ? naoImpeditivas : impeditivas)
								.add(informacao.getNomeCampo() + ": " + retorno.getMensagemValidacao());
					}
				} else if (valor instanceof ObjetoNegocio) {
					verificar(valor, impeditivas, naoImpeditivas, vistos);
				}
			}
		}
		// Collection items are walked even when the collection's own class is outside the model
		// package.
		if (objeto instanceof Colecao) {
			for (Object item : ((Colecao<?>) objeto).itens()) {
				verificar(item, impeditivas, naoImpeditivas, vistos);
			}
		}
	}

	private static Object ler(Field campo, Object objeto) {
		try {
			// Access is forced so that non-public fields can be read. A checked access failure
			// becomes an unchecked exception.
			campo.setAccessible(true);
			return campo.get(objeto);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void exibirPendencias(String chave, List<String> pendencias, int tipoMensagem) {
		// The <br> breaks render only if the message for the key starts with <html>, because
		// JLabel shows other text as plain.
		JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
				new JLabel(Mensagens.getMensagem(chave, new String[] { String.join("<br>", pendencias) })), TITULO,
				tipoMensagem);
	}

}
