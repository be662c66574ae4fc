package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Observador;

/**
 * Guarda o nome da fonte pagadora em maiúsculas, sem espaços nas pontas.
 */
public class ObservadorNomeFonte extends Observador {

	@Override
	public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
		// The observer is registered on Informacao fields only. origem is the field that changed.
		Informacao<?> nome = (Informacao<?>) origem;
		// For example, "  abc " is stored as "ABC".
		String normalizado = nome.naoFormatado().trim().toUpperCase();
		// sem mudança não há novo aviso, o que encerra a volta
		if (!normalizado.equals(nome.naoFormatado())) {
			nome.setConteudo(normalizado);
		}
	}
}
