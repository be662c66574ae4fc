package serpro.ppgd.irpf.gui.resumo;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Observador;

/**
 * Troca do banco na aba de informações bancárias: a máscara e o aviso da conta seguem o banco.
 */
final class ObservadorBanco extends Observador {

	private final PainelAbaInformacoesBancarias painel;
	private final Codigo banco;

	ObservadorBanco(PainelAbaInformacoesBancarias painel, Codigo banco) {
		this.painel = painel;
		this.banco = banco;
	}

	@Override
	public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
		// The notification arguments are ignored. The code held since construction is passed back,
		// so the panel rereads it on every change.
		painel.atualizarContaDebito(banco);
	}
}
