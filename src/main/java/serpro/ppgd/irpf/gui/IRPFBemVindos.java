/*
 * Welcome screen that lists the stored declarations in a CpfTable. Nova hands off to
 * TratadorDeclaracao.exibirNovaDeclaracao, and Abrir opens the selected row through
 * TratadorDeclaracao.abrirDeclaracao. atualizar reloads the list from storage.
 */
package serpro.ppgd.irpf.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import serpro.ppgd.persistenciagenerica.HashInvalidoException;

/**
 * Tela inicial, sem declaração aberta: as declarações do usuário, com os botões para começar uma
 * nova ou abrir a escolhida.
 */
public class IRPFBemVindos extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	final CpfTable tabelaDeclaracoes = new CpfTable();

	final JButton botaoNova = new JButton("Nova");

	final JButton botaoAbrir = new JButton("Abrir");

	public IRPFBemVindos() {
		setLayout(new BorderLayout(0, 8));
		setBackground(new Color(241, 245, 249));
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		JLabel rotulo = new JLabel("Escolha a declaração que deseja abrir ou comece uma nova:");
		rotulo.setForeground(new Color(0, 74, 106));
		add(rotulo, BorderLayout.NORTH);
		add(new JScrollPane(tabelaDeclaracoes), BorderLayout.CENTER);

		botaoNova.setMnemonic('n');
		botaoNova.addActionListener(e -> TratadorDeclaracao.exibirNovaDeclaracao());
		botaoAbrir.setMnemonic('a');
		// Starts disabled because no row is selected at first. The selection listener below
		// enables it only while a row is selected, so abrir receives a valid row index.
		botaoAbrir.setEnabled(false);
		botaoAbrir.addActionListener(e -> abrir());
		// Runs on every selection change, including one that leaves no row selected, which
		// disables Abrir again.
		tabelaDeclaracoes.addSelecaoListener(e -> botaoAbrir.setEnabled(tabelaDeclaracoes.getSelectedRow() >= 0));

		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.setOpaque(false);
		botoes.add(botaoNova);
		botoes.add(botaoAbrir);
		add(botoes, BorderLayout.SOUTH);
	}

	/** Lê de novo a lista das declarações. */
	public void atualizar() {
		tabelaDeclaracoes.carregar();
	}

	private void abrir() {
		try {
			// The false flag is passed as given. A HashInvalidoException raised while opening goes
			// to tratarHashInvalido instead of propagating.
			TratadorDeclaracao.abrirDeclaracao(
					tabelaDeclaracoes.obterIdentificadorDeclaracao(tabelaDeclaracoes.getSelectedRow()), false);
		} catch (HashInvalidoException e) {
			TratadorDeclaracao.tratarHashInvalido(e);
		}
	}

	@Override
	public String getTitulo() {
		return "Declarações do Usuário";
	}

	@Override
	public boolean isSalvavel() {
		return false;
	}

}
