/*
 * Edits one Doacao. The three editors receive the donation's own CNPJ, name and amount objects
 * rather than copies made here. Each field goes on one grid row, with its label in column 0 and
 * its editor in column 1. Voltar shows the list panel that was passed in.
 */
package serpro.ppgd.irpf.gui.eca;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.doacoes.Doacao;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;

/**
 * Uma doação ao ECA: o fundo e o valor; Voltar retorna à lista.
 */
public class PainelEstatutoCriancaAdolescenteDetalhe extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	/**
	 * This editor is kept as a field because getComponentePrincipal returns it as the panel's main
	 * component.
	 */
	private final JEditNI campoCnpj = new JEditNI();

	public PainelEstatutoCriancaAdolescenteDetalhe(PainelEstatutoCriancaAdolescenteLista lista, Doacao doacao) {
		setLayout(new GridBagLayout());
		setBackground(Color.WHITE);
		JEditAlfa campoNome = new JEditAlfa();
		JEditValor campoValor = new JEditValor();
		campoCnpj.setInformacao(doacao.getCnpjFundo());
		campoNome.setInformacao(doacao.getNomeFundo());
		campoValor.setInformacao(doacao.getValorPago());
		linha("CNPJ do fundo", campoCnpj, 0, 160);
		linha("Nome do fundo", campoNome, 1, 360);
		linha("Valor da doação", campoValor, 2, 160);
		JButton botaoVoltar = new JButton("Voltar");
		botaoVoltar.addActionListener(e -> TratadorDeclaracao.exibirPainel(lista));
		GridBagConstraints c = new GridBagConstraints();
		// Voltar sits in row 3 under the editors. Its weighty of 1 takes up the spare height, so
		// the rows above stay packed at the top.
		c.gridy = 3;
		c.gridx = 1;
		c.weighty = 1;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(10, 10, 10, 10);
		add(botaoVoltar, c);
	}

	private void linha(String rotulo, JEditCampo campo, int linha, int largura) {
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = linha;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(4, 10, 4, 10);
		JLabel texto = new JLabel(rotulo);
		// The label is linked to its editor, and the editor also gets the label text as its
		// accessible name.
		texto.setLabelFor(campo);
		add(texto, c);
		c.gridx = 1;
		// Only the editor column grows with the panel width, and the label column keeps its
		// natural width.
		c.weightx = 1;
		// Only the preferred width changes, in pixels. The editor keeps its own preferred height.
		campo.setPreferredSize(new Dimension(largura, campo.getPreferredSize().height));
		campo.getAccessibleContext().setAccessibleName(rotulo);
		add(campo, c);
	}

	@Override
	public String getTitulo() {
		return "Doações Diretamente na Declaração - ECA";
	}

	@Override
	public JComponent getComponentePrincipal() {
		return campoCnpj;
	}
}
