package serpro.ppgd.irpf.gui;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JLabel;

import classes.Mensagens;
import serpro.ppgd.irpf.ColecaoItemQuadroTransporteDetalhado;

/**
 * Quadro auxiliar da parcela isenta de aposentadoria: o de transporte detalhado, avisando que o
 * beneficiário deve ter 65 anos ou mais (os itens conferem a idade).
 */
public class PainelQuadroAuxiliarValorDetalhadoParcIsentaAposentadoriaLista extends PainelQuadroAuxiliarValorDetalhadoLista {

	private static final long serialVersionUID = 1L;

	public PainelQuadroAuxiliarValorDetalhadoParcIsentaAposentadoriaLista(ColecaoItemQuadroTransporteDetalhado colecao, String tituloHtml) {
		super(colecao, tituloHtml);
		// The warning goes into the CENTER of the bottom panel that montar puts at SOUTH, between
		// the total and the buttons; a change to montar's layout breaks this lookup.
		JLabel aviso = new JLabel(Mensagens.getMensagem("rendisentos_quadro_auxiliar_parc_isenta_aposentadoria_idade_beneficiario"));
		aviso.setFont(new Font("Arial", Font.ITALIC, 11));
		((java.awt.Container) ((BorderLayout) getLayout()).getLayoutComponent(BorderLayout.SOUTH)).add(aviso, BorderLayout.CENTER);
	}
}
