package classes;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.TratadorDeclaracao;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.ppgd.persistenciagenerica.HashInvalidoException;

/**
 * Importa a declaração do exercício anterior gravada por este programa (arquivo .DEC) para uma
 * declaração nova do tipo escolhido: identificação, endereço, bens e dívidas (o valor do fim do
 * ano passa a ser o do ano anterior), dependentes, alimentandos, fontes pagadoras, pagamentos e
 * atividade rural (CarteiraDeclaracao.importarRegistros). A declaração nova é aberta.
 */
public class ImportadorDeclaracaoAnterior {

	public ImportadorDeclaracaoAnterior() {
	}

	/** Pede o arquivo ao usuário e o importa; um arquivo recusado é explicado num aviso. */
	public void importar(TipoDeclaracao tipo) {
		// Null when the user closes or cancels the chooser, and nothing is imported then.
		File arquivo = escolherArquivo();
		if (arquivo == null) {
			return;
		}
		try {
			IdentificadorDeclaracao id = importar(arquivo, tipo);
			// Null means the user declined to replace the existing declaration, so nothing is
			// opened.
			if (id != null) {
				TratadorDeclaracao.abrirDeclaracao(id, false);
			}
		} catch (ArchiveException e) {
			Dialogos.exibirMensagem(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
					Mensagens.getMensagem("importacao_arquivo_recusado", new String[] { arquivo.getName(), e.getMessage() }));
		} catch (HashInvalidoException e) {
			TratadorDeclaracao.tratarHashInvalido(e);
		}
	}

	/** O arquivo escolhido pelo usuário, ou null. */
	private File escolherArquivo() {
		// Starts in the folder of saved declarations. The filter ignores case, so .dec files are
		// listed too.
		JFileChooser escolha = new JFileChooser(UtilitariosArquivo.getPathGravadas());
		escolha.setDialogTitle(getTituloEscolha());
		escolha.setFileFilter(new FileNameExtensionFilter(getDescricaoArquivo(), getExtensao()));
		if (escolha.showOpenDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal()) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		return escolha.getSelectedFile();
	}

	/**
	 * Cria a declaração nova do CPF do arquivo com os dados dele. Com uma declaração aberta, o
	 * arquivo tem de ser do mesmo CPF. Uma declaração já existente do CPF só é substituída se o
	 * usuário confirmar.
	 *
	 * @return a identificação da declaração criada, ou null quando o usuário não quis substituir
	 * @throws ArchiveException arquivo danificado, de outro exercício ou de outro CPF
	 */
	IdentificadorDeclaracao importar(File arquivo, TipoDeclaracao tipo) throws ArchiveException {
		CarteiraDeclaracao carteira = new CarteiraDeclaracao("ARQ_IRPF", arquivo);
		IdentificadorDeclaracao lido = carteira.lerIdentificacao();
		// Compared unformatted. This class accepts EXERCICIO_ANTERIOR, and ImportadorPrePreenchida
		// overrides getExercicio to accept EXERCICIO.
		if (!getExercicio().equals(lido.getExercicio().naoFormatado())) {
			throw new ArchiveException(Mensagens.getMensagem("importacao_exercicio_invalido",
					new String[] { lido.getExercicio().naoFormatado(), getExercicio() }));
		}
		String cpf = lido.getCpf().naoFormatado();
		// The CPF check applies only while a declaration is open; with none open, any CPF is
		// accepted.
		if (TratadorDeclaracao.isDeclaracaoAberta()) {
			IdentificadorDeclaracao aberta = TratadorDeclaracao.getDeclaracao().getIdentificadorDeclaracao();
			if (!aberta.getCpf().naoFormatado().equals(cpf)) {
				throw new ArchiveException(Mensagens.getMensagem("importacao_cpf_diferente",
						new String[] { lido.getCpf().formatado(), aberta.getCpf().formatado() }));
			}
		}
		if (IRPFFacade.existeDeclaracao(cpf)) {
			if (!Dialogos.confirmarTexto(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
					Mensagens.getMensagem("confirmacao_importacao", new String[] { lido.getCpf().formatado() }))) {
				return null;
			}
			// A aberta (do mesmo CPF) é substituída sem ser gravada
			IRPFFacade.getInstancia().fecharDeclaracao();
			// Reached only after the user confirmed. The earlier check means any open declaration
			// had this same CPF.
			IRPFFacade.excluirDeclaracao(cpf);
		}
		IdentificadorDeclaracao novo = new IdentificadorDeclaracao();
		novo.getCpf().setConteudo(cpf);
		novo.getNome().setConteudo(lido.getNome().naoFormatado());
		novo.getTipoDeclaracaoAES().setConteudo(tipo.getCodigo());
		// A opção de tributação do arquivo fica até o usuário trocá-la
		novo.getTipoDeclaracao().setConteudo(lido.getTipoDeclaracao().naoFormatado());
		// The new declaration always gets the current exercise, even though the file was checked
		// against getExercicio.
		novo.getExercicio().setConteudo(ConstantesGlobais.EXERCICIO);
		IRPFFacade.criarDeclaracao(novo);
		// A identificação da declaração guardada, que importarRegistros completa e grava
		IdentificadorDeclaracao criado = IRPFFacade.getInstancia().recuperarIdDeclaracao(cpf);
		// Runs before importarRegistros, which saves the identification, so whatever the hook sets
		// is stored with it.
		completarIdentificacao(criado);
		carteira.importarRegistros(criado, tipo);
		// Runs after importarRegistros because the hook reads the declaration already saved under
		// this CPF.
		completarDeclaracao(arquivo, cpf);
		return criado;
	}

	/** Exercício das declarações que este importador aceita. */
	String getExercicio() {
		return ConstantesGlobais.EXERCICIO_ANTERIOR;
	}

	/**
	 * Extension for the chooser filter; subclasses override this and the two texts below.
	 */
	String getExtensao() {
		return "DEC";
	}

	String getDescricaoArquivo() {
		return "Declaração do IRPF " + getExercicio() + " (*.DEC)";
	}

	String getTituloEscolha() {
		return "Importar Declaração do IRPF " + getExercicio();
	}

	/** O que o arquivo acrescenta à identificação da declaração nova antes da importação. */
	void completarIdentificacao(IdentificadorDeclaracao id) {
	}

	/** O que o arquivo traz além do que importarRegistros lê (a declaração nova já está gravada). */
	void completarDeclaracao(File arquivo, String cpf) {
	}
}
