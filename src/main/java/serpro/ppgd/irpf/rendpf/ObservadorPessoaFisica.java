/*
 * Mirrors each notified new value into the month's pessoaFisica field by casting it to String; the
 * source, property and old value are not consulted.
 */
package serpro.ppgd.irpf.rendpf;

import serpro.ppgd.negocio.Observador;

final class ObservadorPessoaFisica extends Observador {
    private MesRendPF mesRendPF;

    ObservadorPessoaFisica(MesRendPF mesRendPF) {
		super();
        this.mesRendPF = mesRendPF;
    }

    public final void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
        mesRendPF.pessoaFisica.setConteudo((String) valorNovo);
    }
}
