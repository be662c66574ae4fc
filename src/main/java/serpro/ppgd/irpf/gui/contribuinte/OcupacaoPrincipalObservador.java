package serpro.ppgd.irpf.gui.contribuinte;

import serpro.ppgd.negocio.Observador;

/**
 * A cada ocupação principal escolhida, mostra ou esconde o registro profissional.
 */
final class OcupacaoPrincipalObservador extends Observador {

  private PainelContribuinte painel;

  OcupacaoPrincipalObservador(PainelContribuinte painel) {
    super();
    this.painel = painel;
  }

  @Override
  public final void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
    // All arguments are ignored; the required-registration rule is evaluated again from the
    // declaration on every notification.
    painel.atualizaRegistroProfissional();
  }
}
