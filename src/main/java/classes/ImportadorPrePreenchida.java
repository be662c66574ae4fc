package classes;

import java.io.File;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Logico;

/**
 * Importa a declaração pré-preenchida do exercício (arquivo .F2B, no layout das declarações) para
 * uma declaração nova do tipo escolhido: o que a declaração do ano anterior traria e, além disso,
 * os informes de rendimentos e de planos de saúde, mostrados na ficha dos informes.
 */
public class ImportadorPrePreenchida extends ImportadorDeclaracaoAnterior {

	// Registros dos informes (MapaRegistros)
	private static final String[] REGISTROS_INFORMES = { "PS", "PC", "RA", "RI", "RE" };

	public ImportadorPrePreenchida() {
	}

	@Override
	String getExercicio() {
		// The pre-filled file belongs to the current exercise, so importar checks it against
		// EXERCICIO.
		return ConstantesGlobais.EXERCICIO;
	}

	@Override
	String getExtensao() {
		return "F2B";
	}

	@Override
	String getDescricaoArquivo() {
		return "Declaração pré-preenchida do IRPF " + getExercicio() + " (*.F2B)";
	}

	@Override
	String getTituloEscolha() {
		return "Importar Declaração Pré-preenchida do IRPF " + getExercicio();
	}

	@Override
	void completarIdentificacao(IdentificadorDeclaracao id) {
		// Set before importarRegistros saves the identification, so the new declaration is stored
		// as pre-filled.
		id.getPrepreenchida().setConteudo(Logico.SIM);
	}

	@Override
	void completarDeclaracao(File arquivo, String cpf) {
		IRPFFacade fachada = IRPFFacade.getInstancia();
		DeclaracaoIRPF declaracao = fachada.recuperarDeclaracaoIRPF(cpf);
		ArquivoRegistros registros = new ArquivoRegistros(MapaRegistros.LAYOUT, arquivo.getPath());
		for (String tipo : REGISTROS_INFORMES) {
			// With a null filter every row of the type is read. With acrescentar false, each
			// informes collection keeps only the records read, and is empty when the file has
			// none.
			MapaRegistros.carregar(tipo, null, registros.lerRegistros(tipo), declaracao, false);
		}
		fachada.salvarDeclaracao(declaracao);
		IRPFFacade.limpaCacheDeclaracoes();
	}
}
