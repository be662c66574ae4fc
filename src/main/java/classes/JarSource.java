package classes;

import serpro.receitanet.Receitanet;

/**
 * O programa de entrega das declarações instalado.
 */
public class JarSource {

	public JarSource() {
	}

	/** A versão do programa de entrega encontrado. */
	public int getVersao() {
		// Returns Receitanet.VERSAO as is; nothing on disk is inspected here.
		return Receitanet.VERSAO;
	}

}
