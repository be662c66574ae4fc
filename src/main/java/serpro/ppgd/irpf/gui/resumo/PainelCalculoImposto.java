/*
 * Shows the tax calculation summary of the current declaration in a two-column grid: a bold
 * heading naming the taxation option, eight read-only value fields with their labels, and a row of
 * two buttons. atualizaPainel binds each field to an Informacao object, taken from the
 * declaration's current model or from its CalculoImposto, and marks that object read-only before
 * binding. The constructor builds the grid and then calls atualizaPainel once. The two static
 * dialog methods can be called without a panel instance. Each returns early when no declaration is
 * loaded, or when the value it depends on is empty.
 */
package serpro.ppgd.irpf.gui.resumo;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import classes.Dialogos;
import serpro.ppgd.gui.xbeans.JEditInteiro;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.irpf.gui.dialogs.PainelDadosRestituicao;
import serpro.ppgd.irpf.gui.dialogs.PainelImpostoPagar;
import serpro.ppgd.irpf.resumo.CalculoImposto;
import serpro.ppgd.irpf.resumo.Modelo;
import serpro.ppgd.negocio.Informacao;

/**
 * Ficha Resumo – Cálculo do Imposto: o imposto da opção de tributação escolhida, o imposto já
 * pago, o saldo a pagar com as suas quotas ou o imposto a restituir.
 */
public class PainelCalculoImposto extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	/**
	 * Its text is set by atualizaPainel from isCompleta of the declaration identifier, so it stays
	 * empty until a declaration is loaded.
	 */
	private final JLabel rotuloOpcao = new JLabel();
	private final JEditValor campoRendimentos = new JEditValor();
	private final JEditValor campoBaseCalculo = new JEditValor();
	private final JEditValor campoImpostoDevido = new JEditValor();
	private final JEditValor campoImpostoPago = new JEditValor();
	private final JEditValor campoSaldoPagar = new JEditValor();
	private final JEditInteiro campoNumQuotas = new JEditInteiro();
	private final JEditValor campoValorQuota = new JEditValor();
	private final JEditValor campoRestituir = new JEditValor();
	private final JButton botaoImpostoPagar = new JButton("Imposto a Pagar...");
	private final JButton botaoRestituicao = new JButton("Dados para Restituição...");

	public PainelCalculoImposto() {
		setLayout(new GridBagLayout());
		setBackground(Color.WHITE);
		rotuloOpcao.setFont(new Font("Arial", Font.BOLD, 12));
		rotuloOpcao.setForeground(new Color(0, 74, 106));
		// The heading takes row 0 and spans both columns, so the label rows passed to linha start
		// at 1.
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 2;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(10, 10, 10, 10);
		add(rotuloOpcao, c);
		// Rows 1 to 8 each put a label in column 0 and its field in column 1.
		linha("Total de rendimentos tributáveis", campoRendimentos, 1);
		linha("Base de cálculo do imposto", campoBaseCalculo, 2);
		linha("Imposto devido", campoImpostoDevido, 3);
		linha("Total do imposto pago", campoImpostoPago, 4);
		linha("Saldo de imposto a pagar", campoSaldoPagar, 5);
		linha("Número de quotas", campoNumQuotas, 6);
		linha("Valor da quota", campoValorQuota, 7);
		linha("Imposto a restituir", campoRestituir, 8);

		JPanel botoes = new JPanel();
		botoes.setOpaque(false);
		botaoImpostoPagar.addActionListener(e -> exibirImpostoPagar());
		botaoRestituicao.addActionListener(e -> exibirDadosRestituicao());
		botoes.add(botaoImpostoPagar);
		botoes.add(botaoRestituicao);
		// c still carries gridx 0 and gridwidth 2 from the heading, so the button panel spans both
		// columns in row 9. weighty 1 gives it all spare height, which keeps rows 0 to 8 packed at
		// the top. NORTHWEST pins the buttons to the top-left of that space.
		c.gridy = 9;
		c.weighty = 1;
		c.anchor = GridBagConstraints.NORTHWEST;
		add(botoes, c);
		setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		// Binds the fields only after every field is in the grid. If no declaration exists yet,
		// the fields are left unbound.
		atualizaPainel();
	}

	/**
	 * Each call builds a fresh GridBagConstraints, so settings from the constructor or from
	 * earlier rows do not carry over.
	 */
	private void linha(String rotulo, JComponent campo, int linha) {
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = linha;
		c.insets = new Insets(3, 10, 3, 10);
		c.anchor = GridBagConstraints.WEST;
		JLabel texto = new JLabel(rotulo);
		texto.setLabelFor(campo);
		add(texto, c);
		c.gridx = 1;
		c.weightx = 1;
		// With fill NONE, the extra width from weightx 1 goes to the cell and not to the field.
		// Every field keeps the fixed 160-pixel width set below, and the columns line up.
		c.fill = GridBagConstraints.NONE;
		campo.setPreferredSize(new java.awt.Dimension(160, campo.getPreferredSize().height));
		add(campo, c);
		// The field is named after its row label for accessibility, in addition to setLabelFor,
		// which ties the label to the field.
		campo.getAccessibleContext().setAccessibleName(rotulo);
	}

	/** Liga os campos ao modelo da opção de tributação atual (ela muda pelo painel comparativo). */
	@Override
	public void atualizaPainel() {
		DeclaracaoIRPF declaracao = TratadorDeclaracao.getDeclaracao();
		// Returning here leaves the fields bound to whatever they showed before.
		if (declaracao == null) {
			return;
		}
		Modelo modelo = declaracao.getModelo();
		CalculoImposto calculo = declaracao.getResumo().getCalculoImposto();
		// true from isCompleta gives the legal-deductions heading, and false gives the
		// simplified-discount heading.
		rotuloOpcao.setText(declaracao.getIdentificadorDeclaracao().isCompleta() ? "Opção pela tributação: deduções legais"
				: "Opção pela tributação: desconto simplificado");
		// The first four rows come from the model of the chosen option and the last four from the
		// summary's CalculoImposto. Calling this again after the option changes rebinds all eight
		// fields.
		mostra(campoRendimentos, modelo.recuperarTotalRendimentosTributaveis());
		mostra(campoBaseCalculo, modelo.getBaseCalculo());
		mostra(campoImpostoDevido, modelo.getImpostoDevidoII());
		mostra(campoImpostoPago, modelo.getTotalImpostoPago());
		mostra(campoSaldoPagar, calculo.getSaldoImpostoPagar());
		mostra(campoNumQuotas, calculo.getNumQuotas());
		mostra(campoValorQuota, calculo.getValorQuota());
		mostra(campoRestituir, calculo.getImpostoRestituir());
	}

	/** Os valores calculados são só de leitura. */
	private static void mostra(serpro.ppgd.gui.xbeans.JEditCampo campo, Informacao<?> informacao) {
		// The read-only flag goes on the Informacao object itself, and it is set before the field
		// receives it.
		informacao.setReadOnly(true);
		campo.setInformacao(informacao);
	}

	/** Número de quotas do saldo a pagar (menu Resumo e botão da ficha). */
	public static void exibirImpostoPagar() {
		DeclaracaoIRPF declaracao = TratadorDeclaracao.getDeclaracao();
		if (declaracao == null) {
			return;
		}
		CalculoImposto calculo = declaracao.getResumo().getCalculoImposto();
		// An empty quota value means there is no balance to pay. The user gets the
		// sem_imposto_pagar message and no dialog opens.
		if (calculo.getValorQuota().isVazio()) {
			Dialogos.exibirInformacao("sem_imposto_pagar");
			return;
		}
		Dialogos.exibirDialogo(new PainelImpostoPagar(declaracao), true, "Imposto a Pagar", false);
		// Fechado sem Ok, o valor da quota mostrado no diálogo volta a ser o do número gravado
		declaracao.getResumo().calcular(declaracao);
	}

	/** Conta para o crédito da restituição (menu Resumo e botão da ficha). */
	public static void exibirDadosRestituicao() {
		DeclaracaoIRPF declaracao = TratadorDeclaracao.getDeclaracao();
		if (declaracao == null) {
			return;
		}
		// Same guard for refunds: an empty refund value shows sem_imposto_restituir instead of the
		// dialog.
		if (declaracao.getResumo().getCalculoImposto().getImpostoRestituir().isVazio()) {
			Dialogos.exibirInformacao("sem_imposto_restituir");
			return;
		}
		Dialogos.exibirDialogo(new PainelDadosRestituicao(declaracao), true, "Dados para Restituição", false);
	}

	@Override
	public String getTitulo() {
		return "Resumo - Cálculo do Imposto";
	}

	/**
	 * The pay button is what the panel reports as its main component.
	 */
	@Override
	public JComponent getComponentePrincipal() {
		return botaoImpostoPagar;
	}
}
