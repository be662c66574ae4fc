package serpro.ppgd.irpf.moedaestrangeira.rendreaisme;

import serpro.ppgd.irpf.moedaestrangeira.rendme.ItemDadosRendME;

/**
 * Bem da lista de moeda estrangeira: adquirido com rendimentos em moeda estrangeira (a parte
 * paga em reais entra no custo convertida em dólares) e apurado como ItemDadosRendME.
 */
public class ItemDadosRendReaisME extends ItemDadosRendME {
}
