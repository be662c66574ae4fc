package serpro.ppgd.irpf;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.atividaderural.AtividadeRural;
import serpro.ppgd.irpf.contribuinte.Contribuinte;
import serpro.ppgd.irpf.espolio.Espolio;
import serpro.ppgd.irpf.moedaestrangeira.MoedaEstrangeira;
import serpro.ppgd.irpf.resumo.Comparativo;
import serpro.ppgd.irpf.resumo.Resumo;
import serpro.ppgd.irpf.rendIsentos.RendIsentos;
import serpro.ppgd.irpf.rendTributacaoExclusiva.RendTributacaoExclusiva;
import serpro.ppgd.irpf.rendavariavel.RendaVariavel;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.ppgd.persistenciagenerica.HashInvalidoException;

/**
 * Entrada única para as declarações do usuário: cada uma guardada num arquivo próprio (pelo CPF)
 * na pasta de declarações, lida de volta quando pedida. A instância guarda a declaração aberta e
 * é a raiz dos caminhos ligados aos campos das telas ("contribuinte.cpfConjuge").
 */
public final class IRPFFacade {

	private static IRPFFacade instancia;

	// Declarações já lidas, pelo CPF
	private static final Map<String, DeclaracaoIRPF> cache = new HashMap<>();

	private DeclaracaoIRPF declaracao;

	private IRPFFacade() {
	}

	/**
	 * The first call registers the instance as the platform root object. Field paths like
	 * "contribuinte.cpfConjuge" then resolve through its getters, and those getters need an open
	 * declaration.
	 */
	public static synchronized IRPFFacade getInstancia() {
		if (instancia == null) {
			instancia = new IRPFFacade();
			PlataformaPPGD.getPlataforma().setObjetoRaiz(instancia);
		}
		return instancia;
	}

	private static File getArquivo(String cpf) {
		// There is one file per unformatted CPF, so saving another declaration with the same CPF
		// overwrites it.
		return new File(UtilitariosArquivo.getPathDeclaracoes(), cpf + ArquivoDeclaracao.EXTENSAO);
	}

	/** Cria e guarda uma declaração vazia com a identificação dada (do exercício atual, se não tiver). */
	public static void criarDeclaracao(IdentificadorDeclaracao id) {
		// The new declaration is only written to disk. It is neither opened nor cached.
		DeclaracaoIRPF nova = new DeclaracaoIRPF();
		ArquivoDeclaracao.copia(id, nova.getIdentificadorDeclaracao());
		if (nova.getIdentificadorDeclaracao().getExercicio().isVazio()) {
			nova.getIdentificadorDeclaracao().getExercicio().setConteudo(ConstantesGlobais.EXERCICIO);
		}
		// The file name comes from the copied CPF, so the id must carry one.
		getInstancia().salvarDeclaracao(nova);
	}

	public static boolean existeDeclaracao(String cpf) {
		return getArquivo(cpf).exists();
	}

	public static void excluirDeclaracao(String cpf) {
		getArquivo(cpf).delete();
		// The open declaration stays open even when it has this CPF.
		cache.remove(cpf);
	}

	/** As identificações de todas as declarações guardadas, na ordem dos CPFs. */
	public static ColecaoIdDeclaracao getListaIdDeclaracoes() {
		ColecaoIdDeclaracao lista = new ColecaoIdDeclaracao();
		File[] arquivos = new File(UtilitariosArquivo.getPathDeclaracoes())
				.listFiles((pasta, nome) -> nome.endsWith(ArquivoDeclaracao.EXTENSAO));
		// Sorting by file name orders the list by CPF string.
		Arrays.sort(arquivos);
		for (File arquivo : arquivos) {
			IdentificadorDeclaracao id = new IdentificadorDeclaracao();
			try {
				// Only the identification part of each file is read. One unreadable file aborts
				// the whole listing.
				ArquivoDeclaracao.lerParte(id, "identificadorDeclaracao", arquivo);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			lista.itens().add(id);
		}
		return lista;
	}

	/** Esquece as declarações lidas (a aberta continua aberta). */
	public static void limpaCacheDeclaracoes() {
		cache.clear();
	}

	/** Lê a declaração guardada, conferindo o hash. */
	private static DeclaracaoIRPF carregar(String cpf) throws HashInvalidoException {
		DeclaracaoIRPF lida = new DeclaracaoIRPF();
		try {
			ArquivoDeclaracao.ler(lida, getArquivo(cpf));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// Cached only after the read returns normally, so a failed hash check leaves the cache
		// unchanged.
		cache.put(cpf, lida);
		return lida;
	}

	/**
	 * A declaração do CPF: a aberta, a já lida ou a lida agora. Um arquivo alterado fora do
	 * programa dá IllegalStateException com a HashInvalidoException como causa.
	 */
	public DeclaracaoIRPF recuperarDeclaracaoIRPF(String cpf) {
		// Compared with the unformatted CPF, the same form used for file names and cache keys.
		if (declaracao != null && declaracao.getIdentificadorDeclaracao().getCpf().naoFormatado().equals(cpf)) {
			return declaracao;
		}
		DeclaracaoIRPF lida = cache.get(cpf);
		if (lida != null) {
			return lida;
		}
		try {
			return carregar(cpf);
		} catch (HashInvalidoException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	public IdentificadorDeclaracao recuperarIdDeclaracao(String cpf) {
		return recuperarDeclaracaoIRPF(cpf).getIdentificadorDeclaracao();
	}

	/** Lê do arquivo a declaração do CPF e a torna a declaração aberta. */
	public DeclaracaoIRPF abrirDeclaracao(String cpf) throws HashInvalidoException {
		// Always rereads the file and replaces any cached copy, even when one is already cached.
		declaracao = carregar(cpf);
		return declaracao;
	}

	/** Fecha a declaração aberta, sem gravar. */
	public void fecharDeclaracao() {
		// Removes by identity, so a different object cached for the same CPF stays.
		cache.values().removeIf(d -> d == declaracao);
		declaracao = null;
	}

	public void salvarDeclaracao(DeclaracaoIRPF declaracaoIRPF) {
		try {
			// The file name is taken from the CPF at save time. After a CPF change, the
			// declaration goes to a new file and the old file stays.
			ArquivoDeclaracao.gravar(declaracaoIRPF,
					getArquivo(declaracaoIRPF.getIdentificadorDeclaracao().getCpf().naoFormatado()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void salvarDeclaracao(String cpf) {
		salvarDeclaracao(recuperarDeclaracaoIRPF(cpf));
	}

	/** A declaração aberta, ou null. */
	public DeclaracaoIRPF getDeclaracao() {
		return declaracao;
	}

	/** A identificação da declaração aberta, ou null se nenhuma está aberta. */
	public IdentificadorDeclaracao getIdDeclaracaoAberto() {
		return declaracao == null ? null : declaracao.getIdentificadorDeclaracao();
	}

	public Contribuinte getContribuinte() {
		// These getters need an open declaration; with none open, they throw NullPointerException.
		return declaracao.getContribuinte();
	}

	public Espolio getEspolio() {
		return declaracao.getEspolio();
	}

	public Resumo getResumo() {
		return declaracao.getResumo();
	}

	public Comparativo getComparativo() {
		return declaracao.getComparativo();
	}

	public AtividadeRural getAtividadeRural() {
		return declaracao.getAtividadeRural();
	}

	public RendIsentos getRendIsentos() {
		return declaracao.getRendIsentos();
	}

	public RendaVariavel getRendaVariavel() {
		return declaracao.getRendaVariavel();
	}

	public RendTributacaoExclusiva getRendTributacaoExclusiva() {
		return declaracao.getRendTributacaoExclusiva();
	}

	public MoedaEstrangeira getMoedaEstrangeira() {
		return declaracao.getMoedaEstrangeira();
	}
}
