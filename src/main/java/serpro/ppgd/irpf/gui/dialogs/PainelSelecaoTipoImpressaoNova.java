/*
 * Prints the open declaration either in full or as a summary, inside the frame built by
 * PainelImprimirAb. The radio panel is built by a static method so it can be passed to the super
 * constructor, and afterwards the first radio button is fetched back from the layout. Print runs
 * simular, which reads the choice and then calls imprimirTipo. imprimirTipo fetches the
 * declaration by CPF and passes it to PainelImprimirDeclaracao.criarRelatorio.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

/**
 * Impressão da declaração aberta: a declaração inteira (tipo 1) ou só o resumo (tipo 2).
 */
public class PainelSelecaoTipoImpressaoNova extends PainelImprimirAb {

	private static final long serialVersionUID = 1L;

	private final IdentificadorDeclaracao id;
	private final JRadioButton tipoCompleta;

	/** @param salvar true abre com "Gerar imagem PDF" marcado */
	public PainelSelecaoTipoImpressaoNova(IdentificadorDeclaracao id, boolean salvar) {
		super("Selecione o que imprimir da declaração de " + id.getNome().formatado() + ":", criarTipos(), salvar);
		this.id = id;
		// This assumes the superclass placed the options panel in the BorderLayout CENTER slot.
		// Index 0 is the full-declaration button because criarTipos adds it first.
		JPanel tipos = (JPanel) ((BorderLayout) getLayout()).getLayoutComponent(BorderLayout.CENTER);
		tipoCompleta = (JRadioButton) tipos.getComponent(0);
		btnImprimir.addActionListener(this::simular);
		btnCancelar.addActionListener(this::cancelar);
	}

	private static JPanel criarTipos() {
		JPanel tipos = new JPanel(new GridLayout(0, 1));
		tipos.setBackground(Color.WHITE);
		ButtonGroup grupo = new ButtonGroup();
		// The full option starts selected, so within the group exactly one option is always
		// selected.
		JRadioButton completa = new JRadioButton("Declaração completa (todas as fichas preenchidas)", true);
		JRadioButton resumo = new JRadioButton("Somente o resumo da declaração");
		for (JRadioButton tipo : new JRadioButton[] { completa, resumo }) {
			tipo.setBackground(Color.WHITE);
			grupo.add(tipo);
			tipos.add(tipo);
		}
		return tipos;
	}

	@Override
	public void simular(ActionEvent evt) {
		// If the full option is not selected, the summary type is used.
		int tipo = tipoCompleta.isSelected() ? PainelImprimirDeclaracao.TIPO_COMPLETA
				: PainelImprimirDeclaracao.TIPO_RESUMO;
		concluir();
		imprimirTipo(tipo);
	}

	/** Gera a impressão do tipo dado (1 completa, 2 resumo) na saída escolhida. */
	public void imprimirTipo(int tipo) {
		gerar(PainelImprimirDeclaracao.criarRelatorio(
				IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(id.getCpf().naoFormatado()), tipo, getOpcaoRelatorio()));
	}

}
